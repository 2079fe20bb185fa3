package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DataHistoryVO;

/**
 * Title: 数据交换历史临时表接口类
 */
public interface DataHistoryDao {
	
	/**
	 * 插入数据交换临时数据历史
	 * 
	 * @param history
	 * history
	 */
	public void insertDataHistory(final DataHistoryVO history);

	/**
	 * 修改数据交换临时数据历史，使数据过期
	 * 
	 * @param history
	 */
	public void updateDataHistory(final DataHistoryVO history);

	/**
	 * 根据id查询数据交换历史对象
	 * 
	 * @param id
	 * id
	 * @return
	 */
	public DataHistoryVO getDateHistoryById(final int id);

	/**
	 * 根据流程实例id删除数据交换历史对象
	 * 
	 * @param workflowInstId
	 * workflowInstId
	 */
	public void delDataHistorysByInstId(final int workflowInstId);
}
