/*
 * TimeLimitVO subtype tagged objectType 1; setFormSetId also copies the id into the inherited
 * objectId.
 */
package com.mimelor.platform.missive.vo;

public class TimeLimitOfFormSetVO extends TimeLimitVO {
	
	//公文ID
	private int formSetId;

	public TimeLimitOfFormSetVO(){
		super();
		this.objectType = 1;
	}
	
	/*
	 * 使用 getter 和 setter
	 */
	public int getFormSetId(){
		return this.formSetId;
	}
	
	public void setFormSetId(int i){
		this.formSetId = i;
		this.objectId = i;
	}
}
