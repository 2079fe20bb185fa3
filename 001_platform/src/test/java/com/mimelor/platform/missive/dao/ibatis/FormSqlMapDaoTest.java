/*
 * Checks that each FormSqlMapDao method reaches the expected SqlMapClientTemplate operation and
 * statement name, using the mock template and mock sequence DAO from the base class. setUp builds
 * a fresh DAO for every test and wires it to the mock, so the flags and name seen by one test come
 * only from its own call. testInsertForm records and replays the sequence mock to check the id
 * fetch, and testInsertFormByOldFormId swaps in its own template so the copy can read a form
 * before writing it.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormVO;

/**
 * Mock-based unit tests for FormSqlMapDao. The assertions check the template flag and the
 * statement name that the mock recorded.
 */
public class FormSqlMapDaoTest extends AbstractDaoSqlMapTest {
    private FormSqlMapDao formDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The override hands the DAO the base class's mock sequence only for the name FORM and
        // null for any other name, so insertForm must look up that exact sequence to get an id.
        formDao = new FormSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORM".equals(seqName) ? sequenceDao : null; } };
        // The assertions read flags and statName from this mock, so the DAO must be wired to it
        // before any test calls it.
        formDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Dropping the reference keeps each test on the DAO that its own setUp built.
        formDao = null;
    }

    public void testGetProcCount() {
        // Only the recorded flag and statement name are checked, not the value 1000 passed in.
        formDao.getProcCount(1000);
        assertTrue("getProcCount() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getProcCount");
    }
    
    public void testInsertForm() {
        // Recording phase: this registers the expected getNextId call on the FORM sequence, which
        // will return 1000 once replayed.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        formDao.insertForm(new FormVO());
        assertTrue("insertForm() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id insertForm",mockSqlMapClientTemplate.statName,"insertForm");
        // Confirms that insertForm took its id from the FORM sequence as recorded.
        seqDaoControl.verify();
    }
    
    public void testGetProcIdFormPubFormByFormsetId() {
        formDao.getProcIdFormPubFormByFormsetId(100);
        assertTrue("getProcIdFormPubFormByFormsetId() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getProcIdFormPubFormByFormsetId");
    }
    
    public void testUpdateProcId() {
        formDao.updateProcId(100,1000);
        assertTrue("updateProcId() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateProcId");
    }
    
    public void testGetFormById() {
        formDao.getFormById(100);
        assertTrue("getFormById() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormById");
    }
    
    public void testDelFormById() {
        formDao.delFormById(100);
        assertTrue("delFormById() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"delFormById");
    }
    
    public void testGetFormIdListByFormsetId() {
        formDao.getFormIdListByFormsetId(100);
        // This is a list lookup, so queryForListCalled, not queryForObjectCalled, must be set.
        assertTrue("getFormIdListByFormsetId() method called",mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormIdListByFormsetId");
    }
    
    public void testGetFormStatusById() {
        formDao.getFormStatusById(100);
        assertTrue("getFormStatusById() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormStatusById");
    }
    
    public void testInsertFormByOldFormId() {
        // The copy reads the old form first, so the mock answers that read with an empty FormVO.
        formDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new FormVO(); } });
        // The replacement mock calls super in queryForObject, so the read is still recorded while
        // it returns a FormVO for the copy.
        formDao.insertFormByOldFormId(100);
        assertTrue("insertFormByOldFormId() method called",mockSqlMapClientTemplate.updateCalled);
        // The expected name is insertForm: the copy is written through the insert statement, and
        // that update is the last name the mock records after the read.
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"insertForm");
    }
    
    public void testUpdateFormStatusById() {
        formDao.updateFormStatusById(100,(short)2);
        assertTrue("updateFormStatusById() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateFormStatusById");
    }
    
    public void testIsHasForm() {
        formDao.isHasForm(100);
        // The yes/no answer is still fetched through queryForObject, so that flag is the one
        // expected.
        assertTrue("isHasForm() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"isHasForm");
    }
}
