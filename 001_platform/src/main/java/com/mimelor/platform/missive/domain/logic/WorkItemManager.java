/*
 * Declares the operations for moving a work item through a flow. It reads a work item or its
 * instance together with a status check, tests whether a target activity may be launched,
 * processes the next work item, and builds return, reclaim and send-result records. Several
 * methods pass raw Maps between them. mapOfLastInWorkflow is accepted by both
 * isLaunchConditionSatisfied and processNextWorkItem, and a visitedAct map is taken by both
 * getSentWorkItemsRecursive and saveReclaimWorkItems, so a caller can hand one map from call to
 * call.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.List;
import java.util.Map;

public interface WorkItemManager {
    Map getWorkItemAndCheckStatus(int workItemID);
    Map getInstAndCheckStatus(WorkItemVO workItem);

    void completeLastWorkItem(WorkItemVO workItem, int toActId);


    /**
     * Returns a boolean and also receives a StringBuffer from the caller, so any text it produces
     * can only travel back through that buffer, not through the return value.
     */
    public boolean isLaunchConditionSatisfied(WorkItemVO oldWi, ActivityVO toAct,
                                              List toParticipants,
                                              Map mapOfLastInWorkflow, StringBuffer warningMsg);

    public Map processNextWorkItem(WorkItemVO workItem, UserInfo userInfo,
                                   FormSetInstVO formSetInst, FlowInstVO flowInst,
                                   boolean isSubmit, SendTargetVO sendTarget,
                                   Map mapOfLastInWorkflow, int toActId);

    void completeInstWhenSatisfied(int instId, int toActId);

    public void setDestInWorkItem(int toActId, String participantsValue);

    public void createUsualTarget(WorkItemVO workItem, FormSetInstVO formSetInst, ActivityVO toAct, SendTargetVO sendTarget);

    public WorkItemVO getNextWorkItem(WorkItemVO workItem);

    public void openNextWorkItemId(int id);

    public void createWorkItem(WorkItemVO workItemVO);

    public void createSpecailRouteList(WorkItemVO oldWorkItem);

    public String checkWorkItemStatus(List workItemList);

    public String checkWorkItemIsRecalled(List workItemList, boolean writeAnnotation, WorkItemVO oldWorkItem);

    public boolean isConfigSaved();

    public SendResultVO createSendResult(String resultStr);

    public SendResultVO createSendResult(String workItemTitle, SendResultVO sendResultVO);

    public DocAttributesVO getDocAttributes(int formSetTemplateId, int formSetInstId);

    public List getSentWorkItems(WorkItemVO workItem);

    public List getReturnableWorkItems(WorkItemVO workItem, short instanceStatus);

    public Map createReturnWorkItem(UserInfo userInfo, WorkItemVO workItemVO, WorkItemVO workItemOriginal,
                                    FormSetInstVO formSetInstVO, FlowInstVO flowInstVO);

    public String checkDocAttributesWhenReturnWorkItem(DocAttributesVO docAttributesVO);

    /**
     * Receives visitedAct and sentWorkItems from the caller instead of making its own. The caller
     * can therefore keep the same visitedAct map and pass it on to saveReclaimWorkItems together
     * with the returned list.
     */
    public List getSentWorkItemsRecursive(WorkItemVO workItem, Map visitedAct, Map sentWorkItems);

    public void saveReclaimWorkItems(List sentWorkItems, Map visitedAct, Map visitedWorkItem);

    public WorkItemVO getWorkItemHasRight(WorkItemVO workItemVO, UserInfo userInfo);

    public void unlockWorkItem(WorkItemVO workItemVO);

    public void activatePendingWorkItems(int workItemId, int formsetInstId, int modePending);
}
