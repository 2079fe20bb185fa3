/*
 * Carries one background send of a work item. setSendInfo stores the user, work item id, targets,
 * route conditions, validation flag and send type and arms the task. run then passes them to
 * WorkItemService.completeWorkItem and writes a success or failure entry through Logger.
 * WorkItemSendQueue workers call run on instances taken from its queue. Equality and hash code
 * depend only on the work item id.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.common.UserInfo;
import com.mimelor.common.log.Logger;
import com.mimelor.platform.missive.service.WorkItemService;
import com.mimelor.platform.missive.vo.SendResultVO;

import java.util.ArrayList;
import java.util.Map;

/**
 * 工作项发送线程
 * 
 * <p>
 * 
 */
public class WorkItemDistributorThread implements Runnable
{
    /** 工作项服务类 */
    private WorkItemService workItemService;
    /** 是否可执行 */
    private boolean runnable = false;
    /** 工作项id */
    private int workitemId;
    /** 发送目标列表 */
    private ArrayList sendTargets;
    /** 路由条件 */
    private Map routeConditions;
    /** 是否验证 */
    private boolean validate;
    /** 用户信息 */
    private UserInfo userInfo;
    /** 发送方式 */
    private int sendType;
    
    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        // The body runs at most once, because runnable is cleared at its end; run does nothing
        // until setSendInfo arms the task, and running again needs another setSendInfo.
        while (runnable)
        {
        	// Log type 2 marks a successful send; it becomes 3 on a failed result or an exception.
        	int logType= 2;
        	String logDesc = "后台发送工作项";
        	SendResultVO sr = null;
        	try
        	{
                sr = workItemService.completeWorkItem(userInfo, workitemId, sendTargets,
                		routeConditions, validate, sendType);
        		// A null result makes this line throw, and the catch below turns that into a
        		// type-3 log entry.
        		logDesc += "《"+sr.getTitle()+"》";
                if(sr.isSuccess()){
                	logDesc += "成功！"+sr.getMemo();
                } else {
                	logDesc += "失败！异常为"+sr.getException()+"！"+sr.getMemo();
                	logType=3;
                	sr.getException().printStackTrace();
                }
        	}
        	catch(Exception e)
        	{
            	// Any exception from the service or from building the message is caught here, so
            	// the log entry below is still written, now with the work item id.
            	e.printStackTrace();
            	logType=3;
            	logDesc += "（工作项id="+workitemId+"）发生系统异常！"+e.getMessage();
        	}
        	// Logging failures are caught on their own so they cannot escape run into the queue
        	// worker.
        	try {
        		Logger.addLog(userInfo,logType,0,logDesc,"流程处理","后台发送");
        	} catch (Exception e) {
    			e.printStackTrace();
    		} 
        	runnable = false;
        }
    }
    
    /**
     * 设置工作项服务类
     * @param service 工作项服务类
     */
    public void setWorkItemService(WorkItemService service)
    {
    	workItemService = service;
    }
    
    /**
     * 设置信息
     * @param userInfo 用户信息
     * @param workitemId 工作项id
     * @param sendTargets 发送目标列表
     * @param routeConditions 路由条件
     * @param validate 是否验证
     * @param sendType 发送方式
     */
    public void setSendInfo(UserInfo userInfo, int workitemId, ArrayList sendTargets,
    		Map routeConditions, boolean validate, int sendType)
    {
    	this.workitemId = workitemId;
    	this.sendTargets = sendTargets;
    	this.routeConditions = routeConditions;
    	this.validate = validate;
    	this.userInfo = userInfo;
    	this.sendType = sendType;
    	
    	// Arming comes last, after all send fields are set.
    	runnable = true;
    }
    
    /**
     * 是否等于列表中的对象
     * @param obj 对象
     * @return 是则true，否则false
     */
    public boolean equals(Object obj)
    {
    	// Two tasks are equal when they carry the same work item id, whatever their other fields,
    	// so a duplicate check by equals treats a second send for the same item as already queued.
    	if (   obj == null 
    	    || !(obj instanceof WorkItemDistributorThread) 
    		|| workitemId != ((WorkItemDistributorThread)obj).getWorkitemId())
    	{
    		return false;
    	}
    	else
    	{
    		return true;
    	}
	}
    
    /**
     * 取hash值
     * @return hash值
     */
	public int hashCode()
	{
		// The id itself is the hash, consistent with equals.
		return workitemId;
	}
    
    /**
     * 返回getRouteConditions
     * @return routeConditions
     */
    public Map getRouteConditions()
    {
        return routeConditions;
    }

    /**
     * 返回runnable
     * @return runnable
     */
    public boolean isRunnable()
    {
        return runnable;
    }

    /**
     * 返回getSendTargets
     * @return sendTargets
     */
    public ArrayList getSendTargets()
    {
        return sendTargets;
    }

    /**
     * 返回getSendType
     * @return sendType
     */
    public int getSendType()
    {
        return sendType;
    }

    /**
     * 返回getUserInfo
     * @return userInfo
     */
    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    /**
     * 返回validate
     * @return validate
     */
    public boolean isValidate()
    {
        return validate;
    }

    /**
     * 返回getWorkitemId
     * @return workitemId
     */
    public int getWorkitemId()
    {
        return workitemId;
    }

}
