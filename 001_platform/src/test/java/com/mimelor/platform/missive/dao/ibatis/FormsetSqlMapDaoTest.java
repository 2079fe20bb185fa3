/*
 * Unit tests for FormsetSqlMapDao that replace the database with MockSqlMapClientTemplate and a
 * mocked sequence DAO. Each test calls one DAO method and checks only which template method ran
 * and which statement name it passed, not any data. The insert tests also script the sequence mock
 * and verify it.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.HashMap;

/**
 * <p>Description:表单集接口实现类Junit测试</p>
 *
 *
 */
public class FormsetSqlMapDaoTest extends AbstractDaoSqlMapTest {
    
    private FormsetSqlMapDao formsetDao = null;

    @Override
    protected void setUp() throws Exception {
    	super.setUp();
        // An anonymous subclass overrides getSequenceDao so that only the FORMSET sequence name
        // yields the mock. Any other name returns null, so a method asking for another sequence
        // would fail with a NullPointerException.
        formsetDao = new FormsetSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORMSET".equals(seqName) ? sequenceDao : null; } };
        // The mock template must be in place before any DAO call, because the DAO methods delegate
        // to it.
        formsetDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);    
    }

    @Override
    protected void tearDown() throws Exception {
    	super.tearDown();
        formsetDao = null;    
    }

    public void testInsertFormset() {

        // Calling getNextId here records the expected call on the mock, setReturnValue(1000)
        // scripts its result, and replay switches to playback, so this order must hold.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        formsetDao.insertFormset(new FormsetVO());
        assertTrue("insertFormset() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormset");

        // verify fails if insertFormset never asked the sequence for an id.
        seqDaoControl.verify();
    }
    
    
    /**
     * test getFormsetById method
     */
    public void testGetFormsetById() {
        formsetDao.getFormsetById(1000);
        assertTrue("getFormsetById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormsetById");
    }

    /**
     * test delFormsetById method,
     */
    public void testDelFormsetById() {
        formsetDao.delFormsetById(1000);
        assertTrue("delFormsetById() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delFormsetById");
    }

    public void testInsertFormsetByMap() {
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        // The map insert must run the same insertFormset statement as the value-object insert and
        // draw its id from the FORMSET sequence.
        formsetDao.insertFormsetByMap(new HashMap());
        assertTrue("insertFormsetByMap() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormset");

        seqDaoControl.verify();
    }

    public void testGetGUIDById() {
        // The mock's queryForObject returns null, so this checks only that the call is made, not
        // how the DAO treats a result.
        formsetDao.getGUIDById(1000);
        assertTrue("getGUIDById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getGUIDById");
    }

    public void testUpdateByMap() {
        formsetDao.updateByMap(new HashMap());
        assertTrue("updateByMap() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateByMap");
    }

    public void testUpdateVerByFormIdAndFlag() {
        // Form id 100, the edit flag and version 100 only have to reach the update call, because
        // the mock ignores parameters.
        formsetDao.updateVerByFormIdAndFlag(100, "edit", 100);
        assertTrue("updateVerByFormIdAndFlag() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateVerByFormIdAndFlag");
    }
    
    public void testIsHasFormset() {
        formsetDao.isHasFormset(100);
        assertTrue("isHasFormset() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "isHasFormset");
    }

    public void testUpdateFolder() {
        formsetDao.updateFolder(100, 2);
        assertTrue("updateFolder() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateFolder");
    }
	
    public void testGetFormVerIdByIdAndFlag() {
        formsetDao.getFormVerIdByIdAndFlag(100, "edit");
        assertTrue("getFormVerIdByIdAndFlag() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormVerIdByIdAndFlag");
    }	
	
    public void testGetFormsetListByFolderId(){
        formsetDao.getFormsetListByFolderId(100);
        assertTrue("getFormsetListByFolderId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormsetListByFolderId");       
    } 
    
}
