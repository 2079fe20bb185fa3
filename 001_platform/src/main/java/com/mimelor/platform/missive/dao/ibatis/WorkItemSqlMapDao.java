/*
 * Maps work item reads and writes onto named SQL map statements run through the inherited
 * SqlMapClientTemplate. Most methods build a HashMap of parameters. They add formsetInstId and
 * flowInstId only when positive, so a zero or negative id leaves that key out of the map. Many
 * writes share the "updateWorkItemByMap" statement, and each caller picks which columns go into
 * the map. Two inner MultiSqlTemplate subclasses supply the id of each list element, either a
 * WorkItemVO id or a ParticipantVO object id, for the batched statements. Reclaim, remove and
 * per-instance delete all clear work item group rows before touching the work items themselves.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.MultiSqlTemplate;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.WorkItemGroupVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkItemSqlMapDao extends BaseSqlMapDao implements WorkItemDao {

	public WorkItemVO getWorkItemById(int workItemId) {
		return (WorkItemVO) getSqlMapClientTemplate().queryForObject("getWorkItemById", new Integer(workItemId));
	}
	
	public boolean isWorkItemExists(int workItemId) {
		// getId returns an int, and only zero counts as absent; any other value, negative
		// included, yields true.
		int num = getId("isWorkItemExists", new Integer(workItemId));
		if(num == 0) {
			return false;
		}
		return true;	
	}
	

	
	public List getSentWorkItemsBySrcWorkItemId(int workItemId) {
		return getSqlMapClientTemplate().queryForList("getSentWorkItemsBySrcWorkItemId", new Integer(workItemId));
	}
	
	/**
	 * The activity, receiver and completion time are always put, even when completeTime is null,
	 * while each instance id is added only when above zero.
	 */
	public List getSentWorkItemsByActAndRecAndInstId(int actId, int receiverId,
            Date completeTime, int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		map.put("actId", new Integer(actId));
		map.put("receiverId", new Integer(receiverId));
		map.put("completeTime", completeTime);
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		return getSqlMapClientTemplate().queryForList("getSentWorkItemsByActAndRecAndInstId", map);
	}
    
	/**
	 * Each of the two passes gets the same list and template, and group rows keyed by these work
	 * items are deleted before the items are updated for reclaim.
	 */
	public void updateForReclaimWorkItems(List list) {
		WorkItemMultiSqlExec w = new WorkItemMultiSqlExec();
		w.executeMultiSqlUpdateByList(list, "delWorkItemGroupsByWorkItemIdList", getSqlMapClientTemplate());
		w.executeMultiSqlUpdateByList(list, "updateForReclaimWorkItems", getSqlMapClientTemplate());
	}
	
	/**
	 * Every element of a list handed to this helper must be a WorkItemVO, since getIdByObject
	 * casts without checking and anything else throws ClassCastException.
	 */
	class WorkItemMultiSqlExec extends MultiSqlTemplate{
		public WorkItemMultiSqlExec() {
		}
		
		public int getIdByObject(Object ob) {
			return ((WorkItemVO)ob).getId();
		}
	}
	
	/**
	 * Follows the same order as updateForReclaimWorkItems: group rows first, then the work items,
	 * both driven by the id of each WorkItemVO.
	 */
	public void removeReclaimWorkItems(List workItemList) {
		WorkItemMultiSqlExec w = new WorkItemMultiSqlExec();
		w.executeMultiSqlUpdateByList(workItemList, "delWorkItemGroupsByWorkItemIdList", getSqlMapClientTemplate());
		w.executeMultiSqlUpdateByList(workItemList, "removeReclaimWorkItems", getSqlMapClientTemplate());
	}
	
	/**
	 * Resets dest to an empty string and puts completeTime with a null value, so both keys are
	 * present in the map alongside the new status and the delegate and receiver fields.
	 */
	public void updateWorkItemStatusAndDest(short read, int workItemId,
            int delegantId, String delegant, int receiverId, String receiver) {
		Map params = new HashMap();
		params.put("id", new Integer(workItemId));
		params.put("status", new Short(read));
		params.put("dest", "");
		params.put("completeTime", null);
		params.put("delegantId", new Integer(delegantId));
		params.put("delegant", delegant);
		params.put("receiverId", new Integer(receiverId));
		params.put("receiver", receiver);
		getSqlMapClientTemplate().update("updateWorkItemByMap", params);
	}
    
	public void updateWorkItemWhenReturnAndDelegant(Map params) {
		getSqlMapClientTemplate().update("updateWorkItemByMap", params);
	}
	
	public void updateForDelegantOpinionByMap(Map params) {
		getSqlMapClientTemplate().update("updateWorkItemByMap", params);
	}
		
	/**
	 * Writes the current time into the caller's map, overwriting any completeTime already there,
	 * so the caller sees the changed map after the call.
	 */
	public void updateForCompleteByMap(Map params) {
		params.put("completeTime", new Date());
		getSqlMapClientTemplate().update("updateWorkItemByMap", params);
	}
	
	/**
	 * Like updateForCompleteByMap, this mutates the caller's map with the current time but runs a
	 * different statement.
	 */
	public void updateForCompleteByInstAndScrActId(Map params) {
		params.put("completeTime", new Date());
		getSqlMapClientTemplate().update("updateForCompleteByInstAndScrActId", params);
	}
	

	public List getCompletedMapListByScrAcAndInstAndActId(int srcActId, int formsetInstId, int flowInstId, int sendId, int actId) {
		Map param = new HashMap();
		param.put("srcActId", new Integer(srcActId));
		if(formsetInstId > 0) {
			param.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			param.put("flowInstId", new Integer(flowInstId));
		}
		param.put("sendId", new Integer(sendId));
		param.put("actId", new Integer(actId));
		return getSqlMapClientTemplate().queryForList("getCompletedMapListByScrAcAndInstAndActId", param);
	}
	
	public List getMapListByJobNameList(List idList) {
		return getSqlMapClientTemplate().queryForList("getMapListByJobNameList", idList);
	}
	
	/**
	 * Elements handled through this helper must be ParticipantVO, and getObjectId supplies the id
	 * used by the batched statement.
	 */
	class PartiMultiSqlExec extends MultiSqlTemplate{
		
		public PartiMultiSqlExec() {
		}
		
		public int getIdByObject(Object ob) {
			return ((ParticipantVO)ob).getObjectId();
		}
	}
    
	/**
	 * The map is handed whole to the participant helper, which runs the named query and returns
	 * its combined result list.
	 */
	public List getDeleIdAndReceiIDByMap(Map map) {
		return new PartiMultiSqlExec().executeMultiSqlByMap(map, "getDeleIdAndReceiIDByMap", getSqlMapClientTemplate());
	}
    
	public void updateEncyclicWorkItemsByInstIdAndReceivId(Map map) {
		  new PartiMultiSqlExec().executeMultiSqlUpdateByMap(map, "updateEncyclicWorkItemsByInstIdAndReceivId", getSqlMapClientTemplate());	
	}
	
	public List getWorkItemListByIdMap(Map IdListMap) {
		return new PartiMultiSqlExec().executeMultiSqlByMap(IdListMap, "getWorkItemListByIdMap", getSqlMapClientTemplate());
	}
	
	public List getWorkItemListByInstId(int formsetInstId, int flowInstId) {
		Map param = new HashMap();
		if(formsetInstId > 0) {
			param.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			param.put("flowInstId", new Integer(flowInstId));
		}
		return getSqlMapClientTemplate().queryForList("getWorkItemListByInstId", param);
	}
    
	/**
	 * Picks status 9 when sendType is 1 and status 1 for any other value, for example sendType 2
	 * gives status 1, and stamps receivedTime with now.
	 */
	public void updateStatusAndReceivedTimeById(int id, int sendType) {
		Map map = new HashMap();
		map.put("id", new Integer(id));
		if(sendType == 1) {
			map.put("status", new Short((short) 9));
		}
		else {
			map.put("status", new Short((short) 1));
		}
		map.put("receivedTime", new Date());
		getSqlMapClientTemplate().update("updateWorkItemByMap", map);
	}
	
	/**
	 * The id is drawn from the "WORK_ITEM" sequence and set on the caller's VO before the insert,
	 * so the caller can read the new id afterwards.
	 */
	public void insertWorkItem(WorkItemVO workItem) {
		workItem.setId(getSequenceDao("WORK_ITEM").getNextId());
		getSqlMapClientTemplate().update("insertWorkItem", workItem);
	}
    
	public void insertWorkItemGroup(WorkItemGroupVO wg) {
		getSqlMapClientTemplate().update("insertWorkItemGroupByMap", wg);
    }
	
    /**
     * Adds status 0 to the filter, whereas getAllWorkItemByActIdAndInstId runs the same statement
     * with no status key.
     */
    public List getWorkItemByActIdAndInstId(int activityId, int formsetInstId,
            int flowInstId) {
		Map map = new HashMap();
		map.put("actId", new Integer(activityId));
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		map.put("status", new Integer(0));
		return getSqlMapClientTemplate().queryForList("getWorkItemByActIdAndInstId", map);
	}
	
	public List getAllWorkItemByActIdAndInstId(int activityId, int formsetInstId,
            int flowInstId) {
		Map map = new HashMap();
		map.put("actId", new Integer(activityId));
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		return getSqlMapClientTemplate().queryForList("getWorkItemByActIdAndInstId", map);
	}
	
	/**
	 * Sets status 1 and receivedTime to now for the single work item id.
	 */
	public void updateWorkItemStatusNewById(int nextWorkItemId) {
		Map map = new HashMap();
		map.put("status", new Short((short) 1));
		map.put("id", new Integer(nextWorkItemId));
		map.put("receivedTime", new Date());
		getSqlMapClientTemplate().update("updateWorkItemByMap", map);
	}
    
	/**
	 * The id is put as a String rather than an Integer, the time goes under "receiveTime", and the
	 * participants list goes under "list" for the participant helper.
	 */
	public void updateJobNameByActIdAndReceivedIdList(int formsetInstId, int flowInstId,
            int workItemId, int actId, List participants, short status) {
		Map map = new HashMap();
		map.put("id", String.valueOf(workItemId));
		map.put("actId", new Integer(actId));
		map.put("receiveTime", new Date());
		// A negative status leaves the key out, so callers pass a negative value to keep the
		// status unchanged in this batch.
		if(status >= 0) {
			map.put("status", new Short(status));
		}
		map.put("list", participants);
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		new PartiMultiSqlExec().executeMultiSqlUpdateByMap(map, "updateJobNameByActIdAndReceivedIdList", getSqlMapClientTemplate());
	}
    
	/**
	 * The count comes back through getId, with the same optional instance filters as the other
	 * per-instance methods.
	 */
	public int getCompleteCountByInstId(int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		return getId("getCompleteCountByInstId", map);
    }
	
    public void updateForCompleteCountByInstId(int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		getSqlMapClientTemplate().update("updateForCompleteCountByInstId", map);
	}
	
	/**
	 * A null msg throws NullPointerException here, because length() is called on it without a
	 * check.
	 */
	public void updateDestById(int workItemId, String msg) {
		Map map = new HashMap();
		map.put("id", new Integer(workItemId));
		String dest = msg;
		// A message longer than 200 characters is cut to its first 200 and given "...", so a 250
		// character message is stored as 203 characters.
		if(dest.length() > 200) {
			dest = dest.substring(0, 200) + "...";
		}
		map.put("dest", dest);
		getSqlMapClientTemplate().update("updateWorkItemByMap", map);
	}
	
	public List getJobNameListByActIdAndRecIdAndInstId(int activityId,
            int receiverId, int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		map.put("actId", new Integer(activityId));
		map.put("receiverId", new Integer(receiverId));
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		return getSqlMapClientTemplate().queryForList("getJobNameListByActIdAndRecIdAndInstId", map);
	}
	
	/**
	 * Every element of searchIdList must be a String, or null, since each is cast; each String
	 * holds comma-separated ids.
	 */
	public List getWorkItemByIdList(List searchIdList, int formsetInstId,
            int flowInstId, Date receiveTime, short returnType) { 
		Map attrs = new HashMap();
		List idList = new ArrayList();
		for(int i = 0; i < searchIdList.size(); i++) {
			String idStr = (String)searchIdList.get(i);
			// Null and empty entries are skipped, and empty pieces from the split are dropped, so
			// ["3,,5", null, ""] flattens to ["3", "5"].
			if(idStr != null && !"".equals(idStr)) {
				String[] ids = idStr.split(",");
				for(int j = 0; j < ids.length; j++) {
					if(!"".equals(ids[j])) {
						idList.add(ids[j]);
					}
				}
			}
		}
		// idList is put only when at least one id survived, so an all-empty input sends a map
		// without that key.
		if(idList.size() > 0) {
			attrs.put("idList", idList);
		}
		// Only returnType 2 adds the instance filters and receiveTime, and receiveTime is put even
		// when it is null.
		if(returnType == 2) {
			if(formsetInstId > 0) {
				attrs.put("formsetInstId", new Integer(formsetInstId));
			}
			if(flowInstId > 0) {
				attrs.put("flowInstId", new Integer(flowInstId));
			}
			attrs.put("receiveTime", receiveTime);
		}
		return getSqlMapClientTemplate().queryForList("getWorkItemByIdList", attrs);
	}
    
	public void updateDeleIdAndNameById(int workItemId, int delegantId,
            String delegantName) {
		Map map = new HashMap();
		map.put("id", new Integer(workItemId));
		map.put("delegantId", new Integer(delegantId));
		map.put("delegant", delegantName);
		getSqlMapClientTemplate().update("updateWorkItemByMap", map);
	}
	
	public void updateForUnDelgant(int workItemId) {
		getSqlMapClientTemplate().update("updateForUnDelgant", new Integer(workItemId));
	}
	
	public void updateStatusWhenInstAwaked(int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		getSqlMapClientTemplate().update("updateStatusWhenInstAwaked", map);		
	}
	
	public List getStatusNumListByActIdListAndFrmsetInstId(List idList,
            int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		map.put("idList", idList);
		return getSqlMapClientTemplate().queryForList("getStatusNumListByActIdListAndFrmsetInstId", map);
	}
	
	/**
	 * The map is built first, but the group rows for the instance are deleted before the work
	 * items, using the same positive-only instance filters.
	 */
	public void delWorkItemsByInstId(int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		// The -1 arguments fail the positive checks in delWorkItemGroups, so only the formset and
		// flow instance ids can reach its map.
		delWorkItemGroups(-1,-1,-1,formsetInstId,flowInstId,-1,-1,-1);
		getSqlMapClientTemplate().update("delWorkItemsByInstId", map);
	}
	
	public int getWorkItemIdByInstIdAndReceiverId(int formsetInstId, int flowInstId, int receiverId){
		Map map = new HashMap();
		map.put("receiverId", new Integer(receiverId));
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		return getId("getWorkItemIdByInstIdAndReceiverId", map);		
	}
	
	/**
	 * isFormset selects between the formset-instance and flow-instance statements, and both take
	 * the same userId and type map.
	 */
	public List getWorkItemListByUserIdAndType(int userId, int type, boolean isFormset) {
		Map map = new HashMap();
		map.put("userId", new Integer(userId));
		map.put("type", new Integer(type));
		if(isFormset) {
			return getSqlMapClientTemplate().queryForList("getFormSetInstIdListByUserIdAndType", map);
		}
		else {
			return getSqlMapClientTemplate().queryForList("getFlowInstIdListByUserIdAndType", map);
		}
    }
	
	/**
	 * Each filter enters the map only when it is above zero, so calling with all zeros or
	 * negatives sends an empty map to the statement.
	 */
	public List getWorkItemGroups(int workItemId, int userId, int groupOrgId, int formsetInstId, int flowInstId, int delegantId, int formsetId, int flowId) {
		Map map = new HashMap();
		if(workItemId > 0) {
			map.put("workItemId", new Integer(workItemId));
		}
		if(userId > 0) {
			map.put("userId", new Integer(userId));
		}
		if(groupOrgId > 0) {
			map.put("groupOrgId", new Integer(groupOrgId));
		}
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		if(delegantId > 0) {
			map.put("delegantId", new Integer(delegantId));
		}
		if(formsetId > 0) {
			map.put("formsetId", new Integer(formsetId));
		}
		if(flowId > 0) {
			map.put("flowId", new Integer(flowId));
		}
		return getSqlMapClientTemplate().queryForList("getWorkItemGroupByMap", map);
	}

	/**
	 * Builds the same positive-only filter map as getWorkItemGroups, but passes it to the delete
	 * statement.
	 */
	public void delWorkItemGroups(int workItemId, int userId, int groupOrgId, int formsetInstId, int flowInstId, int delegantId, int formsetId, int flowId) {
		Map map = new HashMap();
		if(workItemId > 0) {
			map.put("workItemId", new Integer(workItemId));
		}
		if(userId > 0) {
			map.put("userId", new Integer(userId));
		}
		if(groupOrgId > 0) {
			map.put("groupOrgId", new Integer(groupOrgId));
		}
		if(formsetInstId > 0) {
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		if(flowInstId > 0) {
			map.put("flowInstId", new Integer(flowInstId));
		}
		if(delegantId > 0) {
			map.put("delegantId", new Integer(delegantId));
		}
		if(formsetId > 0) {
			map.put("formsetId", new Integer(formsetId));
		}
		if(flowId > 0) {
			map.put("flowId", new Integer(flowId));
		}
		getSqlMapClientTemplate().update("delWorkItemGroups", map);
	}
	
	/**
	 * A null map returns at once with no statement run, while any non-null map is passed through
	 * unchanged.
	 */
	public void updateWorkItemByMap(Map map) {
		if(map == null) {
			return;
		}
		getSqlMapClientTemplate().update("updateWorkItemByMap", map);
	}
}
