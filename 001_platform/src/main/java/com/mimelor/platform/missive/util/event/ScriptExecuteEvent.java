/*
 * Event describing a script run: the script text, a map of context parameters and the time
 * consumed. Unlike the other events here, it accepts any source.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

public class ScriptExecuteEvent extends EventObject{
    
	private String script;
	private Map contextParams = new HashMap();
	private long consumeTime;
	public ScriptExecuteEvent(Object source) throws RuntimeException {
		super(source);
	}
	
	public String getScript(){
		return this.script;
	}
	
	public void setScript(String script){
		this.script = script;
	}
	
	/**
	 * A null key or value is silently dropped, so getContextParam returns null both for missing
	 * keys and for pairs that were never stored.
	 */
	public void setContextParam(Object key,Object value){
		if(key != null && value != null){
			this.contextParams.put(key,value);
		}
	}
	
	public Object getContextParam(Object key){
		return this.contextParams.get(key);
	}

	public long getConsumeTime() {
		return consumeTime;
	}

	public void setConsumeTime(long consumeTime) {
		this.consumeTime = consumeTime;
	}
}
