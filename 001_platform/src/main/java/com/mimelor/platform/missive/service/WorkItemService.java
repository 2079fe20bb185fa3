package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Map;

/**
 * 工作项接口
 * 
 *  此接口内定义的方法,标记 @STL 为OA流程引擎使用
 *   
 */
public interface WorkItemService {


    /**
     * relation_list and formData are raw collections, so their element and key types are fixed by
     * the implementation, not by this signature.
     */
    public SendResultVO completeWorkItem(UserInfo fromUserInfo, int initiative_work_item_id,
                                                    ArrayList relation_list, Map formData, boolean isSubFlowStart,
                                                    int choiceBox);

    public SendResultVO recallWorkItem(int work_item_id, boolean isGroupTracking);

    /**
     * Unlike recallWorkItem, this takes no group-tracking flag, and the item is named only by its
     * id.
     */
    public SendResultVO recallWorkItemByAdmin(int workItemId);

    /**
     * Takes two work item ids: the item to change and target_work_item_id.
     */
    public void removeSpecialRouteFromWorkItem(int workItemId, int target_work_item_id);

    /**
     * target_work_items is an array, so one call can return to several work items.
     */
    public SendResultVO returnWorkItem(UserInfo fromUserInfo, int initiative_work_item_id, int[] target_work_items);

    /**
     * @STL 添加<code>work_item</code>记录，在分发中被调用
     * 
     * @param workitem 一个work_item对象
     * @return inserted work_item record
     */
    public WorkItemVO createWorkItem(WorkItemVO workitem);

    /**
     * 更新work_item_group为对应的work_item 在分支合并点折分工作项时调用
     * 
     * @STL
     * 
     * @param groupItemVO 用于添加对应的work_item并修改该条workItemGroup为finished
     */
    public void convertWorkItemGroupToWorkItem(WorkItemVO groupItemVO, UserInfo userInfo);

    /**
     * 检查是否有权限操作该WorkItem
     * 
     * @param workItemId
     * @param userinfo 用户标识
     * @return WorkItem 对象, 如果没有权限，则返回null
     */
    public WorkItemVO getWorkItemHasRight(int workItemId, UserInfo userinfo);

    /**
     * 检查是否有权限操作该WorkItem
     * 
     * @param inputVar
     * @param userinfo
     * @return
     */
    public WorkItemVO getWorkItemHasRight(WorkItemVO inputVar, UserInfo userinfo);

    /**
     * @param workItemId
     * @return
     */
    public ArrayList getRouteConditions(int workItemId) throws WorkItemNotExistedException;

    /**
     * return 表单必填的routeConditions
     * 
     * @param activityId
     * @return ArrayList Record: RouteConditionVO
     */
    public ArrayList getRouteConditionsByActid(int activityId);
}
