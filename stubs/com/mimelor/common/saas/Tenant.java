package com.mimelor.common.saas;

import java.io.Serializable;

/**
 * Stand-in for the maker's com.mimelor.common.saas.Tenant (common library, not served by any
 * registry): a tenant's id and the JNDI name of its data source.
 */
public class Tenant implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tenantId;
    private String dbJndi;

    public Tenant(String tenantId, String dbJndi) {
        this.tenantId = tenantId;
        this.dbJndi = dbJndi;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDbJndi() {
        return dbJndi;
    }
}
