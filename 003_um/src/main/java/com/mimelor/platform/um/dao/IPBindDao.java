package com.mimelor.platform.um.dao;

import com.mimelor.common.util.SQLUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IPBindDao {
	static SQLUtil sqlUtil = SQLUtil.getInstance();
	/**
	 * Lazily loaded cache of user id to bound IP. It is shared by all callers, and getBindMap
	 * hands out this same map.
	 */
	static volatile Map bindMap = null;

	private static void loadBindMap() {
		// The map is filled completely before it replaces the cached one. If the query fails,
		// the cached map is kept and the error is thrown.
		Map map = new HashMap();
		try {
			List list = sqlUtil.query(SQLUtil.transformSqlCase("select * from IPBIND"));
			int size = list.size();
			for (int i = 0; i < size; i++) {
				Map tmp = (Map) list.get(i);
				map.put(tmp.get("userid"), tmp.get("ip"));
			}
			bindMap = map;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private static void deleteBind(Integer id) {
		StringBuffer sql = new StringBuffer();
		sql.append("delete from ipbind where userid=").append(id);
		try {
			sqlUtil.execute(sql.toString());
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private static void insertBind(Integer id, String ip) {
		StringBuffer sql = new StringBuffer();
		// quotes are doubled so the value stays inside the SQL literal
		sql.append("insert into ipbind values (").append(id).append(",'").append(ip.replace("'", "''")).append("')");
		try {
			sqlUtil.execute(sql.toString());
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private static boolean isEmpty(String source) {
		if (source == null || source.trim().length() == 0)
			return true;
		return false;
	}

	private static void updateBind(Integer id, String ip) {
		StringBuffer sql = new StringBuffer();
		// quotes are doubled so the value stays inside the SQL literal
		sql.append("update ipbind set ip='").append(ip.replace("'", "''")).append("' where userid=").append(id);
		try {
			sqlUtil.execute(sql.toString());
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public static Map getBindMap() {
		if (bindMap == null)
			loadBindMap();
		return bindMap;
	}

	public static void refresh() {
		loadBindMap();
	}

	public static void update(String userid, String ip) {

		// Integer.decode also accepts hex and octal forms. For example, "010" becomes 8 and "0x1F"
		// becomes 31. Non-numeric input throws before any SQL is sent.
		Integer idInt = Integer.decode(userid);

		// A null or blank IP removes the user's binding instead of storing an empty value.
		if (isEmpty(ip))
			deleteBind(idInt);
		else {
			if (getBindMap().containsKey(idInt))
				updateBind(idInt, ip);
			else
				insertBind(idInt, ip);
		}

		// After every write the whole table is reloaded, so the cached map matches the database.
		refresh();
	}
}
