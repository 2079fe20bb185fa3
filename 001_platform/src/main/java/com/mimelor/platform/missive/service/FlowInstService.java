package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Operations on one flow instance: create it with its first work item, delete it, lock it, read it
 * and change its status. A lock whose lockerId is not a real id, such as -1, counts as no lock.
 * Creating needs the caller to hold start rights on the process.
 */
public interface FlowInstService {
    
    /**
     * 新建实例
     * @param procInfoId 流程版本Id
     * @param user       当前用户
     * @param instName   实例名称
     * @return  创建流程实例时所创建的待办事宜
     * @throws ProcNotExistedException 此业务流程不存在
     * @throws AppFolderNotExistedException 此文件夹不存在
     * @throws NoProcessRightException 你没有此流程的发起权限
     */
    WorkItemVO newFlowInst(int procInfoId, UserInfo user, String instName) 
    throws ProcNotExistedException, AppFolderNotExistedException, NoProcessRightException;
    
    /**
     * 删除整个实例
     * @param workItemId 收到的为开始待办事宜的id
     */
    void removeInstByWorkItemId(int workItemId);
    
    /**
     * 此待办事宜相应的整个实例可否删除，只有属于开始结点且为父实例时才可删除
     * @param workItemId 待办事宜id
     * @return 是否
     */
    boolean isInstRemovableByWorkItemId(int workItemId);
    
    /**
     * 删除实例
     * @param flowInstId 流程实例id
     */
    void removeInst(int flowInstId);
    
    /**
     * 增加对于流程实例的锁
     * @param vo LockOfFormSetInstVO对象，
     *              instId, lockerId已被填写，此处将其整个对象存储
     */
    void setLockToInst(LockOfFormSetInstVO vo);
    
    /**
     * 获取实例锁
     * @param flowInstId 流程实例id
     * @return LockOfFormSetInstVO 加锁对象，
     *         如果其lockerId字段为其他不可能真实存在的值（如-1），则为空
     */
    LockOfFormSetInstVO getInstLock(int flowInstId);
    
    /**
     * 移除对于流程实例的加锁
     * @param flowInstId 流程实例id
     */
    void removeLockFromInst(int flowInstId);
    
    /**
     * 获取流程实例VO
     * @param flowInstId 流程实例id
     * @return 实例VO
     */
    FlowInstVO getFlowInstVOById(int flowInstId);

    /**
     * 修改实例状态
     * @param flowInstId 实例id
     * @param status  状态值
     */
    void changeFlowInstStatus(int flowInstId, short status);
}
