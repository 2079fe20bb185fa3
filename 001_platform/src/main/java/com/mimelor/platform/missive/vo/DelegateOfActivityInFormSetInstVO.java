package com.mimelor.platform.missive.vo;

import java.io.Serializable;

/**
 * 文件名称：DelegateOfActivityInFormSetInstVO
 * 用途：用于实例表单集合内活动委托的表单内各活动委托信息的VO
 */

public class DelegateOfActivityInFormSetInstVO extends DelegateVO implements Serializable{

	/**
	 * The activity and form instance this entry applies to; both are 0 until set.
	 */
	private int activityId; //活动Id
	
	private int formInstId;    //表单实例Id
	
	/**
	 * constructor
	 */
	public DelegateOfActivityInFormSetInstVO() {
		super();
	}

	/**
	 * @return Returns the activityId.
	 */
	public int getActivityId() {
		return activityId;
	}
	/**
	 * @return Returns the formInstId.
	 */
	public int getFormInstId() {
		return formInstId;
	}
	/**
	 * @param iActivityId The activityId to set.
	 */
	public void setActivityId(int iActivityId) {
		this.activityId = iActivityId;
	}
	/**
	 * @param iFormInstId The formInstId to set.
	 */
	public void setFormInstId(int iFormInstId) {
		this.formInstId = iFormInstId;
	}
}
