/*
 * TimeLimitVO subtype tagged objectType 4. Setting the activity also fills objectActivityId, and
 * setting the form instance also fills objectId, so the generic fields follow.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfActivityInFormInstVO extends TimeLimitVO {

	//流活动 ID
	private int activityId;
	//公文实例ID
	private int formInstId;
	
	public TimeLimitOfActivityInFormInstVO(){
		super();
		this.objectType = 4;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getActivityId(){
		return this.activityId;
	}
	
	public int getFormInstId(){
		return this.formInstId;
	}

	public void setActivityId(int i){
		this.activityId = i;
		this.objectActivityId = i;
	}
	
	public void setFormInstId(int i){
		this.formInstId = i;
		this.objectId = i;
	}
	
}
