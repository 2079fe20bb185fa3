/*
 * Unit-tests the subform DAO with a mock SQL-map template and a mock sequence, asserting for each
 * DAO method which template call it made and under which statement name. The DAO is an anonymous
 * subclass that returns the mock sequence only for SUBFORM. tearDown clears the DAO after the base
 * cleanup.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.SubFormVO;

public class SubFormSqlMapDaoTest
    extends AbstractDaoSqlMapTest
{
    private SubFormSqlMapDao subFormDao;
    
    protected void setUp()
        throws Exception
    {
        super.setUp();

        subFormDao = new SubFormSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "SUBFORM".equals(seqName) ? sequenceDao : null; } };
        subFormDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    protected void tearDown()
        throws Exception
    {
        super.tearDown();
        subFormDao = null;
    }
    
    public void testInsertSubForm()
    {
        // This records one expected getNextId that answers 1000. verify at the end fails unless
        // insertSubForm actually drew an id from the SUBFORM sequence.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        SubFormVO subForm = new SubFormVO();
        subFormDao.insertSubForm(subForm);
        assertTrue("insertSubForm() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertSubForm");
        seqDaoControl.verify();
    }
    
    public void testGetSubFormById()
    {
        // Any id works here, because the assertions look only at whether queryForObject ran and at
        // the statement name.
        subFormDao.getSubFormById(100);
        assertTrue("getSubFormById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getSubFormById");
    }
    
    public void testDelSubFormByFormId()
    {
        subFormDao.delSubFormByFormId(100);
        assertTrue("delSubFormByFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delSubFormByFormId");
    }
    
    public void testGetSubFormIdListByFormId()
    {
        subFormDao.getSubFormIdListByFormId(100);
        assertTrue("getSubFormIdListByFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getSubFormIdListByFormId");
    }
    
    public void testInsertSubFormByOldIdAndFormId()
    {
        // The copy reads the old row first, so the mock answers that read with an empty SubFormVO.
        subFormDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new SubFormVO(); } });
        subFormDao.insertSubFormByOldIdAndFormId(100, 200);
        assertTrue("insertSubFormByOldIdAndFormId() method called", mockSqlMapClientTemplate.updateCalled);
        // The read under getSubFormById ran first, so a pass means statName reflects the later
        // insert made under insertSubForm.
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertSubForm");
    }
    
    public void testGetSubFormListByFormId()
    {
        subFormDao.getSubFormListByFormId(100);
        assertTrue("getSubFormListByFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getSubFormListByFormId");
    }
}
