/*
 * Carries the shared work-item logic of a document workflow: status checks before an action,
 * sending work items to a destination activity with merging and launch-condition checks, returning
 * an item to an earlier step, tracing and reclaiming sent items, and releasing instance locks.
 * Every work item belongs either to a flow instance (flowInstId > 0) or to a form set instance,
 * and most methods branch on that. Writes go to a DAO first, and the matching VO is then updated
 * in, or removed from, the CacheManager, so later cache reads see the new state. Results often
 * come back as Maps with fixed string keys. Reclaiming takes two calls in order:
 * getSentWorkItemsRecursive fills the index maps that saveReclaimWorkItems then reads and changes.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.UserInfo;
import com.mimelor.common.config.ConfigHelper;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.idao.FormRightDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FlowInstNotRunningException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotRunningException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoRightToRecallCompulsivelyException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemCanNotBeRecalledException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemCannotBeReturnedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.util.WorkItemDistributor;
import com.mimelor.platform.missive.util.event.WorkItemEvent;
import com.mimelor.platform.missive.util.event.WorkItemEventQueue;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Organization;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/*******************************************************************************
 * <p>
 * 工作项Manager，用于处理工作项通用业务逻辑
 * </p>
 */
public class WorkItemManagerImpl implements WorkItemManager
{
    /** WorkItemDao */
    private WorkItemDao workItemDao;

    /** 公文实例DAO */
    private FormSetInstDao formSetInstDao;

    /** ScriptHelper */
    private ScriptHelper scriptHelper;

    /** 活动DAO */
    private ActivityDao activityDao;

    /** WorkFlow */
    private WorkFlow workFlow;

    /** DocAttributes */
    private DocAttributesDao docAttributesDao;

    /** 表单权限DAO */
    private FormRightDao formRightDao;

    /** 对象权限DAO */
    private ObjectRightDao objectRightDao;

    /** 行级权限DAO */
    private SpecialRouteDao specialRouteDao;

    /** 表单域实例DAO */
    private FormDataInstDao formDataInstDao;

    /** 流程实例DAO */
    private FlowInstDao flowInstDao;

    /** 工作项收发器 */
    private WorkItemDistributor workItemDistributor;

    /** 意见实例DAO */
    private OpinionInstDao opinionInstDao;

    /** CacheManager */
    private CacheManager cacheManager;

    /**
     * 设置流程实例DAO
     * 
     * @param dao
     *            流程实例DAO
     */
    public void setFlowInstDao(FlowInstDao dao)
    {
        this.flowInstDao = dao;
    }

    /**
     * 设置表单数据域实例DAO
     * 
     * @param dao
     *            表单数据域实例DAO
     */
    public void setFormDataInstDao(FormDataInstDao dao)
    {
        this.formDataInstDao = dao;
    }

    /**
     * @param specialRouteDao
     *            行级权限DAO
     */
    public void setSpecialRouteDao(SpecialRouteDao specialRouteDao)
    {
        this.specialRouteDao = specialRouteDao;
    }

    /**
     * @param objectRightDao
     *            对象权限DAO
     */
    public void setObjectRightDao(ObjectRightDao objectRightDao)
    {
        this.objectRightDao = objectRightDao;
    }

    /**
     * @param formRightDao
     *            表单权限DAO
     */
    public void setFormRightDao(FormRightDao formRightDao)
    {
        this.formRightDao = formRightDao;
    }

    /**
     * @param docAttributesDao
     *            DocAttributesDao
     */
    public void setDocAttributesDao(DocAttributesDao docAttributesDao)
    {
        this.docAttributesDao = docAttributesDao;
    }

    /**
     * @param workFlow
     *            工作流引擎
     */
    public void setWorkFlow(WorkFlow workFlow)
    {
        this.workFlow = workFlow;
    }

    /**
     * @param activityDao
     *            activityDao
     */
    public void setActivityDao(ActivityDao activityDao)
    {
        this.activityDao = activityDao;
    }

    /**
     * @param formSetInstDao
     *            the formSetInstDao to set
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao)
    {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * @param workItemDao
     *            WorkItemDao
     */
    public void setWorkItemDao(WorkItemDao workItemDao)
    {
        this.workItemDao = workItemDao;
    }

    /**
     * @param scriptHelper
     *            ScriptHelper
     */
    public void setScriptHelper(ScriptHelper scriptHelper)
    {
        this.scriptHelper = scriptHelper;
    }

    /**
     * @param workItemDistributor
     *            WorkItemDistributor
     */
    public void setWorkItemDistributor(WorkItemDistributor workItemDistributor)
    {
        this.workItemDistributor = workItemDistributor;
    }

    /**
     * @param cacheManager
     *            the CacheManager to set
     */
    public void setCacheManager(CacheManager cacheManager)
    {
        // Most methods below read or write through cacheManager, so it has to be injected before
        // any of them runs; the other setters likewise only store a collaborator for later calls.
        this.cacheManager = cacheManager;
    }

    /**
     * 设置意见实例DAO
     * 
     * @param opinionInstDao
     */
    public void setOpinionInstDao(OpinionInstDao opinionInstDao)
    {
        this.opinionInstDao = opinionInstDao;
    }

    /*
     * (non-Javadoc)
     * @see com.mimelor.platform.missive.domain.logic.WorkItemManager#
     * getWorkItemAndCheckStatus(int)
     */
    @Override
    public Map getWorkItemAndCheckStatus(int workItemId)
    {
        // 获得工作项
        WorkItemVO workItem = cacheManager.getWorkItemById(workItemId);

        // The returned map always holds two keys: "workItem" (the cached item, or null when the
        // cache has none for this id) and "sendResult". Both keys are present on every path, so a
        // caller has to read sendResult to learn the outcome.
        Map map = new HashMap();

        SendResultVO sendResult = new SendResultVO();

        // A missing item is reported through a WorkItemNotExistedException stored in sendResult,
        // not by throwing; the memo carries a fixed text and only the exception message carries
        // the id.
        if (workItem == null)
        {
            // 工作项不存在
            sendResult.setSuccess(false);
            sendResult.setException(new WorkItemNotExistedException("不存在工作项"
                    + workItemId));
            map.put("workItem", null);
            sendResult.setMemo("不存在工作项");
            map.put("sendResult", sendResult);
            return map;
        }

        map.put("workItem", workItem);

        // Statuses 9, 8 and 7 all count as finished here. The result keeps the item's sender and
        // senderId so the caller can name who sent it. For any other status sendResult is returned
        // just as constructed, with nothing set on it by this method.
        if (workItem.getStatus() == 9
                || workItem.getStatus() == 8
                || workItem.getStatus() == 7)
        {
            // 工作项已完成
            sendResult.setException(new WorkItemCannotBeReturnedException());
            sendResult.setSuccess(false);
            sendResult.setMemo("Id为" + workItemId + "的工作项已经完成！");
            sendResult.setSender(workItem.getSender());
            sendResult.setSenderId(workItem.getSenderId());
        }
        map.put("sendResult", sendResult);

        return map;
    }

    /*
     * (non-Javadoc)
     * @see com.mimelor.platform.missive.domain.logic.WorkItemManager#
     * getInstAndCheckStatus(com.mimelor.platform.missive.vo.WorkItemVO)
     */
    @Override
    public Map getInstAndCheckStatus(WorkItemVO workItemVO)
    {

        FormSetInstVO formsetInstVO = null;

        FlowInstVO flowInstVO = null;

        Map map = new HashMap();

        SendResultVO sendResult = new SendResultVO();

        // Only one instance kind is looked up: a positive flowInstId selects the flow instance,
        // stored under "flowInst"; otherwise formSetInstId selects the form set instance, stored
        // under "inst". The key for the other kind is never put, so map.get on it returns null.
        // "msg" is put only when a check fails.
        if (workItemVO.getFlowInstId() > 0)
        {
            flowInstVO = cacheManager.getFlowInstById(workItemVO.getFlowInstId());

            // Example: flowInstId 42 with no cache entry gives "flowInst" null, a sendResult with
            // success false, and a msg ending in Id=42.
            if (flowInstVO == null)
            {
                sendResult.setSuccess(false);
                sendResult.setException(new MissiveNotExistedException("不存在流程实例"
                        + workItemVO.getFlowInstId()));
                map.put("flowInst", null);
                map.put("sendResult", sendResult);
                map.put("msg", "不存在流程实例Id=" + workItemVO.getFlowInstId());
            }
            else
            {

                map.put("flowInst", flowInstVO);

                // 流程实例不在运行状态
                if (flowInstVO.getStatus() == 4
                        || flowInstVO.getStatus() == 5
                        || flowInstVO.getStatus() == 3)
                {
                    // The instance VO stays in the map even when it is not running, so the caller
                    // still gets it alongside the failure.
                    sendResult.setException(new FlowInstNotRunningException());
                    sendResult.setSuccess(false);
                    map.put("msg", "Id为" + flowInstVO.getId() + "的流程实例当前不在运行状态！");
                }
                map.put("sendResult", sendResult);
            }
        }
        else
        {
            // Form set instances go through the same two checks as flow instances but fail with
            // MissiveNotRunningException instead of FlowInstNotRunningException.
            formsetInstVO = cacheManager.getFormSetInstById(workItemVO.getFormSetInstId());

            if (formsetInstVO == null)
            {
                sendResult.setSuccess(false);
                sendResult.setException(new MissiveNotExistedException("不存在公文实例"
                        + workItemVO.getFormSetInstId()));
                map.put("inst", null);
                map.put("sendResult", sendResult);
                map.put("msg", "不存在公文实例Id=" + workItemVO.getFormSetInstId());
            }
            else
            {
                map.put("inst", formsetInstVO);

                // 公文实例不在运行状态
                if (formsetInstVO.getStatus() == 4
                        || formsetInstVO.getStatus() == 5
                        || formsetInstVO.getStatus() == 3)
                {
                    sendResult.setException(new MissiveNotRunningException());
                    sendResult.setSuccess(false);
                    map.put("msg", "Id为" + formsetInstVO.getId() + "的公文实例当前不在运行状态！");
                }
                map.put("sendResult", sendResult);
            }
        }

        return map;
    }

    /*
     * (non-Javadoc)
     * @see com.mimelor.platform.missive.domain.logic.WorkItemManager#completeLastWorkItem
     * (com.mimelor.platform.missive.vo.WorkItemVO,int)
     */
    @Override
    public void completeLastWorkItem(WorkItemVO workItem, int userId)
    {

        // 修改最后一个工作项状态并设置办理时间
        Map map = new HashMap();
        // Status 9 is one of the values getWorkItemAndCheckStatus treats as finished; it and the
        // id go into the parameter map for updateForCompleteByMap, which also receives the
        // receiver fields when the branch below adds them.
        map.put("status", new Short((short) 9));
        map.put("id", new Integer(workItem.getId()));

        // Runs only when the item has a delegant and the completing user is that delegant: the
        // stored receiver becomes the delegant and the delegant fields are emptied (empty string,
        // id 0). A delegantId of 0 never matches, so non-delegated items skip this.
        if (workItem.getDelegantId() != 0 && workItem.getDelegantId() == userId)
        { // 被委托人办结时，需要更新接收人和委托人
            map.put("receiver", workItem.getDelegant());
            map.put("receiverId", new Integer(workItem.getDelegantId()));
            map.put("delegant", "");
            map.put("delegantId", new Integer(0));
        }
        workItemDao.updateForCompleteByMap(map);
        // The VO gets status 9 after the DAO call so the object put into the cache agrees with the
        // row. The lock is released last, once the completion is written.
        workItem.setStatus((short) 9);

        // 更新缓存内容，工作项状态改变
        cacheManager.setWorkItem(workItem);

        // 解锁工作项对应的公文或流程
        unlockWorkItem(workItem);
    }

    /*
     * (non-Javadoc)
     * @see com.mimelor.platform.missive.domain.logic.WorkItemManager#unlockWorkItem
     * (com.mimelor.platform.missive.vo.WorkItemVO)
     */
    @Override
    public void unlockWorkItem(WorkItemVO workItem)
    {
        // The lock is cleared in the database first; then the cached instance, if present, gets
        // its lock fields emptied and is put back so cache reads agree with the table.
        if (workItem.getFlowInstId() > 0)
        {
            // 消除流程锁定
            flowInstDao.removeInstLockById(workItem.getFlowInstId());

            // 更新缓存内容，流程锁定消除
            FlowInstVO flowInst = cacheManager.getFlowInstById(workItem.getFlowInstId());

            // With no cached instance there is nothing to patch; the id is handed to
            // removeFlowInst instead of putting a VO back.
            if (flowInst == null)
            {
                cacheManager.removeFlowInst(workItem.getFlowInstId());
            }
            else
            {
                flowInst.setLockerId(0);
                flowInst.setLocker(null);
                flowInst.setLockTime(null);
                cacheManager.setFlowInst(flowInst);
            }
        }
        else
        {

            // 消除公文锁定
            formSetInstDao.updateForUnLockById(workItem.getFormSetInstId());

            // 更新缓存内容，公文锁定消除
            FormSetInstVO formsetInst = cacheManager.getFormSetInstById(workItem.getFormSetInstId());

            if (formsetInst == null)
            {
                cacheManager.removeFormSetInst(workItem.getFormSetInstId());
            }
            else
            {
                formsetInst.setLockerId(0);
                formsetInst.setLocker(null);
                formsetInst.setLockTime(null);
                // Form set instances also carry a lockingActivity, which is cleared with the other
                // lock fields; no such field is cleared for flow instances.
                formsetInst.setLockingActivity(null);
                cacheManager.setFormSetInst(formsetInst);
            }
        }
    }

    /**
     * 将表单实例VO中的扩展字段及表单域信息放入到参数map中
     * 
     * @param formsetInst
     *            表单实例VO
     * @param routeConditions
     *            参数map
     */
    private void putRouteConditionsByFormSetInstVO(FormSetInstVO formsetInst, Map routeConditions)
    {
        // Either argument null makes this a no-op, so a caller that passes null routeConditions
        // gets no form values into any map it creates later.
        if (formsetInst == null || routeConditions == null)
        {
            return;
        }
        // 放入扩展字段
        routeConditions.put("ext1", formsetInst.getExt1());
        routeConditions.put("ext2", formsetInst.getExt2());
        routeConditions.put("ext3", formsetInst.getExt3());
        routeConditions.put("ext4", formsetInst.getExt4());
        routeConditions.put("ext5", formsetInst.getExt5());
        routeConditions.put("ext6", formsetInst.getExt6());
        routeConditions.put("ext7", formsetInst.getExt7());
        routeConditions.put("ext8", formsetInst.getExt8());
        routeConditions.put("ext9", formsetInst.getExt9());
        routeConditions.put("ext10", formsetInst.getExt10());
        routeConditions.put("ext11", formsetInst.getExt11());
        routeConditions.put("ext12", formsetInst.getExt12());
        routeConditions.put("ext13", formsetInst.getExt13());
        routeConditions.put("ext14", formsetInst.getExt14());
        routeConditions.put("ext15", formsetInst.getExt15());
        routeConditions.put("ext16", formsetInst.getExt16());
        routeConditions.put("ext17", formsetInst.getExt17());
        routeConditions.put("ext18", formsetInst.getExt18());
        routeConditions.put("ext19", formsetInst.getExt19());
        routeConditions.put("ext20", formsetInst.getExt20());
        routeConditions.put("ext21", formsetInst.getExt21());
        routeConditions.put("ext22", formsetInst.getExt22());
        // ext23 to ext26 are boxed with new Integer, unlike the other extension fields, which go
        // in as their getters return them.
        routeConditions.put("ext23", new Integer(formsetInst.getExt23()));
        routeConditions.put("ext24", new Integer(formsetInst.getExt24()));
        routeConditions.put("ext25", new Integer(formsetInst.getExt25()));
        routeConditions.put("ext26", new Integer(formsetInst.getExt26()));
        routeConditions.put("ext27", formsetInst.getExt27());
        routeConditions.put("ext28", formsetInst.getExt28());
        routeConditions.put("ext29", formsetInst.getExt29());
        routeConditions.put("ext30", formsetInst.getExt30());
        // 放入表单域
        ArrayList dataInsts = formsetInst.getDataInsts();

        // getDataInsts() must return a non-null list; it is iterated without a check.
        for (int i = 0; i < dataInsts.size(); i++)
        {
            FormDataInstVO dataInstVO = (FormDataInstVO) dataInsts.get(i);

            // Each form field goes in under its own name after the ext keys, so a field named like
            // "ext5" replaces that extension value, and of two fields with the same name the later
            // one in the list wins.
            routeConditions.put(dataInstVO.getName(), dataInstVO.getValue());
        }

    }

    /**
     * Sends one outgoing route from workItem to the destination activity in sendTarget.
     * Participants with no work item at that activity get new items; those who already have one,
     * found through findRelevantWorkItems, are merged by event and reopened when the launch
     * condition holds. The source item is marked per participant through addIdToWorkItem. The
     * result map has "memo" (a readable report), "dest" (activity name) and "receiverCount".
     * workItem and sendTarget must be non-null, and the instance VO matching workItem's kind must
     * be supplied whenever users receive items or the condition branch uses it.
     */
    @Override
    public Map processNextWorkItem(WorkItemVO workItem, UserInfo userInfo,
            FormSetInstVO formsetInst, FlowInstVO flowInst, boolean validate,
            SendTargetVO sendTarget, Map routeConditions, int sendType)
    {
        // 初始化参数（表单实例VO）
        if (formsetInst != null)
        {
            // When routeConditions is null here the helper returns at once, and the map created
            // under validate below starts without these form values.
            workItem.setFormsetId(formsetInst.getFormsetId());

            // 将表单相应字段的值放入routeConditions
            putRouteConditionsByFormSetInstVO(formsetInst, routeConditions);
        }

        // The activity is read from the cache and used without a null check; every later branch
        // depends on its type.
        ActivityVO activityVO = cacheManager.getActivity(sendTarget.getActivityId(), false);

        // 发送结果说明
        StringBuffer memo = new StringBuffer("");

        // 是否满足触发条件
        boolean b = false;

        // b stays false unless validate is true and the check passes; with validate false the
        // source item is therefore marked with 0 and merged items are never reopened.
        if (validate)
        {

            if (routeConditions == null)
            {
                routeConditions = new HashMap();
            }

            if (workItem != null)
            {
                // These three keys let route-condition scripts refer to the whole work item, form
                // set instance and flow instance beside the flat form values.
                routeConditions.put("workItemVO", workItem);
            }
            if (formsetInst != null)
            {
                routeConditions.put("formsetInstVO", formsetInst);
            }
            if (flowInst != null)
            {
                routeConditions.put("flowInstVO", flowInst);
            }

            // 是否满足触发条件
            b = isLaunchConditionSatisfied(workItem,
                    activityVO,
                    sendTarget.getParticipants(),
                    routeConditions,
                    memo);
        }

        // For activity type 7 the real participants are replaced by one synthetic participant,
        // after the launch check above has already run on the original list. From here on
        // sendTarget's participant list holds only that entry.
        if (activityVO.getType() == 7)
        {
            ParticipantVO autoExeUser = new ParticipantVO();
            autoExeUser.setObjectId(-1001);
            autoExeUser.setName("系统自动执行");
            autoExeUser.setObjectType((short) 9);
            sendTarget.getParticipants().clear();
            sendTarget.getParticipants().add(autoExeUser);
        }

        // 查询单据属性
        // 不合并工作项：发送时同一活动、同参与者的工作项不合并,直接创建新工作项
        boolean noMerge = false;

        // noMerge comes from the doc attributes of this form and destination activity. It is only
        // looked up for form set instances, and any exception from the lookup is swallowed, which
        // leaves merging on.
        if (formsetInst != null)
        {
            try
            {
                DocAttributesVO da = getDocAttributes(formsetInst.getFormId(), activityVO.getId());
                if (da != null)
                {
                    noMerge = da.getNoMergeWorkitem() == 1;
                }
            }
            catch (Exception e)
            {
            }
        }

        List userNeedToSend;

        // With noMerge, userNeedToSend is the participant list itself, not a copy; otherwise it is
        // the subset workFlow reports as having no item at this activity, with its explanations
        // appended to memo.
        if (noMerge)
        {
            // 不合并工作项：所有参与者都要发送工作项
            userNeedToSend = sendTarget.getParticipants();
        }
        else
        { // 合并工作项：跳过已经有工作项的用户
            userNeedToSend = workFlow.getUsersWithoutWorkItems(activityVO,
                    workItem.getFormSetInstId(),
                    workItem.getFlowInstId(),
                    sendTarget.getParticipants(),
                    memo);
        }

        // 需要发送新工作项的用户数
        int size = userNeedToSend.size();

        // Encyclic items are completed only for form set instances, only when someone is about to
        // get a new item, and never for activity type 3.
        if (activityVO.getType() != 3
                && size > 0
                && workItem.getFormSetInstId() > 0)
        {
            // 完成这些用户在循环节点上的工作项
            workFlow.completeEncyclicWorkItems(workItem, userNeedToSend);
        }

        // 可以合并的工作项集合
        List relevantWorkItems = null;

        int receiverCount = 0;

        // 新创建的工作项
        List createdWorkItems = null;

        if (validate)
        { // 需要校验触发条件时
            // Type 6 with the condition met moves the instance to status 4 in the database, in the
            // passed VO and in the cache; relevantWorkItems then stays null, so nothing below is
            // merged or reopened. Other cases look up the participants' existing items to merge
            // with. Without validate no lookup happens at all, so there is no merging. The
            // matching flowInst or formsetInst must be non-null on the status path.
            if (activityVO.getType() == 6 && b)
            {
                // 满足条件时将流程或公文实例状态置为4
                if (workItem.getFlowInstId() > 0)
                {
                    flowInstDao.updateStatusByInstId(workItem.getFlowInstId(),
                            (short) 4);
                    flowInst.setStatus((short) 4);

                    cacheManager.setFlowInst(flowInst);
                }
                else
                {
                    workFlow.setStatusOfInst(workItem.getFormSetInstId(),
                            (short) 4);
                    formsetInst.setStatus((short) 4);

                    cacheManager.setFormSetInst(formsetInst);
                }
            }
            else
            {
                // 查找可以合并的工作项
                relevantWorkItems = workFlow.findRelevantWorkItems(activityVO.getId(),
                        workItem.getFormSetInstId(),
                        workItem.getFlowInstId(),
                        sendTarget.getParticipants());
            }
        }

        if (size > 0)
        {
            int procId = 0;

            // procId comes from whichever instance the item belongs to, so that VO must be
            // non-null here.
            if (workItem.getFlowInstId() > 0)
            {
                procId = flowInst.getProcInfoId();
            }
            else
            {
                procId = formsetInst.getProcInfoId();
            }

            // initNewWorkItem builds a template from the source item and the full participant
            // list; createNewWorkItem then makes items for the users in userNeedToSend. The third
            // argument is true only when the condition was checked and failed.
            WorkItemVO wivo = workFlow.initNewWorkItem(workItem,
                    procId,
                    sendTarget.getParticipants(),
                    sendType,
                    activityVO);

            // 向不需要合并工作项的用户发送新的工作项
            createdWorkItems = workFlow.createNewWorkItem(wivo,
                    workItem,
                    validate && !b,
                    sendType,
                    activityVO,
                    userNeedToSend,
                    sendTarget.getFilter(),
                    userInfo,
                    formsetInst,
                    flowInst,
                    routeConditions);

            // Example: two created entries e1 and e2 at activity X append
            // 节点“X”没有工作项并成功发送的目标用户（2人）：e1,e2。 with each entry written by its toString().
            memo.append("节点“").append(activityVO.getName()).append("”没有工作项并成功发送的目标用户（").append(
                    createdWorkItems.size()).append("人）：");

            for (int i = 0; i < createdWorkItems.size(); i++)
            {
                if (i > 0)
                {
                    memo.append(",");
                }
                memo.append(createdWorkItems.get(i));
            }
            memo.append("。");
            receiverCount += createdWorkItems.size();
        }

        // 将不需要合并工作项的用户从参与者中删除
        sendTarget.getParticipants().removeAll(userNeedToSend);

        // The flag passed to addIdToWorkItem is -1 for a met condition at a serial (type 2)
        // activity, 1 for a met condition elsewhere, and 0 when the condition was not met or not
        // checked.
        if (b)
        {
            // 串签
            if (activityVO.getType() == 2)
            {

                workFlow.addIdToWorkItem(workItem.getFormSetInstId(),
                        workItem.getFlowInstId(),
                        workItem.getId(),
                        sendTarget.getActivityId(),
                        sendTarget.getParticipants(),
                        (short) -1);
            }
            else
            {
                workFlow.addIdToWorkItem(workItem.getFormSetInstId(),
                        workItem.getFlowInstId(),
                        workItem.getId(),
                        sendTarget.getActivityId(),
                        sendTarget.getParticipants(),
                        (short) 1);
            }

            // With a transition limit, items that were created waiting can now be opened;
            // activatePendingWorkItems opens at most one of them at a serial activity and all of
            // them otherwise.
            if (activityVO.getTransitionLimit() > 0)
            {
                // 有环间人数限制时,等待状态的工作项更新为新状态
                activatePendingWorkItems(activityVO,
                        workItem.getFormSetInstId(),
                        workItem.getFlowInstId());
            }
        }
        else
        {
            // 不满足触发条件

            workFlow.addIdToWorkItem(workItem.getFormSetInstId(),
                    workItem.getFlowInstId(),
                    workItem.getId(),
                    sendTarget.getActivityId(),
                    sendTarget.getParticipants(),
                    (short) 0);
        }

        // 处理可以合并的工作项
        if (relevantWorkItems != null)
        {

            // Each merged item gets a WorkItemEvent built with 7 on the shared queue, naming the
            // source item and, as merge sender, the source item's delegant when it has one, else
            // its receiver. Events are queued whether or not the item is reopened below.
            if (relevantWorkItems.size() > 0)
            {
                memo.append("节点“").append(activityVO.getName()).append("”已有工作项并成功发送的目标用户（").append(
                        relevantWorkItems.size()).append("人）：");

                WorkItemEvent event = null;
                WorkItemEventQueue eventQueue = WorkItemEventQueue.getInstance();

                for (int i = 0; i < relevantWorkItems.size(); i++)
                {
                    WorkItemVO relevant = ((WorkItemVO) relevantWorkItems.get(i));

                    if (relevant != null)
                    {
                        event = new WorkItemEvent(relevant, 7);

                        event.setMergeSrcWorkItemId(workItem.getId());
                        if (workItem.getDelegantId() > 0)
                        {
                            event.setMergeSenderId(workItem.getDelegantId());
                            event.setMergeSender(workItem.getDelegant());
                        }
                        else
                        {
                            event.setMergeSenderId(workItem.getReceiverId());
                            event.setMergeSender(workItem.getReceiver());
                        }
                        eventQueue.put(event);
                    }
                }
            }

            // Merged items are reopened only when the condition holds and the activity is not
            // serial; at a serial activity they stay as they are. For type 7 each reopened item is
            // also handed to workItemDistributor together with the route conditions.
            if (b && activityVO.getType() != 2)
            {

                for (int i = 0; i < relevantWorkItems.size(); i++)
                {
                    WorkItemVO wivo = (WorkItemVO) relevantWorkItems.get(i);

                    workFlow.openWorkItem(wivo, sendType);
                    if (i > 0)
                    {
                        memo.append(",");
                    }
                    memo.append(wivo.getReceiver());

                    // 发送待执行状态的工作项
                    if (activityVO.getType() == 7)
                    {
                        workItemDistributor.addDistributor(userInfo,
                                wivo.getId(),
                                null,
                                routeConditions,
                                true,
                                0);
                    }
                }
            }
            // The closing "；" is written whenever there were merged items, even if none were
            // reopened and so no names were listed.
            if (relevantWorkItems.size() > 0)
            {
                memo.append("；");
            }
            // Merged items count as receivers even when they were not reopened, so receiverCount
            // is the number of new items plus every merged item.
            receiverCount += relevantWorkItems.size();
        }

        // 将不需要合并工作项的用户加入参与者
        sendTarget.getParticipants().addAll(userNeedToSend);

        // All three keys are always present; receiverCount is boxed as an Integer.
        Map map = new HashMap();
        map.put("memo", memo.toString());
        map.put("dest", activityVO.getName());
        map.put("receiverCount", new Integer(receiverCount));

        return map;
    }

    /**
     * Entry point by activity id: the activity is read from the cache, not the DAO, and the
     * private overload does the work.
     */
    @Override
    public void activatePendingWorkItems(int actId, int formsetInstId, int flowInstId)
    {
        ActivityVO activityVO = cacheManager.getActivity(actId, false);

        activatePendingWorkItems(activityVO, formsetInstId, flowInstId);
    }

    /**
     * 更新等待状态的工作项状态,(等待状态更新为新状态)
     * 
     * @param activityVO
     *            接收工作项的节点VO
     * @param formsetInstId
     *            接收工作项的公文实例Id
     * @param flowInstId
     *            接收工作项的流程实例Id
     */
    private void activatePendingWorkItems(ActivityVO activityVO, int formsetInstId, int flowInstId)
    {
        // 查询接收环节且属于该实例的所有工作项列表
        List pendingItems = workItemDao.getAllWorkItemByActIdAndInstId(activityVO.getId(),
                formsetInstId,
                flowInstId);

        // All items of the activity in this instance are scanned. At a serial (type 2) activity at
        // most one item is opened: the first with status 0 in list order, and only when no item
        // has status 1 to 5. At any other activity every item with status 0 is opened. Example:
        // serial statuses [9, 0, 0] open the first 0; [0, 1] open nothing; non-serial [0, 9, 0]
        // open both 0s.
        WorkItemVO pending = null;

        WorkItemVO firstPending = null;

        boolean serialStarted = false;

        if (pendingItems != null && pendingItems.size() > 0)
        {
            for (int i = 0; i < pendingItems.size(); i++)
            {
                pending = (WorkItemVO) pendingItems.get(i);

                // 串签节点
                if (activityVO.getType() == 2)
                {
                    // The break ends the scan at the first busy item, so a waiting item seen
                    // before it is never opened.
                    if (pending.getStatus() == 1
                            || pending.getStatus() == 3
                            || pending.getStatus() == 2
                            || pending.getStatus() == 4
                            || pending.getStatus() == 5)
                    { /* 有任何一个工作项处于办理中，则不需要开启工作项 */
                        serialStarted = true;
                        break;
                    } // 否则取第一个等待中的工作项打开
                    else if (pending.getStatus() == 0
                            && firstPending == null)
                    {
                        firstPending = pending;
                    }

                }
                else
                {
                    // Opening means the DAO sets the new state, and the cached VO gets status 1
                    // and a receive time of now to match.
                    if (pending.getStatus() == 0)
                    {
                        // 更新状态（"等待"状态更新为"新"状态）
                        workItemDao.updateWorkItemStatusNewById(pending.getId());
                        // 更新缓存内容：工作项状态改变
                        pending.setStatus((short) 1);
                        pending.setReceiveTime(new Date());
                        cacheManager.setWorkItem(pending);
                    }
                }
            }
        }

        // 如果该串签节点没有办理中的工作项, 才打开第一个等待中的工作项
        if (!serialStarted && activityVO.getType() == 2
                && firstPending != null)
        {

            // The serial case is applied after the loop because the loop must first confirm that
            // no item is in progress.
            workItemDao.updateWorkItemStatusNewById(firstPending.getId());
            // 更新缓存内容：工作项状态改变
            firstPending.setStatus((short) 1);
            firstPending.setReceiveTime(new Date());
            cacheManager.setWorkItem(firstPending);
        }

    }

    /**
     * The instance's items are closed in bulk only when the DAO count is zero; any other count
     * leaves everything unchanged. Both instance ids are passed through to the DAO and the cache
     * as given.
     */
    @Override
    public void completeInstWhenSatisfied(int formsetInstId, int flowInstId)
    {
        // 查询流程实例或公文实例下的未完成工作项的个数。
        int result = workItemDao.getCompleteCountByInstId(formsetInstId, flowInstId);

        // 按实例Id更新工作项状态
        if (result == 0)
        {
            workItemDao.updateForCompleteCountByInstId(formsetInstId, flowInstId);

            // 更新缓存内容：该实例下的工作项状态改变
            cacheManager.completeInstWorkItem(formsetInstId, flowInstId);
        }

    }

    /**
     * The full msg is written to the database; the cached copy is cut to 200 characters plus "..."
     * when longer. Example: a 250-character msg is cached as its first 200 characters followed by
     * "...". msg must be non-null, since its length is read after the DAO call.
     */
    @Override
    public void setDestInWorkItem(int workItemId, String msg)
    {
        // 更新流转意见到工作项
        workItemDao.updateDestById(workItemId, msg);

        // 根据意见更新缓存内容中workItem的dest值
        WorkItemVO workItem = cacheManager.getWorkItemById(workItemId);

        // When the item is not cached, removeWorkItem is called with the id instead of building a
        // VO.
        if (workItem == null)
        {
            cacheManager.removeWorkItem(workItemId);
        }
        else
        {
            String dest = msg;

            if (dest.length() > 200)
            {
                dest = dest.substring(0, 200) + "...";
            }
            workItem.setDest(dest);
            cacheManager.setWorkItem(workItem);
        }

    }

    /**
     * Records a usual send target: from act to sendTarget's activity, for inst's form and
     * workItem's receiver, with sendTarget's participant list. inst and act must be non-null.
     */
    @Override
    public void createUsualTarget(WorkItemVO workItem, FormSetInstVO inst, ActivityVO act,
            SendTargetVO sendTarget)
    {
        UsualTargetVO utVO = new UsualTargetVO();

        utVO.setDestActId(sendTarget.getActivityId());
        utVO.setFormId(inst.getFormId());
        utVO.setParticipants(sendTarget.getParticipants());
        utVO.setSrcActId(act.getId());
        utVO.setUserId(workItem.getReceiverId());

        // 新建常用发送目标
        workFlow.setUsualTarget(utVO);

    }

    /**
     * Returns the first item of the DAO list for this activity and instance, so which item counts
     * as next depends on the DAO's order; an empty list gives null. The DAO result is used without
     * a null check.
     */
    @Override
    public WorkItemVO getNextWorkItem(WorkItemVO workItem)
    {

        // 根据工作项查等待中(串签)的工作项列表
        List workItems = workItemDao.getWorkItemByActIdAndInstId(workItem.getActivityId(),
                workItem.getFormSetInstId(),
                workItem.getFlowInstId());

        // 列表不为空时,取第一条记录

        if (workItems.size() > 0)
        {
            return (WorkItemVO) workItems.get(0);
        }

        return null;
    }

    /**
     * The same opening step as activatePendingWorkItems for a single id: DAO update first, then
     * the cached VO gets status 1 and a receive time of now, or the id is removed from the cache
     * when there is no VO.
     */
    @Override
    public void openNextWorkItemId(int nextWorkItemId)
    {
        workItemDao.updateWorkItemStatusNewById(nextWorkItemId);

        // 更新缓存内容，工作项状态改为新状态
        WorkItemVO workItem = cacheManager.getWorkItemById(nextWorkItemId);

        if (workItem == null)
        {
            cacheManager.removeWorkItem(nextWorkItemId);
        }
        else
        {
            workItem.setStatus((short) 1);
            workItem.setReceiveTime(new Date());
            cacheManager.setWorkItem(workItem);
        }

    }

    /**
     * The row is inserted before the VO is cached, so an insert that throws leaves the cache
     * untouched.
     */
    @Override
    public void createWorkItem(WorkItemVO workItem)
    {

        // 先创建工作项
        workItemDao.insertWorkItem(workItem);
        // 新创建的工作项加入缓存
        cacheManager.setWorkItem(workItem);

    }

    /**
     * Inserts each SpecialRouteVO of the item one at a time; an empty list does nothing and a null
     * list throws.
     */
    @Override
    public void createSpecailRouteList(WorkItemVO workItem)
    {

        List list = workItem.getSpecialRouteList();

        for (int i = 0; i < list.size(); i++)
        {
            SpecialRouteVO specialRoute = (SpecialRouteVO) list.get(i);

            specialRouteDao.insertSpecialRoute(specialRoute);
        }

    }

    /**
     * Returns "" for success or a message text; the texts double as keys in createSendResult,
     * which maps "工作项找不到" to WorkItemCanNotBeRecalledException. Only the list's emptiness is
     * checked.
     */
    @Override
    public String checkWorkItemStatus(List list)
    {

        if (list.size() == 0)
            return "工作项找不到";

        return "";

    }

    /**
     * With needCheck, every listed item must have status 0, 1, 5 or 7; the first other status
     * returns "工作项已经被处理". Without needCheck the list is ignored and only the compulsive recall
     * right is asked for, and only for form set items; flow items always pass. Each message is one
     * that createSendResult recognises.
     */
    @Override
    public String checkWorkItemIsRecalled(List list, boolean needCheck, WorkItemVO workItem)
    {

        if (needCheck)
        {
            // 列表中有工作项不处于可回收状态时返回提示
            for (int i = 0; i < list.size(); i++)
            {
                WorkItemVO vo = (WorkItemVO) list.get(i);

                if (vo.getStatus() != 1
                        && vo.getStatus() != 0
                        && vo.getStatus() != 5
                        && vo.getStatus() != 7)
                {
                    // 工作项已经被处理
                    return "工作项已经被处理";
                }
            }
        }
        else
        {
            // 不需要check可回收性：查看有无回收权限
            boolean right = true;

            if (workItem.getFormSetInstId() > 0)
            {
                right = workFlow.getCompulsiveRecallRightByWorkItemId(workItem.getId());
            }

            if (!right)
            {
                return "没有权限回收工作项";
            }
        }

        return "";

    }

    /**
     * True only when the missive setting keepTraceOfWorkitemReclaiming is exactly "true"
     * (case-sensitive); a missing value gives false. saveReclaimWorkItems uses this to choose
     * between updating reclaimed rows and deleting them.
     */
    @Override
    public boolean isConfigSaved()
    {

        // 判断配置文件中的"保留工作项收发数据"的值。
        if (ConfigHelper.fastGetConfig("missive",
                "keepTraceOfWorkitemReclaiming") != null
                && ConfigHelper.fastGetConfig("missive",
                        "keepTraceOfWorkitemReclaiming").equals("true"))
        {
            // User configured to keep the workitem reclaiming data
            return true;
        }
        else
        { // User configured not to keep any workitem reclaiming data
            return false;
        }

    }

    /**
     * Shorthand that always builds a new SendResultVO.
     */
    @Override
    public SendResultVO createSendResult(String msg)
    {
        return createSendResult(msg, null);
    }

    /**
     * Fills a given or new SendResultVO from a message. A blank or whitespace-only msg leaves
     * success as it was; any other text sets it false. The exception is chosen by exact text match
     * against the messages produced by the check methods here, and an unmatched text gets no
     * exception. msg must be non-null because of the equals calls.
     */
    @Override
    public SendResultVO createSendResult(String msg, SendResultVO sendResultVO)
    {
        SendResultVO sendRsVO = sendResultVO;

        if (sendRsVO == null)
        {
            sendRsVO = new SendResultVO();
        }
        sendRsVO.setMemo(msg);

        if (StringUtils.trimToNull(msg) != null)
        {
            sendRsVO.setSuccess(false);
        }

        if (msg.equals("公文实例不在运行状态"))
        {
            sendRsVO.setException(new MissiveNotRunningException(msg));
        }

        if (msg.equals("工作项找不到"))
        {
            sendRsVO.setException(new WorkItemCanNotBeRecalledException(msg));
        }

        if (msg.equals("得不到权限或者没有回退权限"))
        {
            sendRsVO.setException(new WorkItemCannotBeReturnedException(msg));
        }

        if (msg.equals("工作项已经被处理"))
        {
            sendRsVO.setException(new WorkItemCanNotBeRecalledException(msg));
        }

        if (msg.equals("没有权限回收工作项"))
        {
            sendRsVO.setException(new NoRightToRecallCompulsivelyException(msg));
        }

        return sendRsVO;
    }

    /**
     * Reads only from the cache and passes on whatever it returns, possibly null.
     */
    @Override
    public DocAttributesVO getDocAttributes(int formId, int actId)
    {
        // 从缓存中获取
        DocAttributesVO da = cacheManager.getDocAttributesVO(formId, actId);

        return da;
    }

    /**
     * Finds the items a work item can be returned to, chosen by returnType: 0 the last id in
     * jobName, 1 the whole jobName as one id, 2 every item reachable through jobName chains, 3 the
     * instance's first item. A null or empty jobName returns an empty list for every type, type 3
     * included.
     */
    @Override
    public List getReturnableWorkItems(WorkItemVO workItem, short returnType)
    {
        List list = new ArrayList();

        if (workItem == null || workItem.getJobName() == null
                || workItem.getJobName().length() == 0)
        {
            return list;
        }

        // 待查询的工作项ID列表
        List searchIdList = new ArrayList();

        switch (returnType)
        {
            case 0:
                if (workItem.getJobName() != null && !"".equals(workItem.getJobName()))
                { // 收回原因不为空时取最后一个收回原因对应的ID
                    // Example: jobName "12,15,20" searches for id "20". A jobName of only commas
                    // splits to an empty array, so the source item id is used instead.
                    String[] jobNameStr = workItem.getJobName().split(",");

                    if (jobNameStr.length > 0)
                    {
                        searchIdList.add(jobNameStr[jobNameStr.length - 1]);
                    }
                    else
                    { // 没有收回原因时使用上游工作项
                        searchIdList.add(Integer.toString(workItem.getSrcWorkItemId()));
                    }
                }
                else
                { // 没有收回原因时使用上游工作项
                    searchIdList.add(Integer.toString(workItem.getSrcWorkItemId()));
                }
                break;
            case 1:
                // jobName is passed unsplit, so it only names one item when it holds a single id.
                searchIdList.add(workItem.getJobName());
                break;
            case 2:
                return getWorkItemRecursiveByJobName(workItem.getJobName(), null);
            case 3:
                // 回退到第一个工作项,根据实例Id查询所有工作项
                List allWorkItems = workItemDao.getWorkItemListByInstId(workItem.getFormSetInstId(),
                        workItem.getFlowInstId());

                // The first item in DAO order with no source (srcWorkItemId <= 0) is taken as the
                // instance's first item; if none exists the list stays empty.
                if (allWorkItems != null && allWorkItems.size() > 0)
                {
                    for (int i = 0; i < allWorkItems.size(); i++)
                    {
                        WorkItemVO wi = (WorkItemVO) allWorkItems.get(i);

                        if (wi != null && wi.getSrcWorkItemId() <= 0)
                        {
                            list.add(wi);
                            return list;
                        }
                    }
                }
                return list;
            // Any other returnType falls through with an empty id list to the DAO call below.
            default:
                break;
        }
        // The ids go to the DAO together with the item's instance ids, receive time and
        // returnType.
        return workItemDao.getWorkItemByIdList(searchIdList,
                workItem.getFormSetInstId(),
                workItem.getFlowInstId(),
                workItem.getReceiveTime(),
                returnType);
    }

    /**
     * Collects items along jobName links level by level: each level fetches the listed ids, adds
     * them to result, and recurses on the union of their jobName values. Recursion ends when a
     * level fetches nothing or none of its items has a jobName.
     */
    private List getWorkItemRecursiveByJobName(String jobName, List result)
    {
        if (result == null)
        {
            result = new ArrayList();
        }

        if (jobName == null || "".equals(jobName) || jobName.length() <= 0)
        {
            return result;
        }

        // Only one leading and one trailing comma are stripped; inner empty entries, as in "3,,4",
        // survive the split as empty strings.
        if (jobName.endsWith(","))
        {
            jobName = jobName.substring(0, jobName.length() - 1);
        }

        if (jobName.startsWith(","))
        {
            jobName = jobName.substring(1);
        }

        String[] jobNameStr = jobName.split(",");
        List jobNameList = new ArrayList();

        // Duplicate ids within one level are dropped, keeping first-seen order.
        for (int i = 0; i < jobNameStr.length; i++)
        {
            if (!jobNameList.contains(jobNameStr[i]))
            {
                jobNameList.add(jobNameStr[i]);
            }
        }

        // -1 for both instance ids, a null receive time and -1 as type are passed, unlike the
        // instance-bound call in getReturnableWorkItems.
        List itemList = workItemDao.getWorkItemByIdList(jobNameList,
                -1,
                -1,
                null,
                (short) -1);

        StringBuffer jobNameTemp = new StringBuffer();

        if (itemList != null && itemList.size() > 0)
        {
            result.addAll(itemList);
            WorkItemVO item = null;

            for (int i = 0; i < itemList.size(); i++)
            {
                item = (WorkItemVO) itemList.get(i);
                // Whole jobName strings are de-duplicated by searching ",seen," for ",jobName,".
                // Example: items with jobName "3", "3" and "4" build "3,4,", and the next level
                // runs on "3,4".
                if (item.getJobName() != null && !"".equals(item.getJobName())
                        && ("," + jobNameTemp.toString()).indexOf("," + item.getJobName() + ",") <= -1)
                {
                    jobNameTemp.append(item.getJobName()).append(",");
                }
            }

            if (jobNameTemp.length() > 0)
            {
                return getWorkItemRecursiveByJobName(jobNameTemp.substring(0,
                        jobNameTemp.length() - 1), result);
            }
        }

        return result;
    }

    /**
     * workItem is the current item and workItem1 the item being returned to; workItem1 is reused
     * as the new item, with its id reset to 0 and sender, source, status, times and dest
     * rewritten. The new row is only inserted when the target user has no item at that activity;
     * otherwise the existing item is kept. The map holds StringBuffers for receiver, actName and
     * dest, captured before any delegation changes the receiver.
     */
    @Override
    public Map createReturnWorkItem(UserInfo userInfo, WorkItemVO workItem, WorkItemVO workItem1,
            FormSetInstVO formsetInst, FlowInstVO flowInst)
    {
        // 保存退回工作项ID，后面用于查找该工作项的意见
        int returnableWorkItemId = workItem1.getId();
        // 查询退回目标节点VO
        ActivityVO activityVO1 = activityDao.getActivity(workItem1.getActivityId());

        StringBuffer receiver = new StringBuffer("");

        StringBuffer actName = new StringBuffer("");

        StringBuffer dest = new StringBuffer("");

        // 返回信息：接收人、节点名称、去向
        setMsg(workItem1, receiver, actName, dest);

        workItem1.setSrcActivityId(workItem.getActivityId());
        workItem1.setSender(userInfo.getUsername());
        workItem1.setSenderId(Integer.parseInt(userInfo.getId()));
        workItem1.setId(0);

        // With neither limit set the new item gets status 5; with either limit it waits at status
        // 0 and may be opened by the launch check at the end.
        if (activityVO1.getTransitionLimit() <= 0 && activityVO1.getCountLimit() <= 0)
            // 未定义人数和环间人数限制
            workItem1.setStatus((short) 5);
        else
            // 有限制时先置为等待状态
            workItem1.setStatus((short) 0);

        workItem1.setCompleteTime(null);
        workItem1.setReceiveTime(new Date());

        workItem1.setSrcWorkItemId(workItem.getId());

        // 去向：被某人退回
        workItem1.setDest("被" + userInfo.getUsername() + "退回");
        workItem1.setFormsetId(workItem.getFormsetId());

        // 退回的工作项可以更新退回原因
        if ("true".equals(ConfigHelper.fastGetConfig("missive",
                "setReturnWorkItemJobName")))
        {
            // The new item's jobName becomes the current item's id only when
            // setReturnWorkItemJobName is exactly "true"; otherwise it keeps the target item's old
            // jobName.
            workItem1.setJobName(Integer.toString(workItem.getId()));
        }

        // 得到接收人
        ParticipantVO participant = new ParticipantVO();
        participant.setActId(new Integer(workItem1.getActivityId()));
        participant.setObjectId(workItem1.getReceiverId());
        // 得到接收人所在部门
        Organization org;
        // A CommonAppException from the user service is printed and rethrown as a
        // RuntimeException, so nothing after this point runs.
        try
        {
            org = (Organization) UserService.getInstance().getMainOrganizationByUserId(workItem1.getReceiverId());
        }
        catch (CommonAppException e)
        {
            e.printStackTrace();
            throw new RuntimeException();
        }
        if (org != null)
        {
            workItem1.setReceiverDept(org.getName());
        }
        // Delegation is looked up for every activity type except 3; when one applies, the original
        // receiver becomes delegant, the delegatee becomes receiver, and the participant used for
        // the merge lookup switches to the delegatee.
        if (workItem1.getActivityType() != 3)
        {
            DelegateVO delegateeVO = workFlow.getDelegate(workItem1.getReceiverId(), workItem1);
            if (delegateeVO != null)
            {
                workItem1.setDelegant(workItem1.getReceiver());
                workItem1.setDelegantId(workItem1.getReceiverId());
                workItem1.setReceiver(delegateeVO.getDelegatee());
                workItem1.setReceiverId(delegateeVO.getDelegateeId());
                participant.setObjectId(delegateeVO.getDelegateeId());
            }
        }

        List participantList = new ArrayList();
        participantList.add(participant);

        List relevant = workFlow.findRelevantWorkItems(workItem1.getActivityId(),
                workItem1.getFormSetInstId(),
                workItem1.getFlowInstId(),
                participantList);
        // 是否开启用最新意见替换收回意见功能
        boolean replaceReturnOpinion = "true".equals(ConfigHelper.fastGetConfig("missive",
                "replaceReturnOpinion",
                "false"));
        // With replaceReturnOpinion on, opinions of the current item's form set instance that
        // belonged to the original target item are collected so they can be moved to whichever
        // item now stands in for it.
        List itemopinions = new ArrayList();
        if (replaceReturnOpinion)
        {
            List opinionInsts = opinionInstDao.getOpinionInstListByInstId(workItem.getFormSetInstId());
            if (opinionInsts != null && opinionInsts.size() > 0)
            {
                for (int i = 0; i < opinionInsts.size(); i++)
                {
                    OpinionInstVO opinst = (OpinionInstVO) opinionInsts.get(i);
                    if (opinst.getWorkitemId() == returnableWorkItemId)
                    {
                        itemopinions.add(opinst);
                    }
                }
            }
        }
        if (relevant == null || relevant.size() == 0)
        {
            // The insert precedes the cache put and the opinion moves, so each opinion is pointed
            // at workItem1's id as it stands after the insert.
            workItemDao.insertWorkItem(workItem1);

            cacheManager.setWorkItem(workItem1);

            if (itemopinions != null && itemopinions.size() > 0)
            {
                for (int k = 0; k < itemopinions.size(); k++)
                {
                    OpinionInstVO opvo = (OpinionInstVO) itemopinions.get(k);
                    opvo.setWorkitemId(workItem1.getId());
                    opinionInstDao.updateOpinionInst(opvo);
                }
            }
        }
        else if (relevant != null && relevant.size() > 0)
        {
            // Opinions go to the first existing item whose receiver or delegant is the
            // participant; if none matches, they keep their old work item id.
            if (itemopinions != null && itemopinions.size() > 0)
            {
                // 只放在第一对象中
                for (int i = 0; i < relevant.size(); i++)
                {
                    WorkItemVO orgitem = (WorkItemVO) relevant.get(i);
                    if (orgitem.getReceiverId() == participant.getObjectId()
                            || orgitem.getDelegantId() == participant.getObjectId())
                    {
                        for (int k = 0; k < itemopinions.size(); k++)
                        {
                            OpinionInstVO opvo = (OpinionInstVO) itemopinions.get(k);
                            opvo.setWorkitemId(orgitem.getId());
                            opinionInstDao.updateOpinionInst(opvo);
                        }
                        break;
                    }
                }
            }
        }

        // When the target activity has a limit, the launch condition is checked with the current
        // item and the single participant; if it holds, waiting items at the target are opened,
        // which can include the one inserted above.
        if (activityVO1.getTransitionLimit() > 0 || activityVO1.getCountLimit() > 0)
        {

            // 更新被回退节点的等待状态的工作项
            Map routeConditions = new HashMap();

            if (formsetInst != null)
            {
                workItem.setFormsetId(formsetInst.getFormsetId());

                // 将表单相应字段的值放入routeConditions
                putRouteConditionsByFormSetInstVO(formsetInst, routeConditions);
            }

            boolean b = false;

            // The route conditions describe the current item under "workItemVO", not the new item
            // being returned to.
            if (workItem1 != null)
            {
                routeConditions.put("workItemVO", workItem);
            }
            if (formsetInst != null)
            {
                routeConditions.put("formsetInstVO", formsetInst);
            }
            if (flowInst != null)
            {
                routeConditions.put("flowInstVO", flowInst);
            }

            // 是否满足触发条件
            List participants = new ArrayList();
            participants.add(participant);

            b = isLaunchConditionSatisfied(workItem,
                    activityVO1,
                    participants,
                    routeConditions,
                    new StringBuffer());

            // 满足时直接更新节点等待状态的工作项为新状态。
            if (b)
            {
                activatePendingWorkItems(activityVO1,
                        workItem1.getFormSetInstId(),
                        workItem1.getFlowInstId());
            }
        }

        // The buffers themselves, not strings, are returned as the values.
        Map msgMap = new HashMap();
        msgMap.put("receiver", receiver);
        msgMap.put("actName", actName);
        msgMap.put("dest", dest);

        return msgMap;

    }

    /**
     * Appends one item to three comma-separated lists: receiver names, app type names, and dest
     * entries of the form <appTypeName>的<receiver>. With empty buffers, as in
     * createReturnWorkItem, no comma is added.
     */
    private void setMsg(WorkItemVO wivo, StringBuffer receiver, StringBuffer actName,
            StringBuffer dest)
    {
        if (receiver.length() > 0)
        {
            receiver.append(",");
        }

        if (actName.length() > 0)
        {
            actName.append(",");
        }

        if (dest.length() > 0)
        {
            dest.append(",");
        }
        dest.append(wivo.getAppTypeName() + "的" + wivo.getReceiver());
        receiver.append(wivo.getReceiver());
        actName.append(wivo.getAppTypeName());
    }

    /**
     * The route condition script is checked first and a false result ends the check. With no
     * limits the answer is then true. Otherwise each positive limit is tested through workFlow,
     * and when both are set limitStatus 1 combines them with AND, 2 with OR, and any other value
     * yields false. Example: limits 2 and 3 with limitStatus 2, transition met and count not met,
     * gives true.
     */
    @Override
    public boolean isLaunchConditionSatisfied(WorkItemVO workItemVO, ActivityVO destActivityVO,
            List participants, Map RouteConditions, StringBuffer memo)
    {
        // 首先判断路由条件
        if (!ScriptHelper.evalRouteConditions(destActivityVO.getRouteCondition(), RouteConditions))
        {
            return false;
        }

        // 人数/环间人数限制与条件
        boolean b;
        short limitStatus = destActivityVO.getLimitStatus();
        short transitionLimit = destActivityVO.getTransitionLimit();
        short countLimit = destActivityVO.getCountLimit();

        if (transitionLimit == 0 && countLimit == 0)
        {
            // 不适用人数限制和环间人数限制
            return true;
        }

        boolean isTransitionConditionSatisfied = false;
        boolean isCountConditionSatisfied = false;

        if (transitionLimit > 0)
        {
            isTransitionConditionSatisfied = workFlow.isTransitionLimit(workItemVO, destActivityVO);
        }

        if (countLimit > 0)
        {
            isCountConditionSatisfied = workFlow.isCountLimit(workItemVO,
                    destActivityVO,
                    participants);
        }

        // 两种限制同时存在，采用and或or处理
        b = false;
        if (transitionLimit > 0 && countLimit > 0)
        {
            if (limitStatus == 1)
            {
                b = isTransitionConditionSatisfied & isCountConditionSatisfied;
            }
            if (limitStatus == 2)
            {
                b = isTransitionConditionSatisfied | isCountConditionSatisfied;
            }
        }
        else if (transitionLimit > 0 && countLimit == 0)
        {
            b = isTransitionConditionSatisfied;
        }
        else if (transitionLimit == 0 && countLimit > 0)
        {
            b = isCountConditionSatisfied;
        }

        // On failure memo gets the activity name and a text for each limit whose flag is false; a
        // met limit contributes an empty string, so the comma is always written.
        if (!b)
        {
            // 以上两个条件之一不符合, 或者两个条件都不符合
            memo.append("节点“").append(destActivityVO.getName()).append("”不满足发送条件（").append(
                    isTransitionConditionSatisfied
                            ? ""
                            : "连线限制条件不符合").append(",").append(
                    isCountConditionSatisfied
                            ? ""
                            : "人数限制条件不符合").append(")");
        }

        return b;
    }

    /**
     * Returns "" when doc attributes exist and button right 8 is granted, otherwise the message
     * createSendResult maps to WorkItemCannotBeReturnedException.
     */
    @Override
    public String checkDocAttributesWhenReturnWorkItem(DocAttributesVO docAtt)
    {
        if (docAtt == null || !docAtt.getButtonRight(8))
        {
            return "得不到权限或者没有回退权限";
        }
        return "";
    }

    /**
     * Items sent from workItem are found among the same instance's items at the activities
     * following its activity (queried with "part"). An item counts when its srcWorkItemId is
     * workItem's id or its jobName lists that id. Example: workItem id 9 matches jobName "4,9" but
     * not "19", since entries are compared whole.
     */
    @Override
    public List getSentWorkItems(WorkItemVO workItem)
    {
        // 根据当前环节的后续节点和实例Id获得被发送的工作项列表：
        List list = new ArrayList();

        List actlist = activityDao.getActivityListByFromActId(workItem.getActivityId(), "part");

        if (actlist != null)
        {
            ActivityVO act = null;
            for (Iterator it = actlist.iterator(); it.hasNext();)
            {
                act = (ActivityVO) it.next();

                list.addAll(workItemDao.getAllWorkItemByActIdAndInstId(act.getId(),
                        workItem.getFormSetInstId(),
                        workItem.getFlowInstId()));
            }
        }

        List result = new ArrayList();
        WorkItemVO temp = null;
        for (Iterator it = list.iterator(); it.hasNext();)
        {
            temp = (WorkItemVO) it.next();
            if (temp.getSrcWorkItemId() == workItem.getId())
            {
                result.add(temp);
                continue;
            }

            if (temp.getJobName() != null)
            {
                String[] srcWorkItemIds = temp.getJobName().split(",");
                String srcId = Integer.toString(workItem.getId());
                for (int i = 0; i < srcWorkItemIds.length; i++)
                {
                    if (srcId.equals(srcWorkItemIds[i]))
                    {
                        result.add(temp);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the indexes for one instance and returns every item reachable downstream of workItem.
     * allWorkItemIndex gets id → item; srcWorkItemIndex maps a source id to the items sent from
     * it, both by srcWorkItemId and by each numeric jobName entry; reclaimJobNameMap gets id →
     * split jobName array. Pass the same two maps to saveReclaimWorkItems afterwards, because
     * putSentWorkItems blanks entries in those arrays and that method reads them.
     */
    @Override
    public List getSentWorkItemsRecursive(WorkItemVO workItem, Map reclaimJobNameMap,
            Map allWorkItemIndex)
    {
        // A null argument is replaced by a local map here, which the caller never sees.
        if (allWorkItemIndex == null)
        {
            allWorkItemIndex = new HashMap();
        }

        Map srcWorkItemIndex = new HashMap();

        List allList = workItemDao.getWorkItemListByInstId(workItem.getFormSetInstId(), workItem.getFlowInstId());

        if (reclaimJobNameMap == null)
        {
            reclaimJobNameMap = new HashMap();
        }

        Integer srcWorkItemId;
        WorkItemVO vo;

        for (int i = 0; i < allList.size(); i++)
        {
            vo = (WorkItemVO) allList.get(i);
            allWorkItemIndex.put(new Integer(vo.getId()), vo);
            // 直接发送的工作项
            srcWorkItemId = new Integer(vo.getSrcWorkItemId());
            putSrcWorkItemIndex(srcWorkItemId, vo, srcWorkItemIndex);

            // 历史收回的工作项
            if (vo.getJobName() != null)
            {
                String[] srcWorkItemIds = vo.getJobName().split(",");
                reclaimJobNameMap.put(new Integer(vo.getId()), srcWorkItemIds);
                for (int j = 0; j < srcWorkItemIds.length; j++)
                {
                    try
                    {
                        // Non-numeric jobName entries are skipped by the empty catch but still
                        // stay in the array stored in reclaimJobNameMap.
                        srcWorkItemId = new Integer(srcWorkItemIds[j]);
                        putSrcWorkItemIndex(srcWorkItemId, vo, srcWorkItemIndex);
                    }
                    catch (Exception e)
                    {

                    }
                }
            }
        }

        List sentList = new ArrayList();
        Map sentWorkItems = new HashMap();

        putSentWorkItems(workItem, sentWorkItems, reclaimJobNameMap, srcWorkItemIndex);
        // The result comes from HashMap values, so its order is not defined; each item appears
        // once.
        sentList.addAll(sentWorkItems.values());
        return sentList;
    }

    /**
     * Depth-first walk from workItem over srcWorkItemIndex, adding each directly sent item to
     * sentWorkItems keyed by id. It descends into a child only when the child is not status 7 and,
     * after blanking every jobName entry equal to this source's id, no other entry is left; any
     * other entry, including one blanked earlier, counts as another source, and a child with no
     * jobName is always descended into. Example: from source 9, child jobName ["9","12"] becomes
     * ["","12"]; the child is collected but its own children are not.
     */
    private void putSentWorkItems(WorkItemVO workItem, Map sentWorkItems, Map jobNameMap,
            Map srcWorkItemIndex)
    {
        if (sentWorkItems == null)
        {
            return;
        }

        // 直接发送的工作项
        Map directSent = (Map) srcWorkItemIndex.get(new Integer(workItem.getId()));
        if (directSent != null)
        {
            sentWorkItems.putAll(directSent);

            String srcIdStr = Integer.toString(workItem.getId());
            // 继续查找状态不为7的工作项的下游工作项
            for (Iterator it = directSent.values().iterator(); it.hasNext();)
            {
                WorkItemVO vo = (WorkItemVO) it.next();

                if (vo.getStatus() == 7)
                {
                    continue;
                }

                String[] jobName = (String[]) jobNameMap.get(new Integer(vo.getId()));
                boolean hasSource = false;

                if (jobName != null)
                {
                    for (int i = 0; i < jobName.length; i++)
                    {
                        if (srcIdStr.equals(jobName[i]))
                        {
                            jobName[i] = "";
                        }
                        else
                        // 发现其他上游工作项, 不是直接发送者，不需要查看其下游
                        {
                            hasSource = true;
                        }
                    }
                }

                if (!hasSource)
                {
                    putSentWorkItems(vo, sentWorkItems, jobNameMap, srcWorkItemIndex);
                }
            }
        }
    }

    /**
     * Two-level index: source id → (item id → item). An item added twice under the same source,
     * such as through srcWorkItemId and a matching jobName entry, is stored once.
     */
    private void putSrcWorkItemIndex(Integer srcWorkItemId, WorkItemVO workItem, Map srcWorkItemIndex)
    {
        Map workItems = (Map) srcWorkItemIndex.get(srcWorkItemId);

        if (workItems == null)
        {
            workItems = new HashMap();
            srcWorkItemIndex.put(srcWorkItemId, workItems);
        }

        Integer wId = new Integer(workItem.getId());

        workItems.put(wId, workItem);
    }

    // 仍有其他上游工作项的，更新jobName及上游信息；没有上游工作项的，状态改为7并回收
    @Override
    public void saveReclaimWorkItems(List reclaimWorkItems, Map reclaimJobNameMap,
            Map allWorkItemIndex)
    {
        // Works on the output of getSentWorkItemsRecursive and the arrays it left in
        // reclaimJobNameMap. Items already at status 7 are removed from the caller's own list. An
        // item that still has a non-blank jobName entry stays, with jobName rewritten to those
        // entries; an item with none is set to status 7, dropped from the cache and reclaimed in
        // one batch.
        if (reclaimWorkItems == null || reclaimWorkItems.size() == 0)
        {
            return;
        }

        if (reclaimJobNameMap == null || allWorkItemIndex == null)
        {
            return;
        }

        List toReclaim = new ArrayList();

        for (Iterator it = reclaimWorkItems.iterator(); it.hasNext();)
        {
            WorkItemVO vo = (WorkItemVO) it.next();
            // 已经回收的工作项，继续处理下一个
            if (vo.getStatus() == 7)
            {
                it.remove();
                continue;
            }

            // 更新回收原因列表jobName字段
            String[] jobName = (String[]) reclaimJobNameMap.get(new Integer(vo.getId()));

            // srcChanged stays true unless the item's current srcWorkItemId is among the remaining
            // entries; then the first remaining entry becomes its new source. Example: ["","12"]
            // with srcWorkItemId 9 yields jobName "12", and source, source activity and sender are
            // taken from item 12.
            boolean srcChanged = true;
            String srcId = Integer.toString(vo.getSrcWorkItemId());
            boolean hasSource = false;
            String firstSource = null;
            StringBuffer jobBuffer = new StringBuffer();

            // An item with no array in the map has no sources and is reclaimed.
            if (jobName != null)
            {
                for (int i = 0; i < jobName.length; i++)
                {
                    if (!("".equals(jobName[i])))
                    {
                        hasSource = true;

                        if (firstSource == null)
                        {
                            firstSource = jobName[i];
                        }
                        jobBuffer.append(jobName[i]).append(",");
                        if (srcId.equals(jobName[i]))
                        {
                            srcChanged = false;
                        }
                    }
                }
            }

            if (hasSource)
            {
                // Removes the trailing comma appended after the last kept entry.
                jobBuffer.deleteCharAt(jobBuffer.length() - 1);
                Map map = new HashMap();
                map.put("id", new Integer(vo.getId()));
                vo.setJobName(jobBuffer.toString());
                map.put("jobName", vo.getJobName());
                if (srcChanged)
                {
                    Integer newSrcId = null;
                    try
                    {
                        newSrcId = new Integer(firstSource);
                    }
                    catch (Exception e)
                    {
                    }

                    // If the first entry is not numeric or not in the index, only jobName is
                    // updated and the old source fields stay.
                    if (newSrcId != null)
                    {
                        WorkItemVO srcWorkItem = (WorkItemVO) allWorkItemIndex.get(newSrcId);
                        if (srcWorkItem != null)
                        {
                            vo.setSrcWorkItemId(srcWorkItem.getId());
                            map.put("srcWorkItemId", new Integer(vo.getSrcWorkItemId()));
                            vo.setSrcActivityId(srcWorkItem.getActivityId());
                            map.put("srcActivityId", new Integer(vo.getSrcActivityId()));
                            vo.setSenderId(srcWorkItem.getReceiverId());
                            map.put("senderId", new Integer(vo.getSenderId()));
                            vo.setSender(srcWorkItem.getReceiver());
                            map.put("sender", vo.getSender());
                        }

                    }
                }

                workItemDao.updateWorkItemByMap(map);

                cacheManager.setWorkItem(vo);
            }
            else
            {
                vo.setStatus((short) 7);
                toReclaim.add(vo);
                cacheManager.removeWorkItem(vo.getId());
            }
        }

        // The batch either keeps the rows with an update or deletes them, chosen by isConfigSaved.
        if (toReclaim.size() > 0)
        {
            if (this.isConfigSaved())
            {
                workItemDao.updateForReclaimWorkItems(toReclaim);
            }
            else
            {
                workItemDao.removeReclaimWorkItems(toReclaim);
            }
        }
    }

    /**
     * Returns the item itself when the user may see it, otherwise null. Items with status 9 or 7
     * always give null. The item's receiver or delegant qualifies directly; anyone else needs at
     * least one entry from getWorkItemGroups for this item and user. user.getId() must parse as an
     * int.
     */
    @Override
    public WorkItemVO getWorkItemHasRight(WorkItemVO workItemVO, UserInfo user)
    {
        int userId = Integer.parseInt(user.getId());

        // 是否有权限查看
        if (workItemVO.getStatus() != 9
                && workItemVO.getStatus() != 7)
        {
            List workItemGroup;
            if (userId == workItemVO.getReceiverId() || userId == workItemVO.getDelegantId())
            {// 工作项主接收人、委托人
                return workItemVO;
            }
            else
            { // 根据待办组来查询接收人是否有权限查看
                workItemGroup = workItemDao.getWorkItemGroups(workItemVO.getId(),
                        userId,
                        0,
                        0,
                        0,
                        -1,
                        -1,
                        -1);
                if (workItemGroup.size() > 0)
                {
                    return workItemVO;
                }
            }
        }

        return null;

    }

}
