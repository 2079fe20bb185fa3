/*
 * TimeLimitVO subtype tagged objectType 7 that holds an activity id and a flow id; its setters do
 * not fill the inherited objectId or objectActivityId.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfActivityInFlowVO extends TimeLimitVO {

	//活动ID
	private int activityId;
	//活动所在流程ID
	private int flowId;
	
	public TimeLimitOfActivityInFlowVO(){
		super();
		this.objectType = 7;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getActivityId(){
		return this.activityId;
	}
	
	public int getFlowId(){
		return this.flowId;
	}

	public void setActivityId(int i){
		this.activityId = i;
	}
	
	public void setFlowId(int i){
		this.flowId = i;
	}
	
}
