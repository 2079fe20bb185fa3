/*
 * Unit-tests ProcInfoSqlMapDao against the mock template and the mock sequence DAO from
 * AbstractDaoSqlMapTest. Each test calls one DAO method and checks the call flag and the recorded
 * statement name. The insert tests also script the sequence mock to return 1000 once, and they
 * verify that the call was made.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.ProcInfoVO;

public class ProcInfoSqlMapDaoTest extends AbstractDaoSqlMapTest
{
    private ProcInfoSqlMapDao procInfoSqlMapDao;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Only the name PROC_INFO yields the mock sequence, and any other name gets null.
        procInfoSqlMapDao = new ProcInfoSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "PROC_INFO".equals(seqName) ? sequenceDao : null; } };
        procInfoSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception
    {
    	super.tearDown();
        procInfoSqlMapDao = null;
    }
    
    public void testGetProcInfo()
    {
		procInfoSqlMapDao.getProcInfo(100);
		assertTrue("getProcInfo() method called", 
				mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, 
				"getProcInfoById");
    }
    
    public void testInsertProcInfo()
    {
		// Recording getNextId before replay makes it an expected call that will answer 1000.
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		
		ProcInfoVO procInfo = new ProcInfoVO();
		procInfoSqlMapDao.insertProcInfo(procInfo);
		
		assertTrue("insertProcInfo() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertProcInfo");
		seqDaoControl.verify();
    }
    
    public void testInsertProcInfoByOldId()
    {
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		
		// The returned id must be the sequence value 1000, not the old id 900.
		// The copy reads the old row first, so the mock answers that read with an empty ProcInfoVO.
		procInfoSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new ProcInfoVO(); } });
		int reId = procInfoSqlMapDao.insertProcInfoByOldId(900);
		assertTrue("insertProcInfo() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"insertProcInfo");
		assertEquals("id equals", 1000, reId);
		seqDaoControl.verify();
    }
    
    public void testUpdateProcInfo()
    {
    	ProcInfoVO procInfo = new ProcInfoVO();
    	procInfoSqlMapDao.updateProcInfo(procInfo);
		assertTrue("updateProcInfo() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateProcInfo");
    }
    
    public void testUpdateProcStatus()
    {
    	// updateProcStatus builds a parameter map, but only the call flag and the statement name
    	// are checked here.
    	procInfoSqlMapDao.updateProcStatus(100, (short)200);
    	assertTrue("updateProcStatus() method called", 
    			mockSqlMapClientTemplate.updateCalled);
    	assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateProcStatus");
    }
    
    public void testDelProcInfo()
    {
    	procInfoSqlMapDao.delProcInfo(100);
    	assertTrue("delProcInfo() method called", 
    			mockSqlMapClientTemplate.updateCalled);
    	assertEquals("id equals", mockSqlMapClientTemplate.statName, "delProcInfo");
    }
    
    public void testDelProcInfoByFlowId()
    {
    	// The method is expected to run the statement named delProcInfoByFormId.
    	procInfoSqlMapDao.delProcInfoByFlowId(100);
    	assertTrue("delProcInfoByFormId() method called", 
    			mockSqlMapClientTemplate.updateCalled);
    	assertEquals("sql map id equals", mockSqlMapClientTemplate.statName, 
    			"delProcInfoByFormId");
    }
    
    public void testGetProcIdListByFlowId()
    {
    	procInfoSqlMapDao.getProcIdListByFlowId(100);
    	assertTrue("getProcIdList() method called", 
    			mockSqlMapClientTemplate.queryForListCalled);
    	assertEquals("sql map id equals", mockSqlMapClientTemplate.statName, 
    			"getProcIdListByFlowId");
    }
}
