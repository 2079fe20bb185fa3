package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;

/**
 * Title:流程Inst数据接口 Description:为工作流提供持久化数据
 */
public interface FlowInstDao {
	
    /**
     * 根据procId查询该流程发起次数
     * 
     * @param procId
     * @return
     */
    public int getFlowInstCountByProcId(int procId);
	
	/**
	 * 插入流程实例
	 * 
	 * @param flowInst
	 */
	public void insertFlowInst(FlowInstVO flowInst);
	
	/**
	 * 将流程实例正在被操作的实例(文单实例也一样)放入锁定表中
	 * 
	 * @param lock
	 */
	public void addLock(LockOfFormSetInstVO lock);
	
	/**
	 * 根据实例id查询被锁对象
	 * 
	 * @return
	 */
	public LockOfFormSetInstVO getInstLockByInstId(int instId);
	
	/**
	 * 取消实例加锁
	 * 
	 * @param lockId
	 */
	public void removeInstLockById(int lockId);
	
	/**
	 * 判断实例是否存在
	 * 
	 * @param instId
	 * @return
	 */
	public boolean isExistInstById(int instId);
	
	/**
	 * 根据id查询流程实例
	 * 
	 * @param id
	 * @return
	 */
	public FlowInstVO getFlowInstById(int id);
	
	/**
	 * 修改流程/文单的实例状态
	 * 
	 * @param instId
	 * @param status
	 */
	public void updateStatusByInstId(int instId, short status);

	/**
	 * 根据流程实例id删除相关信息
	 * 
	 * @param instId
	 * 流程实例id
	 */
	public void delFlowInstById(int instId);
}
