/*
 * Base for DAO unit tests that gives each test a fresh MockSqlMapClientTemplate and an
 * EasyMock-controlled SequenceDao, both built anew in setUp. Subclasses must call super.setUp()
 * before wiring their DAO to these fields.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;

import junit.framework.TestCase;

import org.easymock.MockControl;

public abstract class AbstractDaoSqlMapTest extends TestCase {

    protected MockSqlMapClientTemplate mockSqlMapClientTemplate;
    protected MockControl seqDaoControl;
    protected SequenceDao sequenceDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The control starts in record mode, so a test records its expected sequence calls, calls
        // replay, and then verifies.
        seqDaoControl = MockControl.createControl(SequenceDao.class);
        mockSqlMapClientTemplate = new MockSqlMapClientTemplate();
        sequenceDao = (SequenceDao) seqDaoControl.getMock();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        sequenceDao = null;
        mockSqlMapClientTemplate = null;
    }

}
