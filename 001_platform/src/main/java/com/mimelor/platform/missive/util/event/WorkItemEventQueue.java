/*
 * Singleton queue for work item events, filled by the work item advice classes. A private
 * constructor keeps getInstance as the only way in, and invokeEvent delivers each WorkItemEvent to
 * the registered listeners.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;

import java.util.EventObject;
import java.util.Iterator;

/**
 * 工作项事件队列类，该类为单例（Singleton）实例
 */
public class WorkItemEventQueue extends AbstractEventQueue {
	
	private static WorkItemEventQueue eventQueue = new WorkItemEventQueue();
	
	public static WorkItemEventQueue getInstance(){
		return eventQueue;
	}
	
	/**
	 * 私有的构造函数
	 */
	private WorkItemEventQueue(){
		super();
	}

	/**
	 * 处理工作项事件
	 * @see com.mimelor.common.util.AbstractEventQueue#invokeEvent(java.util.EventObject)
	 */
	protected void invokeEvent(EventObject event) {
		if(event != null && event instanceof WorkItemEvent){
			WorkItemEventListener listener = null;
			WorkItemEvent wie = (WorkItemEvent)event;
			try{
				// The stop flag is checked before each listener. An exception from one listener is
				// printed and does not stop later listeners from running.
				for(Iterator it = this.listeners.values().iterator(); it.hasNext()&&(!isStopped()); )				  {
			        try{
			        	listener = (WorkItemEventListener)it.next();
			        	listener.onEvent(wie); 					  		        	
			        }catch(Exception ex){
			        	ex.printStackTrace();
			        }
				}
			}catch(Exception exp){
				exp.printStackTrace();
			}

		}
	}
}
