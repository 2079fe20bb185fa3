package com.mimelor.platform.missive.util;

import com.mimelor.common.UserInfo;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;

/**
 * @ClassName WorkItemDistributor 发送工作项分发器
 * <p>
 */
public class WorkItemDistributor implements BeanFactoryAware
{
    
    /**
     * 新增一个发送实体
     * @param userInfo 用户信息
     * @param workitemId 工作项id
     * @param sendTargets 发送目标列表
     * @param routeConditions 路由条件
     * @param validate 是否验证
     * @param sendType 发送方式
     */
    public void addDistributor(UserInfo userInfo, int workitemId, ArrayList sendTargets,
            Map routeConditions, boolean validate, int sendType)
    {
        WorkItemSendQueue queue = WorkItemSendQueue.getInstance();
        // setSendInfo is called on the fetched bean, so it must be a fresh object each time; a
        // shared one would be overwritten before it runs. The queue drops it if a send for the
        // same workitemId is still waiting.
        WorkItemDistributorThread dt = (WorkItemDistributorThread) beanFactory.getBean("workItemDistributorThread");
        dt.setSendInfo(userInfo, workitemId, sendTargets, routeConditions, validate, sendType);
        queue.enq(dt);
    }
    
    /**
     * bean工厂
     */
    private BeanFactory beanFactory;
    
    /* 设置beanfactory */
    public void setBeanFactory(BeanFactory factory) throws BeansException
    {
        // beanFactory stays null until Spring calls this, and addDistributor fails before then.
        this.beanFactory = factory;
    }
    
    /**
     * 发送消息队列
     */
    private WorkItemSendQueue workItemSendQueue;
    
}
