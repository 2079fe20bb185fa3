/*
 * Integration test that runs the work log DAO against a database set up by the Spring test base,
 * receiving both DAOs through setters. It creates a form set instance, inserts two logs linked to
 * it, deletes by instance id and expects both lookups to find nothing.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.WorkLogDao;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.util.Date;

public class WorkLogSqlMapDaoInteTest extends AbstractSpringDaoTest{
	private WorkLogDao workLogDao;
	private FormSetInstDao formSetInstDao;

	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}

	public void setWorkLogDao(WorkLogDao workLogDao) {
		this.workLogDao = workLogDao;
	}

	public void testDelWorkLogsByInstId() {
		FormSetInstVO inst = new FormSetInstVO();
		// The instance id is read only after this insert, and both logs take it as their instance
		// id.
		formSetInstDao.insertFormSetInst(inst);
		WorkLogVO workLog1 = new WorkLogVO();
		WorkLogVO workLog2 = new WorkLogVO();
		workLog1.setFormsetInstId(inst.getId());
		workLog2.setFormsetInstId(inst.getId());
		workLog1.setIpAddress("0");
		workLog2.setIpAddress("0");
		workLog1.setOpType(1);
		workLog2.setOpType(1);
		workLog1.setCreateDt(new Date());
		workLog2.setCreateDt(new Date());
		workLog1.setWorkItemId(800);
		workLog2.setWorkItemId(800);

		// Each insert assigns the log its id from the WORK_LOG sequence, which the lookups below
		// use.
		workLogDao.insertWorkLog(workLog1);
		workLogDao.insertWorkLog(workLog2);
		workLogDao.delWorkLogsByInstId(inst.getId());
		// A null result means the row is gone after the delete.
		assertNull("Correct del worklog1", workLogDao.getWorkLogById(workLog1.getId()));
		assertNull("Correct del worklog2", workLogDao.getWorkLogById(workLog2.getId()));
	}
}
