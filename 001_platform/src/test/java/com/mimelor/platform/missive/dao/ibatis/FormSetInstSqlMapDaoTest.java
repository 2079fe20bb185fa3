/*
 * Unit tests for FormSetInstSqlMapDao that use a mock SqlMapClientTemplate and a mock SequenceDao
 * from AbstractDaoSqlMapTest. Each test calls one DAO method, then checks that the mock recorded a
 * query or an update and the name of the statement used. setUp gives the DAO the mock sequence
 * only for the "FORM_SET_INST" sequence name. The insert test records and checks the expected
 * sequence call.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;

public class FormSetInstSqlMapDaoTest extends AbstractDaoSqlMapTest {
    private FormSetInstSqlMapDao formSetInstDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // An anonymous subclass replaces sequence lookup. Any other sequence name returns null, so
        // a DAO method that asks for a different sequence fails with NullPointerException.
        formSetInstDao = new FormSetInstSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORM_SET_INST".equals(seqName) ? sequenceDao : null; } };
        // The mock template records a flag for each kind of call and the last statement name, and
        // the assertions read these.
        formSetInstDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // The DAO is cleared after super.tearDown so that no state carries over into the next
        // test.
        formSetInstDao = null;
    }
    public void testGetFormInsetCountByProcId() {
        formSetInstDao.getFormInsetCountByProcId(1000);
        assertTrue("getFormInsetCountByProcId() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormInsetCountByProcId");
    }
    
    public void testInsertFormSetInst() {
        // Record phase: calling getNextId on the mock declares the expected call, setReturnValue
        // makes it answer 1000, and replay switches the mock to playback before the DAO runs.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        formSetInstDao.insertFormSetInst( new FormSetInstVO());
        assertTrue("insertFormSetInst() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"insertFormSetInst");
        // verify fails if insertFormSetInst never asked the sequence for an id.
        seqDaoControl.verify();
    }
    
    public void testGetInstNumByFormsetId() {
        formSetInstDao.getInstNumByFormsetId(100);
        assertTrue("getInstNumByFormsetId() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getInstNumByFormsetId");
    }
    
    public void testGetInstNumByFormId() {
        formSetInstDao.getInstNumByFormId(100);
        assertTrue("getInstNumByFormId() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getInstNumByFormId");
    }
    
    public void testUpdateForAddLockByLockOfFormSetInst() {
       // An empty lock object is enough here, because only the routing to the update statement is
       // checked, not the values written.
       LockOfFormSetInstVO instLock=new LockOfFormSetInstVO();
        formSetInstDao.updateForAddLockByLockOfFormSetInst(instLock);
       assertTrue("updateForAddLockByLockOfFormSetInst() method called",mockSqlMapClientTemplate.updateCalled);
       assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateForAddLockByLockOfFormSetInst");
    }
    
    public void testGetInstLockByInstId() {
        formSetInstDao.getInstLockByInstId(100);
        assertTrue("getInstLockByInstId() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getInstLockByInstId");
    }
    
    public void testUpdateForRemoveIntLockById() {
        formSetInstDao.updateForRemoveIntLockById(100);
        assertTrue("updateForRemoveIntLockById() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateForAddLockByLockOfFormSetInst");
    }
    
    public void testIsExistInstById() {
        formSetInstDao.isExistInstById(100);
        assertTrue("isExistInstById() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"isExistInstById");
    }
    
    public void testGetFormSetInstById() {
        formSetInstDao.getFormSetInstById(100);
        assertTrue("isExistInstById() method called",mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"getFormSetInstById");
    }
    
    public void testUpdateForUnLockById() {
        formSetInstDao.updateForUnLockById(100);
        assertTrue("updateForUnLockById() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateForAddLockByLockOfFormSetInst");
    }
    
    public void testUpdateStatusByInstId() {
        formSetInstDao.updateStatusByInstId(100,(short)2);
        assertTrue("updateStatusByInstId() method called",mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals",mockSqlMapClientTemplate.statName,"updateStatusByInstId");
    }
    
}
