/*
 * Unit-tests WorkLogSqlMapDao with a mock SQL map template. Each test calls one DAO method and
 * checks which template operation was flagged and which statement name was recorded.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.WorkLogVO;

public class WorkLogSqlMapDaoTest extends AbstractDaoSqlMapTest {
	private WorkLogSqlMapDao workLogDao;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Only the WORK_LOG name yields the sequence mock; for any other name insertWorkLog would
		// call getNextId on null and throw NullPointerException.
		this.workLogDao = new WorkLogSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "WORK_LOG".equals(seqName) ? sequenceDao : null; } };
		workLogDao.setSqlMapClientTemplate(this.mockSqlMapClientTemplate);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		workLogDao = null;
	}

	public void testDelWorkLogsByInstId() {
		this.workLogDao.delWorkLogsByInstId(100);
		// Deletion runs through the template's update call, so updateCalled is the flag to check.
		assertTrue("delWorkLogsByInstId() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "delWorkLogsByInstId",
				this.mockSqlMapClientTemplate.statName);
	}

	public void testInsertWorkLog() {
		// Records one getNextId call answering 1000; replay arms the mock and verify fails if the
		// DAO never made that call.
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		this.workLogDao.insertWorkLog(new WorkLogVO());
		assertTrue("insertWorkLog() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "insertWorkLog",
				this.mockSqlMapClientTemplate.statName);
		seqDaoControl.verify();
	}
	
	public void testGetWorkLogById(){
		this.workLogDao.getWorkLogById(100);
		// A lookup by id goes through queryForObject.
		assertTrue("getWorkLogById() method called",this.mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals","getWorkLogById",this.mockSqlMapClientTemplate.statName);
	}
}
