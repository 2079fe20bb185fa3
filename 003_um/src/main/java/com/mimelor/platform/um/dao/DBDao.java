/*
 * Loads, queries and changes the user-management tree stored in the um_* tables. Every node is one
 * um_common row keyed by id with a pid parent link, and its options value picks the detail table:
 * 0 um_organization, 1 um_group, anything else um_user. Admins, leaders, secretaries, official
 * levels and group templates sit in side tables. Most public methods pass a borrowed connection to
 * a private helper that builds the SQL. Membership and ancestry questions are read from
 * CommonRelationCache, and single nodes come from loadCommon or getCommonById, which try
 * CommonObjectPool first. Writes that add, move or remove tree or membership rows also update
 * CommonRelationCache right after their SQL.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.util.KeyGenerator;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.sql.StatementMgr;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;
import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.um.exception.GroupTemplateAppException;
import com.mimelor.platform.um.exception.PasswordNotSetException;
import com.mimelor.platform.um.util.MD5;
import com.mimelor.platform.um.vo.GroupTemplate;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.apache.log4j.Category;

/**
 * 机构、用户、角色等相关数据库表的操作
 *
 *
 * 数据库Dao
 * 
 *
 * Each public method takes its own pooled connection and closes it in finally. Any SQLException is
 * logged and rethrown as CommonAppException.
 *
 * DAO for the um_common tree of organizations and groups and for group templates. Each method
 * takes its own pooled connection and always returns it to the pool in a finally block.
 *
 * Every database-backed method below follows one pattern: borrow a pooled connection, delegate to
 * a find method, and return the connection in finally so it goes back to the pool even when the
 * finder throws.
 *
 * Dao backed by the database. Each query method borrows its own pooled connection and closes it
 * before returning. The user-to-org and user-to-group lookups read CommonRelationCache instead and
 * open no connection.
 *
 * Dao backed by cached relations and a pooled database connection. Each database method borrows
 * its own connection and returns it in finally, so no connection outlives a call.
 */
public class DBDao implements Dao {

  /**
   * Shared log4j logger. Some catch blocks cast it to Category before calling error; in log4j 1.x
   * Logger is a subclass of Category, so the message reaches the same logger either way.
   */
  static Logger logger = Logger.getLogger(DBDao.class);

  /**
   * Evaluated once per DBDao instance when it is constructed, and true only when the system
   * property excellence.oa.debug is exactly "true". Setting the property later does not affect an
   * existing instance. It gates the System.out traces of the bulk loader and the SQL text printed
   * by the condition queries.
   */
  private boolean debug = System.getProperty("excellence.oa.debug") != null
      && System.getProperty("excellence.oa.debug").equals("true");

  /**
   * 取所有Common对象并放入指定的Map中
   *
   * @param Map _commonMap 用以放置所有Common对象的Map
   * @throws org.platform.um.exception.CommonAppException
   */
  public void LoadAllCommonFromDBToMap(Map _commonMap) throws CommonAppException {

    if (debug) {
      System.out.println("方法LoadAllCommonFromDBToMap()开始加载全部Common对象。");
    }

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    StringBuffer sb = new StringBuffer();

    if (_commonMap == null) {
      _commonMap = new TreeMap();
    }

    /**
     * 1. 取全部机构对象并转为Org对象放入Map;
     * 2. 取全部Group对象并转为Group对象放入Map;
     * 3. 取全部User对象并转为User对象放入Map
     */
    try {
      // All three loads below share this one connection and run one after another. Organizations
      // go in first, then groups, then users, and all of them land in the same map.
      conn = ConnectionPoolMgr.getPool().getConnection(2);
      //1. 取全部机构对象并转为Org对象放入Map
      sb.append("select c.*,o.isDept,o.phone,o.fax,o.linkman,o.link_email,");
      // The query joins each um_common row to its um_organization row by id and keeps options 0
      // only. Selecting c.* plus the named organization columns gives fillOrganization every label
      // it reads by name.
      sb.append("o.official_level,o.leader,o.other_leader from ");
      sb.append("um_common").append(" c,");
      sb.append("um_organization").append(" o where c.id=o.id ");
      sb.append("and c.options = 0");
      // None of the three statements has a placeholder, so the same null parameter array is passed
      // to each of them.
      Object[] parameters = null;
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Organization org = new Organization();
        this.fillOrganization(org, rs);
        // Every kind is keyed by its Integer id in one flat map, so a caller can look any node up
        // by id alone. If an id occurs twice, the object put last is the one that stays.
        _commonMap.put(new Integer(org.getId()), org);
      }
      //2. 取全部Group对象并转为Group对象放入Map
      sb.setLength(0);
      // The builder was cleared just before this append, so the group SQL starts from an empty
      // buffer and is not tacked onto the organization query.
      sb.append("select a.*,b.type,b.user_id,b.leader from ");
      sb.append("um_common").append(" a, ");
      sb.append("um_group").append(" b ");
      // b.user_id = 0 loads only groups whose um_group.user_id is 0. Groups with any other
      // user_id, the rows isPriGroup answers true for, are left out of the map.
      sb.append("where a.id = b.id and a.options=1 and b.user_id = 0 ");
      // The first result set and statement are closed here before the variables are reused. The
      // finally block only sees the last values held in rs and stmt, so without this step the
      // first pair would stay open.
      StatementMgr.closeResultSet(rs);
      StatementMgr.closeStatement(stmt);
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Group group = new Group();
        this.fillGroup(group, rs);
        _commonMap.put(new Integer(group.getId()), group);
      }
      //3. 取全部User对象并转为User对象放入Map
      sb.setLength(0);
      // Users are not read through StatementMgr. SQLUtil.query returns each row as a Map: the six
      // common columns are named from um_common a, and b.* brings every um_user column, including
      // id.
      sb.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,b.* ");
      sb.append("from ").append("um_common").append(" a,");
      sb.append("um_user").append(" b where b.id=a.id and a.options=2");
      //封装
      SQLUtil sqlUtil = SQLUtil.getInstance();
      // Each element of the list is one row as a Map from column name to value. This is why the
      // loop below casts the values by key instead of reading a ResultSet.
      List list = sqlUtil.query(sb.toString());
      for (int i = 0; i < list.size(); i++) {
        User user = new User();
        Map map = (Map) list.get(i);
        // fromMap runs first. The setters that follow run after it, so the values left on the User
        // for id, name, options, pid, description, priority and symbol are the ones taken
        // explicitly from the row map.
        user.fromMap(map, false);
        // The casts expect id and pid as Integer and the text columns as String. Any other type
        // throws ClassCastException, which the SQLException catch below does not handle.
        user.setId(((Integer) map.get("id")).intValue());
        user.setName((String) map.get("name"));
        // options is parsed from its string form, so any numeric type the row map holds for it
        // gives the same byte. For example, an Integer 2 and a Long 2 both become (byte) 2.
        user.setOptions(Byte.parseByte(map.get("options").toString()));
        // pid is set only when the row map holds a value for it. Otherwise the User keeps whatever
        // pid it already had after fromMap.
        if (map.get("pid") != null) {
          user.setPid(((Integer) map.get("pid")).intValue());
        }
        user.setDescription((String) map.get("description"));
        user.setPriority((String) map.get("priority"));
        user.setSymbol((String) map.get("symbol"));
        _commonMap.put(new Integer(user.getId()), user);
      }

      if (debug) {
        System.out.println("方法LoadAllCommonFromDBToMap()加载全部Common对象完成。");
      }
    } catch (SQLException e) {
      // Only SQLException is translated here, and the cause is kept inside the CommonAppException.
      // Runtime exceptions from the casts or from the user mapping pass through unchanged.
      logger.error(e.getMessage() + " at DBDao.LoadAllCommonFromDBToMap");
      throw new CommonAppException("取全部Common对象时发生错误！", e);
    } finally {
      // Closes the result set, then the statement, then the connection. If one of these closes
      // throws, the new CommonAppException replaces any exception already leaving the try block.
      try {
        StatementMgr.closeResultSet(rs);
        StatementMgr.closeStatement(stmt);
        StatementMgr.closeConnection(conn);
      } catch (SQLException e) {
        throw new CommonAppException("关闭链接错误！");
      }
    }
  }

  /**
   * Runs the same three-step load as the single-map version, but borrows from the pool named by
   * poolName. It also files groups of type 1 or 2 into _groupMap, so those Group instances end up
   * in both maps.
   */
  public void LoadAllCommonFromDBToMap(String poolName, Map _commonMap, Map _groupMap) throws CommonAppException {

    if (debug) {
      System.out.println("方法LoadAllCommonFromDBToMap()开始加载全部Common对象。");
    }

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    StringBuffer sb = new StringBuffer();

    if (_commonMap == null) {
      _commonMap = new TreeMap();
    }

    if (_groupMap == null) {
      _groupMap = new HashMap();
    }

    /**
     * 1. 取全部机构对象并转为Org对象放入Map;
     * 2. 取全部Group对象并转为Group对象放入Map;
     * 3. 取全部User对象并转为User对象放入Map
     */
    try {
      // The pool name selects which connection pool serves this load. The other argument is the
      // same value the default-pool reads pass.
      conn = ConnectionPoolMgr.getPool().getConnection(poolName, 2);
      //1. 取全部机构对象并转为Org对象放入Map
      sb.append("select c.*,o.isDept,o.phone,o.fax,o.linkman,o.link_email,");
      sb.append("o.official_level,o.leader,o.other_leader from ");
      sb.append("um_common").append(" c,");
      sb.append("um_organization").append(" o where c.id=o.id ");
      sb.append("and c.options = 0");
      Object[] parameters = null;
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Organization org = new Organization();
        this.fillOrganization(org, rs);
        _commonMap.put(new Integer(org.getId()), org);
      }
      //2. 取全部Group对象并转为Group对象放入Map
      sb.setLength(0);
      sb.append("select a.*,b.type,b.user_id,b.leader from ");
      sb.append("um_common").append(" a, ");
      sb.append("um_group").append(" b ");
      sb.append("where a.id = b.id and a.options=1 and b.user_id = 0 ");
      StatementMgr.closeResultSet(rs);
      StatementMgr.closeStatement(stmt);
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Group group = new Group();
        this.fillGroup(group, rs);
        _commonMap.put(new Integer(group.getId()), group);
        // Every group still goes into _commonMap. Only groups with type 1 or 2 are also put into
        // _groupMap, so that map is a subset of the groups and holds the same objects.
        if (group.getType() == 1 || group.getType() == 2) {
          _groupMap.put(new Integer(group.getId()), group);
        }
      }
      //3. 取全部User对象并转为User对象放入Map
      sb.setLength(0);
      sb.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,b.* ");
      sb.append("from ").append("um_common").append(" a,");
      sb.append("um_user").append(" b where b.id=a.id and a.options=2");
      //封装
      SQLUtil sqlUtil = SQLUtil.getInstance();
      List list = sqlUtil.query(sb.toString());
      for (int i = 0; i < list.size(); i++) {
        User user = new User();
        Map map = (Map) list.get(i);
        user.fromMap(map, false);
        user.setId(((Integer) map.get("id")).intValue());
        user.setName((String) map.get("name"));
        user.setOptions(Byte.parseByte(map.get("options").toString()));
        if (map.get("pid") != null) {
          user.setPid(((Integer) map.get("pid")).intValue());
        }
        user.setDescription((String) map.get("description"));
        user.setPriority((String) map.get("priority"));
        user.setSymbol((String) map.get("symbol"));
        _commonMap.put(new Integer(user.getId()), user);
      }

      if (debug) {
        System.out.println("方法LoadAllCommonFromDBToMap()加载全部Common对象完成。");
      }
    } catch (SQLException e) {
      logger.error(e.getMessage() + " at DBDao.LoadAllCommonFromDBToMap");
      throw new CommonAppException("取全部Common对象时发生错误！", e);
    } finally {
      try {
        StatementMgr.closeResultSet(rs);
        StatementMgr.closeStatement(stmt);
        StatementMgr.closeConnection(conn);
      } catch (SQLException e) {
        throw new CommonAppException("关闭链接错误！");
      }
    }
  }

  /**
   * 根据单位ID取Common值对象
   *
   * @param int _id 单位ID
   * @return org.platform.um.vo.Common 当前Common值对象
   * @throws org.platform.um.exception.CommonAppException
   */
  private Common loadCommonFromDB(int _id) throws CommonAppException {
    // Only loadCommon calls this, and only after CommonObjectPool has no entry for the id. It
    // reads the tables on its own connection and leaves registering the result in the pool to
    // loadCommon.
    Connection conn = null;
    Common common = null;
    try {
      conn = ConnectionPoolMgr.getPool().getConnection(2);
      common = this.loadCommonById(_id, conn);
    } catch (SQLException e) {
      logger.error(e.getMessage() + " at DBDao.loadCommonFromDB()");
      try {
        // A rollback is attempted before the error is reported. If the rollback itself fails, that
        // failure is swallowed, so the caller sees the CommonAppException below rather than the
        // rollback error.
        StatementMgr.rollback(conn);
      } catch (SQLException e1) {
      }
      throw new CommonAppException("装载机构对象时出错！");
    } finally {
      try {
        StatementMgr.closeConnection(conn);
      } catch (SQLException e) {
        throw new CommonAppException("关闭连接错误！");
      }
    }
    // The result is null when the id is 0 or -1, or when no um_common row exists for it, because
    // loadCommonById returns null in those cases.
    return common;
  }

  /**
   * 锁定指定用户
   *
   * @param userId int 用户ID
   * @param status int 传给lockUser的参数
   * @throws org.platform.um.exception.CommonAppException
   */
  private void lockUser(int userId, int status) throws CommonAppException {
    // Shared by lockUser(int), which passes 0, and unlockUser, which passes 1. The status value is
    // written unchanged into um_user.status for the given id.
    Connection conn = null;
    try {
      conn = ConnectionPoolMgr.getPool().getConnection();
      lockUser(userId, conn, status);
    } catch (SQLException e) {
      logger.error(e.getMessage() + " at DBDao.getMainOrg");
      throw new CommonAppException("锁定用户出错！");
    } finally {
      try {
        StatementMgr.closeConnection(conn);
      } catch (SQLException e) {
        throw new CommonAppException("关闭连接错误！");
      }
    }
  }

  /**
   * 将用户从原部门移至新部门，若原部门为主部门则同时更新用户的pid
   *
   * @param user_id  int
   * @param parent_id  int
   * @param new_parent_id  int
   * @param conn java.sql.Connection
   */
  private void moveUser(int user_id, int parent_id, int new_parent_id, Connection conn)
      throws SQLException, CommonAppException {
    // The main organization comes from CommonRelationCache through getMainOrganizationByUserId.
    // The cache therefore has to reflect the user's current main org before this move starts.
    Common mainOrg = getMainOrganizationByUserId(user_id);
    boolean isMainOrg = false;
    // isMainOrg is true only when the org being left is the user's main org. Example: user 7 with
    // main org 3, moved from 3 to 5, gets isMain 1 at org 5 and pid 5. Moved instead from a
    // secondary org 4 to 5, the user gets isMain 0 at org 5 and keeps pid 3.
    if (mainOrg != null && mainOrg.getId() == parent_id) {
      isMainOrg = true;
    }
    //原部门关系记录
    Org2User org2User = new Org2User(parent_id, user_id, 0, (byte) 1);
    //新部门关系记录，类型取决于原部门是否为主部门
    Org2User org2User_new = new Org2User(new_parent_id, user_id, 0, (byte) (isMainOrg ? 1 : 0));
    // deleteOrgUser matches on org_id and user_id only, so the priority and isMain set in these
    // objects play no part in the deletes. Each delete also removes the matching cache link.
    deleteOrgUser(org2User, conn);
    // Deleting any existing row for the new org first means the insert below cannot leave the user
    // with two rows in that org when they already belonged to it.
    deleteOrgUser(org2User_new, conn);
    // addOrgUser inserts the new row with priority 0 and adds the cache link. The link is flagged
    // as main exactly when isMainOrg is true.
    addOrgUser(org2User_new, conn);
    //更新user的pid
    if (isMainOrg) {
      // The User is loaded through getCommonById, which tries the pool and then the database.
      // After its pid is changed it goes through saveCommon. When saveCommon finds the pid
      // differs, it files the user under the new parent in the cache and removes the old link.
      User user = (User) getCommonById(user_id, conn);
      user.setPid(new_parent_id);
      saveCommon((Common) user, conn);
    }
  }

  /**
   * 取指定组与用户的关系记录
   *
   * @param groupId int
   * @param userId  int
   * @param conn    java.sql.Connection
   * @return 关系记录，不存在时为null
   * @throws java.sql.SQLException
   */
  private Group2User getUserToGroup(int groupId, int userId, Connection conn) throws SQLException {
    ResultSet rs = null;
    PreparedStatement stmt = null;
    StringBuffer sb = new StringBuffer();
    sb.append("select * from ").append("um_group_user");
    sb.append(" where group_id = ? and user_id = ?");
    Object[] parameters = {new Integer(groupId), new Integer(userId)};
    Group2User group2User = null;
    try {
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      // Only the first matching row is used. The result is null when no um_group_user row links
      // this group and user.
      if (rs.next()) {
        group2User = new Group2User();
        // The columns are read by position 1 to 3 as group id, user id and priority. This is the
        // same order addGroupUser writes them in.
        int index = 1;
        group2User.setGroupId(rs.getInt(index++));
        group2User.setUserId(rs.getInt(index++));
        group2User.setPriority(rs.getInt(index++));
      }
    } finally {
      StatementMgr.closeResultSet(rs);
      StatementMgr.closeStatement(stmt);
    }
    return group2User;
  }

  private Common getCommonById(int id, Connection conn)
      throws SQLException, CommonAppException {
    // Works like loadCommon, pool first and then the database, but uses the caller's connection.
    // That lets helpers that already hold a connection look up nodes without opening another one.
    Common common = CommonObjectPool.getCommonFromEntityMap(id);
    if (common == null) {
      common = loadCommonById(id, conn);
      if (common == null) {
        return null;
      }
      // A node just read from the database is registered in CommonObjectPool, so later lookups for
      // this id skip SQL. A null result is not registered, and the same missing id queries the
      // database again next time.
      CommonObjectPool.initCommon(common);
    }
    return common;
  }

  /**
   * 判断所给的id或其上级的id是否在集合之中
   *
   * @param int  id
   * @param Collection
   * @param conn java.sql.Connection
   * @return
   * @throws java.sql.SQLException
   */
  private boolean isSelfOrAncestorIn(int id, Collection ids, Connection conn)
      throws SQLException, CommonAppException {
    // ids must hold decimal Strings, because id is compared as String.valueOf(id); a collection of
    // Integers never matches. The walk climbs one parent per call and stops with false once getParentCommon
    // finds no parent.
    if (ids.contains(String.valueOf(id))) {
      return true;
    }
    // Each step up costs one getParentCommon call, which makes two getCommonById lookups. The
    // climb stops when a parent lookup yields null, as loadCommonById does for pid 0 or -1 or an
    // unknown id. Example: ids {"12"} and id 30, with 30 under 20 and 20 under 12, returns true at
    // the third check.
    Common parentCommon = getParentCommon(id, conn);
    //没有父亲了
    if (parentCommon == null) {
      return false;
    } else {
      return isSelfOrAncestorIn(parentCommon.getId(), ids, conn);
    }
  }

  /**
   * Existing secretaries are removed before the null check, so a null array leaves the leader
   * with none.
   */
  private void insertSecretary(int leaderId, int[] secretaryIds, Connection conn)
      throws SQLException {
    //删除该团队原有的成员
    deleteSecretaries(leaderId, conn);
    //重新插入新的成员
    if (secretaryIds == null) {
      return;
    } else {
      for (int i = 0; i < secretaryIds.length; i++) {
        // Each secretary id gets its own insert through addSecretary. A duplicate id in the array
        // is inserted twice.
        addSecretary(leaderId, secretaryIds[i], conn);
      }
    }
  }

  /**
   * Replaces a group's whole membership. deleteGroupUsers with flag 0 removes every user row of
   * the group along with its cache links, then each id is parsed and added with priority 0. A null
   * array or a non-numeric id fails only after the delete has already run.
   */
  private void changeContainUserByGroupId(int groupId, String[] userIds, Connection conn)
      throws SQLException {
    //删除原有的成员
    deleteGroupUsers(groupId, 0, conn);
    // The loop parses each String with Integer.parseInt and sends it through addGroupUser, so
    // every new member is also linked under the group in CommonRelationCache.
    for (int i = 0; i < userIds.length; i++) {
      int parseInt = Integer.parseInt(userIds[i]);
      Group2User group2User = new Group2User(groupId, parseInt, 0);
      addGroupUser(group2User, conn);
    }
  }

  /**
   * 插入Common对象至相应的附属对象表中
   *
   * @param common     Common 当前Common对象
   * @param conn java.sql.Connection
   * @return int 新建Common对象的ID
   */
  private int insertCommon(Common common, Connection conn)
      throws Exception {
    // The node is written to um_common first, then to its detail table, and last it is linked in
    // CommonRelationCache under its parent.
    Statement stmt = null;
    //生成Common对象
    StringBuffer sb = new StringBuffer();
    sb.append("insert into ").append("um_common");
    sb.append(" values(?,?,?,?,?,?,?)");
    String query = sb.toString();
    // The new id comes from KeyGenerator under the key "common" and is stored on the object before
    // any SQL runs. The caller's object therefore carries the id even if a later step fails.
    int ID = KeyGenerator.getInstance().getNextKey("common");
    common.setId(ID);
    try {
      Object params[] = {
          new Integer(ID),
          common.getName(),
          new Byte(common.getOptions()),
          new Integer(common.getPid()),
          common.getDescription(),
          common.getPriority(),
          common.getSymbol()};
      //执行语句
      StatementMgr.executeUpdate(query, params, conn);
      //保存对象至相应关系表中（Org表、Group表或User表）
      if (common.getOptions() == 0) {
        // The cast follows options: 0 must be an Organization, 1 a Group, and any other value a
        // User. A mismatch throws ClassCastException after the um_common row has already been
        // written.
        insertOrganization((Organization) common, conn);
      } else if (common.getOptions() == 1) {
        insertGroup((Group) common, conn);
      } else {
        insertUser((User) common, conn);
      }

      // The parent is looked up only after the rows are written. loadCommon returns null for pid 0
      // or -1 or an unknown pid, and in that case the child is filed in the cache under the raw
      // pid, as an organization-kind parent with no main flag.
      Common parentCommon = this.loadCommon(common.getPid());
      //顶层节点
      if (parentCommon == null) {
        CommonRelationCache.getInstance().addChild(common.getPid(),
            (byte) 0, false, common.getId(), common.getOptions());
      } else {
        // For a real parent the cache receives the parent's own options. The link is flagged main
        // only when that parent is an organization (options 0), so a node under a group is never a
        // main link.
        CommonRelationCache.getInstance().addChild(parentCommon.getId(),
            parentCommon.getOptions(), parentCommon.getOptions() == 0, common.getId(), common.getOptions());
      }
      return ID;
    } finally {
      //关闭语句
      StatementMgr.closeStatement(stmt);
    }
  }

  /**
   * 更新数据库指定Common对象
   *
   * @param common     Common 指定Common对象
   * @param conn java.sql.Connection 连接对象
   * @throws java.sql.SQLException
   */
  private void saveCommon(Common common, Connection conn, int switchInside)
      throws SQLException, CommonAppException {
    Statement stmt = null;
    StringBuffer sb = new StringBuffer(80);
    // The old state is read through loadCommon, which prefers the pooled object. The cache links
    // below move only when the new pid differs from the pid of that object.
    Common oldCommon = loadCommon(common.getId());

    sb.append("update ").append("um_common");
    // All six common columns are rewritten by id. After that, the detail row is updated through
    // the update method that matches options, with the same cast rule insertCommon uses.
    sb.append(" set name = ?, options = ?, pid = ?, description = ?, priority = ? , symbol=? where id = ?");
    String update = sb.toString();

    int id = common.getId(); //取该Common对象的ID
    try {
      //执行语句
      Object params[] = {
          common.getName(),
          new Byte(common.getOptions()),
          new Integer(common.getPid()),
          common.getDescription(),
          common.getPriority(),
          common.getSymbol(),
          new Integer(id)};
      StatementMgr.executeUpdate(update, params, conn); //执行语句
      //保存对象至相应关系表中（Org表、Group表或User表）
      if (common.getOptions() == 0) {
        updateOrganization((Organization) common, conn);
      } else if (common.getOptions() == 1) {
        updateGroup((Group) common, conn);
      } else {
        updateUser((User) common, conn);
      }
      // Tree links move only when pid changed. For example, moving node 40 from pid 10 to pid 20
      // adds 40 under 20 in the cache and then removes its link under 10.
      if (common.getPid() != oldCommon.getPid()) {
        Common parentCommon = this.loadCommon(common.getPid());
        if (parentCommon == null) {
          CommonRelationCache.getInstance().addChild(common.getPid(),
              (byte) 0, false, common.getId(), common.getOptions());
        } else {
          CommonRelationCache.getInstance().addChild(parentCommon.getId(),
              parentCommon.getOptions(), parentCommon.getOptions() == 0,
              common.getId(), common.getOptions());
        }
        // oldCommon is reused to hold the former parent. When it is null (old pid 0 or -1 or
        // unknown), the link is removed from node 0 instead, and that happens whatever
        // switchInside is.
        oldCommon = this.loadCommon(oldCommon.getPid());
        if (oldCommon == null) {
          CommonRelationCache.getInstance().removeChild(0, common.getId());
        } else if (switchInside != 1) {
          // With switchInside 1, used by updateCommonForSetMainOrg, this removal is skipped. The
          // node then keeps its cache link under the former parent and also has the new one.
          CommonRelationCache.getInstance().removeChild(oldCommon.getId(), common.getId());
        }
      }
    } finally {
      //关闭语句
      StatementMgr.closeStatement(stmt);
    }
  }

  /**
   * Reads the seven um_common columns by name, not by position. It therefore works with any select
   * that exposes id, name, options, pid, description, priority and symbol under those labels,
   * including joins that add detail columns.
   */
  private void fillCommon(Common common, ResultSet rs) throws SQLException {
    common.setId(rs.getInt("id"));
    common.setName(rs.getString("name"));
    common.setOptions(rs.getByte("options"));
    common.setPid(rs.getInt("pid"));
    common.setDescription(rs.getString("description"));
    common.setPriority(rs.getString("priority"));
    common.setSymbol(rs.getString("symbol"));
  }

  /**
   * 在组_用户信息中插入一条信息
   */
  private void addGroupUser(Group2User group_user, Connection conn) throws SQLException {
    // The three values go in positionally as group id, user id and priority. getUserToGroup reads
    // them back in that same order.
    StringBuffer sb = new StringBuffer(30);
    sb.append("insert into ").append("um_group_user");
    sb.append(" values(?,?,?)");
    String insert = sb.toString();
    Object parameters[] = {
        new Integer(group_user.getGroupId()),
        new Integer(group_user.getUserId()),
        new Integer(group_user.getPriority())};
    //执行语句
    StatementMgr.executeUpdate(insert, parameters, conn);
    // The cache link records the container as a group (options 1) and the child as a user (options
    // 2). Group memberships are never flagged main.
    CommonRelationCache.getInstance().addChild(group_user.getGroupId(),
        (byte) 1, false, group_user.getUserId(), (byte) 2);
  }

  /**
   * 将Group对象插入到um_group表
   */
  private void insertGroup(Group group, Connection conn)
      throws SQLException, CommonAppException {
    Statement stmt = null;
    StringBuffer sb = new StringBuffer(30);
    sb.append("insert into ").append("um_group");
    sb.append(" values(?,?,?,?)");
    String str_group_info = sb.toString();

    try {
      // The values are id, type, user_id and leader, in that order. The group's id must already be
      // set, which insertCommon does before it calls this method.
      Object parameters[] = {
          new Integer(group.getId()),
          new Integer(group.getType()),
          new Integer(group.getUser_id()),
          new Integer(group.getLeader())};
      StatementMgr.executeUpdate(str_group_info, parameters, conn); //执行语句
    } finally {
      StatementMgr.closeStatement(stmt);
    }
  }

	/**
	 * 将ResultSet的当前记录,填充到指定Group对象中
	 * @param group 需要将ResultSet数据填充的群组对象Group
	 * @param rs 群组的JDBC结果集，按字段名读取
	 * @exception SQLException
	 */
	private void fillGroup(Group group, ResultSet rs) throws SQLException
	{
		// fillCommon runs first, so the result set has to expose the um_common columns by name as
		// well as type, user_id and leader.
		fillCommon((Common) group, rs);
		group.setType(rs.getInt("type"));
		group.setUser_id(rs.getInt("user_id"));
		group.setLeader(rs.getInt("leader"));
	}

	/**
	 * 将ResultSet的当前记录,填充到指定GroupTemplate对象中
	 * @param template 需要将ResultSet数据填充的群组模板对象GroupTemplate
	 * @param rs 群组模板的通用JDBC结果集，索引从1开始
	 * @exception SQLException
	 */
	private void fillGroupTemplate(GroupTemplate template, ResultSet rs) throws SQLException
	{
		// Positions 1 to 3 are id, name and description. insertGroupTemplate writes them in the
		// same order.
		int index = 1;
		template.setId(rs.getInt(index++));
		template.setName(rs.getString(index++));
		template.setDescription(rs.getString(index++));
	}

	/**
	 * 向数据库表UM_LEADER插入1条Leader记录
	 * @param leader 需要插入的Leader
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void insertLeader(Leader leader, Connection con) throws SQLException
	{
			Statement selectStmt = null;
			StringBuffer sb = new StringBuffer(30);
			sb.append("insert into ").append("um_leader").append(" values(?,?,?)");
			String sqlInsert = sb.toString();
		try {
			// Values go in as the superior's id, the inferior_id text and the dept_id text. The
			// two text fields hold comma-separated id lists, which getCommonsByIdList later
			// splits.
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(leader.getSuperior_id()),leader.getInferior_id(),leader.getDept_id()}, con);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 将ResultSet的当前记录,填充到指定Leader对象中
	 * @param leader 需要将ResultSet数据填充到的Leader对象
	 * @param rs 数据库连接返回的ResultSet类，逐个选择返回的字段(索引从1开始)
	 * @exception SQLException
	 */
	private void fillLeader(Leader leader, ResultSet rs) throws SQLException
	{
		// Position 1 is the leader's id, which is stored as superior. Position 2 is the inferior
		// id list and position 3 is the dept id list, matching the value order in insertLeader.
		int index = 1;
		leader.setSuperior_id(rs.getInt(index++));
		leader.setInferior_id(rs.getString(index++));
		leader.setDept_id(rs.getString(index++));
	}
		/**
		 * 从um_official_level表中判断是否存在与当前记录同名的其他职务级别
		 * @param objOfficialLevel 职务级别
		 * @param conn 数据库连接
		 * @return True 存在同名记录
		 */
		private boolean existsSameOfficialLevelName(OfficialLevel objOfficialLevel, Connection conn)
		{
			boolean flag = false;
			PreparedStatement pstmt = null;
			ResultSet rs = null;
			StringBuffer sb = new StringBuffer(30);
					  sb.append("select id from ").append("um_official_level");
					  // id!=? leaves out the level's own row, so saving a level under its current
					  // name is not a clash. Any other row with the same name counts as one.
					  sb.append(" where name=? and id!=?");

			try
			{
				pstmt = StatementMgr.buildStatement(conn, sb.toString(), new Object[] {objOfficialLevel.getName(), new Integer(objOfficialLevel.getId())});
				rs = StatementMgr.executeQuery( pstmt );

				if(rs.next())
				{
					flag = true;
				}
			}
			catch(SQLException e)
			{
				logger.error(e.getMessage()+" at DBDao.existsSameName");
				// SQL errors leave this method as RuntimeException, not CommonAppException.
				// updateOfficialLevel's SQLException catch therefore does not see them.
				throw new RuntimeException("在判断是否存在同名产生错误");
			}
			finally
			{
				try
				{
					StatementMgr.closeResultSet(rs);
					StatementMgr.closeStatement(pstmt);
				}
				catch(SQLException sqlE)
				{
					throw new RuntimeException("关闭连接错误！");
				}
			}
			return flag;
		}

	/**
	 * 将ResultSet的当前记录,填充到指定OfficialLevel对象中
	 * @param objOfficialLevel 需要将ResultSet数据填充的职务或级别OfficialLevel对象
	 * @param rs 数据库连接返回的ResultSet类，字段依次为id,name,description,status(索引从1开始)
	 * @exception SQLException
	 */
	private void fillOfficialLevel(OfficialLevel objOfficialLevel, ResultSet rs) throws SQLException
	{
		// Reads the columns by position as id, name, description and status. Every select feeding
		// this method must return them in that order.
		int index = 1;
		objOfficialLevel.setId(rs.getInt(index++));
		objOfficialLevel.setName(rs.getString(index++));
		objOfficialLevel.setDescription(rs.getString(index++));
		objOfficialLevel.setStatus(rs.getInt(index++));
	}

	/**
	 * 向数据库表UM_ORG_USER插入1条Org2User记录(并发布到缓存)
	 * @param objOrg2User 需要插入的组织与成员关系
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void addOrgUser(Org2User objOrg2User, Connection con) throws SQLException
	{
		Statement selectStmt = null;

		StringBuffer sb = new StringBuffer(30);
					  // The four values are org id, user id, priority and isMain. getUserToOrg
					  // reads them back by position in this order, and findMainOrgUsers reads the
					  // first two.
					  sb.append("insert into ").append("um_org_user").append(" values(?,?,?,?)");
		String sqlInsert = sb.toString();

		try	{
			// After the insert, the cache links the user under the organization (options 0). The
			// link is flagged main exactly when isMain is 1.
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(objOrg2User.getOrgId()),new Integer(objOrg2User.getUserId()),new Integer(objOrg2User.getPriority()),new Integer(objOrg2User.getIsMain())}, con);

			// 添加机构与成员关系到缓存中
			CommonRelationCache.getInstance().addChild(objOrg2User.getOrgId(),(byte)0,objOrg2User.getIsMain()==1?true:false,objOrg2User.getUserId(),(byte)2);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 获取机构自身或其所隶属机构中指定职务级别的机构
	 * @param parent 机构
	 * @param level 级别
	 * @param con 数据库连接
	 * @return 其自身或所隶属机构的职务级别的指定主管机构(单位或部门)
	 */
	private Common getOrgByOfficialLevel(Organization parent, int level, Connection con) throws SQLException, CommonAppException
	{
		// There are three cases. An org already at the level is returned as is; an org whose level
		// number is below the wanted one climbs its parents; an org above it returns null with no
		// search. Example: an org at level 3 asked for level 1 gives null, and asked for level 5
		// it walks up until a parent has exactly 5.
		if (parent == null || parent.getOfficialLevel() == level)
		{
			return parent;
		}
		else if (parent.getOfficialLevel() < level)
		{
			return getParentByOfficialLevel(parent.getId(), level, con);
		}
		else
		{
			return null;
		}
	}

	/**
	 * 向数据库表UM_ORGANIZATION插入1条Organization记录
	 * @param organization 需要插入的组织
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void insertOrganization(Organization organization, Connection con) throws SQLException, CommonAppException
	{
		Statement selectStmt = null;
		StringBuffer sb = new StringBuffer(30);
		// Nine positional values: id, isDept, phone, fax, linkman, link_email, official_level,
		// leader and other_leader. other_leader is a comma-separated id string that
		// findLeadersByOrgs splits.
		sb.append("insert into ").append("um_organization").append(" values(?,?,?,?,?,?,?,?,?)");
		String sqlInsert = sb.toString();
		try {
			StatementMgr.executeUpdate(sqlInsert, new Object[] {new Integer(organization.getId()), new Byte(organization.getIsDept()), organization.getPhone(), organization.getFax(), organization.getLinkman(), organization.getLink_email(), new Integer(organization.getOfficialLevel()),new Integer(organization.getLeader()),organization.getOtherLeaders()}, con);
		} finally {
			StatementMgr.closeStatement(selectStmt);
		}
	}

	/**
	 * 将ResultSet的当前记录,填充到指定Organization对象中
	 * @param organization 需要将ResultSet数据填充到的组织网点对象Organization
	 * @param rs 数据库连接返回的ResultSet类，按字段名读取
	 * @exception SQLException
	 */
	private void fillOrganization(Organization organization, ResultSet rs) throws SQLException
	{
		// Reads by column name, so it fits the joins that select c.* next to the organization
		// columns. Those joins do not depend on where the columns fall in the row.
		fillCommon((Common) organization, rs);
		organization.setIsDept(rs.getByte("isDept"));
		organization.setPhone(rs.getString("phone"));
		organization.setFax(rs.getString("fax"));
		organization.setLinkman(rs.getString("linkman"));
		organization.setLink_email(rs.getString("link_email"));
		organization.setOfficialLevel(rs.getInt("official_level"));
		organization.setLeader(rs.getInt("leader"));
		organization.setOtherLeaders(rs.getString("other_leader"));

	}

	/**
	 * 验证用户提交的密码与数据库保存的密码是否一致，
	 * 并自动处理用户的连续错误登录次数
	 * @param user um中的User对象
	 * @param inputPassword 用户提交的密码
	 * @param con 数据库连接，用来更新用户的当前密码错误次数
	 * @return 用户提交的密码与数据库保存的密码是否一致
	 */
	private boolean checkPassword(User user, String inputPassword, Connection con) throws SQLException
	{
		// The input is hashed with MD5.getMD5ofStr and compared as a string to the stored
		// password. A match needs the stored value in exactly the form that method produces.
		String md5Password = new MD5().getMD5ofStr(inputPassword);
		// The error count starts from the value on the User object passed in, which
		// getUserByAccount has just read from um_user.
		int tempPwdErrNumber = user.getCurrentPwdErrNumber();
		boolean bool;
		boolean needUpdate = false;
		if (!md5Password.equals(user.getPassword()))
		{
			// 密码错误
			tempPwdErrNumber++;

			// 在没有超过上限，只增不清，否则首先清0再锁定。
			if (user.getPwdLockNumber() > 0 && tempPwdErrNumber >= user.getPwdLockNumber())
			{
				// A lock applies only when pwdLockNumber is positive. Example: with a limit of 3
				// and 2 earlier misses, this miss makes 3, so status becomes 0 and the counter
				// resets to 0. With a limit of 0 the counter only grows.
				user.setStatus((byte)0);
				user.setCurrentPwdErrNumber(0);
				needUpdate = true;
				bool = false;
			}
			else
			{
				// Below the limit, the incremented count is kept on the user and written back, so
				// the misses add up across logins.
				user.setCurrentPwdErrNumber(tempPwdErrNumber);
				needUpdate = true;
				bool = false;
			}
		}
		else
		{
			// 密码正确
			if (user.getCurrentPwdErrNumber() > 0)
			{
				// A correct password triggers a save only when earlier misses were recorded, so an
				// ordinary successful login writes nothing.
				needUpdate = true;
			}
			user.setCurrentPwdErrNumber(0);
			bool = true;
		}

		if (needUpdate) try
		{
			// saveCommon writes um_common and then the um_user row through updateUser. A
			// CommonAppException from it is rethrown as SQLException that carries only the
			// message.
			saveCommon((Common) user, con);
		}
		catch (CommonAppException exp)
		{
			throw new SQLException(exp.getMessage());
		}
		return bool;
	}

	/**
	 * 向数据库表UM_USER插入1条User记录
	 * @param user 需要插入的用户
	 * @param con 数据库连接
	 * @exception SQLException
	 */
	private void insertUser(User user, Connection con) throws SQLException, CommonAppException
	{
	    // Writes the map returned by user.toMap() into um_user through SQLUtil.insert. The user's
	    // id must already be set, as insertCommon does.
	    SQLUtil.getInstance().insert("um_user", user.toMap());
	}

	/**
	 * 将ResultSet的当前记录,填充到指定User对象中
	 * @param user 需要将ResultSet数据填充到的用户对象User
	 * @param rs 数据库连接返回的ResultSet类，按字段标签读取
	 * @exception SQLException
	 */
    private void fillUser(User user, ResultSet rs) throws SQLException {
        // Copies every column of the current row into a map keyed by its label in lower case, then
        // hands that map to User.fromMap. Lower-casing makes labels such as ACCOUNT and account
        // land on the same key.
        ResultSetMetaData rsmd = rs.getMetaData();
        int cols = rsmd.getColumnCount();
        Map values = new HashMap();
        int idx = cols;

        for (int i = 0; i < idx; i++) {
            // Columns are numbered from 1 in JDBC, hence i+1. SQLUtil.getObjectFromRS converts
            // each value using the column's metadata.
            String fieldName = rsmd.getColumnLabel(i+1);
            Object tmp = SQLUtil.getObjectFromRS(rs, rsmd, i+1);
            values.put(fieldName.toLowerCase(), tmp);
        }

        if (user == null) {
            user = new User();
        }

        user.fromMap(values, false);

        // fillCommon runs last, so id, name, options, pid, description, priority and symbol are
        // read from the result set by name. Those reads override whatever fromMap set for the same
        // fields.
        fillCommon((Common) user, rs);
    }

	/**
	 * 根据机构或组群的symbol返回其下所属的所有成员的Collection,Collection的对象为User对象
	 * @param symbol 机构或组群的symbol
	 * @param orgOrGrp 1表示机构，其他表示组群
	 * @param con 数据库连接
	 * @return 所有User的Collection, 无符合条件的记录时返回空Collection
	 * @exception SQLException
	 */
	private Collection directContainUsersBySymbol(String symbol, int orgOrGrp, Connection con) throws SQLException
	{
		Collection collection = new ArrayList();
		User user = null;
		StringBuffer sb = new StringBuffer(100);
		String sql;

		// orgOrGrp 1 joins through um_org_user, and every other value joins through um_group_user.
		// directContainUsersByGroupSymbol passes 2 and so always takes the group branch.
		if (orgOrGrp == 1)
		{
			sb.append("select u.*, b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
			sb.append("um_org_user").append(" a, ");//注意，这里没有验证ORG.pid, COMMON.pid，级别验证...
			sb.append("um_common").append(" b, ").append("um_common").append(" c,");
			sb.append("um_user").append(" u ");
			// c is the container found by symbol, a the link row, b the member's um_common row and
			// u its um_user row. Rows come back in b.priority order.
			sb.append(" where u.id = b.id and a.user_id = b.id and c.ID=a.org_id and c.symbol=? order by b.priority");
			sql = sb.toString();
		}
		else
		{
			sb.append("select u.*, b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
			sb.append("um_group_user").append(" a, ").append("um_common").append(" b, ").append("um_common").append(" c,");
			sb.append("um_user").append(" u ");
			sb.append(" where u.id = b.id and a.user_id = b.id and c.ID=a.group_id and c.symbol=? order by b.priority");
			sql = sb.toString();
		}

        List fieldList = new ArrayList();
        fieldList.add(symbol);

        // The symbol is the only bind value. Each result row arrives as a Map and becomes one User
        // through fromMap.
        List userList = SQLUtil.getInstance().query(sql, fieldList);
        Map userMap = null;
        for (int i=0; i<userList.size(); i++) {
            userMap = (Map)userList.get(i);
            // Null row maps are skipped. An unknown symbol gives an empty collection, not null.
            if (userMap != null) {
                user = new User();
                user.fromMap(userMap, false);
                collection.add(user);
            }
        }
		return collection;
	}

	/**
	 * 检验传入的用户名和密码是否拥有合法的权利进入
	 * @param strAccount 用户账号;
	 * @param strPass 用户登录密码
	 * @param con 数据库连接
	 * @return 用户对象
	 */
	private User login(String strAccount, String strPass, Connection con) throws CommonAppException, SQLException, PasswordNotSetException
	{
		// The checks run in a fixed order and the first failure throws: account exists, status is
		// not 0, password is set, password matches, account not expired, password not expired.
		// checkPassword runs before the expiry checks, so a wrong password on an expired account
		// still counts toward the lock.
		User user = getUserByAccount(strAccount, con);

		if (user==null)
		{
			throw new CommonAppException("该帐户不存在！");
		}
		else if (user.getStatus()==0)
		{
			throw new CommonAppException("该帐户已被锁定！");
		}
		else if ("-".equals(user.getPassword()))
		{
			// A stored password of "-" is treated as not set. It is reported with
			// PasswordNotSetException, a separate type that callers can catch apart from
			// CommonAppException.
			throw new PasswordNotSetException("用户尚未设置密码，请先设置密码。");
		}
		else if (!checkPassword(user, strPass, con))
		{
			throw new CommonAppException("密码错误！");
		}
		else if ((user.getAccountLimitDate().getTime() < new java.util.Date().getTime()))
		{
			// Both expiry checks compare millisecond times with the current time. A null limit
			// date throws NullPointerException here.
			throw new CommonAppException("帐户已过期");
		}
		else if ((user.getPasswordLimitDate().getTime() < new java.util.Date().getTime()))
		{
			throw new CommonAppException("密码已过期");
		}
		return user;
	}

	/**
	 * 根据数字证书返回用户
	 * @param certificate 用户的数字证书
	 * @return 用户对象，不存在时返回null
	 */
	private User getUserByCertificate(String certificate, Connection con) throws SQLException
	{
		User user = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		StringBuffer sb = new StringBuffer(80);

		// The um_user columns are named explicitly. fillUser lower-cases the labels, so fromMap
		// receives them as they are written here.
		sb.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
		sb.append("b.id,b.account,b.password,b.certificate,b.signature,b.pwd_limit_date,");
		sb.append("b.account_lmt_date,b.login_mode,b.status,b.pwd_err_num,b.pwd_err_lock,");
		sb.append("b.nickname,b.phone,b.fax,b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
		sb.append("b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,b.interest,b.educate_experience,b.work_experience ");
		sb.append("from ").append("um_common").append(" a, ");
		sb.append("um_user").append(" b where b.certificate = ? and a.id=b.id");
		String sqlCount = sb.toString();
		Object[] values = new Object[] {certificate};
		try
		{
			pstmt = StatementMgr.buildStatement(con, sqlCount, values);
			rs = StatementMgr.executeQuery(pstmt);
			// Only the first row with this certificate is used. The result is null when none
			// matches.
			if (rs.next())
			{
				user = new User();
				fillUser(user, rs);
			}
			return user;
		}
		finally
		{
			StatementMgr.closeResultSet(rs);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 取出所有顶层的组群(pid为0、options为1且user_id为0)
	 * @param con 数据库连接
	 * @return 组群的Collection
	 * @exception SQLException
	 */
	private Collection getAllTopGroups(Connection con) throws SQLException
	{
		Collection groups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group group;
		StringBuffer sb = new StringBuffer(100);
		sb.append("select a.*,b.type,b.user_id,b.leader from ").append("um_common").append(" a, ");
		// A top group has pid 0 (bound as the parameter), options 1 and user_id 0. Results are
		// ordered by priority.
		sb.append("um_group").append(" b where a.pid = ? and a.options=1 and b.user_id = 0 and a.id = b.id order by a.priority ");
		String sqlSelect = sb.toString();
		Object[] params = {new Integer(0)};
		try
		{
			pstmt = StatementMgr.buildStatement(con, sqlSelect, params);
			rs = StatementMgr.executeQuery(pstmt);
			while (rs.next())
			{
				group = new Group();
				fillGroup(group, rs);
				groups.add(group);
			}
			return groups;
		}
		finally
		{
			StatementMgr.closeResultSet(rs);
			StatementMgr.closeStatement(pstmt);
		}
	}

	/**
	 * 根据主键ID的Collection，加载并返回对象的Collection
	 * @param collection 主键ID的Collection
	 * @return 对象的Collection
	 */
	private Collection loadCommons(Collection collection)
	{
		// Each Integer id is resolved through loadCommon, pool first. Ids with no object are
		// dropped, and a CommonAppException for one id is printed and skipped without stopping the
		// loop.
		Collection result = new ArrayList();
		// 防止重复，使用TreeSet来排除。
		TreeSet tree = new TreeSet();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			// The input collection must hold Integer objects. Anything else fails this cast with
			// ClassCastException.
			int id = ((Integer)iterator.next()).intValue();
			try
			{
				Common obj;
				if ((obj = loadCommon(id)) != null)
				{
					// The TreeSet drops duplicates and sorts the objects, so they must be mutually
					// comparable. The sorted order carries over into the ArrayList returned below.
					tree.add(obj);
				}
			}
			catch (CommonAppException exp)
			{
				exp.printStackTrace();
			}
		}
		result.addAll(tree);
		return result;
	}

	/**
	 * 过滤组织机构Collection，寻找其指定级别的机构
	 * @param collection 组织机构Collection
	 * @return 级别为level的组织机构Collection
	 * @throw CommonAppException
	 */
	private Collection filterOrgsByLevel(Collection collection, int level, Connection con) throws SQLException, CommonAppException
	{
		Collection result = new ArrayList();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			Common obj = (Common)iterator.next();
			Organization org;
			// Each element is re-read by id through getCommonById and cast to Organization. The
			// original element, not the re-read one, is added when the official level matches.
			if ((org = (Organization)getCommonById(obj.getId(), con))!= null && org.getOfficialLevel() == level)
			{
				result.add(obj);
			}
		}
		return result;
	}

	/**
	 * 返回机构Collection中每个机构递归查询得到的所有上层机构
	 * @param collection 机构的Collection
	 * @return 所有上层机构的Collection(不重复)
	 * @exception SQLException
	 */
	private Collection recursiveParentOrgs(Collection collection, Connection con) throws SQLException, CommonAppException
	{
		Collection result = new HashSet();
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
		{
			Common common = (Common)iterator.next();
			// Adds the cache-derived ancestor organizations of each element, as returned by the
			// public recursiveParentOrgs. The HashSet merges the results by equals.
			result.addAll(recursiveParentOrgs(common.getId()));
		}
		return result;
	}

	/**
	 * 传入HashMap中的键值对的值可以使用"'"进行引用
	 * @param orgIds 指定机构ID的Collection
	 * @param groupIds 指定组群ID的Collection
	 * @param data 指定条件键值对
	 * @param con 数据库连接
	 */
	private Collection getUsersByConditions(Collection orgIds, Collection groupIds, HashMap data, Connection con) throws SQLException
	{
	    StringBuffer sb = new StringBuffer(100);
	    StringBuffer w ;
	    Iterator iter;

	    // distinct is needed because joining um_org_user and um_group_user gives one row per
	    // matching link. A user in two of the listed orgs would otherwise come back twice.
	    sb.append("select distinct a.id,a.name,a.options,a.pid,a.description,a.priority,a.symbol ");
	    sb.append("from ").append("um_common").append(" a,");
	    sb.append("um_user").append(" b ");

	    w = new StringBuffer(100);
	    w.append("where b.id=a.id ");

	    // um_org_user is joined as c only when org ids are given. A null or empty collection
	    // leaves users unrestricted by organization.
	    if (orgIds != null && orgIds.size() > 0) {
	        sb.append(",").append("um_org_user").append(" c ");
	        w.append(" and c.user_id=a.id ");
	        iter = orgIds.iterator();
	        // Lists of 4 to 199 ids use IN, and smaller or larger lists use a chain of ORs. The
	        // trailing 0 and the trailing 1=0 absorb the last comma or or. Example: ids [5,9] give
	        // "and (c.org_id=5 or c.org_id=9 or  1=0)". Ids are written into the text with
	        // toString.
	        if (orgIds.size() > 3 && orgIds.size() < 200) {
	            w.append(" and c.org_id in (");
	            while (iter.hasNext()) {
	                w.append(iter.next()).append(",");
	            }
	            w.append("0) ");
	        } else {
	            w.append(" and (");
	            while (iter.hasNext()) {
	                w.append("c.org_id=").append(iter.next()).append(" or ");
	            }
	            w.append(" 1=0) ");
	        }
	    }

	    // Same rule for groups: um_group_user is joined as d only when group ids are given, with
	    // the same IN or OR choice by list size.
	    if (groupIds != null && groupIds.size() > 0) {
	        sb.append(",").append("um_group_user").append(" d ");
	        w.append(" and d.user_id=a.id ");
	        iter = groupIds.iterator();

	        if (groupIds.size() > 3 && groupIds.size() < 200) {
	            w.append(" and d.group_id in (");
	            while (iter.hasNext()) {
	                w.append(iter.next()).append(",");
	            }
	            w.append("0) ");
	        } else {
	            w.append(" and (");
	            while (iter.hasNext()) {
	                w.append("d.group_id=").append(iter.next()).append(" or ");
	            }
	            w.append(" 1=0) ");
	        }
	    }

	    // 条件值作为语句参数传入
	    List params = new ArrayList();
	    Object key;
	    String strCondition;
	    // Each key in data adds one more AND condition. Bind values go into params in the same
	    // order as the ? marks, so the two must stay in step.
	    for(iter = data.keySet().iterator() ; iter.hasNext() ; ){
	        key = iter.next();
	        strCondition = key.toString();

	        // Keys are matched case-insensitively. nickname, phone, mobile, identity_num and
	        // account bind the value's String form as an exact match, while status and user_id
	        // bind the value as given.
	        if ("nickname".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.nickname=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("name".equalsIgnoreCase(strCondition)) {
	            // name is a contains match on um_common.name. For example, "li" binds "%li%".
	            w.append(" and a.name like ? ");
	            params.add("%" + data.get(strCondition) + "%");
	        } else if ("status".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.status=? ");
	            params.add(data.get(strCondition));
	        } else if ("user_id".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.id=? ");
	            params.add(data.get(strCondition));
	        } else if ("phone".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.phone=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("mobile".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.mobile=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("identity_num".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.identity_num=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else if ("account".equalsIgnoreCase(strCondition)) {
	            w.append(" and b.account=? ");
	            params.add(String.valueOf(data.get(strCondition)));
	        } else {
	            // Any other key is treated as a um_user column name. Its value must be a String or
	            // the cast throws, and a null value skips the key.
	            strCondition = (String)data.get(strCondition);
	            if (strCondition != null) {
	                // The key is written into the SQL text, so only plain identifiers pass
	                // isColumnName. Anything else throws before the query runs.
	                if (!isColumnName(key.toString())) {
	                    throw new SQLException("Invalid column name: " + key);
	                }
	                // A value wrapped in single quotes means an exact match on the inner text,
	                // with doubled quotes turned back into one. Example: 'O''Neil' binds O'Neil.
	                // Any other value is a contains match, so abc binds %abc%.
	                if (strCondition.startsWith("'")) {
	                    // A lone quote, or an opening quote with no closing one, is rejected with
	                    // SQLException.
	                    if (strCondition.length() < 2 || !strCondition.endsWith("'")) {
	                        throw new SQLException("Invalid quoted value for column: " + key);
	                    }
	                    w.append(" and b.").append(key).append("=? ");
	                    params.add(strCondition.substring(1, strCondition.length() - 1).replace("''", "'"));
	                } else {
	                    w.append(" and b.").append(key).append(" like ? ");
	                    params.add("%" + strCondition + "%");
	                }
	            }
	        }
	    }
	    sb.append(w);

	    if (debug) {
	        System.out.println("getUsersByConditions SQL: " + sb.toString());
	    }
	    PreparedStatement pstmt = null;
	    ResultSet rs = null;

	    Collection c = new ArrayList();
	    try {
	        pstmt = StatementMgr.buildStatement(con,
	            					sb.toString(),
	            					params.toArray());
	        rs = StatementMgr.executeQuery(pstmt);

	        while (rs.next()) {
	            try {
                    // Each hit is resolved through loadCommon, so the caller gets full pooled
                    // objects rather than the seven selected columns. A row whose load throws is
                    // printed and skipped.
                    c.add(loadCommon(rs.getInt("id")));
                } catch (CommonAppException e) {
                    e.printStackTrace();
                }
	        }
	    } finally {
	        StatementMgr.closeResultSet(rs);
	        StatementMgr.closeStatement(pstmt);
	    }

	    return c;
	}

	/**
	 * Accepts names made of ASCII letters, underscore and digits that do not start with a digit.
	 * Null or empty is rejected. Example: pwd_err_num passes, while 2x (digit first) and b.id
	 * (dot) fail.
	 */
	private static boolean isColumnName(String name)
	{
	    if (name == null || name.length() == 0) {
	        return false;
	    }
	    for (int i = 0; i < name.length(); i++) {
	        char ch = name.charAt(i);
	        boolean letter = (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || ch == '_';
	        boolean digit = ch >= '0' && ch <= '9';
	        // Digits are allowed only from the second character on. Any character that is neither
	        // a letter, an underscore nor a later digit ends the check with false.
	        if (!(letter || (i > 0 && digit))) {
	            return false;
	        }
	    }
	    return true;
	}

    private Collection findCommons(HashMap conditions, Connection connection)
            throws SQLException 
    {
        StringBuffer sql = new StringBuffer(100);
        StringBuffer from = new StringBuffer(100);
        StringBuffer where = new StringBuffer(100);
        ArrayList params = new ArrayList();
        
        // The query starts from um_common alone. um_group and um_organization are joined only when
        // their special keys ask for them.
        sql
            .append("select distinct a.id,a.name,a.options,a.pid,a.description,")
            .append("a.priority,a.symbol ");

        // The where clause starts as "where 1=1", so every condition can be appended with a
        // leading and.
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

                // Keys are matched case-insensitively. pid, options, symbol and id bind exact
                // values, and name is a contains match.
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
                    // For example, name "sales" binds "%sales%".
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
                    // The um_group.user_id key defaults to true. Only Boolean false or the string
                    // "false" (any case) adds a filter. Any other value adds nothing.
                    Object temp = conditions.get(field);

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
                        // The left join keeps um_common rows that have no um_group row at all, so
                        // organizations and users still pass. Groups are kept only when user_id is
                        // 0.
                        from
                            .append(" left join ")
                            .append("um_group")
                            .append(" b on a.id=b.id ");

                        where.append(" and (b.user_id is null or b.user_id=0) ");
                    }
                }
                else if("UM_ORGANIZATION.ISDEPT".equalsIgnoreCase(field))
                {
                    // The UM_ORGANIZATION.ISDEPT key defaults to false. Boolean true or the string
                    // "true" inner-joins um_organization and keeps isdept 1 only, which also drops
                    // every group and user. A false value adds no condition.
                    Object temp = conditions.get(field);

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
                    // Any other key must be a plain identifier. It is matched exactly against the
                    // um_common column of that name.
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

        // Results are ordered by kind first (options) and then by priority.
        sql
            .append(from)
            .append(where)
            .append(" order by a.options,a.priority ");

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
                // Results are plain Common objects holding only the seven um_common fields, not
                // Organization, Group or User.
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


    private Collection findRelatedCommonsWithUsers(int id, int type, Connection connection)
            throws SQLException, CommonAppException 
    {
        // Collects the direct members of id (type 1 reads the organization links, any other type
        // the group links) and then the members of those members. Everything goes into one
        // HashSet.
        Collection value = new HashSet();
        Collection commons = findRelatedCommons(id, type, connection);
        value.addAll(commons);
        value.addAll(findUsersOfCommons(commons, connection));
        return value;
    }

    // 机构(options 0)取其机构人员, 组(options 1)取其组成员, 人员本身不再展开
    private Collection findUsersOfCommons(Collection commons, Connection connection)
            throws SQLException 
    {
        Collection value = new HashSet();
        for (Iterator iterator = commons.iterator(); iterator.hasNext();)
        {
            Common common = (Common) iterator.next();
            // Organizations (options 0) are expanded through their um_org_user rows and groups
            // (options 1) through their um_group_user rows. Any other member is not expanded.
            if (common.getOptions() == 0)
            {
                value.addAll(findRelatedCommons(common.getId(), 1, connection));
            }
            else if (common.getOptions() == 1)
            {
                value.addAll(findRelatedCommons(common.getId(), 0, connection));
            }
        }
        return value;
    }

    private void deleteUser(int id, Connection connection) throws SQLException 
    {
        StringBuffer sql = new StringBuffer(30);
        sql.append("delete from ").append("um_user")
            .append(" where id = ?");
        
        String _sql = sql.toString();
        
        // Removes the user's um_org_user rows, um_org_admin rows and um_group_user rows, in that
        // order, and then its um_user row. Only the group deletions update the cache here, and the
        // um_common row is deleted afterwards by removeCommon.
        deleteOrgUsers(id, 1, connection);
        deleteLeaders(id, 1, connection);
        deleteGroupUsers(id, 1, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(id)}, connection);
    }

    private Collection getUsersOfLevelOrgs(int userId, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        Collection value = new HashSet();
        // For each org of the wanted level reached from the user's orgs, every user the cache
        // lists beneath it is added. The HashSet merges users found under more than one org by
        // equals.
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
        
        // Member rows and their cache links are removed first, then the um_group row. The
        // um_common row is left for removeCommon.
        deleteGroupUsers(groupId, 0, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(groupId)}, connection);
    }

    // true if groupId is the group registered for the given type
    private boolean isGroupOfType(int groupId, int type, Connection connection)
            throws SQLException, CommonAppException 
    {
        // getGroupByType reads only one row, so when several groups share a type only that first
        // one counts.
        Common common = getGroupByType(type, connection);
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
        
        // Flag 0 makes both deletes select by org_id: the org's member rows and its um_org_admin
        // rows. No per-link cache call is made here; removeCommon calls
        // CommonRelationCache.deleteCommon afterwards.
        deleteOrgUsers(orgId, 0, connection);
        deleteLeaders(orgId, 0, connection);
        
        StatementMgr.executeUpdate(
            _sql, new Object[] {new Integer(orgId)}, connection);
    }

    private Common getMainLevelOrgByUserId(int userId, int level, Connection connection)
            throws SQLException, CommonAppException 
    {
        // The main organization comes from the cache. A null main org makes getOrgByOfficialLevel
        // return null, and the cast expects the main org to be an Organization.
        return getOrgByOfficialLevel(
            (Organization) getMainOrganizationByUserId(userId), level, connection);
    }

    private boolean isDepartment(int id, Connection connection)
            throws SQLException, CommonAppException 
    {
        // The result is true only for an options-0 node with isDept 1. Missing ids, groups and
        // users all give false.
        Common common = getCommonById(id, connection);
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
        // Starts from the orgs the cache lists as the user's direct parents. Each one maps to
        // itself or to an ancestor at the level, and an org whose level number is above the target
        // adds nothing.
        Collection orgsByUserId = getOrgsByUserId(userId);
        Collection value = new HashSet();
        for (Iterator iterator = orgsByUserId.iterator(); iterator.hasNext();)
        {
            Organization organization = (Organization) iterator.next();
            Organization levelOrg =
                (Organization) getOrgByOfficialLevel(organization, level, connection);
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
        // Every parent is cast to Organization, so the chain must be organizations up to the
        // stopping point. Only exact equality stops the climb, so a chain that never holds the
        // level climbs until a parent lookup returns null.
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
            // The values are the leader's id and then the secretary's id. The secretary queries
            // join on these as lead_id and secretary_id.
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
        // Only the first matching id is used. Without an order by, which row comes first when a
        // type has several is up to the database. The full object then comes from getCommonById.
        sql.append("select id from ").append("um_group")
            .append(" where type = ?");
        
        Object[] objects = new Object[1];
        objects[0] = new Integer(type);
        
        try {
            prepareStatement =
                StatementMgr.buildStatement(
                    connection, sql.toString(), objects);

            resultSet = StatementMgr.executeQuery(prepareStatement);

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
        // Each row is the um_common row of an organization at the given level. It is filled into a
        // User object through fillCommon, so only the seven common fields are set.
        sql.append("select b.* from ").append("um_organization").append(" a,")
            .append("um_common").append(" b where a.official_level = ? and a.id = b.id");
        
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
        // Starts from the user's main organization in the cache and walks up through
        // getUnitOrganization to the nearest org with isDept 1.
        Common mainOrganization = getMainOrganizationByUserId(userId);
        if (mainOrganization == null)
        {
            return null;
        }
        return getUnitOrganization(mainOrganization.getId(), connection);
    }

    private boolean isDeptOrganization(int id, Connection connection)
            throws SQLException, CommonAppException 
    {
        // Unlike isDepartment, this casts without checking options first, so the id of a group or
        // user throws ClassCastException.
        Organization organization = (Organization) getCommonById(id, connection);
        if (organization == null)
        {
            return false;
        }
        if (organization.getIsDept() != 1)
        {
            return false;
        }
        return true;
    }

    // groups under the same parent organization
    private Collection getSiblingGroups(int id) throws SQLException, CommonAppException 
    {
        // Finds the direct parent of id and, only when that parent is an organization, returns
        // directSonGroup of that parent, read from the cache. Example: for org 15 under org 3 this
        // is directSonGroup(3). A parent that is not an organization, or no parent, gives an empty
        // list.
        Collection value = new ArrayList();
        Common common = directParent(id);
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
        
        // options chooses both the joined detail table and, further down, the fill method. The
        // returned objects are therefore Organization, Group or User to match.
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
        
        // options is concatenated into the text as an int and pid is bound. Rows are ordered by
        // priority.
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

            // Users go through fillUser, which reads every column by label. Organizations and
            // groups use their name-based fill methods.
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
        // Ids 0 and -1 return null without running a query. getParentCommon depends on this to
        // stop at the top of the tree.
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
            
            // The plain Common read here is handed to the loader for its kind. That loader reads
            // the detail row and copies the common fields across.
            if (common.getOptions() == 0)
            {
                return loadOrganization(common, connection);
            }
            
            if (common.getOptions() == 1)
            {
                return loadGroup(common, connection);
            }
            
            // Every options value other than 0 and 1 is loaded as a User.
            return loadUser(common, connection);
        } finally {
            StatementMgr.closeResultSet(resultSet);
            StatementMgr.closeStatement(prepareStatement);
        }
    }

    private void setUserGroups(int userId, Collection groupIds, Connection connection)
            throws SQLException 
    {
        // Flag 1 removes all of the user's group rows and their cache links. The new ids must be
        // decimal Strings, and each is added with priority 0.
        deleteGroupUsers(userId, 1, connection);
        Iterator iterator = groupIds.iterator();
        while (iterator.hasNext())
        {
            // Each group id is parsed from its String form. addGroupUser then writes the row and
            // links the user under that group in the cache.
            addGroupUser(
                new Group2User(Integer.parseInt((String) iterator.next()), userId, 0),
                connection);
        }
    }

    /**
     * Uses switchInside 0, so when pid changes the cache link to the former parent is removed.
     */
    private void saveCommon(Common common, Connection connection)
            throws SQLException, CommonAppException 
    {
        saveCommon(common, connection, 0);
    }

    private void updateGroupUser(Group2User user, Connection connection)
            throws SQLException 
    {
        StringBuffer sql = new StringBuffer(50);
        // Only the priority changes, and the link itself stays the same, so the cache is not
        // touched.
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
        // type, user_id and leader are rewritten by id. name and the other common fields are saved
        // by saveCommon before this runs.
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
        // The row is located by lead_id, which is filled from the superior id. Only the two id
        // lists change.
        sql.append("update ").append("um_leader")
            .append(" set inferior_id = ?, dept_id = ? where lead_id = ?");
        String _sql = sql.toString();
        try {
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
        // name, description and status are rewritten by id. updateOfficialLevel checks for a name
        // clash before calling this.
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
        // The cache link is removed after the delete, using the same org and user ids.
        CommonRelationCache.getInstance().removeChild(user.getOrgId(), user.getUserId());
    }

    private void updateOrganization(Organization organization, Connection conn)
            throws SQLException, CommonAppException {
        PreparedStatement ps = null;
        StringBuffer sqlBuf = new StringBuffer(100);
        // This update prepares its statement directly on the connection after
        // SQLUtil.transformSqlCase and binds each value by type, rather than going through
        // StatementMgr.executeUpdate.
        sqlBuf.append("update ").append("um_organization")
         .append(" set isDept = ?,phone = ?,")
         .append( " fax = ?, linkman = ?, link_email = ?, official_level=?, "
                + "leader=?,other_leader=?"
                + " where id = ?" );
        
        
        String sql = sqlBuf.toString();
        try {
            int sn = 1;
            int id =organization.getId();
            ps = conn.prepareStatement(SQLUtil.transformSqlCase(sql));

            ps.setByte(sn++, organization.getIsDept());
            ps.setString(sn++,organization.getPhone());
            ps.setString(sn++, organization.getFax());
            ps.setString(sn++, organization.getLinkman());
            ps.setString(sn++, organization.getLink_email());
            ps.setInt(sn++,organization.getOfficialLevel());
            ps.setInt(sn++, organization.getLeader());
            ps.setString(sn++,organization.getOtherLeaders());
            ps.setInt(sn++, id);
            // The execution time is printed only when SQLUtil.isSqlDebug() is on.
            long time = System.currentTimeMillis();
            ps.executeUpdate();
            if (SQLUtil.isSqlDebug()) {
                System.out.println("SQLUtil query time: "
                        + Long.toString(System.currentTimeMillis() - time)
                        + " ms");
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
    }

    private void updateUser(User user, Connection conn) throws SQLException,
            CommonAppException {
        // Writes the map returned by user.toMap() to um_user through SQLUtil.update.
        SQLUtil.getInstance().update("um_user", user.toMap());
    }

    private Common findCommonBySymbol(String symbol, Connection conn)
            throws SQLException, CommonAppException {

        PreparedStatement ps = null;
        ResultSet rs = null;
        Common result = null;
        StringBuffer sqlBuf = new StringBuffer();
        // Only the first row with this symbol is used. The full object comes through
        // getCommonById, which also fills the pool.
        sqlBuf.append("select id from ").append("um_common").append(
                " where symbol = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = symbol;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            if (rs.next()) {
                result = getCommonById(rs.getInt("id"), conn);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }
    private void updateMain(Connection conn) throws SQLException {
        PreparedStatement ps = null;
        // For every main link (isMain 1), the user's um_common pid is set to that org. options=2
        // keeps the update off non-user rows, and the ids are written into the SQL text. A user
        // with several main links ends with the one the query returned last.
        Collection col = findMainOrgUsers(conn);
        Iterator iter = col.iterator();

        try {
            while (iter.hasNext()) {
                Org2User ru = (Org2User) iter.next();
                StringBuffer buf = new StringBuffer(60);
                buf.append("update ").append("um_common").append(
                        " set pid = ").append(ru.getOrgId()).append(
                        " where id =").append(ru.getUserId()).append(
                        " and options=2");

                // The previous iteration's statement is closed before the next one is prepared, so
                // only one is open at a time. The finally block closes the last one.
                StatementMgr.closeStatement(ps);
                ps = conn.prepareStatement(buf.toString());
                ps.executeUpdate();
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
    }

    private Collection findLeadersByOrgs(Collection orgIds, int type,
            Connection conn) throws SQLException {
        StringBuffer sqlBuf = new StringBuffer(100);

        // Reads leader and other_leader from um_organization for the listed ids, or for every
        // organization when the list is null or empty.
        sqlBuf.append("select distinct leader,other_leader ").append("from ").append(
                "um_organization");

        if (orgIds != null && orgIds.size() > 0) {
            Iterator iter = orgIds.iterator();
            // Same list rule as getUsersByConditions: IN for 4 to 199 ids, a chain of ORs
            // otherwise. Example: ids [2,3] give "where  id=2 or  id=3 or  1=0".
            if (orgIds.size() > 3 && orgIds.size() < 200) {
                sqlBuf.append(" where id in (");
                while (iter.hasNext()) {
                    sqlBuf.append(iter.next()).append(",");
                }
                sqlBuf.append("0) ");
            } else {
                sqlBuf.append(" where ");
                while (iter.hasNext()) {
                    sqlBuf.append(" id=").append(iter.next()).append(" or ");
                }
                sqlBuf.append(" 1=0 ");
            }

        }
        
		if (debug) {
			System.out.println("getLeadersByOrgs SQL: " + sqlBuf.toString());
		}

		PreparedStatement ps = null;
        ResultSet rs = null;
        Collection leaderIds = new ArrayList();

        try {
        	// type 0 collects only leader, type 1 only the ids in other_leader, and any other type
        	// both. Each id is kept once, in first-seen order.
        	String key = "leader";
        	if(type == 0 ){
        		key = "leader";
        	}else if(type == 1){
        		key = "other_leader";
        	}
        	if(type == 0 ){
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));

                while (rs.next()) {
                    Object y = rs.getObject(key);
                    // A null leader is skipped. Duplicates are checked with contains on the values
                    // as the driver returned them.
                    if (y != null && !leaderIds.contains(y)) {
                        leaderIds.add(y);
                    }
                }
        	}else if(type == 1){
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));
	            while (rs.next()) {
	                String o = rs.getString(key);
	                if(o == null){continue;}
	                // other_leader is a comma-separated id list. Parts that do not parse as
	                // integers are skipped, so "4,,7" yields 4 and 7.
	                String[] orgIdAry = o.split(",");
	                for(int i=0;i<orgIdAry.length;i++){
	                	try{
	                		Integer leaderId = new Integer(orgIdAry[i]);
	                		if(!leaderIds.contains(leaderId)){
	                    		leaderIds.add(leaderId);
	                    	}
	                	}catch(Exception e){
	                		continue;
	                	}
	                }
	            }
        	}else{
        		rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
        				conn, sqlBuf.toString(), new Object[0]));
	            // This branch takes the leader column and then the split other_leader ids of the
	            // same row, so a row's leader comes before its other leaders.
	            while (rs.next()) {
	                Object x = rs.getObject("leader");
	                if (x != null && !leaderIds.contains(x)) {
	                    leaderIds.add(x);
	                }
	                String otherLeaders = rs.getString("other_leader");
	                if(otherLeaders == null){continue;}
	                String[] orgIdAry = otherLeaders.split(",");
	                for(int i=0;i<orgIdAry.length;i++){
	                	try{
	                		Integer leaderId = new Integer(orgIdAry[i]);
	                		if(!leaderIds.contains(leaderId)){
	                    		leaderIds.add(leaderId);
	                    	}
	                	}catch(Exception e){
	                		continue;
	                	}
	                }
	            }
        	}
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return leaderIds;
    }

    /**
     * Returns the organization itself when isDept is 1. Otherwise it recurses on the id of the
     * Common returned by getParentCommon. The result is null as soon as any lookup in the chain yields null.
     */
    private Organization getUnitOrganization(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        // The cast expects an organization at every step. A group id in the chain throws
        // ClassCastException.
        Organization org = (Organization) getCommonById(orgId, conn);
        if (org == null) {
            return null;
        }
        if (org.getIsDept() == 1) {
            return org;
        }

        Common c = getParentCommon(orgId, conn);
        if (c == null) {
            return null;
        }
        return getUnitOrganization(c.getId(), conn);
    }

    private Leader loadLeader(int leaderId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;

        Leader result = null;
        StringBuffer sqlBuf = new StringBuffer(50);
        // The row is found by lead_id, the leader's user id. The result is null when there is
        // none.
        sqlBuf.append("select * from ").append("um_leader").append(
                " where lead_id = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = new Integer(leaderId);
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            if (rs.next()) {
                result = new Leader();
                fillLeader(result, rs);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private Collection findInferiorsByLeaderId(int leaderId, Connection conn)
            throws NumberFormatException, SQLException, CommonAppException {
        Leader leader = loadLeader(leaderId, conn);
        // A missing leader or a null list becomes an empty string. Each listed part must parse as
        // an int, or NumberFormatException leaves the method.
        String deptIds = leader == null ? "" : leader.getInferior_id();
        deptIds = deptIds == null ? "" : deptIds.trim();
        return getCommonsByIdList(deptIds, conn);
    }

    /**
     * 查找某部门下的领导列表。
     * @param deptId 部门id。
     * @param conn 连接。
     * @return Collection 部门领导列表。
     * @exception SQLException。
     *  */
    private Collection findLeadersByOrgId(int deptId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        Collection col = new ArrayList();

        StringBuffer sqlBuf = new StringBuffer(200);
        // dept_id holds comma-separated ids, and the four patterns match the id as the whole value
        // or as its first, middle or last element. deptId 5 matches "5", "5,8", "3,5,8" and "3,5"
        // but not "15" or "51".
        sqlBuf.append("select b.* from ").append("um_leader")
                .append(" a,").append("um_common").append(
                        " b where (dept_id='").append(deptId).append("' or dept_id like '").append(deptId).append(",%'").append(" or dept_id like '%,").append(deptId).append(",%'").append(" or dept_id like '%,").append(deptId).append("') and a.lead_id = b.id ")
                .append(
                        " order by b.priority");
        String sql = sqlBuf.toString();

        Object[] params = null;

        ResultSet rs = null;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);

            while (rs.next()) {
                User user = new User();
                fillCommon((Common) user, rs);
                col.add(user);
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
        return col;
    }

    /**
     * 查找某用户下的部门领导列表。
     * @param inferiorId 下属id。
     * @param conn 连接。
     * @return Collection 部门领导列表。
     * @exception SQLException。
     *  */
    private Collection findSuperiorsByUserId(int inferiorId, Connection conn)
            throws SQLException {
        PreparedStatement ps = null;
        Collection col = new ArrayList();

        StringBuffer sqlBuf = new StringBuffer(200);
        // Same four-pattern match as findLeadersByOrgId, applied to inferior_id. User 5 is found
        // in "5", "5,8", "3,5,8" and "3,5".
        sqlBuf.append("select b.* from ").append("um_leader")
                .append(" a,").append("um_common").append(
                        " b where (inferior_id='").append(inferiorId).append("' or inferior_id like '").append(
                        inferiorId).append(",%'").append(
                        " or inferior_id like '%,").append(inferiorId).append(
                        ",%'").append(" or inferior_id like '%,").append(
                        inferiorId).append("') and a.lead_id = b.id ").append(
                        " order by b.priority");
        String sql = sqlBuf.toString();

        Object[] params = null;

        ResultSet rs = null;
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);

            while (rs.next()) {
                User user = new User();
                fillCommon((Common) user, rs);
                col.add(user);
            }
        } finally {
            StatementMgr.closeStatement(ps);
        }
        return col;
    }

    private Collection findLeadDeptsByLeaderId(int leaderId, Connection conn)
            throws NumberFormatException, SQLException, CommonAppException {
        Leader leader = loadLeader(leaderId, conn);
        // Same as findInferiorsByLeaderId, but reads the dept_id list.
        String deptIds = leader == null ? "" : leader.getDept_id();
        deptIds = deptIds == null ? "" : deptIds.trim();
        return getCommonsByIdList(deptIds, conn);
    }

    private Common findFunctionary(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        // Returns null when no node exists for orgId. Otherwise the organization's leader field is
        // treated as an id and resolved through getCommonById. The cast expects orgId to name an
        // organization.
        Common org = getCommonById(orgId, conn);
        if (org == null) {
            return null;
        }
        // A leader id with no node, such as 0, gives null through loadCommonById unless the pool
        // already holds an entry for that id.
        return getCommonById(((Organization) org).getLeader(), conn);
    }

    private Collection findRelativeGroupsByOrgId(int orgId, Connection conn)
            throws SQLException, CommonAppException {
        // Results are appended in this order: subgroups, then the getSiblingGroups result, then the getAllTopGroupsRecursive result.
        // Duplicates across the three lists are kept.
        Collection result = new ArrayList();
        result.addAll(recursiveSonGroup(orgId));
        result.addAll(getSiblingGroups(orgId));
        result.addAll(getAllTopGroupsRecursive(conn));
        return result;
    }

    private User findOfficialBySecretaryId(int secretaryId, Connection conn)
            throws SQLException {
        StringBuffer sqlBuf = new StringBuffer(80);
        sqlBuf.append("select ");
        sqlBuf.append(
                "a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
        sqlBuf
                .append(
                        "b.id,b.account,b.password,b.certificate,b.signature,");
        sqlBuf
                .append(
                        "b.pwd_limit_date,b.account_lmt_date,b.login_mode,b.status,");
        sqlBuf
                .append(
                        "b.pwd_err_num,b.pwd_err_lock,b.nickname,b.phone,b.fax,");
        sqlBuf
                .append(
                        "b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
        sqlBuf
                .append(
                        "b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,");
        sqlBuf.append("b.interest,b.educate_experience,b.work_experience");
        sqlBuf.append(" from ").append("um_common").append(" a, ")
                .append("um_user").append(" b, ").append(
                        "um_secretary").append(" c");
        // c.lead_id ties the leader's um_common and um_user rows together. When a secretary serves
        // several leaders, only the first row is returned.
        sqlBuf
                .append(
                        " where c.lead_id= a.id and a.id=b.id and c.secretary_id=?");

        String sql = sqlBuf.toString();
        Object[] params = { new Integer(secretaryId) };

        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            if (rs.next()) {
                User user = new User();
                fillUser(user, rs);
                return user;
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return null;
    }

    private Collection findSecretariesByOfficialId(int leaderId, Connection conn)
            throws SQLException {

        Collection result = new ArrayList();

        PreparedStatement ps = null;
        ResultSet rs = null;

        StringBuffer sqlBuf = new StringBuffer(80);
        sqlBuf.append("select ");
        sqlBuf.append(
                "a.name,a.options,a.pid,a.description,a.priority,a.symbol,");
        sqlBuf
                .append(
                        "b.id,b.account,b.password,b.certificate,b.signature,");
        sqlBuf
                .append(
                        "b.pwd_limit_date,b.account_lmt_date,b.login_mode,b.status,");
        sqlBuf
                .append(
                        "b.pwd_err_num,b.pwd_err_lock,b.nickname,b.phone,b.fax,");
        sqlBuf
                .append(
                        "b.url,b.email,b.gender,b.birthday,b.style,b.identity_num,");
        sqlBuf
                .append(
                        "b.nation,b.native_place,b.mobile,b.graduate_school,b.degree_level,");
        sqlBuf.append("b.interest,b.educate_experience,b.work_experience");

        sqlBuf.append(" from ").append("um_common").append(" a, ")
                .append("um_user").append(" b, ").append(
                        "um_secretary").append(" c");
        // The reverse of findOfficialBySecretaryId: every row whose lead_id is the given id gives
        // one User for its secretary.
        sqlBuf
                .append(
                        " where c.secretary_id= a.id and a.id=b.id and c.lead_id=?");

        String sql = sqlBuf.toString();
        Object[] params = { new Integer(leaderId) };
        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            while (rs.next()) {
                User user = new User();
                fillUser(user, rs);
            
                result.add(user);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private Collection findRelatedCommons(int id, int type, Connection conn)
            throws SQLException {
        Collection result = new ArrayList();

        PreparedStatement ps = null;
        ResultSet rs = null;

        String sql = null;
        Object[] params = null;
        StringBuffer sqlBuf = new StringBuffer(100);
        // type 1 reads members from um_org_user, and any other value reads from um_group_user.
        // Members are ordered by priority and wrapped as User objects holding only the common
        // fields.
        if (type == 1) {
            sqlBuf
                    .append(
                            "select b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
            sqlBuf.append("um_org_user").append(" a, ").append(
                    "um_common").append(
                    " b where a.user_id = b.id and a.org_id = ? order by b.priority");
            sql = sqlBuf.toString();
        } else {
            sqlBuf
                    .append(
                            "select b.id, b.name, b.options, b.pid, b.description, b.priority,b.symbol from ");
            sqlBuf.append("um_group_user").append(" a, ").append(
                    "um_common").append(
                    " b where a.user_id = b.id and a.group_id = ? order by b.priority");
            sql = sqlBuf.toString();
        }

        params = new Object[1];
        params[0] = new Integer(id);
        try {
            rs = StatementMgr.executeQuery(ps = StatementMgr.buildStatement(
                    conn, sql, params));
            while (rs.next()) {
                User user = new User();
                fillCommon((Common) user, rs);
                result.add(user);
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

    private void removeCommon(int id, Connection conn) throws SQLException,
            CommonAppException {
        Common common = null;
        StringBuffer sqlBuf = new StringBuffer(30);
        sqlBuf.append("delete from ").append("um_common").append(
                " where id = ?");
        String sql = sqlBuf.toString();

        // A missing id returns quietly. Otherwise the kind-specific delete clears the detail row
        // and its links, then the um_common row is deleted, then the node is dropped from the
        // cache.
        common = getCommonById(id, conn);
        if (common == null) {
            return;
        }
        //针对不同类型的通用实体删除，需要相应的连带删除其他相关的数据。
        if (common.getOptions() == 0) {
            deleteOrganization(id, conn);
        } else if (common.getOptions() == 1) {
            deleteGroup(id, conn);
        } else {
            deleteUser(id, conn);
        }

        StatementMgr.executeUpdate(sql, new Object[] { new Integer(id) }, conn);
        CommonRelationCache.getInstance().deleteCommon(id);
    }

    private Organization loadOrganization(Common common, Connection conn)
            throws SQLException {
        int id = common.getId();

        PreparedStatement ps = null;
        ResultSet rs = null;

        Organization result = null;
        StringBuffer sqlBuf = new StringBuffer();
        sqlBuf.append("select * from ").append("um_organization")
                .append(" where id = ? ");
        String sql = sqlBuf.toString();
        Object[] params = new Object[1];
        params[0] = new Integer(id);
        try {
            ps = StatementMgr.buildStatement(conn, sql, params);
            rs = StatementMgr.executeQuery(ps);
            // Returns null when um_common has the id but um_organization has no row for it.
            // loadCommonById passes that null on.
            if (rs.next()) {
                result = new Organization();
                result.setIsDept(rs.getByte("isDept"));
                result.setPhone(rs.getString("phone"));
                result.setFax(rs.getString("fax"));
                result.setLinkman(rs.getString("linkman"));
                result.setLink_email(rs.getString("link_email"));
                result.setOfficialLevel(rs.getInt("official_level"));
                result.setLeader(rs.getInt("leader"));
                result.setOtherLeaders(rs.getString("other_leader"));

                // The common fields are copied from the already-loaded Common, so the detail query
                // only needs the um_organization columns.
                result.setId(common.getId());
                result.setName(common.getName());
                result.setOptions(common.getOptions());
                result.setPid(common.getPid());
                result.setDescription(common.getDescription());
                result.setPriority(common.getPriority());
                result.setSymbol(common.getSymbol());
            }
        } finally {
            StatementMgr.closeResultSet(rs);
            StatementMgr.closeStatement(ps);
        }
        return result;
    }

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
	private void deleteGroupUser(Group2User group2user, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer(50);
		sbSQL.append("delete from ").append("um_group_user").append(
				" where group_id=? and user_id=?");
		StatementMgr.executeUpdate(sbSQL.toString(), new Object[] {
				new Integer(group2user.getGroupId()),
				new Integer(group2user.getUserId()) }, conn);// 数据库删除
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
	private void updateOrgUser(Org2User org2user, Connection conn)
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
			// After priority and isMain are updated, the organization link is added to the cache
			// again with the main flag taken from the new isMain.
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
	private User getUserByAccount(String account, Connection conn)
			throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		String sql = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(80);
		// Selects the six common fields plus b.*, so fillUser receives every um_user column. Only
		// the first match is used.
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
			if (rsSQL.next()) {
				user = new User();
				fillUser(user, rsSQL);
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
	private Collection findMainOrgUsers(Connection conn) throws SQLException {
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
			// Only positions 1 and 2 (org id and user id, in addOrgUser's column order) are read.
			// priority and isMain keep the defaults of a new Org2User.
			while (resultSet.next()) {
				Org2User org2user = new Org2User();
				int num = 1;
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
	private void deleteSecretaries(int userId, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		// Deletes every secretary row whose lead_id is this user. insertSecretary runs this before
		// inserting the new list.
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
	private Org2User getUserToOrg(int orgId, int userId, Connection conn)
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
				// Positions 1 to 4 are org id, user id, priority and isMain, matching the insert
				// order in addOrgUser.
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
	private Common getParentCommon(int id, Connection conn)
			throws SQLException, CommonAppException {
		Common tempcommon = null;
		Common common = getCommonById(id, conn);
		if (common != null) {
			// The node is looked up first and then its pid. The result is null when the node is
			// missing or its pid is 0, -1 or unknown.
			tempcommon = getCommonById(common.getPid(), conn);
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
	private Group loadGroup(Common common, Connection conn)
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
			// Returns null when um_common has the id but um_group has no row for it. The common
			// fields are copied from the given Common.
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
	private Collection getCommonsByIdList(String idlist, Connection conn)
			throws NumberFormatException, SQLException, CommonAppException {
		Collection commons = new ArrayList();
		// Ids of missing nodes are skipped. Every part must parse as an int, or
		// NumberFormatException leaves the method.
		String[] ids = StringUtils.split(idlist, ",");
		for (int i = 0; i < ids.length; i++) {
			Common common = getCommonById(Integer.parseInt(ids[i]), conn);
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
	private Collection getAllTopGroupsRecursive(Connection conn) throws SQLException,
			CommonAppException {
		Collection coll = new ArrayList();
		// All top groups come first in SQL order. After them come the cache descendants of each
		// top group in turn.
		Collection collfirst = getAllTopGroups(conn);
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
	private boolean isAdminRecursive(int orgid, int userid, Connection conn)
			throws SQLException, CommonAppException {
		// findCanAdminOrgs returns org ids as String values, not Integers.
		Collection orgids = findCanAdminOrgs(userid, conn);
		// True when orgid or any of its ancestors is among the orgs the user administers. For
		// example, an admin of org 3 counts for org 30 when 30 sits under 12 and 12 under 3.
		return isSelfOrAncestorIn(orgid, orgids, conn);
	}

	private boolean officialLevelInUse(int officialLevelId,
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
			// True as soon as one organization row uses the level, so callers can test whether the
			// level is in use.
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
	private User loadUser(Common common, Connection conn) throws SQLException {
		// Starts from a User built from the given Common and overlays the um_user row from
		// SQLUtil, if one exists. With no um_user row the User carries only the common fields.
		User user = new User(common);
		StringBuffer sbSQL = new StringBuffer();
		sbSQL.append("select * from ").append("um_user").append(
				" where id = ? ");
		ArrayList params = new ArrayList();
		params.add(new Integer(common.getId()));
		List resultList = null;
		resultList = SQLUtil.getInstance().query(sbSQL.toString(), params);
		if (resultList.size() > 0) {
			Map resultMap = (Map) resultList.get(0);
			user.fromMap(resultMap, false);
		}
		// 再copy父亲的字段
		user.setId(common.getId());
		// The common fields are copied back after fromMap, so values from the um_user map cannot
		// override them.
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
	private void deleteLeaders(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer(50);
		String sql = "";
		// Rows are deleted from um_org_admin. Flag 0 selects them by org_id and any other flag by
		// user_id.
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
	private Collection findCanAdminOrgs(int userid, Connection conn)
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
				// Org ids are collected as Strings. The public getCanAdminOrg hands this same
				// collection of Strings to its callers.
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
	private void deleteOrgUsers(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer();
		String sql = "";
		// Flag 0 deletes by org_id and any other flag by user_id. No cache update is made here.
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
	private Collection findPriGroupsByUserId(int userId, Connection conn)
			throws SQLException {
		Collection groups = new ArrayList();
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		// Returns the groups whose um_group.user_id equals this user. The bulk loaders and
		// getAllTopGroups exclude these groups with user_id = 0.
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
				fillGroup(group, resultSet);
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
	private void deleteGroupUsers(int id, int flag, Connection conn)
			throws SQLException {
		StringBuffer sbSQL = new StringBuffer();
		String sql = null;
		ResultSet rsSQL = null;
		PreparedStatement pstmt = null;
		sql = null;
		Object[] values = new Object[1];
		values[0] = new Integer(id);
		// The affected ids are collected before the delete so the matching cache links can be
		// removed afterwards.
		List ids = new ArrayList();
		// Flag 0 works by group: each member is read and later removed from that group. Any other
		// flag works by user: each of its groups is read and the user is removed from it.
		if (flag == 0) {
			sbSQL.append("select user_id").append(" from ").append(
					"um_group_user").append(" where group_id = ?");
			sql = sbSQL.toString();
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr.buildStatement(
					conn, sql, values));
			while (rsSQL.next()) {
				ids.add(new Integer(rsSQL.getInt("user_id")));
			}
			// A fresh builder is needed here because sbSQL still holds the select text, and the
			// delete would otherwise be appended to it.
			sbSQL = new StringBuffer();// 必须
			sbSQL.append("delete from ").append("um_group_user").append(
					" where group_id = ?");
			sql = sbSQL.toString();
		} else {
			sbSQL.append("select group_id").append(" from ").append(
					"um_group_user").append(" where user_id = ?");
			sql = sbSQL.toString();
			rsSQL = StatementMgr.executeQuery(pstmt = StatementMgr.buildStatement(
					conn, sql, values));
			while (rsSQL.next()) {
				ids.add(new Integer(rsSQL.getInt("group_id")));
			}
			sbSQL = new StringBuffer();
			sbSQL.append("delete from ").append("um_group_user").append(
					" where user_id = ?");
			sql = sbSQL.toString();
		}
		// The select's result set and statement are closed before the delete reuses the same
		// values array.
		StatementMgr.closeResultSet(rsSQL);
		StatementMgr.closeStatement(pstmt);
		StatementMgr.executeUpdate(sql, values, conn);
		// 更新缓存
		Object groupId = null;
		Object userId = null;
		Iterator iter = ids.iterator();
		CommonRelationCache cache = CommonRelationCache.getInstance();
		// The removeChild argument order is always group first and user second. The order of id
		// and each collected id therefore swaps with the flag.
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
	private boolean isPriGroup(int id, Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rsSQL = null;
		StringBuffer sbSQL = null;
		sbSQL = new StringBuffer(50);
		// True only when a um_group row with this id has a non-zero user_id.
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
	private Collection findSameOfficialLevelOrgs(int userId, int level, Connection conn)
			throws SQLException, CommonAppException {
		// Keeps only the user's direct orgs whose own level equals level. Unlike
		// getLevelOrgsByUserId, it does not climb to ancestors.
		Collection coll = filterOrgsByLevel(getOrgsByUserId(userId), level, conn);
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
	private OfficialLevel getOfficialLevel(int id, Connection conn)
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
			// Returns null when no level has this id.
			if (resultSet.next()) {
				obj = new OfficialLevel();
				fillOfficialLevel(obj, resultSet);
			}
			return obj;
		} finally {
			StatementMgr.closeResultSet(resultSet);
			StatementMgr.closeStatement(pstmt);
		}
	}

	public void addAdmin(int org_id, int user_id) throws CommonAppException {
		Connection conn = null;
		PreparedStatement pstmt = null;
		StringBuffer sbSQL = new StringBuffer(30);
		sbSQL.append("insert into ").append("um_org_admin").append(
				" values(?,?)");
		String sql = sbSQL.toString();

		try {
			conn = ConnectionPoolMgr.getPool().getConnection();
			Object[] values = new Object[] { new Integer(org_id),
					new Integer(user_id) };
			// Builds the prepared statement with both values bound and executes it directly. The
			// finally block closes the statement and then the connection.
			pstmt = StatementMgr.buildStatement(conn, sql, values);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.addAdmin");
			throw new CommonAppException("在增加管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeStatement(pstmt);
				StatementMgr.closeConnection(conn);
			} catch (SQLException e) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

	public void addAdmin(int anOrgid, int[] aPersonids)
			throws CommonAppException {
		// A null or empty array returns before any connection is taken.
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
			// The first pair is bound when the statement is built and added to the batch. The loop
			// rebinds from index 1, and one executeBatch sends everything. Example: org 8 with
			// persons [4,6] batches (8,4) and (8,6).
			iStm = StatementMgr.buildStatement(iConnection, i_sSql, new Object[] {
					new Integer(anOrgid), new Integer(aPersonids[0]) });
			iStm.addBatch();
			for (int i = 1; i <= aPersonids.length - 1; i++) {
				iStm.setInt(1, anOrgid);
				iStm.setInt(2, aPersonids[i]);
				iStm.addBatch();
			}
			iStm.executeBatch();
		} catch (SQLException s) {
			logger.error(s.getMessage() + " DBDao.addAdmin");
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
			// addGroupUser also links the user under the group in the cache.
			addGroupUser(aT, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.addUserToGroup");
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
			addOrgUser(aT, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.addUserToOrg");
			throw new CommonAppException("往部门中增加用户时产生错误！");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}

	}

	public Collection adminsByOrgid(int aOrgId) throws CommonAppException {

		Connection iConnection = null;
		PreparedStatement iStm = null;
		ResultSet iRowSet = null;
		ArrayList ans = new ArrayList();
		StringBuffer sb = new StringBuffer(60);
		// Admins come back as User objects with only the common fields, in priority order.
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
				this.fillCommon((Common) myComm, iRowSet);
				ans.add(myComm);
			}
		} catch (SQLException s) {
			logger.error(s.getMessage() + " at DBDao.adminsByOrgid");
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

	public Collection allCommon(int aKind) throws CommonAppException {

		Connection iConnection = null;
		PreparedStatement iStm = null;
		ResultSet iRowSet = null;
		StringBuffer sl = new StringBuffer();
		// aKind is concatenated into the text as an int. The result is plain Common objects of
		// that options value, in priority order.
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
				this.fillCommon(myComm, iRowSet);
				ans.add(myComm);
			}
		} catch (SQLException s) {
			logger.error(s.getMessage() + " at DBDao.getAllGroupTemplate");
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
			// The whole membership is replaced. On SQLException a rollback is attempted and any
			// failure of it is ignored.
			changeContainUserByGroupId(anId, aUserIds, conn);
		} catch (SQLException s) {
			logger.error(s.getMessage()
					+ " at DBDao.changeContainUserByGroupId");
			try {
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
			// The group ids must be decimal Strings, because setUserGroups parses them.
			setUserGroups(anId, aGroupsIds, conn);
		} catch (SQLException s) {
			logger.error(s.getMessage() + " at DBDao.directContainUses");
			try {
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

	public void delAdmin(int anOrgid, int aPersonid) throws CommonAppException {
		Connection iConnection;
		StringBuffer iSql = new StringBuffer(50);
		iSql.append("delete from ").append("um_org_admin").append(" where org_id=? and user_id=?");
		String i_sSql = iSql.toString();
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection();
			// Deletes one admin row for the pair. Other admins of the org stay.
			StatementMgr.executeUpdate(i_sSql, new Object[] { new Integer(anOrgid),
					new Integer(aPersonid) }, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.delAdmin");
			throw new CommonAppException("在删除部门管理员时产生错误");
		} finally {
			try {
				StatementMgr.closeConnection(iConnection);
			} catch (SQLException ex) {
				throw new CommonAppException("关闭连接错误！");
			}
		}
	}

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
			logger.error(e.getMessage() + " at DBDao.delAdmin");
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
			// deleteGroupUser removes both the row and the cache link.
			deleteGroupUser(aT, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.delUserFromGroup");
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
			// deleteOrgUser removes both the row and the cache link. A main-org link is removed
			// like any other, and the user's pid is left as it is.
			deleteOrgUser(aT, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.delUserFromOrg");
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
		// Answered from the cache's direct children with the flag triple (true, false, false), the
		// same triple getUserNumByGroupId and hasUser use. loadCommons turns the ids into sorted
		// objects.
		return loadCommons(CommonRelationCache.getInstance().getDirectChildren(aGroupId,true,false,false));
	}
	
	public Collection directContainUsersByGroupSymbol(String aGroupId)throws CommonAppException{
		Connection iConnection;
		Collection ans = null;
		iConnection = null;
		try {
			iConnection = ConnectionPoolMgr.getPool().getConnection(2);
			// Passes 2, so the members are read through um_group_user.
			ans = directContainUsersBySymbol(aGroupId, 2, iConnection);
		}catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.directContainUses");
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
			// Flag 1 reads um_org_user and any other value um_group_user, straight from the tables
			// without the cache.
			ans = findRelatedCommons(aGroupId, GroupOrOrganizationFlag, iConnection);
		} catch (SQLException e) {
			logger.error(e.getMessage() + " at DBDao.directContainUses");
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

    public Common directParent(int id) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // getParentCommon returns null for a top-level node or an unknown id.
            return getParentCommon(id, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directParentOrg");
            throw new CommonAppException("取父部门时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public Collection directSonGroup(int parentId) throws CommonAppException {
        CommonRelationCache cache = CommonRelationCache.getInstance();
        // The cache triple (false, false, true) is used for child groups. directSonOrg uses
        // (false, true, false), and the FromDB variants query the tables instead.
        return loadCommons(cache.getDirectChildren(parentId, false, false, true));
    }

    public Collection directSonGroupFromDB(int parentId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // Reads the child groups from the tables, ordered by priority and filled as Group
            // objects.
            return getChildren(parentId, 1, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
            throw new CommonAppException("取直接子组时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

    public Collection directSonOrg(int parentId) throws CommonAppException {
        CommonRelationCache cache = CommonRelationCache.getInstance();
        return loadCommons(cache.getDirectChildren(parentId, false, true, false));
    }

    public Collection directSonOrgFromDB(int parentId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // Reads the child organizations from the tables, ordered by priority and filled as
            // Organization objects.
            return getChildren(parentId, 0, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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
        // A clash means the same name under the same pid with the same group user_id, leaving out
        // gid itself. name and pid come from um_common a.
        sql.append(" b where name=? and pid=? and a.id!=? and user_id=? and a.id=b.id");
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(pid), new Integer(gid), new Integer(uid)});
            rs = StatementMgr.executeQuery(pstmt);
            return rs.next();
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.existsSameName");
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

    public boolean existsSameOrgName(int pid, String name, int oid) throws CommonAppException {
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer(50);
        sql.append("select id from ").append("um_common");
        // Only organizations (options 0) under pid count. oid leaves out the org being renamed.
        sql.append(" where name=? and pid=? and id!=? and options=");
        sql.append(0);
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(pid), new Integer(oid)});
            rs = StatementMgr.executeQuery(pstmt);
            return rs.next();
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.existsSameName");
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
        // id!=? leaves out the template being renamed. Any other template with the name counts.
        sql.append("um_group_model").append(" where name=? and id!=?");
        String sqlStr = sql.toString();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sqlStr, new Object[]{name, new Integer(tid)});
            rs = StatementMgr.executeQuery(pstmt);
            return rs.next();
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.existsSameName");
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
                fillGroupTemplate(gt, rs);
                templates.add(gt);
            }
            // Templates are read by position through fillGroupTemplate. No order is applied.
            return (ArrayList) templates;
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.getAllGroupTemplate");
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
            return getAllTopGroups(conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.getUserToGroup");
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
        // Top organizations are options 0 rows with pid 0, ordered by priority.
        sql.append(" o where c.id=o.id and c.pid = 0 and c.options = 0 order by c.priority");
        Collection topOrgs = new ArrayList();
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            pstmt = StatementMgr.buildStatement(conn, sql.toString(), null);
            rs = StatementMgr.executeQuery(pstmt);
            while (rs.next()) {
                Organization org = new Organization();
                fillOrganization(org, rs);
                topOrgs.add(org);
            }
            return (ArrayList) topOrgs;
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.getAllGroupTemplate");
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

    public Collection getAllUnits() throws CommonAppException {
        // Served entirely by CommonObjectPool, with no connection.
        return CommonObjectPool.getAllUnits();
    }

	/**
	 * 取得用户所属的指定行政级别的部门
	 * @param userId
	 * @param hierarchy 行政级别
	 * @throws CommonAppException
	 */
	public Common getBelongOrganizationByLevel(int userId, int hierarchy) throws CommonAppException {
		Connection con = null;
		Common c = null;
		try {
			con = ConnectionPoolMgr.getPool().getConnection(2);
			// Uses the user's cached main organization and returns it, or the ancestor that has
			// exactly the level.
			c = getMainLevelOrgByUserId(userId, hierarchy, con);
		} catch (SQLException sqle) {
			logger.error(sqle.getMessage() + " at DBDao.directContainUses");
			throw new CommonAppException("根据用户id和行政级别，取得该用户所属的该行政级别的部门时产生错误"); 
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
			// Maps each of the user's direct orgs to itself or its ancestor at the level. Orgs
			// above the level add nothing.
			c = getLevelOrgsByUserId(userId, hierarchy, con);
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
			// Returns null when no um_common row has the symbol.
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
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			// Catches every Exception, including the SQLException findCommons throws for a bad
			// key. It wraps it with its message and cause.
			commons = findCommons(conditions, con);
		} catch(Exception sqle){
			logger.error(sqle.getMessage() + " at DBDao.getCommonsByConditions");
			try {
				StatementMgr.rollback(con);
			} catch (SQLException sql){
				//回滚失败时忽略
			}
			sqle.printStackTrace();
			throw new CommonAppException("获取Common对象出错:"+sqle.getMessage(),sqle);
		}finally{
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
			// Returns null when the org or its leader has no node.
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
			// The four-pattern match on um_leader.dept_id decides which leaders are returned, in
			// priority order.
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
		try{
			con = ConnectionPoolMgr.getPool().getConnection(2);
			// commonID is passed as findLeadersByOrgs' type: 0 gives leader only, 1 other leaders
			// only, and other values both.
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
			// Resolves the leader's dept_id list into nodes. Only SQLException is caught, so a
			// NumberFormatException from a bad list passes through.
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
			// Resolves the leader's inferior_id list into nodes, with the same parsing rule as
			// getLeadDeptByLeaderId.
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
			// Returns null when the id is not a secretary of anyone.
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
			// The returned collection holds org ids as Strings, not Integers.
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
		CommonRelationCache temp = CommonRelationCache.getInstance();
		// The cache supplies the ids of the org's main users, and loadCommons loads and sorts
		// them.
		Collection c = temp.getDirectMainUsers(orgID);
		return loadCommons(c);
	}
	
	public Collection getGroupsByUserId(int user_id) throws CommonAppException {
		CommonRelationCache temp = CommonRelationCache.getInstance();
		// Uses the cache's getParentGroup, the same call getRecursiveGroupsByUserId and
		// recursiveParentGroups make.
		Collection c = temp.getParentGroup(user_id);
		return loadCommons(c);
	}
	
	public Common getMainOrganizationByUserId(int user_id) throws CommonAppException {
		CommonRelationCache temp = CommonRelationCache.getInstance();
		// The cache returns an id, and loadCommon turns it into the object. The result is null for
		// 0 or -1 or an unknown id.
		return loadCommon(temp.getMainOrganizationByUserId(user_id));
	}

    public OfficialLevel getOfficialLevel(int officialId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return getOfficialLevel(officialId, conn);
        } catch (SQLException ex) {
            logger.error(ex.getMessage() + " at DBDao.getOfficialLevel()");
            throw new CommonAppException("在根据id取行政级别对象时出错！");
        } finally {
            try {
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
            // The organizations of the level come back wrapped as User objects with only their
            // common fields.
            return getOrgUsersByOfficialLevel(officialId, conn);
        } catch (SQLException ex) {
            logger.error(ex.getMessage() + " at DBDao.getOrganizationsByOfficialLevelId");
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
        // The user's direct parent orgs come from the cache, and loadCommons sorts them.
        return loadCommons(CommonRelationCache.getInstance().getDirectParentOrg(userId));
    }
    
     public Collection getPriGroup(int userId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // The user's private groups are the um_group rows whose user_id is this user.
            return findPriGroupsByUserId(userId, conn);
        } catch (SQLException se) {
            logger.error(se.getMessage() + " at DBDao.getPriGroup");
            throw new CommonAppException("取用户的私有组时产生错误！");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }
    
    public Collection getRecursiveGroupsByUserId(int userId) throws CommonAppException {
        // Same cache call as getGroupsByUserId.
        return loadCommons(CommonRelationCache.getInstance().getParentGroup(userId));
    }
    
    public Collection getRecursiveOrgsByUserId(int userId) throws CommonAppException {
        // Same cache call as recursiveParentOrgs(int).
        return loadCommons(CommonRelationCache.getInstance().getRecursiveParentOrg(userId));
    }
        
    public Collection getRecursiveSameOfficialUser(int userId, int officialId) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            // Gathers every user beneath each org at the level reached from the user's orgs.
            return getUsersOfLevelOrgs(userId, officialId, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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
            // Concatenates subgroups, sibling groups and all top groups with their subtrees,
            // keeping duplicates.
            return findRelativeGroupsByOrgId(orgId, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.getMainOrg");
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
            // Filters the user's direct orgs by their own level without climbing.
            return findSameOfficialLevelOrgs(userId, levelId, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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
            // On SQLException the trace is printed rather than logged.
            return findSecretariesByOfficialId(userId, conn);
        } catch (SQLException se) {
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
            // userId is passed as the group type to getGroupByType.
            return getGroupByType(userId, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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
            // Uses the four-pattern match on um_leader.inferior_id.
            return findSuperiorsByUserId(userId, conn);
        } catch (SQLException se) {
            logger.error(se.getMessage() + " at DBDao.getSuperiorByUserId");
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
            // Returns null when the user has no main org or no org with isDept 1 above it.
            return getUnitOrganizationByUserId(userId, conn);
        } catch (SQLException e) {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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
     * The account string is handed to the query unchanged. Whatever that query does with null or empty
     * input decides the result.
     */
    public User getUserByAccount(String account) throws CommonAppException {
        Connection conn = null;
        try {
            conn = ConnectionPoolMgr.getPool().getConnection(2);
            return getUserByAccount(account, conn);
        } catch (SQLException e) {
            e.printStackTrace();
            logger.error(e.getMessage() + " at DBDao.getUserByAccount");
            throw new CommonAppException("根据帐号取用户时产生错误");
        } finally {
            try {
                StatementMgr.closeConnection(conn);
            } catch (SQLException e) {
                throw new CommonAppException("关闭连接错误！");
            }
        }
    }

		public int getUserNumByGroupId(int groupId) throws CommonAppException {
			// Counts the cache's direct children for the triple (true, false, false) without
			// loading them. getUserNumByOrgId uses the same call.
			Collection col = CommonRelationCache.getInstance().getDirectChildren(groupId, true, false, false);
			return col.size();
		}

		public int getUserNumByOrgId(int groupId) throws CommonAppException {
            Collection col = CommonRelationCache.getInstance().getDirectChildren(groupId, true, false, false);
			return col.size();
		}

		public Group2User getUserToGroup(int groupId, int userId) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  // Returns null when the group and user are not linked.
			  Group2User result = getUserToGroup(groupId, userId, con);

			  return result;
			} catch (SQLException e) {
			  logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUserToGroup").toString());

			  throw new CommonAppException("在取组跟用户对应关系表时发生错误");
			}
			 finally {
				try {
				  StatementMgr.closeConnection(con);
				} catch (SQLException e) {
				  throw new CommonAppException("关闭链接错误！") ;
				}

			 }
		}

		public Org2User getUserToOrg(int orgId, int userId) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  // Returns null when the org and user are not linked.
			  Org2User result = getUserToOrg(orgId, userId, con);

			  return result;
			} catch (SQLException e) {
			  logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUserToOrg").toString());

			  throw new CommonAppException("在取部门跟用户对应关系表时发生错误");
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new CommonAppException("关闭链接错误！");
			  }

			}
		}

		public Collection getUsersByConditions(Collection orgIds, Collection groupIds, HashMap hm) throws CommonAppException {
			Connection con = null;
			try {
			  con = ConnectionPoolMgr.getPool().getConnection(2);

			  // Catches every Exception, so a rejected key or quoted value from the helper comes
			  // back as CommonAppException with its message and cause.
			  Collection col = getUsersByConditions(orgIds, groupIds, hm, con);

			  return col;
			} catch (Exception e) {
				logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.getUsersByConditions").toString());
				try {
				  StatementMgr.rollback(con);
				} catch (SQLException e1) {
				}

				e.printStackTrace();
				throw new CommonAppException(new StringBuffer("按条件查询用户出错:").append(e.getMessage()).toString(), e);
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e1) {
				throw new CommonAppException("关闭连接错误！", e1);
			  }

			}

		}

        public boolean hasGroup(int parentId) throws CommonAppException {
            // True when the cache lists at least one direct child for the group triple (false,
            // false, true).
            Collection col = CommonRelationCache.getInstance().getDirectChildren(parentId, false, false, true);
            if(col.size() <= 0)
                return false;
            else
                return true;
        }

        public boolean hasUser(int parentId, int orgOrGrp) throws CommonAppException {
            // True when the cache lists at least one direct child for the triple (true, false,
            // false). orgOrGrp does not change the query.
            Collection col = CommonRelationCache.getInstance().getDirectChildren(parentId, true, false, false);
            if(col.size() <= 0)
                return false;
            else
                return true;
        }

		public int insertCommon(Common common) throws CommonAppException {
			Connection con = null;

			try {
			  con = ConnectionPoolMgr.getPool().getConnection();

			  // Catches every Exception, including a ClassCastException from a mismatched options
			  // value. A rollback is attempted before the CommonAppException is thrown.
			  int result = insertCommon(common, con);

			  return result;

			} catch (Exception e) {
			  logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.insertCommon").toString());
			  try {
				StatementMgr.rollback(con);
			  } catch (SQLException e1) {
			  }

			  e.printStackTrace();
			  throw new CommonAppException("插入机构对象产生错误");
			} finally {
			  try {
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new CommonAppException("关闭连接错误！");
			 }
			}
		}

		public int insertGroupTemplate(GroupTemplate gt) throws GroupTemplateAppException {
			Connection con = null;
			Statement st = null;

			StringBuffer tpl = new StringBuffer(30);
			tpl.append("insert into ").append("um_group_model").append(" values(?,?,?)");
			String sql = tpl.toString();

			try {
				// The id comes from KeyGenerator under the key "gm" before a connection is taken.
				// It is set on gt even if the insert fails.
				int id = KeyGenerator.getInstance().getNextKey("gm");
				gt.setId(id);

				con = ConnectionPoolMgr.getPool().getConnection();

				Object[] conditions = {
						new Integer(id),
						gt.getName(),
						gt.getDescription() };

				StatementMgr.executeUpdate(sql, conditions, con);

				return id;
		  } catch (Exception e) {
				logger.error(e.getMessage());

				throw new GroupTemplateAppException("插入常建组模板对象产生错误");
		  } finally {
			  try {
				StatementMgr.closeStatement(st);
				StatementMgr.closeConnection(con);
			  } catch (SQLException e) {
				throw new GroupTemplateAppException("关闭连接错误！");
			  }
		  }
		}

		public void insertLeader(Leader leader) throws CommonAppException {
			Connection con = null;

			try {
				con = ConnectionPoolMgr.getPool().getConnection();

				// Every Exception from the insert is logged and reported as CommonAppException.
				insertLeader(leader, con);

			} catch (Exception e) {
				logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.insertLeader").toString());

				  throw new CommonAppException("插入领导对象产生错误");
			} finally {
				  try {
						StatementMgr.closeConnection(con);
					} catch (SQLException e) {
						throw new CommonAppException("关闭连接错误！");
					}
			}
		}

		  public void insertSecretary(int userId, int[] userIds) throws CommonAppException {
		    Connection con = null;
		    try
		    {
		      con = ConnectionPoolMgr.getPool().getConnection();

		      // Clears the leader's old secretaries and inserts the new list. A null list leaves
		      // none.
		      insertSecretary(userId, userIds, con);

		    } catch (SQLException e) {
		      e.printStackTrace();
		      throw new CommonAppException("插入秘书时出错！");
		    } finally {
		      try {
		        StatementMgr.closeConnection(con);
		      } catch (SQLException e) {
		        throw new CommonAppException("关闭连接错误！");
		      }
		    }
		}


		public User getUserByCertificate(String certificate) throws CommonAppException {
			Connection con = null;
			  try
			  {

			    con = ConnectionPoolMgr.getPool().getConnection(2);

			    // Returns null when no user has this certificate.
			    User uses = getUserByCertificate(certificate, con);

			    return uses;
			  } catch (SQLException e) {
			    logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("更新用户的证书时出错！");
			  } finally {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isAdminRecursive(int groupId, int userId) throws CommonAppException {
			Connection con = null;
			  try {
			    con = ConnectionPoolMgr.getPool().getConnection(2);


			    // groupId is passed on as the org id checked against the user's admin orgs.
			    boolean result = isAdminRecursive(groupId, userId, con);

			    return result;
			  } catch (SQLException e) {
			    logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("判断是否为管理员时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isAllUserGroup(int groupId) throws CommonAppException {
			Connection con = null;
			  try
			  {
			    con = ConnectionPoolMgr.getPool().getConnection(2);
			    // True when groupId is the first group found with type 2.
			    boolean bln = isGroupOfType2(groupId, con);

			    return bln;
			  } catch (SQLException e) {
			    logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("根据一个组别id，判断其是否为全体人员组时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

		public boolean isDept(int orgId) throws CommonAppException {
			Connection con = null;
			  try
			  {
			    con = ConnectionPoolMgr.getPool().getConnection(2);
			    // True only for an organization with isDept 1.
			    boolean bln = isDepartment(orgId, con);

			    return bln;
			  } catch (SQLException e) {
			    logger.error(new StringBuffer(String.valueOf(e.getMessage())).append(" at DBDao.directContainUses").toString());
			    throw new CommonAppException("判断是否为单位时产生错误");
			  } finally
			  {
			    try {
			      StatementMgr.closeConnection(con);
			    } catch (SQLException e) {
			      throw new CommonAppException("关闭连接错误！");
			    }
			  }

		}

    public boolean isDeptAdmin(int userId) throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer(30);
        // True when the user administers at least one org.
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

            return resultSet.next();
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.isDeptAdmin");
            throw new CommonAppException("在判断用户是否为某个部门管理员时产生错误");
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

    public boolean isDeptAdmin(int deptId, int userId) throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer(50);
        sb.append("select a.id from ").append("um_organization").append(" a,");
        sb.append("um_org_admin");
        // The join to um_organization also requires the org row to exist, not just the admin row.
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
            logger.error(e.getMessage() + " at DBDao.isDeptAdmin");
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
        // Answered by the cache alone, with no SQL.
        return CommonRelationCache.getInstance().isMainOrg(declarePos,
                deptId);

    }

    public boolean isParent(int parentId, int deptId)
    {
        CommonRelationCache cache = CommonRelationCache.getInstance();

        return cache.isRecursiveChild(deptId, parentId);

    }

    public boolean isPaternity(int ancestorId, int descendantId)
            throws CommonAppException
    {
        CommonRelationCache cache = CommonRelationCache.getInstance();

        // Checks both directions, so the result is true when either id is a recursive child of the
        // other in the cache.
        return cache.isRecursiveChild(ancestorId, descendantId)
                || cache.isRecursiveChild(descendantId, ancestorId);

    }

    public boolean isPriGroup(int groupId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            // True when the group's um_group.user_id is non-zero.
            return isPriGroup(groupId, connection);
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.isPriGroup");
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

    public boolean isSystemAdmin(int userId) throws CommonAppException
    {
        // Takes the ids from CommonObjectPool.getSystemGroupIds(1) and returns true for the first
        // one related to userId in either direction through isPaternity.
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

    public boolean isSystemAdminGroup(int groupId) throws CommonAppException
    {
        List adminIds = CommonObjectPool
                .getSystemGroupIds(1);

        // Exact membership test of the id among the same pooled group ids.
        return adminIds.contains(new Integer(groupId));
    }

    public boolean isUnit(int deptId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            // Same isDept 1 test as isDept, but through isDeptOrganization, which casts without
            // checking options.
            return isDeptOrganization(deptId, connection);
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.directContainUses");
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

    public Collection loadAllOfficialLevel(Map officialLevelMap)
            throws CommonAppException
    {
        String sql = null;
        StringBuffer sb = new StringBuffer();

        // Only the status key is used. A null map or no status loads every level, and a non-String
        // status throws on the cast.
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
            Collection oloc = new ArrayList();
            connection = ConnectionPoolMgr.getPool().getConnection(2);
            preparedStatement = StatementMgr.buildStatement(connection, sql,
                    bindVariables);
            resultSet = StatementMgr.executeQuery(preparedStatement);

            while (resultSet.next())
            {
                OfficialLevel oloTemp = new OfficialLevel();
                fillOfficialLevel(oloTemp, resultSet);
                oloc.add(oloTemp);
            }

            return oloc;
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.loadAllOfficialLevel()");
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

    public Common loadCommon(int deptId) throws CommonAppException
    {
        // Pool first. On a miss, loadCommonFromDB reads on its own connection and the result is
        // registered in the pool. A null result is not cached.
        Common c = CommonObjectPool.getCommonFromEntityMap(deptId);

        if (c == null)
        {
            c = loadCommonFromDB(deptId);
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

            // Returns null when no template has this id.
            if (resultSet.next())
            {
                gt = new GroupTemplate();
                fillGroupTemplate(gt, resultSet);
            }

            return gt;
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.loadGroupTemplate");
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

    public Leader loadLeader(int policyMakerId) throws CommonAppException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            // Returns null when the leader has no um_leader row.
            return loadLeader(policyMakerId, connection);
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.loadLeader()");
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
        lockUser(userId, 0);
    }

    public void lockUser(int userId, Connection connection, int status)
            throws SQLException
    {
        StringBuffer sb = null;
        Statement statement = null;

        sb = new StringBuffer(100);
        // Writes the status value as given. lockUser(int) and unlockUser pick 0 and 1.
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

    public User login(String ln, String pw) throws CommonAppException,
            PasswordNotSetException
    {
        Connection connection = null;

        try
        {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            // The credential checks and any error-count write run on this one connection.
            return login(ln, pw, connection);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println(e.getMessage() + " at DBDao.login");
            logger.error(e.getMessage() + " at DBDao.login");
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

    public void moveUser(int userId, int fromOrgId, int toOrgId)
            throws CommonAppException
    {
        Connection connection = null;

        try
        {
            // Only SQLException is caught and rolled back. A CommonAppException from the cache or
            // object lookups passes straight through.
            connection = ConnectionPoolMgr.getPool().getConnection();

            moveUser(userId, fromOrgId, toOrgId, connection);
        }
        catch (SQLException e)
        {
            logger.error(e.getMessage() + " at DBDao.directContainUses");

            try
            {
                StatementMgr.rollback(connection);
            }
            catch (SQLException f)
            {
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

    public boolean officialLevelInUse(int id)
            throws CommonAppException {
        Connection connection = null;
        boolean hasMembers=true;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection(2);

            // True as soon as one organization uses the level.
            hasMembers = officialLevelInUse(id, connection);
            return hasMembers;
        } catch (SQLException e) {
            ((Category) logger).error(e.getMessage() + " at DBDao.isPriGroup");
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
        // Same cache call as recursiveContainUsersByOrgId.
        return loadCommons(CommonRelationCache.getInstance().getRecursiveChildren(id, true, false, false));
    }

    public Collection recursiveContainUsersByOrgId(int id) throws CommonAppException {
        // Same cache triple (true, false, false) as recursiveContainUsersByGroupId.
        return loadCommons(CommonRelationCache.getInstance().getRecursiveChildren(id, true, false, false));
    }

    /**
     * @see Dao#recursiveParentGroups(int)
     */
    public Collection recursiveParentGroups(int id) throws CommonAppException {
        // Same getParentGroup call as getGroupsByUserId.
        return loadCommons(CommonRelationCache.getInstance().getParentGroup(id));
    }

    public Collection recursiveParentOrgs(int id) throws CommonAppException {
        // The cache's recursive parent orgs, sorted by loadCommons.
        return loadCommons(CommonRelationCache.getInstance().getRecursiveParentOrg(id));
    }

    public Collection recursiveSonGroup(int id) throws CommonAppException {
        // The cache's recursive children for the group triple (false, false, true).
        return loadCommons(CommonRelationCache.getInstance().getRecursiveChildren(id, false, false, true));
    }

    public Collection recursiveSonOrg(int id) throws CommonAppException {
        // The cache's recursive children for the org triple (false, true, false).
        return loadCommons(CommonRelationCache.getInstance().getRecursiveChildren(id, false, true, false));
    }

    public Collection recursiveSonOrgUntiUnit(int id) throws CommonAppException {
        ArrayList result = new ArrayList();

        // Every direct child org is added. A child that is not a unit also brings every cached
        // descendant org. Example: under 1, unit child 2 adds only 2, while non-unit child 3 adds
        // 3 and all orgs below it, including units.
        for (Iterator orgs = directSonOrg(id).iterator(); orgs.hasNext();) {
            Common unit = (Common) orgs.next();
            result.add(unit);

            // isUnit opens its own connection for each child.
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
            // On SQLException a rollback is attempted. The cache is updated only after every
            // delete has succeeded.
            connection = ConnectionPoolMgr.getPool().getConnection();
            removeCommon(id, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.removeCommon");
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
        // The template is deleted by id. Group rows are not touched.
        buffer.append("delete from ").append("um_group_model")
            .append(" where id = ").append("?");
        String sql = buffer.toString();

        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            Integer ID = new Integer(id);

            StatementMgr.executeUpdate(sql, new Object[] {ID}, connection);

        } catch (SQLException sqle) {
            ((Category) logger).error(sqle.getMessage() + " at DBDao.removeGroupTemplate");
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
        // Writes status 1 to um_user.
        lockUser(id, 1);
    }

    /**
     * @see Dao#updateCommon(Common)
     */
    public void updateCommon(Common common) throws CommonAppException {
        Connection connection = null;
        try {
            connection = ConnectionPoolMgr.getPool().getConnection();
            // Uses switchInside 0, so a pid change moves the cache link off the old parent.
            saveCommon(common, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.updateCommon");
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
            // switchInside 1 keeps the link to the old parent in the cache when pid changes.
            saveCommon(common, connection,1);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.updateCommon");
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

            // name and description are rewritten by id.
            StatementMgr.executeUpdate(sql, new Object[] {gt.getName(),gt.getDescription(),new Integer(id)}, connection);
        } catch (SQLException sqle) {
            ((Category) logger).error(sqle.getMessage() + " at DBDao.updateGroupTemplate");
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
            // Rewrites inferior_id and dept_id by lead_id.
            updateLeader(leader, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.updateLeader");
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
            // Rewrites the user pids from the main-org links. It does not refresh the pool or the
            // cache.
            updateMain(connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.getMainOrg");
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
            // The name check and the update share one connection. A clash throws before any write,
            // and an SQL failure inside the check surfaces as RuntimeException.
            if (existsSameOfficialLevelName(officialLevel, connection)) {
                throw new CommonAppException("存在同名行政级别，请另选名称");
            }

            updateOfficialLevel(officialLevel, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.directContainUses");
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
            // Sets um_user.certificate by id.
            updateUserCertificate(id,certificate,connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.directContainUses");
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
            // Changes only the priority of the group link.
            updateGroupUser(g2u, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.updateUserFromGroup");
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
            // Writes priority and isMain, then refreshes the org link in the cache.
            updateOrgUser(org2User, connection);
        } catch (SQLException e) {
            ((Category)logger).error(e.getMessage() + " at DBDao.updateUserFromOrg");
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
        // Direct membership is checked in the cache, with no SQL. userInOrg makes the same call.
        return CommonRelationCache.getInstance().isDirectChild(groupId, userId);
    }

    public boolean userInGroupResursive(int groupId, int userId) throws CommonAppException {
        // Recursive membership is checked in the cache, container id first.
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
        // Only compares the MD5 of the password with the stored value. It does not check status or
        // expiry and does not count failures. A missing account or a mismatch gives null.
        User user = getUserByAccount(account);
        String newPassword = new MD5().getMD5ofStr(password);
        if (user != null && newPassword.equals(user.getPassword())) {
            return user;
        } else {
            return null; // 说明密码不正确，返回为空
        }
    }
}
