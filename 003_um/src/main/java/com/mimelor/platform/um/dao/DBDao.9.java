package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Dao backed by the database. Each query method borrows its own pooled connection and closes it
 * before returning. The user-to-org and user-to-group lookups read CommonRelationCache instead and
 * open no connection.
 */
public class DBDao implements Dao {
    static Logger _$1;
        
    public OfficialLevel getOfficialLevel(int officialId) throws CommonAppException {
        // Declared outside the try block so the finally block can close it on every path,
        // including when the query throws.
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$9(officialId, conn);
        } catch (SQLException ex) {
            // Callers only ever get CommonAppException. The SQLException message survives only in
            // this log line.
            _$1.error(ex.getMessage() + " at DBDao.getOfficialLevel()");
            throw new CommonAppException("在根据id取行政级别对象时出错！");
        } finally {
            try {
                // An exception thrown from this finally block replaces whatever the try or catch
                // produced. A failed close therefore turns a successful lookup into "关闭连接错误！", and
                // it also hides the error message thrown above.
                StatementMgr.closeConnection(conn);
            } catch (SQLException ex1) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getOrganizationsByOfficialLevelId(int officialId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$17(officialId, conn);
        } catch (SQLException ex) {
            _$1.error(ex.getMessage() + " at DBDao.getOrganizationsByOfficialLevelId");
            throw new CommonAppException("在取通过一个行政层次的ID,得到行政层次的所有机构时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException ex1) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getOrgsByUserId(int userId) throws CommonAppException {
        // Served from CommonRelationCache, so it sees the cache's current state and needs no
        // connection here.
        return _$1(CommonRelationCache.getInstance().getDirectParentOrg(userId));
    }
    
     public Collection getPriGroup(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$7(userId, conn);
        } catch (SQLException se) {
            _$1.error(se.getMessage() + " at DBDao.getPriGroup");
            throw new CommonAppException("取用户的私有组时产生错误！");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    /**
     * Cache lookup like getOrgsByUserId. It opens no connection and throws no SQLException.
     */
    public Collection getRecursiveGroupsByUserId(int userId) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getParentGroup(userId));
    }
    
    /**
     * Cache lookup. The recursive variant of getOrgsByUserId's direct-parent lookup.
     */
    public Collection getRecursiveOrgsByUserId(int userId) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveParentOrg(userId));
    }
        
    public Collection getRecursiveSameOfficialUser(int userId, int officialId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$11(userId, officialId, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("根据用户UID和行政级别ID返回同行政级别单位下所有的用户信息集合时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getRelativeGroupsByOrgId(int orgId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$27(orgId, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.getMainOrg");
            throw new CommonAppException("取主部门");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getSameOfficialLevelOrg(int userId, int levelId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // This is the three-argument _$9 overload, chosen by arity. It is not the two-argument
            // one used by getOfficialLevel.
            return _$9(userId, levelId, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("根据用户id，取相同级别下的部门时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getSecretaryByOfficialId(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$29(userId, conn);
        } catch (SQLException se) {
            // Unlike the other methods, this failure goes only to the stack trace and not to the
            // log.
            se.printStackTrace();
            throw new CommonAppException("根据上司id，获得秘书时出错！");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Common getSpecialGroup(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$16(userId, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("在根据组id，判断其是否为特殊组时出错！");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getSuperiorByUserId(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$24(userId, conn);
        } catch (SQLException se) {
            _$1.error(se.getMessage() + " at DBDao.getSuperiorByUserId");
            throw new CommonAppException("根据用户id，取得直接上级领导");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Common getUnit(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$18(userId, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("取一个人所属的主单位时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    /**
     * The account string is handed to _$3 unchanged. Whatever that query does with null or empty
     * input decides the result.
     */
    public User getUserByAccount(String account) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$3(account, conn);
        } catch (SQLException e) {
            e.printStackTrace();
            _$1.error(e.getMessage() + " at DBDao.getUserByAccount");
            throw new CommonAppException("根据帐号取用户时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
}
