/*
 * Integration check that an external-program property can be inserted into a real database. The
 * DAO is filled through the setter before the test runs.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ExternalProgramPropertyDao;

/**
 * ExternalProgramPropertySqlMapDaoInteTest , 外部程序属性Dao接口集成测试类.
 */
public class ExternalProgramPropertySqlMapDaoInteTest extends AbstractSpringDaoTest {
    /**
     * 外部程序参数属性Dao接口.
     */
    private ExternalProgramPropertyDao externalProgramPropertyDao;

    /**
     * set属性外部程序参数属性Dao接口.
     * @param externalProgramPropertyDao externalProgramPropertyDao
     */
    public void setExternalProgramPropertyDao(ExternalProgramPropertyDao externalProgramPropertyDao) {
        this.externalProgramPropertyDao = externalProgramPropertyDao;
    }

    /**
     * testInsertExternalProgramProperty.
     */
    public void testInsertExternalProgramProperty() {
        // The id 0 takes the branch that leaves appId unset. There is no assertion, so the test
        // passes as long as the insert throws nothing.
        externalProgramPropertyDao.insertExternalProgramProperty("name", "value", 0);
    }
}
