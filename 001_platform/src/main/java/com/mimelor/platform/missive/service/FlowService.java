package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

import java.util.List;

/**
 * 流程业务方法集
 */
public interface FlowService {
    
    /**
     * 保存流程版本（考虑新建或修改）。
     * @param procInfo 流程版本vo
     * @return 保存后vo
     */
    ProcInfoVO saveFlow(ProcInfoVO procInfo);
    
    /**
     * 发布流程版本
     * @param flowId 流程id
     */
    void publishFlow(int flowId);

    /**
     * 复制一份当前编辑版出来作为新的编辑版
     * @param id 编辑版id
     */
    void copyFlowEdition(int id);
    
    /**
     * 将特殊路由应用于一个待办事宜
     * @param workItemId 待办事宜id
     * @param vo  特殊路由vo
     */
    void setSpecialRouteToWorkItem(int workItemId, SpecialRouteVO vo);

    /**
     * 获取流程用于编辑
     * @param procId 编辑流程版本ID
     * @return 流程Vo
     */
    ProcInfoVO getProcForEdit(int procId);

    /**
     * 刪除整个高级流程（包含它的版本，表达式，节点等）
     * @param id 流程Id
     * @throws FlowHasBindingFormsetException 流程已绑定表单
     */
    void deleteFlow(int id) throws FlowHasBindingFormsetException;
    
    /**
     * 刪除全个流程版本
     * @param id 流程版本编号
     */
    void deleteFlowEdition(int id);
    
    /**
     * 获得当前系统所有流程VO列表
     * @return 流程vo列表
     */
    List getFlows();
    
    /**
     * 将流程移动到文件夹中
     * @param flowId 流程id
     * @param folderId 文件夹id
     */
    void moveFlowToFolder(int flowId, int folderId);

    /**
     * 获取流程用以编辑
     * @param flowId 流程ID
     * @return 流程VO
     */
    ProcInfoVO getFlowForEdit(int flowId);

    /**
     * 获取流程的发布版
     * @param flowId 流程Id
     * @return 流程发布版VO
     */
    ProcInfoVO getPublishVersionFromFlow(int flowId);
}
