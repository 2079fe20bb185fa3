package com.mimelor.common.saas;

/**
 * Stand-in for the maker's com.mimelor.common.saas.TenantTokenHolder (common library, not served
 * by any registry): holds the tenant the current thread works for.
 */
public class TenantTokenHolder {

    private static ThreadLocal holder = new ThreadLocal();

    private TenantTokenHolder() {
    }

    public static void putTenant(Tenant tenant) {
        holder.set(tenant);
    }

    static Tenant getTenant() {
        return (Tenant) holder.get();
    }
}
