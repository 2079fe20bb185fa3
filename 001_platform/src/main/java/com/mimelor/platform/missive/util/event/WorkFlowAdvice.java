/*
 * After a call named openWorkItem returns, queues an activate WorkItemEvent for the WorkItemVO in
 * its first argument; other methods produce nothing.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.vo.WorkItemVO;

import java.lang.reflect.Method;

import org.springframework.aop.AfterReturningAdvice;

public class WorkFlowAdvice implements AfterReturningAdvice{
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		WorkItemEvent event = null;
		WorkItemVO workitem = null;
		
		if("openWorkItem".equals(method.getName())){
			// A null or non-WorkItemVO first argument makes the cast or the constructor throw.
			workitem = (WorkItemVO)args[0];
			event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_ACTIVATE);
			WorkItemEventQueue.getInstance().put(event);
		}
	}
}
