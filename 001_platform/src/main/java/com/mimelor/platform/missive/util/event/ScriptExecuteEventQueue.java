/*
 * Singleton queue for script execution events. The private constructor leaves getInstance as the
 * only way to reach the one instance. Its invokeEvent passes each ScriptExecuteEvent to the
 * registered listeners.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;

import java.util.EventObject;
import java.util.Iterator;

/**
 * 脚本执行事件队列类，该类为单例（Singleton）实例
 */
public class ScriptExecuteEventQueue extends AbstractEventQueue {
	
	private static ScriptExecuteEventQueue eventQueue = new ScriptExecuteEventQueue();
	
	public static ScriptExecuteEventQueue getInstance(){
		return eventQueue;
	}
	
	/**
	 * 私有的构造函数
	 */
	private ScriptExecuteEventQueue(){
		super();
	}

	/**
	 * 处理脚本执行任务事件
	 * @see com.mimelor.common.util.AbstractEventQueue#invokeEvent(java.util.EventObject)
	 */
	protected void invokeEvent(EventObject event) {
		if(event != null && event instanceof ScriptExecuteEvent){
			ScriptExecuteEventListener listener = null;
			ScriptExecuteEvent wie = (ScriptExecuteEvent)event;
			try{
				// isStopped is checked before every listener. A failing listener, or an entry that
				// is not a listener, only has its exception printed, so the remaining listeners
				// still run.
				for(Iterator it = this.listeners.values().iterator(); it.hasNext()&&(!isStopped()); )				  {
			        try{
			        	listener = (ScriptExecuteEventListener)it.next();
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
