package com.mimelor.common.saas;

import com.mimelor.common.db.ConnectionPoolMgr;

import java.util.Hashtable;
import java.util.Map;

/**
 * Stand-in for the maker's com.mimelor.common.saas.SaasService (common library, not served by any
 * registry): one default tenant on the program's data source.
 */
public class SaasService {

    public static final String DEFAULT_TENANT_ID = "default";

    private static Tenant defaultTenant = new Tenant(DEFAULT_TENANT_ID, ConnectionPoolMgr.DEFAULT_JNDI);
    private static SaasService instance = new SaasService();

    private Map tenants = new Hashtable();

    private SaasService() {
        tenants.put(defaultTenant.getTenantId(), defaultTenant);
    }

    public static SaasService getInstance() {
        return instance;
    }

    public static Tenant getDefaultTenant() {
        return defaultTenant;
    }

    public static String getDefaultTenantId() {
        return defaultTenant.getTenantId();
    }

    /** The tenant put on this thread, else the default tenant. */
    public static Tenant getCurrentTenant() {
        Tenant tenant = TenantTokenHolder.getTenant();
        return tenant == null ? defaultTenant : tenant;
    }

    /** The tenants of this server, by tenant id. */
    public Map getLocalTenants() {
        return tenants;
    }

    /** The tenant of that id, or null when there is none. */
    public Tenant getTenant(String tenantId) {
        return tenantId == null ? null : (Tenant) tenants.get(tenantId);
    }
}
