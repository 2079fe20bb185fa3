package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Every database-backed method below follows one pattern: borrow a pooled connection, delegate to
 * a find method, and return the connection in finally so it goes back to the pool even when the
 * finder throws.
 */
public class DBDao implements Dao{
	static Logger logger;
	//调试开关，由系统属性 excellence.oa.debug 决定
	private boolean debug = 
		(System.getProperty("excellence.oa.debug") != null && System.getProperty("excellence.oa.debug").equals("true"));

	/**
	 * 取得用户所属的指定行政级别的部门
	 * @param userId
	 * @param hierarchy 行政级别
	 * @throws CommonAppException
	 */
	public Common getBelongOrganizationByLevel(int userId, int hierarchy) throws CommonAppException {
		Connection con = null;
		Common c = null;
		// Only SQLException is translated here; runtime exceptions from the finder pass through
		// unwrapped, while the finally block still closes the connection.
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			c = findBelongOrganization(userId, hierarchy, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据用户id和行政级别，取得该用户所属的该行政级别的部门时产生错误"); 
		} finally {
			// Because this throw sits in finally, a failure while closing replaces any
			// CommonAppException already thrown from the catch block, and the earlier error then
			// survives only in the log.
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return c;
	}
	
	/**
	 * 取得用户所属的指定行政级别下的部门
	 * @param userId
	 * @param hierarchy 行政级别
	 * @throws CommonAppException
	 */
	public Collection getBelongOrganizationsByLevel(int userId, int hierarchy) throws CommonAppException {
		Connection con = null;
		Collection c = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			c = findBelongOrganizations(userId, hierarchy, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据行政级别，取出用户所属的相应级别下的部门时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return c;
	}
	
	public Common getCommonBySymbol(String symbol) throws CommonAppException {
		Connection con = null;
		Common common = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			common = findCommonBySymbol(symbol, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据代号，取得该代号等于它的机构时出错！");
		} finally {
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return common;
	}
	
	public Collection getCommonsByConditions(HashMap conditions) throws CommonAppException {
		Connection con = null;
		Collection commons = null;
		// Unlike most neighbouring methods, this catches any Exception, attempts a rollback before
		// the connection is closed, and keeps the original exception as the cause of the one it
		// throws.
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			commons = findCommonsByConditions(conditions, con);
		} catch(Exception sqle){
			logger.error(sqle.getMessage() + " at DBDao.getCommonsByConditions");
			// A rollback failure is deliberately swallowed so that the original error, not the
			// rollback error, is what reaches the caller.
			try {
				StatementMgr.rollback(con);
			} catch (SQLException sql){
				//回滚失败时忽略
			}
			sqle.printStackTrace();
			throw new CommonAppException("获取Common对象出错:"+sqle.getMessage(),sqle);
		}finally{
			// Here too a close failure replaces whatever the catch block threw, but the close
			// exception is attached as the cause.
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle){
				throw new CommonAppException("关闭连接错误！",sqle);
			}			
		}
		return commons;
	}
	
	public Common getFunctionary(int ownableObjectId) throws CommonAppException {
		Connection con = null;
		Common functionary = null;
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			functionary = findFunctionary(ownableObjectId, con);
		} catch(SQLException sqle){
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据领导id，取得他所分管的部门产生错误");
		}finally{
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}			
		}
		return functionary;
	}
	
	public Collection getLeaderByOrgId(int orgId) throws CommonAppException {
		Connection con = null;
		Collection leaders = null;
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			leaders = findLeadersByOrgId(orgId, con);
		} catch(SQLException sqle){
			logger.error(sqle.getMessage() + " at DBDao.getLeaderByOrgId");
			throw new CommonAppException("在根据部门id，取其能够管理该部门的领导产生错误");
		}finally{
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}			
		}		
		return leaders;
	}
	
	public Collection getLeadersByOrgs(Collection OrgIds,int commonID) throws CommonAppException {
		Connection con = null;
		Collection users = null;
		// Same handling as getCommonsByConditions: any Exception triggers a rollback attempt and
		// is rethrown wrapped with its cause.
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			users = findLeadersByOrgs(OrgIds,commonID, con);
		} catch(Exception sqle){
			logger.error(sqle.getMessage() + " at DBDao.getUsersByConditions");
			try {
				StatementMgr.rollback(con);
			} catch (SQLException sql){
				//回滚失败时忽略
			}
			sqle.printStackTrace();
			throw new CommonAppException("获取部门领导出错:"+sqle.getMessage(),sqle);
		}finally{
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle){
				throw new CommonAppException("关闭连接错误！",sqle);
			}			
		}
		return users;
	}
	
	public Collection getLeadDeptByLeaderId(int userId) throws CommonAppException {
		Connection con = null;
		Collection c = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			c = findLeadDeptsByLeaderId(userId, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据领导id，取得他所分管的部门产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return c;
	}
	
	/**
	 * 取领导的下属
	 */
	public Collection getInferiorByLeaderId(int userId) throws CommonAppException {
		Connection con = null;
		Collection c = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			c = findInferiorsByLeaderId(userId, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("取直接包含的用户时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return c;
	}
	public User getOfficalBySecretaryId(int secretaryId) throws CommonAppException{
		User user = null;
		Connection con = null ;
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			user = findOfficialBySecretaryId(secretaryId, con);
		}catch(SQLException sqle){
			logger.error(sqle.getMessage() + " at DBDao.getOfficalBySecretaryId");
			throw new CommonAppException("根据秘书id，获得其上司时出错！");
		}finally{
			try{
				StatementMgr.closeConnection(con);
			}catch (SQLException sqle){
				throw new CommonAppException("关闭连接错误！");
			}
		}
		
		return user;
	}
	
	public Collection getCanAdminOrg(int adminId) throws CommonAppException {
		Connection con = null;
		Collection c = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			c = findCanAdminOrgs(adminId, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.getCanAdminOrg");
			throw new CommonAppException("在取管理员能管理的部门时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(con);
			} catch (SQLException sqle) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
		return c;
	}

	/**
	 * 直接取部门的用户
	 * @param orgID
	 * @throws CommonAppException
	 */
	public Collection getDirectMainUsersByOrgId(int orgID) throws CommonAppException {
		// Relation ids come from the CommonRelationCache singleton rather than the database, so no
		// connection is borrowed here and the result reflects whatever the cache currently holds.
		CommonRelationCache temp = CommonRelationCache.getInstance();
		Collection c = temp.getDirectMainUsers(orgID);
		return loadCommons(c);
	}
	
	public Collection getGroupsByUserId(int user_id) throws CommonAppException {
		CommonRelationCache temp = CommonRelationCache.getInstance();
		Collection c = temp.getParentGroup(user_id);
		return loadCommons(c);
	}
	
	public Common getMainOrganizationByUserId(int user_id) throws CommonAppException {
		CommonRelationCache temp = CommonRelationCache.getInstance();
		return loadCommon(temp.getMainOrganizationByUserId(user_id));
	}
}
