package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.util.MD5;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class DBDao implements Dao {
    /** set through system settings */
    private boolean _$2 = System.getProperty("excellence.oa.debug") != null
            && System.getProperty("excellence.oa.debug").equals("true");

    static Logger _$1;

    public boolean officialLevelInUse(int id)
            throws CommonAppException {
        Connection connection = null;
        boolean hasMembers=true;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            hasMembers = _$5(id, connection);
            return hasMembers;
        } catch (SQLException e) {
            ((Category) _$1).error(e.getMessage() + " at DBDao.isPriGroup");
            throw new CommonAppException("在根据行政级别id，"
                    +"判断该行政级别是否已经被使用时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public Collection recursiveContainUsersByGroupId(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveChildren(id, true, false, false));
    }

    public Collection recursiveContainUsersByOrgId(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveChildren(id, true, false, false));
    }

    /**
     * @see Dao#recursiveParentGroups(int)
     */
    public Collection recursiveParentGroups(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getParentGroup(id));
    }

    public Collection recursiveParentOrgs(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveParentOrg(id));
    }

    public Collection recursiveSonGroup(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveChildren(id, false, false, true));
    }

    public Collection recursiveSonOrg(int id) throws CommonAppException {
        return _$1(CommonRelationCache.getInstance().getRecursiveChildren(id, false, true, false));
    }

    public Collection recursiveSonOrgUntiUnit(int id) throws CommonAppException {
        ArrayList result = new ArrayList();

        for (Iterator orgs = directSonOrg(id).iterator(); orgs.hasNext();) {
            Common unit = (Common) orgs.next();
            result.add(unit);

            if (!isUnit(unit.getId())) {
                result.addAll(recursiveSonOrg(unit.getId()));
            }
        }
        return result;
    }

    /**
     * @see Dao#removeCommon(int)
     */
    public void removeCommon(int id) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$3(id, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.removeCommon");
            try {
                StatementMgr.rollback(connection);
            } catch (SQLException e1) {
                //ignore
            }
            throw new CommonAppException("删除机构对象产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public void removeGroupTemplate(int id) throws GroupTemplateAppException {
        Connection connection = null;

        StringBuffer buffer = new StringBuffer(30);
        buffer.append("delete from ").append("um_group_model")
            .append(" where id = ").append("?");
        String sql = buffer.toString();

        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            Integer ID = new Integer(id);

            StatementMgr.executeUpdate(sql, new Object[] {ID}, connection);

        } catch (SQLException sqle) {
            ((Category) _$1).error(sqle.getMessage() + " at DBDao.removeGroupTemplate");
            throw new GroupTemplateAppException("删除常建组模板对象时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e1) {
                throw new GroupTemplateAppException("关闭链接错误！");
            }
        }
    }

    /**
     * @see Dao#unlockUser(int)
     */
    public void unlockUser(int id) throws CommonAppException {
        _$1(id, 1);
    }

    /**
     * @see Dao#updateCommon(Common)
     */
    public void updateCommon(Common common) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$2(common, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.updateCommon");
            try {
                StatementMgr.rollback(connection);
            } catch (SQLException e1) {
                //ignore
            }
            throw new CommonAppException("更新机构对象产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public void updateCommonForSetMainOrg(Common common) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$1(common, connection,1);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.updateCommon");
            try {
                StatementMgr.rollback(connection);
            } catch (SQLException e1) {
                //ignore
            }
            throw new CommonAppException("更新机构对象产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    public void updateGroupTemplate(GroupTemplate gt) throws GroupTemplateAppException {
        Connection connection = null;
        Statement statement = null;
        StringBuffer buffer = new StringBuffer(30);
        buffer.append("update ").append("um_group_model")
            .append(" set ").append("name")
            .append(" = ").append("?")
            .append(", ").append("description")
            .append(" = ").append("?")
            .append(" where ").append("id")
            .append(" = ").append("?");
        String sql = buffer.toString();
        try {
            int  id = gt.getId();

            connection = ConnectionPoolMgr.getPool().getConnection();

            StatementMgr.executeUpdate(sql, new Object[] {gt.getName(),gt.getDescription(),new Integer(id)}, connection);
        } catch (SQLException sqle) {
            ((Category) _$1).error(sqle.getMessage() + " at DBDao.updateGroupTemplate");
            throw new GroupTemplateAppException("更新常建组模板对象产生错误");
        } finally {
            try {
                StatementMgr.closeStatement(statement);
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new GroupTemplateAppException("关闭连接错误！");
            }
        }
    }

    public void updateLeader(Leader leader) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$2(leader, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.updateLeader");
            throw new CommonAppException("更新机构对象产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * 在改变了机构中的上下级关系后，可以调用此函数来更新主部门的信息
     * @throws CommonAppException
     */
    public void updateMain()throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$2(connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.getMainOrg");
            throw new CommonAppException("取主部门");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    public void updateOfficialLevel(OfficialLevel officialLevel)
            throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            if (_$1(officialLevel, connection)) {
                throw new CommonAppException("存在同名行政级别，请另选名称");
            }

            _$2(officialLevel, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("取直接包含的用户时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    public void updateUserCertificate(int id, String certificate)throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            updateUserCertificate(id,certificate,connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("更新用户的证书时出错！");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    public void updateUserCertificate(int id,String certificate,Connection connection) throws SQLException {
        Statement statement = null;
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("update ").append("um_user")
            .append(" set ").append("certificate")
            .append(" = ").append("?")
            .append(" where ");
        buffer.append("id").append(" = ").append("?");


        try {
            Object[] params = new Object[] {certificate,new Integer(id)};
            StatementMgr.executeUpdate(buffer.toString(), params, connection);
        } finally {
            StatementMgr.closeStatement(statement);
        }
    }

    public void updateUserFromGroup(Group2User g2u) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$2(g2u, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.updateUserFromGroup");
            throw new CommonAppException("更新用户－组信息时产生错误！");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public void updateUserFromOrg(Org2User org2User) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            _$3(org2User, connection);
        } catch (SQLException e) {
            ((Category)_$1).error(e.getMessage() + " at DBDao.updateUserFromOrg");
            throw new CommonAppException("将更新用户在部门中的信息时产生错误！");
        } finally {
            try {
                StatementMgr.closeConnection(connection);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public boolean userInGroup(int groupId, int userId) throws CommonAppException {
        return CommonRelationCache.getInstance().isDirectChild(groupId, userId);
    }

    public boolean userInGroupResursive(int groupId, int userId) throws CommonAppException {
        return CommonRelationCache.getInstance().isRecursiveChild(groupId, userId);
    }

    public boolean userInOrg(int orgId, int userId) throws CommonAppException {
        return CommonRelationCache.getInstance().isDirectChild(orgId, userId);
    }

    public boolean userInOrgRecursive(int orgId, int userId) throws CommonAppException {
        return CommonRelationCache.getInstance().isRecursiveChild(orgId, userId);
    }
    /**
     * @see
     *      com.mimelor.platform.um.dao.Dao#validAccountAndPassword(java.lang.String,
     *      java.lang.String)
     */
    public User validAccountAndPassword(String account, String password)
            throws CommonAppException {
        User user = getUserByAccount(account);
        String newPassword = new MD5().getMD5ofStr(password);
        if (newPassword.equals(user.getPassword())) {
            return user;
        } else {
            return null; // 说明密码不正确，返回为空
        }
    }

}
