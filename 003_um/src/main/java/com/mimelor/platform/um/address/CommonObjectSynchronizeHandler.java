/*
 * Applies cache synchronization messages for the CommonObjectPool entity map to this process. A
 * message is dropped when it or its cache key is null, or when its tenant is not local. Event type
 * 1 carrying a Common removes that object from the pool when its refresh flag is set and otherwise
 * stores it through initCommon, which does not write back to the cache; event types 0 and 2 only
 * clear the query index cache.
 */
package com.mimelor.platform.um.address;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;
import com.mimelor.common.util.cache.SynchronizeHandler;
import com.mimelor.common.util.cache.SynchronizeMessage;
import com.mimelor.platform.um.address.query.QueryIndexCacheGenerator;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CommonObjectSynchronizeHandler implements SynchronizeHandler {
    private boolean defaultFlag = false;

    /**
     * Matches the entity key used by CommonObjectPool; the group pattern below matches only the
     * empty group name the pool stores its entries under.
     */
    private Pattern listenKeyPattern = Pattern.compile(CommonObjectPool.CACHE_KEY_ENTITY);
    private Pattern listenGroupPattern = Pattern.compile("^$");
    private static final boolean DEBUG = System.getProperty("excellence.oa.debug") == null ? false : System.getProperty(
            "excellence.oa.debug").equals("true");

    public Pattern getListenGroup() {
        return listenGroupPattern;
    }

    public Pattern getListenKey() {
        return listenKeyPattern;
    }

    public boolean isDefault() {
        return defaultFlag;
    }

    public void setDefault(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * 如果是更新操作 则更新缓存 其他操作 则清空自己的查询缓存
     */
    public void synchronize(SynchronizeMessage updateMessage) {
        if (updateMessage == null)
            return;

        if (updateMessage.getCacheKey() == null)
            return;

        // ensure tenant exist
        Map tenantsMap = new HashMap();
        // If the local tenant list cannot be read, only the default tenant is accepted and
        // messages for other tenants are dropped.
        try {
            tenantsMap = SaasService.getInstance().getLocalTenants();
        } catch (Exception e) {
            e.printStackTrace();
            Tenant tenant = SaasService.getDefaultTenant();
            tenantsMap.put(tenant.getTenantId(), tenant);
        }
        if (tenantsMap.get(updateMessage.getTenantId()) == null) {
            return;
        }

        if (updateMessage.getEventType() == 1) {
            // update
            if (updateMessage.getMessage() instanceof Common) {
                Common common = (Common) updateMessage.getMessage();
                try {
                    if (common.isRefreshFlag()) {
                        CommonObjectPool.removeCommonByRefresh(updateMessage.getTenantId(), common.getId());
                    } else {
                        CommonObjectPool.initCommon(updateMessage.getTenantId(), common);
                    }
                    if (DEBUG)
                        System.out.println("Common对象 " + common.getId() + " 的缓存被更新。");

                    // Runs only after the pool change succeeded; a CommonAppException skips it.
                    QueryIndexCacheGenerator.clearCache();
                } catch (CommonAppException e) {
                    e.printStackTrace();
                }
            }
        } else if (updateMessage.getEventType() == 0
                || updateMessage.getEventType() == 2) {
            // clear the query index cache
            QueryIndexCacheGenerator.clearCache();
        }
    }
}
