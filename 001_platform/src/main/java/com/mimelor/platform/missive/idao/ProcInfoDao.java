package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.List;

/**
 * Title: 流程数据接口 Description:为工作流提供持久化数据
 */
public interface ProcInfoDao {
	/**
	 * 根据id返回ProcInfo实体
	 * 
	 * @param id
	 * id
	 * @return ProcInfo实体
	 */
	public ProcInfoVO getProcInfo(int id);

	/**
	 * 插入ProcInfo实体
	 * 
	 * @param procInfo
	 */
	public void insertProcInfo(ProcInfoVO procInfo);

	/**
	 * 复制ProcInfo实体
	 * 
	 * @param procInfoId
	 * @return 新id
	 */
	public int insertProcInfoByOldId(int procInfoId);

	/**
	 * 修改ProcInfo实体
	 * 
	 * @param procInfo
	 */
	public void updateProcInfo(ProcInfoVO procInfo);
	
	/**
	 * 启用or禁用流程实体
	 * 
	 * @param procId
	 * @param status
	 */
	public void updateProcStatus(int procId, short status);

	/**
	 * 根据ID删除ProcInfo
	 * 
	 * @param id
	 */
	public void delProcInfo(int id);

	/**
	 * 根据流程id查询流程定义id列表
	 * 
	 * @param flowId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getProcIdListByFlowId(int flowId);

	/**
	 * 删除流程
	 * 
	 * @param flowId
	 */
	public void delProcInfoByFlowId(int flowId);
	
	/**
	 * 修改流程对象的默认活动id
	 * 
	 * @param procId
	 * @param defaultActId
	 */
	public void updateProcDefaultActId(int procId, int defaultActId);
	
	/**
	 * 查询默认活动id
	 * 
	 * @param procId
	 * @return
	 */
	public int getDefaultActIdById(int procId);
}
