package com.mimelor.platform.missive.vo;

import java.util.ArrayList;

/**
 * 文件名称：DelegateOfFlowVO
 * 用途：用于流程委托的VO
 */

public class DelegateOfFlowVO extends DelegateVO {

	private int flowId;

	private String flowName;

	private ArrayList delegateOfActivityInFlow;

	/**
	 * constructor
	 */
	public DelegateOfFlowVO() {
		super();
	}

	/**
	 *@param delegateVo
	 */
	public DelegateOfFlowVO(DelegateVO delegateVo) {
		// Copies the DelegateVO fields one by one; a field added to DelegateVO must be added here
		// too. flowId, flowName and the list keep their defaults.
		super();
		this.setId(delegateVo.getId());
		this.setName(delegateVo.getName());
		this.setApplicable(delegateVo.getApplicable());
		this.setStartTime(delegateVo.getStartTime());
		this.setEndTime(delegateVo.getEndTime());
		this.setDelegateeId(delegateVo.getDelegateeId());
		this.setDelegatee(delegateVo.getDelegatee());
		this.setDelegantId(delegateVo.getDelegantId());
		this.setDelegant(delegateVo.getDelegant());
		this.setObjectType(delegateVo.getObjectType());
		this.setObjectId(delegateVo.getObjectId());
		this.setObjectActivityId(delegateVo.getObjectActivityId());
	}

	/**
	 * @return Returns the delegateOfActivityInFlow.
	 */
	public ArrayList getDelegateOfActivityInFlow() {
		return delegateOfActivityInFlow;
	}
	/**
	 * @return Returns the flowId.
	 */
	public int getFlowId() {
		return flowId;
	}
	/**
	 * @return Returns the flowName.
	 */
	public String getFlowName() {
		return flowName;
	}
	/**
	 * @param delegateOfActivityInFlow The delegateOfActivityInFlow to set.
	 */
	public void setDelegateOfActivityInFlow(ArrayList delegateOfActivityInFlow) {
		// Stores the caller's list itself, and the getter hands back that same list.
		this.delegateOfActivityInFlow = delegateOfActivityInFlow;
	}
	/**
	 * @param iFlowId The flowId to set.
	 */
	public void setFlowId(int iFlowId) {
		this.flowId = iFlowId;
	}
	/**
	 * @param strFlowName The flowName to set.
	 */
	public void setFlowName(String strFlowName) {
		this.flowName = strFlowName;
	}
}
