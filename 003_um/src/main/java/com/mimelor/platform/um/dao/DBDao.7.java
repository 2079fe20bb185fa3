package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Organization;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * DAO for the um_common tree of organizations and groups and for group templates. Each method
 * takes its own pooled connection and always returns it to the pool in a finally block.
 */
public class DBDao implements Dao {
    static Logger _$1;
    // Debug mode is on when the system property excellence.oa.debug is "true"
    private boolean _$2 = (System.getProperty("excellence.oa.debug") != null) && (System.getProperty("excellence.oa.debug").equals("true"));

    public Common directParent(int id) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$4(id, conn);
        } catch (SQLException e) {
            // Only the message text is logged. The SQLException is not chained into the thrown
            // exception.
            _$1.error(e.getMessage() + " at DBDao.directParentOrg");
            throw new CommonAppException("取父部门时产生错误");
        } finally {
            // This runs even when getConnection failed and conn is still null.
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * Served from CommonRelationCache, not the database, so it reflects the cache state. Use
     * directSonGroupFromDB to read the tables directly.
     */
    public Collection directSonGroup(int parentId) throws CommonAppException {
        CommonRelationCache cache = CommonRelationCache.getInstance();
        return _$1(cache.getDirectChildren(parentId, false, false, true));
    }

    public Collection directSonGroupFromDB(int parentId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // The second argument is 1 here and 0 in directSonOrgFromDB; that value is the only
            // difference between the two queries.
            return _$2(parentId, 1, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("取直接子组时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * Same cache lookup as directSonGroup, with a different flag combination. directSonOrgFromDB
     * reads the database instead.
     */
    public Collection directSonOrg(int parentId) throws CommonAppException {
        CommonRelationCache cache = CommonRelationCache.getInstance();
        return _$1(cache.getDirectChildren(parentId, false, true, false));
    }

    public Collection directSonOrgFromDB(int parentId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$2(parentId, 0, conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("取直接子部门时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public boolean existsSameGroupName(int pid, String name, int gid, int uid) throws CommonAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer(60);
        sql.append("select a.id from ");
        sql.append("um_common").append(" a, ").append("um_group");
        // A clash needs the same name, same parent and same user_id. The a.id!=? term excludes the
        // group being checked, so saving a group under its own name is not a clash. An id that
        // matches no row excludes nothing.
        sql.append(" b where name=? and pid=? and a.id!=? and user_id=? and a.id=b.id");
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(pid), new Integer(gid), new Integer(uid)});
            rs = StatementMgr.executeQuery(pstmt);
            // A single matching row is enough, so only the first row is read.
            return rs.next();
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.existsSameName");
            throw new CommonAppException("在判断是否存在同名产生错误");
        } finally {
            // Closing runs in reverse order of opening. A SQLException while closing is thrown
            // from finally, which discards the value being returned or any exception already in
            // flight.
            try {
                StatementMgr.closeResultSet(rs);
                StatementMgr.closeStatement(pstmt);
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public boolean existsSameOrgName(int pid, String name, int oid) throws CommonAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer(50);
        sql.append("select id from ").append("um_common");
        // Rows with options=0 are the ones treated as organizations here and in getAllTopOrgs, so
        // only organizations can clash.
        sql.append(" where name=? and pid=? and id!=? and options=");
        sql.append(0);
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(pid), new Integer(oid)});
            rs = StatementMgr.executeQuery(pstmt);
            return rs.next();
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.existsSameName");
            throw new CommonAppException("在判断是否存在同名产生错误");
        } finally {
            try {
                StatementMgr.closeResultSet(rs);
                StatementMgr.closeStatement(pstmt);
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public boolean existsSameTemplateName(String name, int tid) throws GroupTemplateAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer(30);
        sql.append("select id from ");
        // Template names must be unique across all templates, with no parent scope. The template's
        // own id is excluded as in the other name checks.
        sql.append("um_group_model").append(" where name=? and id!=?");
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(tid)});
            rs = StatementMgr.executeQuery(pstmt);
            return rs.next();
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.existsSameName");
            throw new GroupTemplateAppException("在判断是否存在同名产生错误");
        } finally {
            try {
                StatementMgr.closeResultSet(rs);
                StatementMgr.closeStatement(pstmt);
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new GroupTemplateAppException("关闭连接错误！");
            }
        }
    }

    public Collection getAllGroupTemplate() throws GroupTemplateAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("um_group_model");
        Collection templates = new ArrayList();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sql.toString(), null);
            rs = StatementMgr.executeQuery(pstmt);
            while (rs.next()) {
                GroupTemplate gt = new GroupTemplate();
                _$1(gt, rs);
                templates.add(gt);
            }
            // The cast always succeeds because templates is created as an ArrayList. With no rows,
            // an empty list is returned, not null.
            return (ArrayList) templates;
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.getAllGroupTemplate");
            throw new GroupTemplateAppException("找所有常建组模板时发生错误！");
        } finally {
            try {
                StatementMgr.closeResultSet(rs);
                StatementMgr.closeStatement(pstmt);
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new GroupTemplateAppException("关闭链接错误！");
            }
        }
    }

    public Collection getAllTopGroups() throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return _$1(conn);
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.getUserToGroup");
            throw new CommonAppException("取得顶级组时出错！");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭链接错误！");
            }
        }
    }

    public Collection getAllTopOrgs() throws CommonAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer();
        sql.append("select c.*,o.isDept,o.phone,o.fax,o.linkman,o.link_email,");
        sql.append("o.official_level,o.leader,o.other_leader from ");
        sql.append("um_common").append(" c,");
        sql.append("um_organization");
        // pid = 0 marks top-level rows. The inner join keeps only um_common rows that have an
        // um_organization row, and priority sets the order.
        sql.append(" o where c.id=o.id and c.pid = 0 and c.options = 0 order by c.priority");
        Collection topOrgs = new ArrayList();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sql.toString(), null);
            rs = StatementMgr.executeQuery(pstmt);
            while (rs.next()) {
                Organization org = new Organization();
                _$1(org, rs);
                topOrgs.add(org);
            }
            return (ArrayList) topOrgs;
        } catch (SQLException e) {
            _$1.error(e.getMessage() + " at DBDao.getAllGroupTemplate");
            throw new CommonAppException("找所有常建组模板时发生错误！");
        } finally {
            try {
                StatementMgr.closeResultSet(rs);
                StatementMgr.closeStatement(pstmt);
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭链接错误！");
            }
        }
    }

    /**
     * Delegates to CommonObjectPool and does not touch the database here.
     */
    public Collection getAllUnits() throws CommonAppException {
        return CommonObjectPool.getAllUnits();
    }

}
