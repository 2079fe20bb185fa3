/*
 * TimeLimitVO subtype tagged objectType 5; setWorkItemId also copies the id into the inherited
 * objectId.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfWorkItemVO extends TimeLimitVO {

	//工作项ID
	private int workItemId;
	
	public TimeLimitOfWorkItemVO(){
		super();
		this.objectType = 5;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getWorkItemId(){
		return this.workItemId;
	}
	
	public void setWorkItemId(int i){
		this.workItemId = i;
		this.objectId = i;
	}
	
}
