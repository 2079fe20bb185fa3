/*
 * Unit test for the external-program property DAO with no database. It uses a mock template and a
 * record-and-replay sequence mock to check that one insert takes one id from the PROGRAM_PROPERTY
 * sequence and runs the named insert statement.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;

/**
 * ExternalProgramPropertySqlMapDaoTest , 外部程序属性Dao接口单元测试类.
 */
public class ExternalProgramPropertySqlMapDaoTest extends AbstractDaoSqlMapTest {
    /**
     * 外部程序属性 Dao 实现.
     */
    private ExternalProgramPropertySqlMapDao externalProgramPropertyDao;

    /**
     * 初始化.
     * @throws java.lang.Exception exception
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Only the name PROGRAM_PROPERTY maps to the mock sequence, so a different name in the DAO
        // would cause a null dereference.
        externalProgramPropertyDao = new ExternalProgramPropertySqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "PROGRAM_PROPERTY".equals(seqName) ? sequenceDao : null; } };
        externalProgramPropertyDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    /**
     * 销毁.
     * @throws java.lang.Exception exception
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        externalProgramPropertyDao = null;
    }

    /**
     * 测试插入外部程序属性.
     */
    public void testInsertExternalProgramProperty() {
        // Records one expected getNextId() call that will answer 1000 once the mock is replayed.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        // An id of 100 is above zero, so this call also sets appId before the update.
        externalProgramPropertyDao.insertExternalProgramProperty("name", "value", 100);
        assertTrue("insertExternalProgramProperty() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertExternalProgramProperty");
        seqDaoControl.verify();
    }
}
