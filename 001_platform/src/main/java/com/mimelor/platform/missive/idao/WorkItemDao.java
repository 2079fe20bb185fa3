/*
 * Declares the storage contract for work items and work item groups in running process instances.
 * Items are found by id, instance, activity, receiver, source activity and status. They are
 * changed through narrow updates or through Map-based updates whose keys are fixed only by the
 * implementation. The list queries return raw Lists, so callers must know the element type the
 * implementation produces.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.WorkItemGroupVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface WorkItemDao {
	public WorkItemVO getWorkItemById(int workItemId);
	public boolean isWorkItemExists(int workItemId);
	public List getSentWorkItemsBySrcWorkItemId(int srcWorkItemId);
	/**
	 * Filters by activity, receiver, instance and a status code, and also takes a Date; how the
	 * date limits the rows is left to the implementation.
	 */
	public List getSentWorkItemsByActAndRecAndInstId(int actId,int receiverId,Date date,int instId,int statu);
	
	/**
	 * This method and the next take a raw List of ids whose element type is defined by the
	 * implementation.
	 */
	public void updateForReclaimWorkItems(List ids);
	public void removeReclaimWorkItems(List ids);
	/**
	 * Takes two status values, a short and an int, besides the id and the destination fields;
	 * since several parameters share a type, callers must keep this positional order.
	 */
	public void updateWorkItemStatusAndDest(short status,int id,int statu,String dest,int destId,String destSn);
	public void updateWorkItemWhenReturnAndDelegant(Map map);
	public void updateForDelegantOpinionByMap(Map map);
	public void updateForCompleteByMap(Map map);
	public void updateStatusWhenInstAwaked(int status,int instId);
	public void updateForCompleteByInstAndScrActId(Map map);
	public List getCompletedMapListByScrAcAndInstAndActId(int actId,int receiverId,int instId,int srcActId,int status);
	
	public List getMapListByJobNameList(List jobNames);
	
	public List getDeleIdAndReceiIDByMap(Map map);
	public void updateEncyclicWorkItemsByInstIdAndReceivId(Map m);
	
	public List getWorkItemListByIdMap(Map m);
	public void updateStatusAndReceivedTimeById(int status,int id);
	public void insertWorkItem(WorkItemVO workItemVo);
	public void insertWorkItemGroup(WorkItemGroupVO workItemGroupVo);
	
	public List getWorkItemByActIdAndInstId(int srcActId,int instId,int userId);
	public List getAllWorkItemByActIdAndInstId(int srcActId,int instId,int userId);
	public void updateWorkItemStatusNewById(int id);
	public void updateJobNameByActIdAndReceivedIdList(int actId,int instId, int bak4, int plsrpt,List ids,short recd);
	public int getCompleteCountByInstId(int pintInstId,int actId);
	public void updateForCompleteCountByInstId(int pintInstId,int count);
	public void updateDestById(int id, String dest);
	public List getJobNameListByActIdAndRecIdAndInstId(int actId,int userId,int instId,int stauts);
	public List getWorkItemByIdList(List ids,int actId,int instId,Date date,short statu);
	public void updateDeleIdAndNameById(int deleId,int id,String dele_name);
	public void updateForUnDelgant(int id);
	public List getStatusNumListByActIdListAndFrmsetInstId(List ids,int instId,int bak1);
	public void delWorkItemsByInstId(int bak4, int instId);
	public int getWorkItemIdByInstIdAndReceiverId(int instId,int receiverId,int srcActId);
	public List getWorkItemListByUserIdAndType(int uId, int bak1, boolean bak2);
	public List getWorkItemListByInstId(int instId,int actId);
	/**
	 * Takes eight int filters in a fixed order, and the delete method below has the same parameter
	 * list, so both must be called with matching argument order.
	 */
	public List getWorkItemGroups(int instId,int deleId,int wiGrId,int actId,int actRoleId,int instRoleId,int logType,int srcActId);
	public void delWorkItemGroups(int instId,int deleId,int wiGrId,int actId,int actRoleId,int instRoleId,int logType,int srcActId);
	public void updateWorkItemByMap(Map m);

}
