/*
 * Unit tests check that each OpinionInstSqlMapDao method reaches the mock template with the
 * expected call type and statement name, without a database. setUp wires a fresh DAO to the base
 * test's mock template and mock sequence DAO before each test, and tearDown drops it.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.OpinionInstVO;

public class OpinionInstSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private OpinionInstSqlMapDao opinionInstDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Only the name "OPINION_INST", which insertOpinionInst asks for, yields the mock
        // sequence. Any other name gives null.
        opinionInstDao = new OpinionInstSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "OPINION_INST".equals(seqName) ? sequenceDao : null; } };
        opinionInstDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        opinionInstDao = null;
    }

    public void testGetOpinionInstListByInstIdAndEditorIdAndDsName() {
        // All ids are positive and dsName is not blank, so the call passes the DAO's docInstId
        // guard and reaches the template. A docInstId below 1 would return early and leave
        // queryForListCalled false.
        opinionInstDao.getOpinionInstListByInstIdAndEditorIdAndDsName(100, 200, "批示", 50);
        assertTrue("getOpinionInstListByInstIdAndEditorIdAndDsName() method called",
                mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getOpinionInstListByInstIdAndEditorIdAndDsName");
    }

    public void testGetOpinionInstByWorkItemIdAndFormObjId() {
        opinionInstDao.getOpinionInstByWorkItemIdAndFormObjId(100, 200);
        assertTrue("getOpinionInstByWorkItemIdAndFormObjId() method called",
                mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getOpinionInstByWorkItemIdAndFormObjId");
    }

    public void testInsertOpinionInst() {
        // Records the one expected getNextId call with result 1000. replay arms the mock, and
        // verify after the insert fails if the DAO never requested an id.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        OpinionInstVO opinionInst = new OpinionInstVO();
        opinionInstDao.insertOpinionInst(opinionInst);
        assertTrue("insertOpinionInst() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertOpinionInst");
        seqDaoControl.verify();
    }

    public void testUpdateOpinionInst() {
        OpinionInstVO opinionInst = new OpinionInstVO();
        // An empty value object is enough here because the mock template only records which call
        // was made.
        opinionInstDao.updateOpinionInst(opinionInst);
        assertTrue("updateOpinionInst() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateOpinionInst");
    }

    public void testGetOpinionInstById() {
        opinionInstDao.getOpinionInstById(100);
        assertTrue("getOpinionInstById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getOpinionInstById");
    }

    public void testDelOpinionInstById() {
        opinionInstDao.delOpinionInstById(100);
        assertTrue("delOpinionInstById() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delOpinionInstById");
    }

}
