/*
 * Implements the work-item relation service by passing each call to a DataTranWorkItemRelaDao,
 * which must be injected through setDataTranWorkItemRelaDao before any other method runs. Saving
 * chooses between insert and update from the record's id and draws new ids from a named sequence.
 * The target-instance lookup and both three-argument lookups copy the DAO result into a new
 * ArrayList. The other lookups return the DAO result unchanged.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.idao.DataTranWorkItemRelaDao;
import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;

import java.util.ArrayList;
import java.util.List;

/*
 * 工作项关联数据转换服务层接口实现
 */
public class DataTranWorkItemRelaServiceImpl implements
		DataTranWorkItemRelaService {
	private DataTranWorkItemRelaDao dataTranWorkItemRelaDao;

	public List getBySrcWorkItemId(int srcWorkItemId) {
		
		return dataTranWorkItemRelaDao.getBySrcWorkItemId(srcWorkItemId);
	}

	public List getBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) {
		return dataTranWorkItemRelaDao.getBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
	}

	public int saveDataTranWorkItemRelaVO(DataTranWorkItemRelaVO dataTranWorkItemRela) {
		// An id of zero or below marks a new record. It is given the next value of the
		// MV_DATATRAN_WORKITEM_RELA sequence before the insert, so the caller's object is changed
		// in place. A positive id is updated as given.
		if (dataTranWorkItemRela.getId() <= 0){
			int nextId = SequenceFactory.getSequenceDao("MV_DATATRAN_WORKITEM_RELA")
					.getNextId();
			dataTranWorkItemRela.setId(nextId);
			dataTranWorkItemRelaDao.insertDataTranWorkItemRelaVO(dataTranWorkItemRela);
		}else{
			dataTranWorkItemRelaDao.updataDataTranWorkItemRelaVO(dataTranWorkItemRela);
		}
		// The id is read after the branch, so a record passed in with id 0 comes back with the id
		// that getNextId produced.
		return dataTranWorkItemRela.getId();
	}
	
	public void deleteById(int id) {
		dataTranWorkItemRelaDao.deleteById(id);
	}

	public void deleteBySrcWorkItemId(int srcWorkItemId) {
		dataTranWorkItemRelaDao.deleteBySrcWorkItemId(srcWorkItemId);
	}

	public void deleteBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) {
		dataTranWorkItemRelaDao.deleteBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
	}
	
	public void deleteByTarWorkItemId(int tarWorkItemId) {
		dataTranWorkItemRelaDao.deleteByTarWorkItemId(tarWorkItemId);
	}

	public void deleteByTarInstIdAndTarInstType(int tarInstId, int tarInstType) {
		dataTranWorkItemRelaDao.deleteByTarInstIdAndTarInstType(tarInstId, tarInstType);
	}
	
	public DataTranWorkItemRelaDao getDataTranWorkItemRelaDao() {
		return dataTranWorkItemRelaDao;
	}

	public void setDataTranWorkItemRelaDao(
			DataTranWorkItemRelaDao dataTranWorkItemRelaDao) {
		this.dataTranWorkItemRelaDao = dataTranWorkItemRelaDao;
	}

	public List getByTarInstIdAndTarInstType(int tarInstId, int tarInstType) {
		// Copying into a fresh list turns a null DAO result into an empty list, so callers can
		// iterate without a null check.
		List listTrans = new ArrayList();
		List temp = dataTranWorkItemRelaDao.getByTarInstIdAndTarInstType(tarInstId, tarInstType);
		if (temp != null){
			listTrans.addAll(temp);
		}
		return listTrans;
	}

	public List getBySrcInstIdAndInstType(int srcInstId, int srcInstType,
			int tarInstType) {
		List listTrans = new ArrayList();
		List temp = dataTranWorkItemRelaDao.getBySrcInstIdAndInstType(srcInstId, srcInstType,tarInstType);
		if (temp != null){
			listTrans.addAll(temp);
		}
		return listTrans;
	}

	public List getByTarInstIdAndInstType(int tarInstId, int srcInstType,
			int tarInstType) {
		List listTrans = new ArrayList();
		List temp = dataTranWorkItemRelaDao.getByTarInstIdAndInstType(tarInstId, srcInstType,tarInstType);
		if (temp != null){
			listTrans.addAll(temp);
		}
		return listTrans;
	}
}
