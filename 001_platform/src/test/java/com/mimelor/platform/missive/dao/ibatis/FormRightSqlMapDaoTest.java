/*
 * Unit-tests FormRightSqlMapDao against the base class's mock template and mock sequence DAO. For
 * each call, it checks that the expected template method ran with the statement name the DAO uses.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormRightVO;

/**
 * FormRightSqlMapDao测试.
 *
 */
public class FormRightSqlMapDaoTest extends AbstractDaoSqlMapTest {
    /**
     * 表单权限DAO.
     */
    private FormRightSqlMapDao formRightDao;
    
    /**
     * 初始化.
     *
     * @throws Exception 异常
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Only the FORM_RIGHT name yields the mock sequence; insertFormRight asks for exactly that
        // name, and any other name would get null.
        formRightDao = new FormRightSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORM_RIGHT".equals(seqName) ? sequenceDao : null; } };
        formRightDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    /**
     * 注销.
     *
     * @throws Exception 异常
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        formRightDao = null;
    }

    /**
     * 测试insertFormRight方法.
     */
    public void testInsertFormRight() {
        // This registers one expected getNextId() call that answers 1000; after replay the insert
        // uses it, and verify at the end fails if the call was not made.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        
        FormRightVO formRight = new FormRightVO();
        formRightDao.insertFormRight(formRight);
        assertTrue("insertFormRight() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormRight");
        seqDaoControl.verify();  
    }
    
    /**
     * 测试根据表单ID删除表单权限信息.
     */
    public void testDelFormRightsByFormId() {
        // Form id 100 is arbitrary: the mock template reaches no database, so only the call type
        // and statement name are checked.
        formRightDao.delFormRightsByFormId(100);
        assertTrue("delFormRightsByFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delFormRightsByFormId");
    }
    
    /**
     * 测试根据ID查询表单权限信息.
     */
    public void testGetFormRightById() {
        formRightDao.getFormRightById(100);
        assertTrue("getFormRightById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormRightById");
    }
    
    /**
     * 测试查询表单权限信息列表.
     */
    public void testGetFormRightListByDocAttId() {
        formRightDao.getFormRightListByDocAttId(100);
        assertTrue("getFormRightListByDocAttId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormRightListByDocAttId");
    }
}
