/*
 * Spring advice on the work item DAO that turns calls, matched by method name, into WorkItemEvents
 * on the shared WorkItemEventQueue. An insert produces a return, create, or create-plus-activate
 * event depending on the new item's status. A status-new update produces an activate event for the
 * reloaded item, and a bulk delete announces each affected item beforehand. The lookups use the
 * injected MissiveProcessorDAO, not the intercepted target, so setDao must be called before those
 * two paths run.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;

public class WorkItemDaoAdvice implements MethodBeforeAdvice, AfterReturningAdvice{
	private MissiveProcessorDAO dao = null;
	/* 基于切面机制拦截工作项DAO的相关方法，并产生相关的工作项事件。
	 * (non-Javadoc)
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	public void afterReturning(Object returnValue, Method method, Object[] args,
			Object target) throws Throwable {
		WorkItemEvent event = null;
		WorkItemVO workitem = null;
		if("insertWorkItem".equals(method.getName())){
			workitem = (WorkItemVO) args[0];
			// Status 5 gives only a return event. Any other status gives create, and status 1 adds
			// activate after it: status 1 queues CREATE then ACTIVATE, while status 3 queues
			// CREATE alone.
			if(workitem.getStatus() == 5){
				event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_RETURN);
				WorkItemEventQueue.getInstance().put(event);				
			}else{
				event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_CREATE);
				WorkItemEventQueue.getInstance().put(event);
				if(workitem.getStatus() == 1){
					event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_ACTIVATE);		
					WorkItemEventQueue.getInstance().put(event);
				}
			}
		}else if("updateWorkItemStatusNewById".equals(method.getName())){
			workitem =  dao.getWorkItemById((Integer)args[0]);
			event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_ACTIVATE);
			WorkItemEventQueue.getInstance().put(event);
		}
	}

	/* (non-Javadoc)
	 * @see org.springframework.aop.MethodBeforeAdvice#before(java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	public void before(Method method, Object[] args, Object target)
			throws Throwable {
		WorkItemEvent event = null;
		WorkItemVO workitem = null;
		if("delWorkItemsByInstId".equals(method.getName())){
			// Items are read before the delete proceeds, using the Integer arguments args[0] and
			// args[1]. A null list produces no events, and an empty list produces none either.
			List workItems = dao.getWorkItemsByInstId((Integer)args[0],(Integer)args[1]);
			if(workItems == null){
				return;
			}
			for(Iterator it = workItems.iterator();it.hasNext();){				
				workitem = (WorkItemVO)it.next();
				event = new WorkItemEvent(workitem,WorkItemEvent.EVENT_TYPE_DELETE);				
				WorkItemEventQueue.getInstance().put(event);
			}
		}
			
	}
	/**
	 * @return 返回 dao。
	 */
	public MissiveProcessorDAO getDao() {
		return dao;
	}
	/**
	 * @param processorDAO 要设置的 dao。
	 */
	public void setDao(MissiveProcessorDAO processorDAO) {
		this.dao = processorDAO;
	}
}
