package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Each public method takes its own pooled connection and closes it in finally. Any SQLException is
 * logged and rethrown as CommonAppException.
 */
public class DBDao implements Dao {

	static Logger _$1;

	// debug flag, set by the system property "excellence.oa.debug"
	private boolean _$2 = (System.getProperty("excellence.oa.debug") != null && System.getProperty(
			"excellence.oa.debug").equals("true")) ? true : false;

	/**
	 * Inserts one um_org_admin row per person id, all for the same org, in a single batch. A null
	 * or empty array returns before any connection is taken.
	 */
	public void addAdmin(int anOrgid, int[] aPersonids)
			throws CommonAppException {
		if (aPersonids == null || aPersonids.length == 0) {
			return;
		}

		Connection iConnection = null;
		PreparedStatement iStm = null;

		StringBuffer iSql = new StringBuffer(30);
		iSql.append("insert into ").append("um_org_admin").append(" values(?,?)");
		String i_sSql = iSql.toString();
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			// The first pair is bound here through buildStatement and batched, so the loop below
			// starts at index 1. For ids {7,9} the batch holds (org,7) and then (org,9).
			iStm = StatementMgr.buildStatement(iConnection, i_sSql, new Object[] {
					new Integer(anOrgid), new Integer(aPersonids[0]) });
			iStm.addBatch();
			for (int i = 1; i <= aPersonids.length - 1; i++) {
				// Both parameters are set again for every row because each batch entry needs its
				// own full set of values.
				iStm.setInt(1, anOrgid);
				iStm.setInt(2, aPersonids[i]);
				iStm.addBatch();
			}
			// No row is sent until this call, and a failure in any row surfaces as the
			// SQLException caught below.
			iStm.executeBatch();
		} catch (SQLException s) {
			_$1.error(s.getMessage() + " DBDao.addAdmin");
			throw new CommonAppException("在批量增加部门管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeStatement(iStm);
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public void addUserToGroup(Group2User aT) throws CommonAppException {
		Connection iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			// Only the connection is owned here; the helper uses it, and it is closed in finally.
			_$1(aT, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.addUserToGroup");
			throw new CommonAppException("在往组中增加用户时产生错误！");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public void addUserToOrg(Org2User aT) throws CommonAppException {
		Connection iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			// Only the connection is owned here; the helper uses it, and it is closed in finally.
			_$1(aT, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.addUserToOrg");
			throw new CommonAppException("往部门中增加用户时产生错误！");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}

	}

	/**
	 * Returns the org's admins as User objects ordered by priority. An org with no admins yields
	 * an empty list, never null.
	 */
	public Collection adminsByOrgid(int aOrgId) throws CommonAppException {

		Connection iConnection = null;
		PreparedStatement iStm = null;
		ResultSet iRowSet = null;
		ArrayList ans = new ArrayList();
		StringBuffer sb = new StringBuffer(60);
		sb.append("select b.* from ").append("um_org_admin").append(" a,").append(
				"um_common");
		sb
				.append(" b where a.org_id = ? and a.user_id = b.id  order by b.priority");
		try {
			String iSql = sb.toString();
			iConnection = ConnectionPoolMgr.getPool().getConnection(2);
			iStm = StatementMgr.buildStatement(iConnection, iSql, new Object[] { new Integer(
					aOrgId) });
			iRowSet = StatementMgr.executeQuery(iStm);
			User myComm = null;
			while (iRowSet.next()) {
				myComm = new User();
				// The cast picks the overload that fills the Common fields from the current row,
				// although the object added to the list is a User.
				this._$1((Common) myComm, iRowSet);
				ans.add(myComm);
			}
		} catch (SQLException s) {
			_$1.error(s.getMessage() + " at DBDao.adminsByOrgid");
			throw new CommonAppException("在取部门下面的所有管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeResultSet(iRowSet);
				StatementMgr.closeStatement(iStm);
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return ans;

	}

	/**
	 * Returns every um_common row whose options equal aKind, ordered by priority. No match gives
	 * an empty collection.
	 */
	public Collection allCommon(int aKind) throws CommonAppException {

		Connection iConnection = null;
		PreparedStatement iStm = null;
		ResultSet iRowSet = null;
		StringBuffer sl = new StringBuffer();
		// aKind is an int appended straight into the SQL text, so the statement is built with no
		// parameters.
		sl.append("select * from ").append(
				new StringBuffer("um_common where options = ").append(aKind)
						.append("  order by priority").toString());
		Collection ans = new ArrayList();
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection(2);
			iStm = StatementMgr.buildStatement(iConnection, sl.toString(), null);
			iRowSet = StatementMgr.executeQuery(iStm);
			Common myComm = null;
			while (iRowSet.next()) {
				myComm = new Common();
				this._$1(myComm, iRowSet);
				ans.add(myComm);
			}
		} catch (SQLException s) {
			_$1.error(s.getMessage() + " at DBDao.getAllGroupTemplate");
			throw new CommonAppException("找所有常建组模板时发生错误！");
		} finally {
			try {
				StatementMgr.closeResultSet(iRowSet);
				StatementMgr.closeStatement(iStm);
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭链接错误！");
			}
		}
		return ans;
	}

	public void changeContainUserByGroupId(int anId, String[] aUserIds)
			throws CommonAppException {
		Connection conn = null;
		try {
			conn = ConnectionPoolMgr.getPool().getConnection();
			_$1(anId, aUserIds, conn);
		} catch (SQLException s) {
			_$1.error(s.getMessage()
					+ " at DBDao.changeContainUserByGroupId");
			try {
				// Rolls back what the helper changed on this connection. An error during rollback
				// is dropped so the caller still gets the CommonAppException below.
				StatementMgr.rollback(conn);
			} catch (SQLException ex1) {
			}
			throw new CommonAppException("根据组id，更改该组中的人员时出错！");
		} finally {
			try {
				StatementMgr.closeConnection(conn);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public void changeUser2Group(int anId, Collection aGroupsIds)
			throws CommonAppException {
		Connection conn = null;
		try {
			conn = ConnectionPoolMgr.getPool().getConnection();
			_$2(anId, aGroupsIds, conn);
		} catch (SQLException s) {
			_$1.error(s.getMessage() + " at DBDao.directContainUses");
			try {
				// Rolls back what the helper changed on this connection. A rollback error is
				// ignored, and the CommonAppException below is still thrown.
				StatementMgr.rollback(conn);
			} catch (SQLException ex1) {
			}

			throw new CommonAppException("根据领导id，取得他所分管的部门产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(conn);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	/**
	 * Deleting a pair that does not exist affects no rows and is not reported.
	 */
	public void delAdmin(int anOrgid, int aPersonid) throws CommonAppException {
		Connection iConnection;
		StringBuffer iSql = new StringBuffer(50);
		iSql.append("delete from ").append("um_org_admin").append(" where org_id=? and user_id=?");
		String i_sSql = iSql.toString();
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			StatementMgr.executeUpdate(i_sSql, new Object[] { new Integer(anOrgid),
					new Integer(aPersonid) }, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.delAdmin");
			throw new CommonAppException("在删除部门管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	/**
	 * Removes every admin of the org with one statement. An org with no admins is not an error.
	 */
	public void delAllAdmin(int anOrgid) throws CommonAppException {
		Connection iConnection;
		StringBuffer iSql = new StringBuffer(30);
		iSql.append("delete from ").append("um_org_admin").append(" where org_id=?");
		String i_sSql = iSql.toString();
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			StatementMgr.executeUpdate(i_sSql, new Object[] { new Integer(anOrgid) },
					iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.delAdmin");
			throw new CommonAppException("在删除部门管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭链接错误！");
			}
		}
	}

	public void delUserFromGroup(Group2User aT) throws CommonAppException {
		Connection iConnection;
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			_$3(aT, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.delUserFromGroup");
			throw new CommonAppException("将用户从组中删除时产生错误！");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public void delUserFromOrg(Org2User aT) throws CommonAppException {
		Connection iConnection;
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			_$2(aT, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.delUserFromOrg");
			throw new CommonAppException("将用户从部门中删除时产生错误！");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public Collection directContainUsers(int aGroupId,int GroupOrOrganizationFlag) throws CommonAppException{
		// Served from CommonRelationCache, not the database. directContainUsersFromDB reads the
		// tables instead.
		return _$1(CommonRelationCache.getInstance().getDirectChildren(aGroupId,true,false,false));
	}
	
	public Collection directContainUsersByGroupSymbol(String aGroupId)throws CommonAppException{
		Connection iConnection;
		Collection ans = null;
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection(2);
			ans = _$1(aGroupId, 2, iConnection);
		}catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据组的代号，获得该组包含的人员");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	return ans;
	}

	public Collection directContainUsersFromDB(int aGroupId,
			int GroupOrOrganizationFlag) throws CommonAppException {
		Connection iConnection;
		Collection ans = null;
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection(2);
			ans = _$3(aGroupId, GroupOrOrganizationFlag, iConnection);
		} catch (SQLException e) {
			_$1.error(e.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("取直接包含的用户时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return ans;
	}

}
