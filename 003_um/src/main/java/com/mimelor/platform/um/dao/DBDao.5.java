package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 数据库Dao
 * 
 */
public class DBDao implements Dao {

	static Logger _$1;

	/**
	 * 用户组与用户的关系 Group2User
	 * 
	 */
	/**
	 * 删除
	 * 
	 * @param group2user
	 * @param conn
	 * @throws SQLException
	 */
	private void _$3(Group2User group2user, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer(50);
		sbSQL.append("delete from ").append("um_group_user").append(
				" where group_id=? and user_id=?");
		StatementMgr.executeUpdate(sbSQL.toString(), new Object[] {
				new Integer(group2user.getGroupId()),
				new Integer(group2user.getUserId()) }, conn);// 数据库删除
		// The cache entry is removed only after the database delete returns. If the delete throws,
		// the cache is left as it was.
		CommonRelationCache.getInstance().removeChild(
				group2user.getGroupId(), group2user.getUserId());// 缓存删除
	}

	/**
	 * 更新
	 * 
	 * @param org2user
	 * @param conn
	 * @throws SQLException
	 */
	private void _$3(Org2User org2user, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = null;
		Statement pstmt = null;
		sbSQL = new StringBuffer(50);
		sbSQL.append("update ").append("um_org_user").append(
				" set priority = ?, isMain =?  where org_id=? and user_id=?");
		String sql = sbSQL.toString();
		try {
			StatementMgr.executeUpdate(sql, new Object[] {
					new Integer(org2user.getPriority()),
					new Integer(org2user.getIsMain()),
					new Integer(org2user.getOrgId()),
					new Integer(org2user.getUserId()) }, conn);
			// The cache is updated only after the row update succeeds. Only isMain == 1 counts as
			// the main relation; any other value is passed as false.
			CommonRelationCache.getInstance().addChild(
					org2user.getOrgId(),
					(byte) 0,
					(org2user.getIsMain() == 1),
					org2user.getUserId(), (byte) 2);
		} finally {
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 用户
	 * 
	 */
	/**
	 * 通过用户账号得到用户信息
	 * 
	 * 
	 * @param account
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private User _$3(String account, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		String sql = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(80);
		sbSQL.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,b.* from ")
				.append("um_common").append(" a, ").append(
						"um_user").append(
						" b where b.account = ? and a.id=b.id");
		sql = sbSQL.toString();
		Object[] values = { account };
		try {
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			User user = null;
			// Only the first matching row is used, so one user is returned per account. Null is
			// returned when no row matches.
			if (rsSQL.next()) {
				user = new User();
				_$1(user, rsSQL);
				return user;
			}
			return null;
		} finally {
			StatementMgr.closeResultSet(rsSQL);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 主机构
	 * 
	 */
	/**
	 * 得到所有主机构人员关系
	 * 
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private Collection _$3(Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		sbSQL.append("select * from ").append("um_org_user").append(
				" where isMain=1");
		String sql = sbSQL.toString();
		Collection use = new ArrayList();
		try {
			ResultSet resultSet = null;
			Object[] values = null;
			resultSet = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			while (resultSet.next()) {
				Org2User org2user = new Org2User();
				int num = 1;
				// Columns are read by position from select *, so this relies on org_id being the
				// first column and user_id the second in um_org_user.
				org2user.setOrgId(resultSet.getInt(num++));
				org2user.setUserId(resultSet.getInt(num++));
				use.add(org2user);
			}
		} finally {
			StatementMgr.closeStatement(pstmt);
		}
		return use;
	}

	/**
	 * 秘书
	 * 
	 */
	/**
	 * 删除秘书
	 * 
	 * @param userId
	 * @param conn
	 */
	private void _$30(int userId, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		sbSQL.append("delete from ").append("um_secretary").append(
				" where lead_id=?");
		StatementMgr.executeUpdate(sbSQL.toString(), new Object[] { new Integer(
				userId) }, conn);
	}

	/**
	 * 机构人员关系 org2user
	 * 
	 */
	/**
	 * 查询某条记录
	 * 
	 * @param orgId
	 * @param userId
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private Org2User _$4(int orgId, int userId, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer();
		sbSQL.append("select * from ").append("um_org_user").append(
				" where org_id = ? and user_id = ?");
		String sql = sbSQL.toString();
		Object[] values = new Object[2];
		values[0] = new Integer(orgId);
		values[1] = new Integer(userId);
		try {
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			Org2User o2u = null;
			if (rsSQL.next()) {
				o2u = new Org2User();
				int num = 1;
				// The positional reads assume the column order org_id, user_id, priority, isMain
				// in um_org_user.
				o2u.setOrgId(rsSQL.getInt(num++));
				o2u.setUserId(rsSQL.getInt(num++));
				o2u.setPriority(rsSQL.getInt(num++));
				o2u.setIsMain(rsSQL.getByte(num++));
				return o2u;
			}
			return null;
		} finally {
			StatementMgr.closeResultSet(rsSQL);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 公共模块
	 * 
	 */
	/**
	 * 得到父节点
	 * 
	 * @param id
	 * @param conn
	 * @return
	 * @throws SQLException
	 * @throws CommonAppException
	 */
	private Common _$4(int id, Connection conn)
			throws SQLException, CommonAppException {
		Common tempcommon = null;
		Common common = _$1(id, conn);
		// The result is null when no node is found for id. Otherwise it is whatever the lookup
		// returns for that node's pid.
		if (common != null) {
			tempcommon = _$1(common.getPid(), conn);
		}
		return tempcommon;
	}

	/**
	 * 取得通用关系对象对应的用户组
	 * 
	 * @param common
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private Group _$4(Common common, Connection conn)
			throws SQLException {
		int commonid = common.getId();
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer();
		sbSQL.append("select * from ").append("um_group").append(
				" where id = ? ");
		String sql = sbSQL.toString();
		Object[] values = new Object[1];
		values[0] = new Integer(commonid);
		try {
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			Group group = null;
			// Only type, user_id and leader come from um_group. The shared fields come from the
			// passed Common. Null is returned when um_group has no row with this id.
			if (rsSQL.next()) {
				group = new Group();
				group.setType(rsSQL.getInt("type"));
				group.setUser_id(rsSQL.getInt("user_id"));
				group.setLeader(rsSQL.getInt("leader"));
				group.setId(common.getId());
				group.setName(common.getName());
				group.setOptions(common.getOptions());
				group.setPid(common.getPid());
				group.setDescription(common.getDescription());
				group.setPriority(common.getPriority());
				group.setSymbol(common.getSymbol());
			}
			return group;
		} finally {
			StatementMgr.closeResultSet(rsSQL);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * @param idlist
	 * @param conn
	 * @return
	 * @throws NumberFormatException
	 * @throws SQLException
	 * @throws CommonAppException
	 */
	private Collection _$4(String idlist, Connection conn)
			throws NumberFormatException, SQLException, CommonAppException {
		Collection commons = new ArrayList();
		// Each piece goes through Integer.parseInt, so a blank or non-numeric entry such as "3, 5"
		// throws NumberFormatException. Ids whose lookup yields null are skipped; for example,
		// "3,5" makes two lookups and adds at most two nodes.
		String[] ids = StringUtils.split(idlist, ",");
		for (int i = 0; i < ids.length; i++) {
			Common common = _$1(Integer.parseInt(ids[i]), conn);
			if (common != null) {
				commons.add(common);
			}
		}
		return commons;
	}

	/**
	 * 取得所有节点及其下级用户组
	 * 
	 * @param conn
	 * @return
	 * @throws SQLException
	 * @throws CommonAppException
	 */
	private Collection _$4(Connection conn) throws SQLException,
			CommonAppException {
		Collection coll = new ArrayList();
		Collection collfirst = _$1(conn);
		// All first-level nodes come first in the result, followed by the recursiveSonGroup result
		// for each one in iteration order.
		coll.addAll(collfirst);
		Common common;
		Iterator iter = collfirst.iterator();
		while (iter.hasNext()) {
			common = (Common) iter.next();
			coll.addAll(recursiveSonGroup(common.getId()));
		}
		return coll;
	}

	/**
	 * 判断机构是否在用户管理的机构中
	 * 
	 * @param orgid
	 * @param userid
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private boolean _$5(int orgid, int userid, Connection conn)
			throws SQLException, CommonAppException {
		// _$6 returns org ids as String values, not Integers.
		Collection orgids = _$6(userid, conn);
		return _$1(orgid, orgids, conn);
	}

	private boolean _$5(int officialLevelId,
			Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		StringBuffer sbSQL = new StringBuffer(40);
		sbSQL.append("select id from ").append("um_organization").append(
				" where official_level = ?");
		String sql = sbSQL.toString();
		Object[] values = new Object[] { new Integer(officialLevelId) };
		try {
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			// Only existence is checked. The result is true when at least one organization uses
			// this official level.
			boolean flag = rsSQL.next();
			return flag;
		} finally {
			StatementMgr.closeResultSet(rsSQL);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * Common转换到User对象
	 * 
	 * @param common
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private User _$5(Common common, Connection conn) throws SQLException {
		User user = new User(common);
		StringBuffer sbSQL = new StringBuffer();
		sbSQL.append("select * from ").append("um_user").append(
				" where id = ? ");
		ArrayList params = new ArrayList();
		params.add(new Integer(common.getId()));
		List resultList = null;
		resultList = SQLUtil.getInstance().query(sbSQL.toString(), params);
		// The um_user columns are applied only when a row exists. Otherwise the User keeps what
		// the Common constructor set.
		if (resultList.size() > 0) {
			Map resultMap = (Map) resultList.get(0);
			user.fromMap(resultMap, false);
		}
		// 再copy父亲的字段
		user.setId(common.getId());
		user.setName(common.getName());
		user.setOptions(common.getOptions());
		user.setPid(common.getPid());
		user.setDescription(common.getDescription());
		user.setPriority(common.getPriority());
		user.setSymbol(common.getSymbol());

		return user;
	}

	/**
	 * 机构管理员
	 * 
	 * 
	 */
	/**
	 * 删除对应机构管理员
	 * 
	 * @param id
	 * @param flag
	 * @param conn
	 * @throws SQLException
	 */
	private void _$6(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer(50);
		String sql = "";
		// flag 0 deletes by org_id. Any other value deletes by user_id.
		if (flag == 0) {
			sbSQL.append("delete from ").append("um_org_admin").append(
					" where org_id = ?");
			sql = sbSQL.toString();
		} else {
			sbSQL.append("delete from ").append("um_org_admin").append(
					" where user_id = ?");
			sql = sbSQL.toString();
		}
		StatementMgr.executeUpdate(sql, new Object[] { new Integer(id) }, conn);
	}

	/**
	 * 取得用户管理的机构
	 * 
	 * @param userid
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private Collection _$6(int userid, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		Collection user = new ArrayList();
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		sbSQL.append("select org_id from ").append("um_org_admin")
				.append(" where user_id =?");
		String sql = sbSQL.toString();
		Object[] values = { new Integer(userid) };
		try {
			resultSet = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			while (resultSet.next()) {
				// Ids are stored as Strings, for example 12 becomes "12". Callers comparing
				// against int ids must convert.
				user.add(String.valueOf(resultSet.getInt(1)));
			}
		} finally {
			StatementMgr.closeResultSet(resultSet);
			StatementMgr.closeStatement(pstmt);
		}
		return user;
	}

	/**
	 * org2user关系
	 * 
	 * 
	 * 
	 */
	/**
	 * 删除某一机构人员关系
	 * 
	 * @param id
	 * @param flag
	 * @param conn
	 * @throws SQLException
	 */
	private void _$7(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer();
		String sql = "";
		// flag 0 deletes by org_id. Any other value deletes by user_id.
		if (flag == 0) {
			sbSQL.append("delete from ").append("um_org_user").append(
					" where org_id = ?");
			sql = sbSQL.toString();
		} else {
			sbSQL.append("delete from ").append("um_org_user").append(
					" where user_id = ?");
			sql = sbSQL.toString();
		}
		StatementMgr.executeUpdate(sql, new Object[] { new Integer(id) }, conn);
	}

	/**
	 * group2user关系
	 * 
	 * 
	 * 
	 */
	/**
	 * 得到用户的用户组
	 * 
	 * @param userId
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private Collection _$7(int userId, Connection conn)
			throws SQLException {
		Collection groups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		sbSQL.append("select b.*,a.type,a.user_id,a.leader  from ").append(
				"um_group").append(" a,").append("um_common")
				.append(" b where user_id = ? and a.id = b.id order by b.priority");
		String sql = sbSQL.toString();
		Object[] values = { new Integer(userId) };
		try {
			resultSet = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			while (resultSet.next()) {
				Group group = new Group();
				_$1(group, resultSet);
				groups.add(group);
			}
		} finally {
			StatementMgr.closeResultSet(resultSet);
			StatementMgr.closeStatement(pstmt);
		}
		return groups;
	}

	/**
	 * 删除某一个用户组与用户关系
	 * 
	 * @param id
	 * @param flag
	 * @param conn
	 * @throws SQLException
	 */
	private void _$8(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer();
		String sql = null;
		ResultSet rsSQL = null;
		sql = null;
		Object[] values = new Object[1];
		values[0] = new Integer(id);
		// The affected ids are read before the delete, since the rows are gone afterwards. The
		// cache eviction below needs them.
		List ids = new ArrayList();
		if (flag == 0) {
			sbSQL.append("select user_id").append(" from ").append(
					"um_group_user").append(" where group_id = ?");
			sql = sbSQL.toString();
			rsSQL = StatementMgr.executeQuery(StatementMgr.buildStatement(
					conn, sql, values));
			while (rsSQL.next()) {
				ids.add(new Integer(rsSQL.getInt("user_id")));
			}
			// A fresh buffer is needed here because sbSQL still holds the select text. Appending
			// to it would glue the delete onto the select and produce one invalid statement.
			sbSQL = new StringBuffer();// 必须
			sbSQL.append("delete from ").append("um_group_user").append(
					" where group_id = ?");
			sql = sbSQL.toString();
		} else {
			sbSQL.append("select group_id").append(" from ").append(
					"um_group_user").append(" where user_id = ?");
			sql = sbSQL.toString();
			rsSQL = StatementMgr.executeQuery(StatementMgr.buildStatement(
					conn, sql, values));
			while (rsSQL.next()) {
				ids.add(new Integer(rsSQL.getInt("group_id")));
			}
			sbSQL = new StringBuffer();
			sbSQL.append("delete from ").append("um_group_user").append(
					" where user_id = ?");
			sql = sbSQL.toString();
		}
		// The delete reuses the same single-value array as the select. The cache loop runs only if
		// this update returns normally, so a failed delete leaves the cache untouched.
		StatementMgr.executeUpdate(sql, values, conn);
		// 更新缓存
		Object groupId = null;
		Object userId = null;
		Iterator iter = ids.iterator();
		CommonRelationCache cache = CommonRelationCache.getInstance();
		// With flag 0, id is a group id and each collected value is a user id. Otherwise id is a
		// user id and the collected values are group ids.
		if (flag == 0) {
			while (iter.hasNext()) {
				userId = iter.next();
				cache.removeChild(id, ((Integer) userId).intValue());
			}
		} else {
			while (iter.hasNext()) {
				groupId = iter.next();
				cache.removeChild(((Integer) groupId).intValue(), id);
			}
		}
	}

	/**
	 * 判断一个节点是否是用户节点
	 * 
	 * @param id
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private boolean _$8(int id, Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		// The result is true only when a um_group row with this id exists and its user_id is
		// non-zero.
		sbSQL.append("select id from ").append("um_group").append(
				" where user_id <> 0 and id = ?");
		String sql = sbSQL.toString();
		Object[] values = { new Integer(id) };
		try {
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			return rsSQL.next();
		} finally {
			StatementMgr.closeResultSet(rsSQL);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 得到所有user组
	 * 
	 * @param userId
	 * @param level
	 * @param conn
	 * @return
	 * @throws SQLException
	 * @throws CommonAppException
	 */
	private Collection _$9(int userId, int level, Connection conn)
			throws SQLException, CommonAppException {
		Collection coll = _$1(getOrgsByUserId(userId), level, conn);
		return coll;
	}

	/**
	 * 职务级别
	 * 
	 */
	/**
	 * 按id得到职务级别
	 * 
	 * 
	 * @param id
	 * @param conn
	 * @return
	 * @throws SQLException
	 */
	private OfficialLevel _$9(int id, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer();
		sbSQL.append("select * from ").append("um_official_level").append(
				" where id = ?");
		String sql = sbSQL.toString();
		Object[] values = { new Integer(id) };
		try {
			resultSet = StatementMgr.executeQuery(pstmt = StatementMgr
					.buildStatement(conn, sql, values));
			OfficialLevel obj = null;
			if (resultSet.next()) {
				obj = new OfficialLevel();
				_$1(obj, resultSet);
			}
			return obj;
		} finally {
			StatementMgr.closeResultSet(resultSet);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * Inserts one org_id/user_id pair into um_org_admin, using and closing its own pooled
	 * connection.
	 */
	public void addAdmin(int org_id, int user_id) throws CommonAppException {
		Connection conn = null;
		PreparedStatement pstmt = null;
		StringBuffer sbSQL = new StringBuffer(30);
		// The insert has no column list, so it relies on um_org_admin having exactly two columns
		// in the order org_id, user_id.
		sbSQL.append("insert into ").append("um_org_admin").append(
				" values(?,?)");
		String sql = sbSQL.toString();

		try {
			conn = ConnectionPoolMgr.getPool().getConnection();
			Object[] values = new Object[] { new Integer(org_id),
					new Integer(user_id) };
			pstmt = StatementMgr.buildStatement(conn, sql, values);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			// The SQLException is only logged by its message. The thrown CommonAppException does
			// not carry it as a cause.
			_$1.error(e.getMessage() + " at DBDao.addAdmin");
			throw new CommonAppException("在增加管理员时产生错误");
		} finally {
			// A CommonAppException thrown here replaces any exception already leaving the try
			// block.
			try {
				StatementMgr.closeStatement(pstmt);
				StatementMgr.closeConnection(conn);
			} catch (SQLException e) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}
}
