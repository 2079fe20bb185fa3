/*
 * Holds one shared queue for exception events, reached through getInstance. Its invokeEvent hands
 * each ExceptionEvent to the registered listeners and ignores events of any other type.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;

import java.util.EventObject;
import java.util.Iterator;

public class ExceptionEventQueue extends AbstractEventQueue {

	private static ExceptionEventQueue eventQueue = new ExceptionEventQueue();
	    
	public static ExceptionEventQueue getInstance(){
		return eventQueue;
	}

	protected void invokeEvent(EventObject event) {
		if(event != null && event instanceof ExceptionEvent){
			ExceptionEventListener listener = null;
			ExceptionEvent ee = (ExceptionEvent)event;
			try{
				// The loop checks isStopped before each listener. An exception from one listener
				// is printed, and the loop moves on to the next listener.
				for(Iterator it = this.listeners.values().iterator(); it.hasNext()&&(!isStopped()); )				  {
			        try{
			        	listener = (ExceptionEventListener)it.next();
			        	listener.onEvent(ee); 					  		        	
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
