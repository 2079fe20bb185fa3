/*
 * Unit tests for OpinionServiceImpl built on EasyMock MockControl mocks. Each test records the
 * expected DAO calls and their return values, switches the controls to replay, wires the mocks
 * into a fresh service, runs one method, and verifies that every recorded call happened. The
 * delegated-opinion tests also mock WorkItemDao and compare its map argument with TIMES_AS_DATES,
 * so the call-time dates only need to be present. The tests cover both branches of
 * saveDelegantOpinionInst, lookup, removal, and the insert and update branches of the
 * single-argument setOpinionInst.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class OpinionServiceImplTest extends TestCase {

	// The service stamps completeTime/receivedTime with the moment of the call: only their
	// presence as dates can be expected, not their millisecond.
	private static final org.easymock.ArgumentsMatcher TIMES_AS_DATES = new org.easymock.AbstractMatcher() {
		// Arguments that are not both maps are compared by the default rule.
		protected boolean argumentMatches(Object expected, Object actual) {
			if (!(expected instanceof Map) || !(actual instanceof Map))
				return super.argumentMatches(expected, actual);
			// Copies are compared, so removing keys leaves the recorded and real maps unchanged.
			Map e = new HashMap((Map) expected), a = new HashMap((Map) actual);
			String[] times = { "completeTime", "receivedTime" };
			// Each time key must hold a Date in both maps or in neither, so a receivedTime present
			// on only one side fails the match.
			for (int i = 0; i < times.length; i++)
				if ((e.remove(times[i]) instanceof Date) != (a.remove(times[i]) instanceof Date))
					return false;
			// All remaining entries must be equal.
			return e.equals(a);
		}
	};
	OpinionServiceImpl opinionService = null;

	/**
	 * JUnit 3 builds a new test-case instance for each test method, so every test gets a fresh
	 * control and mock.
	 */
	MockControl opinionInstDaoCtrl = MockControl
			.createControl(OpinionInstDao.class);

	OpinionInstDao opinionInstDao = (OpinionInstDao) opinionInstDaoCtrl.getMock();


	/**
	 * Only the service is recreated here; each test wires its own mocks through the setters.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		opinionService = new OpinionServiceImpl();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		opinionService = null;
	}

	public void testSaveDelegantOpinionInstHasOpList() {
		MockControl workItemDaoCtrl = MockControl
				.createControl(WorkItemDao.class);
		WorkItemDao workItemDao = (WorkItemDao) workItemDaoCtrl.getMock();
		WorkItemVO workItem = new WorkItemVO();
		workItem.setActivityId(60);
		workItem.setFormSetInstId(100);

		// Records the expected lookup: form set instance 100 and activity 60 from the work item,
		// delegant 200 and the binding name from the opinion.
		opinionInstDao.getOpinionInstListByInstIdAndEditorIdAndDsName(100, 200,
				"代理批示", 60);

		List opList = new ArrayList();
		OpinionInstVO opinionInst1 = new OpinionInstVO();
		OpinionInstVO opinionInst2 = new OpinionInstVO();

		opinionInst1.setWorkitemId(1000);
		opinionInst1.setDelegantId(200);
		opinionInst1.setBindingDataName("代理批示");
		opinionInst1.setDelegantName("管理员");

		// The editor 管理员 contains the delegant name, so this stored row is the match.
		opinionInst2.setEditor("管理员");
		opinionInst2.setWorkitemId(2000);
		UserInfo userInfo = new UserInfo();
		userInfo.setId("1");
		userInfo.setUsername("TestUser");

		opList.add(opinionInst2);

		opinionInstDaoCtrl.setReturnValue(opList);

		Map map = new HashMap();
		// The expected id is the stored opinion's 2000, not that of the current work item.
		map.put("id", new Integer(2000));
		map.put("receiverId", new Integer(1));
		map.put("receiver", userInfo.getUsername());
		map.put("delegantId", new Integer(200));
		map.put("delegant", opinionInst1.getDelegantName());
		map.put("jobName", "");
		map.put("dest", "[" + userInfo.getUsername() + "]代批示");
		map.put("completeTime", new java.util.Date());

		map.put("status", new Short((short) 9));

		workItemDao.updateForDelegantOpinionByMap(map);
		// setMatcher applies to the call recorded just before it; this expected map has no
		// receivedTime, which fits the branch that updates the stored opinion's work item.
		workItemDaoCtrl.setMatcher(TIMES_AS_DATES);

		// The service rewrites editor, content and type on this same instance before passing it,
		// so the recorded argument is the object actually updated.
		opinionInstDao.updateOpinionInst(opinionInst2);

		workItemDaoCtrl.replay();
		opinionInstDaoCtrl.replay();
		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.setWorkItemDao(workItemDao);
		opinionService.saveDelegantOpinionInst(opinionInst1, workItem, userInfo);
		workItemDaoCtrl.verify();
		opinionInstDaoCtrl.verify();
	}

	public void testSaveDelegantOpinionInstHasNoOpList() {
		MockControl workItemDaoCtrl = MockControl
				.createControl(WorkItemDao.class);
		WorkItemDao workItemDao = (WorkItemDao) workItemDaoCtrl.getMock();
		WorkItemVO workItem = new WorkItemVO();
		// With the empty list below, the map must carry this work item's id 3000 and a
		// receivedTime.
		workItem.setId(3000);
		workItem.setActivityId(50);
		workItem.setFormSetInstId(100);

		opinionInstDao.getOpinionInstListByInstIdAndEditorIdAndDsName(100, 200,
				"代理批示", 50);

		List opList = new ArrayList();
		OpinionInstVO opinionInst1 = new OpinionInstVO();

		opinionInst1.setWorkitemId(1000);
		opinionInst1.setDelegantId(200);
		opinionInst1.setBindingDataName("代理批示");
		opinionInst1.setDelegantName("管理员");

		UserInfo userInfo = new UserInfo();
		userInfo.setId("1");
		userInfo.setUsername("TestUser");

		// An empty list sends the service to its insert branch.
		opinionInstDaoCtrl.setReturnValue(opList);

		Map map = new HashMap();
		map.put("id", new Integer(3000));
		map.put("receiverId", new Integer(1));
		map.put("receiver", userInfo.getUsername());
		map.put("delegantId", new Integer(200));
		map.put("delegant", opinionInst1.getDelegantName());
		map.put("jobName", "");
		map.put("dest", "[" + userInfo.getUsername() + "]代批示");
		map.put("completeTime", new java.util.Date());
		map.put("receivedTime", new Date());

		map.put("status", new Short((short) 9));

		workItemDao.updateForDelegantOpinionByMap(map);
		workItemDaoCtrl.setMatcher(TIMES_AS_DATES);

		// The argument itself is expected in the insert, unchanged.
		opinionInstDao.insertOpinionInst(opinionInst1);

		workItemDaoCtrl.replay();
		opinionInstDaoCtrl.replay();
		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.setWorkItemDao(workItemDao);
		opinionService.saveDelegantOpinionInst(opinionInst1, workItem, userInfo);
		workItemDaoCtrl.verify();
		opinionInstDaoCtrl.verify();
	}

	public void testSetOpinionInst() {
	}

	public void testGetOpinionInstById() {
		opinionInstDao.getOpinionInstById(100);
		// Any return value will do; the test checks only that the lookup is called once with id
		// 100.
		opinionInstDaoCtrl.setReturnValue(new OpinionInstVO());
		opinionInstDaoCtrl.replay();

		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.getOpinionInstById(100);
		opinionInstDaoCtrl.verify();
	}

	public void testRemoveOpinionInst() {
		opinionInstDao.getOpinionInstById(100);
		opinionInstDaoCtrl.setReturnValue(new OpinionInstVO());
		// Both calls must occur, but a control made by createControl does not check their order.
		opinionInstDao.delOpinionInstById(100);
		opinionInstDaoCtrl.replay();

		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.removeOpinionInst(100);
		opinionInstDaoCtrl.verify();
	}

	/*
	 * Class under test for OpinionInstVO
	 * setOpinionInst(OpinionInstVO)
	 */
	public void testSetOpinionInstWhenUpdate() {
		opinionInstDao.getOpinionInstByWorkItemIdAndFormObjId(100, 200);
		OpinionInstVO opinionInst = new OpinionInstVO();
		opinionInst.setWorkitemId(100);
		opinionInst.setFormObjectId(200);
		// Returning the argument itself makes the stored row and the saved opinion the same
		// object, so copying its fields changes nothing and the update receives that object.
		opinionInstDaoCtrl.setReturnValue(opinionInst);

		opinionInstDao.updateOpinionInst(opinionInst);

		opinionInstDaoCtrl.replay();
		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.setOpinionInst(opinionInst);
		opinionInstDaoCtrl.verify();
	}

	public void testSetOpinionInstWhenNew() {
		opinionInstDao.getOpinionInstByWorkItemIdAndFormObjId(100, 200);
		OpinionInstVO opinionInst = new OpinionInstVO();
		opinionInst.setWorkitemId(100);
		opinionInst.setFormObjectId(200);
		// A null lookup result takes the insert branch.
		opinionInstDaoCtrl.setReturnValue(null);

		opinionInstDao.insertOpinionInst(opinionInst);

		opinionInstDaoCtrl.replay();
		opinionService.setOpinionInstDao(opinionInstDao);
		opinionService.setOpinionInst(opinionInst);
		opinionInstDaoCtrl.verify();
	}

}
