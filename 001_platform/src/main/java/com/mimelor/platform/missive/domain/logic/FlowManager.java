package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.List;
import java.util.Map;

/**
 * 流程管理器接口
 */
public interface FlowManager {
	
	/**
	 * 新增流程
	 * @param procInfo ProcInfoVO
	 * @return int 新建流程id
	 */
	int saveNewFlow(ProcInfoVO procInfo);
	/**
	 * 新建流程中的流程定义
	 * @param procInfo ProcInfoVO
	 */
	void createProcInfo(ProcInfoVO procInfo);
	/**
	 * 新建流程中的流程环节
	 * @param procInfo ProcInfoVO
	 */
	void createActivities(ProcInfoVO procInfo);
	/**
	 * 新建流程中的流程环节间路由
	 * @param procInfo ProcInfoVO
	 */
	void createTransitions(ProcInfoVO procInfo);
	/**
	 * 新建流程后更新流程信息
	 * @param procInfo ProcInfoVO
	 * @param newFlowId int 新建流程id
	 */
	void updateFlowWhenCreate(ProcInfoVO procInfo, int newFlowId);
	/**
	 * 删除流程定义中编辑版流程
	 * @param procInfoId int 编辑版流程id
	 */
	void delOldEditProcInfo(int procInfoId);
	/**
	 * 获取不带流程内容的流程元数据
	 * @param flowId int
	 * @return FlowVO
	 */
	FlowVO getFlow(int flowId);
	/**
	 * 复制流程中复制流程定义
	 * @param editProcInfoId int (源流程编辑版流程id)
	 * @return int (新建流程定义id)
	 */
	int createProcInfoByOld(int editProcInfoId);
	/**
	 * 复制流程中复制流程环节并返回新老objId对换id列表
	 * @param editProcInfoId int
	 * @param newProcInfoId int
	 * @return Map
	 */
	Map createActivitiesByOld(int editProcInfoId, int newProcInfoId);
	/**
	 * 复制流程中复制环节参与人定义
	 * @param activities 源流程环节定义列表
	 * @param newActivities 新建流程环节定义列表
	 */
	void createParticipantsByOld(List activities, List newActivities);
	/**
	 * 复制流程中复制环节间路由定义（依赖新老objId对换id列表）
	 * @param editProcInfoId int
	 * @param newProcInfoId int
	 * @param objIdIdMap Map
	 */
	void createTransitionsByOld(int editProcInfoId, int newProcInfoId, Map objIdIdMap);
	/**
	 * 流程定义发布更新流程id信息
	 * @param flowId
	 * @param newPublishProcInfoId
	 * @param oldPublishProcInfoId
	 */
	void updateFlowAndProcWhenPublish(int flowId, int newPublishProcInfoId, int oldPublishProcInfoId);
	/**
	 * 流程编辑中复制发版流程生成编辑版更新流程id信息
	 * @param newEditProcInfoId int
	 * @param oldPublishProcInfoId int
	 */
	void updateFlowAndProcWhenCopyEditVer(int newEditProcInfoId, int oldPublishProcInfoId);
	/**
	 * 完整获取流程中流程定义内容
	 * @param procInfoId int
	 * @return ProcInfoVO 
	 */
	ProcInfoVO getFullProcByProcId(int procInfoId);
	/**
	 * 完整获取流程中编辑版流程定义内容
	 * @param flowId int
	 * @return ProcInfoVO 
	 */
	ProcInfoVO getFullEditProcByFlowId(int flowId);
	/**
	 * 完整获取流程中发布版流程定义内容
	 * @param flowId int
	 * @return ProcInfoVO 
	 */
	ProcInfoVO getFullPublishProcByFlowId(int flowId);
	/**
	 * 删除包括流程定义内容在内完整流程数据
	 * @param flowId int
	 * @throws FlowHasBindingFormsetException 如流程被绑定在表单集上不允许删除
	 */
	void delFullFlow(int flowId) throws FlowHasBindingFormsetException;
	/**
	 * 删除完整流程定义内容
	 * @param procInfoId int
	 */
	void delFullProc(int procInfoId);
	
}
