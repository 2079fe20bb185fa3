package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * 文件名称：DelegateOfWorkItemVO
 * 用途：用于工作项委托的VO
 */

public class DelegateOfWorkItemVO extends DelegateVO implements Serializable{

	/**
	 * Work item being delegated; 0 until set.
	 */
	private int workItemId;
	/**
	 * constructor
	 */
	public DelegateOfWorkItemVO() {
		super();
	}
	/**
	 * @return Returns the workItemId.
	 */
	public int getWorkItemId() {
		return workItemId;
	}
	/**
	 * @param iWorkItemId The workItemId to set.
	 */
	public void setWorkItemId(int iWorkItemId) {
		this.workItemId = iWorkItemId;
	}
}
