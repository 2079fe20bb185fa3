/*
 * Implements the form-set instance operations by passing work to a manager, DAOs and a cache
 * manager. Each of these is injected through a setter and must be set before the methods that use
 * it run. Creation and saving go through formSetInstManager and formSetInstDao, and deletion first
 * checks the work item's activity and status. Lock changes write the database row first and then
 * the cache. setLockToInst and removeLockFromInst check only the cached lock, while saveInst
 * checks only the stored lockerId.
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

/**
 * <P>创建Inst实例，以及进行与Inst相关的各种操作</P>
 * 
 * 
 */
public class FormInstServiceImpl implements FormInstService {
    /**formSetInstManager!**/
    private FormSetInstManager formSetInstManager;
    /**workItemDao!**/
    private WorkItemDao workItemDao;

    /**FormSetInstDao!**/
    private FormSetInstDao formSetInstDao;
    /**fileDao!**/
    private FileDao fileDao;
    /**cacheManager!**/
    private CacheManager cacheManager;
    /**
     * 设置fileDao
     * @param fileDao
     *            fileDao
     */
    public void setFileDao(FileDao fileDao) {
        this.fileDao = fileDao;
    }

    /**
     * 设置formSetInstDao
     * @param formSetInstDao formSetInstDao
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * <P>WorkItemDao setter方法</P>
     * @param workItemDao workItemDao
     */
    public void setWorkItemDao(WorkItemDao workItemDao) {
        this.workItemDao = workItemDao;
    }

    /**
     * <P>FormSetInstManager setter方法</P>
     * @param formSetInstManager formSetInstManager
     */
    public void setFormSetInstManager(
        FormSetInstManager formSetInstManager) {
        this.formSetInstManager = formSetInstManager;
    }
    
    /**
     * Only the lock methods (setLockToInst, getInstLock and removeLockFromInst) use this cache
     * manager, and each of them dereferences it.
     */
    public void setCacheManager(CacheManager manager) {
        this.cacheManager = manager;
    }

    /**
     * <P>基于Inst新建公文实例，返回工作项实例</P>
     * @param formsetInst formsetInst
     * @return 工作项VO
     */
    @Override
    public WorkItemVO newMissive(FormSetInstVO formsetInst){
        // Initial values go onto the VO before anything is stored, so both saves and
        // createWorkItem see them, since the same VO object passes through all four calls.
        formSetInstManager.setInitValue(formsetInst);
        //保存表单实例
        formSetInstManager.saveFormSetInst(formsetInst);
        formSetInstManager.saveFormDataInst(formsetInst);
        //创建新公文,返回工作项实例
        WorkItemVO workItem = formSetInstManager.createWorkItem(formsetInst);
        
        return workItem;
    }
    
    /**
     * <P>保存Inst</P>
     * @param formsetInst formsetInst
     * @return instId
     * @throws MissiveLockedException 表单实例已被锁定
     */
    @Override
    public int saveInst(FormSetInstVO formsetInst)
        throws MissiveLockedException {
        // Stays null for a new instance (id 0 or below), which skips the lock check. The row
        // inserted there is then updated again with the same VO further down.
        FormSetInstVO oldFormsetInst = null;
        if (formsetInst.getId() > 0) {
            // If no row exists for this id, oldFormsetInst stays null and the update below runs
            // with no lock check.
            oldFormsetInst = formSetInstDao.getFormSetInstById(formsetInst.getId());
        } else {
            formSetInstDao.insertFormSetInst(formsetInst);
        }
        //判断是否被锁定或脏操作
        if (oldFormsetInst != null
            && formsetInst.getEditorId() >= 1 && oldFormsetInst.getLockerId() != 0
            && (oldFormsetInst.getLockerId() <= 0
            || oldFormsetInst.getLockerId() != formsetInst.getEditorId())) {
            // Thrown when an editor with id 1 or more saves over a stored non-zero lockerId that
            // is negative or belongs to someone else. Editor 7 over locker 3 throws, editor 7 over
            // locker 7 passes, and editor 0 skips the check.
            throw new MissiveLockedException("该表单实例已被"
                + oldFormsetInst.getLocker() + "锁定！");
        }
        formSetInstDao.updateFormSetInst(formsetInst);
        formSetInstManager.saveFormDataInst(formsetInst);
        // For a new instance, the returned id is whatever the VO holds after insertFormSetInst and
        // updateFormSetInst.
        return formsetInst.getId();
    }
    
    /**
     * <P>基于工作项Id删除Inst</P>
     * @param workItemId 工作项Id
     * @return 是否删除表单实例，如果工作项已提交，则工作项及所有同表单工作不能删除
     */
    @Override
    public boolean removeInstByWorkItemId(int workItemId){
        // The work item must exist for this id, because its fields are read directly.
        WorkItemVO workItem = workItemDao.getWorkItemById(workItemId);
        //判断工作项是否活动的起始活动,并且工作项在草稿
        if (formSetInstManager.isStartActivity(workItem.getActivityId())
            && workItem.getParentActId() == 0
            && workItem.getStatus() != WorkItemVO.COMPLETED) {
            // Removable only while the item is at a start activity, has parentActId 0 and is not
            // COMPLETED. isInstRemovableByWorkItemId applies the same test, so the two conditions
            // must change together.
            formSetInstManager.removeInst(workItem.getFormSetInstId());
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * <P>判断能否基于工作项Id删除Inst</P>
     * @param workItemId 工作项Id
     * @return 表单实例是否可删除，如果工作项已提交，则工作项及所有同表单工作不能删除
     */
    @Override
    public boolean isInstRemovableByWorkItemId(int workItemId){
        WorkItemVO workItem = workItemDao.getWorkItemById(workItemId);
        //判断工作项是否活动的起始活动,并且工作项在草稿
        if (formSetInstManager.isStartActivity(workItem.getActivityId())
            && workItem.getParentActId() == 0
            && workItem.getStatus() != WorkItemVO.COMPLETED) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * <P>删除Inst</P>
     * @param formsetInstId formsetInstId
     */
    @Override
    public void removeInst(int formsetInstId) {
        formSetInstManager.removeInst(formsetInstId);
    }
    /**
     * <P>根据FormsetInstId为FormsetInst设置锁</P>
     * @param formsetInstLock formsetInstLock
     * @throws MissiveLockedException 表单实例已被锁定异常
     */
    @Override
    public void setLockToInst(LockOfFormSetInstVO formsetInstLock)
        throws MissiveLockedException {
        //判断表单实例是否已被他人锁定
        LockOfFormSetInstVO lockOfFormsetInst = getInstLock(formsetInstLock.getInstId());
        // A cached lock whose lockerId is 0 or below counts as free, and the current holder may
        // lock again. For a lock held by 5, a request from 5 passes and a request from 6 throws.
        if (lockOfFormsetInst != null && lockOfFormsetInst.getLockerId() > 0
            && lockOfFormsetInst.getLockerId() != formsetInstLock.getLockerId()) {
            throw new MissiveLockedException("该表单实例已被锁定！");
        }
        //锁定表单实例
        formSetInstDao.updateForAddLockByLockOfFormSetInst(formsetInstLock);
        //创建锁
        cacheManager.setLockToFormsetInst(formsetInstLock);
    }
    
    /**
     * <P>获取表单实例的锁状态</P>
     * @param formsetInstId formsetInstId
     * @return LockOfFormSetInstVO formsetInstLock
     */
    @Override
    public LockOfFormSetInstVO getInstLock(int formsetInstId) {
        // Returns what the cache holds for the id; callers here treat null as unlocked.
        return cacheManager.getFormsetInstLock(formsetInstId);
    }
    
    /**
     * <P>移除表单实例的锁</P>
     * @param formsetInstId formsetInstId
     * @throws MissiveNotLockedException 表单实例未被锁定异常
     */
    @Override
    public void removeLockFromInst(int formsetInstId)
        throws MissiveNotLockedException {
        LockOfFormSetInstVO formsetInstLock = getInstLock(formsetInstId);
        // The caller's identity is not compared, so any positive lockerId is removed. A null lock,
        // or a lockerId of 0 or below, throws instead. The row is cleared before the cache entry.
        if (formsetInstLock != null && formsetInstLock.getLockerId() > 0) {
            formSetInstDao.updateForRemoveIntLockById(formsetInstId);
            //移除锁
            cacheManager.removeLockFromFormsetInst(formsetInstId);
        } else {
            throw new MissiveNotLockedException("该表单实例没有被锁定！");
        }
    }
    
    /**
     * <P>根据FormsetInstId从FormsetInst获取草稿</P>
     * @param formsetInstId formsetInstId
     * @return FormDraftOfFormsetInstVO formDraftOfFormsetInst
     */
    @Override
    public FormDraftOfFormInstVO getDraftFromInst(int formsetInstId) {
        FormDraftOfFormInstVO formDraftOfFormsetInst = null;
        // When no instance row has this id, returns null without asking fileDao.
        if (formSetInstDao.isExistInstById(formsetInstId)) {
            formDraftOfFormsetInst = 
                fileDao.getFormDraftByObjectId(formsetInstId);
        }
        return formDraftOfFormsetInst;
    }
    
    /**
     * <P>根据formsetInstId获取formsetInstVO</P>
     * @param formsetInstId formsetInstId
     * @return formsetInstVO
     */
    @Override
    public FormSetInstVO getFormsetInstVOById(int formsetInstId){
        // Reads straight from the DAO, unlike getInstLock, which reads the cache.
        return formSetInstDao.getFormSetInstById(formsetInstId);
    }
}
