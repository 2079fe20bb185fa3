/*
 * Unit tests for FlowManagerImpl that replace its DAOs with EasyMock 1 mocks and check which DAO
 * calls each manager method makes and with what arguments. Each test records the calls it expects
 * on the mocks (a recorded call followed by setReturnValue sets that call's result), switches the
 * controls to replay, injects the mocks through the manager's setters, runs one manager method and
 * then verifies. Two helpers share this work: getFullProc records the reads for loading proc 1000,
 * and setMockDao replays and injects all five shared mocks. Recording has to finish before replay,
 * because any call made after replay counts as a real call.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.TransitionDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class FlowManagerTest extends TestCase {

	/**
	 * Rebuilt in setUp with no DAOs set, so each test injects exactly the mocks whose calls it
	 * checks.
	 */
	private FlowManagerImpl flowManager;
	/**
	 * JUnit 3 makes a new test instance for each test method, so these controls start empty in
	 * every test. createControl checks arguments with equals and how often each call is made, but
	 * not the order of calls.
	 */
	private MockControl procInfoControl = MockControl
	    .createControl(ProcInfoDao.class);
	private ProcInfoDao procInfoDao = (ProcInfoDao) procInfoControl.getMock();

	private MockControl activityControl = MockControl
	    .createControl(ActivityDao.class);
	private ActivityDao activityDao = (ActivityDao) activityControl.getMock();

	private MockControl participantControl = MockControl
	    .createControl(ParticipantDao.class);
	private ParticipantDao participantDao = (ParticipantDao) participantControl
	    .getMock();

	private MockControl transitionControl = MockControl
	    .createControl(TransitionDao.class);
	private TransitionDao transitionDao = (TransitionDao) transitionControl
	    .getMock();

	private MockControl flowDaoControl = MockControl.createControl(FlowDao.class);
	private FlowDao flowDao = (FlowDao) flowDaoControl.getMock();

	protected void setUp() throws Exception {
		super.setUp();
		flowManager = new FlowManagerImpl();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		flowManager = null;
	}

	public void testSaveFlow() {

		ProcInfoVO proc = new ProcInfoVO();

		Map map = new HashMap();
		// Arguments are compared with equals, so saveNewFlow must pass insertFlowByMap a map equal
		// to this empty HashMap for an empty ProcInfoVO.
		flowDao.insertFlowByMap(map);
		flowDaoControl.setReturnValue(1000L);
		flowDaoControl.replay();

		flowManager.setFlowDao(flowDao);
		flowManager.saveNewFlow(proc);
		flowDaoControl.verify();
	}

	public void testCreateProcInfo() {
		ProcInfoVO procInfo = new ProcInfoVO();
		flowManager.setProcInfoDao(procInfoDao);

		// Records the expected insert; no return value is set, and the test then requires
		// createProcInfo to have set the status to 1.
		procInfoDao.insertProcInfo(procInfo);

		procInfoControl.replay();

		flowManager.createProcInfo(procInfo);

		assertEquals("Correct version", procInfo.getStatus(),
		    (short) 1);

		procInfoControl.verify();

	}

	public void testCreateActivity() {
		ProcInfoVO proc = new ProcInfoVO();
		proc.setId(100);
		// The default start activity id 200 is the same as act1's id, so the manager has to swap
		// it for the id that the insert returns.
		proc.setDefaultStartActivityId(200);

		ActivityVO act1 = new ActivityVO();
		act1.setId(200);

		ArrayList actArray = new ArrayList();
		actArray.add(act1);
		proc.setActivities(actArray);
		activityDao.insertActivity(act1);


		activityControl.setReturnValue(300L);
		// Insert of act1 returns 300, so the default start activity of proc 100 is expected to be
		// changed from 200 to 300.
		procInfoDao.updateProcDefaultActId(100, 300);

		activityControl.replay();
		procInfoControl.replay();

		flowManager.setActivityDao(activityDao);
		flowManager.setProcInfoDao(procInfoDao);

		flowManager.createActivities(proc);
		// createActivities must copy the proc id 100 onto each activity before it is inserted.
		assertEquals("Correct procInfo id", 100, act1.getProcInfoId().intValue());

		activityControl.verify();
		procInfoControl.verify();

	}

	public void testCreateTransitions() {
		ProcInfoVO proc = new ProcInfoVO();
		proc.setId(1000);

		TransitionVO transition = new TransitionVO();
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();

		act1.setId(100);
		act2.setId(200);
		transition.setFromActivity(act1);
		transition.setToActivity(act2);
		ArrayList tranArray = new ArrayList();
		tranArray.add(transition);
		proc.setTransitions(tranArray);

		transitionDao.insertTransition(transition);
		transitionControl.replay();
		flowManager.setTransitionDao(transitionDao);
		// The transition holds only ActivityVO objects, so createTransitions has to copy their ids
		// (100, 200) and the proc id 1000 into the id fields checked below.
		flowManager.createTransitions(proc);

		assertEquals("Correct form activity id", 100, transition.getFromActId()
		    .intValue());
		assertEquals("Correct to activity id", 200, transition.getToActId()
		    .intValue());
		assertEquals("Correct procInfo id", 1000, transition.getProcInfoId()
		    .intValue());
		transitionControl.verify();

	}

	public void testUpdateFlowWithOldProcId() {
		ProcInfoVO proc = new ProcInfoVO();
		proc.setFlowName("新流程");
		proc.setFlowDesc("描述");
		proc.setId(1000);
		proc.setFlowId(new Integer(100));

		Map map = new HashMap();
		map.put("name", "新流程");
		map.put("desc", "描述");
		map.put("editVersionId", new Integer(1000));
		map.put("id", new Integer(100));

		// With a non-zero second argument (900), the expected map has exactly these four keys, and
		// HashMap equality fails on any extra key.
		flowDao.updateFlowNameAndDescById(map);

		flowDaoControl.replay();
		flowManager.setFlowDao(flowDao);

		flowManager.updateFlowWhenCreate(proc, 900);

		flowDaoControl.verify();

	}

	public void testUpdateFlowWithoutOldProcId() {
		ProcInfoVO proc = new ProcInfoVO();
		proc.setFlowName("新流程");
		proc.setFlowDesc("描述");
		proc.setId(1000);
		proc.setFlowId(new Integer(100));

		Map map = new HashMap();
		map.put("name", "新流程");
		map.put("desc", "描述");
		map.put("editVersionId", new Integer(1000));
		map.put("id", new Integer(100));
		// With 0 as the second argument, a fifth key pubVersionId set to 0 is also expected.
		map.put("pubVersionId", new Integer(0));

		flowDao.updateFlowNameAndDescById(map);
		flowDaoControl.replay();
		flowManager.setFlowDao(flowDao);

		flowManager.updateFlowWhenCreate(proc, 0);

		flowDaoControl.verify();
	}

	/**
	 * Expects all four deletes for proc 1000 and no flowDao call, because setMockDao also replays
	 * flowDaoControl with nothing recorded.
	 */
	public void testDelOldEditProcInfoHasOneParti() {
		
		procInfoDao.delProcInfo(1000);
		activityDao.delActivityByProcId(1000);
		transitionDao.delTransitionByProcId(1000);
		participantDao.delParticipantsByProcId(1000);

		setMockDao();
		
		flowManager.delOldEditProcInfo(1000);
		
		mockControlVerify();
	}

	/**
	 * Records the same four deletes as the test above.
	 */
	public void testDelOldEditProcInfoHasParticipants() {
		
		procInfoDao.delProcInfo(1000);
		activityDao.delActivityByProcId(1000);
		transitionDao.delTransitionByProcId(1000);
		participantDao.delParticipantsByProcId(1000);

		setMockDao();
		
		flowManager.delOldEditProcInfo(1000);
		
		mockControlVerify();
	}

	/**
	 * Records the same four deletes as the two tests above.
	 */
	public void testDelOldEditProcInfoHasParticipantsAndComma() {
		procInfoDao.delProcInfo(1000);
		activityDao.delActivityByProcId(1000);
		transitionDao.delTransitionByProcId(1000);
		participantDao.delParticipantsByProcId(1000);

		setMockDao();
		
		flowManager.delOldEditProcInfo(1000);
		
		mockControlVerify();
	}

	public void testCreateProcInfoByOld() {
		procInfoDao.insertProcInfoByOldId(200);
		procInfoControl.setReturnValue(1000L);
		procInfoControl.replay();
		
		flowManager.setProcInfoDao(procInfoDao);
		// The id returned by insertProcInfoByOldId is expected back unchanged as the new proc id.
		assertEquals("Correct proc id", 1000, flowManager.createProcInfoByOld(200) );
		procInfoControl.verify();
	}

	public void testCreateActivitiesByOld() {
		activityDao.getActivityIdListByProcId(100);
		List ids = new ArrayList();
		ids.add(new Integer(500));
		ids.add(new Integer(600));
		activityControl.setReturnValue(ids);
		
		// The new proc 200 still holds the old default activity id 500, which must be mapped to
		// its new id.
		procInfoDao.getDefaultActIdById(200);
		procInfoControl.setReturnValue(500L);
		
		activityDao.insertActivityByProcId(500, 200);
		activityControl.setReturnValue(700L);
		activityDao.insertActivityByProcId(600, 200);
		activityControl.setReturnValue(800L);
		
		
		// 500 was inserted as 700, so the default activity of proc 200 becomes 700.
		procInfoDao.updateProcDefaultActId(200, 700);
		activityControl.replay();
		procInfoControl.replay();
		
		flowManager.setActivityDao(activityDao);
		flowManager.setProcInfoDao(procInfoDao);
		
		Map map = new HashMap();
		
		List oldIds = new ArrayList();
		List newIds = new ArrayList();
		
		oldIds.add(new Integer(500));
		oldIds.add(new Integer(600));
		newIds.add(new Integer(700));
		newIds.add(new Integer(800));
		
		map.put("oldIds", oldIds);
		map.put("newIds", newIds);
		
		// The returned map pairs ids by position: oldIds [500, 600] match newIds [700, 800] in
		// insert order.
		assertEquals("Correct return map", map, flowManager.createActivitiesByOld(100, 200));
		
		activityControl.verify();
		procInfoControl.verify();
	}
	
	public void testCreateParticipantsByOld() {
		participantDao.getParticipantIdListByActId(500);
		List partIds = new ArrayList();
		partIds.add(new Integer(200));
		partIds.add(new Integer(300));
		participantControl.setReturnValue(partIds);
		
		participantDao.getParticipantIdListByActId(600);
		List partIds1 = new ArrayList();
		partIds1.add(new Integer(210));
		partIds1.add(new Integer(310));
		participantControl.setReturnValue(partIds1);
		
		// Each participant of old activity 500 (200, 300) is copied under new activity 700, and
		// those of 600 (210, 310) under 800. The returned ids are not checked by the test.
		participantDao.insertParticipantByOldPartId(700,200);
		participantControl.setReturnValue(900L);
		participantDao.insertParticipantByOldPartId(700,300);
		participantControl.setReturnValue(910L);
		participantDao.insertParticipantByOldPartId(800, 210);
		participantControl.setReturnValue(920L);
		participantDao.insertParticipantByOldPartId(800, 310);
		participantControl.setReturnValue(930L);
		
		participantControl.replay();
		
		flowManager.setParticipantDao(participantDao);
		// list1 holds old activity ids and list2 the new ids at the same index, so 500 maps to 700
		// and 600 maps to 800.
		List list1 = new ArrayList();
		List list2 = new ArrayList();
		list1.add(new Integer(500));
		list1.add(new Integer(600));
		list2.add(new Integer(700));
		list2.add(new Integer(800));

		flowManager.createParticipantsByOld(list1 , list2);
		
		participantControl.verify();
	}
	
	public void testCreateTransitionsByOld(){
		transitionDao.getTransitionIdListByProcId(100);
		List ids = new ArrayList();
		ids.add(new Integer(500));
		ids.add(new Integer(600));
		transitionControl.setReturnValue(ids);
		
		// The map gives the activity id translation by index: 810→900, 820→910, 850→920, 860→930.
		Map map=new HashMap();
		List oldIds = new ArrayList();
		oldIds.add(new Integer(810));
		oldIds.add(new Integer(820));
		oldIds.add(new Integer(850));
		oldIds.add(new Integer(860));
		
		List newIds = new ArrayList();
		newIds.add(new Integer(900));
		newIds.add(new Integer(910));
		newIds.add(new Integer(920));
		newIds.add(new Integer(930));

		transitionDao.getTransitionActIdsById(500);
		TransitionVO transition = new TransitionVO();
		transition.setFromActId(new Integer(810));
		transition.setToActId(new Integer(820));
		transitionControl.setReturnValue(transition);
		// Transition 500 runs from 810 to 820, which map to 900 and 910, so it is copied into proc
		// 200 with those endpoints.
		transitionDao.insertTransitionByProcId(500, 200, 900, 910);
		transitionControl.setReturnValue(700L);
		
		transitionDao.getTransitionActIdsById(600);
		TransitionVO transition1 = new TransitionVO();
		transition1.setFromActId(new Integer(850));
		transition1.setToActId(new Integer(860));
		transitionControl.setReturnValue(transition1);
		// Transition 600 runs from 850 to 860, which map to 920 and 930.
		transitionDao.insertTransitionByProcId(600, 200, 920, 930);
		transitionControl.setReturnValue(800L);
		
		transitionControl.replay();
		
		flowManager.setTransitionDao(transitionDao);
		
		map.put("oldIds", oldIds);
		map.put("newIds", newIds);
		
		flowManager.createTransitionsByOld(100, 200, map);
		
		transitionControl.verify();
		
	}
	

	public void testUpdateFlowAndProcWhenPublish() {
		flowDao.updateFlowWhenPublish(100, 200);
		procInfoDao.updateProcStatus(300, (short) 2);
		procInfoDao.updateProcStatus(200, (short) 3);

		flowDaoControl.replay();
		procInfoControl.replay();
		flowManager.setFlowDao(flowDao);
		flowManager.setProcInfoDao(procInfoDao);
		// In this call proc 200 is expected to get status 3 and proc 300 status 2, and the flow
		// update for flow 100 gets (100, 200).
		flowManager.updateFlowAndProcWhenPublish(100, 200, 300);
		flowDaoControl.verify();
		procInfoControl.verify();
	}
	
	public void testUpdateFlowAndProcWhenCopyEditVer(){
		// The flow of proc 200 is read first; its previous edit version 300 gets status 2.
		flowDao.getFlowByProcId(200);
		FlowVO flow = new FlowVO();
		flow.setEditVersionId(300);
		flowDaoControl.setReturnValue(flow);
		flowDao.updateFlowEditVersion(200);
		// Copying an edit version sets the new proc 200 to status 1 and the previous edit version
		// 300 to status 2.
		procInfoDao.updateProcStatus(200, (short) 1);
		procInfoDao.updateProcStatus(300, (short) 2);

		flowDaoControl.replay();
		procInfoControl.replay();
		flowManager.setFlowDao(flowDao);
		flowManager.setProcInfoDao(procInfoDao);
		flowManager.updateFlowAndProcWhenCopyEditVer(200, 300);
		
		flowDaoControl.verify();
		procInfoControl.verify();
	}

	public void testGetFullProcByProcId(){
		// Reads for proc 1000 are recorded by getFullProc, so only getFullProcByProcId's own
		// loading is tested.
		getFullProc();
		setMockDao();
		flowManager.getFullProcByProcId(1000);
		mockControlVerify();
	}
	
	public void testGetFullEditProcByFlowId(){
		flowDao.getEditProcIdByFlowId(100);
		// The flow's edit proc id 1000 feeds the same full load that getFullProc records.
		flowDaoControl.setReturnValue(1000L);
		
		getFullProc();
		
		setMockDao();
		
		flowManager.getFullEditProcByFlowId(100);
		mockControlVerify();
	}

	/**
	 * flowDaoControl is not verified here, so a recorded flowDao call that never happens does not
	 * fail the test. An unexpected flowDao call still fails during replay.
	 */
	private void mockControlVerify() {
	    procInfoControl.verify();
		activityControl.verify();
		participantControl.verify();
		transitionControl.verify();
    }

	/**
	 * Must run after all recording on the five shared controls is done, since replay ends
	 * recording for each of them.
	 */
	private void setMockDao() {
	    procInfoControl.replay();
		activityControl.replay();
		participantControl.replay();
		transitionControl.replay();
		flowDaoControl.replay();
		
		flowManager.setProcInfoDao(procInfoDao);
		flowManager.setActivityDao(activityDao);
		flowManager.setTransitionDao(transitionDao);
		flowManager.setParticipantDao(participantDao);
		flowManager.setFlowDao(flowDao);
    }
	
	public void testDelFullFlow(){
		MockControl formDaoContrl = MockControl.createControl(FormDao.class);
		FormDao formDao = (FormDao)formDaoContrl.getMock();
		// No proc of flow 100 is bound to a form, so everything is deleted.
		formDao.getProcCountByFlowId(100);
		// The count is 0, so delFullFlow is expected to delete participants, activities,
		// transitions, procs and the flow for flow 100.
		formDaoContrl.setReturnValue(0);
		formDaoContrl.replay();
		flowManager.setFormDao(formDao);
		participantDao.delParticipantsByFlowId(100);
		activityDao.delActivitiesByFlowId(100);
		transitionDao.delTransitionsByFlowId(100);
		procInfoDao.delProcInfoByFlowId(100);
		flowDao.delFlow(100);

		setMockDao();
		
		// A thrown exception is only printed. The test still fails at mockControlVerify if any
		// recorded delete was not made, and formDaoContrl is never verified.
		try {
	        flowManager.delFullFlow(100);
        } catch (FlowHasBindingFormsetException e) {
	        e.printStackTrace();
        }
		
		mockControlVerify();
	}
	
	public void testDelFullProcWhithoutFormUsed(){
		MockControl formDaoContrl = MockControl.createControl(FormDao.class);
		FormDao formDao = (FormDao)formDaoContrl.getMock();
		formDao.getProcCount(1000);
		// A count of 0 lets delFullProc go on to read and delete proc 1000.
		formDaoContrl.setReturnValue(0L);
		
		// The proc is read first; its status 0 is not the published status 3.
		procInfoDao.getProcInfo(1000);
		procInfoControl.setReturnValue(new ProcInfoVO());
		participantDao.delParticipantsByProcId(1000);
		activityDao.delActivityByProcId(1000);
		transitionDao.delTransitionByProcId(1000);
		procInfoDao.delProcInfo(1000);
		
		setMockDao();
		flowManager.setFormDao(formDao);
		formDaoContrl.replay();
		
		flowManager.delFullProc(1000);
		
		mockControlVerify();
		formDaoContrl.verify();
	}
	
	public void testDelFullProcWhithFormUsed(){
		MockControl formDaoContrl = MockControl.createControl(FormDao.class);
		FormDao formDao = (FormDao)formDaoContrl.getMock();
		formDao.getProcCount(1000);
		// Count 2: only the count query is recorded, and no other DAO is injected, so delFullProc
		// has to stop after this check.
		formDaoContrl.setReturnValue(2L);
	
		flowManager.setFormDao(formDao);
		formDaoContrl.replay();
		
		flowManager.delFullProc(1000);
		
		formDaoContrl.verify();
	}
	public void testGetFullPublishProcByFlowId(){
		// The published proc id 1000 returned here is loaded through the same expectations that
		// getFullProc records.
		flowDao.getPublishProcIdByFlowId(100);
		flowDaoControl.setReturnValue(1000L);
		
		getFullProc();
		setMockDao();
		flowManager.getFullPublishProcByFlowId(100);
		mockControlVerify();
	}

	/**
	 * Records the reads for proc 1000 in flow 300: its activities 2000 and 3000, their
	 * participants, its transitions and its flow.
	 */
	private void getFullProc() {
	    procInfoDao.getProcInfo(1000);
		ProcInfoVO proc = new ProcInfoVO();
		proc.setId(1000);
		proc.setFlowId(new Integer(300));
		procInfoControl.setReturnValue(proc);
		
		activityDao.getActivityListByProcId(1000);
		ActivityVO act1 = new ActivityVO();
		ActivityVO act2 = new ActivityVO();
		act1.setId(2000);
		act2.setId(3000);
		act1.setProcInfoId(new Integer(1000));
		act2.setProcInfoId(new Integer(1000));
		List actList = new ArrayList();
		actList.add(act1);
		actList.add(act2);
		activityControl.setReturnValue(actList);
		
		participantDao.getParticipantListByActId(2000);
		ParticipantVO part1 = new ParticipantVO();
		ParticipantVO part2 = new ParticipantVO();
		part1.setActId(new Integer(2000));
		part2.setActId(new Integer(2000));
		List partList = new ArrayList();
		partList.add(part1);
		partList.add(part2);
		participantControl.setReturnValue(partList);
		
		participantDao.getParticipantListByActId(3000);
		// Activity 3000 returns null instead of a list, so the full load must cope with an
		// activity that has no participant list.
		participantControl.setReturnValue(null);
		
		transitionDao.getTransitionListByProcId(1000);
		TransitionVO tran1 = new TransitionVO();
		TransitionVO tran2 = new TransitionVO();
		tran1.setProcInfoId(new Integer(1000));
		tran2.setProcInfoId(new Integer(1000));
		tran1.setFromActId(new Integer(100));
		tran1.setToActId(new Integer(200));
		tran2.setFromActId(new Integer(700));
		tran2.setToActId(new Integer(800));
		List transList = new ArrayList();
		transList.add(tran1);
		transList.add(tran2);
		transitionControl.setReturnValue(transList);
		
		// Transition endpoints (100, 200, 700, 800) are taken from the proc's activity list, not
		// fetched one by one.

		flowDao.getFlow(proc.getFlowId());
		FlowVO flow1 = new FlowVO();
		flow1.setFolderId(new Integer(5));
		flowDaoControl.setReturnValue(flow1);
	}
}
