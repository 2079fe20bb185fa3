/*
 * Integration tests for ActivityDao that work alongside the process-info, flow and transition
 * DAOs, each supplied through a setter. Each test builds its own fixtures, inserting parents
 * before children because a child row needs the id that the parent's insert assigns. It then
 * checks one query or delete by reading back. Several assertions index result lists, so they
 * expect rows in insertion order. The existence test expects the id just after a freshly drawn one
 * to be unused.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.TransitionDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySqlMapDaoInteTest extends AbstractSpringDaoTest {

    private ActivityDao activityDao;

    private ProcInfoDao procInfoDao;

    private FlowDao flowDao;

    private TransitionDao transitionDao;

    public void setTransitionDao(TransitionDao transitionDao)
    {
        this.transitionDao = transitionDao;
    }

    /**
     * The property is exposed as actDao, not activityDao, so anything that injects by property
     * name must use actDao.
     */
    public void setActDao(ActivityDao actDao)
    {
        this.activityDao = actDao;
    }

    public void setProcInfoDao(ProcInfoDao procInfoDao)
    {
        this.procInfoDao = procInfoDao;
    }

    public void setFlowDao(FlowDao flowDao)
    {
        this.flowDao = flowDao;
    }

    public void testGetActivity()
    {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动1");
        // insertActivity sets activity's id, so the fetch right after finds the same row.
        activityDao.insertActivity(activity);
        assertEquals("name equals",activityDao.getActivity(activity.getId()).getName(), "测试活动1");
    }

    public void testInsertActivity()
    {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动");
        activity.setDesc("描述");
        activityDao.insertActivity(activity);
        // A positive id is the only sign of success checked here; the name and description are not
        // read back.
        assertTrue("Correctly saved",activity.getId()>0);
    }

    public void testUpdateActivity()
    {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动");
        activity.setDesc("描述");
        activityDao.insertActivity(activity);

        // Changes a freshly fetched copy rather than the inserted object, so the update starts
        // from the values the DAO actually stored.
        ActivityVO activity1 = activityDao.getActivity(activity.getId());
        activity1.setName("测试活动2");
        activityDao.updateActivity(activity1);
        assertEquals(activityDao.getActivity(activity1.getId()).getName(),"测试活动2");
    }

    public void testDelActivity()
    {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动");
        activity.setDesc("描述");
        activityDao.insertActivity(activity);
        activityDao.delActivity(activity.getId());
        // After a delete, getActivity must return null for that id rather than throw.
        assertNull(activityDao.getActivity(activity.getId()));
    }

    public void testDelActivityByProcId()
    {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setCreator("管理员");
        // The process info goes in first because its generated id becomes the activity's
        // procInfoId.
        procInfoDao.insertProcInfo(procInfo);

        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动1");
        activity.setProcInfoId(new Integer(procInfo.getId()));
        activityDao.insertActivity(activity);

        // Deleting by the parent process id must also remove this activity, which is checked by
        // its own id.
        activityDao.delActivityByProcId(procInfo.getId());
        assertNull("Correctly del by proc id",activityDao.getActivity(activity.getId()));
    }

    public void testInsertActivityByProcId()
    {
        ProcInfoVO proc1 = new ProcInfoVO();
        ProcInfoVO proc2 = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc1);
        procInfoDao.insertProcInfo(proc2);
        ActivityVO act1 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动");
        act1.setDesc("描述");
        act1.setProcInfoId(new Integer(proc1.getId()));
        activityDao.insertActivity(act1);
        // Copies act1 under proc2 and returns the new row's id; the checks expect the copy to
        // carry proc2's id and act1's name.
        int id = activityDao.insertActivityByProcId(act1.getId(), proc2.getId());
        ActivityVO activity1 = activityDao.getActivity(id);

        assertTrue("Correctly saved",id > 0);
        assertEquals("Correct proc id",proc2.getId(),activity1.getProcInfoId().intValue());
        assertEquals("Correct activity name","测试活动",activity1.getName());
    }

    public void testGetActivityIdListByProcId()
    {
        ProcInfoVO proc1 = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc1);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动");
        act1.setDesc("描述");
        act1.setProcInfoId(new Integer(proc1.getId()));
        // act2 has only a procInfoId, so an activity with no name or finish application must still
        // be listed under the process.
        act2.setProcInfoId(new Integer(proc1.getId()));
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        List ids = activityDao.getActivityIdListByProcId(proc1.getId());
        // Index 0 must be act1 and index 1 act2, so the query has to return ids in insertion
        // order.
        assertEquals("Correct act1 id",act1.getId(),((Integer)ids.get(0)).intValue());
        assertEquals("Correct act2 id",act2.getId(),((Integer)ids.get(1)).intValue());
    }

    public void testGetActivityListByProcId(){
        ProcInfoVO proc1 = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc1);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动");
        act1.setDesc("描述");
        act1.setProcInfoId(new Integer(proc1.getId()));
        act2.setProcInfoId(new Integer(proc1.getId()));
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        List actList = activityDao.getActivityListByProcId(proc1.getId());
        // Only the procInfoId of each element is checked, not which activity sits at which index.
        assertEquals("Correct procInfo id",proc1.getId(),((ActivityVO)actList.get(0)).getProcInfoId().intValue());
        assertEquals("Correct procInfo id",proc1.getId(),((ActivityVO)actList.get(1)).getProcInfoId().intValue());
    }

    public void testGetActivityIdListByProcIds()
    {
        ProcInfoVO proc1 = new ProcInfoVO();
        ProcInfoVO proc2 = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc1);
        procInfoDao.insertProcInfo(proc2);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动");
        act1.setDesc("描述");
        act1.setProcInfoId(new Integer(proc1.getId()));
        act2.setProcInfoId(new Integer(proc2.getId()));
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        // The list holds one Integer per process, proc1 then proc2, and the result is expected in
        // the same order: act1 under proc1, then act2 under proc2.
        List idList = new ArrayList();
        idList.add(new Integer(proc1.getId()));
        idList.add(new Integer(proc2.getId()));
        Map map = new HashMap();
        map.put("idList",idList);
        List actIdList = activityDao.getActivityIdListByProcIdList(idList);
        assertEquals("Correct act1 id",act1.getId(),((Integer)actIdList.get(0)).intValue());
        assertEquals("Correct act2 id",act2.getId(),((Integer)actIdList.get(1)).intValue());
    }

    public void testDelActivitiesByFlowId()
    {
        FlowVO flow = new FlowVO();
        flowDao.insertFlow(flow);
        ProcInfoVO proc1 = new ProcInfoVO();
        ProcInfoVO proc2 = new ProcInfoVO();
        // Both processes point to one flow, so deleting by that flow id has to reach activities
        // through two different process rows.
        proc1.setFlowId(new Integer(flow.getId()));
        proc2.setFlowId(new Integer(flow.getId()));
        procInfoDao.insertProcInfo(proc1);
        procInfoDao.insertProcInfo(proc2);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动");
        act1.setDesc("描述");
        act1.setProcInfoId(new Integer(proc1.getId()));
        act2.setProcInfoId(new Integer(proc2.getId()));
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        activityDao.delActivitiesByFlowId(flow.getId());
        assertNull("Correctly delete act1",activityDao.getActivity(act1.getId()));
        assertNull("Correctly delete act2",activityDao.getActivity(act2.getId()));
    }

    public void testIsHasActivityById()
    {
        ActivityVO activity = new ActivityVO();
        activityDao.insertActivity(activity);
        assertTrue("Correct return true",activityDao.isHasActivityById(activity.getId()));
        // Passes only while no activity has id plus one, which holds if nothing else draws from
        // the activity sequence in between.
        assertFalse("Correct return true",activityDao.isHasActivityById(activity.getId() + 1));
    }

    public void testGetActivityListByToActIdFull()
    {
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO toAct = new ActivityVO();
        act1.setName("节点1");
        TransitionVO trans1 =  new TransitionVO();
        TransitionVO trans2 =  new TransitionVO();
        // Only trans1 carries a toFlag, 5, and the full query is expected to copy that flag onto
        // act1's entry.
        trans1.setToFlag((short)5);
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        activityDao.insertActivity(toAct);
        trans1.setFromActId(new Integer(act1.getId()));
        trans2.setFromActId(new Integer(act2.getId()));
        trans1.setToActId(new Integer(toAct.getId()));
        trans2.setToActId(new Integer(toAct.getId()));
        transitionDao.insertTransition(trans1);
        transitionDao.insertTransition(trans2);
        // Both transitions end at toAct, so the full mode must list both source activities, act1
        // then act2, with act1's stored name.
        List list = activityDao.getActivityListByToActId(toAct.getId(),"full");
        assertEquals("Correct act1 id",act1.getId(),((ActivityVO)list.get(0)).getId());
        assertEquals("Correct act2 id",act2.getId(),((ActivityVO)list.get(1)).getId());
        assertEquals("Correct act1 name","节点1",((ActivityVO)list.get(0)).getName());
        assertEquals("Correct act1 toFlag",(short)5,((ActivityVO)list.get(0)).getToFlag());
    }

    public void testGetActivityListByToActIdPart()
    {
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO toAct = new ActivityVO();
        act1.setName("节点1");
        act1.setType((short)6);
        TransitionVO trans1 =  new TransitionVO();
        TransitionVO trans2 =  new TransitionVO();
        trans1.setToFlag((short)5);
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        activityDao.insertActivity(toAct);
        trans1.setFromActId(new Integer(act1.getId()));
        trans2.setFromActId(new Integer(act2.getId()));
        trans1.setToActId(new Integer(toAct.getId()));
        trans2.setToActId(new Integer(toAct.getId()));
        transitionDao.insertTransition(trans1);
        transitionDao.insertTransition(trans2);
        // In part mode the name comes back null while the type, 6, is filled, so this mode loads
        // only some of the activity's columns.
        List list = activityDao.getActivityListByToActId(toAct.getId(),"part");
        assertEquals("Correct act1 id",act1.getId(),((ActivityVO)list.get(0)).getId());
        assertEquals("Correct act2 id",act2.getId(),((ActivityVO)list.get(1)).getId());
        assertEquals("Correct act1 name",null,((ActivityVO)list.get(0)).getName());
        assertEquals("Correct act1 type",(short)6,((ActivityVO)list.get(0)).getType());
    }

    public void testGetParentActByParActIdAndSubFlowId()
    {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        ActivityVO act1 = new ActivityVO();
        ActivityVO toAct = new ActivityVO();
        act1.setName("节点1");
        act1.setType((short)6);
        // toAct names proc as its sub-flow, and the lookup from act1 with proc's id must find
        // toAct, the target of act1's transition.
        toAct.setSubFlow(proc.getId());
        TransitionVO trans1 =  new TransitionVO();
        trans1.setToFlag((short)5);
        activityDao.insertActivity(act1);
        activityDao.insertActivity(toAct);
        trans1.setFromActId(new Integer(act1.getId()));
        trans1.setToActId(new Integer(toAct.getId()));
        transitionDao.insertTransition(trans1);
        ActivityVO act = activityDao.getParentActByParActIdAndSubFlowId(act1.getId(),proc.getId());
        assertEquals("Correct act id",toAct.getId(),act.getId());
    }

    public void testGetActIdListBySubFlowIdList()
    {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        ActivityVO act1 = new ActivityVO();
        ActivityVO toAct = new ActivityVO();
        act1.setName("节点1");
        act1.setProcInfoId(new Integer(proc.getId()));
        toAct.setType((short)6);
        TransitionVO trans1 =  new TransitionVO();
        trans1.setToFlag((short)5);
        activityDao.insertActivity(act1);
        activityDao.insertActivity(toAct);
        trans1.setFromActId(new Integer(act1.getId()));
        trans1.setToActId(new Integer(toAct.getId()));
        transitionDao.insertTransition(trans1);
        List subFlowIdList = new ArrayList();
        subFlowIdList.add(new Integer(proc.getId()));
        // act1 belongs to proc and leads to toAct, a type-6 activity; looking up by proc's id must
        // return act1's id first.
        List list = activityDao.getActIdListBySubFlowIdList(subFlowIdList);
        assertEquals("Correct act1 id",act1.getId(),((Integer)list.get(0)).intValue());
    }

    public void testGetActIdByParentFlowAndSubFlowId()
    {
        ProcInfoVO proc = new ProcInfoVO();
        ProcInfoVO proc1 = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        procInfoDao.insertProcInfo(proc1);
        ActivityVO act1 = new ActivityVO();
        act1.setName("节点1");
        act1.setType((short)6);
        act1.setSubFlow(proc.getId());
        act1.setProcInfoId(new Integer(proc1.getId()));
        activityDao.insertActivity(act1);
        // act1 sits in proc1 and names proc as its sub-flow, so asking with parent proc1 and
        // sub-flow proc must give act1's id.
        int actId = activityDao.getActIdByParentFlowAndSubFlowId(proc1.getId(),proc.getId());
        assertEquals("Correct act id",actId,act1.getId());
    }

    public void testIsStartActivity()
    {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        ActivityVO act1 = new ActivityVO();
        act1.setName("节点1");
        act1.setType((short)6);
        act1.setProcInfoId(new Integer(proc.getId()));
        activityDao.insertActivity(act1);
        // The start activity can be set only after its insert assigns an id, so the process
        // already inserted is updated afterwards.
        proc.setDefaultStartActivityId(act1.getId());
        procInfoDao.updateProcInfo(proc);
        assertTrue("Is StartActivity",activityDao.isStartActivity(act1.getId()));
    }


}
