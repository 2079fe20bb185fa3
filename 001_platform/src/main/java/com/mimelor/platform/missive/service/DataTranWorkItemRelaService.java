/*
 * Declares lookups, saves and deletes for records that link a source work item or instance to a
 * target one, keyed either by work item id or by instance id paired with an instance type. The
 * save method returns the record's int id.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;

import java.util.List;

/*
 * 数据转换工作项关联服务层接口
 */
public interface DataTranWorkItemRelaService {
	
	public List getBySrcWorkItemId(int srcWorkItemId);
	
	public List getBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType);
	
	public List getByTarInstIdAndTarInstType(int tarInstId, int tarInstType);
	
	/**
	 * The three-argument lookups take one instance id plus both the source and the target instance
	 * type, so they narrow the two-argument lookups to one kind of target or source.
	 */
	public List getBySrcInstIdAndInstType(int srcInstId, int srcInstType, int tarInstType);
	
	public List getByTarInstIdAndInstType(int tarInstId, int srcInstType, int tarInstType);
	
	public int saveDataTranWorkItemRelaVO(DataTranWorkItemRelaVO dataTranWorkItemRela);
	
	public void deleteById(int id);
	
	public void deleteBySrcWorkItemId(int srcWorkItemId);
	
	public void deleteBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType);
	
	public void deleteByTarWorkItemId(int tarWorkItemId);
	
	public void deleteByTarInstIdAndTarInstType(int tarInstId, int tarInstType);
}
