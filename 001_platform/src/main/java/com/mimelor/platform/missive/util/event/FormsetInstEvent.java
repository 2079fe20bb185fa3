/*
 * Form-set instance event whose source must be a FormSetInstVO and whose type is one of the three
 * constants, create by default.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.vo.FormSetInstVO;

import java.util.EventObject;

public class FormsetInstEvent extends EventObject{
	public static final int EVENT_TYPE_CREATE = 0;
	public static final int EVENT_TYPE_COMPLETE = 1;
	public static final int EVENT_TYPE_DELETE = 2;

	private int eventType = FormsetInstEvent.EVENT_TYPE_CREATE;
	
	public FormsetInstEvent(Object source) throws RuntimeException {
		super(source);
		if(!(source instanceof FormSetInstVO) ){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}
	}
	
	public FormsetInstEvent(Object source,int eventType) throws RuntimeException {
		super(source);
		// The type is stored before the source check, but a wrong source still aborts construction
		// with a RuntimeException. A null source is rejected even earlier by EventObject.
		setEventType(eventType);
		if(!(source instanceof FormSetInstVO)){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}
	}
	
	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

}
