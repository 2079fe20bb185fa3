/*
 * Integration tests run the participant DAO against a database, with the four DAOs set through
 * setters by the Spring-backed base test. The tests build the rows a participant hangs from:
 * flows, process infos pointing at a flow, activities pointing at a process info, and participants
 * pointing at an activity. They then check create, read, update and delete, lookups by activity,
 * copying a participant to another activity, and cascading deletes by flow and by process info.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.List;

public class ParticipantDaoInteTest extends AbstractSpringDaoTest {

    private ParticipantDao participantDao;
    private ActivityDao activityDao;
    private FlowDao flowDao;
    private ProcInfoDao procInfoDao;

    public void testParticipantCRUD() {
        ParticipantVO participant = new ParticipantVO();
        participant.setName("费俊龙");
        participantDao.insertParticipant(participant);
        // Rereads the row by the id the insert set, so the following assertions check stored data
        // rather than the object that was passed in.
        ParticipantVO Participant1 = participantDao.getParticipant(participant.getId());
        assertEquals(Participant1.getName(), "费俊龙");
        Participant1.setName("聂海胜");
        // The update goes through the reread object, which carries the same id as the original.
        participantDao.updateParticipant(Participant1);
        assertEquals(participantDao.getParticipant(participant.getId()).getName(), "聂海胜");
        participantDao.delParticipant(Participant1.getId());
        // The lookup is expected to return null once the row has been deleted.
        assertNull(participantDao.getParticipant(Participant1.getId()));
    }

    public void testGetParticipant() {
        // Id 0 is treated as never assigned, so the lookup is expected to find nothing and return
        // null.
        assertNull("no exist", participantDao.getParticipant(0));
    }

    public void testGetParticipantIdListByActId() {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动1");
        activityDao.insertActivity(activity);
        ParticipantVO participant = new ParticipantVO();
        participant.setName("费俊龙");
        participant.setActId(new Integer(activity.getId()));
        participantDao.insertParticipant(participant);
        // The list holds Integer ids rather than value objects, which is why the assertion below
        // casts and unboxes.
        List partIds = participantDao.getParticipantIdListByActId(activity.getId());
        assertNotNull("Correct  act id return", partIds);
        assertEquals("Correct  act id", ((Integer) partIds.get(0)).intValue(), participant.getId());
    }

    public void testInsertParticipantByOldPartId() {
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        act1.setFinishApplication("ddddddddd");
        act1.setName("测试活动1");
        activityDao.insertActivity(act1);
        activityDao.insertActivity(act2);
        ParticipantVO participant = new ParticipantVO();
        participant.setName("费俊龙");
        participant.setActId(new Integer(act1.getId()));
        participantDao.insertParticipant(participant);
        // The copy gets a new id, returned by the call. The checks show it keeps the source name
        // and points at act2, the activity id passed as the first argument.
        int newId = participantDao.insertParticipantByOldPartId(act2.getId(), participant.getId());
        assertEquals("Correct  act id", participantDao.getParticipant(newId).getActId().intValue(), act2.getId());
        assertEquals("Correct  participant name", participantDao.getParticipant(newId).getName(), "费俊龙");
    }

    public void testGetParticipantListByActId() {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动1");
        activityDao.insertActivity(activity);
        ParticipantVO part1 = new ParticipantVO();
        ParticipantVO part2 = new ParticipantVO();
        part1.setName("费俊龙");
        part1.setActId(new Integer(activity.getId()));
        part2.setActId(new Integer(activity.getId()));
        participantDao.insertParticipant(part1);
        participantDao.insertParticipant(part2);
        // Both participants point at the same activity, so exactly two rows are expected. Their
        // order does not matter because both carry the same actId.
        List partList = participantDao.getParticipantListByActId(activity.getId());
        assertEquals("Correct participant List", partList.size(), 2);
        assertEquals("Correct  act id", ((ParticipantVO) partList.get(0)).getActId().intValue(), activity.getId());
        assertEquals("Correct  act id", ((ParticipantVO) partList.get(1)).getActId().intValue(), activity.getId());
    }

    public void testGetParticipantListByNoExistActId() {
        ActivityVO activity = new ActivityVO();
        activity.setFinishApplication("ddddddddd");
        activity.setName("测试活动1");
        activityDao.insertActivity(activity);
        // The id one past the new activity's id is assumed to have no participants, so an empty
        // list rather than null is expected.
        List partList = participantDao.getParticipantListByActId((activity.getId() + 1));
        assertEquals("Correct participant List", partList.size(), 0);
    }

    public void testDelParticipantsByFlowId() {
        FlowVO flow = new FlowVO();
        flowDao.insertFlow(flow);
        ProcInfoVO proc1 = new ProcInfoVO();
        ProcInfoVO proc2 = new ProcInfoVO();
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
        ParticipantVO part1 = new ParticipantVO();
        ParticipantVO part2 = new ParticipantVO();
        part1.setName("费俊龙");
        part1.setActId(new Integer(act1.getId()));
        part2.setActId(new Integer(act2.getId()));
        participantDao.insertParticipant(part1);
        participantDao.insertParticipant(part2);
        // The two participants sit under different activities and different process infos, which
        // share only the flow. Deleting by flow id is therefore expected to reach both through
        // activity and process info.
        participantDao.delParticipantsByFlowId(flow.getId());
        assertNull("Correctly delete part1", participantDao.getParticipant(part1.getId()));
        assertNull("Correctly delete part2", participantDao.getParticipant(part2.getId()));
    }

    public void testDelParticipantsByProcId() {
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
        ParticipantVO part1 = new ParticipantVO();
        ParticipantVO part2 = new ParticipantVO();
        part1.setName("费俊龙");
        part1.setActId(new Integer(act1.getId()));
        part2.setActId(new Integer(act2.getId()));
        participantDao.insertParticipant(part1);
        participantDao.insertParticipant(part2);
        // Both activities point at proc1, so deleting by its id is expected to remove the
        // participants under either activity.
        participantDao.delParticipantsByProcId(proc1.getId());
        assertNull("Correctly delete part1", participantDao.getParticipant(part1.getId()));
        assertNull("Correctly delete part2", participantDao.getParticipant(part2.getId()));
    }

    /**
     * These setters are how the Spring-backed base test injects the DAOs that every test above
     * uses.
     */
    public void setParticipantDao(final ParticipantDao participantDao) {
        this.participantDao = participantDao;
    }

    public void setActivityDao(final ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    public void setFlowDao(final FlowDao flowDao) {
        this.flowDao = flowDao;
    }

    public void setProcInfoDao(final ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }
}
