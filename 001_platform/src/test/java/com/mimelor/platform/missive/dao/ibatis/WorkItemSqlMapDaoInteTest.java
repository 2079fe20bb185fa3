/*
 * Integration tests for the work-item DAO that write real rows and read them back through the same
 * DAO. Each test inserts parent activity and form-set-instance rows through their own DAOs and
 * sets the ids those inserts fill in as foreign keys on work items. It then inserts the work
 * items, calls one query, update or delete method, and checks the stored result through
 * getWorkItemById or the returned list. The three DAO fields are shared by every test and must be
 * set through their setters before any test runs. Tests that count query results take a snapshot
 * before inserting and compare sizes afterwards, so only the growth the test itself causes is
 * asserted.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests do not share data with each other: each one builds its own activities, instance and work
 * items rather than relying on rows another test left behind.
 */
public class WorkItemSqlMapDaoInteTest extends AbstractSpringDaoTest {
	/**
	 * The DAO under test. Every test dereferences it, so it must be supplied through
	 * setWorkItemDao before a test runs, or the first call throws NullPointerException.
	 */
	private WorkItemDao workItemDao;
	/**
	 * Used only to create parent activity rows. Their ids are then set as activityId or
	 * srcActivityId on work items.
	 */
	private ActivityDao activityDao;
	/**
	 * Used only to create a form set instance. Its id ties a test's work items together, and the
	 * instance-scoped queries below filter on it.
	 */
	private FormSetInstDao formSetInstDao;
	
	/**
	 * Injection point for the collaborating DAO; it only stores the reference.
	 */
	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}
	
	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

	/**
	 * 功能：测试通过ID获取WorkItem VO测试
	 */
	public void testGetWorkItemById() {
		// Only the job name is compared, and it is whatever a new WorkItemVO holds. The check is
		// therefore that the row round-trips under its id, not that a particular value is stored.
		WorkItemVO wItem = new WorkItemVO();
		newWorkItem(wItem);
		// getWorkItemById must return a non-null VO here. If the insert had not filled in
		// wItem.getId(), the lookup would miss and the chained getJobName would throw.
		assertEquals("Correct get workItem instname", wItem.getJobName(), workItemDao.getWorkItemById(wItem.getId()).getJobName());
	}
	
	/**
	 * Inserts a fresh activity and form set instance, copies their ids onto the given work item,
	 * then inserts the item, so each item it creates has its own valid parents. Fields the caller
	 * set beforehand, such as status, dest or job name, are stored unchanged, but activityId and
	 * formSetInstId are overwritten. It returns the same object, now carrying its id; callers keep
	 * using their own reference.
	 */
	private WorkItemVO newWorkItem(WorkItemVO workItem) {
		ActivityVO act = new ActivityVO();
		activityDao.insertActivity(act);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		// The ids are read after insertActivity and insertFormSetInst, so those inserts are
		// expected to write the new keys back into act and inst.
		workItem.setActivityId(act.getId());
		workItem.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(workItem);
		return workItem;
	}
	
	/**
	 * 功能：测试通过ID判断WorkItem是否存在测试
	 */
	public void testIsHasWorkItemById() {
		WorkItemVO wItem = new WorkItemVO();
		newWorkItem(wItem);
		assertTrue("has workItem", workItemDao.isWorkItemExists(wItem.getId()));
		// id + 100 is taken as an id no row has. For example, a new item with id 57 is checked
		// against 157, which must report as absent.
		assertFalse("has workItem", workItemDao.isWorkItemExists(wItem.getId() + 100));
	}

	/**
	 * 功能：测试通过源WorkItemid获取WorkItem VO列表测试
	 */
	public void testGetSentWorkItemsBySrcWorkItemId() {
		WorkItemVO wItem1 = new WorkItemVO();
		newWorkItem(wItem1);
		WorkItemVO wItem2 = new WorkItemVO();
		// wItem2 is the item sent from wItem1: its srcWorkItemId points at wItem1, and its app
		// type name is the marker the assertion looks for.
		wItem2.setAppTypeName("apptypeName");
		wItem2.setSrcWorkItemId(wItem1.getId());
		newWorkItem(wItem2);
		// The lookup uses wItem1's id as the source, so wItem2 is expected at index 0. An empty
		// result would throw on get(0) instead of failing the assertion.
		List list = workItemDao.getSentWorkItemsBySrcWorkItemId(wItem1.getId());
		assertEquals("Correct apptypeName", "apptypeName", ((WorkItemVO)list.get(0)).getAppTypeName());
	}

	/**
	 * 功能：测试通过ActivityId,接收人id, 完成时间,FormSetInstId获取WorkItem VO列表测试
	 */
	public void testGetSentWorkItemsByActAndRecAndInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		ActivityVO act1 = new ActivityVO();
		activityDao.insertActivity(act1);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		// One Date object is shared, so wItem1's complete time and wItem2's receive time hold
		// exactly the same value.
		Date date = new Date();
		wItem1.setCompleteTime(date);
		wItem1.setActivityId(act1.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem1.setReceiverId(1);
		workItemDao.insertWorkItem(wItem1);
		WorkItemVO wItem2 = new WorkItemVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act2);
		wItem2.setActivityId(act2.getId());
		// wItem2 mirrors wItem1 on four values: its source activity is wItem1's activity, its
		// sender id 1 equals wItem1's receiver id, its receive time equals wItem1's complete time,
		// and both share the instance.
		wItem2.setSrcActivityId(act1.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem2.setReceiveTime(date);
		wItem2.setSenderId(1);
		wItem2.setAppTypeName("apptypeName");
		workItemDao.insertWorkItem(wItem2);
		// The four arguments are taken from wItem1, and the last one is -1, as in several later
		// calls. The result must hold wItem2 first, identified by its app type name.
		List list = workItemDao.getSentWorkItemsByActAndRecAndInstId(wItem1.getActivityId(), wItem1.getReceiverId(), wItem1.getCompleteTime(), wItem1.getFormSetInstId(), -1);
		assertEquals("Correct apptypeName", "apptypeName", ((WorkItemVO)list.get(0)).getAppTypeName());
	}

	/**
	 * 功能：测试状态更新测试
	 */
	public void testUpdateForReclaimWorkItems() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		newWorkItem(wItem1);
		newWorkItem(wItem2);
		// updateForReclaimWorkItems takes the inserted VOs themselves, so each one must already
		// carry its id.
		List list = new ArrayList();
		list.add(wItem1);
		list.add(wItem2);
		workItemDao.updateForReclaimWorkItems(list);
		// Rows are read again from the database, so the assertions see what the update stored
		// rather than the fields of the VOs passed in.
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		WorkItemVO workItem2 = workItemDao.getWorkItemById(wItem2.getId());
		// Both rows must end with status 7 and dest "Reclaim", whatever they were inserted with.
		assertEquals("Correct state1" , (short)7, workItem1.getStatus());
		assertEquals("Correct state2" , (short)7, workItem2.getStatus());
		assertEquals("Correct dest1" , "Reclaim", workItem1.getDest());
		assertEquals("Correct dest2" , "Reclaim", workItem2.getDest());
	}

	/**
	 * 功能：测试将工作项设为状态，并删除测试
	 */
	public void testRemoveReclaimWorkItems() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		newWorkItem(wItem1);
		newWorkItem(wItem2);
		List list = new ArrayList();
		list.add(wItem1);
		list.add(wItem2);
		// The list has the same shape as in the reclaim update. After removal, getWorkItemById
		// returns null for each id, and the assertions rely on that.
		workItemDao.removeReclaimWorkItems(list);
		assertNull("Correctly del workitem1", workItemDao.getWorkItemById(wItem1.getId()));
		assertNull("Correctly del workitem2", workItemDao.getWorkItemById(wItem2.getId()));
	}

	/**
	 * 功能：测试更新工作项状态并清空DEST，并处理代理工作测试
	 */
	public void testUpdateWorkItemStatusAndDest() {
		WorkItemVO wItem1 = new WorkItemVO();
		// The item starts with status 1, a complete time and dest "dest", so the assertions can
		// tell that the update replaced each of them.
		wItem1.setStatus((short)1);
		wItem1.setCompleteTime(new Date());
		wItem1.setDest("dest");
		wItem1.setDelegantId(1);
		wItem1.setDelegant("admin");
		// The receiver and delegant values set here are passed straight back into the update, so
		// the assertions concentrate on status, dest and complete time.
		wItem1.setReceiverId(-10);
		wItem1.setReceiver("test");
		newWorkItem(wItem1);
		// Expected outcome: status becomes the 3 passed in, dest becomes an empty string and
		// complete time becomes null. For example, status 1 with dest "dest" turns into status 3
		// with dest "".
		workItemDao.updateWorkItemStatusAndDest((short)3, wItem1.getId(), wItem1.getDelegantId(), wItem1.getDelegant(), wItem1.getReceiverId(), wItem1.getReceiver());
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct state" , (short)3, workItem1.getStatus());
		assertEquals("Correct dest" , "", workItem1.getDest());
		assertNull("Correct complete time" , workItem1.getCompleteTime());
	}
	
	/**
	 * 功能：测试在退回时处理代理工作测试
	 */
	public void testUpdateWorkItemWhenReturnAndDelegant() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)1);
		newWorkItem(wItem1);
		// The update takes a plain map rather than a VO. Ids are boxed as Integer and status as
		// Short. The keys used are receiver, receiverId, delegant, delegantId, dest, status,
		// completeTime and id.
		Map updateMap = new HashMap();
		updateMap.put("receiver", "管理员");
		updateMap.put("receiverId", new Integer(1));
		updateMap.put("delegant", "");
		updateMap.put("delegantId", new Integer(0));
		updateMap.put("dest", "退回");
		updateMap.put("status", new Short((short)9));
		Date date = new Date();
		updateMap.put("completeTime", date);
		// The id entry selects which row changes; it is boxed from wItem1's id.
		updateMap.put("id", new Integer(wItem1.getId()));
		workItemDao.updateWorkItemWhenReturnAndDelegant(updateMap);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		// Each stored column read back must equal the value put in the map, including the empty
		// delegant string and the zero delegantId.
		assertEquals("Correct receiver" , "管理员", workItem1.getReceiver());
		assertEquals("Correct receiver" , 1, workItem1.getReceiverId());
		assertEquals("Correct delegant" , "", workItem1.getDelegant());
		assertEquals("Correct delegantId" , 0, workItem1.getDelegantId());
		assertEquals("Correct dest" , "退回", workItem1.getDest());
		assertEquals("Correct state" , (short)9, workItem1.getStatus());
	}

	/**
	 * 功能：测试转办流程工作项处理代理工作测试
	 */
	public void testUpdateForDelegantOpinionByMap() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)1);
		newWorkItem(wItem1);
		// Same keys as the return-and-delegant update, plus jobName, which the last assertion
		// checks.
		Map updateMap = new HashMap();
		updateMap.put("receiver", "管理员");
		updateMap.put("receiverId", new Integer(1));
		updateMap.put("delegant", "");
		updateMap.put("delegantId", new Integer(0));
		updateMap.put("dest", "退回");
		updateMap.put("jobName", "发文");
		updateMap.put("status", new Short((short)9));
		Date date = new Date();
		updateMap.put("completeTime", date);
		updateMap.put("id", new Integer(wItem1.getId()));
		workItemDao.updateForDelegantOpinionByMap(updateMap);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct receiver" , "管理员", workItem1.getReceiver());
		assertEquals("Correct receiver" , 1, workItem1.getReceiverId());
		assertEquals("Correct delegant" , "", workItem1.getDelegant());
		assertEquals("Correct delegantId" , 0, workItem1.getDelegantId());
		assertEquals("Correct dest" , "退回", workItem1.getDest());
		assertEquals("Correct state" , (short)9, workItem1.getStatus());
		assertEquals("Correct jobName" , "发文", workItem1.getJobName());
	}
	
	/**
	 * 功能：测试按Map将工作项更新为完成并处理代理工作测试
	 */
	public void testUpdateFormCompleteByMap() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)1);
		newWorkItem(wItem1);
		// Same map as above without dest and jobName. Only the receiver, delegant and status
		// fields are checked afterwards.
		Map updateMap = new HashMap();
		updateMap.put("receiver", "管理员");
		updateMap.put("receiverId", new Integer(1));
		updateMap.put("delegant", "");
		updateMap.put("delegantId", new Integer(0));
		updateMap.put("status", new Short((short)9));
		Date date = new Date();
		updateMap.put("completeTime", date);
		updateMap.put("id", new Integer(wItem1.getId()));
		workItemDao.updateForCompleteByMap(updateMap);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct receiver" , "管理员", workItem1.getReceiver());
		assertEquals("Correct receiver" , 1, workItem1.getReceiverId());
		assertEquals("Correct delegant" , "", workItem1.getDelegant());
		assertEquals("Correct delegantId" , 0, workItem1.getDelegantId());
		assertEquals("Correct state" , (short)9, workItem1.getStatus());
	}

	/**
	 * 功能：测试根据实例ID和源工作项ID将工作项更新为完成测试
	 */
	public void testUpdateFormCompleteByInstAndScrActId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		wItem1.setStatus((short)1);
		// wItem1's instance and activity are set by hand instead of through newWorkItem, so it
		// shares the instance id that the update map later names.
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setFormSetInstId(inst.getId());
		ActivityVO act = new ActivityVO();
		activityDao.insertActivity(act);
		wItem1.setActivityId(act.getId());
		// wItem2 exists only to provide a real work item id for wItem1's srcWorkItemId.
		newWorkItem(wItem2);
		wItem1.setSrcWorkItemId(wItem2.getId());
		wItem1.setReceiverId(1);
		workItemDao.insertWorkItem(wItem1);
		// In the map, formsetInstId and scrWorkItemId equal wItem1's instance and source item, and
		// receiverId 1 equals wItem1's receiver. The keys are used exactly as spelled here.
		Map updateMap = new HashMap();
		Date date = new Date();
		updateMap.put("completeTime", date);
		updateMap.put("receiverId", new Integer(1));
		updateMap.put("delegantId", new Integer(1));
		updateMap.put("status", new Short((short)9));
		updateMap.put("dest", "自动完成");
		updateMap.put("formsetInstId", new Integer(inst.getId()));
		updateMap.put("scrWorkItemId", new Integer(wItem2.getId()));
		workItemDao.updateForCompleteByInstAndScrActId(updateMap);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		// wItem1 must end with the dest string from the map and status 9.
		assertEquals("Correct dest" , "自动完成", workItem1.getDest());
		assertEquals("Correct state" , (short)9, workItem1.getStatus());
	}

	/**
	 * 功能：通过SrcActId , SrcInstId , AppType 获取相对应的集合测试
	 */
	public void testGetCompletedMapListByScrAcAndInstAndActId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		// wItem1 and wItem2 differ only in status, 1 and 9, so the returned maps can be told apart
		// by their status entries.
		wItem1.setStatus((short)1);
		wItem2.setStatus((short)9);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		ActivityVO act = new ActivityVO();
		ActivityVO act1 = new ActivityVO();
		activityDao.insertActivity(act);
		activityDao.insertActivity(act1);
		wItem1.setActivityId(act.getId());
		wItem2.setActivityId(act.getId());
		wItem1.setSrcActivityId(act1.getId());
		wItem2.setSrcActivityId(act1.getId());
		wItem1.setSenderId(1);
		wItem2.setSenderId(1);
		Map map = new HashMap();
		map.put("sendId", new Integer(1));
		map.put("formsetInstId", new Integer(inst.getId()));
		map.put("srcActId", new Integer(act1.getId()));
		map.put("actId", new Integer(act.getId()));
		// Called before the inserts to record how many rows already match. The arguments are
		// source activity act1, the instance, -1, sender 1 and activity act.
		List list1 = workItemDao.getCompletedMapListByScrAcAndInstAndActId(act1.getId(), inst.getId(), -1, 1, act.getId());
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		List list2 = workItemDao.getCompletedMapListByScrAcAndInstAndActId(act1.getId(), inst.getId(), -1, 1, act.getId());
		// Each row comes back as a map keyed by column name, with id as Integer and status as
		// Short. Index 0 is expected to be wItem1 and index 1 wItem2, so the new rows must lead
		// the result in insertion order.
		Map map1 = (Map)list2.get(0);
		Map map2 = (Map)list2.get(1);
		// Worked example: if list1 held 0 rows, list2 must hold 2; if it held 3, list2 must hold
		// 5.
		assertEquals("Correct count", 2, list2.size() - list1.size());
		assertEquals("Correct wItem1 id", wItem1.getId(), ((Integer)map1.get("id")).intValue() );
		assertEquals("Correct wItem2 id", wItem2.getId(), ((Integer)map2.get("id")).intValue());
		assertEquals("Correct wItem1 status", wItem1.getStatus(), ((Short)map1.get("status")).shortValue());
		assertEquals("Correct wItem2 status", wItem2.getStatus(), ((Short)map2.get("status")).shortValue());
	}
	
	public void testGetFormSetInstIdListByUserIdAndType(){
		
	}
	
	/**
	 * 功能：通过jobNameList获取相对应的集合
	 */
	public void testGetMapListByJobNameList() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		wItem3.setStatus((short)1);
		wItem4.setStatus((short)9);
		newWorkItem(wItem1);
		newWorkItem(wItem2);
		// wItem3 and wItem4 take the ids of wItem1 and wItem2, as strings, as their job names;
		// these strings are what the query matches.
		wItem3.setJobName(String.valueOf(wItem1.getId()));
		wItem4.setJobName(String.valueOf(wItem2.getId()));
		// The list holds strings, not Integers, because the values are compared against job names.
		List idList = new ArrayList();
		idList.add(String.valueOf(wItem1.getId()));
		idList.add(String.valueOf(wItem2.getId()));
		// The snapshot is taken after wItem1 and wItem2 exist but before wItem3 and wItem4 do, so
		// the growth of 2 comes from the two items whose job names match.
		List list1 = workItemDao.getMapListByJobNameList(idList);
		newWorkItem(wItem3);
		newWorkItem(wItem4);
		List list2 = workItemDao.getMapListByJobNameList(idList);
		Map map1 = (Map)list2.get(0);
		Map map2 = (Map)list2.get(1);
		assertEquals("Correct count", 2, list2.size() - list1.size());
		// The maps at index 0 and 1 must be wItem3 with status 1 and wItem4 with status 9, in that
		// order.
		assertEquals("Correct wItem1 id", wItem3.getId(), ((Integer)map1.get("id")).intValue() );
		assertEquals("Correct wItem2 id", wItem4.getId(), ((Integer)map2.get("id")).intValue());
		assertEquals("Correct wItem1 status", wItem3.getStatus(), ((Short)map1.get("status")).shortValue());
		assertEquals("Correct wItem2 status", wItem4.getStatus(), ((Short)map2.get("status")).shortValue());
	}

	/**
	 * 功能：通过InstId及参与者列表获取接受人ID和代理人ID相对应的map测试
	 */
	public void testGetDeleIdAndReceiIDByMap() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		// Two receivers, 1 and 2, each own two items. The participants below use object ids 1 and
		// 2, so every item's receiver appears in the list.
		wItem1.setReceiverId(1);
		wItem2.setReceiverId(1);
		wItem3.setReceiverId(2);
		wItem4.setReceiverId(2);
		wItem3.setStatus((short)1);
		wItem4.setStatus((short)1);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		// The list entries are ParticipantVO objects rather than bare ids; their object ids equal
		// the receiver ids set above.
		Map map = new HashMap();
		ParticipantVO part1 = new ParticipantVO();
		ParticipantVO part2 = new ParticipantVO();
		part1.setObjectId(1);
		part2.setObjectId(2);
		List partIdList = new ArrayList();
		partIdList.add(part1);
		partIdList.add(part2);
		map.put("list", partIdList);
		map.put("formsetInstId", new Integer(inst.getId()));
		List list1 = workItemDao.getDeleIdAndReceiIDByMap(map);
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		map.put("list", partIdList);
		List list2 = workItemDao.getDeleIdAndReceiIDByMap(map);
		// All four items match, because both receivers are listed and the instance is shared. The
		// result therefore grows by exactly 4 across both activities.
		assertEquals("Correct count", 4, list2.size() - list1.size());
	}
	
	/**
	 * 功能：循环调转时，根据InstId及接收者列表更新状态测试
	 */
	public void testUpdateEncyclicWorkItemsByInstIdAndReceivId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		wItem1.setReceiverId(1);
		wItem2.setReceiverId(1);
		wItem3.setReceiverId(2);
		wItem4.setReceiverId(2);
		// All four items start at status 1 with activity type 2, spread over two activities and
		// two receivers.
		wItem1.setStatus((short)1);
		wItem2.setStatus((short)1);
		wItem3.setStatus((short)1);
		wItem4.setStatus((short)1);
		
		wItem1.setActivityType((short)2);
		wItem2.setActivityType((short)2);
		wItem3.setActivityType((short)2);
		wItem4.setActivityType((short)2);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		Map map = new HashMap();
		ParticipantVO part1 = new ParticipantVO();
		ParticipantVO part2 = new ParticipantVO();
		part1.setObjectId(1);
		part2.setObjectId(2);
		List partIdList = new ArrayList();
		partIdList.add(part1);
		partIdList.add(part2);
		map.put("list", partIdList);
		map.put("formsetInstId", new Integer(inst.getId()));
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		map.put("list", partIdList);
		// The map carries the same "list" and "formsetInstId" keys as in the previous test.
		workItemDao.updateEncyclicWorkItemsByInstIdAndReceivId(map);
		// Each of the four rows must end at status 9, so the update reaches both activities for
		// the listed receivers in the instance.
		assertEquals("Correct status1", (short)9, workItemDao.getWorkItemById(wItem1.getId()).getStatus());
		assertEquals("Correct status2", (short)9, workItemDao.getWorkItemById(wItem2.getId()).getStatus());
		assertEquals("Correct status3", (short)9, workItemDao.getWorkItemById(wItem3.getId()).getStatus());
		assertEquals("Correct status4", (short)9, workItemDao.getWorkItemById(wItem4.getId()).getStatus());
	}
	
	/**
	 * 功能：根据InstId , ActId 及接收者列表获取WorkItemList测试
	 */
	public void testGetWorkItemListByIdMap() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		wItem1.setReceiverId(1);
		wItem2.setReceiverId(1);
		wItem3.setReceiverId(2);
		wItem4.setReceiverId(2);
		// Unlike the two previous tests, all four items sit on act1, because this query also
		// filters on the actId key added below.
		wItem1.setStatus((short)0);
		wItem2.setStatus((short)0);
		wItem3.setStatus((short)0);
		wItem4.setStatus((short)0);
		
		wItem1.setActivityType((short)2);
		wItem2.setActivityType((short)2);
		wItem3.setActivityType((short)2);
		wItem4.setActivityType((short)2);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem3.setActivityId(act1.getId());
		wItem4.setActivityId(act1.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		Map map = new HashMap();
		ParticipantVO part1 = new ParticipantVO();
		ParticipantVO part2 = new ParticipantVO();
		part1.setObjectId(1);
		part2.setObjectId(2);
		List partIdList = new ArrayList();
		partIdList.add(part1);
		partIdList.add(part2);
		map.put("list", partIdList);
		map.put("formsetInstId", new Integer(inst.getId()));
		// actId limits the match to act1, where all four items are.
		map.put("actId", new Integer(act1.getId()));
		List list1 = workItemDao.getWorkItemListByIdMap(map);
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		List list2 = workItemDao.getWorkItemListByIdMap(map);
		// Four matching items are inserted, so the list must grow by 4.
		assertEquals("Correct count", 4, list2.size() - list1.size());
	}

	/**
	 * 功能：根据ID设置接收时间和状态测试
	 */
	public void testUpdateStatusAndReceivedTimeById1() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)2);
		newWorkItem(wItem1);
		// Starting from status 2, passing 1 must leave the item at status 9. The paired test below
		// passes 0 and expects status 1.
		workItemDao.updateStatusAndReceivedTimeById(wItem1.getId(), 1);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct state" , (short)9, workItem1.getStatus());
	}
	
	/**
	 * 功能：根据ID设置接收时间和状态测试
	 */
	public void testUpdateStatusAndReceivedTimeById2() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)2);
		newWorkItem(wItem1);
		// Same setup as the previous test, with 0 instead of 1, which must yield status 1.
		workItemDao.updateStatusAndReceivedTimeById(wItem1.getId(), 0);
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct state" , (short)1, workItem1.getStatus());
	}

	/**
	 * 功能：根据ActivityId InstId 获取WorkItemList测试
	 */
	public void testGetWorkItemByActIdAndInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setReceiverId(1);
		wItem1.setStatus((short)0);
		wItem1.setActivityType((short)2);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem1.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		// Only one item is inserted for act1 in this newly inserted instance, so the first element
		// is that item. The check confirms activity type 2 was stored.
		WorkItemVO workItem1 = (WorkItemVO)workItemDao.getWorkItemByActIdAndInstId(act1.getId(), inst.getId(), -1).get(0);
		assertEquals("Correct ActivityType" , (short)2, workItem1.getActivityType());
	}

	/**
	 * 功能：将工作项设为新的通知测试
	 */
	public void testUpdateWorkItemStatusNewById() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setStatus((short)2);
		newWorkItem(wItem1);
		// Takes only the id; an item at status 2 must come back at status 1.
		workItemDao.updateWorkItemStatusNewById(wItem1.getId());
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct state" , (short)1, workItem1.getStatus());
	}
	/**
	 * 功能：根据ActivityId接收者ID列表更新通知中的JobName测试
	 */
	public void testUpdateJobNameByActIdAndReceivedIdList() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		wItem1.setReceiverId(1);
		wItem2.setReceiverId(1);
		wItem3.setReceiverId(2);
		wItem4.setReceiverId(2);
		wItem1.setStatus((short)0);
		wItem2.setStatus((short)0);
		wItem3.setStatus((short)0);
		wItem4.setStatus((short)0);
		
		wItem1.setActivityType((short)2);
		wItem2.setActivityType((short)2);
		wItem3.setActivityType((short)2);
		wItem4.setActivityType((short)2);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		// Only wItem1 is on act1. wItem2 to wItem4 are on act2, with receivers 1, 2 and 2.
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act2.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		ParticipantVO part1 = new ParticipantVO();
		ParticipantVO part2 = new ParticipantVO();
		part1.setObjectId(1);
		part2.setObjectId(2);
		List partIdList = new ArrayList();
		partIdList.add(part1);
		partIdList.add(part2);
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		// Arguments: the instance, -1, wItem1's id, act2, the participants with object ids 1 and
		// 2, and short 1. wItem2, on act2 with receiver 1, must then hold wItem1's id as a string
		// for its job name; for example, id 42 becomes "42".
		workItemDao.updateJobNameByActIdAndReceivedIdList(inst.getId(), -1, wItem1.getId(), act2.getId(), partIdList, (short)1);
		WorkItemVO workItem2 = workItemDao.getWorkItemById(wItem2.getId());
		assertEquals("Correct Job name" , String.valueOf(wItem1.getId()), workItem2.getJobName());
	}

	/**
	 * 功能：根据InstId完成人数测试
	 */
	public void testGetCompleteCountByInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		
		// All four items keep status 0 and are spread over two activities in one newly inserted
		// instance.
		wItem1.setStatus((short)0);
		wItem2.setStatus((short)0);
		wItem3.setStatus((short)0);
		wItem4.setStatus((short)0);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act2.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		// The count must be 4, so it takes in every item of the instance regardless of activity,
		// given -1 as the second argument.
		assertEquals("Correct count", 4, workItemDao.getCompleteCountByInstId(inst.getId(), -1));
	}
	
	/**
	 * 功能：根据InstId更新状态完成测试
	 */
	public void testUpdateForCompleteCountByInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		
		wItem1.setStatus((short)0);
		wItem2.setStatus((short)0);
		wItem3.setStatus((short)0);
		wItem4.setStatus((short)0);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act2.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		// Every item of the instance, on either activity, must move from status 0 to 9.
		workItemDao.updateForCompleteCountByInstId(inst.getId(), -1);
		assertEquals("Correct status1", (short)9, workItemDao.getWorkItemById(wItem1.getId()).getStatus());
		assertEquals("Correct status2", (short)9, workItemDao.getWorkItemById(wItem2.getId()).getStatus());
		assertEquals("Correct status3", (short)9, workItemDao.getWorkItemById(wItem3.getId()).getStatus());
		assertEquals("Correct status4", (short)9, workItemDao.getWorkItemById(wItem4.getId()).getStatus());
	}

	/**
	 * 功能：根据WorkItemId更新Dest值测试
	 */
	public void testUpdateDestById() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setDest("dest");
		newWorkItem(wItem1);
		// Replaces "dest" with "dest1" on that one row only.
		workItemDao.updateDestById(wItem1.getId(), "dest1");
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct dest" , "dest1", workItem1.getDest());
	}

	/**
	 * 功能：通过ActivityId、接收者id、InstID获取JobName列表测试
	 */
	public void testGetJobNameListByActIdAndRecIdAndInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setReceiverId(1);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		// The job name is act2's id as a string, giving a distinct value the assertion can look
		// for.
		wItem1.setJobName(String.valueOf(act2.getId()));
		wItem1.setActivityId(act1.getId());
		wItem1.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		// Arguments: act1, receiver 1, the instance and -1. The result is a list of plain strings,
		// so element 0 is cast to String and must equal the job name.
		List list = workItemDao.getJobNameListByActIdAndRecIdAndInstId(act1.getId(),1, inst.getId(), -1);
		assertEquals("Correct jobName" , String.valueOf(act2.getId()), (String)list.get(0));
	}
	
	/**
	 * 功能：通过WorkItemid列表获取WorkItemList测试
	 */
	public void testGetWorkItemByIdList(){
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		// Only wItem1 has a receiver and a job name; wItem2 keeps its defaults, yet both are
		// expected back.
		wItem1.setReceiverId(1); 
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setJobName(String.valueOf(act2.getId()));
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		// The ids go in as strings. With the instance, -1, the current date and short 1, both
		// items must be returned.
		List list = new ArrayList();
		list.add(String.valueOf(wItem1.getId()));
		list.add(String.valueOf(wItem2.getId()));
		List reList=workItemDao.getWorkItemByIdList(list, inst.getId(), -1, new Date(), (short)1);
		assertEquals("Correct num",reList.size(), 2);		
	}
	
	/**
	 * 功能：根据WorkItemId更新DeleId及DeleName值测试
	 */
	public void testUpdateDeleIdAndNameById() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setDest("dest");
		newWorkItem(wItem1);
		// Sets delegant id 1 and delegant name "delegant" on the row, and both must read back as
		// set.
		workItemDao.updateDeleIdAndNameById(wItem1.getId(),1,"delegant");
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct delegantId" , 1, workItem1.getDelegantId());
		assertEquals("Correct delegant" , "delegant", workItem1.getDelegant());
	}

	
	/**
	 * 功能：根据WorkItemId取消代理工作测试测试
	 */
	public void testUpdateForUnDelgant() {
		WorkItemVO wItem1 = new WorkItemVO();
		wItem1.setDest("dest");
		// Before the call, the delegant is "test1" with id 1 and the receiver is "test2" with id
		// 2.
		wItem1.setDelegant("test1");
		wItem1.setReceiver("test2");
		wItem1.setDelegantId(1);
		wItem1.setReceiverId(2);
		newWorkItem(wItem1);
		// Afterwards the receiver must be the former delegant, "test1" with id 1, and the delegant
		// fields must be cleared to "" and 0.
		workItemDao.updateForUnDelgant(wItem1.getId());
		WorkItemVO workItem1 = workItemDao.getWorkItemById(wItem1.getId());
		assertEquals("Correct delegantId" , 0, workItem1.getDelegantId());
		assertEquals("Correct delegant" , "", workItem1.getDelegant());
		assertEquals("Correct receiver" , "test1", workItem1.getReceiver());
		assertEquals("Correct receiverId" , 1, workItem1.getReceiverId());
	}
	

	
	/**
	 * 功能：测试根据activityId和实例id获取状态测试
	 */
	public void testGetStatusNumListByActIdListAndFrmsetInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		// wItem1 and wItem2 keep the default status on act1, while wItem3 and wItem4 on act2 have
		// statuses 1 and 9.
		wItem3.setStatus((short)1);
		wItem4.setStatus((short)9);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		List actIdList = new ArrayList();
		actIdList.add(new Integer(act1.getId()));
		actIdList.add(new Integer(act2.getId()));
		// Snapshot before the inserts, covering both activities in the newly inserted instance.
		List list1 = workItemDao.getStatusNumListByActIdListAndFrmsetInstId(actIdList, inst.getId(), -1);
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		List list2 = workItemDao.getStatusNumListByActIdListAndFrmsetInstId(actIdList, inst.getId(), -1);
		// Four inserted items add only three rows, so the result is not one row per item. The two
		// act1 items share both activity and status, while the two act2 items differ in status.
		assertEquals("Correct count", 3, list2.size() - list1.size());
	}
	
	/**
	 * 功能：根据实例ID及类型删除工作项测试
	 */
	public void testDelWorkItemsByInstId() {
		WorkItemVO wItem1 = new WorkItemVO();
		WorkItemVO wItem2 = new WorkItemVO();
		WorkItemVO wItem3 = new WorkItemVO();
		WorkItemVO wItem4 = new WorkItemVO();
		wItem3.setStatus((short)1);
		wItem4.setStatus((short)9);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		activityDao.insertActivity(act1);
		activityDao.insertActivity(act2);
		FormSetInstVO inst = new FormSetInstVO();
		formSetInstDao.insertFormSetInst(inst);
		wItem1.setActivityId(act1.getId());
		wItem2.setActivityId(act1.getId());
		wItem3.setActivityId(act2.getId());
		wItem4.setActivityId(act2.getId());
		wItem1.setFormSetInstId(inst.getId());
		wItem2.setFormSetInstId(inst.getId());
		wItem3.setFormSetInstId(inst.getId());
		wItem4.setFormSetInstId(inst.getId());
		workItemDao.insertWorkItem(wItem1);
		workItemDao.insertWorkItem(wItem2);
		workItemDao.insertWorkItem(wItem3);
		workItemDao.insertWorkItem(wItem4);
		// Deletes by instance and -1. Every item of the instance must be gone whatever its
		// activity or status, so each lookup returns null.
		workItemDao.delWorkItemsByInstId(inst.getId(), -1);
		assertNull("Correct del inst1", workItemDao.getWorkItemById(wItem1.getId()));
		assertNull("Correct del inst2", workItemDao.getWorkItemById(wItem2.getId()));
		assertNull("Correct del inst3", workItemDao.getWorkItemById(wItem3.getId()));
		assertNull("Correct del inst4", workItemDao.getWorkItemById(wItem4.getId()));
	}
}
