package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;

import java.util.List;

/**
 * All reads return raw Lists under this one interface-wide suppression. The lookups come in source
 * and target pairs. Each pair has a two-argument form and a three-argument form, where the third
 * argument is swftype. The deletes mirror these keys: by row id, by source or target work item id,
 * and by instance id with instance type.
 */
@SuppressWarnings("unchecked")
public interface DataTranWorkItemRelaDao {

	/**
	 * 取得swferelam表的信息
	 * 
	 * @param id
	 * @return
	 */
	public List getBySrcWorkItemId(int id);
	

	/**
	 * 取得swferelam表的信息
	 * 
	 * @param id
	 * @param type
	 * @return List
	 */
	public List getBySrcInstIdAndSrcInstType(int id, int type);
	
	/**
	 * 取得swferelam表的信息
	 * 
	 * @param id
	 * @param type
	 * @return List
	 */
	public List getByTarInstIdAndTarInstType(int id, int type);

	/**
	 * 取得swferelam表的信息
	 * 
	 * @param id
	 * @param type
	 * @param swftype
	 * @return
	 */
	public List getBySrcInstIdAndInstType(int id, int type, int swftype);

	/**
	 * 取得swferelam表的信息
	 * 
	 * @param id
	 * @param type
	 * @param swftype
	 * @return List
	 */
	public List getByTarInstIdAndInstType(int id, int type, int swftype);

	/**
	 * 插入swferelam表的记录
	 * 
	 * @param dataTranWorkItemRelaVO
	 * @return int
	 */
	public int insertDataTranWorkItemRelaVO(DataTranWorkItemRelaVO dataTranWorkItemRelaVO);

	/**
	 * 更新swferelam表的记录
	 * 
	 * @param dataTranWorkItemRelaVO
	 * @return int
	 */
	public int updataDataTranWorkItemRelaVO(DataTranWorkItemRelaVO dataTranWorkItemRelaVO);

	/**
	 * 根据主建删除swferelam表的信息
	 * 
	 * @param id
	 */
	public void deleteById(int id);

	/**
	 * 根据源工作项id删除
	 * 
	 * @param id
	 */
	public void deleteBySrcWorkItemId(int id);
	
	/**
	 * 根据id和type删除
	 * 
	 * @param id
	 * @param type
	 */
	public void deleteBySrcInstIdAndSrcInstType(int id, int type);

	/**
	 * 根据id删除
	 * 
	 * @param id
	 */
	public void deleteByTarWorkItemId(int id);
	
	/**
	 * 根据id和type删除
	 * 
	 * @param id
	 * @param type
	 */
	public void deleteByTarInstIdAndTarInstType(int id, int type);

}
