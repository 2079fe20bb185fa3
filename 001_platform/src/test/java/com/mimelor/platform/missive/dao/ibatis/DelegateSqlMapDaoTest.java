/*
 * Calls each public DelegateSqlMapDao method against a mock template and checks that the expected
 * template method ran with the expected statement name. No SQL runs and no result or parameter is
 * inspected. These tests therefore catch a wrong statement id or a wrong template call, but not
 * wrong parameters.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.vo.DelegateVO;

/**
 * @see DelegateSqlMapDao
 */
public class DelegateSqlMapDaoTest extends AbstractDaoSqlMapTest {

    /**
     * A fresh DAO is built in setUp and cleared in tearDown, so no state carries over between
     * tests.
     */
    private DelegateSqlMapDao delegateDao;

    protected void setUp() throws Exception {
        super.setUp();
        delegateDao = new DelegateSqlMapDao();
        delegateDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        delegateDao = null;
    }

    public void testgetDelegateByDelegantIdAndFormSetIdAndActId() {

        // The arguments 100, 200 and 300 are arbitrary; the assertions never inspect them.
        delegateDao.getDelegateByDelegantIdAndFormSetIdAndActId(100, 200, 300);
        assertTrue("getDelegateByDelegantIdAndFormSetIdAndActId() method called",
                mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getDelegateByDelegantIdAndFormSetIdAndActId");

    }

    public void testGetDelegateByFormsetIdAndDelegantId() {
        // Expects "getDelegateByObjectIdAndDelegantId" because the public method goes through the
        // shared private helper.
        delegateDao.getDelegateByFormsetIdAndDelegantId(100, 200);
        assertTrue("getDelegateByFormsetIdAndDelegantId() method called",
                mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getDelegateByObjectIdAndDelegantId");

    }

    public void testGetByFormSetInstIdAndDelegant() {
        // Reaches the same statement as the formset lookup; the type code that tells the two
        // lookups apart is not checked here.
        delegateDao.getByFormSetInstIdAndDelegant(100, 200);
        assertTrue("getDelegateByFormsetIdAndDelegantId() method called",
                mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getDelegateByObjectIdAndDelegantId");
    }

    public void testGetDelegateById() {
        delegateDao.getDelegateById(100);
        assertTrue("getDelegateById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getDelegateById");
    }

    public void testUpdateDelegate() {
        delegateDao.updateDelegate(new DelegateVO());
        assertTrue("updateDelegate() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateDelegate");

    }

    public void testInsertDelegate() {
        // This DAO does not override getSequenceDao, so the insert goes through the inherited
        // sequence lookup before the template call.
        delegateDao.insertDelegate(new DelegateVO());
        assertTrue("insertDelegate() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertDelegate");
    }

    public void testDelDelegateById() {
        // Deletion goes through update, so updateCalled is the flag to check.
        delegateDao.delDelegateById(100);
        assertTrue("delDelegateById() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delDelegateById");
    }
}
