/*
 * Unit tests check that each ObjectRightSqlMapDao method calls the expected kind of template
 * operation with the expected statement name. They use the mock template and mock sequence DAO
 * from the base test, so no database is touched.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.ObjectRightVO;

public class ObjectRightSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private ObjectRightSqlMapDao objectRightDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The anonymous subclass returns the mock sequence only for "OBJECT_RIGHT", so an insert
        // that asked for any other sequence name would get null.
        objectRightDao = new ObjectRightSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "OBJECT_RIGHT".equals(seqName) ? sequenceDao : null; } };
        objectRightDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        objectRightDao = null;
    }

    public void testInsertObjectRight() {
        // Calling getNextId while the control is in record state records the expected call. replay
        // then arms the mock, and verify at the end fails if the DAO never asked for an id.
        sequenceDao.getNextId();
        // The recorded call will return 1000. The test does not read the id afterwards.
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        assertTrue("insertObjectRight() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertObjectRight");
        seqDaoControl.verify();
    }

    public void testGetObjectRightById() {
        // The argument value is arbitrary, because the assertions look only at the call type and
        // statement name the mock recorded.
        objectRightDao.getObjectRightById(2000);
        assertTrue("getObjectRightById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getObjectRightById");
    }

    public void testDelObjectRightsByFormId() {
        objectRightDao.delObjectRightsByFormId(2000);
        assertTrue("delObjectRightsByFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delObjectRightsByFormId");
    }

    public void testGetObjectRightListByDocAttId() {
        objectRightDao.getObjectRightListByDocAttId(2000);
        assertTrue("getObjectRightListByDocAttId() method called",
                mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getObjectRightListByDocAttId");
    }
}
