/*
 * Unit tests for FormInstServiceImpl that use EasyMock MockControl mocks of the instance manager,
 * instance DAO and cache manager, plus work item and file DAO mocks built inside single tests.
 * Each test records the calls it expects on a mock and sets their return values, switches the
 * control to replay, runs one service method and then calls verify, which fails if a recorded call
 * was not made. A call that was never recorded fails during replay. The lock tests fix the rules
 * of setLockToInst and removeLockFromInst: whether the cached lock is absent or held decides
 * between updating the DAO and throwing. setUp injects only the cache manager; each test injects
 * the other mocks it needs.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.domain.logic.FormSetInstManager;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class FormInstServiceImplTest extends TestCase
{
    /**
     * JUnit 3 creates a new test case object for each test method, so these mocks and controls
     * start fresh in every test and recordings never carry over.
     */
    private FormInstServiceImpl formInsService;

    /**
     * Each control drives the mock below it: calls made on the mock before replay() become
     * expectations, and calls made after it are checked against them.
     */
    private MockControl instManCtrl = MockControl
            .createControl(FormSetInstManager.class);

    private FormSetInstManager instMan = (FormSetInstManager) instManCtrl
            .getMock();

    private MockControl formSetInstDaoCtrl = MockControl
            .createControl(FormSetInstDao.class);

    private FormSetInstDao formSetInstDao = (FormSetInstDao) formSetInstDaoCtrl
            .getMock();

    /** The service keeps the locks of the instances in the cache manager. */
    private MockControl cacheManagerCtrl = MockControl.createControl(CacheManager.class);

    private CacheManager cacheManager = (CacheManager) cacheManagerCtrl.getMock();

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Every test gets a new service, so a collaborator injected by one test is not seen by
        // another.
        formInsService = new FormInstServiceImpl();
        formInsService.setCacheManager(cacheManager);
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        formInsService = null;
    }

    /**
     * 测试methods:
     * FormInstServiceImpl.newMissive(FormSetInstVO)
     * 
     * reference FormSetInstManager instMan;
     * 
     * 验证调用
     * instMan.setInitValue(FormSetInstVO)；
     * instMan.saveFormSetInst(FormSetInstVO)；
     * instMan.saveFormDataInst(FormSetInstVO)；
     * instMan.createWorkItem(FormSetInstVO)；
     */
    public void testNewMissive()
    {
        FormSetInstVO inst = new FormSetInstVO();
        // These four calls are recorded as expectations in this order; createWorkItem returns a
        // WorkItemVO, so it needs the return value set next.
        instMan.setInitValue(inst);
        instMan.saveFormSetInst(inst);
        instMan.saveFormDataInst(inst);
        instMan.createWorkItem(inst);
        // setReturnValue attaches to the most recently recorded call, here createWorkItem.
        instManCtrl.setReturnValue(new WorkItemVO());
        instManCtrl.replay();

        formInsService.setFormSetInstManager(instMan);
        formInsService.newMissive(inst);
        instManCtrl.verify();
    }

    /**
     * 测试methods:
     * FormInstServiceImpl.saveInst(FormSetInstVO)
     * 
     * reference FormSetInstDao formSetInstDao;
     * 
     * 验证调用
     * formSetInstDao.insertFormSetInst(FormSetInstVO)；
     * formSetInstDao.updateFormSetInst(FormSetInstVO)；
     * 
     * instMan.saveFormDataInst(FormSetInstVO)；
     * 
     * @throws MissiveLockedException
     */
    public void testSaveInst() throws MissiveLockedException
    {
        FormSetInstVO inst = new FormSetInstVO();
        // Both insert and update are recorded, so verify passes only if saveInst calls each of
        // them on this VO.
        formSetInstDao.insertFormSetInst(inst);
        formSetInstDao.updateFormSetInst(inst);
        instMan.saveFormDataInst(inst);
        formSetInstDaoCtrl.replay();
        instManCtrl.replay();

        formInsService.setFormSetInstDao(formSetInstDao);
        formInsService.setFormSetInstManager(instMan);
        formInsService.saveInst(inst);
        instManCtrl.verify();
        formSetInstDaoCtrl.verify();
    }

    /**
     * tests source:
     * public void removeInstByWorkItemId(int workItemId)
     * 
     * 预期结果:
     * 验证调用instMan.isStartActivity(int)
     * 验证调用instMan.removeInst(int)
     */
    public void testRemoveInstByWorkItemId()
    {
        MockControl workItemDaoCtl = MockControl.createControl(WorkItemDao.class);
        WorkItemDao workItemDao = (WorkItemDao)workItemDaoCtl.getMock();
        // Work item 600 sits at activity 50 of instance 60. isStartActivity(50) returns true and
        // removeInst(60) is expected, so the instance id removed must come from the work item.
        workItemDao.getWorkItemById(600);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(50);
        workItem.setParentActId(0);
        workItem.setFormSetInstId(60);
        workItem.setId(600);  
        workItemDaoCtl.setReturnValue(workItem);
        instMan.isStartActivity(50);
        instManCtrl.setReturnValue(true);
        instMan.removeInst(60);
        instManCtrl.replay();
        workItemDaoCtl.replay();
        formInsService.setWorkItemDao(workItemDao);
        formInsService.setFormSetInstManager(instMan);
        formInsService.removeInstByWorkItemId(600);
        instManCtrl.verify();
        workItemDaoCtl.verify();
    }
    
    /**
     * Same work item but with status 9. No removeInst is recorded, so the service must return
     * false without removing, and any removeInst call fails the test.
     */
    public void testRemoveInstByWorkItemIdWhenSubmitted()
    {
        MockControl workItemDaoCtl = MockControl.createControl(WorkItemDao.class);
        WorkItemDao workItemDao = (WorkItemDao)workItemDaoCtl.getMock();
        workItemDao.getWorkItemById(600);
        WorkItemVO workItem = new WorkItemVO();
        workItem.setActivityId(50);
        workItem.setFormSetInstId(60);
        workItem.setStatus((short) 9);
        workItemDaoCtl.setReturnValue(workItem);
        instMan.isStartActivity(50);
        instManCtrl.setReturnValue(true);
        instManCtrl.replay();
        workItemDaoCtl.replay();
        formInsService.setWorkItemDao(workItemDao);
        formInsService.setFormSetInstManager(instMan);
        assertFalse(formInsService.removeInstByWorkItemId(600));
        instManCtrl.verify();
    }
    
    /**
     * tests source:
     * public void removeInst(int inst)
     * 
     * 预期结果：
     * 验证instMan.removeInst(1000)调用
     * 
     */
    public void testRemoveInst()
    {
        // The id is passed straight through: removeInst(1000) must reach the manager with the same
        // id.
        instMan.removeInst(1000);
        instManCtrl.replay();  
        
        formInsService.setFormSetInstManager(instMan);
        formInsService.removeInst(1000);
        instManCtrl.verify();
    }
    
    /**
     * tests source:
     * public void setLockToInst(LockOfFormSetInstVO)
     * 
     * 预期结果：
     * 验证cacheManager.getFormsetInstLock(int)调用
     * 
     * 
     * @throws MissiveLockedException
     */
    public void testSetLockToInst() throws MissiveLockedException
    {
        // The lock is for instance 100, so the cache lookup is recorded with that id.
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        lockOfFrmSetInst.setInstId(100);
        cacheManager.getFormsetInstLock(100);
        // No lock counts as unlocked, so the service is expected to go on and add the lock.
        cacheManagerCtrl.setReturnValue(null);
        cacheManager.setLockToFormsetInst(lockOfFrmSetInst);
        cacheManagerCtrl.replay();
        // The DAO update is the recorded outcome of taking a free lock; verify fails unless the
        // service calls it with this same lock object.
        formSetInstDao.updateForAddLockByLockOfFormSetInst(lockOfFrmSetInst);
        formSetInstDaoCtrl.replay();
        formInsService.setFormSetInstDao(formSetInstDao);
        formInsService.setLockToInst(lockOfFrmSetInst);
        formSetInstDaoCtrl.verify();
    }
    
    /**
     * tests source:
     * public void setLockToInst(LockOfFormSetInstVO)
     * 
     * 预期结果：
     * 验证cacheManager.getFormsetInstLock(int)调用
     * 验证合理的异常抛出
     */
    public void testSetLockToInstWithException() 
    {
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        lockOfFrmSetInst.setInstId(100);
        // The requesting locker is 2, which differs from the locker 1 on the held lock below.
        lockOfFrmSetInst.setLockerId(2);
        cacheManager.getFormsetInstLock(100);
        // A lock held by another locker (1) counts as already locked. No update is recorded, so an
        // update call would also fail the test.
        LockOfFormSetInstVO held = new LockOfFormSetInstVO();
        held.setLockerId(1);
        cacheManagerCtrl.setReturnValue(held);
        cacheManagerCtrl.replay();
        formSetInstDaoCtrl.replay();
        formInsService.setFormSetInstDao(formSetInstDao);
        try{
            formInsService.setLockToInst(lockOfFrmSetInst);
            fail("出错了");  
        }catch(MissiveLockedException e){
            // Reaching this catch is the passing case.
            assertTrue(true);
        }
        formSetInstDaoCtrl.verify();
    }
    
    /**
     * tests source:
     * public LockOfFormSetInstVO getInstLock(int)
     * 
     * 预期结果：
     * 验证cacheManager.getFormsetInstLock(1000)调用
     * 
     * 
     */
    public void testGetInstLock()
    {
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        cacheManager.getFormsetInstLock(1000);
        // Only the cache manager call is verified; the returned lock object is not inspected.
        cacheManagerCtrl.setReturnValue(lockOfFrmSetInst);
        cacheManagerCtrl.replay();
        formInsService.setFormSetInstDao(formSetInstDao);
        formInsService.getInstLock(1000);
        cacheManagerCtrl.verify();
    }

    /**
     * tests source:
     * public void removeLockFromInst(int)
     * 
     * 预期结果：
     * 验证cacheManager.getFormsetInstLock(1000)调用
     * 
     * 
     * @throws MissiveNotLockedException
     */    
    public void testRemoveLockFromInst() throws MissiveNotLockedException
    {
        // Recorded in order: lookup of instance 1000, cache removal and then the DAO update for
        // the same id.
        cacheManager.getFormsetInstLock(1000);
        // A positive locker id (3) means a lock exists, so the remove update is expected.
        LockOfFormSetInstVO held = new LockOfFormSetInstVO();
        held.setLockerId(3);
        cacheManagerCtrl.setReturnValue(held);
        cacheManager.removeLockFromFormsetInst(1000);
        cacheManagerCtrl.replay();
        formSetInstDao.updateForRemoveIntLockById(1000);
        formSetInstDaoCtrl.replay();
        formInsService.setFormSetInstDao(formSetInstDao);
        formInsService.removeLockFromInst(1000);
        formSetInstDaoCtrl.verify();
    }

    /**
     * tests source:
     * public void removeLockFromInst(int)
     * 
     * 预期结果：
     * 验证cacheManager.getFormsetInstLock(1000)调用
     * 验证合理的异常抛出
     * 
     * 
     */    
    public void testRemoveLockFromInstWithException()
    {
        cacheManager.getFormsetInstLock(1000);
        // No lock means there is nothing to remove, so MissiveNotLockedException is expected and no
        // update is recorded.
        cacheManagerCtrl.setReturnValue(null);
        cacheManagerCtrl.replay();
        formSetInstDaoCtrl.replay();
        formInsService.setFormSetInstDao(formSetInstDao);
        try{
            formInsService.removeLockFromInst(1000);
            // Reaching this line means no exception was thrown, which fails the test.
            fail("出错了！");
        }catch(MissiveNotLockedException e){
            assertTrue(true);
        }
        formSetInstDaoCtrl.verify();
    }
    
    /**
     * tests source:
     * public FormDraftOfFormInstVO getDraftFromInst(int instId)
     * 
     * 预期结果：
     * 验证调用formSetInstDao.isExistInstById(int)以及fileDao.getFormDraftByObjectId(int)
     * 
     * 
     */
    public void testGetDraftFromInst(){
        MockControl fileDaoCtrl = MockControl.createControl(FileDao.class);
        FileDao fileDao = (FileDao)fileDaoCtrl.getMock();
        // The existence check returns true, so the service is expected to go on and fetch the
        // draft by the same id 1000; verifying both controls requires both calls.
        formSetInstDao.isExistInstById(1000);
        formSetInstDaoCtrl.setReturnValue(true);
        fileDao.getFormDraftByObjectId(1000);
        fileDaoCtrl.setReturnValue(new FormDraftOfFormInstVO());
        fileDaoCtrl.replay();
        formSetInstDaoCtrl.replay();
        formInsService.setFileDao(fileDao);
        formInsService.setFormSetInstDao(formSetInstDao);
        formInsService.getDraftFromInst(1000);
        fileDaoCtrl.verify();
        formSetInstDaoCtrl.verify();
    }
}
