/*
 * Manages flows and their process versions (edit and published), delegating structural work to
 * FlowManager and list and folder queries to FlowDao. saveFlow, publishFlow and copyFlowEdition
 * each build a process version with its activities, participants and transitions, then relink the
 * flow. Every change is followed by evicting or replacing the affected flow and process-version
 * entries in CacheManager, and the read methods other than getFlows go through that cache.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.domain.logic.FlowManager;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

import java.util.List;
import java.util.Map;

public class FlowServiceImpl implements FlowService {

    private FlowManager flowManager;
    private SpecialRouteDao specialRouteDao;
    private FlowDao flowDao;
    private CacheManager cacheManager;

    public void setFlowDao(FlowDao flowDao) {
        this.flowDao = flowDao;
    }
    
    /**
     * 保存流程版本（考虑新建或修改）。
     * @param procInfo 流程版本vo
     * @return 保存后vo
     */
    @Override
    public ProcInfoVO saveFlow(ProcInfoVO procInfo){

        // The id the VO had on entry, used below as the version being replaced and deleted.
        int oldProcId = procInfo.getId();
        // A null or non-positive flowId means a new flow, which is created first so the version
        // can be linked to its id.
        if(procInfo.getFlowId()==null || procInfo.getFlowId().intValue()<=0){
            procInfo.setFlowId(new Integer(flowManager.saveNewFlow(procInfo)));
        }
        flowManager.createProcInfo(procInfo);
        flowManager.createActivities(procInfo);
        flowManager.createTransitions(procInfo);
        flowManager.updateFlowWhenCreate(procInfo, oldProcId);
        flowManager.delOldEditProcInfo(oldProcId);
        // The flow entry is evicted, while the saved version is put straight into the cache.
        cacheManager.removeFlow(procInfo.getFlowId());
        cacheManager.setProcInfo(procInfo);
        return procInfo;
    }

    /**
     * 发布流程
     * @param flowId 流程id
     */
    @Override
    public void publishFlow(int flowId){
        FlowVO flow = flowManager.getFlow(flowId);
        int oldPublishId = flow.getPubVersionId();
        int editId = flow.getEditVersionId();
        // Publishing copies the edit version into a new process version rather than promoting it.
        // The returned map pairs old and new activity ids under "oldIds" and "newIds", and
        // participants and transitions use it to point at the copied activities.
        int newProcId = flowManager.createProcInfoByOld(editId);
        Map map = flowManager.createActivitiesByOld(flow.getEditVersionId(), newProcId);
        flowManager.createParticipantsByOld((List)map.get("oldIds"), (List)map.get("newIds"));
        flowManager.createTransitionsByOld(flow.getEditVersionId(), newProcId, map);
        flowManager.updateFlowAndProcWhenPublish(flowId, newProcId, oldPublishId);
        // The old published version, the edit version, the new version and the flow are all
        // evicted, since updateFlowAndProcWhenPublish relinks them.
        cacheManager.removeProcInfo(oldPublishId);
        cacheManager.removeProcInfo(editId);
        cacheManager.removeProcInfo(newProcId);
        cacheManager.removeFlow(flowId);
    }

    /**
     * 复制流程
     * @param id 原流程版本主键
     */
    @Override
    public void copyFlowEdition(int id){
        FlowVO flow = flowDao.getFlowByProcId(id);
        int newProcId = flowManager.createProcInfoByOld(id);
        Map map = flowManager.createActivitiesByOld(id, newProcId);
        flowManager.createParticipantsByOld((List)map.get("oldIds"), (List)map.get("newIds"));
        flowManager.createTransitionsByOld(id, newProcId, map);
        flowManager.updateFlowAndProcWhenCopyEditVer(newProcId, id);
        // The replaced edit version, the new one and the flow are evicted, because the copy
        // changes the old edit version's status and the flow's edit version.
        cacheManager.removeProcInfo(flow.getEditVersionId());
        cacheManager.removeProcInfo(newProcId);
        cacheManager.removeFlow(flow.getId());
    }
    
    /**
     * 将特殊路由应用于一个待办事宜
     * @param workItemId 待办事宜id
     * @param vo  特殊路由vo
     */
    @Override
    public void setSpecialRouteToWorkItem(int workItemId, SpecialRouteVO vo) {
        // The route VO passed in is changed in place to carry the work item id before it is
        // inserted.
        vo.setWorkItemId(new Integer(workItemId));
        specialRouteDao.insertSpecialRoute(vo);
    }

    /**
     * 获取流程用于编辑
     * @param procId 编辑流程版本ID
     * @return 流程Vo
     */
    @Override
    public ProcInfoVO getProcForEdit(int procId) {
        return cacheManager.getProcInfoById(procId);
    }

    /**
     * @see FlowService#deleteFlow(int)
     */
    @Override
    public void deleteFlow(int id) throws FlowHasBindingFormsetException {
        // If delFullFlow throws FlowHasBindingFormsetException, the cache eviction below is
        // skipped.
        flowManager.delFullFlow(id);
        cacheManager.removeFlow(id);
    }

    /**
     * @see FlowService#deleteFlowEdition(int)
     */
    @Override
    public void deleteFlowEdition(int procId) {
        flowManager.delFullProc(procId);
        cacheManager.removeProcInfo(procId);
    }    
    
    /**
     * 获得当前系统所有流程VO列表
     * @return 流程vo列表
     */
    @Override
    public List getFlows() {
        return flowDao.getFlowList();
    }
    
    /**
     * 将流程移动到文件夹中
     * @param flowId 流程id
     * @param folderId 文件夹id
     */
    @Override
    public void moveFlowToFolder(int flowId, int folderId){
        // The folder is updated in the database first. A cached flow is then patched and
        // re-cached; if none is cached, the entry is evicted.
        flowDao.updateFlowFolder(flowId, folderId);
        FlowVO flow = cacheManager.getFlowById(flowId);
        if(flow==null){
            cacheManager.removeFlow(flowId);
        }else{
            flow.setFolderId(new Integer(folderId));
            cacheManager.setFlow(flow);
        }
    }

    /**
     * 获取流程用以编辑
     * @param flowId 流程ID
     * @return 流程VO
     */
    @Override
    public ProcInfoVO getFlowForEdit(int flowId) {
       // Returns null when the cache has no flow for the id; otherwise the flow's edit version is
       // loaded through the cache.
       FlowVO flow = cacheManager.getFlowById(flowId);
       if(flow==null){
           return null;
       }
       return cacheManager.getProcInfoById(flow.getEditVersionId());
    }

    /**
     * 获取流程的发布版
     * @param flowId 流程Id
     * @return 流程发布版VO
     */
    @Override
    public ProcInfoVO getPublishVersionFromFlow(int flowId) {
        // Same lookup as getFlowForEdit, but following the flow's published version id.
        FlowVO flow = cacheManager.getFlowById(flowId);
        if(flow==null){
            return null;
        }
        return cacheManager.getProcInfoById(flow.getPubVersionId());
    }

    public void setFlowManager(FlowManager flowManager) {
        this.flowManager = flowManager;
    }

    public void setSpecialRouteDao(SpecialRouteDao specialRouteDao) {
        this.specialRouteDao = specialRouteDao;
    }

    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
