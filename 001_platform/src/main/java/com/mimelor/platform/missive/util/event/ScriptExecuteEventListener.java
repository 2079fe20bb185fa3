/*
 * Receiver that ScriptExecuteEventQueue calls for each script execution event it delivers.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventListener;

public interface ScriptExecuteEventListener extends EventListener{
	/**
	 * 触发处理脚本任务的事件
	 * @param event
	 */
	public void onEvent(ScriptExecuteEvent event);
}
