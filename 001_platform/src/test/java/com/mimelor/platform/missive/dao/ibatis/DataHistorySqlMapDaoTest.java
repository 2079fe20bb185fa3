/*
 * Runs DataHistorySqlMapDao against a mock template and a mocked sequence DAO. The tests assert
 * only which template method was called and with which statement name, never a SQL result.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.DataHistoryVO;

/**
 * UT for DataHistorySqlMapDao.
 */
public class DataHistorySqlMapDaoTest extends AbstractDaoSqlMapTest
{
    private DataHistorySqlMapDao dataHistoryDao;


    protected void setUp() throws Exception
    {
        super.setUp();
        // The anonymous subclass hands out the mock sequence only for "DATA_HISTORY" and returns
        // null for any other name, so an insert that asked for a different sequence would hit a
        // null.
        dataHistoryDao = new DataHistorySqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "DATA_HISTORY".equals(seqName) ? sequenceDao : null; } };
        dataHistoryDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }




    protected void tearDown() throws Exception
    {
        super.tearDown();
        dataHistoryDao = null;
    }




    public void testInsertDataHistory()
    {
        // In the EasyMock record phase, the bare getNextId call records an expectation and
        // setReturnValue makes it yield 1000. Replay then arms the mock, so the later verify fails
        // unless the insert asked for exactly one id.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();

        DataHistoryVO dataHistory = new DataHistoryVO();
        dataHistoryDao.insertDataHistory(dataHistory);

        assertTrue("insertDataHistory() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertDataHistory");
        seqDaoControl.verify();
    }



    public void testUpdateDataHistory()
    {
        DataHistoryVO dataHistory = new DataHistoryVO();
        dataHistoryDao.updateDataHistory(dataHistory);

        assertTrue("updateDataHistory() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateDataHistory");

    }


    public void testGetDateHistoryById()
    {
        // Only the template call and statement name are asserted; the id 100 is not checked.
        dataHistoryDao.getDateHistoryById(100);

        assertTrue("getDateHistoryById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getDateHistoryById");

    }
}
