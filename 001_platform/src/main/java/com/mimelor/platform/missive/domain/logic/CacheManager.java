/*
 * Defines the cache used by the domain logic: getters, setters and removers keyed by id for work
 * items, form set and flow instances, folders, formsets, forms, flows, process info and document
 * attributes. It also covers work item bookkeeping per flow instance and locks on form set and
 * flow instances. Callers such as AppFolderManagerImpl write to the DAOs first and then mirror the
 * change here through the matching set or remove method.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.List;

public interface CacheManager
{
    public WorkItemVO getWorkItemById(int workItemId);
    public FormSetInstVO getFormSetInstById(int formSetInstId);
    public FlowInstVO getFlowInstById(int flowInstId);
    /**
     * haveScript chooses whether the returned activity should include its script.
     */
    public ActivityVO getActivity(int activityId, boolean haveScript);
    public AppFolderVO getAppFolderById(int appFolderId);
    public FormsetVO getFormsetById(int formsetId);
    public FormVO getFormById(int formId);
    public FlowVO getFlowById(int flowId);
    public ProcInfoVO getProcInfoById(int procInfoId);
    /**
     * Transitions are looked up by source activity together with a ticket id.
     */
    public List getTransitionsByFromActId(int fromActivityId, int ticketId);

    public List getDocAttributes(int id);
    /**
     * index picks a single entry within the attribute list stored under id.
     */
    public DocAttributesVO getDocAttributesVO(int id, int index);

    
    public void setWorkItem(WorkItemVO workItem);
    public void setFormSetInst(FormSetInstVO formSetInst);
    public void setFlowInst(FlowInstVO flowInst);
    public void setAppFolder(AppFolderVO appFolder);
    /**
     * Replaces the cached folders with the given list, as AppFolderManagerImpl.getAppFolders does
     * after each full read.
     */
    public void setAllAppFolder(List appFolders);
    public void setFormset(FormsetVO formset);
    public void setForm(FormVO form);
    public void setFlow(FlowVO flow);
    public void setProcInfo(ProcInfoVO proc);    
    public void setDocAttributes(int id, List attributes);    
    
    public void removeWorkItem(int workItemId);
    public void removeFormSetInst(int formSetInstId);
    public void removeFlowInst(int flowInstId);
    public void removeAppFolder(int appFolderId);
    public void removeFormset(int formsetId);
    public void removeForm(int formId);
    public void removeFlow(int flowId);
    public void removeProcInfo(int procInfoId);
    /**
     * Process info can also be evicted by activity id or by transition id, not only by its own id.
     */
    public void removeProcInfoByActId(int actId);
    public void removeProcInfoByTransId(int transId);
    public void removeDocAttributes(int id);
    
    /**
     * These act on a work item within a given flow instance, so they take both ids.
     */
    public void completeInstWorkItem(int flowInstId, int workItemId);
    public void removeInstWorkItem(int flowInstId, int workItemId);
    public void removeAllWorkItem();
    /**
     * Updates job names for the listed work items, selected by ticket, activity, application,
     * sub-process flow and user type.
     */
    public void updateJobNameByActIdAndReceivedIdList(int ticketId, int activityId, int objApplicationId, int subProcessFlowId, List workItemIdList, short userType);

    /**
     * Both form set instance locks and flow instance locks use LockOfFormSetInstVO, each keyed by
     * its own instance id.
     */
    public LockOfFormSetInstVO getFormsetInstLock(int formsetInstId);
    public void setLockToFormsetInst(LockOfFormSetInstVO lock);
    public void removeLockFromFormsetInst(int formsetInstId);
    public LockOfFormSetInstVO getFlowInstLock(int flowInstId);
    public void setLockToFlowInst(LockOfFormSetInstVO lock);
    public void removeLockFromFlowInst(int flowInstId);
}
