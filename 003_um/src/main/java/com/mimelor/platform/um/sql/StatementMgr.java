/*
 * Static JDBC helpers. Each helper passes the SQL through SQLUtil.transformSqlCase before
 * preparing it and binds any parameters in order. buildStatement and executeQuery leave closing to
 * the caller, while executeUpdate closes its own statement but never the connection. The close and
 * rollback helpers do nothing when given null.
 */
package com.mimelor.platform.um.sql;

import com.mimelor.common.util.SQLUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class StatementMgr{
	public final static PreparedStatement buildStatement(Connection conn, String statement, Object[] params) throws SQLException{
		PreparedStatement ps=null;
		if (params==null||params.length==0) {
			ps = conn.prepareStatement(SQLUtil.transformSqlCase(statement));
		} else {
			ps = conn.prepareStatement(SQLUtil.transformSqlCase(statement));
			// JDBC parameter indexes start at 1, so {"a", 5} binds "a" to the first ? and 5 to the
			// second; the array length must match the placeholder count.
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
		}
		return ps;
	}
	public static void closeConnection(Connection conn) throws SQLException {
        // An already-closed connection is left alone rather than closed twice.
        if (conn!=null&&(!conn.isClosed()))
            conn.close();
	}
	public static void closeResultSet(ResultSet rs) throws SQLException {
        if (rs!=null)
            rs.close();
	}
	public static void closeStatement(Statement stmt) throws SQLException {
        if (stmt!=null)
            stmt.close();
	}
	public final static ResultSet executeQuery(PreparedStatement ps)throws SQLException{
		ResultSet rs = ps.executeQuery();
		return rs;
	}
	public final static void executeUpdate(String statement, Object[] params,Connection conn) throws SQLException{
		PreparedStatement ps = null;
		try {
            if (params == null || params.length == 0) {
                ps = conn.prepareStatement(SQLUtil.transformSqlCase(statement));
            } else {
                ps = conn.prepareStatement(SQLUtil.transformSqlCase(statement));
                for (int i = 0; i < params.length; i++) {
                    ps.setObject(i + 1, params[i]);
                }
            }
			// Only the execute call is timed, and the time is printed just when SQLUtil.isSqlDebug
			// is on.
			long begin = System.currentTimeMillis();
			ps.executeUpdate();
			if (SQLUtil.isSqlDebug())
				System.out.println("SQLUtil query time: " + Long.toString(System.currentTimeMillis() - begin) + " ms");

		} finally {
			// The statement is closed whether the update succeeds or throws.
			closeStatement(ps);
		}
	}

	public static void rollback(Connection cnn) throws SQLException{
		// A closed connection is skipped; under JDBC a rollback on a connection in auto-commit
		// mode throws.
		if(cnn != null && !cnn.isClosed())
			cnn.rollback();
	}
}
