/*
 * TimeLimitVO subtype tagged objectType 6; setFlowId stores only flowId and does not touch
 * objectId.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfFlowVO extends TimeLimitVO{
	
	//流程ID
	private int flowId;
	
	public TimeLimitOfFlowVO(){
		super();
		this.objectType = 6;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getFlowId(){
		return this.flowId;
	}

	public void setFlowId(int i){
		this.flowId = i;
	}
}
