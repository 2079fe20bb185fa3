/*
 * Spring advice on the flow-instance DAO that turns selected calls, matched only by method name,
 * into FlowInstEvents on the shared FlowInstEventQueue. An insert yields a create event after it
 * returns. A status update to 4 yields a complete event built from the record reloaded by id. A
 * delete is announced before it runs.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.vo.FlowInstVO;

import java.lang.reflect.Method;

import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;

public class FlowInstDaoAdvice implements MethodBeforeAdvice, AfterReturningAdvice{
	
	/* 基于切面机制拦截流程实例DAO的相关方法，并产生相关的流程实例事件。
	 * (non-Javadoc)
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		FlowInstEvent event = null;
		FlowInstVO flowInst = null;
		if("insertFlowInst".equals(method.getName())){
			flowInst = (FlowInstVO) args[0];
			event = new FlowInstEvent(flowInst,FlowInstEvent.EVENT_TYPE_CREATE);
			FlowInstEventQueue.getInstance().put(event);
		}else if("updateStatusByInstId".equals(method.getName())){
			// args[1] must be a Short and args[0] an Integer instance id. Any status other than 4
			// produces no event.
			short status = ((Short)args[1]).shortValue();
			if(status == 4){
				FlowInstDao dao = (FlowInstDao)target;
				flowInst = dao.getFlowInstById((Integer)args[0]);
				event = new FlowInstEvent(flowInst,FlowInstEvent.EVENT_TYPE_COMPLETE);
				FlowInstEventQueue.getInstance().put(event);				
			}
		}
	}

	public void before(Method method, Object[] args, Object target)
			throws Throwable {
		if("delFlowInstById".equals(method.getName())){
			FlowInstDao dao = (FlowInstDao)target;
			// The record is read before the delete proceeds. If the lookup returns null, the event
			// constructor throws, and the exception leaves before.
			FlowInstVO flowInst = dao.getFlowInstById((Integer)args[0]);
			// 删除流程实例时以完成事件通知
			FlowInstEvent event = new FlowInstEvent(flowInst,FlowInstEvent.EVENT_TYPE_COMPLETE);
			FlowInstEventQueue.getInstance().put(event);				
		}
		
	}

}
