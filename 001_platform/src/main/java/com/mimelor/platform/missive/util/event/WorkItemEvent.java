/*
 * Work item event whose source must be a WorkItemVO, typed by one of eight codes. It also has
 * merge fields for the source work item id, the sender id and the sender name. The advice classes
 * set only the type, so the merge fields keep their defaults unless a caller sets them.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.EventObject;

public class WorkItemEvent extends EventObject {
	/**
	 * 创建工作项事件
	 */
	public static final int EVENT_TYPE_CREATE = 0;
	/**
	 * 完成工作项事件
	 */
	public static final int EVENT_TYPE_COMPLETE = 1;
	/**
	 * 退回工作项事件
	 */
	public static final int EVENT_TYPE_RETURN = 2;
	/**
	 * 收回工作项事件
	 */
	public static final int EVENT_TYPE_RECLAIM = 3;
	/**
	 * 激活工作项事件
	 */
	public static final int EVENT_TYPE_ACTIVATE = 4;
	/**
	 * 删除工作项事件
	 */
	public static final int EVENT_TYPE_DELETE = 5;	
	/**
	 * 重做工作项事件
	 */
	public static final int EVENT_TYPE_REDO = 6;	
	/**
	 * 合并处理工作项事件
	 */
	public static final int EVENT_TYPE_MERGED = 7;	
	/**
	 * Defaults to CREATE when the one-argument constructor is used.
	 */
	private int eventType = WorkItemEvent.EVENT_TYPE_CREATE;
	/**
	 * The merge fields start at -1, 0 and an empty string, and the getters return these values
	 * until the setters run.
	 */
	private int mergeSrcWorkItemId = -1;
	private int mergeSenderId = 0;
	private String mergeSender = "";
	
	/**
	 * 构造函数
	 * @param source
	 * @throws RuntimeException
	 */
	public WorkItemEvent(Object source) throws RuntimeException {
		super(source);
		if(!(source instanceof WorkItemVO) ){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}

	}
	
	public WorkItemEvent(Object source,int eventType) throws RuntimeException {
		super(source);
		// The type is assigned before the source check. A non-WorkItemVO source still aborts with
		// a RuntimeException, and a null source is rejected earlier by EventObject.
		setEventType(eventType);
		if(!(source instanceof WorkItemVO) ){
			throw new RuntimeException("传入的事件源对象的类型不正确");
		}
	}
	
	/**
	 * 返回工作项事件类型编号
	 * @return
	 */
	public int getEventType() {
		return eventType;
	}

	/**
	 * 设置工作项事件类型编号
	 * @param eventType
	 */
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	/**
	 * 返回被合并处理的工作项编号
	 * @return
	 */
	public int getMergeSrcWorkItemId() {
		return mergeSrcWorkItemId;
	}
	/**
	 * 设置被合并处理的工作项编号
	 * @param mergeSrcWorkItemId
	 */
	public void setMergeSrcWorkItemId(int mergeSrcWorkItemId) {
		this.mergeSrcWorkItemId = mergeSrcWorkItemId;
	}
	
	/**
	 * 返回合并发送的工作项的发送者
	 * @return
	 */
	public String getMergeSender(){
		return this.mergeSender;
	}
	
	/**
	 * 返回合并发送的工作项的发送者id
	 * @return
	 */
	public int getMergeSenderId(){
		return this.mergeSenderId;
	}
	/**
	 * 设置合并发送的工作项的发送者
	 * @param mergeSender
	 */
	public void setMergeSender(String mergeSender){
		this.mergeSender = mergeSender;
	}
	
	/**
	 * 设置合并发送的工作项的发送者id
	 * @param mergeSenderId
	 */	
	public void setMergeSenderId(int mergeSenderId){
		this.mergeSenderId = mergeSenderId;
	}
}
