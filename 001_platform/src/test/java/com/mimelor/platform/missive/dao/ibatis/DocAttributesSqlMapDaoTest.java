/*
 * Unit tests for DocAttributesSqlMapDao with no database. A mock template records whether update
 * or a query ran, and under which statement name. The sequence DAO is a record-and-replay mock.
 * Each test calls one DAO method and checks the call and the name on the mock.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;

/**
 * DocAttributesSqlMapDaoTest , DocAttributes对象Dao接口单元测试类.
 */
public class DocAttributesSqlMapDaoTest extends AbstractDaoSqlMapTest {

    /**
     * DocAttributes Dao 接口.
     */
    private DocAttributesSqlMapDao docAttributesDao;

    /**
     * setUp.
     * @throws Exception if occured
     */
    protected void setUp() throws Exception {
        super.setUp();
        // The anonymous subclass replaces the sequence lookup so that only the name DOC_ATTRIBUTES
        // yields the mock sequence. Any other name returns null, and insertDocAttributes would
        // then fail on getNextId().
        docAttributesDao = new DocAttributesSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "DOC_ATTRIBUTES".equals(seqName) ? sequenceDao : null; } };
        // The mock template must be set before any test runs, because every DAO method goes
        // through it.
        docAttributesDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    /**
     * tearDown.
     * @throws Exception if occured
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        docAttributesDao = null;
    }

    /**
     * 公文属性对象插入测试方法.
     */
    public void testInsertDaoAttributes() {
        // Calling getNextId() here only records the expected call while the mock is still
        // recording. setReturnValue then makes it answer 1000, and replay() switches the mock to
        // answer calls.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        DocAttributesVO docAtt = new DocAttributesVO();
        docAttributesDao.insertDocAttributes(docAtt);
        assertTrue("insertDocAttributes() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertDocAttributes");
        // verify() fails unless insertDocAttributes asked the sequence for exactly the id that was
        // recorded.
        seqDaoControl.verify();
    }

    /**
     * 删除公文属性对象By表单Id测试方法.
     */
    public void testDelDocAttByFormId() {
        docAttributesDao.delDocAttByFormId(100);
        assertTrue("delDocAttByFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delDocAttByFormId");
    }

    /**
     * GetDocAtt By ID测试方法.
     */
    public void testGetDocAttById() {
        docAttributesDao.getDocAttById(100);
        assertTrue("getDocAttById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getDocAttById");
    }

    /**
     * getDocAttListByFormId方法测试.
     */
    public void testGetDocAttListByFormId() {
        docAttributesDao.getDocAttListByFormId(100);
        assertTrue("getDocAttListByFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getDocAttListByFormId");
    }

    /**
     * getDocAttByFormIdAndActId测试.
     */
    public void testGetDocAttByFormIdAndActId() {
        docAttributesDao.getDocAttByFormIdAndActId(100, 200);
        assertTrue("getDocAttByFormIdAndActId() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getDocAttByFormIdAndActId");
    }

    /**
     * getRedHeadBy WorkItemId测试.
     */
    public void testGetRedHeadByWorkItemId() {
        // getRedHeadByWorkItemId reads its value through getShortId. The assertions expect that
        // path to run a queryForObject under the same statement name.
        docAttributesDao.getRedHeadByWorkItemId(100);
        assertTrue("getRedHeadByWorkItemId() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getRedHeadByWorkItemId");
    }
}
