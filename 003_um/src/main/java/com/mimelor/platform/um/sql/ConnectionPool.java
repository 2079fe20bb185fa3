/*
 * Hands out JDBC connections from a single shared instance in one of two modes. By default it
 * looks up the DataSource named java:comp/env/jdbc/exoa through JNDI once, caches it, and borrows
 * connections from it. After useJdbcConn, each call loads the configured driver and opens a new
 * DriverManager connection instead. Callers own the returned connection and must close it.
 */
package com.mimelor.platform.um.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ConnectionPool {
	private static ConnectionPool instance = new ConnectionPool();

	private DataSource dataSource;
	private String url = "";
	private String driverClass = "";
	private String user = "";
	private String password = "";
	private boolean useJNDI = true;

	private ConnectionPool() {
	}

	private DataSource lookupDataSource() throws SQLException {
		if(null == "java:comp/env/jdbc/exoa")
			return null;
		InitialContext ic = null;
		DataSource ds = null;
		try {
			ic = new InitialContext();
			ds = (DataSource) ic.lookup("java:comp/env/jdbc/exoa");
		} catch (NamingException ex) {
			// Only the naming error's message carries over into the SQLException.
			throw new SQLException(ex.getMessage());
		}
		return ds;
	}

	public Connection getConnection() throws SQLException {
		if (useJNDI) {
			Connection conn;
			// The lookup goes through the synchronized syncConnection, so it runs once; if no
			// DataSource is found it throws instead of caching null.
			if (dataSource == null)
				syncConnection();
			synchronized (dataSource) {
				conn = dataSource.getConnection();
			}
			return conn;
		} else {
			Connection conn=null;
			try {
				// Loading and instantiating the driver class on each call lets it register with
				// DriverManager; each of the three reflection failures is rethrown as an
				// SQLException.
				Class.forName(driverClass).newInstance();
				conn=DriverManager.getConnection(url, user, password);
			} catch (InstantiationException e){
				e.printStackTrace();
				throw new SQLException(e.getMessage());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				throw new SQLException(e.getMessage());
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				throw new SQLException(e.getMessage());
			}
			return conn;
		}
	}

	public static ConnectionPool getPool() {
		return instance;
	}

	public boolean isUseJNDI() {
		return useJNDI;
	}

	public void setUseJNDI(boolean useJNDI) {
		this.useJNDI = useJNDI;
	}

	public synchronized void syncConnection() throws SQLException {
		if (dataSource == null) {
			dataSource = lookupDataSource();
			if (dataSource == null)
				throw new SQLException("连接池不可用！");
		}
	}

	public void useJdbcConn(String url, String driver, String user,
			String password) {
		// The instance lock makes the mode switch and the four settings change together;
		// setUseJNDI(true) switches back to JNDI while these values stay stored.
		synchronized (instance) {
			useJNDI=false;
			this.url = url;
			this.driverClass = driver;
			this.user = user;
			this.password = password;
		}
	}
}
