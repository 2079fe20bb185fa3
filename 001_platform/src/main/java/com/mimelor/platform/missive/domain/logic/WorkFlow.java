package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工作流领域逻辑接口。
 * 用来判断实例在某一环节是否流转，计算消息要到达的人员，获得将要送往的下一环节，从而为消息中心提供消息发送的方式、内容等。
 */
public interface WorkFlow {
	
	/**
	 * 判断实例的某一个环节是否流转。
	 * @param instId 当前实例id
	 * @param workItemId 当前工作项id
	 * @param activity 当前环节vo
	 * @return 如果流转条件达成，则返回大于0数值表示的条线id；如果没有达成则返回0
	 */
	public int isActivityCompleted(int instId, int workItemId, ActivityVO activity);
	
	/**
	 * 获得流转到下一个环节时的流转线集合
	 * @param workItem 当前工作项vo
	 * @param activity 当前工作项对应的环节vo
	 * @param processName 运行的流程名称
	 * @return 流转线vo的集合
	 */
	public List getFromActivities(WorkItemVO workItem, ActivityVO activity, String processName);
	
	/**
	 * 找到未被撤销的某环节的所有工作项执行人的id
	 * @param activity 某环节
	 * @param instId 当前实例id
	 * @param subFlowId 子流程id
	 * @param receivers 执行人的id集合，到该集合中找
	 * @param sb 字符缓冲
	 * @return 未被撤销的工作项执行人集合
	 */
	public List getUsersWithoutWorkItems(ActivityVO activity, int instId, int subFlowId, List receivers, StringBuffer sb);
	
	/**
	 * 完成所有属于该工作项的循环转发的工作项
	 * @param workItem 待验证的工作项vo
	 * @param encyclicIds 存有相关的上一环节id的集合
	 */
    public void completeEncyclicWorkItems(WorkItemVO workItem, List encyclicIds);
    
    /**
     * 找到和该工作项相关的布告栏类型的工作项
     * @param instId 当前实例id
     * @param subFlowId 子流程id
     * @param activityId 当前环节id
     * @param ids 工作项id的集合，to find in this set
     * @return 和该工作项相关的工作项集合
     */
    public List findRelevantWorkItems(int instId, int subFlowId, int activityId, List ids);
    
    /**
     * 找到发起blind, vote, signature或user的多个执行人都已经完成工作项的执行人
     * @param workItem 待验证的工作项
     * @param activity 待验证的工作项对应的环节 
     * @param receivers 要到其中寻找的执行人id集合
     * @return 符合条件的执行人id集合
     */
    public List getUsersWithWorkItemsAllCompleted(WorkItemVO workItem, ActivityVO activity, List receivers);
    
    /**
     * 获得实例环节中没有执行完成的执行人集合
     * @param workItem 工作项vo
     * @param IdAndSubIdMap 环节id和子流程id的集合
     * @return 没有执行完成的执行人集合
     */
    public Map getNotCompletedUserNumber(WorkItemVO workItem, Map IdAndSubIdMap);
    
    /**
     * 通过该工作项对象获得该工作项关联环节的父环节id，子环节id和上一个子流程id集合。
     * @param workItem 要查询的工作项对象
     * @param activity 工作项对应的环节
     * @return 工作项关联环节的父环节id，子环节id和上一个子流程id集合。 例如：当前流程A—>子流程B—>子流程C，
     * 现在在子流程C中，关联环节的父环节id，子环节id和上一个子流程id集合中。父环节id为：子流程B，子环节id为：子流程C，
     * 子流程id为：子流程A的id集合。
     */
    public Map getIdAndSubIdMapFromActivities(WorkItemVO workItem, ActivityVO activity);
    
    /**
     * 环节中选人人数受到条件的限制
     * @param workItem 当前工作项vo
     * @param currAct 当前环节vo
     * @param receivers 接收人员的名称
     * @return 目前选人人数少于Threshold值返回false；否则返回true
     */
    public boolean isCountLimit(WorkItemVO workItem, ActivityVO currAct, List receivers);
    
    /**
     * 在当前环节存在流转审批的情况下，对下一环节中选人人数有限制要求。
     * @param workItem 当前工作项vo
     * @param currAct 当前环节vo
     * @return 当前环节和流转审批同时存在，且下发人员大于一个人且限制人数不为0的的条件时返回true；否则返回false
     */
    public boolean isTransitionLimit(WorkItemVO workItem, ActivityVO currAct);
    
    /**
     * 修改指定实例的实例状态。
     * 
     * @param instId 所要调用的实例id
     * @param status 实例状态
     */
    public void setStatusOfInst(int instId, short status);
    
    /**
     * 打开工作项
     * @param workItem 工作项
     * @param user 用户id
     */
    public void openWorkItem(WorkItemVO workItem, int user);
    
    /**
     * 初始化新的工作项
     * 
     * @param srcWorkItemVO
     *            源工作项对象
     * @param instId
     *            实例ID
     * @param receiverIds
     *            接收者ID集合
     * @param actId
     *            环节ID
     * @param dstActivityVO
     *            目标环节对象
     * @return 新的工作项对象
     */
    public WorkItemVO initNewWorkItem(WorkItemVO srcWorkItemVO, int instId,
    		ArrayList receiverIds, int actId, ActivityVO dstActivityVO);
    
    /**
     * 通过子流程ID获得父流程中相同环节的子流程ID
     * @param parentId 父流程ID
     * @param subFlowId 子流程ID
     * @return  子流程的ID
     */
    public int getSubFlowIdOfParentFlowBySubFlowId(int parentId, int subFlowId);
    
    /**
     * @param workitem 源workitem
     * @param dstworkItem 创建新业务的承载workItem
     * @param isCreateNew 是否创建新业务，false为驳回流程
     * @param parentActId 父环节Id
     * @param paramVO 当前的活动页
     * @param receivers 当前活动页环节的接收人
     * @param iType 环节的类型，该处对应的只是下一环节的类型
     * @param target 目标人
     * @param formsetInstVO 表单实例对象
     * @param flowInst 流程实例对象
     * @param updatedForm 更新窗体的集合
     */
    public List createNewWorkItem(WorkItemVO workitem, WorkItemVO dstworkItem,
    		boolean isCreateNew, int parentActId, ActivityVO paramVO, List receivers,
    		short iType, UserInfo target, FormSetInstVO formsetInstVO,
    		FlowInstVO flowInst, Map updatedForm);

    /**
     * 获取该人是否有代理人
     * @param receiverId
     * @param workItem
     * @return DelegateVO
     */
    public DelegateVO getDelegate(int receiverId, WorkItemVO workItem);
    
    /**
     * 将人员id装入工作项，下一步持久化
     * @param instId 实例id
     * @param subFlowId 子流程id
     * @param actId 环节id
     * @param formsetId 表单集id
     * @param ids 人员id
     * @param opType
     */
    public void addIdToWorkItem(int instId, int subFlowId, int actId, int formsetId, List ids, short opType);
    
    /**
     * 为当前用户更新其曾用目标人员列表
     * @param target 用来更新的vo
     */
    public void setUsualTarget(UsualTargetVO target);
    
    /**
     * 看是否可以强制收回，如果可以，返回true，否则，返回false。
     * @param uuidIndex 工作项id
     * @return 是否可以强制收回
     */
    public boolean getCompulsiveRecallRightByWorkItemId(int uuidIndex);

}
