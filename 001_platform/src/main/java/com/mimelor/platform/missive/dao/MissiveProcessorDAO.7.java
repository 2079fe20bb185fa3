package com.mimelor.platform.missive.dao;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.common.util.StringUtils;
import com.mimelor.common.util.cache.InfoListMaskCache;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.util.event.WorkItemEvent;
import com.mimelor.platform.missive.util.event.WorkItemEventQueue;
import com.mimelor.platform.missive.vo.AssignmentVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MissiveProcessorDAO {


  private boolean debug = false;
  private CacheManager cacheManager;


  /**
   * Adds workItem unless the list already holds one with the same receiver id and app type name.
   * An item whose app type name is null or empty never counts as a duplicate, so it is always
   * added. Null list entries are skipped, and a null argument or list does nothing.
   */
  private void addUniqueWrokItemToList(List list, WorkItemVO workItem) {
    if (workItem == null || list == null) {
      return;
    }
    
    String inputAppTypeName = workItem.getAppTypeName();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      WorkItemVO tempWorkItem = (WorkItemVO) it.next();
      if (tempWorkItem == null) {
        continue;
      }
      int retrievedReceiverId = tempWorkItem.getReceiverId();
      String retrievedAppTypeName = tempWorkItem.getAppTypeName();
      if(inputAppTypeName != null && !inputAppTypeName.equals("") &&
         retrievedAppTypeName != null && !retrievedAppTypeName.equals("")){
        if (workItem.getReceiverId() == retrievedReceiverId
            && inputAppTypeName.compareTo(retrievedAppTypeName) == 0) {
          return;
        }
      }
    }
    list.add(workItem);
  }



  /**
   * 返回属于指定环节名称的工作项
   *
   * @param formsetInstId int
   * @param flowInstId int
   * @param actNames String[]
   * @return ArrayList
   */

  public ArrayList getWorkItemsByActivityNames(int formsetInstId,
                                               int flowInstId,
                                               String actNames[]) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    if (debug) {
      System.out.println(actNames);
    }
    // Sorts the caller's array in place; Arrays.binarySearch below only gives correct answers on a
    // sorted array.
    if (actNames != null) {
      Arrays.sort(actNames);
    }
    try {
      StringBuffer sql = new StringBuffer("select * from mv_workitem");
      // The flow instance id takes precedence. When both ids are zero or less, no where clause is
      // added and every work item row is read.
      if (flowInstId > 0) {
        sql.append(" where flow_inst_id=? order by workitem_id desc");
        param.add(new Integer(flowInstId));
      }
      else if (formsetInstId > 0) {
        sql.append(" where formset_inst_id=? order by workitem_id desc");
        param.add(new Integer(formsetInstId));
      }
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        if (debug) {
          System.out.println(wivo.getAppTypeName() + " " +
                             Arrays.binarySearch(actNames,
              wivo.getAppTypeName()));
        }
        // binarySearch returns a non-negative index only on a match, so "> -1" means the app type
        // name is one of actNames. A null or empty array keeps every work item.
        if (actNames == null || actNames.length == 0 ||
            Arrays.binarySearch(actNames, wivo.getAppTypeName()) > -1) {
          list.add(wivo);
        }
      }

    }
    catch (Exception e) {
      // Every failure is rethrown as MissiveProcessorDAOSysException carrying only the message,
      // after the stack trace is printed to standard error.
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    if (debug) {
      System.out.println("list:" + list.size() + " " + list);
    }
    return list;

  }


  /**
   * 根据公文ID获取相应的OpinionInsts
   * @param instId int
   * @return ArrayList
   */
  public ArrayList getOpinionInstsByInstId(int instId) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    try {

      OpinionInstVO vo = null;
      StringBuffer sql = new StringBuffer(
          "select a.*,b.descri from mv_opinion_inst a,mv_activity b");
      // The join brings in the activity's descri column; an opinion whose activity row is missing
      // drops out of the result.
      sql.append(" where b.act_id =a.activity_id and  a.formset_inst_id=?");
      sql.append(" order by  binding_data_name,edit_time ");
      param.add(new Integer(instId));
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        vo = new OpinionInstVO(data);
        list.add(vo);
      }
      return list;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[根据公文实例ID返回公文实例所有的批示意见] error:" + e.getMessage());
    }
  }


  /**
   * 快速获取用户的待办公文列表
   *
   * @param userId int
   * @param type int
   * @return ArrayList
   */
  public ArrayList fastGetWorkItemList(int userId, int type) {
    ArrayList param = new ArrayList();
    ArrayList wlist = new ArrayList();
    long now = (new java.util.Date()).getTime();
    try {
      StringBuffer sql = new StringBuffer();
      // Direct assignments, where the user is either the receiver or the delegant; rows with a
      // negative instance id are excluded.
      sql.append("select * from ").append("mv_workitem")
          .append(" where  formset_inst_id>=0 and activity_type=? ").
          append(" and (status=1 or status=3 or status=2 or status=4 or status=5) ").
          append(" and (receiver_id = ? or delegant_id=?)");
      param.add(new Integer(type));
      param.add(new Integer(userId));
      param.add(new Integer(userId));

      SQLUtil sqlUtil = SQLUtil.getInstance();
      List result = sqlUtil.query(sql.toString(), param);

      if (debug) {
        System.out.println("sql from mv_workitem=" + sql.toString());
        System.out.println("time=" + ( (new java.util.Date()).getTime() - now));
        System.out.println("size=" + result.size());
      }

      //同时查询工作项组中的工作项
      sql = new StringBuffer();
      // Group assignments are not filtered by activity_type or status here; the activity type
      // check further down drops other types. A work item found by both queries appears twice in
      // the result.
      sql.append("select w.* from ").append("mv_workitem").
          append(" w,").append("mv_workitem_group").append(
          " g where w.workitem_id=g.workitem_id and g.FORMSET_INST_ID >=0 and g.user_id=?");
      param.clear();
      param.add(new Integer(userId));
      List result1 = sqlUtil.query(sql.toString(), param);
      if (debug) {
        System.out.println("sql from mv_workitem_group=" + sql.toString());
        System.out.println("time=" + ( (new java.util.Date()).getTime() - now));
        System.out.println("size=" + result1.size());
      }

      result.addAll(result1);

      if (result.size() == 0) {
        return wlist;
      }
      Map data = null;
      FormSetInstVO formsetInstVO = null;
      Map insts = new HashMap();
      result1 = new ArrayList();
      // Instances are fetched in batches of 100 ids joined with OR. For 250 work items that is
      // three queries, covering 100, 100 and 50 ids.
      int instParam = 100;
      String globalStatus = ConfigHelper.fastGetConfig("missive",
          "completedInstAtReadList");
      // A missing or empty setting counts as "true".
      if (globalStatus == null || "".equals(globalStatus)) {
        globalStatus = "true";
      }
      for (int j = 0; j < result.size(); j += instParam) {
        sql = new StringBuffer("select * from mv_formset_inst where ");
        //添加formset_inst的过滤条件
        if (type == 1) {
          sql.append(" status=2 and ( ");
        }
        else {
          if ("true".equals(globalStatus.trim())) {
            sql.append(" ( status = 2 or status = 4 ) and ( ");
          }
          else {
            sql.append(" status=2 and ( ");
          }
        }
        param.clear();
        for (int i = 0;
             i < instParam && (j + i) < result.size(); i++) {
          data = (Map) result.get(j + i);
          if (i > 0) {
            sql.append(" or ");
          }
          sql.append("formset_inst_id=?");
          param.add( (Integer) data.get("formset_inst_id"));
        }
        sql.append(")");
        result1.addAll(sqlUtil.query(sql.toString(), param));
        if (debug) {
          System.out.println("sql from mv formset_inst " + j + "=" +
                             sql.toString());
          System.out.println("time=" + ( (new java.util.Date().getTime() - now)));
        }
      }
      // Keyed by instance id, so an id repeated across batches collapses to one FormSetInstVO.
      for (int i = 0; i < result1.size(); i++) {
        data = (Map) result1.get(i);
        insts.put( (Integer) data.get("formset_inst_id"),
                  new FormSetInstVO(data));
      }

      AssignmentVO assVo = null;
      for (int i = 0; i < result.size(); i++) {
        data = (Map) result.get(i);
        assVo = new AssignmentVO(data);
        if (assVo.getActivityType() == type) { //获取待阅和代办的环节
          formsetInstVO = (FormSetInstVO) insts.get(new
              Integer(assVo.getFormSetInstId()));
          // The instance was filtered out by its status or not found, so the work item is left out
          // of the list.
          if (formsetInstVO == null) {
            continue;
          }
          short status = formsetInstVO.getStatus();
          assVo.setFormsetName(formsetInstVO.getFormsetName());
          // ext6 is used as the urgency status. It is trimmed when present; null stays null.
          String ext = formsetInstVO.getExt6();
          if (ext != null) {
            ext = ext.trim();
          }
          assVo.setUrgentStatus(ext);
          assVo.setFolderName(formsetInstVO.getFolderName());
          assVo.setInstName(formsetInstVO.getName());
          assVo.setInstCreateTime(formsetInstVO.getCreateTime());
          assVo.setInstCreator(formsetInstVO.getCreator());
          assVo.setFormsetId(formsetInstVO.getFormsetId());
          assVo.setInstStatus(status);
          assVo.setInstVO(formsetInstVO); //set instVO
          wlist.add(assVo);
        }
      }

      if (debug) {
        System.out.println("time consumed in fastGetWorkItemList:" +
                           ( (new java.util.Date()).getTime() - now));
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    return wlist;
  }

  /**
   * 根据公文实例ID获取相应的文件信息
   * @param docInstIds int[]
   * @param iFileType short[]
   * @return ArrayList
   */
  public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] iFileType) {
    ArrayList arrRet = new ArrayList();
    // Null or empty ids return an empty list without querying.
    int docCount = docInstIds == null ? 0 : docInstIds.length;
    if (docCount < 1) {
      return arrRet;
    }

    //公文附件类型
    int iTypeCount = iFileType == null ? 0 : iFileType.length;
    // File types joined by commas, e.g. {1, 3} gives "1,3". An empty or null array adds no
    // object_type filter.
    String strTypes = "";
    for (int i = 0; i < iTypeCount; i++) {
      if (strTypes.equals("")) {
        strTypes =  iFileType[i] + "";
      }
      else {
        strTypes += "," + iFileType[i];
      }
    }

    // Splits the ids into comma-joined chunks of 100; each chunk becomes its own select, combined
    // with union. For 250 ids that gives three chunks of 100, 100 and 50 ids.
    int arrDocInstsCount = docCount / 100 + 1;
    String[] arrDocInsts = new String[arrDocInstsCount];
    String ids = "";
    int iIndex = 0;
    for (int i = 0; i < docCount; i++) {
      if (i != 0 && i % 100 == 0) {
        arrDocInsts[iIndex] = ids;
        iIndex++;
        ids = "";
      }
      if (ids.equals("")) {
        ids = docInstIds[i] + "";
      }
      else {
        ids += "," + docInstIds[i];
      }
    }
    if (iIndex < docCount) {
      arrDocInsts[iIndex] = ids;
      iIndex++;
      ids = "";
    }

    try {
      //拼sql
      StringBuffer sql = new StringBuffer("");
      for (int i = 0; i < arrDocInstsCount; i++) {
        ids = arrDocInsts[i];
        if (i != 0) {
          sql.append(" union");
        }
        sql.append(" (select * from mv_form_file");
        sql.append(" where  object_id in(" + ids + ")");
        if (!strTypes.equals("")) {
          sql.append(" and object_type in(" + strTypes + ")");
        }
        sql.append(")");
      }

      SQLUtil sqlUtil = SQLUtil.getInstance();
      ArrayList rs = sqlUtil.query(sql.toString());
      int rsCount = rs == null ? 0 : rs.size();
      Map data = null;
      FileVO fileVO = null;
      for (int i = 0; i < rsCount; i++) {
        data = (Map) rs.get(i);
        fileVO = new FileVO(data);
        arrRet.add(fileVO);
      }
      return arrRet;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }

  }



  /**
   * Returns one participant per receiver id among the work items whose app type name is in
   * actNames, or all of them when it is null or empty. Rows are read newest work item first, so
   * the name kept for a receiver comes from its latest work item. The formset instance id is used
   * whenever flowInstId is zero or less, even if it is not positive either.
   */
  public ArrayList getParticipantsByActivityNames(int formsetInstId,
      int flowInstId, String actNames[]) {
    ArrayList param = new ArrayList();
    ArrayList list = new ArrayList();
    if (debug) {
      System.out.println(actNames);
    }
    // Sorts the caller's array in place so binarySearch works.
    if (actNames != null) {
      Arrays.sort(actNames);
    }
    HashMap partMap = new HashMap();
    try {
      StringBuffer sql = new StringBuffer("select * from mv_workitem");
      if (flowInstId > 0) {
        sql.append(" where flow_inst_id=? order by workitem_id desc");
        param.add(new Integer(flowInstId));
      }
      else {
        sql.append(" where formset_inst_id=? order by workitem_id desc");
        param.add(new Integer(formsetInstId));
      }
      List result = new ArrayList(SQLUtil.getInstance()
                                  .query(sql.toString(), param));
      for (int i = 0; i < result.size(); i++) {
        Map data = (Map) result.get(i);
        WorkItemVO wivo = new WorkItemVO(data);
        if (debug) {
          System.out.println(wivo.getAppTypeName() + " " +
                             Arrays.binarySearch(actNames,
              wivo.getAppTypeName()));
        }
        if (actNames == null || actNames.length == 0 ||
            Arrays.binarySearch(actNames, wivo.getAppTypeName()) > -1) {
          ParticipantVO part = new ParticipantVO();
          part.setObjectId(wivo.getReceiverId());
          part.setName(wivo.getReceiver());
          part.setObjectType((short) 2);
          ParticipantVO receiver = (ParticipantVO) partMap.get(new Integer(wivo.
              getReceiverId()));
          if (receiver == null) {
            partMap.put(new Integer(wivo.getReceiverId()), part);
            list.add(part);
          }
        }
      }

    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
    if (debug) {
      System.out.println("list:" + list.size() + " " + list);
    }
    return list;

  }


  /**
   * 增加公文的工作项操作日志
   * @param logVO WorkLogVO
   * @return int
   */
  public int addWorkLog(WorkLogVO logVO) {
    int iRet = 0;
    int mapId = 0;
    // A null log writes nothing and returns 0.
    if (logVO == null) {
      return iRet;
    }
    try {
      // The id comes from the WORK_LOG sequence and is returned instead of the insert result, so
      // callers get the new log_id.
      mapId = SequenceFactory.getSequenceDao("WORK_LOG").getNextId();
      logVO.setId(mapId);
      // Content passes through getFirstString with 4000 and is cleared on the VO, so the insert
      // writes empty content. The update below then stores it by log_id.
      String strContent = FormSetInstVO.getFirstString(logVO.getContent(), 4000);
      logVO.setContent("");
      Map data = logVO.getMap();
      // create_dt is stored as text with minute precision, so seconds are dropped.
      SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      SQLUtil sqlUtil = SQLUtil.getInstance();
      String strTmp = null;
      Date dt = logVO.getCreateDt();
      if (dt != null) {
        strTmp = fm.format(dt);
        data.put("create_dt", strTmp);
      }
      iRet = sqlUtil.insert("mv_work_log", data);
      String sql = "update mv_work_log";
      if (strContent != null) {
        // The text goes through StringUtils.convertForSQL before being placed in the literal; null
        // content stores SQL null.
        strContent = StringUtils.convertForSQL(strContent);
        sql += " set content='" + strContent + "'";
      }
      else {
        sql += " set content=null";
      }

      sql += " where log_id=" + mapId;
      sqlUtil.executeStatement(sql);
      return mapId;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[增加公文的工作项操作日志] error:" + e.getMessage());
    }
  }

  /**
   * 根据公文实例ID、工作项ID、用户ID获取工作项操作记录
   * @param formsetInstId int
   * @param workItemId int
   * @param userId int
   * @return ArrayList
   */
  public ArrayList getWorkLogsByConditions(int formsetInstId, int workItemId,
      int userId) {
    ArrayList arrRet = new ArrayList();
    StringBuffer sql = new StringBuffer("");
    ArrayList param = new ArrayList();
    try {
      // "1=1" lets every optional filter begin with " and". An id of zero or less adds no filter,
      // so with all three unset every log is returned, oldest first.
      sql.append("select * from mv_work_log w where 1=1");
      int paramIndex = 1;
      if (formsetInstId > 0) {
        sql.append(" and w.formsetinst_id=?");
        param.add(new Integer(formsetInstId));
        paramIndex++;
      }
      if (workItemId > 0) {
        sql.append(" and w.workitem_id=?");
        param.add(new Integer(workItemId));
        paramIndex++;
      }
      if (userId > 0) {
        sql.append(" and w.user_id=?");
        param.add(new Integer(userId));
        paramIndex++;
      }
      sql.append(" order by w.create_dt");

      Map data = null;
      WorkLogVO logVO = null;
      SQLUtil sqlUtil = SQLUtil.getInstance();
      ArrayList rs = sqlUtil.query(sql.toString(), param);
      int iCount = rs == null ? 0 : rs.size();
      for (int i = 0; i < iCount; i++) {
        data = (Map) rs.get(i);
        logVO = new WorkLogVO(data);
        arrRet.add(logVO);
      }
      return arrRet;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(
          "[根据公文实例ID、工作项ID、用户ID获取工作项操作记录] error:" + e.getMessage());
    }

  }



  /**
   * 完成公文
   * @param vo WorkItemVO 工作项
   */
  public void completeInst(WorkItemVO vo) {
    ArrayList param = new ArrayList();
    StringBuffer sql;
    try {
      // Status 9 is written with the current time as complete_time.
      sql = new StringBuffer("update mv_workitem set status=?,complete_time=?");
      sql.append(" where workitem_id=?");
      param.add(new Short((short) 9));
      param.add(new Timestamp(new Date().getTime()));
      param.add(new Integer(vo.getId()));
      SQLUtil.getInstance().execute(sql.toString(), param);
      param.clear();
      sql = new StringBuffer();
      // With a flow instance, only that flow instance gets status 4 and the formset instance row
      // is left unchanged. Otherwise the formset instance gets status 4.
      if (vo.getFlowInstId() > 0) {
        sql.append("update ").append("mv_flow_inst").append(" set status=?").
            append(" where flow_inst_id=?");
        param.add(new Short((short) 4));
        param.add(new Integer(vo.getFlowInstId()));
      }
      else {
        sql.append("update ").append("mv_formset_inst").append(" set status=?").
            append(" where formset_inst_id=?");
        param.add(new Short((short) 4));
        param.add(new Integer(vo.getFormSetInstId()));
      }

      SQLUtil.getInstance().execute(sql.toString(), param);
      //修改cacheManager中的内容
      cacheManager.removeInstWorkItem(vo.getFormSetInstId(), vo.getFlowInstId());
      cacheManager.removeFlowInst(vo.getFlowInstId());
      cacheManager.removeFormSetInst(vo.getFormSetInstId());
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException("completeInst error:" +
                                                e.getMessage());
    }
  }

  /**
   * 根据工作项ID将其删除
   * 删除相应的工作日志、批示意见、操作数据历史、特送
   * @param workItemId int
   */
  public void delWorkItem(int workItemId) {
    try {
      // An unknown id returns without queuing an event or deleting anything.
      WorkItemVO workItem = getWorkItemById(workItemId);
      if (workItem == null) {
        return;
      }

      // Event 5 is queued before the rows are deleted, while the loaded work item still describes
      // them.
      WorkItemEvent event = new
          WorkItemEvent(workItem, 5);
      WorkItemEventQueue.getInstance().put(event);

      // Dependent rows (logs, opinions, data history, special routes) are deleted first and the
      // work item row last. All statements share the single id parameter.
      ArrayList param = new ArrayList();
      param.add(new Integer(workItemId));
      StringBuffer sql = new StringBuffer("delete from mv_work_log where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);
      sql = new StringBuffer("delete from mv_opinion_inst where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_data_history where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_special_route where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);

      sql = new StringBuffer("delete from mv_workitem where workitem_id=?");
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);
      //清除缓存中的工作项
      cacheManager.removeWorkItem(workItemId);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }

  }

  public void redoWorkItem(int workItemId) {
    try {
      // An unknown id does nothing.
      WorkItemVO workitem = getWorkItemById(workItemId);
      if (workitem == null) {
        return;
      }
      ArrayList param = new ArrayList();

      StringBuffer sql = new StringBuffer("update mv_workitem");
      // Status 3 with dest and complete_time cleared reverses the completion fields.
      sql.append(" set status=3,dest='',complete_time=null where workitem_id =?");
      param.add(new Integer(workItemId));
      if (debug) {
        System.out.println(sql);
      }
      SQLUtil.getInstance().execute(sql.toString(), param);
      // Evicts the cached copy so the next read sees the reset row.
      cacheManager.removeWorkItem(workItemId);
      InfoListMaskCache.getInstance().addId(
          workitem.getId());
      // The loaded VO is set to match the updated row before event 6 is queued, so listeners see
      // status 3.
      workitem.setStatus((short) 3);
      WorkItemEvent event = new
          WorkItemEvent(workitem, 6);
      WorkItemEventQueue.getInstance().put(event);
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new MissiveProcessorDAOSysException(e.getMessage());
    }
  }

}
