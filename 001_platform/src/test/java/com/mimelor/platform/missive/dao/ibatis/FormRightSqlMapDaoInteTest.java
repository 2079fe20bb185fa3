/*
 * Integration tests that persist and read back form rights through the injected form, doc
 * attribute and form right DAOs. Each test creates the rows it needs before calling the DAO. An
 * insert must assign a positive id, and a lookup by id must find a fresh row. A delete by form id
 * must clear rights reached through an attribute of that form, and a listing by attribute returns
 * both rights in order.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormRightDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.List;

/**
 * 表单数据项权限的测试类.
 *
 */
public class FormRightSqlMapDaoInteTest extends AbstractSpringDaoTest {
    /**
     * 声明表单项权限操作对象.
     */
    private FormRightDao formRightDao;
    
    /**
     * 声明表单操作对象.
     */
    private FormDao formDao;
    
    /**
     * 声明表单数据项操作对象.
     */
    private DocAttributesDao docAttributesDao;
    
    /**
     * 数据项引用.
     * @param docAttributesDao1 数据项引用
     */
    public void setDocAttributesDao(DocAttributesDao docAttributesDao1) {
        // The tests use these DAO fields directly, so a test whose DAO setter was not called fails
        // with a NullPointerException.
        this.docAttributesDao = docAttributesDao1;
    }
    
    /**
     * 表单引用.
     * @param formDao1 表单引用
     */
    public void setFormDao(FormDao formDao1) {
        this.formDao = formDao1;
    }    
    
    /**
     * 声明表单项权限操作对象.
     * @param formRightDao1 表单项权限操作对象
     */
    public void setFormRightDao(FormRightDao formRightDao1) {
        this.formRightDao = formRightDao1;
    }
    
    /**
     * 测试保存数据权限.
     *
     */
    public void testInsertFormRight() {
        FormRightVO formRight = new FormRightVO();
        formRightDao.insertFormRight(formRight);
        // No fields are set, so this only checks that insertFormRight fills in the id from the
        // sequence.
        assertTrue("Correctly saved", formRight.getId() > 0);
        
    }
    
    /**
     * 测试删除数据权限.
     *
     */
    public void testDelFormRightsByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        DocAttributesVO docAtt = new DocAttributesVO();
        // Links the attribute to the form through appId; the rights below point at the attribute,
        // and delFormRightsByFormId is expected to remove them through that form to attribute to
        // right chain.
        docAtt.setAppId(form.getId());
        docAttributesDao.insertDocAttributes(docAtt);
        FormRightVO formRight1 = new FormRightVO();
        FormRightVO formRight2 = new FormRightVO();
        formRight1.setAttributeId(new Integer(docAtt.getId()));
        formRight2.setAttributeId(new Integer(docAtt.getId()));
        formRightDao.insertFormRight(formRight1);
        formRightDao.insertFormRight(formRight2);
        formRightDao.delFormRightsByFormId(form.getId());
        // A null from getFormRightById is how the test detects deletion, since queryForObject
        // yields null when no row matches.
        assertNull("Correctly delete formRight1", formRightDao.getFormRightById(formRight1.getId()));
        assertNull("Correctly delete formRight2", formRightDao.getFormRightById(formRight2.getId()));
    }
    
    /**
     * 测试获取数据权限.
     *
     */
    public void testGetFormRightById() {
        FormRightVO formRight1 = new FormRightVO();
        formRightDao.insertFormRight(formRight1);
        
        assertNotNull("Correctly get formRight1", formRightDao.getFormRightById(formRight1.getId()));
    }
    
    /**
     * 测试根据表单数据项ID返回权限.
     *
     */
    public void testGetFormRightListByDocAttId() {
        DocAttributesVO docAtt = new DocAttributesVO();
        docAttributesDao.insertDocAttributes(docAtt);
        FormRightVO formRight1 = new FormRightVO();
        FormRightVO formRight2 = new FormRightVO();
        formRight1.setAttributeId(new Integer(docAtt.getId()));
        formRight2.setAttributeId(new Integer(docAtt.getId()));
        formRightDao.insertFormRight(formRight1);
        formRightDao.insertFormRight(formRight2);
        List formRightList = formRightDao.getFormRightListByDocAttId(docAtt.getId());
        // Reading positions 0 and 1 relies on the query returning the two rights in insertion
        // order, with formRight1 first.
        assertEquals("Correctly get formRight1", formRight1.getId(), ((FormRightVO) formRightList.get(0)).getId());
        assertEquals("Correctly get formRight2", formRight2.getId(), ((FormRightVO) formRightList.get(1)).getId());
    }
    
}
