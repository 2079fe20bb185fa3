/*
 * Integration tests that run TransitionDao against the configured data layer, with the four DAO
 * fields set through the public setters at the end. Each test first creates parent rows through
 * their own DAOs, such as process info, a flow or activities. It then inserts transitions that
 * point at those rows, calls one TransitionDao method and checks the rows read back. The tests
 * depend on each insert writing its generated id into the passed object, because every later
 * lookup uses getId().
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

import java.util.List;

public class TransitionDaoInteTest extends AbstractSpringDaoTest {

    private TransitionDao transitionDao;

    private ProcInfoDao procInfoDao;

    private FlowDao flowDao;

    private ActivityDao activityDao;

    /**
     * Takes one transition through insert, read, update and delete. The final null check shows
     * that getTransition returns null once the row is gone.
     */
    public void testTransitionCRUD() {
        TransitionVO transition = new TransitionVO();
        transition.setPriority((short) 1);
        transition.setName("连线测试");

        transitionDao.insertTransition(transition);
        TransitionVO transition1 = transitionDao.getTransition(transition.getId());
        assertEquals(transition1.getName(), "连线测试");
        transition1.setName("连线测试2");

        transitionDao.updateTransition(transition1);
        assertEquals(transitionDao.getTransition(transition.getId()).getName(), "连线测试2");

        transitionDao.delTransition(transition1.getId());
        assertNull(transitionDao.getTransition(transition1.getId()));
    }

    // 对应的测试方法为testGetTransitionsByProcId
    public void testGetTransitionIdListByProcId() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setCreator("管理员");
        procInfoDao.insertProcInfo(procInfo);

        // tran2 has only its process id set, so an insert must accept a transition without a name
        // or priority.
        TransitionVO tran1 = new TransitionVO();
        TransitionVO tran2 = new TransitionVO();
        tran1.setPriority((short) 1);
        tran1.setName("连线测试");
        tran1.setProcInfoId(new Integer(procInfo.getId()));
        tran2.setProcInfoId(new Integer(procInfo.getId()));
        transitionDao.insertTransition(tran1);
        transitionDao.insertTransition(tran2);
        List tranIds = transitionDao.getTransitionIdListByProcId(procInfo.getId());
        assertNotNull("Correct transition ids", tranIds);
        // Expects the ids in insertion order, tran1 before tran2.
        assertEquals("Correct transition id 1", ((Integer) tranIds.get(0)).intValue(),
            tran1.getId());
        assertEquals("Correct transition id 2", ((Integer) tranIds.get(1)).intValue(),
            tran2.getId());
    }

    /**
     * procInfo2 gets no creator; only its id is used, as the target process for the copy.
     */
    public void testInsertTransitionByProcId() {
        ProcInfoVO procInfo1 = new ProcInfoVO();
        ProcInfoVO procInfo2 = new ProcInfoVO();
        procInfo1.setCreator("管理员");
        procInfoDao.insertProcInfo(procInfo1);
        procInfoDao.insertProcInfo(procInfo2);

        TransitionVO tran1 = new TransitionVO();
        tran1.setPriority((short) 1);
        tran1.setName("连线测试");
        tran1.setProcInfoId(new Integer(procInfo1.getId()));
        transitionDao.insertTransition(tran1);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);

        // Copies tran1 into procInfo2 with act1 as the from end and act2 as the to end. The checks
        // below confirm that name and priority come from the source while both endpoints are
        // replaced. The new process id is not asserted.
        int id = transitionDao.insertTransitionByProcId(tran1.getId(), procInfo2.getId(),
            act1.getId(), act2.getId());
        TransitionVO transition = transitionDao.getTransition(id);
        assertTrue("Correct transition ids", id > 0);
        assertEquals("Correct transition name", "连线测试", transition.getName());
        assertEquals("Correct transition priority", (short) 1, transition.getPriority());
        assertEquals("Correct from act id", act1.getId(), transition.getFromActId().intValue());
        assertEquals("Correct to act id", act2.getId(), transition.getToActId().intValue());
    }

    public void testGetTransitionListByProcId() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setCreator("管理员");
        procInfoDao.insertProcInfo(procInfo);

        TransitionVO tran1 = new TransitionVO();
        TransitionVO tran2 = new TransitionVO();
        tran1.setPriority((short) 1);
        tran1.setName("连线测试");
        tran1.setProcInfoId(new Integer(procInfo.getId()));
        tran2.setProcInfoId(new Integer(procInfo.getId()));
        transitionDao.insertTransition(tran1);
        transitionDao.insertTransition(tran2);
        List tranList = transitionDao.getTransitionListByProcId(procInfo.getId());
        // Exactly two rows are expected, which holds only because the process was just created and
        // has no other transitions.
        assertTrue("Correct transition ids", tranList.size() == 2);
        assertEquals("Correct procInfo id", ((TransitionVO) tranList.get(0)).getProcInfoId()
            .intValue(), procInfo.getId());
        assertEquals("Correct procInfo id", ((TransitionVO) tranList.get(1)).getProcInfoId()
            .intValue(), procInfo.getId());
    }

    /**
     * Each transition belongs to a different process, and the two processes share one flow. Both
     * transitions must vanish after the delete by flow id, so the delete has to reach transitions
     * through their process's flow id.
     */
    public void testDelTransitionsByFlowId() {
        FlowVO flow = new FlowVO();
        flowDao.insertFlow(flow);
        ProcInfoVO proc1 = new ProcInfoVO();
        ProcInfoVO proc2 = new ProcInfoVO();
        proc1.setFlowId(new Integer(flow.getId()));
        proc2.setFlowId(new Integer(flow.getId()));
        procInfoDao.insertProcInfo(proc1);
        procInfoDao.insertProcInfo(proc2);
        TransitionVO tran1 = new TransitionVO();
        TransitionVO tran2 = new TransitionVO();
        tran1.setPriority((short) 1);
        tran1.setName("连线测试");
        tran1.setProcInfoId(new Integer(proc1.getId()));
        tran2.setProcInfoId(new Integer(proc2.getId()));
        transitionDao.insertTransition(tran1);
        transitionDao.insertTransition(tran2);
        transitionDao.delTransitionsByFlowId(flow.getId());
        assertNull("Correctly delete tran1", transitionDao.getTransition(tran1.getId()));
        assertNull("Correctly delete tran2", transitionDao.getTransition(tran2.getId()));
    }

    /**
     * Despite the method name, this exercises delTransitionByProcId on a single transition.
     */
    public void testDelActivityByProcId() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setCreator("管理员");
        procInfoDao.insertProcInfo(procInfo);
        TransitionVO transition = new TransitionVO();
        transition.setPriority((short) 1);
        transition.setName("连线测试");
        transition.setProcInfoId(new Integer(procInfo.getId()));
        transitionDao.insertTransition(transition);

        transitionDao.delTransitionByProcId(procInfo.getId());
        assertNull("Correctly del by proc id", transitionDao.getTransition(transition.getId()));
    }

    /**
     * tran1 runs act1->act2 and tran2 runs act2->act1, so act1 sits at the from end of one
     * transition and the to end of the other. Replacing act1 with act3 must therefore change
     * tran1's from id and tran2's to id, which exercises both update statements. act3 exists only
     * as the replacement target.
     */
    public void testUpdateFromAndToActIdByOldAndNew() {
        ProcInfoVO procInfo = new ProcInfoVO();
        procInfo.setCreator("管理员");
        procInfoDao.insertProcInfo(procInfo);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        activityDao.insertActivity(act3);

        TransitionVO tran1 = new TransitionVO();
        TransitionVO tran2 = new TransitionVO();
        tran1.setPriority((short) 1);
        tran1.setName("连线测试");
        tran1.setFromActId(new Integer(act1.getId()));
        tran2.setFromActId(new Integer(act2.getId()));
        tran1.setToActId(new Integer(act2.getId()));
        tran2.setToActId(new Integer(act1.getId()));
        tran1.setProcInfoId(new Integer(procInfo.getId()));
        tran2.setProcInfoId(new Integer(procInfo.getId()));
        transitionDao.insertTransition(tran1);
        transitionDao.insertTransition(tran2);
        transitionDao.updateFromAndToActIdByOldAndNew(act1.getId(), act3.getId(), procInfo.getId());
        TransitionVO transition1 = transitionDao.getTransition(tran1.getId());
        TransitionVO transition2 = transitionDao.getTransition(tran2.getId());
        assertEquals("Correct transition1 from id", act3.getId(), transition1.getFromActId()
            .intValue());
        assertEquals("Correct transition2 to id", act3.getId(), transition2.getToActId()
            .intValue());
    }

    /**
     * The tests call these setters to supply the DAOs they use.
     */
    public void setTransitionDao(TransitionDao transitionDao) {
        this.transitionDao = transitionDao;
    }

    public void setProcInfoDao(ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }

    public void setFlowDao(FlowDao flowDao) {
        this.flowDao = flowDao;
    }

    public void setActivityDao(ActivityDao activityDao) {
        this.activityDao = activityDao;
    }
}
