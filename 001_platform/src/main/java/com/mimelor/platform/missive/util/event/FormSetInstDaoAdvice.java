/*
 * Spring advice on the form-set instance DAO that publishes FormsetInstEvents to the shared
 * FormsetInstEventQueue, matching calls only by method name. After an insert returns, it queues a
 * create event for args[0]. After a status update to 4, it reloads the record by id and queues a
 * complete event. Before a delete, it reads the record and queues a delete event.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.FormSetInstVO;

import java.lang.reflect.Method;

import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;

public class FormSetInstDaoAdvice implements MethodBeforeAdvice, AfterReturningAdvice{
	
	/* 基于切面机制拦截表单组实例DAO的相关方法，并产生相关的表单组实例事件。
	 * (non-Javadoc)
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		FormsetInstEvent event = null;
		FormSetInstVO formsetInst = null;
		if("insertFormSetInst".equals(method.getName())){
			formsetInst = (FormSetInstVO) args[0];
			event = new FormsetInstEvent(formsetInst,FormsetInstEvent.EVENT_TYPE_CREATE);
			FormsetInstEventQueue.getInstance().put(event);
		}else if("updateStatusByInstId".equals(method.getName())){
			// Requires args[1] to be a Short and args[0] an Integer id; other statuses emit
			// nothing.
			short status = ((Short)args[1]).shortValue();
			if(status == 4){
				FormSetInstDao dao = (FormSetInstDao)target;
				formsetInst = dao.getFormSetInstById((Integer)args[0]);
				event = new FormsetInstEvent(formsetInst,FormsetInstEvent.EVENT_TYPE_COMPLETE);
				FormsetInstEventQueue.getInstance().put(event);				
			}
		}
	}

	public void before(Method method, Object[] args, Object target)
			throws Throwable {
		if("delFormSetInstById".equals(method.getName())){
			FormSetInstDao dao = (FormSetInstDao)target;
			// The record is read before the delete runs. A null result makes the event constructor
			// throw, and that exception propagates out of before.
			FormSetInstVO formsetInst = dao.getFormSetInstById((Integer)args[0]);
			FormsetInstEvent event = new FormsetInstEvent(formsetInst,FormsetInstEvent.EVENT_TYPE_DELETE);
			FormsetInstEventQueue.getInstance().put(event);				
		}
		
	}

}
