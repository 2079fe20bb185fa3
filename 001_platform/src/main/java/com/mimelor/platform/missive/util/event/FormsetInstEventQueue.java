/*
 * Shared queue for form-set instance events, reached via getInstance. FormSetInstDaoAdvice puts
 * events in, and invokeEvent hands each FormsetInstEvent to the registered listeners.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;

import java.util.EventObject;
import java.util.Iterator;

/**
 * 表单组实例事件队列类
 */
public class FormsetInstEventQueue extends AbstractEventQueue {
	
	private static FormsetInstEventQueue eventQueue = new FormsetInstEventQueue();
	
	public static FormsetInstEventQueue getInstance(){
		return eventQueue;
	}

	/* (non-Javadoc)
	 * @see com.mimelor.common.util.AbstractEventQueue#invokeEvent(java.util.EventObject)
	 */
	protected void invokeEvent(EventObject event) {
		if(event != null && event instanceof FormsetInstEvent){
			FormsetInstEventListener listener = null;
			FormsetInstEvent fie = (FormsetInstEvent)event;
			try{
				// Before each listener the loop re-checks isStopped. A listener that throws, or an
				// entry that is not a FormsetInstEventListener, is printed to the error stream and
				// skipped.
				for(Iterator it = this.listeners.values().iterator(); it.hasNext()&&(!isStopped()); )				  {
			        try{
			        	listener = (FormsetInstEventListener)it.next();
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
