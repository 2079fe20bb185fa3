/*
 * Declares the storage contract for transition records, which join a from-activity to a
 * to-activity within a process; callers read, insert, update and delete them singly or in bulk by
 * process or flow id. The list methods return raw Lists, so the element type is fixed only by the
 * implementation.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.List;

public interface TransitionDao {

	public TransitionVO getTransition(int id);
	public void insertTransition(TransitionVO transitionVo);
	/**
	 * 根据流程Id以及活动Id，插入transition纪录
	 * @param processDefinationId
	 * @param fromActId
	 * @param toActId
	 * @param tempId
	 */
	public int insertTransitionByProcId(int processDefinationId,int fromActId,int toActId,int tempId);
	public List getTransitionIdListByProcId(int procId);
	public List getTransitionListByProcId(int procId);
	public void updateTransition(TransitionVO transitionVO);
	public void delTransition(int transitionId);
	public void delTransitionByProcId(int procId);
	public void delTransitionsByProcIds(String procIds);
	
	/**
	 * 将此模板下的Transition全都删除
	 * @param flowId
	 */
	public void delTransitionsByFlowId(int flowId);
	public void updateFromAndToActIdByOldAndNew(int oldActId,int newActId,int flowId);

	public TransitionVO getTransitionActIdsById(int transitionId);
	
	}
