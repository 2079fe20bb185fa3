/*
 * Single shared queue for flow-instance events, fetched with getInstance and filled by the
 * flow-instance DAO advice. Its invokeEvent passes each FlowInstEvent to the registered
 * FlowInstEventListeners.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;

import java.util.EventObject;
import java.util.Iterator;

/**
 * 流程实例事件队列类
 */
public class FlowInstEventQueue extends AbstractEventQueue {
	
	private static FlowInstEventQueue eventQueue = new FlowInstEventQueue();
	
	public static FlowInstEventQueue getInstance(){
		return eventQueue;
	}

	/* (non-Javadoc)
	 * @see com.mimelor.common.util.AbstractEventQueue#invokeEvent(java.util.EventObject)
	 */
	protected void invokeEvent(EventObject event) {
		// Null events and events of other types are dropped without notice.
		if(event != null && event instanceof FlowInstEvent){
			FlowInstEventListener listener = null;
			FlowInstEvent fie = (FlowInstEvent)event;
			try{
				// isStopped is checked before each listener. A listener that throws, or an entry
				// that fails the cast, has its exception printed and is skipped.
				for(Iterator it = this.listeners.values().iterator(); it.hasNext()&&(!isStopped()); )				  {
			        try{
			        	listener = (FlowInstEventListener)it.next();
			        	listener.onEvent(fie); 					  		        	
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
