/*
 * Unit tests for WorkItemServiceImpl, built on JUnit 3 and EasyMock 1 MockControl. Each test
 * records the exact calls the service must make on mocked managers and DAOs, along with the values
 * those mocks return. It then switches the controls to replay, injects the mocks through setters,
 * calls one service method and verifies that every recorded call happened. The fields hold the
 * manager and work-item DAO mocks that most tests share; the other DAOs and the workflow are
 * mocked per test or inside the two private helpers, which inject into the fresh service and so
 * must run after setUp. The tests cover completing an item (non-serial, serial and serial loop),
 * recall, special-route removal, return and creation.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.domain.logic.WorkFlow;
import com.mimelor.platform.missive.domain.logic.WorkItemManager;
import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class WorkItemServiceImplTest extends TestCase {
	private WorkItemServiceImpl workItemService;

	/**
	 * Created when the instance is initialised; JUnit 3 builds a new instance for each test
	 * method, so every test starts with unrecorded manager and DAO mocks. A default control fails
	 * the test on any call that was not recorded.
	 */
	private MockControl workItemManCtrl = MockControl
			.createControl(WorkItemManager.class);
	private WorkItemManager workItemMan = (WorkItemManager) workItemManCtrl
			.getMock();

	private MockControl workItemDaoCtrl = MockControl
			.createControl(WorkItemDao.class);
	private WorkItemDao workItemDao = (WorkItemDao) workItemDaoCtrl.getMock();

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A new service for each test; its collaborators stay unset until a test injects them.
		workItemService = new WorkItemServiceImpl();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		workItemService = null;
	}

	/**
	 * 1、非串发、随便什么发送类型
	 */
	public void testCompleteWorkItemWhenNotSerialAndSendTypeEquals1() {
		// 定义返回的结果哦
		Map returnMap1 = new HashMap();
		// The manager first returns the item (instance 200) with a send result and an empty memo,
		// then the instance with an empty message; each setReturnValue attaches to the call
		// recorded just before it.
		SendResultVO result = new SendResultVO();
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		StringBuffer memo = new StringBuffer("");
		returnMap1.put("workItem", workItem);
		returnMap1.put("sendResult", result);
		returnMap1.put("memo", memo);
		workItemMan.getWorkItemAndCheckStatus(1000);
		workItemManCtrl.setReturnValue(returnMap1);

		workItemMan.getInstAndCheckStatus(workItem);
		Map returnMap2 = new HashMap();
		FormSetInstVO inst = new FormSetInstVO();
		inst.setId(200);
		String msg = "";
		returnMap2.put("inst", inst);
		returnMap2.put("msg", msg);
		returnMap2.put("sendResult", new SendResultVO());
		workItemManCtrl.setReturnValue(returnMap2);

		UserInfo sendUser = new UserInfo();
		ArrayList wis = new ArrayList();
		SendTargetVO sendTarget = new SendTargetVO();
		wis.add(sendTarget);
		ActivityVO act = new ActivityVO();
		// With the activity type left at its default, the service must go straight to processing
		// the single target; a call to completeLastWorkItem would fail the strict manager mock.
		recordActivityAndNoRoutes(workItem, act, sendTarget);

		// The send type 1 given to completeWorkItem must reach processNextWorkItem as its last
		// argument, together with the only send target.
		workItemMan.processNextWorkItem(workItem, sendUser, inst, null, true,
				sendTarget, null, 1);

		Map temMap = new HashMap();
		temMap.put("dest", "dest");
		temMap.put("receiverCount", new Integer(1));
		workItemManCtrl.setReturnValue(temMap);

		// The returned dest is prefixed with 送 before it is stored on the item, so "dest" becomes
		// "送dest"; the item's id is never set, so its default value is expected.
		workItemMan.setDestInWorkItem(workItem.getId(), "送" + "dest");
		// Only the manager is replayed here: the activity DAO was already replayed in the helper,
		// and the processor DAO is a plain subclass.
		workItemManCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.completeWorkItem(sendUser, 1000, wis, null, true, 1);

		// Fails if any recorded manager call, including the void setDestInWorkItem, was not made.
		workItemManCtrl.verify();
	}

	/**
	 * 2、普通串发
	 */
	public void testCompleteWorkItemWhenSerialAndSendTypeEquals0() {

		// 定义返回的结果哦
		Map returnMap1 = new HashMap();
		SendResultVO result = new SendResultVO();
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		StringBuffer memo = new StringBuffer("");
		returnMap1.put("workItem", workItem);
		returnMap1.put("sendResult", result);
		returnMap1.put("memo", memo);
		workItemMan.getWorkItemAndCheckStatus(1000);
		workItemManCtrl.setReturnValue(returnMap1);

		workItemMan.getInstAndCheckStatus(workItem);
		Map returnMap2 = new HashMap();
		FormSetInstVO inst = new FormSetInstVO();
		inst.setId(200);
		String msg = "";
		returnMap2.put("inst", inst);
		returnMap2.put("msg", msg);
		returnMap2.put("sendResult", new SendResultVO());
		workItemManCtrl.setReturnValue(returnMap2);

		UserInfo sendUser = new UserInfo();
		sendUser.setId("1");
		ArrayList wis = new ArrayList();
		SendTargetVO sendTarget = new SendTargetVO();
		wis.add(sendTarget);
		ActivityVO act = new ActivityVO();
		// Activity type 2 must send the service down the serial path: it completes the current
		// item for user 1 and hands over to the next one.
		act.setType((short) 2);
		recordActivityAndNoRoutes(workItem, act, sendTarget);

		// The sender's string id "1" is parsed to the int that the manager is expected to receive.
		workItemMan.completeLastWorkItem(workItem, Integer.parseInt(sendUser
				.getId()));

		workItemMan.getNextWorkItem((WorkItemVO) returnMap1.get("workItem"));
		WorkItemVO nextWorkItem = new WorkItemVO();
		workItemManCtrl.setReturnValue(nextWorkItem);

		// With the next operator's item opened the service is done: no target is processed.
		workItemMan.openNextWorkItemId(nextWorkItem.getId());
		workItemManCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.completeWorkItem(sendUser, 1000, wis, null, true, 0);

		workItemManCtrl.verify();
	}

	/**
	 * 3、串发的循环，只设置送的标识
	 */
	public void testCompleteWorkItemWhenEncyclic() {
		// 定义返回的结果哦
		Map returnMap1 = new HashMap();
		SendResultVO result = new SendResultVO();
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		// Unlike the other completion tests, this map holds no memo.
		returnMap1.put("workItem", workItem);
		returnMap1.put("sendResult", result);
		workItemMan.getWorkItemAndCheckStatus(1000);
		workItemManCtrl.setReturnValue(returnMap1);

		workItemMan.getInstAndCheckStatus(workItem);
		Map returnMap2 = new HashMap();
		FormSetInstVO inst = new FormSetInstVO();
		inst.setId(200);
		String msg = "";
		returnMap2.put("inst", inst);
		returnMap2.put("msg", msg);
		returnMap2.put("sendResult", new SendResultVO());
		workItemManCtrl.setReturnValue(returnMap2);

		UserInfo sendUser = new UserInfo();
		sendUser.setId("1");
		ArrayList wis = new ArrayList();
		SendTargetVO sendTarget = new SendTargetVO();
		wis.add(sendTarget);
		ActivityVO act = new ActivityVO();
		// Type 3 must both complete the last item and process the target, with send type 0 passed
		// through.
		act.setType((short) 3);
		recordActivityAndNoRoutes(workItem, act, sendTarget);

		workItemMan.completeLastWorkItem(workItem, Integer.parseInt(sendUser
				.getId()));

		workItemMan.processNextWorkItem(workItem, sendUser, inst, null, true,
				sendTarget, null, 0);

		Map temMap = new HashMap();
		temMap.put("dest", "dest");
		temMap.put("receiverCount", new Integer(1));
		workItemManCtrl.setReturnValue(temMap);

		// Instance 200 must also be offered for completion with -1 as the second argument; the
		// default control does not check the order of these calls.
		workItemMan.completeInstWhenSatisfied(inst.getId(), -1);
		workItemMan.setDestInWorkItem(workItem.getId(), "送" + "dest");
		workItemManCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.completeWorkItem(sendUser, 1000, wis, null, true, 0);

		workItemManCtrl.verify();
	}

	/**
	 * 4、如果需要校验，并且启用了"收回"功能
	 */
	public void testRecallWorkItemWhenNeedCheckAndSaved() {
		// Recorded before its return value is built; nothing is called on the manager in between,
		// so the singleton map still attaches to this call.
		workItemMan.getWorkItemAndCheckStatus(1000);

		// 定义返回的结果哦
		WorkItemVO workItem = new WorkItemVO();
		WorkItemVO receiveItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setId(1000);
		// An immutable map holding only the item, so any other key the service reads comes back
		// null.
		workItemManCtrl.setReturnValue(java.util.Collections.singletonMap("workItem", workItem));
		workItemMan.getInstAndCheckStatus(workItem);
		Map returnMap2 = new HashMap();
		FormSetInstVO inst = new FormSetInstVO();
		inst.setId(200);
		String msg = "";
		returnMap2.put("inst", inst);
		returnMap2.put("msg", msg);
		workItemManCtrl.setReturnValue(returnMap2);
		recordTitleAndNoDelegate(workItem, inst);

		// The mocks compare arguments with equals, so the service must pass two maps that are
		// empty at the moment of this call.
		workItemMan.getSentWorkItemsRecursive(workItem, new HashMap(), new HashMap());
		List wis = new ArrayList();
		wis.add(receiveItem);
		workItemManCtrl.setReturnValue(wis);

		workItemMan.checkWorkItemStatus(wis);
		workItemManCtrl.setReturnValue("");

		// Both checks return empty strings, and the test expects the recall to go on to the save
		// step.
		workItemMan.checkWorkItemIsRecalled(wis, true, workItem);
		workItemManCtrl.setReturnValue("");

		// The manager saves the reclaimed items (kept or removed after its isConfigSaved).
		workItemMan.saveReclaimWorkItems(wis, new HashMap(), new HashMap());

		// Status 3 is written for item 1000; the delegate and receiver values are read from an
		// item on which none of them was set.
		workItemDao.updateWorkItemStatusAndDest(
				(short) 3, 1000, workItem
						.getDelegantId(), workItem.getDelegant(), workItem
						.getReceiverId(), workItem.getReceiver());

		workItemManCtrl.replay();
		// The DAO control needs its own replay and verify.
		workItemDaoCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.setWorkItemDao(workItemDao);
		workItemService.recallWorkItem(1000, true);

		workItemManCtrl.verify();
		workItemDaoCtrl.verify();
	}

	/**
	 * 5、如果需要校验，并且没有启用“收回”功能
	 */
	public void testRecallWorkItemWhenNeedCheckAndNoSaved() {
		workItemMan.getWorkItemAndCheckStatus(1000);

		// 定义返回的结果哦
		WorkItemVO workItem = new WorkItemVO();
		WorkItemVO receiveItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setId(1000);
		workItemManCtrl.setReturnValue(java.util.Collections.singletonMap("workItem", workItem));
		workItemMan.getInstAndCheckStatus(workItem);
		Map returnMap2 = new HashMap();
		FormSetInstVO inst = new FormSetInstVO();
		inst.setId(200);
		String msg = "";
		returnMap2.put("inst", inst);
		returnMap2.put("msg", msg);
		workItemManCtrl.setReturnValue(returnMap2);
		// Records the same expectations as the previous test and calls recallWorkItem with the
		// same arguments.
		recordTitleAndNoDelegate(workItem, inst);

		workItemMan.getSentWorkItemsRecursive(workItem, new HashMap(), new HashMap());
		List wis = new ArrayList();
		wis.add(receiveItem);
		workItemManCtrl.setReturnValue(wis);

		workItemMan.checkWorkItemStatus(wis);
		workItemManCtrl.setReturnValue("");

		workItemMan.checkWorkItemIsRecalled(wis, true, workItem);
		workItemManCtrl.setReturnValue("");

		workItemMan.saveReclaimWorkItems(wis, new HashMap(), new HashMap());

		workItemDao.updateWorkItemStatusAndDest(
				(short) 3, 1000, workItem
						.getDelegantId(), workItem.getDelegant(), workItem
						.getReceiverId(), workItem.getReceiver());

		workItemManCtrl.replay();
		workItemDaoCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.setWorkItemDao(workItemDao);
		workItemService.recallWorkItem(1000, true);

		workItemManCtrl.verify();
		workItemDaoCtrl.verify();
	}

	/**
	 * The item's step (600) is read from the activity DAO and the step's own routes (none) from the
	 * processor DAO; the target names no participants.
	 */
	private void recordActivityAndNoRoutes(WorkItemVO workItem, ActivityVO act, SendTargetVO sendTarget) {
		// The id 600 set here is the one the activity DAO mock expects.
		workItem.setActivityId(600);
		sendTarget.setParticipants(new ArrayList());
		MockControl activityDaoCtrl = MockControl.createControl(ActivityDao.class);
		ActivityDao activityDao = (ActivityDao) activityDaoCtrl.getMock();
		activityDao.getActivity(600);
		activityDaoCtrl.setReturnValue(act);
		// Replayed at once and never verified, so this mock only supplies the activity if it is
		// asked.
		activityDaoCtrl.replay();
		workItemService.setActivityDao(activityDao);
		// An anonymous subclass replaces the route lookup with an empty list, so no route exists
		// for the item.
		workItemService.setMissiveProcessorDao(new MissiveProcessorDAO() { public ArrayList getRoutesByWorkItem(WorkItemVO w, ActivityVO a) { return new ArrayList(); } });
	}

	/**
	 * The recalled item's title comes from its instance; its receiver has no delegate.
	 */
	private void recordTitleAndNoDelegate(WorkItemVO workItem, FormSetInstVO inst) {
		// Like the helper above, these mocks are replayed here and not verified.
		MockControl formSetInstDaoCtrl = MockControl.createControl(FormSetInstDao.class);
		FormSetInstDao formSetInstDao = (FormSetInstDao) formSetInstDaoCtrl.getMock();
		formSetInstDao.getFormSetInstById(workItem.getFormSetInstId());
		formSetInstDaoCtrl.setReturnValue(inst);
		formSetInstDaoCtrl.replay();
		workItemService.setFormSetInstDao(formSetInstDao);
		MockControl workFlowCtrl = MockControl.createControl(WorkFlow.class);
		WorkFlow workFlow = (WorkFlow) workFlowCtrl.getMock();
		// receiverId is read from the item before the service runs; the service must ask with that
		// same value.
		workFlow.getDelegate(workItem.getReceiverId(), workItem);
		workFlowCtrl.setReturnValue(null);
		workFlowCtrl.replay();
		workItemService.setWorkFlow(workFlow);
	}

	/**
	 * 6、删除对应文件动态属性的特殊路由
	 */
	public void testRemoveSpecialRouteFromWorkItem() {
		MockControl specialRouteDaoCtrl = MockControl
				.createControl(SpecialRouteDao.class);
		SpecialRouteDao specialRouteDao = (SpecialRouteDao) specialRouteDaoCtrl
				.getMock();

		// The item must be checked for existence before route 100 is deleted; here it is reported
		// present.
		workItemDao.isWorkItemExists(1000);
		workItemDaoCtrl.setReturnValue(true);
		specialRouteDao.delSpecialRoute(100);

		workItemDaoCtrl.replay();
		specialRouteDaoCtrl.replay();
		workItemService.setWorkItemDao(workItemDao);
		workItemService.setSpecialRouteDao(specialRouteDao);
		workItemService.removeSpecialRouteFromWorkItem(1000, 100);

		workItemDaoCtrl.verify();
		specialRouteDaoCtrl.verify();
	}

	/**
	 * 7、退回
	 */
	public void testReturnWorkItem() {
		MockControl formSetInstDaoCtrl = MockControl
				.createControl(FormSetInstDao.class);
		FormSetInstDao formSetInstDao = (FormSetInstDao) formSetInstDaoCtrl
				.getMock();
		Map returnMap1 = new HashMap();
		SendResultVO result = new SendResultVO();
		WorkItemVO workItem = new WorkItemVO();
		WorkItemVO receiveItem = new WorkItemVO();
		workItem.setActivityId(600);
		workItem.setFormSetInstId(200);
		receiveItem.setId(900);
		StringBuffer memo = new StringBuffer("");
		returnMap1.put("workItem", workItem);
		returnMap1.put("sendResult", result);
		returnMap1.put("memo", memo);
		workItemMan.getWorkItemAndCheckStatus(1000);
		workItemManCtrl.setReturnValue(returnMap1);

		// This instance's form id 500 and the item's activity 600 become the two arguments of
		// getDocAttributes.
		formSetInstDao.getFormSetInstById(200);
		FormSetInstVO inst = new FormSetInstVO();
		inst.setFormId(new Integer(500));
		formSetInstDaoCtrl.setReturnValue(inst);

		workItemMan.getDocAttributes(500, 600);
		DocAttributesVO docAtt = new DocAttributesVO();
		workItemManCtrl.setReturnValue(docAtt);

		workItemMan.checkDocAttributesWhenReturnWorkItem(docAtt);
		workItemManCtrl.setReturnValue("");

		// The service must pass on the return type of the fresh DocAttributesVO, whatever its
		// default is.
		workItemMan.getReturnableWorkItems(workItem, docAtt.getReturnType());
		List wis = new ArrayList();
		wis.add(receiveItem);
		// One returnable item with id 900, matching the id passed to returnWorkItem below.
		workItemManCtrl.setReturnValue(wis);

		workItemMan.checkWorkItemStatus(wis);
		workItemManCtrl.setReturnValue("");

		UserInfo sendUser = new UserInfo();
		StringBuffer receivers = new StringBuffer("");
		StringBuffer actIds = new StringBuffer("");
		StringBuffer dests = new StringBuffer("");
		// The three buffers the service gets back from createReturnWorkItem are empty.
		Map retMap = new HashMap();
		retMap.put("receiver", receivers);
		retMap.put("actName", actIds);
		retMap.put("dest", dests);

		workItemMan.createReturnWorkItem(sendUser, workItem, receiveItem, inst,
				null);
		workItemManCtrl.setReturnValue(retMap);

		Map parMap = new HashMap();
		// Status 9 and the item's default id are expected in both DAO writes.
		parMap.put("status", new Short((short) 9));
		parMap.put("completeTime", new Date());
		parMap.put("id", new Integer(workItem.getId()));

		// Written first without the return text, then with it; the completion time is the moment
		// of the call, so only its presence as a date can be expected.
		workItemDao.updateWorkItemWhenReturnAndDelegant(new HashMap(parMap));
		// The matcher set on this method after its first recording covers both recordings. Non-map
		// arguments fall back to plain equality. For maps, both copies drop completeTime, which
		// must be a Date in both or in neither, and the rest must be equal. Example: {status=9,
		// id=n, completeTime=t1} matches {status=9, id=n, completeTime=t2} for any two dates.
		workItemDaoCtrl.setMatcher(new org.easymock.AbstractMatcher() {
			protected boolean argumentMatches(Object expected, Object actual) {
				if (!(expected instanceof Map) || !(actual instanceof Map))
					return super.argumentMatches(expected, actual);
				// Working on copies leaves the recorded expectations and the service's maps
				// unchanged.
				Map e = new HashMap((Map) expected), a = new HashMap((Map) actual);
				return (e.remove("completeTime") instanceof Date) == (a.remove("completeTime") instanceof Date) && e.equals(a);
			}
		});
		// Added after the copy above was recorded, so only the second expected write carries the
		// return text.
		parMap.put("dest", "退回");
		workItemDao.updateWorkItemWhenReturnAndDelegant(parMap);

		formSetInstDaoCtrl.replay();
		workItemManCtrl.replay();
		workItemDaoCtrl.replay();

		workItemService.setWorkItemManager(workItemMan);
		workItemService.setWorkItemDao(workItemDao);
		workItemService.setFormSetInstDao(formSetInstDao);
		// The int array names item 900, the returnable item recorded above.
		workItemService.returnWorkItem(sendUser, 1000, new int[] { 900 });

		workItemManCtrl.verify();
		workItemDaoCtrl.verify();
		formSetInstDaoCtrl.verify();
	}

	public void testCreateWorkItem() {
		// An item carrying one special route; the service must both create the item and create its
		// special-route list, and the default control does not check their order.
		WorkItemVO workItem = new WorkItemVO();
		SpecialRouteVO sr = new SpecialRouteVO();
		List specRouteList = new ArrayList();
		specRouteList.add(sr);
		workItem.setSpecialRouteList(specRouteList);

		workItemMan.createWorkItem(workItem);
		workItemMan.createSpecailRouteList(workItem);

		workItemManCtrl.replay();
		workItemService.setWorkItemManager(workItemMan);
		workItemService.createWorkItem(workItem);
		workItemManCtrl.verify();
	}

}
