package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.util.SequenceFactory;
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
        formDao = new FormSqlMapDao();
        formDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        formDao = null;
    }

    public void testGetProcCount() {
        formDao.getProcCount(1000);
        assertTrue("getProcCount() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getProcCount");
    }
    
    public void testInsertForm() {
        // The DAO takes its id from SequenceFactory, not from the sequenceDao mock, so nothing is recorded on the mock.
        SequenceFactory.getSequenceDao("FORM").getNextId();
        seqDaoControl.replay();
        formDao.insertForm(new FormVO());
        assertTrue("insertForm() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id insertForm",mockSqlMapClientTemplate.statName,"insertForm");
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
        assertTrue("getFormIdListByFormsetId() method called",mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormIdListByFormsetId");
    }
    
    public void testGetFormStatusById() {
        formDao.getFormStatusById(100);
        assertTrue("getFormStatusById() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormStatusById");
    }
    
    public void testInsertFormByOldFormId() {
        formDao.insertFormByOldFormId(100);
        assertTrue("insertFormByOldFormId() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"insertFormByOldFormId");
    }
    
    public void testUpdateFormStatusById() {
        formDao.updateFormStatusById(100,(short)2);
        assertTrue("updateFormStatusById() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateFormStatusById");
    }
    
    public void testIsHasForm() {
        formDao.isHasForm(100);
        assertTrue("isHasForm() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"isHasForm");
    }
}
