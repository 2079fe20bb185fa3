/*
 * Persists work log records through named iBATIS statements, passing one argument per call to the
 * SQL map template; an insert first draws its id from the WORK_LOG sequence.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.WorkLogDao;
import com.mimelor.platform.missive.vo.WorkLogVO;

public class WorkLogSqlMapDao extends BaseSqlMapDao implements WorkLogDao {

	@Override
	public void delWorkLogsByInstId(int instId) {
		getSqlMapClientTemplate().update("delWorkLogsByInstId",
				new Integer(instId));
	}

	@Override
	public void insertWorkLog(WorkLogVO workLog) {
		// The id is set on the record before the insert so the statement writes it.
		workLog.setId(getSequenceDao("WORK_LOG").getNextId());
		getSqlMapClientTemplate().update("insertWorkLog", workLog);
	}
	
	@Override
	public WorkLogVO getWorkLogById(int id){
		return (WorkLogVO)getSqlMapClientTemplate().queryForObject("getWorkLogById",new Integer(id));
	}
}
