/*
 * Unit tests for TimeLimitServiceImpl built on EasyMock's MockControl, following a record, replay,
 * inject, invoke, verify cycle. In each test, calls made on a mock before replay() are recorded as
 * expectations, and the non-void ones get their return value from setReturnValue. The mocks are
 * then switched to replay, handed to the service through its setters, and the service method is
 * called. verify() fails the test if any recorded call did not happen, and in replay state an
 * unrecorded call fails at once. Together the tests pin down which DAO checks setTimeLimit makes
 * for each objectType before it inserts.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.TimeLimitDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.TimeLimitVO;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.MockControl;

/**
 * TimeLimitServiceImpl 测试类
 */
public class TimeLimitServiceImplTest extends TestCase {
    /**
     * A fresh service is built in setUp for every test, so no DAO injected in one test carries
     * over to the next.
     */
    private TimeLimitServiceImpl timeLimitService;

    /**
     * JUnit 3 creates a new test-case instance per test method, so these field initialisers give
     * each test its own untouched mocks. Mocks used by only some tests are instead created inside
     * those tests.
     */
    private MockControl formDaoControl = MockControl.createControl(FormDao.class);
    private FormDao formDao = (FormDao) formDaoControl.getMock();
    private MockControl timeLimitDaoCtrl = MockControl.createControl(TimeLimitDao.class);
    private TimeLimitDao timeLimitDao = (TimeLimitDao) timeLimitDaoCtrl.getMock();
    private MockControl workItemDaoCtrl = MockControl.createControl(WorkItemDao.class);
    private WorkItemDao workItemDao = (WorkItemDao) workItemDaoCtrl.getMock();
    
    
    protected void setUp() throws Exception {
        super.setUp();
        timeLimitService = new TimeLimitServiceImpl();
    }

    
    protected void tearDown() throws Exception {
        super.tearDown();
        timeLimitService = null;
    }

    
    /**
     * 测试修改时限信息，修改时
     */
    public void testSetTimeLimitWhenUpdate() {
        // The id is set to 10 here but not in the insert tests; this is the only difference the
        // tests show between the update path and the insert path.
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setId(10);
        timeLimit.setObjectId(100);        
        
        timeLimit.setObjectType((short)1);
        // Recording this void call expects exactly one updateTimeLimit with an argument equal to
        // timeLimit. Since formDao is neither replayed nor injected, any existence check on this
        // path would make the test fail.
        timeLimitDao.updateTimeLimit(timeLimit);
        timeLimitDaoCtrl.replay();
        timeLimitService.setTimeLimitDao(timeLimitDao);
        timeLimitService.setTimeLimit(timeLimit);
        timeLimitDaoCtrl.verify();     
    }
   
    /**
     * 测试新增时限信息，根据Type = 1
     */
    public void testSetTimeLimitWhenTypeEquals1() {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setObjectId(100);        
        timeLimit.setObjectType((short)1);
        // For type 1, the test expects the service to confirm that a form exists for objectId
        // (100) before inserting; the mock returns true so the insert goes ahead.
        formDao.isHasForm(timeLimit.getObjectId());
        formDaoControl.setReturnValue(true);
        timeLimitDao.insertTimelimit(timeLimit);        
        // Every control that was recorded must be replayed before the service runs, or its mock
        // would still be recording rather than answering.
        formDaoControl.replay();
        timeLimitDaoCtrl.replay();        
        timeLimitService.setFormDao(formDao);
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        timeLimitService.setTimeLimit(timeLimit);
        formDaoControl.verify();
        timeLimitDaoCtrl.verify();        
    }
    
    /**
     * 测试新增时限信息，根据Type = 2
     */
    public void testSetTimeLimitWhenTypeEquals2() {
        // ActivityDao is needed only by the type 2 and type 4 tests, so it is created locally
        // here.
        MockControl activityControl = MockControl.createControl(ActivityDao.class);
        ActivityDao activityDao = (ActivityDao)activityControl.getMock();

        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setObjectId(100);        
        timeLimit.setObjectActivityId(200);
        timeLimit.setObjectType((short)2);
        
        // Type 2 expects two checks, the form by objectId (100) and the activity by
        // objectActivityId (200), and both must return true before the insert.
        formDao.isHasForm(timeLimit.getObjectId());
        formDaoControl.setReturnValue(true);
        
        activityDao.isHasActivityById(timeLimit.getObjectActivityId());
        activityControl.setReturnValue(true);
        
        timeLimitDao.insertTimelimit(timeLimit);        
        
        formDaoControl.replay();
        activityControl.replay();
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setFormDao(formDao);
        timeLimitService.setActivityDao(activityDao);
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.setTimeLimit(timeLimit);
        
        formDaoControl.verify();
        activityControl.verify();
        timeLimitDaoCtrl.verify();        
    }

    /**
     * 测试新增时限信息，根据Type = 3
     */
    public void testSetTimeLimitWhenTypeEquals3() {
        MockControl formSetInstDaoCtrl = MockControl.createControl(FormSetInstDao.class);
        FormSetInstDao formSetInstDao = (FormSetInstDao)formSetInstDaoCtrl.getMock();

        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimit.setObjectId(100);        
        timeLimit.setObjectType((short)3);
        
        // Type 3 checks a form set instance by objectId rather than a form, and uses no FormDao.
        formSetInstDao.isExistInstById(timeLimit.getObjectId());
        formSetInstDaoCtrl.setReturnValue(true);
        
        timeLimitDao.insertTimelimit(timeLimit);        
        
        formSetInstDaoCtrl.replay();
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setFormSetInstDao(formSetInstDao);
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.setTimeLimit(timeLimit);
        
        formSetInstDaoCtrl.verify();
        timeLimitDaoCtrl.verify();        
    }
    
    /**
     * 测试新增时限信息，根据Type = 4
     */
    public void testSetTimeLimitWhenTypeEquals4() {
        MockControl formSetInstDaoCtrl = MockControl.createControl(FormSetInstDao.class);
        FormSetInstDao formSetInstDao = (FormSetInstDao)formSetInstDaoCtrl.getMock();

        MockControl activityControl = MockControl.createControl(ActivityDao.class);
        ActivityDao activityDao = (ActivityDao)activityControl.getMock();

        TimeLimitVO timeLimit = new TimeLimitVO();
        // The object id is never set, so the two recorded checks match whatever default
        // getObjectId returns, which is the same value the service passes on.
        timeLimit.setObjectType((short)4);
        
        formSetInstDao.isExistInstById(timeLimit.getObjectId());
        formSetInstDaoCtrl.setReturnValue(true);
        
        // Type 4 expects both the instance check and a check for an activity tied to that form set
        // instance, both keyed by the same objectId.
        activityDao.hasActivityByFormsetInstId(timeLimit.getObjectId());
        activityControl.setReturnValue(true);
        
        timeLimitDao.insertTimelimit(timeLimit);        
        
        formSetInstDaoCtrl.replay();
        activityControl.replay();
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setFormSetInstDao(formSetInstDao);
        timeLimitService.setActivityDao(activityDao);
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.setTimeLimit(timeLimit);
        
        formSetInstDaoCtrl.verify();
        activityControl.verify();
        timeLimitDaoCtrl.verify();        
    }

    
    /**
     * 测试新增时限信息，根据Type = 5
     */
    public void testSetTimeLimitWhenTypeEquals5() {

        TimeLimitVO timeLimit = new TimeLimitVO();

        timeLimit.setObjectType((short)5);
        
        // Type 5 expects the target work item to exist before the insert.
        workItemDao.isWorkItemExists(timeLimit.getObjectId());
        workItemDaoCtrl.setReturnValue(true);
        
        timeLimitDao.insertTimelimit(timeLimit);        
        
        workItemDaoCtrl.replay();
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setWorkItemDao(workItemDao);
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.setTimeLimit(timeLimit);
        
        // The order of the verify calls does not matter, since each control checks only its own
        // recorded calls.
        timeLimitDaoCtrl.verify();        
        workItemDaoCtrl.verify();
    }

    /**
     * testGetTimeLimit
     */
    public void testGetTimeLimit() {

        timeLimitDao.getTimeLimitById(1000);
        timeLimitDaoCtrl.setReturnValue(new TimeLimitVO());
        
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        // Only the delegation to getTimeLimitById(1000) is checked; the returned VO is not
        // asserted.
        timeLimitService.getTimeLimit(1000);
        timeLimitDaoCtrl.verify();        
    }

    
    /**
     * testGetTimeLimitByTypeAndObject
     */
    public void testGetTimeLimitByTypeAndObject() {

        // The arguments must match exactly: type 6, object 1000, activity 200. The empty list is
        // just something to return.
        timeLimitDao.getByTypeAndObjectAndActId((short)6, 1000, 200);
        List list = new ArrayList();
        timeLimitDaoCtrl.setReturnValue(list);
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.getTimeLimitByTypeAndObject((short)6, 1000, 200);
        timeLimitDaoCtrl.verify();   
              
    }

    /**
     * 测试 testRemoveTimeLimit
     */
    public void testRemoveTimeLimit() {

        // Removal is expected to check for the record first and then delete it, both by id 1000; a
        // false result here would make the delete expectation fail at verify.
        timeLimitDao.isHasTimeLimitById(1000);
        timeLimitDaoCtrl.setReturnValue(true);
        
        timeLimitDao.delTimeLimitById(1000);        
        timeLimitDaoCtrl.replay();        
        
        timeLimitService.setTimeLimitDao(timeLimitDao);        
        
        timeLimitService.removeTimeLimit(1000);
        timeLimitDaoCtrl.verify();   
              
    }

}
