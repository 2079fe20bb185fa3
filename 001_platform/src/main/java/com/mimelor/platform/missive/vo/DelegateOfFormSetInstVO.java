package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * 文件名称：DelegateOfFormSetInstVO
 * 用途：用于表单实例委托的VO
 */

public class DelegateOfFormSetInstVO extends DelegateVO implements Serializable{

	/**
	 * Form instance being delegated; 0 until set.
	 */
	private int formInstId;

	/**
	 * constructor
	 */
	public DelegateOfFormSetInstVO() {
		super();
	}

	/**
	 * @return Returns the formInstId.
	 */
	public int getFormInstId() {
		return formInstId;
	}
	/**
	 * @param iFormInstId The formInstId to set.
	 */
	public void setFormInstId(int iFormInstId) {
		this.formInstId = iFormInstId;
	}
}
