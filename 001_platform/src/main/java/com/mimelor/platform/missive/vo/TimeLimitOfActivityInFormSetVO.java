/*
 * TimeLimitVO subtype tagged objectType 2. setActivityId also fills objectActivityId, and
 * setFormSetId also fills objectId, so the generic fields follow.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfActivityInFormSetVO extends TimeLimitVO {

	//流活动 id
	private int activityId;
	//公文id
	private int formSetId;
	
	public TimeLimitOfActivityInFormSetVO(){
		super();
		this.objectType = 2;
	}
	
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getActivityId(){
		return this.activityId;
	}
	
	public int getFormSetId(){
		return this.formSetId;
	}

	public void setActivityId(int i){
		this.activityId = i;
		this.objectActivityId = i;
	}
	
	public void setFormSetId(int i){
		this.formSetId = i;
		this.objectId = i;
	}
	
}
