/*
 * Unit-tests FlowServiceImpl with JUnit 3 and EasyMock 1 MockControl mocks. Each test records the
 * calls it expects from a FlowManager mock, and sometimes a FlowDao or SpecialRouteDao mock. It
 * then switches the control to replay, calls one service method and verifies that every recorded
 * call was made. setUp gives the service a cache manager whose reads forward to the same
 * FlowManager mock, so cache lookups show up on the mock as getFlow or getFullProcByProcId calls.
 * JUnit 3 builds a new instance per test method, so the field initializers give each test a fresh
 * mock.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.domain.logic.CacheManagerImpl;
import com.mimelor.platform.missive.domain.logic.FlowManager;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.MockControl;

/**
 * <P>
 * FlowService的单元测试类
 * </P>
 *
 */
public class FlowServiceTest extends TestCase {

    /** FlowServiceImpl实例 */
    private FlowServiceImpl flowService;

    /** FlowManager的mock控制对象 */
    private MockControl flowManControl = MockControl.createControl(FlowManager.class);

    /** FlowManager的mock对象 */
    private FlowManager flowMan = (FlowManager) flowManControl.getMock();

    /** @see TestCase#setUp() */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A new service per test; each test attaches its own flow manager, DAOs and expectations.
        flowService = new FlowServiceImpl();
        // The cache manager with caching off: reads go to the flow manager mock, writes keep nothing.
        flowService.setCacheManager(new CacheManagerImpl() {
            // A proc read made through the cache lands on the mock as getFullProcByProcId, so
            // tests must record it like a direct call.
            public ProcInfoVO getProcInfoById(int id) { return flowMan.getFullProcByProcId(id); }
            public FlowVO getFlowById(int id) { return flowMan.getFlow(id); }
            // Writes are dropped, so nothing is cached between service calls and every read goes
            // back to the mock.
            public void setProcInfo(ProcInfoVO proc) {}
            public void removeProcInfo(int id) {}
            public void setFlow(FlowVO flow) {}
            public void removeFlow(int id) {}
        });
    }

    /** @see TestCase#tearDown() */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * 测试保存一个对象，其包含流程及参与者的情况
     *
     */
    public void testSaveFlowHasFlowAndHasParticipant() {
        // ProcInfo 1000 already carries flow 100, so no saveNewFlow call is recorded. With
        // createControl, such a call would fail the test as unexpected.
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setId(1000);
        procInfo.setFlowId(new Integer(100));
        // 流程名
        procInfo.setFlowName("流程名");
        // 描述
        procInfo.setFlowDesc("描述");

        // 活动列表
        ActivityVO act1 = new ActivityVO();
        act1.setId(500);
        ParticipantVO parti = new ParticipantVO();
        ArrayList partiArray = new ArrayList();
        partiArray.add(parti);
        act1.setParticipants(partiArray);

        ActivityVO act2 = new ActivityVO();
        act2.setId(600);

        ArrayList actArray = new ArrayList();
        actArray.add(act1);
        actArray.add(act2);

        // 设置活动列表
        procInfo.setActivities(actArray);

        // 设定获取特定对象的行为
        flowMan.createProcInfo(procInfo);
        // In record state these calls only register expectations. createControl checks that each
        // is made once but does not check their order.
        flowMan.createActivities(procInfo);
        flowMan.createTransitions(procInfo);
        flowMan.updateFlowWhenCreate(procInfo, procInfo.getId());
        flowMan.delOldEditProcInfo(procInfo.getId());

        // After replay the mock answers from what was recorded, and verify then fails if any
        // recorded call was not made.
        flowManControl.replay();

        // The service gets the mock only after replay; the cache manager from setUp already
        // reaches it through the test field.
        flowService.setFlowManager(flowMan);
        flowService.saveFlow(procInfo);

        flowManControl.verify();
    }

    /**
     * 测试保存一个对象，其包含流程，但不包含参与者的情况
     *
     */
    public void testSaveFlowHasFlowAndNoParticipant() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setId(1000);
        procInfo.setFlowId(new Integer(100));
        // 流程名
        procInfo.setFlowName("流程名");
        // 描述
        procInfo.setFlowDesc("描述");

        // 活动列表
        ActivityVO act1 = new ActivityVO();
        act1.setId(500);

        ActivityVO act2 = new ActivityVO();
        act2.setId(600);

        ArrayList actArray = new ArrayList();
        actArray.add(act1);
        actArray.add(act2);

        // 设置活动列表
        procInfo.setActivities(actArray);

        // 设定获取特定对象的行为
        flowMan.createProcInfo(procInfo);
        // These are the same expectations as the test with a participant, because participants on
        // activity 500 do not change which FlowManager calls are expected.
        flowMan.createActivities(procInfo);
        flowMan.createTransitions(procInfo);
        flowMan.updateFlowWhenCreate(procInfo, procInfo.getId());
        flowMan.delOldEditProcInfo(procInfo.getId());

        flowManControl.replay();

        flowService.setFlowManager(flowMan);
        flowService.saveFlow(procInfo);

        flowManControl.verify();
    }

    /**
     * 测试保存一个对象，其不含流程，只包含参与者的情况
     *
     */
    public void testSaveFlowNoFlowAndHasParticipant() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setId(1000);
        // 流程名
        procInfo.setFlowName("流程名");
        // 描述
        procInfo.setFlowDesc("描述");

        // 活动列表
        ActivityVO act1 = new ActivityVO();
        act1.setId(500);
        ParticipantVO parti = new ParticipantVO();
        ArrayList partiArray = new ArrayList();
        partiArray.add(parti);
        act1.setParticipants(partiArray);

        ActivityVO act2 = new ActivityVO();
        act2.setId(600);

        ArrayList actArray = new ArrayList();
        actArray.add(act1);
        actArray.add(act2);

        // 设置活动列表
        procInfo.setActivities(actArray);

        // 设定获取特定对象的行为
        flowMan.saveNewFlow(procInfo);
        // With no flowId set, saveFlow is expected to create the flow first. setReturnValue
        // attaches the long value 100 to the saveNewFlow call just recorded.
        flowManControl.setReturnValue(100L);
        flowMan.createProcInfo(procInfo);
        flowMan.createActivities(procInfo);
        flowMan.createTransitions(procInfo);
        flowMan.updateFlowWhenCreate(procInfo, procInfo.getId());
        flowMan.delOldEditProcInfo(procInfo.getId());

        flowManControl.replay();

        flowService.setFlowManager(flowMan);
        flowService.saveFlow(procInfo);

        flowManControl.verify();
    }

    /**
     * 测试保存一个对象，其不含流程，也不含参与者的情况
     *
     */
    public void testSaveFlowNoFlowAndHasNoParticipant() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setId(1000);

        // 流程名
        procInfo.setFlowName("流程名");
        // 描述
        procInfo.setFlowDesc("描述");

        // 活动列表
        ActivityVO act1 = new ActivityVO();
        act1.setId(500);

        ActivityVO act2 = new ActivityVO();
        act2.setId(600);

        ArrayList actArray = new ArrayList();
        actArray.add(act1);
        actArray.add(act2);

        // 设置活动列表
        procInfo.setActivities(actArray);

        // 设定获取特定对象的行为
        flowMan.saveNewFlow(procInfo);
        // Same as the previous test, except that no activity has participants; saveNewFlow still
        // returns 100.
        flowManControl.setReturnValue(100L);
        flowMan.createProcInfo(procInfo);
        flowMan.createActivities(procInfo);
        flowMan.createTransitions(procInfo);
        flowMan.updateFlowWhenCreate(procInfo, procInfo.getId());
        flowMan.delOldEditProcInfo(procInfo.getId());

        flowManControl.replay();

        flowService.setFlowManager(flowMan);
        flowService.saveFlow(procInfo);

        flowManControl.verify();
    }

    /**
     * FlowService.publishFlow的测试用例
     *
     */
    public void testPublishFlow() {
        // 设定获取特定对象的行为
        flowMan.getFlow(100);
        // Flow 100 has edit version 1000 and published version 2000. Publishing copies 1000 into a
        // new proc 3000, the return value of createProcInfoByOld, and finally passes 100, 3000 and
        // the old published id 2000 to updateFlowAndProcWhenPublish.
        FlowVO flow = new FlowVO();
        flow.setId(100);
        flow.setEditVersionId(1000);
        flow.setPubVersionId(2000);
        flowManControl.setReturnValue(flow);

        // 基于编辑版本复制procInfo
        flowMan.createProcInfoByOld(flow.getEditVersionId());
        flowManControl.setReturnValue(3000L);
        // This is the last call recorded before setReturnValue(map), so the map holding oldIds and
        // newIds is what createActivitiesByOld returns.
        flowMan.createActivitiesByOld(1000, 3000);

        // 构造一个Map。
        HashMap map = new HashMap();
        List oldIds = new ArrayList();
        List newIds = new ArrayList();
        oldIds.add(new Integer(4000));
        oldIds.add(new Integer(5000));
        newIds.add(new Integer(7000));
        newIds.add(new Integer(8000));
        map.put("oldIds", oldIds);
        map.put("newIds", newIds);

        flowManControl.setReturnValue(map);
        // Expects lists equal to those in the map, 4000 and 5000 as old ids and 7000 and 8000 as
        // new ids.
        flowMan.createParticipantsByOld(oldIds, newIds);

        flowMan.createTransitionsByOld(1000, 3000, map);

        // 执行完新建FlowProc之后，要更新相应的FlowVO对象，
        flowMan.updateFlowAndProcWhenPublish(100, 3000, 2000);

        flowManControl.replay();

        flowService.setFlowManager(flowMan);
        flowService.publishFlow(100);

        flowManControl.verify();
    }

    /**
     * FlowService.copyFlowEdition的测试用例
     *
     */
    public void testCopyFlowEdition() {
        // The flow of proc 1000 is read first, for the cache entries the copy changes.
        MockControl flowDaoControl = MockControl.createControl(FlowDao.class);
        // A separate DAO control, replayed before the service runs and verified at the end
        // together with flowManControl.
        FlowDao flowDao = (FlowDao) flowDaoControl.getMock();
        flowDao.getFlowByProcId(1000);
        // An empty FlowVO is enough, because the test checks only that the lookup is made.
        flowDaoControl.setReturnValue(new FlowVO());
        flowDaoControl.replay();
        flowService.setFlowDao(flowDao);
        // 第1步 复制FlowProc
        flowMan.createProcInfoByOld(1000);
        // Copying an edition follows the same steps as publishing, starting from proc 1000 and
        // producing 3000.
        flowManControl.setReturnValue(3000L);
        flowMan.createActivitiesByOld(1000, 3000);

        // 构造一个Map。
        HashMap map = new HashMap();
        List oldIds = new ArrayList();
        List newIds = new ArrayList();
        oldIds.add(new Integer(4000));
        oldIds.add(new Integer(5000));
        newIds.add(new Integer(7000));
        newIds.add(new Integer(8000));
        map.put("oldIds", oldIds);
        map.put("newIds", newIds);

        flowManControl.setReturnValue(map);
        flowMan.createParticipantsByOld(oldIds, newIds);

        flowMan.createTransitionsByOld(1000, 3000, map);

        // 执行完新建FlowProc之后，要更新相应的FlowVO对象，
        flowMan.updateFlowAndProcWhenCopyEditVer(3000, 1000);

        // Unlike publishing, the closing update takes only the new proc 3000 and the source proc
        // 1000, with no flow id.
        flowManControl.replay();

        flowService.setFlowManager(flowMan);
        flowService.copyFlowEdition(1000);

        flowManControl.verify();
        flowDaoControl.verify();
    }

    /**
     * 测试FlowService.setSpecialRouteToWorkItem的方法
     *
     */
    public void testSetSpecialRouteToWorkItem() {
        // 设定获取SpecialRouteDao的期望行为
        MockControl specialRDaoControl = MockControl.createControl(SpecialRouteDao.class);
        SpecialRouteDao srDao = (SpecialRouteDao) specialRDaoControl.getMock();

        SpecialRouteVO sr = new SpecialRouteVO();
        // Only workItemId 100 is set, matching the id passed to setSpecialRouteToWorkItem;
        // insertSpecialRoute is expected with this object.
        sr.setWorkItemId(new Integer(100));

        // 设定插入SpecialRouteVO的期望行为
        srDao.insertSpecialRoute(sr);

        specialRDaoControl.replay();
        flowService.setSpecialRouteDao(srDao);
        flowService.setSpecialRouteToWorkItem(100, sr);

        // Only the DAO is verified, so FlowManager stays in record state and is not checked.
        specialRDaoControl.verify();
    }

    /**
     * 测试FlowService.getProcForEdit的方法
     *
     */
    public void testGetProcForEdit() {
        // 设定FlowManager的期望行为
        flowMan.getFullProcByProcId(1000);
        ProcInfoVO proc = new ProcInfoVO();
        proc.setId(1000);
        // Binds proc 1000 to the getFullProcByProcId(1000) call just recorded, so
        // getProcForEdit(1000) should return id 1000.
        flowManControl.setReturnValue(proc);

        flowManControl.replay();
        flowService.setFlowManager(flowMan);
        assertEquals("Correct procInfo id", flowService.getProcForEdit(1000).getId(), 1000);

        flowManControl.verify();
    }

    /**
     * 测试删除一个流程。
     *
     */
    public void testDeleteFlow() {
        // 设定删除流程的期望行为
        try {
            // delFullFlow declares the checked FlowHasBindingFormsetException, so the compiler
            // needs the try even in record state, where the mock throws nothing.
            flowMan.delFullFlow(100);
        } catch (FlowHasBindingFormsetException e) {
            e.printStackTrace();
        }

        flowManControl.replay();
        flowService.setFlowManager(flowMan);
        try {
            // An exception from the service is only printed; verify below still checks that
            // delFullFlow(100) was made.
            flowService.deleteFlow(100);
        } catch (FlowHasBindingFormsetException e1) {
            e1.printStackTrace();
        }
        flowManControl.verify();
    }

    /**
     * 测试删除一个流程版本。
     *
     */
    public void testDeleteFlowEdition() {
        // 设定删除流程版本的期望行为
        flowMan.delFullProc(1000);

        // Only delFullProc(1000) is expected, so any other FlowManager call from deleteFlowEdition
        // fails as unexpected.
        flowManControl.replay();
        flowService.setFlowManager(flowMan);
        flowService.deleteFlowEdition(1000);
        flowManControl.verify();
    }

    /**
     * testGetFlows.
     */
    public void testGetFlows() {
        MockControl flowDaoControl = MockControl.createControl(FlowDao.class);
        FlowDao flowDao = (FlowDao) flowDaoControl.getMock();

        flowDao.getFlowList();
        List flowList = new ArrayList();
        // An empty list is enough, because the test checks only that getFlowList is called and not
        // what getFlows returns.
        flowDaoControl.setReturnValue(flowList);

        flowDaoControl.replay();
        flowService.setFlowDao(flowDao);
        flowService.getFlows();

        flowDaoControl.verify();
    }

    /**
     * testMoveFlowToFolder.
     */
    public void testMoveFlowToFolder() {
        MockControl flowDaoControl = MockControl.createControl(FlowDao.class);
        FlowDao flowDao = (FlowDao) flowDaoControl.getMock();

        flowDao.updateFlowFolder(100, 5);
        // The moved flow is read again for the cache; none is found.
        flowMan.getFlow(100);
        // Null models a flow that is not found. setFlowManager is never called in this test, so
        // the call can reach the mock only through the cache manager from setUp.
        flowManControl.setReturnValue(null);
        flowManControl.replay();

        flowDaoControl.replay();
        flowService.setFlowDao(flowDao);
        flowService.moveFlowToFolder(100, 5);

        // Only the DAO control is verified, so the getFlow(100) expectation allows that call but
        // does not require it.
        flowDaoControl.verify();
    }

    /**
     * FlowService.getFlowForEdit的测试用例
     *
     */
    public void testGetFlowForEdit() {
        // The flow is read first; its edit version 1000 is then loaded in full.
        flowMan.getFlow(5);
        FlowVO flow = new FlowVO();
        flow.setEditVersionId(1000);
        // Only editVersionId is set. The result of getFlowForEdit(5) is checked through the id
        // 1000 of the proc loaded for that version.
        flowManControl.setReturnValue(flow);
        flowMan.getFullProcByProcId(1000);
        ProcInfoVO proc = new ProcInfoVO();
        proc.setId(1000);
        flowManControl.setReturnValue(proc);

        flowManControl.replay();
        flowService.setFlowManager(flowMan);
        assertEquals("Correct procInfo id", flowService.getFlowForEdit(5).getId(), 1000);

        flowManControl.verify();
    }

    /**
     * FlowService.getPublishVersionFromFlow的测试用例
     *
     */
    public void testGetPublishVersionFromFlow() {
        // The flow is read first; its published version 1000 is then loaded in full.
        flowMan.getFlow(5);
        FlowVO flow = new FlowVO();
        flow.setPubVersionId(1000);
        // Same shape as testGetFlowForEdit, except that proc 1000 is reached through pubVersionId
        // rather than the edit version.
        flowManControl.setReturnValue(flow);
        flowMan.getFullProcByProcId(1000);
        ProcInfoVO proc = new ProcInfoVO();
        proc.setId(1000);
        flowManControl.setReturnValue(proc);

        flowManControl.replay();
        flowService.setFlowManager(flowMan);
        assertEquals("Correct procInfo id", flowService.getPublishVersionFromFlow(5).getId(), 1000);

        flowManControl.verify();
    }

    /** 测试FlowService.getBindingDataByActivity的方法 */
    public void testGetBindingDataByActivity() {

    }
}
