/*
 * Unit-tests ActivitySqlMapDao against a MockSqlMapClientTemplate, which records whether a query
 * or update ran and under which statement name. A mocked "ACTIVITY" sequence supplies ids. Each
 * test calls one DAO method and checks the flag and statement name the mock saw. The tests that
 * create ids first record getNextId() on the control and replay it, then verify it afterwards.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.ActivityVO;

import java.util.ArrayList;

public class ActivityDaoSqlMapTest extends AbstractDaoSqlMapTest {
    private ActivitySqlMapDao activityDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The anonymous subclass hands the DAO the mock sequence only for the name "ACTIVITY"; any
        // other name gets null, so a DAO method that asks for the wrong sequence fails with
        // NullPointerException.
        activityDao = new ActivitySqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "ACTIVITY".equals(seqName) ? sequenceDao : null; } };
        activityDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        activityDao = null;
    }

    public void testGetActivity() {
        activityDao.getActivity(100);
        assertTrue("getActivity() method called", 
                   mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, 
                     "getActivityById");
    }

    public void testInsertActivity() {
        // In record mode this call registers one expected getNextId() on the mock, which the DAO
        // gets from getSequenceDao; setReturnValue answers the last call recorded on that control.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        ActivityVO activity = new ActivityVO();
        activityDao.insertActivity(activity);
        assertTrue("insertActivity() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, 
                     "insertActivity");
        // Fails unless getNextId() was called exactly as recorded, once.
        seqDaoControl.verify();
    }

    /**
     * updateActivity draws no id, so the sequence control is never replayed here.
     */
    public void testUpdateActivity() {
        ActivityVO activity = new ActivityVO();
        activityDao.updateActivity(activity);
        assertTrue("updateActivity() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, 
                     "updateActivity");
    }

    public void testDelActivity() {
        activityDao.delActivity(100);
        assertTrue("delActivity() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, 
                     "delActivity");
    }

    /**
     * The DAO runs the id-list query before its delete, and the assertion expects the name of the
     * final update statement, not the earlier query.
     */
    public void testDelActivityByProcId() {
        activityDao.delActivityByProcId(23);
        assertTrue("delActivityByProcId() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, 
                     "delActivityByProcId");
    }

    public void testInsertActivityByProcId() {
        // Same record-and-replay as in testInsertActivity: one getNextId() that returns 1000.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        // Old activity id 100 is copied into procedure 200; the new id must be the sequence value.
        // The copy reads the old row first, so the mock answers that read with an empty ActivityVO.
        activityDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new ActivityVO(); } });
        int id = activityDao.insertActivityByProcId(100, 200);
        assertTrue("insertActivityByProcId() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "insertActivity");
        // Traced: getNextId() returns 1000, the DAO sets that id on the copied VO, and returns
        // 1000.
        assertEquals("Correct activity id", 1000, id);
        seqDaoControl.verify();
    }


    public void testGetActivitiesByProcId() {
        activityDao.getActivityIdListByProcId(100);
        assertTrue("getActivitiesByProcId() method called", 
                   mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "getActivitiesByProcId");
    }

    /**
     * delActivitiesByFlowId also queries the flow's activity ids first; the check is on the final
     * delete statement.
     */
    public void testDelActivitiesByFlowId() {
        activityDao.delActivitiesByFlowId(100);
        assertTrue("delActivitiesByProcIds() method called", 
                   mockSqlMapClientTemplate.updateCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "delActivitiesByFlowId");
    }

    /**
     * isHasActivityById goes through getId, which the test expects to reach queryForObject.
     */
    public void testIsHasActivityById() {
        activityDao.isHasActivityById(100);
        assertTrue("isHasActivityById() method called", 
                   mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "isHasActivityById");
    }

    /**
     * The "full" branch also loads the script of each returned activity.
     */
    public void testGetActivityListByToActIdFull() {
        activityDao.getActivityListByToActId(100, "full");
        assertTrue("getActivityListByToActId() method called", 
                   mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "getActivityListByToActIdFull");        
    }
    /**
     * Any flag other than "full", here "part", takes the part query.
     */
    public void testGetActivityListByToActIdPart() {
        activityDao.getActivityListByToActId(100, "part");
        assertTrue("getActivityListByToActId() method called", 
                   mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "getActivityListByToActIdPart");
    }
     public void testGetParentActByParActIdAndSubFlowId() {
        activityDao.getParentActByParActIdAndSubFlowId(100, 200);
        assertTrue("getParentActByParActIdAndSubFlowId() method called", 
                   mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "getParentActByParActIdAndSubFlowId"); 
     }
      /**
       * An empty list passes straight through as the statement parameter.
       */
      public void testGetActIdListBySubFlowIdList() {
          activityDao.getActIdListBySubFlowIdList(new ArrayList());
          assertTrue("getActIdListBySubFlowIdList() method called", 
                     mockSqlMapClientTemplate.queryForListCalled);
          assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                       "getActIdListBySubFlowIdList"); 
      }
    /**
     * The two ids travel in a map; only the statement name and the queryForObject call are
     * checked.
     */
    public void testGetActIdByParentFlowAndSubFlowId() {
        activityDao.getActIdByParentFlowAndSubFlowId(100, 200);
        assertTrue("getActIdByParentFlowAndSubFlowId() method called", 
                   mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
                     "getActIdByParentFlowAndSubFlowId");
    }
}
