package com.mimelor.platform.um.dao;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import org.apache.log4j.Logger;

public class DBDao implements Dao {
	
    static Logger logger;
    
    /**
     * Debug output is on only when the property is exactly "true", which is case-sensitive.
     */
    private boolean debug = System.getProperty("excellence.oa.debug") != null 
        && System.getProperty("excellence.oa.debug").equals("true");
    
    private Collection findCommons(HashMap conditions, Connection connection)
            throws SQLException 
    {
        StringBuffer sql = new StringBuffer(100);
        StringBuffer from = new StringBuffer(100);
        StringBuffer where = new StringBuffer(100);
        // Values are added in the same order as the "?" placeholders are appended to where. The
        // from clause gets no placeholders, so the bind order stays aligned however the keys are
        // iterated.
        ArrayList params = new ArrayList();
        
        sql
            .append("select distinct a.id,a.name,a.options,a.pid,a.description,")
            .append("a.priority,a.symbol ");

        from
            .append("from ").append("um_common").append(" a ");

        where
            .append("where 1=1 ");
        
        if (conditions != null)
        {
            Object exitId = null;
            Iterator iterator = conditions.keySet().iterator();

            while(iterator.hasNext())
            {
                String field = iterator.next().toString();

                if("pid".equalsIgnoreCase(field))
                {
                    where
                        .append(" and a.pid=?");
                    params.add(conditions.get(field));
                }
                else if("name".equalsIgnoreCase(field))
                {
                    where
                        .append(" and a.name like ? ");
                    // This wraps the value for a substring match. For example, "ab" binds "%ab%".
                    params.add("%" + conditions.get(field) + "%");
                }
                else if("options".equalsIgnoreCase(field))
                {
                    where
                        .append(" and a.options=?");
                    params.add(conditions.get(field));
                }
                else if("symbol".equalsIgnoreCase(field))
                {
                    where
                        .append(" and a.symbol=? ");
                    params.add(conditions.get(field));
                }
                else if("id".equalsIgnoreCase(field))
                {
                	where.append(" and a.id=?");
                    params.add(conditions.get(field));
                }
                else if("um_group.user_id".equalsIgnoreCase(field))
                {
                    Object temp = conditions.get(field);

                    // Defaults to true, so only Boolean.FALSE or the string "false" (any case)
                    // narrows the query. Any other value adds nothing.
                    boolean isUserID = true;

                    if(temp instanceof Boolean)
                    {
                        isUserID = ((Boolean)temp).booleanValue();
                    }

                    if(temp instanceof String 
                            && "false".equalsIgnoreCase((String)temp))
                    {
                        isUserID = false;
                    }

                    // only groups that are not bound to a user
                    if(!isUserID)
                    {
                        from
                            .append(" left join ")
                            .append("um_group")
                            .append(" b on a.id=b.id ");

                        where.append(" and (b.user_id is null or b.user_id=0) ");
                    }
                }
                else if("UM_ORGANIZATION.ISDEPT".equalsIgnoreCase(field))
                {
                    Object temp = conditions.get(field);

                    // Defaults to false, so only Boolean.TRUE or the string "true" (any case) adds
                    // the join. Any other value adds nothing.
                    boolean isDept = false;

                    if(temp instanceof Boolean)
                    {
                        isDept = ((Boolean)temp).booleanValue();
                    }

                    if(temp instanceof String 
                            && "true".equalsIgnoreCase((String)temp))
                    {
                        isDept = true;
                    }

                    if(isDept)
                    {
                        // The comma join acts as an inner join through the where clause, so rows
                        // without a matching um_organization row drop out.
                        from
                            .append(",")
                            .append("um_organization")
                            .append(" c ");

                        where
                            .append(" and a.id=c.id and c.isdept=")
                            .append(1);
                    }
                }
                else
                {
                    // The field name is concatenated into the SQL text rather than bound as a
                    // parameter, so any key not handled above must pass isColumnName or the whole
                    // query fails with SQLException.
                    if (!isColumnName(field))
                    {
                        throw new SQLException("Invalid condition field: " + field);
                    }
                    where
                        .append(" and a.").append(field)
                        .append("=?");
                    params.add(conditions.get(field));
                }
            }
        }

        sql
            .append(from)
            .append(where)
            .append(" order by a.options,a.priority ");

        // This prints the assembled SQL with its placeholders; bound values are not shown.
        if (debug) 
        {
            System.out.println(
                    new StringBuffer("getCommonsByConditions SQL: ")
                        .append(sql.toString()).toString());
        }

        PreparedStatement prepareStatement = null;
        ResultSet resultSet = null;
        Collection value = new ArrayList();
        
        try 
        {
            prepareStatement =
                StatementMgr.buildStatement(
                    connection, sql.toString(), params.toArray());

            resultSet = StatementMgr.executeQuery(prepareStatement);

            while (resultSet.next()) 
            {
                Common commonEntity = new Common();

                fillCommon(commonEntity, resultSet);

                value.add(commonEntity);
            }
        }
        finally
        {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
        
        return value;
    }

    /**
     * Accepts only letters, digits and underscores, and no leading digit. For example, "user_id"
     * passes, while "a.id", "1x", "" and null fail. Character.isLetterOrDigit also admits
     * non-ASCII letters.
     */
    private static boolean isColumnName(String field)
    {
        if (field == null || field.length() == 0 || Character.isDigit(field.charAt(0)))
        {
            return false;
        }
        for (int i = 0; i < field.length(); i++)
        {
            char c = field.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_')
            {
                return false;
            }
        }
        return true;
    }

    private Collection findRelatedCommonsWithUsers(int id, int type, Connection connection)
            throws SQLException, CommonAppException 
    {
        // A HashSet holds both the related entries and their users, so entries that are equal
        // under equals appear once.
        Collection value = new HashSet();
        Collection commons = findRelatedCommons(id, type, connection);
        value.addAll(commons);
        value.addAll(findUsersOfCommons(commons, connection));
        return value;
    }

    private void deleteUser(int id, Connection connection) throws SQLException 
    {
        StringBuffer sql = new StringBuffer(30);
        sql.append("delete from ").append("um_user")
            .append(" where id = ?");
        
        String _sql = sql.toString();
        
        // Relation rows are removed before the user row. The flag 1 marks the id as the user side
        // of each relation, matching setUserGroups.
        deleteOrgUsers(id, 1, connection);
        deleteLeaders(id, 1, connection);
        deleteGroupUsers(id, 1, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(id)}, connection);
    }

    private Collection getUsersOfLevelOrgs(int userId, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        // Users found under several level organizations are kept once, as judged by equals.
        Collection value = new HashSet();
        Collection orgs = getLevelOrgsByUserId(userId, level, connection);
        for (Iterator iterator = orgs.iterator(); iterator.hasNext();)
        {
            Common common = (Common) iterator.next();
            value.addAll(recursiveContainUsersByOrgId(common.getId()));
        }
        return value;
    }

    private void deleteGroup(int groupId, Connection connection) throws SQLException {
        StringBuffer sql = new StringBuffer(30);
        sql.append("delete from ").append("um_group")
            .append(" where id = ?");
        
        String _sql = sql.toString();
        
        // Flag 0 marks the id as the group side, so all membership rows of this group go before
        // the group row.
        deleteGroupUsers(groupId, 0, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(groupId)}, connection);
    }

    // true if groupId is the group registered for the given type
    private boolean isGroupOfType(int groupId, int type, Connection connection)
            throws SQLException, CommonAppException 
    {
        Common common = getGroupByType(type, connection);
        // Returns false when no group has this type, or when that type belongs to a different
        // group.
        if (common == null)
        {
            return false;
        }
        if (common.getId() != groupId)
        {
            return false;
        }
        return true;
    }

    private void deleteOrganization(int orgId, Connection connection) throws SQLException {
        StringBuffer sql = new StringBuffer(30);
        sql.append("delete from ").append("um_organization")
            .append(" where id = ?");
        
        String _sql = sql.toString();
        
        // Member and leader rows keyed by this organization are removed before the organization
        // row itself.
        deleteOrgUsers(orgId, 0, connection);
        deleteLeaders(orgId, 0, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(orgId)}, connection);
    }

    private Common getMainLevelOrgByUserId(int userId, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        return getOrgByOfficialLevel(
            (Organization) getMainOrganizationByUserId(userId), level, connection);
    }

    private boolean isDepartment(int id, Connection connection)
            throws SQLException, CommonAppException 
    {
        Common common = getCommonById(id, connection);
        // Only rows with options 0 are cast to Organization. Groups, users and unknown ids give
        // false. An organization counts only when isdept is exactly 1.
        if (common != null && common.getOptions() == 0)
        {
            Organization organization = (Organization) common;
            if (organization.getIsDept() != 1)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    private Collection getLevelOrgsByUserId(int userId, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        Collection orgsByUserId = getOrgsByUserId(userId);
        Collection value = new HashSet();
        for (Iterator iterator = orgsByUserId.iterator(); iterator.hasNext();)
        {
            Organization organization = (Organization) iterator.next();
            Organization levelOrg =
                (Organization) getOrgByOfficialLevel(organization, level, connection);
            // Organizations with no ancestor at this level are skipped. The HashSet keeps one
            // entry for organizations that share the same level organization, as judged by equals.
            if (levelOrg != null)
            {
                value.add(levelOrg);
            }
        }
        return value;
    }

    private boolean isGroupOfType1(int groupId, Connection connection)
            throws SQLException, CommonAppException 
    {
        return isGroupOfType(groupId, 1, connection);
    }

    // walks up the parents until an organization with the official level is found
    private Common getParentByOfficialLevel(int id, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        // The search starts at the parent, so the organization with this id is never tested
        // itself. It returns null once a node has no parent. Each ancestor is cast to
        // Organization, and recursion depth equals the number of ancestors visited.
        Organization organization = (Organization) getParentCommon(id, connection);
        if (organization == null)
        {
            return null;
        }
        if (organization.getOfficialLevel() == level)
        {
            return organization;
        }
        return getParentByOfficialLevel(organization.getId(), level, connection);
    }

    private boolean isGroupOfType2(int groupId, Connection connection)
            throws SQLException, CommonAppException 
    {
        return isGroupOfType(groupId, 2, connection);
    }

    private void addSecretary(int id, int secretaryId, Connection connection)
            throws SQLException 
    {
        Statement statement = null;
        try {
            StringBuffer sql = new StringBuffer(30);
            sql.append("insert into ").append("um_secretary")
                .append(" values(?,?)");
            Object[] values = {new Integer(id), new Integer(secretaryId)};
            StatementMgr.executeUpdate(sql.toString(), values, connection);
        } finally {
            StatementMgr.closeStatement(statement);
        }
    }

    private Common getGroupByType(int type, Connection connection)
            throws SQLException, CommonAppException 
    {
        PreparedStatement prepareStatement = null;
        ResultSet resultSet = null;
        
        StringBuffer sql = new StringBuffer();
        sql.append("select id from ").append("um_group")
            .append(" where type = ?");
        
        Object[] objects = new Object[1];
        objects[0] = new Integer(type);
        
        try {
            prepareStatement =
                StatementMgr.buildStatement(
                    connection, sql.toString(), objects);

            resultSet = StatementMgr.executeQuery(prepareStatement);

            // Only the first matching row is used if several groups share the type. The id is then
            // reloaded as a full entity through getCommonById.
            if (resultSet.next())
            {
                return getCommonById(resultSet.getInt(1), connection);
            }
            return null;
        } finally {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
    }

    private Collection getOrgUsersByOfficialLevel(int level, Connection connection)
            throws SQLException 
    {
        PreparedStatement prepareStatement = null;
        ResultSet resultSet = null;
        Collection value = new ArrayList();
        
        StringBuffer sql = new StringBuffer(100);
        sql.append("select b.* from ").append("um_organization").append(" a,")
            .append("um_common").append(" b where a.official_level = ? and a.user_id = b.id");
        
        String _sql = sql.toString();
        Object[] values = {new Integer(level)};
        
        try {
            prepareStatement =
                StatementMgr.buildStatement(connection, _sql, values);

            resultSet = StatementMgr.executeQuery(prepareStatement);

            while (resultSet.next())
            {
                User user = new User();
                fillCommon(user, resultSet);
                value.add(user);
            }
        } finally {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
        
        return value;
    }

    private Common getUnitOrganizationByUserId(int userId, Connection connection)
            throws SQLException, CommonAppException 
    {
        Common mainOrganization = getMainOrganizationByUserId(userId);
        // A user with no main organization has no unit organization.
        if (mainOrganization == null)
        {
            return null;
        }
        return getUnitOrganization(mainOrganization.getId(), connection);
    }

    private boolean isDeptOrganization(int id, Connection connection)
            throws SQLException, CommonAppException 
    {
        Organization organization = (Organization) getCommonById(id, connection);
        if (organization == null)
        {
            return false;
        }
        // Any isdept value other than 1 counts as not a department.
        if (organization.getIsDept() != 1)
        {
            return false;
        }
        return true;
    }

    // groups under the same parent organization
    private Collection getSiblingGroups(int id) throws SQLException, CommonAppException 
    {
        Collection value = new ArrayList();
        Common common = directParent(id);
        // Returns an empty list when there is no parent or the parent is not an organization
        // (options 0).
        if (common != null && common.getOptions() == 0)
        {
            value = directSonGroup(common.getId());
        }
        return value;
    }

    private Collection getChildren(int pid, int options, Connection connection)
            throws SQLException 
    {
        PreparedStatement prepareStatement = null;
        ResultSet resultSet = null;
        
        StringBuffer sql = new StringBuffer(100);
        sql
            .append("select c.name,c.options,c.pid,c.description,c.priority,c.symbol,a.* from ")
            .append("um_common").append(" c,");
        
        // Options picks the detail table: 0 is organization, 1 is group, 2 is user. The same value
        // is written into the SQL as a literal, and only pid is bound.
        switch (options) {
            case 0:
                sql.append("um_organization");
                break;
            case 1:
                sql.append("um_group");
                break;
            case 2:
                sql.append("um_user");
                break;
            default:
                break;
        }
        
        sql
            .append(" a where c.id = a.id and c.pid = ? and c.options = ").append(options)
            .append(" order by c.priority");
        
        String _sql = sql.toString();
        Object[] values = {new Integer(pid)};
        Collection value;
        
        try {
            prepareStatement =
                StatementMgr.buildStatement(connection, _sql, values);

            resultSet = StatementMgr.executeQuery(prepareStatement);

            value = new ArrayList();

            // The result list is typed by the same options value. Rows are in c.priority order.
            switch (options) {
                case 0:
                    while (resultSet.next())
                    {
                        Organization organization = new Organization();
                        fillOrganization(organization, resultSet);
                        value.add(organization);
                    }
                    break;
                case 1:
                    while (resultSet.next())
                    {
                        Group group = new Group();
                        fillGroup(group, resultSet);
                        value.add(group);
                    }
                    break;
                case 2:
                    while (resultSet.next())
                    {
                        User user = new User();
                        fillUser(user, resultSet);
                        value.add(user);
                    }
                    break;
                default:
                    break;
            }
        } finally {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
        
        return value;
    }

    private Common loadCommonById(int id, Connection connection) 
        throws SQLException 
    {
        // Ids 0 and -1 return null without touching the database.
        if (id == 0 || id == -1) return null;
        
        PreparedStatement prepareStatement = null;
        ResultSet resultSet = null;
        Common common = null;
        
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append("um_common")
            .append(" where id = ? ");
        
        Object[] objects = new Object[1];
        objects[0] = new Integer(id);
        
        try {
            prepareStatement =
                StatementMgr.buildStatement(
                    connection, sql.toString(), objects);

            resultSet = StatementMgr.executeQuery(prepareStatement);

            if (resultSet.next())
            {
                common = new Common();
                fillCommon(common, resultSet);
            }
            
            if (common == null)
            {
                return null;
            }
            
            // Options 0 loads an organization and 1 loads a group. Every other value is loaded as
            // a user.
            if (common.getOptions() == 0)
            {
                return loadOrganization(common, connection);
            }
            
            if (common.getOptions() == 1)
            {
                return loadGroup(common, connection);
            }
            
            return loadUser(common, connection);
        } finally {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
    }

    private void setUserGroups(int userId, Collection groupIds, Connection connection)
            throws SQLException 
    {
        // This replaces all of the user's memberships. Every existing row is deleted first, so an
        // empty collection leaves the user in no group. Elements must be numeric Strings. A bad
        // element throws only after the delete has already run on this connection. New rows get
        // priority 0.
        deleteGroupUsers(userId, 1, connection);
        Iterator iterator = groupIds.iterator();
        while (iterator.hasNext())
        {
            addGroupUser(
                new Group2User(Integer.parseInt((String) iterator.next()), userId, 0),
                connection);
        }
    }

    private void saveCommon(Common common, Connection connection)
            throws SQLException, CommonAppException 
    {
        // Delegates with 0 as the third argument.
        saveCommon(common, connection, 0);
    }

    private void updateGroupUser(Group2User user, Connection connection)
            throws SQLException 
    {
        StringBuffer sql = new StringBuffer(50);
        // Only the priority changes. The row is identified by the group and user pair.
        sql.append("update ").append("um_group_user")
            .append(" set priority = ? where group_id=? and user_id=?");
        StatementMgr.executeUpdate(sql.toString(),
            new Object[] {new Integer(user.getPriority()), new Integer(user.getGroupId()),
                new Integer(user.getUserId())}, connection);
    }

    private void updateGroup(Group group, Connection connection)
            throws SQLException, CommonAppException 
    {
        Statement statement = null;
        StringBuffer sql = new StringBuffer(50);
        sql.append("update ").append("um_group")
            .append(" set type = ?, user_id = ?,leader=? where id = ?");
        String _sql = sql.toString();
        try {
            int id = group.getId();
            StatementMgr.executeUpdate(_sql,
                new Object[] {new Integer(group.getType()), new Integer(group.getUser_id()),
                    new Integer(group.getLeader()), new Integer(id)}, connection);
        } finally {
            StatementMgr.closeStatement(statement);
        }
    }

    private void updateLeader(Leader leader, Connection connection)
            throws SQLException 
    {
        Statement statement = null;
        StringBuffer sql = new StringBuffer(100);
        sql.append("update ").append("um_leader")
            .append(" set inferior_id = ?, dept_id = ? where lead_id = ?");
        String _sql = sql.toString();
        try {
            // Every leader row with this lead_id is updated. The superior id is the key, and only
            // the inferior and department ids change.
            StatementMgr.executeUpdate(_sql,
                new Object[] {leader.getInferior_id(), leader.getDept_id(),
                    new Integer(leader.getSuperior_id())}, connection);
        } finally {
            StatementMgr.closeStatement(statement);
        }
    }

    private void updateOfficialLevel(OfficialLevel level, Connection connection)
            throws SQLException 
    {
        Statement statement = null;
        StringBuffer sql = new StringBuffer(80);
        sql.append("update ").append("um_official_level")
            .append(" set name = ?, description = ?,status=? where id = ?");
        String _sql = sql.toString();
        int id = level.getId();
        try {
            StatementMgr.executeUpdate(_sql,
                new Object[] {level.getName(), level.getDescription(),
                    new Integer(level.getStatus()), new Integer(id)}, connection);
        } finally {
            StatementMgr.closeStatement(statement);
        }
    }

    private void deleteOrgUser(Org2User user, Connection connection)
            throws SQLException 
    {
        StringBuffer sql = new StringBuffer(50);
        sql.append("delete from ").append("um_org_user")
            .append(" where org_id=? and user_id=?");
        StatementMgr.executeUpdate(sql.toString(),
            new Object[] {new Integer(user.getOrgId()), new Integer(user.getUserId())}, connection);
        // The cache entry is dropped only after the delete succeeds. If the delete throws, the
        // cache is left as it was.
        CommonRelationCache.getInstance().removeChild(user.getOrgId(), user.getUserId());
    }
}
