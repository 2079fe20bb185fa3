package com.mimelor.common.util;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.util.cache.SynchronizeHandler;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's com.mimelor.common.util.CommonCache (common library, not served by any
 * registry): an in-process cache of values by tenant, group and key. Without a tenant the default
 * tenant is meant, without a group the group "". Setting null removes the entry. The message
 * argument of setCache is what a synchronizer would send to other servers; in one process there
 * are none, so it is not used, and the synchronize handlers are only kept.
 */
public class CommonCache {

    private static CommonCache instance = new CommonCache();

    /** tenant id -> group -> key -> value */
    private Map tenants = new Hashtable();
    private List handlers = new ArrayList();

    private CommonCache() {
    }

    public static CommonCache getInstance() {
        return instance;
    }

    public synchronized void addSynchronizeHandler(SynchronizeHandler handler) {
        handlers.add(handler);
    }

    private synchronized Map group(String tenantId, String group, boolean create) {
        Map groups = (Map) tenants.get(tenantId);
        if (groups == null) {
            if (!create) return null;
            groups = new Hashtable();
            tenants.put(tenantId, groups);
        }
        Map keys = (Map) groups.get(group);
        if (keys == null) {
            if (!create) return null;
            keys = new Hashtable();
            groups.put(group, keys);
        }
        return keys;
    }

    public Object getCache(String key) {
        return getCache("", key);
    }

    public Object getCache(String group, String key) {
        return getCache(SaasService.getDefaultTenantId(), group, key);
    }

    public Object getCache(String tenantId, String group, String key) {
        Map keys = group(tenantId, group, false);
        return keys == null ? null : keys.get(key);
    }

    public void setCache(String key, Map value) {
        setCache(key, (Object) value, null);
    }

    public void setCache(String key, Object value, Object message) {
        setCache("", key, value, message);
    }

    public void setCache(String group, String key, Object value) {
        setCache(group, key, value, null);
    }

    public void setCache(String group, String key, Object value, Object message) {
        setCache(SaasService.getDefaultTenantId(), group, key, value, message);
    }

    public synchronized void setCache(String tenantId, String group, String key, Object value, Object message) {
        if (value == null) {
            Map keys = group(tenantId, group, false);
            if (keys != null) keys.remove(key);
        } else {
            group(tenantId, group, true).put(key, value);
        }
    }

    /** Drops the entry so that its next reader loads it anew. */
    public void refresh(String group, String key) {
        setCache(group, key, null, null);
    }

    /** The keys in group. */
    public synchronized List getKeys(String group) {
        Map keys = group(SaasService.getDefaultTenantId(), group, false);
        return keys == null ? new ArrayList() : new ArrayList(keys.keySet());
    }
}
