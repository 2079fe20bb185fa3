package com.mimelor.platform.missive.dao;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for work items, special routes, opinions and delegations through SQLUtil. Every
 * failure is printed and rethrown as MissiveProcessorDAOSysException carrying only the message.
 * Writes also update or evict the matching cacheManager entries so later reads agree with the
 * tables.
 */
public class MissiveProcessorDAO
{
  /**
   * When true, the SQL text is printed to stdout before it runs. Bound parameter values are not
   * printed.
   */
  private boolean debug;
  private CacheManager cacheManager;

  /**
   * Returns the work items of one flow instance or one form set instance, ordered by workitem_id,
   * each with its special route count filled in.
   */
  public ArrayList getWorkItemsByInstId(int formsetInstId, int flowInstId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    // With neither id positive there is nothing to select by, so an empty list is returned without
    // touching the database.
    if ((formsetInstId <= 0) && (flowInstId <= 0)) return list;
    try
    {
      StringBuffer sql = new StringBuffer();
      sql.append("select * from ").append("mv_workitem");
      // A positive flowInstId wins. formsetInstId is ignored whenever both are given.
      if (flowInstId > 0)
      {
        sql.append(" where flow_inst_id=? order by workitem_id");
        param.add(new Integer(flowInstId));
      }
      else
      {
        sql.append(" where formset_inst_id=? order by workitem_id");
        param.add(new Integer(formsetInstId));
      }
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      Map sprMap = new HashMap();

      StringBuffer ids = new StringBuffer();
      if (result.size() > 0)
      {
        if (result.size() != 1)
        {
          // split the ids into "in(...)" groups of at most maxWorkitemCount entries
          int maxWorkitemCount = 100;
          // For example, 250 rows give " workitem_id in(100 ids) or  workitem_id in(100 ids) or
          // workitem_id in(50 ids)".
          for (int j = 0; j < result.size(); j += maxWorkitemCount)
          {
            if (j > 0)
            {
              ids.append(" or ");
            }
            ids.append(" workitem_id in(");
            for (int i = 0; (i < maxWorkitemCount) && (j + i < result.size()); ++i)
            {
              if (i > 0)
                ids.append(",");
              ids.append(((Map)result.get(j + i)).get("workitem_id"));
            }
            ids.append(")");
          }
        }
        else {
          // A single row uses equality instead of a one-element in-list.
          ids.append(" workitem_id=").append(((Map)result.get(0)).get("workitem_id"));
        }

        // Only work items that have at least one special route come back from this grouped count.
        // The others have no entry in sprMap.
        sql = new StringBuffer("select count(ROUTE_ID) spr, workitem_id from ");

        sql.append("mv_special_route").append(" where ").append(ids).append(" group by workitem_id");
        List spr = SQLUtil.getInstance().query(sql.toString());
        for (int i = 0; i < spr.size(); ++i)
        {
          data = (Map)spr.get(i);
          sprMap.put(data.get("workitem_id"), data.get("spr"));
        }
      }

      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        // The map is keyed by the workitem_id objects returned by the count query, so this lookup
        // matches only if that column comes back as Integer. A missing entry leaves the count the
        // VO was built with.
        Integer count = (Integer)sprMap.get(new Integer(wivo.getId()));
        if (count != null)
          wivo.setSpecialRouteCount(count);
        list.add(wivo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public ArrayList getSpecialRoutesByWorkItemId(int workItemId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_special_route").append(" where workitem_id=? order by route_id");
      param.add(new Integer(workItemId));
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        SpecialRouteVO vo = new SpecialRouteVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  public ArrayList findOpinionInstsByformsetInstIdAndFormObjectId(int instId, int formObjectId)
  {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ").append("mv_opinion_inst");
      sql.append(" where formset_inst_id=? and form_object_id=? order by edit_time asc ");
      param.add(new Integer(instId));
      param.add(new Integer(formObjectId));
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        OpinionInstVO vo = new OpinionInstVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  /**
   * Each name is matched with LIKE against editor, editor_dept, leader and leader_dept. Any
   * wildcards must already be in the strings passed in.
   */
  public ArrayList getOpinionInstsByNames(int instId, int formObjectId, String[] names)
  {
    ArrayList list = new ArrayList();
    // An empty array would leave "and ()" in the SQL, so it returns early. A null array throws
    // NullPointerException here, before the try, so it is not wrapped.
    if (names.length == 0) return list;
    ArrayList param = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ").append("mv_opinion_inst");
      sql.append(" where formset_inst_id=? and form_object_id=? and (");
      param.add(new Integer(instId));
      param.add(new Integer(formObjectId));
      for (int i = 0; i < names.length; ++i)
      {
        if (i > 0)
          sql.append(" or");
        sql.append(" editor like ? or editor_dept like ? or leader like ? or leader_dept like ?");
        // The name is bound four times, once for each placeholder of the clause just appended.
        param.add(names[i]);
        param.add(names[i]);
        param.add(names[i]);
        param.add(names[i]);
      }
      sql.append(")");
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        OpinionInstVO vo = new OpinionInstVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  /**
   * Writes the new dest to the table, then to the cached work item. The cache is touched only
   * after the update succeeded.
   */
  public void setDestInWorkItem(WorkItemVO workItemVO, String dest)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_workitem");
      sql.append(" set dest=?");
      param.add(dest);

      sql.append(" where workitem_id =?");
      param.add(new Integer(workItemVO.getId()));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      WorkItemVO workItem = this.cacheManager.getWorkItemById(workItemVO.getId());
      workItem.setDest(dest);
      this.cacheManager.setWorkItem(workItem);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  public void setDestInWorkItem(int workitemId, String dest)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_workitem");
      sql.append(" set dest=?");
      param.add(dest);

      sql.append(" where workitem_id =?");
      param.add(new Integer(workitemId));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      WorkItemVO workItem = this.cacheManager.getWorkItemById(workitemId);
      workItem.setDest(dest);
      this.cacheManager.setWorkItem(workItem);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Same update-then-cache order as setDestInWorkItem, applied to the form set instance status.
   */
  public void setStatusOfInst(int instId, short status)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update ");
      sql.append("mv_formset_inst");
      sql.append(" set status=?");
      param.add(new Short(status));

      sql.append(" where formset_inst_id =?");
      param.add(new Integer(instId));

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      FormSetInstVO inst = this.cacheManager.getFormSetInstById(instId);
      inst.setStatus(status);
      this.cacheManager.setFormSetInst(inst);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Moves an instance to another form. The folder name and form set guid are copied by subqueries
   * at update time. Work items are either kept with act_id and work_type cleared and status 9, or
   * deleted.
   */
  public void changeForm(int instId, FormVO formVO, boolean keepWorkItem)
  {
    try
    {
      String[] sqls = new String[2];
      // quotes in the form set name are doubled so the literal stays intact
      sqls[0] = new StringBuilder().append("update ").append("mv_formset_inst").append(" set proc_id=").append(formVO.getProcInfoId()).append(",form_id=").append(formVO.getId()).append(",formset_id=").append(formVO.getFormsetId()).append(",folder_id=").append(formVO.getFolderId()).append(",formset_name='").append(String.valueOf(formVO.getFormSetName()).replace("'", "''")).append("'").append(",folder_name=(select name from ").append("mv_app_folder").append(" where forlder_id=").append(formVO.getFolderId()).append("),formset_guid=").append("(select guid from ").append("mv_formset").append(" where formset_id=").append(formVO.getFormsetId()).append(")").append(" where formset_inst_id=").append(instId).toString();
      if (keepWorkItem)
      {
        sqls[1] = new StringBuilder().append(new StringBuilder().append("update ").append("mv_workitem").append(" set act_id=null,formset_id=").append(formVO.getFormsetId()).append(",work_type=null,").toString()).append("status=9 where formset_inst_id=").append(instId).toString();
      }
      else
      {
        sqls[1] = new StringBuilder().append("delete from ").append("mv_workitem").append(" where formset_inst_id=").append(instId).toString();
      }
      if (this.debug) System.out.println(sqls[0]);
      if (this.debug) System.out.println(sqls[1]);
      // Both statements go in one batch, so the instance row and its work items are changed
      // together.
      SQLUtil.getInstance().executeBatch(sqls);

      // Cached copies of the instance and of all its work items are evicted so the next read
      // reloads the new form data.
      this.cacheManager.removeInstWorkItem(instId, -1);
      this.cacheManager.removeFormSetInst(instId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Deletes reading-scope work items (activity_type 3) of one instance. A null userInfo drops the
   * sender filter and a targetId of 0 drops the receiver filter. With both absent, every
   * reading-scope item of the instance is deleted.
   */
  public void removeReadingScope(int instId, UserInfo userInfo, int targetId)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("delete from ");
      sql.append("mv_workitem");
      sql.append(" where activity_type=? and FORMSET_INST_ID=?");
      param.add(new Short((short)3));
      param.add(new Integer(instId));

      if (userInfo != null)
      {
        sql.append(" and sender_id =?");
        param.add(new Integer(userInfo.getId()));
      }

      if (targetId != 0)
      {
        sql.append(" and receiver_id =?");
        param.add(new Integer(targetId));
      }

      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      this.cacheManager.removeInstWorkItem(instId, -1);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Reassigns one work item. isDelegate selects the delegant columns instead of the receiver
   * columns. Matching on formerId makes the update change nothing if the item no longer belongs to
   * that user.
   */
  public void changeReceiver(int workItemId, int formerId, int targetId, String targetName, boolean isDelegate)
  {
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer();
      if (isDelegate)
      {
        sql.append("update ");
        sql.append("mv_workitem");
        sql.append(" set delegant_id=?,delegant=? where workitem_id=? and delegant_id=?");
        param.add(new Integer(targetId));
        param.add(targetName);
        param.add(new Integer(workItemId));
        param.add(new Integer(formerId));
      }
      else {
        sql.append("update ");
        sql.append("mv_workitem");
        sql.append(" set receiver_id=?,receiver=? where workitem_id=? and receiver_id=?");
        param.add(new Integer(targetId));
        param.add(targetName);
        param.add(new Integer(workItemId));
        param.add(new Integer(formerId));
      }
      if (this.debug) System.out.println(sql);
      SQLUtil.getInstance().execute(sql.toString(), param);

      // The cache entry is evicted even when no row matched.
      this.cacheManager.removeWorkItem(workItemId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Reading-scope items are activity_type 3. No order by is given, so row order is whatever the
   * database returns.
   */
  public ArrayList getReadingScopes(int instId)
  {
    ArrayList list = new ArrayList();
    try
    {
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_workitem");
      sql.append(" where FORMSET_INST_ID=? and activity_type=?");
      param.add(new Integer(instId));
      param.add(new Short((short)3));

      if (this.debug) System.out.println(sql);
      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        WorkItemVO vo = new WorkItemVO(data);
        list.add(vo);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return list;
  }

  /**
   * Finds the smallest open work item id above currWorkItemId for the user, as receiver or
   * delegate, in an instance with status 2. If that query returns no row, it tries below the
   * current id instead. The current item itself is excluded by both strict comparisons.
   */
  public WorkItemVO getNextWorkItem(int userId, int currWorkItemId, short activityType)
  {
    String sqlGt = null;
    String sqlLt = null;
    Integer nextWorkitemId = null;
    ArrayList param = new ArrayList();
    try {
      StringBuffer sql = new StringBuffer();
      sql.append(" select min(w.workitem_id) workitem_id from ").append("mv_workitem").append(" w,").append("mv_formset_inst").append(" i where  w.formset_inst_id=i.formset_inst_id and i.status=").append(2).append(" and (w.receiver_id = ? or w.delegant_id=?) and (w.status=").append(1).append(" or ").append("w.status=").append(3).append(" or ").append("w.status=").append(2).append(" or ").append("w.status=").append(4).append(" or ").append("w.status=").append(5).append(")").append(" and w.activity_type=? ");
      // currWorkItemId is an int, so concatenating it adds only digits. Both variants share the
      // same three bound parameters.
      sqlGt = new StringBuilder().append(sql.toString()).append(" and w.workitem_id > ").append(currWorkItemId).append(" ").toString();
      param.add(new Integer(userId));
      param.add(new Integer(userId));
      param.add(new Short(activityType));
      if (this.debug) System.out.println(new StringBuilder().append(" ***** getNextWorkItem sqlGt=").append(sqlGt).toString());
      ArrayList itemIdMapList = SQLUtil.getInstance().query(sqlGt.toString(), param);
      Map map = null;
      if ((itemIdMapList != null) && (itemIdMapList.size() > 0)) {
        map = (Map)itemIdMapList.get(0);
        nextWorkitemId = (Integer)map.get("workitem_id");
      } else {
        // nothing after the current item: wrap around to the smallest id before it
        sqlLt = new StringBuilder().append(sql.toString()).append(" and w.workitem_id < ").append(currWorkItemId).append(" ").toString();
        if (this.debug) System.out.println(new StringBuilder().append(" ***** getNextWorkItem sqlLt=").append(sqlLt).toString());
        itemIdMapList = SQLUtil.getInstance().query(sqlLt.toString(), param);
        if ((itemIdMapList != null) && (itemIdMapList.size() > 0)) {
          map = (Map)itemIdMapList.get(0);
          nextWorkitemId = (Integer)map.get("workitem_id");
        }
      }
      // Returns null when no id was found or the id is not positive.
      if ((nextWorkitemId == null) || (nextWorkitemId.intValue() <= 0)) return null;

      return getWorkItemById(nextWorkitemId.intValue()); } catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage()); }
  }

  /**
   * Looks for an opinion this user wrote on the work item for the given binding name with no
   * leader (leader_id 0). Returns its id, or 0 if none. With several matches the first returned
   * row wins, and that row is not ordered.
   */
  public int getSameOpinionInst(int userId, int workItemId, String dsName)
  {
    int opinionInstId = 0;
    ArrayList param = new ArrayList();
    try {
      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_opinion_inst");
      sql.append(" where editor_id = ? and leader_id=? and workitem_id=? and binding_data_name=?");
      param.add(new Integer(userId));
      param.add(new Integer(0));
      param.add(new Integer(workItemId));
      param.add(dsName);

      Map data = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      if (result.size() <= 0) return opinionInstId;

      data = (Map)result.get(0);
      OpinionInstVO vo = new OpinionInstVO(data);
      return vo.getId(); } catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Ends delegations whose end_time has passed and that are active (applicable 1). Type 1
   * delegations are scoped by formset_id and type 6 by flow_id. Other types are selected but left
   * alone, so they are selected again on every run.
   */
  public void retrieveDelegate()
  {
    ArrayList param = new ArrayList();
    try
    {
      StringBuffer sql = new StringBuffer("select * from ");
      sql.append("mv_delegate");
      sql.append(" where end_time < ? and applicable=?");
      param.add(new Timestamp(new Date().getTime()));
      param.add(new Short((short)1));

      Map data = null;
      DelegateVO vo = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));

      int updated = 0;
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        vo = new DelegateVO(data);
        if (vo.getObjectType() == 1)
        {
          // Only items in status 1 to 5 are handed back. Receiver returns to the delegant and the
          // delegant fields are cleared.
          String sql1 = "update mv_workitem set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant=''where formset_id=? and delegant_id=? and receiver_id=? and ( status in ( 1,3,2,4,5 ) )";
          ArrayList param1 = new ArrayList();
          param1.add(new Integer(vo.getObjectId()));
          param1.add(new Integer(vo.getDelegantId()));
          param1.add(new Integer(vo.getDelegateeId()));
          updated += SQLUtil.getInstance().execute(sql1, param1);

          sql1 = "delete from mv_workitem_group where delegant_id=? and formset_id=?";
          param1.clear();
          param1.add(new Integer(vo.getDelegantId()));
          param1.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql1, param1);

          // The delegation row is deleted last, after its work items and groups were restored.
          sql1 = new StringBuilder().append("delete from ").append("mv_delegate").append(" where delegate_id=?").toString();
          param1.clear();
          param1.add(new Integer(vo.getId()));
          System.out.println("MissiveProcessorDAO:::retrieveDelegate() ========== ");
          System.out.println(new StringBuilder().append("删除代理授权 line 8366 >>>>>>>>>>>>>>>>>>>>>>").append("sql === ").append(sql1).toString());
          System.out.println(new StringBuilder().append("删除代理授权参数").append("param1 === ").append(param1).toString());
          updated += SQLUtil.getInstance().execute(sql1, param1);
          System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被回收。").toString());
        }
        else if (vo.getObjectType() == 6)
        {
          String sql2 = new StringBuilder().append(" update ").append("mv_workitem").append(" set receiver_id=delegant_id,receiver=delegant,delegant_id=0,delegant=''").toString() + "where delegant_id=? and receiver_id=? and flow_id = ? and ( status in ( 1,3,2,4,5 ) )  ";
          ArrayList param2 = new ArrayList();
          param2.add(new Integer(vo.getDelegantId()));
          param2.add(new Integer(vo.getDelegateeId()));
          param2.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql2, param2);

          sql2 = "delete from mv_workitem_group where delegant_id=? and flow_id=?";
          param2.clear();
          param2.add(new Integer(vo.getDelegantId()));
          param2.add(new Integer(vo.getObjectId()));
          updated += SQLUtil.getInstance().execute(sql2, param2);

          sql2 = new StringBuilder().append("delete from ").append("mv_delegate").append(" where delegate_id=?").toString();
          param2.clear();
          param2.add(new Integer(vo.getId()));
          System.out.println("MissiveProcessorDAO:::retrieveDelegate() ========== ");
          System.out.println(new StringBuilder().append("删除代理授权 line 8396 >>>>>>>>>>>>>>>>>>>>>>").append("sql === ").append(sql2).toString());
          System.out.println(new StringBuilder().append("删除代理授权参数").append("param2 === ").append(param2).toString());
          updated += SQLUtil.getInstance().execute(sql2, param2);
          System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被回收。").toString());
        }
      }

      // updated sums affected rows from all statements. The whole work item cache is dropped once,
      // and only if something changed.
      if (updated > 0)
        this.cacheManager.removeAllWorkItem();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

  /**
   * Starts delegations whose start_time has arrived and that are not yet active (applicable 0).
   */
  public void startDelegate()
  {
    ArrayList param = new ArrayList();
    param.add(new Timestamp(new Date().getTime()));
    param.add(new Short((short)0));

    StringBuffer sql = new StringBuffer();
    sql.append(" select * from ").append("mv_delegate").append(" t ");
    sql.append(" where t.start_time <= ? and t.applicable = ? ");
    try
    {
      Map data = null;
      DelegateVO vo = null;
      List result = new ArrayList();
      result.addAll(SQLUtil.getInstance().query(sql.toString(), param));
      System.out.println(new StringBuilder().append("开始时间小于当前时间且尚末启动的代理授权数量 :").append(result.size()).toString());
      for (int i = 0; i < result.size(); ++i)
      {
        data = (Map)result.get(i);
        vo = new DelegateVO(data);
        setDelegant(vo.getObjectId(), vo.getDelegantId(), vo.getDelegant(), vo.getDelegateeId(), vo.getDelegatee(), vo.getObjectType());

        // The flag is set to 1 only after setDelegant returns, so this row is not picked up again.
        // If setDelegant throws, the loop stops and this row stays at 0.
        String updatesql = new StringBuilder().append(" update mv_delegate set applicable = 1").append(" where delegate_id = ").append(vo.getId()).toString();
        SQLUtil.getInstance().execute(updatesql);
        System.out.println(new StringBuilder().append("代理授权 ").append(vo.getId()).append(" 被启动。").toString());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }
}
