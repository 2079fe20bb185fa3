/*
 * After completeLastWorkItem returns normally, queues a complete WorkItemEvent for the WorkItemVO
 * given as its first argument; other methods are ignored.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.vo.WorkItemVO;

import java.lang.reflect.Method;

import org.springframework.aop.AfterReturningAdvice;

public class WorkItemManagerAdvice implements AfterReturningAdvice{
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		WorkItemEvent event = null;
		WorkItemVO workitem = null;
		
		if("completeLastWorkItem".equals(method.getName())){
			// If the intercepted call throws, afterReturning is not invoked, so no complete event
			// is queued.
			workitem = (WorkItemVO)args[0];
			event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_COMPLETE);
			WorkItemEventQueue.getInstance().put(event);
		}
	}
}
