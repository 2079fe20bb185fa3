package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ActivityVO;

import java.util.List;

/**
 * Title:工作流数据接口 Description:为工作流提供持久化数据
 */
public interface ActivityDao {

	/**
	 * 根据id返回Activity实体
	 * 
	 * @param id
	 * id
	 * @return Activity
	 */
	@SuppressWarnings("unchecked")
	public ActivityVO getActivity(int id);

	/**
	 * 插入Activity
	 * 
	 * @param activity
	 * @return 主键id
	 */
	public int insertActivity(ActivityVO activity);

	/**
	 * 根据流程表的主键与活动id关联
	 * 
	 * @param procId
	 * procId
	 * @param actId
	 * actId
	 * @return 主键id
	 */
	public int insertActivityByProcId(int procId, int actId);

	/**
	 * 根据流程表主键查询活动id列表
	 * 
	 * @param procId
	 * 流程表表id
	 * @return 活动id
	 */
	@SuppressWarnings("unchecked")
	public List getActivityIdListByProcId(int procId);
	
	/**
	 * 根据流程表主键列表查询活动id
	 * 
	 * @param procId
	 * 流程表主键列表
	 * @return 活动id列表
	 */
	@SuppressWarnings("unchecked")
	public List getActivityIdListByProcIdList(List procId);

	/**
	 * 根据流程表表id查询活动对象实体
	 * 
	 * @param procId
	 * 流程表表id
	 * @return 活动实体列表
	 */
	@SuppressWarnings("unchecked")
	public List getActivityListByProcId(int procId);

	/**
	 * 修改Activity
	 * 
	 * @param activity
	 */
	public void updateActivity(ActivityVO activity);

	/**
	 * 根据ID删除Activity
	 * 
	 * @param id
	 */
	public void delActivity(int id);

	/**
	 * 删除与流程关联的活动
	 * 
	 * @param procId
	 */
	public void delActivityByProcId(int procId);

	/**
	 * 删除流程的活动
	 * 
	 * @param flowId
	 */
	public void delActivitiesByFlowId(int flowId);

	/**
	 * 判断流程活动是否存在
	 * 
	 * @param actId
	 * @return
	 */
	public boolean isHasActivityById(int actId);
	
	/**
	 * 根据文单实例id判断是否有活动
	 * 
	 * @param formsetInstId
	 * 文单实例id
	 * @return
	 */
	public boolean hasActivityByFormsetInstId(int formsetInstId);
	
	/**
	 * 根据流程id和结束活动id查询活动列表
	 * 
	 * @param procId
	 * 流程id
	 * @param toActId
	 * 结束活动
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getActivityListByToActId(int procId, String toActId);

	/**
	 * 根据流程id和开始活动id查询活动列表
	 * 
	 * @param procId
	 * 流程id
	 * @param fromActId
	 * 开始活动id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getActivityListByFromActId(int procId, String fromActId);
	
	/**
	 * 根据父流程中的子流程活动id和子流程id返回父流程的子流程活动
	 * 
	 * @param actId
	 * 子流程活动id
	 * @param formsetId
	 * 子流程id
	 * @return
	 */
	public ActivityVO getParentActByParActIdAndSubFlowId(int actId, int formsetId);
	
	/**
	 * 根据子流程id列表查询活动id列表
	 * 
	 * @param formsetIdList
	 * 子流程id列表
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getActIdListBySubFlowIdList(List formsetIdList);
	
	/**
	 * 根据父流程id和子流程id查询子流程活动id
	 * 
	 * @param parentFlowId
	 * 父流程
	 * @param subFlowId
	 * 子流程
	 * @return 活动id
	 */
	public int getActIdByParentFlowAndSubFlowId(int parentFlowId, int subFlowId);
	
	/**
	 * 判断是否是开始步骤，即rect和circle之间没有连线
	 * 
	 * @param id
	 * @return
	 */
	public boolean isStartActivity(int id);
}
