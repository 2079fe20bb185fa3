/*
 * Integration tests for the object right DAO against a real database, with the object right, form
 * and document attribute DAOs injected by the Spring test base through the setters. The tests
 * insert rights, confirm an id was generated, and read them back by id. They also check that
 * deleting by form id removes rights reached through a document attribute of that form.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;

/**
 * <p>Description: 对象权限集合测试</p>
 *
 *
 */
public class ObjectRightDaoInteTest extends AbstractSpringDaoTest {
    private ObjectRightDao objectRightDao;
    private FormDao formDao;
    private DocAttributesDao docAttributesDao;

    /**
     * @param docAttributesDao The docAttributesDao to set.
     */
    public void setDocAttributesDao(DocAttributesDao docAttributesDao) {
    	this.docAttributesDao = docAttributesDao;
    }

	/**
	 * @param formDao The formDao to set.
	 */
	public void setFormDao(FormDao formDao) {
		this.formDao = formDao;
	}

	/**
     * @param objectRightDao
     *            The objectRightDao to set.
     */
    public void setObjectRightDao(ObjectRightDao objectRightDao) {
        this.objectRightDao = objectRightDao;
    }

    /**
     * 插入发文对象权限
     * 
     */
    public void testInsertObjectRight() {
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        // A positive id shows the sequence value was written back into the object.
        assertTrue("Correctly saved", objectRight.getId()>0);
    }

    /**
     * 根据发文权限id查找发文权限信息
     * 
     */
    public void testGetObjectRightById() {
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        assertNotNull("Correctly get objectRight", objectRightDao.getObjectRightById(objectRight.getId()));
    }

    /**
     * delete objectRights by formId
     * 
     */
    public void testDelObjectRightsByFormId() {
    	// Builds the chain the delete follows: a form, a document attribute whose appId is the
    	// form's id, and two rights pointing at that attribute.
    	FormVO form = new FormVO();
    	formDao.insertForm(form);
    	DocAttributesVO docAtt = new DocAttributesVO();
    	docAtt.setAppId(form.getId());
    	docAttributesDao.insertDocAttributes(docAtt);
    	
        ObjectRightVO objectRight1  = new ObjectRightVO();
        ObjectRightVO objectRight2  = new ObjectRightVO();
        objectRight1.setAttributeId(new Integer(docAtt.getId()));
        objectRight2.setAttributeId(new Integer(docAtt.getId()));
        
        objectRightDao.insertObjectRight(objectRight1);
        objectRightDao.insertObjectRight(objectRight2);
                
        // Only the form id is passed, and both rights must go because their attribute belongs to
        // this form.
        objectRightDao.delObjectRightsByFormId(form.getId());
        
        // getObjectRightById returning null shows that each row was removed.
        assertNull("Correctly delete objectRight1", objectRightDao.getObjectRightById(objectRight1.getId()));
        assertNull("Correctly delete objectRight2", objectRightDao.getObjectRightById(objectRight2.getId()));
    }

    
}
