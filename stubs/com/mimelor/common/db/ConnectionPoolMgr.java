package com.mimelor.common.db;

import com.mimelor.common.saas.SaasService;
import com.mimelor.common.saas.Tenant;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Stand-in for the maker's com.mimelor.common.db.ConnectionPoolMgr (common library, not served by
 * any registry). Connections come from the program's data source: the one given to
 * setDataSource (tests, start code), otherwise java:comp/env/jdbc/exoa looked up through JNDI.
 */
public class ConnectionPoolMgr {

    public static final String DEFAULT_JNDI = "java:comp/env/jdbc/exoa";

    private static DataSource dataSource = null;
    private static Pool pool = new Pool();

    private ConnectionPoolMgr() {
    }

    /** Sets the data source used instead of the JNDI lookup of java:comp/env/jdbc/exoa. */
    public static void setDataSource(DataSource ds) {
        dataSource = ds;
    }

    public static Pool getPool() {
        return pool;
    }

    /**
     * The pool of connections. A pool name is a tenant id (the tenant's data source) or the JNDI
     * name of a data source; none means the program's own.
     */
    public static class Pool {

        private Map dataSources = new Hashtable();

        public Connection getConnection() throws SQLException {
            return getConnection(null, 1);
        }

        /** Tries up to tries times before giving up. */
        public Connection getConnection(int tries) throws SQLException {
            return getConnection(null, tries);
        }

        public Connection getConnection(String poolName, int tries) throws SQLException {
            SQLException last = null;
            for (int i = 0; i < Math.max(tries, 1); i++) {
                try {
                    return getDataSource(poolName).getConnection();
                } catch (SQLException e) {
                    last = e;
                }
            }
            throw last;
        }

        private DataSource getDataSource(String poolName) throws SQLException {
            String name = poolName;
            Tenant tenant = poolName == null ? null : SaasService.getInstance().getTenant(poolName);
            if (tenant != null) {
                name = tenant.getDbJndi();
            }
            if (name == null || name.length() == 0 || DEFAULT_JNDI.equals(name)) {
                if (dataSource != null) {
                    return dataSource;
                }
                name = DEFAULT_JNDI;
            }
            DataSource ds = (DataSource) dataSources.get(name);
            if (ds == null) {
                try {
                    ds = (DataSource) new InitialContext().lookup(name);
                } catch (NamingException e) {
                    throw new SQLException("data source " + name + " not found: " + e.getMessage());
                }
                dataSources.put(name, ds);
            }
            return ds;
        }
    }
}
