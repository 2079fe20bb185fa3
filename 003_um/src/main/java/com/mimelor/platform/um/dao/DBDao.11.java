package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.exception.PasswordNotSetException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;


public class DBDao implements Dao
{
    static Logger _$1;

    /**
     * True when the user has a row in um_org_admin for any organization; the first matching row is
     * enough.
     */
    public boolean isDeptAdmin(int userId) throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer(30);
        sb.append("select user_id from ").append("um_org_admin");
        sb.append(" where user_id = ?");
        sql = sb.toString();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);
            preparedStatement = StatementMgr.buildStatement(connection, sql,
                    new Object[]
                    { new Integer(userId) });
            resultSet = StatementMgr.executeQuery(preparedStatement);

            // Only the existence of a first row is checked; no column is read.
            return resultSet.next();
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.isDeptAdmin");
            throw new CommonAppException("在判断用户是否为某个部门管理员时产生错误");
        }
        finally
        {
            // Resources are released in reverse order of acquisition: result set, then statement,
            // then connection.
            try
            {
                StatementMgr.closeResultSet(resultSet);
                StatementMgr.closeStatement(preparedStatement);
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * Unlike the one-argument overload, this joins with um_organization. An admin row whose org_id
     * has no organization row gives false.
     */
    public boolean isDeptAdmin(int userId, int deptId) throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer(50);
        sb.append("select a.id from ").append("um_organization").append(" a,");
        sb.append("um_org_admin");
        sb.append(" b where b.user_id = ? and b.org_id = ? and a.id = b.org_id");
        sql = sb.toString();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);
            preparedStatement = StatementMgr.buildStatement(connection, sql,
                    new Object[]
                    { new Integer(userId), new Integer(deptId) });
            resultSet = StatementMgr.executeQuery(preparedStatement);

            return resultSet.next();
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.isDeptAdmin");
            throw new CommonAppException("在判断是否为部门管理员时产生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeResultSet(resultSet);
                StatementMgr.closeStatement(preparedStatement);
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public boolean isMainOrg(int declarePos, int deptId)
    {
        return CommonRelationCache.getInstance().isMainOrg(declarePos,
                deptId);

    }

    /**
     * Passes deptId first and parentId second to isRecursiveChild, the opposite of this method's
     * parameter order.
     */
    public boolean isParent(int parentId, int deptId)
    {
        CommonRelationCache cache = CommonRelationCache.getInstance();

        return cache.isRecursiveChild(deptId, parentId);

    }

    /**
     * The relation is tested both ways round, so swapping the two ids gives the same result.
     */
    public boolean isPaternity(int ancestorId, int descendantId)
            throws CommonAppException
    {
        CommonRelationCache cache = CommonRelationCache.getInstance();

        return cache.isRecursiveChild(ancestorId, descendantId)
                || cache.isRecursiveChild(descendantId, ancestorId);

    }

    /**
     * The helper runs on the borrowed connection. This method owns the connection and closes it.
     */
    public boolean isPriGroup(int groupId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            return _$8(groupId, connection);
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.isPriGroup");
            throw new CommonAppException("判断是否为私有组时产生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * Every id from getSystemGroupIds(1) must be an Integer or the cast fails. An empty list gives
     * false. The user counts as an admin as soon as isPaternity holds with any one of these
     * groups.
     */
    public boolean isSystemAdmin(int userId) throws CommonAppException
    {
        List adminIds = CommonObjectPool
                .getSystemGroupIds(1);

        for (int i = 0; i < adminIds.size(); i++)
        {
            if (isPaternity(((Integer) adminIds.get(i)).intValue(), userId))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * contains relies on Integer.equals, so a group is found only if its id is stored as an
     * Integer.
     */
    public boolean isSystemAdminGroup(int groupId) throws CommonAppException
    {
        List adminIds = CommonObjectPool
                .getSystemGroupIds(1);

        return adminIds.contains(new Integer(groupId));
    }

    /**
     * As in isPriGroup, the helper uses the borrowed connection and only the connection is closed
     * here.
     */
    public boolean isUnit(int deptId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            return _$19(deptId, connection);
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("根据部门id，判断其是否为单位产生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * A null map, or one with no "status" entry, selects every row and binds no variables.
     * Otherwise the "status" value must be a String, and rows are filtered on equality with it.
     */
    public Collection loadAllOfficialLevel(Map officialLevelMap)
            throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer();

        String direction = officialLevelMap == null ? null
                : (String) officialLevelMap.get("status");
        Object[] bindVariables = null;
        if (direction == null)
        {
            sb.append("select * from ").append("um_official_level");
        }
        else
        {
            sb.append("select * from ").append("um_official_level").append(" where status=?");
            bindVariables = new Object[]
            { direction };
        }
        sql = sb.toString();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try
        {
            // When no row matches, the result is an empty collection, never null.
            Collection oloc = new ArrayList();
            connection = ConnectionPoolMgr.getPool().getConnection(2);
            preparedStatement = StatementMgr.buildStatement(connection, sql,
                    bindVariables);
            resultSet = StatementMgr.executeQuery(preparedStatement);

            while (resultSet.next())
            {
                OfficialLevel oloTemp = new OfficialLevel();
                _$1(oloTemp, resultSet);
                oloc.add(oloTemp);
            }

            return oloc;
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.loadAllOfficialLevel()");
            throw new CommonAppException("在装载所有的行政级别对象时出错！");
        }
        finally
        {
            try
            {
                StatementMgr.closeResultSet(resultSet);
                StatementMgr.closeStatement(preparedStatement);
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    /**
     * The object pool is read first. Only a non-null database result is put into the pool, so an
     * unknown deptId goes to the database on every call.
     */
    public Common loadCommon(int deptId) throws CommonAppException
    {
        Common c = CommonObjectPool.getCommonFromEntityMap(deptId);

        if (c == null)
        {
            c = _$1(deptId);
            if (c != null)
            {
                CommonObjectPool.initCommon(c);
            }
        }

        return c;
    }

    public GroupTemplate loadGroupTemplate(int modelId)
            throws GroupTemplateAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer();

        sb.append("select * from ").append("um_group_model");
        sb.append(" where id = ? ");
        sql = sb.toString();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try
        {
            GroupTemplate gt = null;
            connection = ConnectionPoolMgr.getPool().getConnection(2);
            preparedStatement = StatementMgr.buildStatement(connection, sql,
                    new Object[]
                    { new Integer(modelId) });
            resultSet = StatementMgr.executeQuery(preparedStatement);

            // Returns null when no template has this id. If several rows match, only the first is
            // mapped.
            if (resultSet.next())
            {
                gt = new GroupTemplate();
                _$1(gt, resultSet);
            }

            return gt;
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.loadGroupTemplate");
            throw new GroupTemplateAppException("装载常建组模板时候发生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeResultSet(resultSet);
                StatementMgr.closeStatement(preparedStatement);
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new GroupTemplateAppException("关闭链接错误！");
            }
        }
    }

    /**
     * A SQLException from the helper is rethrown as CommonAppException. The connection is closed
     * here whether or not loading succeeds.
     */
    public Leader loadLeader(int policyMakerId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            return _$21(policyMakerId, connection);
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.loadLeader()");
            throw new CommonAppException("装载领导对象时出错！");
        }
        finally
        {
            try
            {
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public void lockUser(int userId) throws CommonAppException
    {
        // sets the user's status to 0
        _$1(userId, 0);
    }

    /**
     * The caller supplies the connection and keeps ownership of it: it is not closed here. A
     * SQLException reaches the caller unwrapped.
     */
    public void lockUser(int userId, Connection connection, int status)
            throws SQLException
    {
        StringBuffer sb = null;
        Statement statement = null;

        sb = new StringBuffer(100);
        sb.append("update ").append("um_user").append(" set status = ? where id = ?");

        try
        {
            Object[] bindVariables =
            { new Integer(status), new Integer(userId) };

            StatementMgr.executeUpdate(sb.toString(), bindVariables, connection);
        }
        finally
        {
            StatementMgr.closeStatement(statement);
        }
    }

    /**
     * Only SQLException is translated. PasswordNotSetException and CommonAppException from the
     * helper reach the caller unchanged.
     */
    public User login(String ln, String pw) throws CommonAppException,
            PasswordNotSetException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            return _$1(ln, pw, connection);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage() + " at DBDao.login");
            _$1.error(e.getMessage() + " at DBDao.login");
            throw new CommonAppException("用户登录验证时产生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
    }

    /**
     * Unlike the other methods here, this one calls the no-argument getConnection. On a SQL
     * failure it rolls the connection back before raising CommonAppException, so the helper's
     * uncommitted changes on this connection are discarded.
     */
    public void moveUser(int childDeptId, int newParentId, int oldParentId)
            throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection();

            _$1(childDeptId, newParentId, oldParentId, connection);
        }
        catch (SQLException e)
        {
            _$1.error(e.getMessage() + " at DBDao.directContainUses");

            try
            {
                StatementMgr.rollback(connection);
            }
            catch (SQLException f)
            {
                // A failing rollback is ignored so that the CommonAppException below is still
                // thrown.
                ;
            }

            throw new CommonAppException("根据领导id，取得他所分管的部门产生错误");
        }
        finally
        {
            try
            {
                StatementMgr.closeConnection(connection);
            }
            catch (SQLException e)
            {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
}
