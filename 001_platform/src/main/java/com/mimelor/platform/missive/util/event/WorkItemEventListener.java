/*
 * Receiver that WorkItemEventQueue calls for each work item event it delivers.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventListener;

public interface WorkItemEventListener extends EventListener {
	/**
	 * 触发工作项事件的处理
	 * @param event
	 */
	public void onEvent(WorkItemEvent event);

}
