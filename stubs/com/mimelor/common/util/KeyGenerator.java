package com.mimelor.common.util;

import com.mimelor.common.db.ConnectionPoolMgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the maker's com.mimelor.common.util.KeyGenerator (common library, not served by
 * any registry): the next key per name, kept in the table sys_keygen(name, value); the first key
 * of a name is 1.
 */
public class KeyGenerator {

    private static KeyGenerator instance = new KeyGenerator();

    private KeyGenerator() {
    }

    public static KeyGenerator getInstance() {
        return instance;
    }

    public synchronized int getNextKey(String name) throws KeyGeneratorException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection();
            boolean autoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
            try {
                ps = conn.prepareStatement("select value from sys_keygen where name=? for update");
                ps.setString(1, name);
                rs = ps.executeQuery();
                int key;
                if (rs.next()) {
                    key = rs.getInt(1) + 1;
                    rs.close();
                    ps.close();
                    ps = conn.prepareStatement("update sys_keygen set value=? where name=?");
                } else {
                    key = 1;
                    rs.close();
                    ps.close();
                    ps = conn.prepareStatement("insert into sys_keygen (value, name) values (?, ?)");
                }
                ps.setInt(1, key);
                ps.setString(2, name);
                ps.executeUpdate();
                conn.commit();
                return key;
            } catch (SQLException e) {
                conn.rollback();
                throw e;
            } finally {
                conn.setAutoCommit(autoCommit);
            }
        } catch (SQLException e) {
            throw new KeyGeneratorException("no key for " + name, e);
        } finally {
            SQLUtil.close(rs, ps, conn);
        }
    }
}
