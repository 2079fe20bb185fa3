/*
 * Integration tests for the form set instance DAO, using the proc info, form set and form DAOs to
 * create parent rows. Each test inserts fresh instances, then calls the DAO method under test and
 * checks its result or reads the row back. The tests cover counts by process, form set and form,
 * setting and clearing a lock, existence, a status change, deletion and update. Several tests read
 * back through getFormSetInstById, so they also depend on that query mapping the columns they
 * check.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.Date;

/**
 * 表单集实例测试类.
 * 
 */
public class FormSetInstSqlMapDaoInteTest extends AbstractSpringDaoTest {

    /**
     * 表单集实例操作对象.
     */
    private FormSetInstDao formSetInstDao;
    
    /**
     * 流程信息操作对象.
     */
    private ProcInfoDao procInfoDao;
    
    /**
     * 表单集操作对象.
     */
    private FormsetDao formsetDao;
    
    
    /**
     * 表单操作对象.
     */
    private FormDao formDao;
    
    /**
     * 表单引用.
     * @param frmDao1 表单操作对象
     */
    public void setFormDao(FormDao frmDao1) {
        // These setters receive the DAOs the tests use; a test whose DAO setter was not called
        // fails with a NullPointerException.
        this.formDao = frmDao1;
    }
    
    /**
     * 表单集引用.
     * @param formsetDao1 表单集操作对象
     */
    public void setFormsetDao(FormsetDao formsetDao1) {
        this.formsetDao = formsetDao1;
    }
    
    /**
     * 流程信息引用.
     *
     * @param procInfoDao1 流程信息
     */
    public void setProcInfoDao(ProcInfoDao procInfoDao1) {
        this.procInfoDao = procInfoDao1;
    }
    
    
    /**
     * 表单集实例引用.
     * @param formSetInstDao1 表单集实例操作对象
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao1) {
        this.formSetInstDao = formSetInstDao1;
    }
    
    /**
     * 测试根据流程ID获取实例数.
     */
    public void testGetFormInsetCountByProcIdWithProc() {
        ProcInfoVO proc = new ProcInfoVO();
        this.procInfoDao.insertProcInfo(proc);
        
        FormSetInstVO inst = new FormSetInstVO();
        // Ties the instance to the new process, so a count by that process id is expected to give
        // exactly 1.
        inst.setProcInfoId(new Integer(proc.getId()));
        formSetInstDao.insertFormSetInst(inst);
        assertEquals("Correct proc id num", 1, formSetInstDao.getFormInsetCountByProcId(proc.getId()));
    }
    
    /**
     * 测试流程ID无对应实例时的实例数.
     */
    public void testGetFormInsetCountByProcIdWithoutProc() {
        ProcInfoVO proc = new ProcInfoVO();
        this.procInfoDao.insertProcInfo(proc);
        
        FormSetInstVO inst = new FormSetInstVO();
        inst.setProcInfoId(new Integer(proc.getId()));
        formSetInstDao.insertFormSetInst(inst);
        // Queries the id after the process's own, for example 58 when the process got 57, and
        // relies on no instance carrying that process id.
        assertTrue("Correct proc id num", formSetInstDao.getFormInsetCountByProcId(proc.getId() + 1) == 0);
    }

    /**
     * 测试插入一条表单实例信息.
     */
    public void testInsertFormSetInst() {
        FormSetInstVO inst = new FormSetInstVO();
        this.formSetInstDao.insertFormSetInst(inst);
        assertTrue("Corretly saved", inst.getId() > 0);
    }
    
    /**
     * 根据formSetId获取实例计数.
     *
     */
    public void testGetInstNumByFormsetId() {
        FormsetVO formset = new FormsetVO();
        formsetDao.insertFormset(formset);
        
        FormSetInstVO inst1 = new FormSetInstVO();
        FormSetInstVO inst2 = new FormSetInstVO();
        // Both instances point at one new form set, so getInstNumByFormsetId is expected to return
        // 2.
        inst1.setFormsetId(formset.getId());
        inst2.setFormsetId(formset.getId());
        
        formSetInstDao.insertFormSetInst(inst1);
        formSetInstDao.insertFormSetInst(inst2);
        
        assertEquals("Correct inst num", 2, formSetInstDao.getInstNumByFormsetId(formset.getId()));
        
    }
    
    
    /**
     * 根据formId获取实例计数.
     *
     */
    public void testGetInstNumByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        
        FormSetInstVO inst1 = new FormSetInstVO();
        FormSetInstVO inst2 = new FormSetInstVO();
        inst1.setFormId(new Integer(form.getId()));
        inst2.setFormId(new Integer(form.getId()));
        
        formSetInstDao.insertFormSetInst(inst1);
        formSetInstDao.insertFormSetInst(inst2);
        
        assertEquals("Correct inst num", 2, formSetInstDao.getInstNumByFormId(form.getId()));
        
    }
    
    /**
     * 测试添加Lock.
     *
     */
    public void testUpdateForAddLockByLockOfFormSetInst() {
        FormSetInstVO inst1 = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst1);
        
        LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
        // The lock object names the instance by id and carries the locker, locker id and time; the
        // row is then read as a full instance to confirm the lock columns were written.
        lockOfFrmSetInst.setInstId(inst1.getId());
        lockOfFrmSetInst.setLocker("管理员");
        lockOfFrmSetInst.setLockerId(1);
        Date date = new Date();
        lockOfFrmSetInst.setLockTime(date);
        formSetInstDao.updateForAddLockByLockOfFormSetInst(lockOfFrmSetInst);
        FormSetInstVO inst = formSetInstDao.getFormSetInstById(inst1.getId());
        assertEquals("Correct inst locker", "管理员", inst.getLocker());
        assertEquals("Correct inst lockerId", 1, inst.getLockerId());
    }
    
    /**
     * 测试根据实例ID获取相应的加锁信息.
     *
     */
    public void testGetInstLockByInstId() {
        FormSetInstVO inst1 = new FormSetInstVO();
        // Lock fields are set on the instance at insert time, so getInstLockByInstId is checked
        // against what insertFormSetInst stored, without using the lock update.
        inst1.setLockerId(1);
        inst1.setLocker("管理员");
        formSetInstDao.insertFormSetInst(inst1);
        LockOfFormSetInstVO lockOfFrmSetInst = formSetInstDao.getInstLockByInstId(inst1.getId());
        assertEquals("Correct inst locker", "管理员", lockOfFrmSetInst.getLocker());
        assertEquals("Correct inst lockerId", 1, lockOfFrmSetInst.getLockerId());
    }
    
    
    /**
     * 根据实例ID解锁实例.
     *
     */
    public void testUpdateForRemoveIntLockById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        inst1.setLockerId(1);
        inst1.setLocker("管理员");
        
        formSetInstDao.insertFormSetInst(inst1);
        
        // In FormSetInstSqlMapDao this writes a lock object with a null locker, a null time and
        // locker id 0 through the same lock update, which the three assertions check.
        formSetInstDao.updateForRemoveIntLockById(inst1.getId());
        
        FormSetInstVO inst = formSetInstDao.getFormSetInstById(inst1.getId());
        assertNull("Correct inst locker", inst.getLocker());
        assertNull("Correct inst locker time", inst.getLockTime());
        assertEquals("Correct inst lockerId", 0, inst.getLockerId());
        
    }
    
    
    /**
     * 测试根据实例ID判断实例是否存在.
     *
     */
    public void testIsExistInstById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst1);
        assertTrue("exist", formSetInstDao.isExistInstById(inst1.getId()));
    }
    
    /**
     * 测试根据实例ID判断实例不存在.
     *
     */
    public void testNotExistInstById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst1);
        // Asks for the id after the inserted one and relies on no instance having that id.
        assertFalse("exist", formSetInstDao.isExistInstById(inst1.getId() + 1));
    }
    
    /**
     * 测试根据实例ID获取相应的实例信息.
     *
     */
    public void testGetFormSetInstById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        // Creator fields are written only by the insert, so this read-back checks both the insert
        // and the select mapping for them.
        inst1.setCreator("管理员");
        inst1.setCreatorId(1);
        formSetInstDao.insertFormSetInst(inst1);
        FormSetInstVO inst = formSetInstDao.getFormSetInstById(inst1.getId());
        assertEquals("Correct inst creator", "管理员", inst.getCreator());
        assertEquals("Correct inst creator Id", 1, inst.getCreatorId());
    }
    
    /**
     * 根据实例ID解锁实例状态.
     *
     */
    public void testUpdateForUnLockById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        inst1.setCreator("管理员");
        inst1.setCreatorId(1);
        inst1.setLocker("管理员");
        inst1.setLockerId(1);
        // Every lock field is filled first, so each of the four assertions after the unlock shows
        // a change.
        inst1.setLockingActivity("testt");
        inst1.setLockTime(new Date());
        formSetInstDao.insertFormSetInst(inst1);
        
        // Unlike updateForRemoveIntLockById, the shown implementation also assigns the locking
        // activity in the lock object it writes; the test expects that column to read back as null
        // along with the other lock fields.
        formSetInstDao.updateForUnLockById(inst1.getId());
        
        FormSetInstVO inst = formSetInstDao.getFormSetInstById(inst1.getId());
        assertEquals("Correct locker", null, inst.getLocker());
        assertEquals("Correct locker id", 0, inst.getLockerId());
        assertEquals("Correct locker act", null, inst.getLockingActivity());
        assertEquals("Correct locker time", null, inst.getLockTime());
    }
    
    /**
     * 根据实例ID修改假删除状态.
     *
     */
    public void testUpdateStatusByInstId() {
        FormSetInstVO inst1 = new FormSetInstVO();
        inst1.setCreator("管理员");
        inst1.setStatus((short) 2);
        formSetInstDao.insertFormSetInst(inst1);
        
        // Status 2 from the insert is replaced by 4; the row stays in place, as the read-back
        // below shows.
        formSetInstDao.updateStatusByInstId(inst1.getId(), (short) 4);
        
        FormSetInstVO inst = formSetInstDao.getFormSetInstById(inst1.getId());
        assertEquals("Correct locker", (short) 4, inst.getStatus());        
    }
    
    /**
     * 根据实例ID删除实例.
     *
     */
    public void testDelFormSetInstById() {
        FormSetInstVO inst1 = new FormSetInstVO();
        inst1.setCreator("管理员");
        inst1.setStatus((short) 2);
        formSetInstDao.insertFormSetInst(inst1);
        
        formSetInstDao.delFormSetInstById(inst1.getId());
        
        // A deleted instance reads back as null, unlike after updateStatusByInstId above, which
        // keeps the row.
        assertNull("Correctly del", formSetInstDao.getFormSetInstById(inst1.getId()));
    }
    
    /**
     * 更新表单实例.
     *
     */
    public void testUpdateFormSetInst() {
        FormSetInstVO inst1 = new FormSetInstVO();
        inst1.setCreator("管理员");
        inst1.setStatus((short) 2);
        formSetInstDao.insertFormSetInst(inst1);
        
        inst1.setCreator("管理员1");
        // The inserted object is passed back with only the creator changed, and the test checks
        // that the stored creator follows.
        formSetInstDao.updateFormSetInst(inst1);
        assertEquals("Correctly update", "管理员1", formSetInstDao.getFormSetInstById(inst1.getId()).getCreator());
        
    }
}
