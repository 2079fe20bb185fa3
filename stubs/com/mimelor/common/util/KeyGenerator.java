package com.mimelor.common.util;

import com.mimelor.common.db.ConnectionPoolMgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the maker's com.mimelor.common.util.KeyGenerator (common library, not served by
 * any registry): the next key per name, kept in the table mv_sequence(seq_name, seq_value) beside
 * the counters of the getPkValue procedure, so both hand out one series per table (mv_doc_num takes
 * keys from both); the first key of a name is 1. A connection out of auto-commit is in its
 * caller's transaction (the container's, in a bean), so the key is taken in that one; otherwise in
 * one of its own.
 */
public class KeyGenerator {

    private static KeyGenerator instance = new KeyGenerator();

    private KeyGenerator() {
    }

    public static KeyGenerator getInstance() {
        return instance;
    }

    public int getNextKey(String name) throws KeyGeneratorException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection();
            boolean own = conn.getAutoCommit();
            if (own) conn.setAutoCommit(false);
            try {
                ps = conn.prepareStatement("select seq_value from mv_sequence where seq_name=? for update");
                ps.setString(1, name);
                rs = ps.executeQuery();
                int key;
                if (rs.next()) {
                    key = rs.getInt(1) + 1;
                    rs.close();
                    ps.close();
                    ps = conn.prepareStatement("update mv_sequence set seq_value=? where seq_name=?");
                } else {
                    key = 1;
                    rs.close();
                    ps.close();
                    ps = conn.prepareStatement("insert into mv_sequence (seq_value, seq_name) values (?, ?)");
                }
                ps.setInt(1, key);
                ps.setString(2, name);
                ps.executeUpdate();
                if (own) conn.commit();
                return key;
            } catch (SQLException e) {
                if (own) conn.rollback();
                throw e;
            } finally {
                if (own) conn.setAutoCommit(true);
            }
        } catch (SQLException e) {
            throw new KeyGeneratorException("no key for " + name, e);
        } finally {
            SQLUtil.close(rs, ps, conn);
        }
    }
}
