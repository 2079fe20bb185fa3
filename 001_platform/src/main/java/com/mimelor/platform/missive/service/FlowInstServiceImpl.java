/*
 * Starts, removes, locks and re-statuses workflow instances, keeping the database and the
 * CacheManager in step. newFlowInst builds the instance from the user and the flow's folder,
 * checks start rights against the cached start activity, and inserts it. It then hands off to
 * createWorkItem, which creates the creator's first work item on the default start activity. Each
 * write goes through a DAO first, and the matching cache entries are then set or evicted, so reads
 * such as getInstLock see the new state. removeInstByWorkItemId and isInstRemovableByWorkItemId
 * both start from a work item and reach the instance through its flowInstId.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.GUIDGenerator;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.domain.logic.WorkFlow;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.Date;
import java.util.List;

public class FlowInstServiceImpl implements FlowInstService{

    private FlowInstDao flowInstDao;
    private FlowDao flowDao;
    private AppFolderDao appFolderDao;
    private WorkItemService workItemService;
    private ProcInfoDao procInfoDao;
    private ActivityDao activityDao;
    private WorkFlow workFlow;
    private WorkItemDao workItemDao;
    private SpecialRouteDao specialRouteDao;
    /**
     * Shared by every mutator here: after a DAO write, the matching instance, work item or lock
     * entry is replaced or evicted, and getInstLock reads only from it.
     */
    private CacheManager cacheManager;

    public void setFlowInstDao(FlowInstDao flowInstDao) {
        this.flowInstDao = flowInstDao;
    }

    public void setFlowDao(FlowDao flowDao) {
        this.flowDao = flowDao;
    }

    public void setAppFolderDao(AppFolderDao appFolderDao) {
        this.appFolderDao = appFolderDao;
    }

    public void setWorkItemService(WorkItemService workItemService) {
        this.workItemService = workItemService;
    }

    public void setActivityDao(ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    public void setProcInfoDao(ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }

    public void setWorkFlow(WorkFlow workFlow) {
        this.workFlow = workFlow;
    }
    
    public void setWorkItemDao(WorkItemDao workItemDao) {
        this.workItemDao = workItemDao;
    }

    public void setSpecialRouteDao(SpecialRouteDao specialRouteDao) {
        this.specialRouteDao = specialRouteDao;
    }

    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /**
     * @see FlowInstService#newFlowInst(int, com.mimelor.common.UserInfo, String)
     */
    @Override
    public WorkItemVO newFlowInst(int procInfoId, UserInfo user, String instName) 
    throws ProcNotExistedException, AppFolderNotExistedException, NoProcessRightException{
        FlowInstVO flowInstVO = new FlowInstVO();
        // The record starts with status 2, creation time, a fresh GUID and the creator taken from
        // the user. Integer.parseInt throws NumberFormatException when user.getId() is not
        // numeric.
        flowInstVO.setProcInfoId(new Integer(procInfoId));
        flowInstVO.setStatus((short) 2);
        flowInstVO.setCreateTime(new Date());
        flowInstVO.setGuid(GUIDGenerator.getInstance().getGUID());
        flowInstVO.setCreatorId(Integer.parseInt(user.getId()));
        flowInstVO.setCreator(user.getUsername());
        // The department is filled only when the user has an org id, which must also parse as an
        // int.
        if(user.getOrg()!=null) {
            flowInstVO.setCreatorDeptId(Integer.parseInt(user.getOrg()));
            flowInstVO.setCreatorDept(user.getOrgName());
        }
        // Any failure in the unit lookup, parse errors included, is swallowed, so the creator unit
        // simply stays unset.
        try {
            //此处通过userService取用户单位信息
            Common creatorUnit = UserService.getInstance().getUnit(Integer.parseInt(user.getId()));
            if(creatorUnit!=null){
                flowInstVO.setCreatorUnitId(creatorUnit.getId());
                flowInstVO.setCreatorUnit(creatorUnit.getName());
            }
        }catch (Exception e) {//此处可忽略
        }
        // Start rights: the user must be a participant of the default start activity, as a user
        // (type 2), or recursively as a member of a group (type 1) or org (type 0). The creator
        // placeholder (type 9) is whoever starts, and other types are not resolved here, so both
        // let the user start. A start activity without participants lets no one start.
        List parts = cacheManager.getProcInfoById(procInfoId).getDefaultStartActivity().getParticipants();
        boolean mayStart = false;
        int userId = flowInstVO.getCreatorId();
        try {
            // The loop stops at the first participant that grants the right. An empty participant
            // list leaves mayStart false.
            for (int i = 0; i < parts.size() && !mayStart; i++) {
                ParticipantVO part = (ParticipantVO) parts.get(i);
                mayStart = part.getObjectType() == 2 ? part.getObjectId() == userId
                    : part.getObjectType() == 1 ? UserService.getInstance().userInGroupResursive(userId, part.getObjectId())
                    : part.getObjectType() == 0 ? UserService.getInstance().userInOrgRecursive(userId, part.getObjectId())
                    : true;
            }
        } catch (CommonAppException e) {
            // A user-service lookup failure is rethrown unchecked rather than treated as "no
            // right", so the caller sees an error instead of a refusal.
            throw new RuntimeException(e);
        }
        // The check runs before any lookup or insert, so a refused user leaves no instance or work
        // item behind.
        if (!mayStart) {
            throw new NoProcessRightException("用户" + user.getUsername() + "没有此流程的发起权限。");
        }
        FlowVO flowVO = flowDao.getFlowByProcId(procInfoId);
        AppFolderVO appFolderVO = appFolderDao.getAppFolder(flowVO.getFolderId());
        flowInstVO.setFlowId(new Integer(flowVO.getId()));
        flowInstVO.setFolderId(appFolderVO.getId());
        flowInstVO.setFolderName(appFolderVO.getName());
        // With no name given, one is built from folder name, flow name, user name and the Date's
        // toString form. For example, folder "Docs", flow "Leave" and user "li" give
        // "Docs-Leave的实例，由li于…创建".
        if(instName == null){
            StringBuffer name = new StringBuffer();
            name.append(appFolderVO.getName()).append("-").append(flowVO.getName())
                .append("的实例，由").append(user.getUsername()).append("于").append(flowInstVO.getCreateTime()).append("创建");
            flowInstVO.setName(name.toString());
        }else{
            flowInstVO.setName(instName);
        }
        // createWorkItem reads inst.getId() for the work item's flowInstId, so it runs only after
        // this insert.
        flowInstDao.insertFlowInst(flowInstVO);
        return createWorkItem(flowInstVO);
    }

    /**
     * Builds the creator's first work item on the process version's default start activity. It is
     * received, opened and saved at the same moment, has status 2, and has no sender, parent or
     * source activity (all 0 or empty).
     */
    private WorkItemVO createWorkItem(FlowInstVO inst){
        WorkItemVO wivo = new WorkItemVO();
        ProcInfoVO procInfo = procInfoDao.getProcInfo(inst.getProcInfoId());
        wivo.setActivityId(procInfo.getDefaultStartActivityId());
        ActivityVO defaultStartActVO = activityDao.getActivity(procInfo.getDefaultStartActivityId());
        wivo.setAppTypeName(defaultStartActVO.getName());
        // The activity type is 2 when the start activity's type is 3 and 1 otherwise.
        short at=1;
        if(defaultStartActVO.getType()==3){
            at = 2;
        }
        wivo.setActivityType(at);
        wivo.setFlowInstId(inst.getId());
        wivo.setInstName(inst.getName());
        wivo.setReceiveTime(new Date());
        wivo.setOpenTime(new Date());
        wivo.setReceiver(inst.getCreator());
        wivo.setReceiverId(inst.getCreatorId());
        wivo.setSaveTime(new Date());
        wivo.setSender("");
        wivo.setJobName("");
        wivo.setSenderId(0);
        wivo.setStatus((short) 2);
        // parentActId 0 is also what isInstRemovableByWorkItemId checks for, together with the
        // start-activity test.
        wivo.setParentActId(0);
        wivo.setSrcActivityId(0);
        if(inst.getFlowId()!=null){
            wivo.setFlowId(inst.getFlowId());
        }
    
        if( wivo.getActivityType() != 3){
            // If workFlow finds a delegate for the creator, the item goes to the delegatee and the
            // creator is kept as delegant, so the first item can land with someone else.
            DelegateVO delegateeVO = workFlow.getDelegate(wivo.getReceiverId(), wivo);
            //把流程代理机制用于这里，开始活动不做分支
            if(delegateeVO != null){
               wivo.setDelegant(wivo.getReceiver());
               wivo.setDelegantId(wivo.getReceiverId());
               wivo.setReceiver(delegateeVO.getDelegatee());
               wivo.setReceiverId(delegateeVO.getDelegateeId());
            }
        }
        workItemDao.insertWorkItem(wivo);
        return wivo;
    }

    @Override
    public void removeInstByWorkItemId(int workItemId) {
        // Nothing here checks isInstRemovableByWorkItemId; callers decide. A work item whose
        // flowInstId is 0 or negative removes nothing.
        WorkItemVO workItemVO = workItemDao.getWorkItemById(workItemId);
        if(workItemVO.getFlowInstId()>0){
            removeInst(workItemVO.getFlowInstId());
        }
    }

    /**
     * @see FlowInstService#isInstRemovableByWorkItemId(int)
     */
    @Override
    public boolean isInstRemovableByWorkItemId(int workItemId) {
        WorkItemVO workItem = workItemDao.getWorkItemById(workItemId);
        // True only for an item with parentActId 0 whose activity the ActivityDao reports as a
        // start activity; every other item gives false.
        if(workItem.getParentActId()==0 && activityDao.isStartActivity(workItem.getActivityId()) ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * @see FlowInstService#removeInst(int)
     */
    @Override
    public void removeInst(int flowInstId) {
        // Special routes and work items go before the instance row itself, and both cache entries
        // are evicted after the database deletes. The same -1 first argument is passed to each
        // instance-scoped call.
        specialRouteDao.delSpecialRouteByInstId(-1, flowInstId);
        workItemDao.delWorkItemsByInstId(-1, flowInstId);
        flowInstDao.delFlowInstById(flowInstId);
        cacheManager.removeInstWorkItem(-1, flowInstId);
        cacheManager.removeFlowInst(flowInstId);
    }
    
    /**
     * @see FlowInstService#setLockToInst(LockOfFormSetInstVO)
     */
    @Override
    public void setLockToInst(LockOfFormSetInstVO vo) {
        // The lock is read from the cache, not the DAO.
        LockOfFormSetInstVO lock = getInstLock(vo.getInstId());
        // Taking the lock is allowed when no lock exists, the stored lockerId is 0 or below, or
        // the same locker asks again. Any other locker is ignored silently, with no exception and
        // no return value to signal it.
        if(lock==null || lock.getLockerId() <=0 || lock.getLockerId() == vo.getLockerId()){
            //或原锁不存在（或没锁住） 或前后锁是同一人
            flowInstDao.addLock(vo);
            cacheManager.setLockToFlowInst(vo);
        }
    }

    /**
     * @see FlowInstService#getInstLock(int)
     */
    @Override
    public LockOfFormSetInstVO getInstLock(int flowInstId) {
        return cacheManager.getFlowInstLock(flowInstId);
    }
    
    /**
     * @see FlowInstService#removeLockFromInst(int)
     */
    @Override
    public void removeLockFromInst(int flowInstId) {
        // The database lock row is removed first, then the cached lock, so getInstLock stops
        // returning it.
        flowInstDao.removeInstLockById(flowInstId);
        cacheManager.removeLockFromFlowInst(flowInstId);
    }

    /**
     * @see FlowInstService#getFlowInstVOById(int)
     */
    @Override
    public FlowInstVO getFlowInstVOById(int flowInstId) {
        // Read straight from the DAO, bypassing the cache that getInstLock uses.
        return flowInstDao.getFlowInstById(flowInstId);
    }
    /**
     * @see FlowInstService#changeFlowInstStatus(int, short)
     */
    @Override
    public void changeFlowInstStatus(int flowInstId, short status) {
        // Only a change to status 2 from a stored status of 4 or 5 triggers
        // updateStatusWhenInstAwaked on the instance's work items and evicts them from the cache;
        // any other pair just writes the new status.
        if(status == 2){
            FlowInstVO flowInstVO = flowInstDao.getFlowInstById(flowInstId);
            if( flowInstVO.getStatus() == 5 || flowInstVO.getStatus() == 4){
                workItemDao.updateStatusWhenInstAwaked(-1, flowInstId);
                cacheManager.removeInstWorkItem(-1, flowInstId);
            }
        }
        // The status write and the cache eviction run for every status value, so the next cached
        // read reloads the instance.
        flowInstDao.updateStatusByInstId(flowInstId, status);
        cacheManager.removeFlowInst(flowInstId);
    }
}
