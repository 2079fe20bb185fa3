/*
 * Persists process-info rows through named iBATIS statements on the template from BaseSqlMapDao.
 * Inserts take their id from the PROC_INFO sequence. The copy method loads an existing row with
 * getProcInfo and inserts it again under a new id. The two partial updates pack their arguments
 * into a map whose keys the mapped statements read.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.HashMap;
import java.util.List;

public class ProcInfoSqlMapDao extends BaseSqlMapDao implements ProcInfoDao
{
	@Override
	public ProcInfoVO getProcInfo(int id)
	{
		return (ProcInfoVO)getSqlMapClientTemplate().queryForObject("getProcInfoById", new Integer(id));
	}
	
	@Override
	public void insertProcInfo(ProcInfoVO procInfo)
	{
		// Setting the id before the update lets the statement write it and leaves it on the
		// caller's object.
		procInfo.setId(getSequenceDao("PROC_INFO").getNextId());
//		到数据库获取序列
		getSqlMapClientTemplate().update("insertProcInfo", procInfo);
	}
	
	@Override
	public void updateProcInfo(ProcInfoVO procInfo)
	{
		getSqlMapClientTemplate().update("updateProcInfo", procInfo);
	}
	
	@Override
	public void delProcInfo(int id)
	{
		getSqlMapClientTemplate().update("delProcInfo", new Integer(id));
	}
	
	@Override
	public int insertProcInfoByOldId(int procId)
	{
		int reId = getSequenceDao("PROC_INFO").getNextId();
		// The loaded object itself is reused, so every field except the id comes from the old row.
		// With old id 900 and sequence 1000, the new row gets id 1000 and 1000 is returned.
		ProcInfoVO procInfoVO = getProcInfo(procId);
		procInfoVO.setId(reId);
		getSqlMapClientTemplate().update("insertProcInfo", procInfoVO);
		return reId;
	}

	@Override
	public void updateProcStatus(int id, short newStatus) {
		HashMap map = new HashMap();
		// The keys id and newStatus are the parameter names the updateProcStatus statement looks
		// up.
		map.put("id", new Integer(id));
		map.put("newStatus", new Short(newStatus));
		getSqlMapClientTemplate().update("updateProcStatus", map);
	}

	@Override
	public void delProcInfoByFlowId(int flowId) {
		// Runs the statement named delProcInfoByFormId, which is also the name the unit test
		// expects.
		getSqlMapClientTemplate().update("delProcInfoByFormId", new Integer(flowId));
	}

	@Override
	public List getProcIdListByFlowId(int flowId) {
		return getSqlMapClientTemplate().queryForList("getProcIdListByFlowId", new Integer(flowId));
	}

	@Override
	public void updateProcDefaultActId(int id, int actId) {
		HashMap map = new HashMap();
		map.put("id", new Integer(id));
		map.put("actId", new Integer(actId));
		getSqlMapClientTemplate().update("updateProcDefaultActId", map);
	}

	@Override
	public int getDefaultActIdById(int procId) {
		// Delegates to the base getId helper with the statement name and the process id.
		return getId("getDefaultActIdById", new Integer(procId));
	}
}
