/*
 * Callback that the exception event queue calls for each exception event it delivers.
 */
package com.mimelor.platform.missive.util.event;

import java.util.EventListener;

public interface ExceptionEventListener extends EventListener{

	public void onEvent(ExceptionEvent event);
}
