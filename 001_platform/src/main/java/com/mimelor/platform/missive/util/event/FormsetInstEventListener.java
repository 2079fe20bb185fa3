/*
 * Receiver that FormsetInstEventQueue calls for each form-set instance event it delivers.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventListener;

public interface FormsetInstEventListener extends EventListener {
	/**
	 * 触发表单组实例事件的处理
	 * @param event
	 */
	public void onEvent(FormsetInstEvent event);

}
