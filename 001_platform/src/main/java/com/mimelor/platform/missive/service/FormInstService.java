package com.mimelor.platform.missive.service;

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
public interface FormInstService {
    /**
     * <P>保存Inst</P>
     * @param formsetInst formsetInst
     * @return instId
     * @throws MissiveLockedException 表单实例已被锁定
     */
    int saveInst(FormSetInstVO formsetInst) throws MissiveLockedException;

    /**
     * <P>基于Inst新建公文实例，返回工作项实例</P>
     * @param formsetInst formsetInst
     * @return 工作项VO
     */
    WorkItemVO newMissive(FormSetInstVO formsetInst);
    
    /**
     * <P>基于工作项Id删除Inst</P>
     * @param workItemId 工作项Id
     * @return 是否删除表单实例，如果工作项已提交，则工作项及所有同表单工作不能删除
     */
    boolean removeInstByWorkItemId(int workItemId);
    
    /**
     * <P>判断能否基于工作项Id删除Inst</P>
     * @param workItemId 工作项Id
     * @return 表单实例是否可删除，如果工作项已提交，则工作项及所有同表单工作不能删除
     */
    boolean isInstRemovableByWorkItemId(int workItemId);
    
    /**
     * <P>删除Inst</P>
     * @param formsetInstId formsetInstId
     */
    void removeInst(int formsetInstId);

    /**
     * <P>根据FormsetInstId为FormsetInst设置锁</P>
     * @param formsetInstLock formsetInstLock
     * @throws MissiveLockedException 表单实例已被锁定异常
     */
    void setLockToInst(LockOfFormSetInstVO formsetInstLock) throws MissiveLockedException;
    
    /**
     * <P>获取表单实例的锁状态</P>
     * @param formsetInstId formsetInstId
     * @return LockOfFormSetInstVO formsetInstLock
     */
    LockOfFormSetInstVO getInstLock(int formsetInstId);
    
    /**
     * <P>移除表单实例的锁</P>
     * @param formsetInstId formsetInstId
     * @throws MissiveNotLockedException 表单实例未被锁定异常
     */
    void removeLockFromInst(int formsetInstId) throws MissiveNotLockedException;
    
    /**
     * <P>根据FormsetInstId从FormsetInst获取草稿</P>
     * @param formsetInstId formsetInstId
     * @return FormDraftOfFormsetInstVO formDraftOfFormsetInst
     */
    FormDraftOfFormInstVO getDraftFromInst(int formsetInstId);
    
    /**
     * <P>根据formsetInstId获取formsetInstVO</P>
     * @param formsetInstId formsetInstId
     * @return formsetInstVO
     */
    FormSetInstVO getFormsetInstVOById(int formsetInstId);
}
