/*
 * After recallWorkItem returns, checks its SendResultVO. Only on success does it reload the work
 * item by the Integer id in args[0], through the injected WorkItemDao, and queue an activate event
 * for it.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.lang.reflect.Method;

import org.springframework.aop.AfterReturningAdvice;

/**
 * 工作项事件AOP切面类
 */
public class WorkItemServiceAdvice implements AfterReturningAdvice {
	private WorkItemDao workItemDao;
    
	/* (non-Javadoc)
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		WorkItemEvent event = null;
		
		if("recallWorkItem".equals(method.getName())){
			SendResultVO result = (SendResultVO)returnValue;
			// The return value must be a non-null SendResultVO; an unsuccessful recall queues
			// nothing.
			if(result.isSuccess()){
			  WorkItemVO workitem = workItemDao.getWorkItemById((Integer)args[0]);
			  event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_ACTIVATE);
			  WorkItemEventQueue.getInstance().put(event);
			}
		}
	}
	/**
	 * Must be called before any recallWorkItem call is intercepted, since the lookup goes through
	 * this DAO.
	 */
	public void setWorkItemDao(WorkItemDao dao) {
		this.workItemDao = dao;
	}	

}
