/*
 * Unit tests for WorkFlowImpl that replace its work item, form set instance and activity DAOs with
 * EasyMock 1 mocks. Each test records the DAO calls it expects, with exact arguments and return
 * values, and switches the controls to replay. It then injects the mocks through setters, calls
 * one WorkFlowImpl method and verifies that every recorded call happened. Arguments are matched
 * with equals, so the maps and lists built while recording must match the method's own arguments
 * key for key and element for element, in the same order. Activity lookups made through the cache
 * manager reach the activity mock too, because setUp installs a forwarding cache manager.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class WorkFlowImplTest extends TestCase {
    /**
     * Each DAO gets a MockControl that records, replays and verifies expectations, paired with the
     * mock it produces. JUnit 3 builds a new test object for every test method, so each test
     * starts from fresh controls in the record state.
     */
    private MockControl workItemDaoCtrl = MockControl
        .createControl(WorkItemDao.class);
    private WorkItemDao workItemDao = (WorkItemDao) this.workItemDaoCtrl
        .getMock();
    private MockControl formSetInstDaoCtrl = MockControl
        .createControl(FormSetInstDao.class);
    private FormSetInstDao formSetInstDao = (FormSetInstDao) this.formSetInstDaoCtrl
        .getMock();
    private MockControl activityDaoControl = MockControl
        .createControl(ActivityDao.class);
    private ActivityDao activityDao = (ActivityDao) this.activityDaoControl
        .getMock();

    /**
     * The object under test, built in setUp and cleared in tearDown. Each test injects only the
     * DAO mocks it records calls on.
     */
    private WorkFlowImpl workFlow;

    @Override
    protected void setUp() throws Exception {
        super.setUp();

        this.workFlow = new WorkFlowImpl();
        // The cache manager with caching off hands out the activity row the DAO reads.
        this.workFlow.setCacheManager(new CacheManagerImpl() { public ActivityVO getActivity(int actId, boolean loadParticipants) { return activityDao.getActivity(actId); } });
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        this.workFlow = null;
    }


    public void testIsActivityCompletedHasSubFlow() {
        // test subFlow in a certain act
        // we firstly get subFlow Id and then read subFlow size equal one so
        // that it would not condition if judgement and then read the number
        // of workItem for the sub act by its status
        List list = new ArrayList();
        list.add(new Integer(8));
        // Records the sub-flow lookup for the activity's subFlow 8 as a one-element list. Each
        // setReturnValue binds to the last call recorded on that same control.
        this.activityDao.getActIdListBySubFlowIdList(list);
        List idList = new ArrayList();
        List statusList = new ArrayList();
        this.activityDaoControl.setReturnValue(idList);
        // The sub-flow lookup returns an empty id list, so the status query is expected with that
        // empty list plus form set instance 100 and flow instance -1, the values later passed to
        // isActivityCompleted.
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, 100, -1);
        this.workItemDaoCtrl.setReturnValue(statusList);
        // Switching both controls to replay ends recording, and calls made from here on are
        // checked against what was recorded.
        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(100);
        ActivityVO act = new ActivityVO();
        act.setSubFlow(8);
        act.setType((short) 4);
        // Only the DAO call sequence is checked here; the return value is not asserted.
        this.workFlow.isActivityCompleted(100, -1, act);
        // verify fails if a recorded call never happened; an unrecorded call would already have
        // failed during replay.
        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }

    public void testIsActivityCompletedHasNoSubFlow1() {
        // test no sub
        List idList = new ArrayList();
        List statusList = new ArrayList();
        idList.add(new Integer(600));
        // The activity has the same subFlow 8 as the first test but no type 4. The activity mock
        // is replayed with nothing recorded, so any sub-flow lookup would fail the test, and the
        // status query uses the activity's own id 600 alone.
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, 100, -1);
        this.workItemDaoCtrl.setReturnValue(statusList);
        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(100);
        ActivityVO act = new ActivityVO();
        act.setId(600);
        act.setSubFlow(8);
        // No status rows at all yields 0.
        assertEquals("Correct return value", 0, this.workFlow.isActivityCompleted(100, -1, act));
        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }

    public void testIsActivityCompletedHasNoSubFlow2() {
        // test no sub and status size over one
        List idList = new ArrayList();
        List statusList = new ArrayList();
        idList.add(new Integer(600));
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, 100, -1);
        Map map = new HashMap();
        // Rows are maps keyed status (a Short) and workItem_number (an Integer). One row with
        // status 9 and count 2 yields 2.
        map.put("status", new Short((short) 9));
        map.put("workItem_number", new Integer(2));
        statusList.add(map);
        this.workItemDaoCtrl.setReturnValue(statusList);
        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);

        ActivityVO act = new ActivityVO();
        act.setId(600);
        act.setSubFlow(8);


        assertEquals("Correct return value", 2, this.workFlow.isActivityCompleted(100, -1, act));
        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }

    public void testIsActivityCompletedHasNoSubFlow3() {
        // test no sub and status size over one
        List idList = new ArrayList();
        List statusList = new ArrayList();
        idList.add(new Integer(600));
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, 100, -1);
        Map map = new HashMap();
        // Same count 2 as the previous test but status 2, and the result becomes 1, so the
        // returned value follows the row's status rather than echoing the count.
        map.put("status", new Short((short) 2));
        map.put("workItem_number", new Integer(2));
        statusList.add(map);
        this.workItemDaoCtrl.setReturnValue(statusList);
        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);

        ActivityVO act = new ActivityVO();
        act.setId(600);
        act.setSubFlow(8);

        assertEquals("Correct return value", 1, this.workFlow.isActivityCompleted(100, -1, act));
        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }

    public void testGetFromActivitiesWhenSameFlow() {
        // when same flow return all pre activity
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act3.setId(1001);
        act3.setProcInfoId(new Integer(500));

        this.activityDaoControl.setReturnValue(act1);
        this.activityDao.getActivityListByToActId(1001, "full");
        List actList = new ArrayList();
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);

        this.activityDaoControl.replay();
        
        this.workFlow.setActivityDao(this.activityDao);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        this.workFlow.getFromActivities(workItem, act3, "full");
        this.activityDaoControl.verify();
    }

    public void testGetFromActivitiesWhenNotSameFlow1() {
        //parent act is sub and it is same sub as the destination
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        ActivityVO act4 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act3.setProcInfoId(new Integer(600));

        act4.setId(998);

        this.activityDaoControl.setReturnValue(act1);
        // The current activity is in flow 500 but the destination in 600. The parent activity is
        // therefore looked up by the work item's parentActId 999 and sub-flow id 600, and
        // predecessors are read for the returned parent, 998.
        this.activityDao.getParentActByParActIdAndSubFlowId(999, 600);
        this.activityDaoControl.setReturnValue(act4);
        this.activityDao.getActivityListByToActId(998, "full");
        List actList = new ArrayList();
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);

        this.activityDaoControl.replay();
        
        this.workFlow.setActivityDao(this.activityDao);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        workItem.setParentActId(999);
        this.workFlow.getFromActivities(workItem, act3, "full");
        this.activityDaoControl.verify();
    }

    public void testGetFromActivitiesWhenNotSameFlow2() {
        //back policy, back from child sub, current wi does not have parent task
        //then return a list of from act in father flow
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        ActivityVO act4 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act3.setProcInfoId(new Integer(600));

        act4.setId(998);

        this.activityDaoControl.setReturnValue(act1);
        // With parentActId 0, the parent lookup uses the work item's own activity id 1000 instead;
        // the rest of the path matches the previous test.
        this.activityDao.getParentActByParActIdAndSubFlowId(1000, 600);
        this.activityDaoControl.setReturnValue(act4);
        this.activityDao.getActivityListByToActId(998, "full");
        List actList = new ArrayList();
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);

        this.activityDaoControl.replay();
        
        this.workFlow.setActivityDao(this.activityDao);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        workItem.setParentActId(0);
        this.workFlow.getFromActivities(workItem, act3, "full");
        this.activityDaoControl.verify();
    }

    public void testGetUsersWithoutWorkItems() {
        // test get list of name without work item
        // the purpose  is compute the recieve list without delegant participants
        ArrayList partiList = new ArrayList();
        ParticipantVO parti = new ParticipantVO();
        ParticipantVO parti1 = new ParticipantVO();
        parti.setObjectId(8);
        parti1.setObjectId(2);
        partiList.add(parti);
        partiList.add(parti1);

        Map map = new HashMap();
        map.put("formsetInstId", new Integer(1000));
        map.put("list", partiList);
        map.put("actType", new Short((short) 1));
        map.put("actId", new Integer(0));
        // The map must equal this one exactly: formsetInstId 1000 (no flowInstId for -1), the same
        // participant list, actType 1 and the activity's id 0. Any other key or value fails the
        // expectation.
        this.workItemDao.getDeleIdAndReceiIDByMap(map);
        List result = new ArrayList();
        // One row naming delegant 2 and receiver 8, the objectIds of both input participants.
        Map map1 = new HashMap();
        map1.put("delegant_id", new Integer(2));
        map1.put("receiver_id", new Integer(8));
        result.add(map1);
        this.workItemDaoCtrl.setReturnValue(result);

        this.workItemDaoCtrl.replay();
        this.workFlow.setWorkItemDao(this.workItemDao);
        // Passes flowInstId -1 and a null last argument. Given the row pairing delegant 2 with
        // receiver 8, the asserted result is an empty list rather than the two-participant input.
        List list = this.workFlow.getUsersWithoutWorkItems(new ActivityVO(), 1000, -1, partiList, null);
        ArrayList partiList1 = new ArrayList();
        ParticipantVO parti2 = new ParticipantVO();
        parti.setObjectId(2);
        partiList.add(parti2);
        assertEquals("Correctly return list", partiList1, list);
        this.workItemDaoCtrl.verify();
    }


    public void testCompleteEncyclicWorkItems() {
        // test that update status of encyclical work items
        Map map = new HashMap();
        List userNeedToSend = new ArrayList();
        map.put("list", userNeedToSend);
        WorkItemVO workItem = new WorkItemVO();
        // The instance ids come from a work item that was never set, so the code under test must
        // read them from the work item itself. The map has only the keys list, formsetInstId and
        // flowInstId.
        map.put("formsetInstId", new Integer(workItem.getFormSetInstId()));
        map.put("flowInstId", new Integer(workItem.getFlowInstId()));
        // A void call needs no setReturnValue. Recording it once makes one matching call expected,
        // and verify fails if that call is missing.
        this.workItemDao.updateEncyclicWorkItemsByInstIdAndReceivId(map);
        this.workItemDaoCtrl.replay();

        this.workFlow.setWorkItemDao(this.workItemDao);
        this.workFlow.completeEncyclicWorkItems(workItem, userNeedToSend);
        this.workItemDaoCtrl.verify();
    }

    public void testFindRelevantWorkItems() {
        // test getWorkItemListByIdMap from dao
        Map map = new HashMap();
        List participants = new ArrayList();
        map.put("list", participants);
        map.put("formsetInstId", new Integer(1000));
        map.put("flowInstId", new Integer(-1));
        map.put("actId", new Integer(500));
        // Arguments 500, 1000, -1 and the participant list land under actId, formsetInstId,
        // flowInstId and list. Unlike in getUsersWithoutWorkItems, flowInstId -1 stays in the map
        // here.
        this.workItemDao.getWorkItemListByIdMap(map);
        this.workItemDaoCtrl.setReturnValue(new ArrayList());
        this.workItemDaoCtrl.replay();
        this.workFlow.setWorkItemDao(this.workItemDao);
        this.workFlow.findRelevantWorkItems(500, 1000, -1, participants);
        this.workItemDaoCtrl.verify();
    }

    public void testGetUsersWithWorkItemsAllCompleted1() {
        // test getCompletedMapListByScrAcAndInstAndActId from dao
        this.workItemDao.getCompletedMapListByScrAcAndInstAndActId(100, 200, -1, 6, 50);

        List list = new ArrayList();
        this.workItemDaoCtrl.setReturnValue(list);
        this.workItemDaoCtrl.replay();
        this.workFlow.setWorkItemDao(this.workItemDao);
        List partiList = new ArrayList();
        ParticipantVO parti = new ParticipantVO();
        parti.setObjectId(6);
        partiList.add(parti);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(200);
        workItem.setActivityId(50);
        ActivityVO destActivityVO = new ActivityVO();
        destActivityVO.setId(100);

        // With no completed rows, the participant list comes back equal to the input.
        assertEquals("Correct participant List", partiList, this.workFlow
            .getUsersWithWorkItemsAllCompleted(workItem, destActivityVO, partiList));
        this.workItemDaoCtrl.verify();
    }

    public void testGetUsersWithWorkItemsAllCompleted2() {
        // test getCompletedMapListByScrAcAndInstAndActId from dao
        this.workItemDao.getCompletedMapListByScrAcAndInstAndActId(100, 200, -1, 6, 50);

        List list = new ArrayList();
        List idList = new ArrayList();
        List wList = new ArrayList();
        Map map1 = new HashMap();
        map1.put("id", new Integer(700));
        map1.put("status", new Short((short) 9));
        map1.put("act_id", new Integer(50));
        list.add(map1);
        this.workItemDaoCtrl.setReturnValue(list);
        // The id goes in as the String "700", not as the row's Integer. The list the method builds
        // must hold that String for the expectation to match.
        idList.add("700");
        // The completed row's id 700 is passed on as a one-element list of job names. The row
        // returned for it, status 1, must remove participant 6 from the result.
        this.workItemDao.getMapListByJobNameList(idList);
        Map map = new HashMap();
        map.put("id", new Integer(900));
        map.put("status", new Short((short) 1));
        map.put("act_id", new Integer(50));
        wList.add(map);
        this.workItemDaoCtrl.setReturnValue(wList);
        this.workItemDaoCtrl.replay();
        this.workFlow.setWorkItemDao(this.workItemDao);
        List partiList = new ArrayList();
        ParticipantVO parti = new ParticipantVO();
        parti.setObjectId(6);
        partiList.add(parti);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(200);
        workItem.setActivityId(50);
        ActivityVO destActivityVO = new ActivityVO();
        destActivityVO.setId(100);
        assertEquals("Correct participant List", 0, this.workFlow
            .getUsersWithWorkItemsAllCompleted(workItem, destActivityVO, partiList).size());
        this.workItemDaoCtrl.verify();
    }

    public void testGetNotCompletedUserNumber() {
        List subFlowIdList = new ArrayList();
        List list1 = new ArrayList();
        List list2 = new ArrayList();
        List list3 = new ArrayList();
        subFlowIdList.add(new Integer(700));
        list1.add(new Integer(800));
        list3.add(new Integer(900));
        list2.add(new Integer(900));
        list2.add(new Integer(800));
        this.activityDao.getActIdListBySubFlowIdList(subFlowIdList);
        this.activityDaoControl.setReturnValue(list1);
        // The status query expects [900, 800]: the map's idList entry 900 first, then 800 returned
        // for sub-flow 700. List.equals is order-sensitive, so the reverse order would not match.
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(list2, 100, -1);
        Map map1 = new HashMap();
        map1.put("subFlowIdList", subFlowIdList);
        map1.put("idList", list3);

        this.workItemDaoCtrl.setReturnValue(new ArrayList());
        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);

        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(100);
        // Passes form set instance 100 and the map holding both lists. Only the two DAO calls are
        // verified, not the result.
        this.workFlow.getNotCompletedUserNumber(workItem, map1);

        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }

    public void testGetIdAndSubIdMapFromActivities1() {
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        ActivityVO act4 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act2.setId(1100);
        act2.setSubFlow(50);
        // Type 1 predecessor, so the result map's idList carries its id 1100.
        act2.setType((short) 1);

        act3.setProcInfoId(new Integer(600));

        act4.setId(998);

        this.activityDaoControl.setReturnValue(act1);
        this.activityDao.getParentActByParActIdAndSubFlowId(999, 600);
        this.activityDaoControl.setReturnValue(act4);
        // This method reads predecessors in "part" mode, whereas the getFromActivities tests above
        // record "full".
        this.activityDao.getActivityListByToActId(998, "part");
        List actList = new ArrayList();
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);
        this.activityDaoControl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        workItem.setParentActId(999);
        Map map = this.workFlow.getIdAndSubIdMapFromActivities(workItem, act3);
        List idList = (List) map.get("idList");
        assertEquals("correct act id", 1100, ((Integer) idList.get(0)).intValue());
        this.activityDaoControl.verify();
    }

    public void testGetIdAndSubIdMapFromActivities2() {
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        ActivityVO act4 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act2.setId(1100);
        act2.setSubFlow(50);
        // Same predecessor with type 4 instead, so its sub-flow id 50 lands in subFlowIdList.
        act2.setType((short) 4);

        act3.setProcInfoId(new Integer(600));

        act4.setId(998);

        this.activityDaoControl.setReturnValue(act1);
        this.activityDao.getParentActByParActIdAndSubFlowId(999, 600);
        this.activityDaoControl.setReturnValue(act4);
        this.activityDao.getActivityListByToActId(998, "part");
        List actList = new ArrayList();
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);
        this.activityDaoControl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        workItem.setParentActId(999);
        Map map = this.workFlow.getIdAndSubIdMapFromActivities(workItem, act3);
        List subFlowIdList = (List) map.get("subFlowIdList");
        assertEquals("correct subFlow id", 50, ((Integer) subFlowIdList.get(0)).intValue());
        this.activityDaoControl.verify();
    }

    public void testIsCountLimit() {
        this.workItemDao.getCompletedMapListByScrAcAndInstAndActId(100, 200, -1, 6, 50);
        List list = new ArrayList();
        this.workItemDaoCtrl.setReturnValue(list);
        List partiList = new ArrayList();
        ParticipantVO parti = new ParticipantVO();
        parti.setObjectId(6);
        partiList.add(parti);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setFormSetInstId(200);
        workItem.setActivityId(50);
        ActivityVO destActivityVO = new ActivityVO();
        destActivityVO.setId(100);
        // humanCount -1, countLimit 0 and transitionLimit 0, with no completed rows for
        // participant 6, make isCountLimit return true.
        destActivityVO.setHumanCount(-1);
        destActivityVO.setCountLimit((short) 0);
        destActivityVO.setTransitionLimit((short) 0);

        this.workItemDaoCtrl.replay();
        this.workFlow.setWorkItemDao(this.workItemDao);
        assertEquals("Correct return flag", true, this.workFlow.isCountLimit(workItem, destActivityVO, partiList));
        this.workItemDaoCtrl.verify();
    }

    public void testIsTransitionLimit1() {
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act3.setId(1001);
        act3.setProcInfoId(new Integer(500));

        this.activityDaoControl.setReturnValue(act1);
        this.activityDao.getActivityListByToActId(1001, "full");
        List actList = new ArrayList();
        // Same flow as the destination and an empty predecessor list. No work item DAO is injected
        // in this test, and the asserted result is false.
        this.activityDaoControl.setReturnValue(actList);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        this.activityDaoControl.replay();
        this.workFlow.setActivityDao(this.activityDao);

        assertEquals("Correct reutn value", false, this.workFlow.isTransitionLimit(workItem, act3));
        this.activityDaoControl.verify();
    }

    public void testIsTransitionLimit2() {
        this.activityDao.getActivity(1000);
        ActivityVO act1 = new ActivityVO();
        ActivityVO act2 = new ActivityVO();
        ActivityVO act3 = new ActivityVO();
        ActivityVO act4 = new ActivityVO();

        act1.setId(1000);
        act1.setProcInfoId(new Integer(500));

        act3.setProcInfoId(new Integer(600));

        act4.setId(998);

        this.activityDaoControl.setReturnValue(act1);
        this.activityDao.getParentActByParActIdAndSubFlowId(999, 600);
        this.activityDaoControl.setReturnValue(act4);
        this.activityDao.getActivityListByToActId(998, "full");
        List actList = new ArrayList();
        // Cross-flow case whose only predecessor is a type 4 activity with sub-flow 8.
        // isTransitionLimit therefore goes on into the same sub-flow status check as
        // testIsActivityCompletedHasSubFlow.
        act2.setSubFlow(8);
        act2.setId(100);
        act2.setType((short) 4);
        actList.add(act2);
        this.activityDaoControl.setReturnValue(actList);

        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(1000);
        workItem.setParentActId(999);
        List list = new ArrayList();
        list.add(new Integer(8));
        // MockControl.createControl is unordered across calls, so recording these after the parent
        // and predecessor lookups does not fix the order the method must call them in.
        this.activityDao.getActIdListBySubFlowIdList(list);
        List idList = new ArrayList();
        List statusList = new ArrayList();
        this.activityDaoControl.setReturnValue(idList);
        this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, 100, -1);
        this.workItemDaoCtrl.setReturnValue(statusList);
        this.activityDaoControl.replay();
        this.workItemDaoCtrl.replay();

        this.workFlow.setActivityDao(this.activityDao);
        this.workFlow.setWorkItemDao(this.workItemDao);
        // Set before the call because the recorded status query expects form set instance 100.
        workItem.setFormSetInstId(100);
        assertEquals("Correct reutn value", false, this.workFlow.isTransitionLimit(workItem, act3));
        this.activityDaoControl.verify();
        this.workItemDaoCtrl.verify();
    }
}
