/*
 * Declares work log storage: insert one, fetch one by id, and delete every log of one instance.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.WorkLogVO;

public interface WorkLogDao{
	public void delWorkLogsByInstId(int instId);
	public void insertWorkLog(WorkLogVO workLog);
	public WorkLogVO getWorkLogById(int id);

	}
