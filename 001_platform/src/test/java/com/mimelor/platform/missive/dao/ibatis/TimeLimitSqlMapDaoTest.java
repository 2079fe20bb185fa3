/*
 * Unit-tests the time-limit DAO against a mock SQL-map template, checking which template method
 * each DAO call used and which statement name it passed. The DAO is an anonymous subclass that
 * hands out the mock sequence only for TIME_LIMIT. Only the insert test scripts that sequence, by
 * recording one getNextId that answers 1000 and verifying it was consumed.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.TimeLimitVO;

public class TimeLimitSqlMapDaoTest extends AbstractDaoSqlMapTest
{

    private TimeLimitSqlMapDao timeLimitDao;
    
    protected void setUp()
        throws Exception
    {
        super.setUp();
        timeLimitDao = new TimeLimitSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "TIME_LIMIT".equals(seqName) ? sequenceDao : null; } };
        timeLimitDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
                
    }

    
    protected void tearDown() throws Exception
    {
        super.tearDown();
        timeLimitDao = null;
    }


    public void testInsertTimelimit()
    {
        sequenceDao.getNextId();
        
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        
        TimeLimitVO timeLimit = new TimeLimitVO();
        
        timeLimitDao.insertTimelimit(timeLimit);

        assertTrue("insertTimelimit() method called", mockSqlMapClientTemplate.updateCalled);
        // The statement is spelled insertTimeLimit with a capital L, although the DAO method is
        // insertTimelimit, and the expected string must match the statement.
        assertEquals("id equals","insertTimeLimit",mockSqlMapClientTemplate.statName);
        
        seqDaoControl.verify();
    }

    public void testUpdateTimeLimit()
    {
        TimeLimitVO timeLimit = new TimeLimitVO();
        timeLimitDao.updateTimeLimit(timeLimit);
        assertTrue("updateTimeLimit() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals","updateTimeLimit",mockSqlMapClientTemplate.statName);
    }

    public void testGetTimeLimitById()
    {
        timeLimitDao.getTimeLimitById(100);
        assertTrue("getTimeLimitById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals","getTimeLimitById",mockSqlMapClientTemplate.statName);
    }

    public void testGetByTypeAndObjectAndActId()
    {
        // The cast to short matches the parameter type. The assertions look only at the call kind
        // and the statement name, not at these values.
        timeLimitDao.getByTypeAndObjectAndActId((short)2, 100, 200);
        assertTrue("getByTypeAndObjectAndActId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals","getByTypeAndObjectAndActId",mockSqlMapClientTemplate.statName);
    }

    public void testIsHasTimeLimitById()
    {
        timeLimitDao.isHasTimeLimitById(300);
        // The existence check runs through the base class's isExist, and a pass shows that it
        // issues a queryForObject under the given statement name.
        assertTrue("isHasTimeLimitById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals","isHasTimeLimitById",mockSqlMapClientTemplate.statName);
    }

    public void testDelTimeLimitById()
    {
        timeLimitDao.delTimeLimitById(800);
        // Deletes run through update, so updateCalled rather than a query flag is the one checked.
        assertTrue("delTimeLimitById() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals","delTimeLimitById",mockSqlMapClientTemplate.statName);
    }

}
