/*
 * Unit-tests FormObjectSqlMapDao without a database. setUp wires the DAO to the base class's
 * recording mock template and to the mocked sequence DAO. Each test calls one DAO method, then
 * asserts which template method was called and the statement name the mock recorded. Only the
 * insert test scripts the sequence mock, and the copy test swaps in a template whose
 * queryForObject returns an empty FormObjectVO.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormObjectVO;

/**
 * FormObjectSqlMapDao测试类.
 *
 */
public class FormObjectSqlMapDaoTest extends AbstractDaoSqlMapTest {
    /**
     * 表单对象DAO.
     */
    private FormObjectSqlMapDao frmObjDao;
    
    /**
     * 初始化.
     *
     * @throws Exception 异常
     */
    protected void setUp() throws Exception {
        super.setUp();
        // The anonymous subclass hands out the mock sequence only for FORM_OBJECT and returns null
        // for any other name, so an insert that asked for a different sequence would fail with a
        // NullPointerException.
        frmObjDao = new FormObjectSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORM_OBJECT".equals(seqName) ? sequenceDao : null; } };
        frmObjDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }
    
    /**
     * 注销.
     *
     * @throws Exception 异常
     */
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /**
     * 测试新增表单对象方法，虚拟SequenceDao，虚拟Map验证ID.
     */
    public void testInsertFormObject() {
        // This is the recording step of the record/replay mock control: this call registers
        // getNextId() as expected, setReturnValue makes it answer 1000, and replay switches the
        // mock to playback before the DAO uses it.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();
        
        FormObjectVO frmObj = new FormObjectVO();
        frmObjDao.insertFormObject(frmObj);
        assertTrue("insertFormObject() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormObject");
        // verify fails if the DAO never called getNextId(), which shows the id came from the
        // FORM_OBJECT sequence.
        seqDaoControl.verify();
    }
    
    /**
     * 测试在表单对象DAO中，根据表单对象ID获取表单对象信息，重点测试是否调用对应的配置文件中的<select>标签， 
     * 同时验证SqlMapClientTemplate.queryForObject()方法是否回调。.
     * 注意，在配置文件中select标签的id值同样要为测试代码中查询表单对象的方法名。
     */
    public void testGetFormObjectById() {
        frmObjDao.getFormObjectById(1000);
        assertTrue("getFormObjectById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormObjectById");
    }
    
    /**
     * 测试删除表单对象.
     */
    public void testDelFormDataByFormId() {
        frmObjDao.delFormObjectByFormId(100);
        
        assertTrue("delFormDataByFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delFormObjectByFormId");
    }
    
    /**
     * 测试根据subFormId获取表单对象ID列表.
     */
    public void testGetFormObjIdListBySubFormId() {
        frmObjDao.getFormObjIdListBySubFormId(100);
        
        assertTrue("getFormObjIdListBySubFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormObjIdListBySubFormId");
    }
    
    /**
     * 测试根据旧ID和subFormId插入表单对象.
     */
    public void testinsertFormObjectByoldIdAndSubFormId() {
        // The copy reads the old row first, so the mock answers that read with an empty FormObjectVO.
        frmObjDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new FormObjectVO(); } });
        // Old id 100 is read through the stubbed queryForObject, then a copy is inserted under
        // sub-form 200; the assertions below expect an update and the recorded statement name
        // insertFormObject, not the read.
        frmObjDao.insertFormObjectByoldIdAndSubFormId(100, 200);
        
        assertTrue("insertFormObjectByoldIdAndSubFormId() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormObject");
    }
    
    /**
     * 测试根据subFormId获取表单对象列表.
     */
    public void testGetFormObjListBySubFormId() {
        frmObjDao.getFormObjListBySubFormId(100);
        
        assertTrue("getFormObjListBySubFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormObjListBySubFormId");
    }

}
