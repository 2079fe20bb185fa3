/*
 * Declares storage for detail rows tied to a data transfer main record: insert one detail, list
 * the details of a main id, and delete all details of a main id.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DataTranDetailVO;

import java.util.List;

@SuppressWarnings("unchecked")
public interface DataTranDetailDao {
	
	/**
	 * 根据main_id删除明细信息
	 * 
	 * @param mainId
	 */
	public void delDataTranDetailByMainId(int mainId);

	/**
	 * 插入明细数据
	 * 
	 * @param dataTranDetailVO
	 */
    public int insertDataTranDetail(DataTranDetailVO dataTranDetailVO);
    
    /**
     * 根据主表id查找子表
     * @param mainId
     * @return
     */
    public List getDataTranDetailVOByMainId(int mainId);
}
