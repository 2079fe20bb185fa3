package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FlowVO;

import java.util.List;
import java.util.Map;

/**
 * Title:流程数据接口 Description:为工作流提供持久化数据
 */
public interface FlowDao {
	/**
	 * 根据id返回Flow实体
	 * 
	 * @param id
	 * id
	 * @return Flow实体
	 */
	public FlowVO getFlow(int id);

	/**
	 * 插入Flow实体
	 * 
	 * @param flow
	 */
	public void insertFlow(FlowVO flow);

	/**
	 * 插入Flow实体
	 * 
	 * @param flow当有procId时流程以这个procId为主键，否则自动生成
	 * @return
	 */
	public int insertFlowByMap(Map flow);
	
	/**
	 * 修改Flow实体 
	 * 
	 * @param flow
	 */
	public void updateFlow(FlowVO flow);
	
	/**
	 * 修改Flow实体的name description
	 * 
	 * @param flow
	 */
	public void updateFlowNameAndDescById(Map flow);

	/**
	 * 流程发布时更新流程信息
	 * 
	 * @param flowId
	 * flow的id
	 * @param procId
	 * proc表的id
	 */
	public void updateFlowWhenPublish(int flowId, int procId);
	
	/**
	 * 更新flow表editvar
	 * 
	 * @param newProcId
	 * 新编辑版proc表的id
	 */
	public void updateFlowEditVersion(int newProcId);

	/**
	 * 根据ID删除Flow
	 * 
	 * @param id
	 * id
	 */
	public void delFlow(int id);

	/**
	 * 取得该用户拥有权限的流程列表
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getFlowList();

	/**
	 * 根据文件夹id返回该文件夹下的流程列表
	 * 
	 * @param folderId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getFlowListByFolderId(int folderId);

	/**
	 * 试用流程管理时，取得所有流程
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getAllFlowList();

	/**
	 * 移动流程
	 * 
	 * @param flowId
	 * @param folderId
	 */
	public void updateFlowFolder(int flowId, int folderId);

	/**
	 * 根据流程id查询流程编辑时procId
	 * 
	 * @return
	 */
	public int getEditProcIdByFlowId(int flowId);
	
	/**
	 * 根据流程id查询流程发布后procId
	 * 
	 * @return
	 */
	public int getPublishProcIdByFlowId(int flowId);
	
	/**
	 * 根据流程定义id获取流程信息
	 * 
	 * @return
	 */
	public FlowVO getFlowByProcId(int procId);
}
