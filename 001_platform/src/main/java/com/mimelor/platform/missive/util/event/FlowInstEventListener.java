/*
 * Receiver that FlowInstEventQueue calls with each flow-instance event it delivers.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventListener;

public interface FlowInstEventListener extends EventListener {
	/**
	 * 触发流程实例事件的处理
	 * @param event
	 */
	public void onEvent(FlowInstEvent event);

}
