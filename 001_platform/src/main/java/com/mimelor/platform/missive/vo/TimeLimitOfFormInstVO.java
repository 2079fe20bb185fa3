/*
 * TimeLimitVO subtype tagged objectType 3; setFormInstId also copies the id into the inherited
 * objectId.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfFormInstVO extends TimeLimitVO {
	
	//公文实例 ID
	private int formInstId;
	
	public TimeLimitOfFormInstVO(){
		super();
		this.objectType = 3;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getFormInstId(){
		return this.formInstId;
	}
	
	public void setFormInstId(int i){
		this.formInstId = i;
		this.objectId = i;
	}
	
}
