/*
 * Holds a delegation aimed at a form set: the DelegateVO fields plus the form set's id and name
 * and a list of per-activity delegation entries. The second constructor fills the inherited fields
 * from an existing DelegateVO. The set-specific fields are then given through the setters.
 */
package com.mimelor.platform.missive.vo;

import java.util.ArrayList;

/**
 * 文件名称：DelegateOfFormSetVO
 * 用途：用于表单集合委托的VO
 */

public class DelegateOfFormSetVO extends DelegateVO {

	private int formSetId;
	
	private String formSetName;

	/**
	 * Kept as a raw ArrayList; the setter stores the given reference as is.
	 */
	private ArrayList delegateOfActivityInFormSetList;

	/**
	 * constructor
	 */
	public DelegateOfFormSetVO() {
		super();
	}

	/**
	 *@param delegateVo
	 */
	public DelegateOfFormSetVO(DelegateVO delegateVo) {
		// Copies twelve inherited fields through getters and setters. formSetId, formSetName and
		// the activity list are not taken from delegateVo and stay 0, null and null until set.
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
	 * @return Returns the delegateOfActivityInFormSetList.
	 */
	public ArrayList getDelegateOfActivityInFormSetList() {
		return delegateOfActivityInFormSetList;
	}
	/**
	 * @return Returns the formSetId.
	 */
	public int getFormSetId() {
		return formSetId;
	}
	/**
	 * @return Returns the formSetName.
	 */
	public String getFormSetName() {
		return formSetName;
	}
	/**
	 * @param delegateOfActivityInFormSetList The delegateOfActivityInFormSetList to set.
	 */
	public void setDelegateOfActivityInFormSetList(
			ArrayList delegateOfActivityInFormSetList) {
		this.delegateOfActivityInFormSetList = delegateOfActivityInFormSetList;
	}
	/**
	 * @param iFormSetId The formSetId to set.
	 */
	public void setFormSetId(int iFormSetId) {
		this.formSetId = iFormSetId;
	}
	/**
	 * @param strFormSetName The formSetName to set.
	 */
	public void setFormSetName(String strFormSetName) {
		this.formSetName = strFormSetName;
	}
}
