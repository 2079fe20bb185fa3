package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.util.SequenceFactory;
import com.mimelor.platform.missive.vo.ObjectRightVO;

/**
 * Unit tests for ObjectRightSqlMapDao against a mock template. Each test checks which template
 * method was hit and which statement name was passed.
 */
public class ObjectRightSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private ObjectRightSqlMapDao objectRightDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        objectRightDao = new ObjectRightSqlMapDao();
        objectRightDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        objectRightDao = null;
    }

    public void testInsertObjectRight() {
        // The DAO takes its id from SequenceFactory, not from the sequenceDao mock, so nothing is recorded on the mock.
        SequenceFactory.getSequenceDao("OBJECT_RIGHT").getNextId();
        seqDaoControl.replay();
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        assertTrue("insertObjectRight() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertObjectRight");
        seqDaoControl.verify();
    }

    public void testGetObjectRightById() {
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
