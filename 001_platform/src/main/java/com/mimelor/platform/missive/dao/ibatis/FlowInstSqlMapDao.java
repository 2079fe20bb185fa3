/*
 * Stores and reads flow-instance records, including their lock fields, through named iBATIS
 * statements on the inherited template. Adding and removing a lock share one update statement and
 * differ only in how much of the lock record is filled in. Counts and existence checks go through
 * the inherited getId and isExist helpers. New instances take their id from the "FLOW_INST"
 * sequence before insertion.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;

import java.util.HashMap;
import java.util.Map;

public class FlowInstSqlMapDao extends BaseSqlMapDao implements FlowInstDao {

	public int getFlowInstCountByProcId(int procId) {
		return getId("getFlowInstCountByProcId", new Integer(procId));
	}

	public void insertFlowInst(FlowInstVO flowInstVO) {
		// Setting the id first lets the caller read the new instance's id from flowInstVO after
		// the call.
		flowInstVO.setId(getSequenceDao("FLOW_INST").getNextId());
		getSqlMapClientTemplate().update("insertFlowInst", flowInstVO);
	}

	public void addLock(LockOfFormSetInstVO lockInfo) {
		getSqlMapClientTemplate().update("updateForAddLock", lockInfo);
	}

	public LockOfFormSetInstVO getInstLockByInstId(int instId) {
		return (LockOfFormSetInstVO) getSqlMapClientTemplate()
				.queryForObject("getFlowInstLockByInstId",
						new Integer(instId));
	}

	/**
	 * Reuses the statement that addLock runs, so any change to "updateForAddLock" affects both
	 * adding and removing a lock.
	 */
	public void removeInstLockById(int instId) {
		// A lock record holding only the instance id clears the lock fields
		LockOfFormSetInstVO lockOfFrmSetInst = new LockOfFormSetInstVO();
		lockOfFrmSetInst.setInstId(instId);
		getSqlMapClientTemplate().update("updateForAddLock", lockOfFrmSetInst);
	}

	public boolean isExistInstById(int instId) {
		return isExist("isExistFlowInstById", new Integer(instId));
	}

	public FlowInstVO getFlowInstById(int instId) {
		return (FlowInstVO) getSqlMapClientTemplate().queryForObject(
				"getFlowInstById", new Integer(instId));
	}

	public void updateStatusByInstId(int instId, short status) {
		Map map = new HashMap();
		// The status is boxed as a Short under "status" and the id as an Integer under "instId".
		map.put("status", new Short(status));
		map.put("instId", new Integer(instId));
		getSqlMapClientTemplate().update("updateFlowInstStatusByInstId", map);

	}

	public void delFlowInstById(int instId) {
		getSqlMapClientTemplate().update("delFlowInstById",
				new Integer(instId));
	}

}
