/*
 * Carries an exception as the event source, together with optional form-set instance, flow
 * instance, work item and message context. Both constructors throw a RuntimeException for any
 * source that is not a Throwable, so getException returns the source cast back. The context fields
 * start as null and the message starts empty. They are filled either by the six-argument
 * constructor or later through the setters.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.EventObject;

public class ExceptionEvent extends EventObject{
	public static final int EVENT_TYPE_SEND = 0;	
	private FormSetInstVO formsetInst = null;
	private FlowInstVO flowInst = null;
	private WorkItemVO workItem = null;
	private String  message = "";
	public ExceptionEvent(Object source) throws RuntimeException {
		super(source);
		if(!(source instanceof Throwable)){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}
	}
	public ExceptionEvent(Object source,FormSetInstVO formsetInstVO,FlowInstVO flowInstVO,WorkItemVO workItemVO,String message,int eventType) throws RuntimeException{
		super(source);
		this.formsetInst  = formsetInstVO;
		this.flowInst = flowInstVO;
		this.workItem =  workItemVO;
		this.message = message;
		// The check runs after the fields are assigned, but a bad source still aborts
		// construction, so no half-built event is ever returned.
		if(!(source instanceof Throwable)){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}
	}
	
	public Throwable getException(){
		if(this.source instanceof Throwable){
			return (Throwable)this.source;
		}
		return null;
	}
	
	public FlowInstVO getFlowInst() {
		return this.flowInst;
	}
	
	public FormSetInstVO getFormsetInst() {
		return this.formsetInst;
	}
	
	public WorkItemVO getWorkItem() {
		return this.workItem;
	}
	
	public void setFlowInst(FlowInstVO instVO) {
		this.flowInst = instVO;
	}
	
	public void setFormsetInst(FormSetInstVO instVO){
		this.formsetInst = instVO;
	}
	
	public void setWorkItem(WorkItemVO itemVO){
		this.workItem = itemVO;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
