/*
 * Unit tests that run UsualTargetSqlMapDao against the mock template and mock sequence DAO from
 * AbstractDaoSqlMapTest. They assert which template method ran and which statement name was
 * recorded. setUp overrides getSequenceDao to return the mock only for "USUAL_TARGET" and null for
 * anything else.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.UsualTargetVO;

public class UsualTargetSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private UsualTargetSqlMapDao usualTargetDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // With any other sequence name the insert would receive null and fail before reaching the
        // template.
        usualTargetDao = new UsualTargetSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "USUAL_TARGET".equals(seqName) ? sequenceDao : null; } };
        usualTargetDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        usualTargetDao = null;
    }

    /**
     * Describe <code>testGetUsualTargetCount</code> getUsualTargetCount测试方法
     *
     */
    public void testGetUsualTargetCount() {
        usualTargetDao.getUsualTargetCount(new UsualTargetVO());
        // The flag shows that getUsualTargetCount, through the inherited getId, reaches the
        // template via queryForObject.
        assertTrue("getUsualTarget() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", "getUsualTargetCount", mockSqlMapClientTemplate.statName);
    }
    
    /**
     * Describe <code>testUpdateUsualTarget</code> updateUsualTarget的测试方法
     *
     */
    public void testUpdateUsualTarget() {
        usualTargetDao.updateUsualTarget(new UsualTargetVO());
        assertTrue("updateUsualTarget() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", "updateUsualTarget", mockSqlMapClientTemplate.statName);
    }
    
    /**
     * Describe <code>testInsertUsualTarget</code> 新增常用流转对象记录的测试方法
     *
     */
    public void testInsertUsualTarget() {
        // Records one expected getNextId returning 1000 and switches the mock to replay. The
        // verify call at the end fails if the insert never drew an id.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        usualTargetDao.insertUsualTarget(new UsualTargetVO());
        assertTrue("insertUsualTarget() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", "insertUsualTarget", mockSqlMapClientTemplate.statName);
        seqDaoControl.verify();
    }
    
}
