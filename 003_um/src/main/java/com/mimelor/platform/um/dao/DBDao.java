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

import org.apache.log4j.Logger;

/**
 * 机构、用户、角色等相关数据库表的操作
 *
 */
public class DBDao implements Dao {

  static Logger _$1 = Logger.getLogger(DBDao.class);

  /**
   * Read once per instance; only the exact string "true" turns on the console progress messages.
   */
  private boolean _$2 = System.getProperty("excellence.oa.debug") != null
      && System.getProperty("excellence.oa.debug").equals("true");

  /**
   * 取所有Common对象并放入指定的Map中
   *
   * @param Map _commonMap 用以放置所有Common对象的Map
   * @throws org.platform.um.exception.CommonAppException
   */
  public void LoadAllCommonFromDBToMap(Map _commonMap) throws CommonAppException {

    if (_$2) {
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
      conn = ConnectionPoolMgr.getPool().getConnection(2);
      //1. 取全部机构对象并转为Org对象放入Map
      sb.append("select c.*,o.isDept,o.phone,o.fax,o.linkman,o.link_email,");
      sb.append("o.official_level,o.leader,o.other_leader from ");
      sb.append("um_common").append(" c,");
      sb.append("um_organization").append(" o where c.id=o.id ");
      // Options selects the kind of entry: 0 organization, 1 group, anything else user, matching
      // the casts used when saving.
      sb.append("and c.options = 0");
      Object[] parameters = null;
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Organization org = new Organization();
        this._$1(org, rs);
        _commonMap.put(new Integer(org.getId()), org);
      }
      //2. 取全部Group对象并转为Group对象放入Map
      sb.setLength(0);
      sb.append("select a.*,b.type,b.user_id,b.leader from ");
      sb.append("um_common").append(" a, ");
      sb.append("um_group").append(" b ");
      // Only groups whose user_id is 0 are loaded.
      sb.append("where a.id = b.id and a.options=1 and b.user_id = 0 ");
      // The first result set and statement are closed here because the finally block only closes
      // the last ones held in rs and stmt.
      StatementMgr.closeResultSet(rs);
      StatementMgr.closeStatement(stmt);
      stmt = StatementMgr.buildStatement(conn, sb.toString(), parameters);
      rs = StatementMgr.executeQuery(stmt);
      while (rs.next()) {
        Group group = new Group();
        this._$1(group, rs);
        _commonMap.put(new Integer(group.getId()), group);
      }
      //3. 取全部User对象并转为User对象放入Map
      sb.setLength(0);
      sb.append("select a.name,a.options,a.pid,a.description,a.priority,a.symbol,b.* ");
      sb.append("from ").append("um_common").append(" a,");
      sb.append("um_user").append(" b where b.id=a.id and a.options=2");
      //封装
      SQLUtil sqlUtil = SQLUtil.getInstance();
      // Users are read through SQLUtil rather than conn. Each row is a Map keyed by column name,
      // and "id" and "pid" must arrive as Integer or the casts fail.
      List list = sqlUtil.query(sb.toString());
      for (int i = 0; i < list.size(); i++) {
        User user = new User();
        Map map = (Map) list.get(i);
        // fromMap fills the user-table fields, and the um_common columns are then set one by one
        // below.
        user.fromMap(map, false);
        user.setId(((Integer) map.get("id")).intValue());
        user.setName((String) map.get("name"));
        // Options is parsed from its string form, so any numeric type in the row map works as long
        // as it fits a byte (-128..127).
        user.setOptions(Byte.parseByte(map.get("options").toString()));
        // A null pid leaves the pid the User already has.
        if (map.get("pid") != null) {
          user.setPid(((Integer) map.get("pid")).intValue());
        }
        user.setDescription((String) map.get("description"));
        user.setPriority((String) map.get("priority"));
        user.setSymbol((String) map.get("symbol"));
        // All three kinds share one map keyed by Integer id. Every kind takes its id from the same
        // "common" key, and users are put last, so a user would replace any earlier entry with the
        // same id.
        _commonMap.put(new Integer(user.getId()), user);
      }

      if (_$2) {
        System.out.println("方法LoadAllCommonFromDBToMap()加载全部Common对象完成。");
      }
    } catch (SQLException e) {
      _$1.error(e.getMessage() + " at DBDao.LoadAllCommonFromDBToMap");
      throw new CommonAppException("取全部Common对象时发生错误！", e);
    } finally {
      try {
        StatementMgr.closeResultSet(rs);
        StatementMgr.closeStatement(stmt);
        StatementMgr.closeConnection(conn);
      } catch (SQLException e) {
        // An exception from this finally block replaces any exception already on its way out of
        // the try, and the original cause is lost.
        throw new CommonAppException("关闭链接错误！");
      }
    }
  }

  public void LoadAllCommonFromDBToMap(String poolName, Map _commonMap, Map _groupMap) throws CommonAppException {

    if (_$2) {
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
        this._$1(org, rs);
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
        this._$1(group, rs);
        _commonMap.put(new Integer(group.getId()), group);
        // Only groups of type 1 or 2 also go into _groupMap. Every loaded group still goes into
        // _commonMap.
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

      if (_$2) {
        System.out.println("方法LoadAllCommonFromDBToMap()加载全部Common对象完成。");
      }
    } catch (SQLException e) {
      _$1.error(e.getMessage() + " at DBDao.LoadAllCommonFromDBToMap");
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
  private Common _$1(int _id) throws CommonAppException {
    Connection conn = null;
    Common common = null;
    try {
      conn = ConnectionPoolMgr.getPool().getConnection(2);
      common = this._$2(_id, conn);
    } catch (SQLException e) {
      _$1.error(e.getMessage() + " at DBDao.loadCommonFromDB()");
      // A failed rollback is ignored so the load error is the one reported.
      try {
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
    return common;
  }

  /**
   * 锁定指定用户
   *
   * @param userId int 用户ID
   * @param status int 传给lockUser的参数
   * @throws org.platform.um.exception.CommonAppException
   */
  private void _$1(int userId, int status) throws CommonAppException {
    Connection conn = null;
    try {
      conn = ConnectionPoolMgr.getPool().getConnection();
      lockUser(userId, conn, status);
    } catch (SQLException e) {
      _$1.error(e.getMessage() + " at DBDao.getMainOrg");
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
  private void _$1(int user_id, int parent_id, int new_parent_id, Connection conn)
      throws SQLException, CommonAppException {
    Common mainOrg = getMainOrganizationByUserId(user_id);
    boolean isMainOrg = false;
    // Only when the old department is the user's main one is the new relation typed 1 and the
    // user's pid moved to the new department.
    if (mainOrg.getId() == parent_id) {
      isMainOrg = true;
    }
    //原部门关系记录
    Org2User org2User = new Org2User(parent_id, user_id, 0, (byte) 1);
    //新部门关系记录，类型取决于原部门是否为主部门
    Org2User org2User_new = new Org2User(new_parent_id, user_id, 0, (byte) (isMainOrg ? 1 : 0));
    _$2(org2User, conn);
    _$2(org2User_new, conn);
    _$1(org2User_new, conn);
    //更新user的pid
    if (isMainOrg) {
      User user = (User) _$1(user_id, conn);
      user.setPid(new_parent_id);
      _$2((Common) user, conn);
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
  private Group2User _$1(int groupId, int userId, Connection conn) throws SQLException {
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
      // Only the first matching row is read. Columns are taken by position, so group_id, user_id,
      // priority must be the table's first three columns.
      if (rs.next()) {
        group2User = new Group2User();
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

  private Common _$1(int id, Connection conn)
      throws SQLException, CommonAppException {
    // The object pool is asked first. On a miss the entry is read from the database and registered
    // in the pool; if both miss, null is returned and nothing is cached.
    Common common = CommonObjectPool.getCommonFromEntityMap(id);
    if (common == null) {
      common = _$2(id, conn);
      if (common == null) {
        return null;
      }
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
  private boolean _$1(int id, Collection ids, Connection conn)
      throws SQLException, CommonAppException {
    // ids must hold decimal Strings, because id is compared as String.valueOf(id); a collection of
    // Integers never matches. The walk climbs one parent per call and stops with false once _$4
    // finds no parent.
    if (ids.contains(String.valueOf(id))) {
      return true;
    }
    Common parentCommon = _$4(id, conn);
    //没有父亲了
    if (parentCommon == null) {
      return false;
    } else {
      return _$1(parentCommon.getId(), ids, conn);
    }
  }

  /**
   * Existing members are removed before the null check, so a null array leaves the group empty.
   */
  private void _$1(int groupId, int[] userId, Connection conn)
      throws SQLException {
    //删除该团队原有的成员
    _$30(groupId, conn);
    //重新插入新的成员
    if (userId == null) {
      return;
    } else {
      for (int i = 0; i < userId.length; i++) {
        _$16(groupId, userId[i], conn);
      }
    }
  }

  private void _$1(int groupId, String[] userIds, Connection conn)
      throws SQLException {
    //删除原有的成员
    _$8(groupId, 0, conn);
    // A non-numeric entry throws NumberFormatException, leaving the earlier entries already
    // inserted on conn. New rows get priority 0.
    for (int i = 0; i < userIds.length; i++) {
      int parseInt = Integer.parseInt(userIds[i]);
      Group2User group2User = new Group2User(groupId, parseInt, 0);
      _$1(group2User, conn);
    }
  }

  /**
   * 插入Common对象至相应的附属对象表中
   *
   * @param common     Common 当前Common对象
   * @param conn java.sql.Connection
   * @return int 新建Common对象的ID
   */
  private int _$1(Common common, Connection conn)
      throws Exception {
    Statement stmt = null;
    //生成Common对象
    StringBuffer sb = new StringBuffer();
    sb.append("insert into ").append("um_common");
    // Values are positional: id, name, options, pid, description, priority, symbol, in that column
    // order.
    sb.append(" values(?,?,?,?,?,?,?)");
    String query = sb.toString();
    // The key is taken and set on common before the insert, so a failed insert still uses up an
    // id.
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
        _$1((Organization) common, conn);
      } else if (common.getOptions() == 1) {
        _$1((Group) common, conn);
      } else {
        _$1((User) common, conn);
      }

      // A parent that does not load makes the new entry top level: it is registered under its raw
      // pid with type 0 and flag false. Otherwise the flag is true only when the parent is an
      // organization.
      Common parentCommon = this.loadCommon(common.getPid());
      //顶层节点
      if (parentCommon == null) {
        CommonRelationCache.getInstance().addChild(common.getPid(),
            (byte) 0, false, common.getId(), common.getOptions());
      } else {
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
  private void _$1(Common common, Connection conn, int switchInside)
      throws SQLException, CommonAppException {
    Statement stmt = null;
    StringBuffer sb = new StringBuffer(80);
    // Loaded before the update so the old pid can be compared afterwards.
    Common oldCommon = loadCommon(common.getId());

    sb.append("update ").append("um_common");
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
        _$2((Organization) common, conn);
      } else if (common.getOptions() == 1) {
        _$2((Group) common, conn);
      } else {
        _$2((User) common, conn);
      }
      // The cache moves only when pid changes. The old pid was read at the top, before this update
      // ran.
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
        // oldCommon now names the old parent. If it no longer loads, the child is dropped from
        // root 0. With switchInside equal to 1 the child stays listed under the old parent as well
        // as the new one.
        oldCommon = this.loadCommon(oldCommon.getPid());
        if (oldCommon == null) {
          CommonRelationCache.getInstance().removeChild(0, common.getId());
        } else if (switchInside != 1) {
          CommonRelationCache.getInstance().removeChild(oldCommon.getId(), common.getId());
        }
      }
    } finally {
      //关闭语句
      StatementMgr.closeStatement(stmt);
    }
  }

  /**
   * Columns are read by name, so the extra joined columns in the row are ignored.
   */
  private void _$1(Common common, ResultSet rs) throws SQLException {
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
  private void _$1(Group2User group_user, Connection conn) throws SQLException {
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
    // The cache is updated only after the insert succeeds. The group is recorded as type 1 and the
    // user as type 2.
    CommonRelationCache.getInstance().addChild(group_user.getGroupId(),
        (byte) 1, false, group_user.getUserId(), (byte) 2);
  }

  /**
   * 将Group对象插入到um_group表
   */
  private void _$1(Group group, Connection conn)
      throws SQLException, CommonAppException {
    Statement stmt = null;
    StringBuffer sb = new StringBuffer(30);
    sb.append("insert into ").append("um_group");
    sb.append(" values(?,?,?,?)");
    String str_group_info = sb.toString();

    try {
      // Values are positional: id, type, user_id, leader.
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


}
