/*
 * Spring before-advice that, just before a removeInst call runs, loads the instance whose id is
 * the first argument and puts a FormsetInstEvent with code 2 on the FormsetInstEventQueue
 * singleton.
 */
package com.mimelor.platform.missive.util.event;

import com.mimelor.common.util.AbstractEventQueue;
import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.vo.FormSetInstVO;

import java.lang.reflect.Method;

import org.springframework.aop.MethodBeforeAdvice;

/**
 * 删除实例时的实例事件封装
 * <p/>
 * <p>Description: 执行removeInst时，并生成事件</p>
 */
public class FormSetInstManagerAdvice implements MethodBeforeAdvice {
    /**
     * Injected through the setter; it must be set before any removeInst call is advised.
     */
    private MissiveProcessorDAO missiveProcessorDao;

    public void before(Method method, Object[] args, Object target) throws Throwable {
        if ("removeInst".equals(method.getName())) {
            // The first argument must be a non-null Integer; otherwise the exception leaves
            // before() and the advised call does not run.
            int instId = ((Integer) args[0]).intValue();
            // Loading happens before the advised method runs, so the event carries the record as
            // it stood before removal.
            FormSetInstVO inst = missiveProcessorDao.getInstById(instId);
            FormsetInstEvent event = new FormsetInstEvent(inst, 2);
            AbstractEventQueue eventQueue = (AbstractEventQueue) FormsetInstEventQueue.getInstance();//事件执行队列
            eventQueue.put(event);
        }
    }

    public void setMissiveProcessorDao(MissiveProcessorDAO dao) {
        this.missiveProcessorDao = dao;
    }

}
