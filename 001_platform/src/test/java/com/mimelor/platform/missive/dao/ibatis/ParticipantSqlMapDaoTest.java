/*
 * Unit-tests ParticipantSqlMapDao against a mock SQL map template and a mock sequence DAO, both
 * supplied by AbstractDaoSqlMapTest. Each test calls one DAO method, then checks the mock's call
 * flag and the statement name it recorded. The insert tests also script the sequence mock to
 * answer one getNextId call with 1000, and they verify that the call happened.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.ParticipantVO;

public class ParticipantSqlMapDaoTest extends AbstractDaoSqlMapTest
{
    private ParticipantSqlMapDao participantSqlMapDao;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // The anonymous subclass returns the mock sequence only for the name PARTICIPANT and null
        // for any other name, so asking for a different sequence would fail on a null DAO.
        participantSqlMapDao = new ParticipantSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "PARTICIPANT".equals(seqName) ? sequenceDao : null; } };
        participantSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception
    {
    	super.tearDown();
        // The DAO reference is dropped after super.tearDown, and the next test gets a new one from
        // setUp.
        participantSqlMapDao = null;
    }
    
 
	public void testGetParticipant()
    {
		participantSqlMapDao.getParticipant(100);
		assertTrue("getParticipant() method called", 
				mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "getParticipantById");
    }
	
	public void testGetParticipantByIllegalId()
	{
		// Both the zero and the negative case must be stopped by the guard alone, so the query
		// flag must still be false afterwards.
		assertNull("id is 0", participantSqlMapDao.getParticipant(0));
		assertNull("id less 0", participantSqlMapDao.getParticipant(-1));
		assertFalse("getParticipant() method not called", 
				mockSqlMapClientTemplate.queryForObjectCalled);
	}
	
	public void testInsertParticipant()
	{
		// Calling getNextId before replay records the expected call. setReturnValue gives that
		// call the answer 1000, and replay switches the mock to answering calls.
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		
		ParticipantVO participant = new ParticipantVO();
		participantSqlMapDao.insertParticipant(participant);
		
		assertTrue("insertParticipant() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertParticipant");
		// verify fails if the DAO never drew its id from the sequence.
		seqDaoControl.verify();
	}
	
	public void testUpdateParticipant()
	{
		ParticipantVO participant = new ParticipantVO();
		participantSqlMapDao.updateParticipant(participant);
		
		assertTrue("updateParticipant() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateParticipant");

	}
	
	public void testDelParticipant()
	{
		participantSqlMapDao.delParticipant(100);
		
		assertTrue("delParticipant() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "delParticipant");
	}
	
	public void testGetParticipantByActId()
	{
		// getParticipantIdListByActId is expected to run the statement named
		// getParticipantByActId, not one named after the method.
		participantSqlMapDao.getParticipantIdListByActId(100);
		assertTrue("getParticipantByActId() method called", 
				mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"getParticipantByActId");
	}
	
	public void testInsertParticipantByOldPartId()
	{
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		
		// The copy reads the old row first, so the mock answers that read with an empty ParticipantVO.
		participantSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new ParticipantVO(); } });
		participantSqlMapDao.insertParticipantByOldPartId(100,200);
		assertTrue("insertParticipantByOldpartId() method called", 
				mockSqlMapClientTemplate.updateCalled);
		// The old row is read first and the insert comes second, so the recorded statement name is
		// expected to be insertParticipant.
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"insertParticipant");
		seqDaoControl.verify();
	}
	
	public void testGetParticipantListByActId()
	{
		participantSqlMapDao.getParticipantListByActId(100);
		assertTrue("getParticipantListByActId() method called", 
				mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"getParticipantListByActId");
	}
	
	public void testDelParticipantsByFlowId()
	{
		participantSqlMapDao.delParticipantsByFlowId(100);
		assertTrue("delParticipantsByFlowId() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"delParticipantsByFlowId");
	}
	
	public void testDelParticipantsByProcId()
	{
		participantSqlMapDao.delParticipantsByProcId(100);
		assertTrue("delParticipantsByProcId() method called", 
				mockSqlMapClientTemplate.updateCalled);
		assertEquals("sql id equals", mockSqlMapClientTemplate.statName, 
				"delParticipantsByProcId");
	}
}
