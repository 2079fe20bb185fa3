/*
 * Integration tests run the object-right DAO against a database through the Spring-backed base
 * test, which fills the three DAO fields through their setters. Each test inserts fresh rows and
 * checks them by the ids the inserts set. Deleting by form id is exercised through a chain: a
 * form, a document attribute row whose appId is the form id, and object rights whose attributeId
 * is that attribute id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;

import java.util.List;

public class ObjectRightSqlMapDaoInteTest extends AbstractSpringDaoTest {

    private ObjectRightDao objectRightDao;
    private FormDao formDao;
    private DocAttributesDao docAttributesDao;

    public void setDocAttributesDao(final DocAttributesDao docAttributesDao) {
        this.docAttributesDao = docAttributesDao;
    }

    public void setFormDao(final FormDao formDao) {
        this.formDao = formDao;
    }

    public void setObjectRightDao(final ObjectRightDao objectRightDao) {
        this.objectRightDao = objectRightDao;
    }

    public void testInsertObjectRight() {
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        // An id above zero shows that the insert assigned an id to the passed object.
        assertTrue("Correctly saved", objectRight.getId() > 0);
    }

    public void testGetObjectRightById() {
        ObjectRightVO objectRight = new ObjectRightVO();
        objectRightDao.insertObjectRight(objectRight);
        assertNotNull("Correctly get objectRight", objectRightDao.getObjectRightById(objectRight.getId()));
    }

    public void testDelObjectRightsByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        DocAttributesVO docAtt = new DocAttributesVO();
        // Links the attribute row to the form through appId, so that deleting by the form id can
        // reach both rights inserted below.
        docAtt.setAppId(form.getId());
        docAttributesDao.insertDocAttributes(docAtt);
        ObjectRightVO objectRight1 = new ObjectRightVO();
        ObjectRightVO objectRight2 = new ObjectRightVO();
        objectRight1.setAttributeId(new Integer(docAtt.getId()));
        objectRight2.setAttributeId(new Integer(docAtt.getId()));
        objectRightDao.insertObjectRight(objectRight1);
        objectRightDao.insertObjectRight(objectRight2);
        objectRightDao.delObjectRightsByFormId(form.getId());
        // The lookup returns null once the row is gone, which is how each deletion is confirmed.
        assertNull("Correctly delete objectRight1", objectRightDao.getObjectRightById(objectRight1.getId()));
        assertNull("Correctly delete objectRight2", objectRightDao.getObjectRightById(objectRight2.getId()));
    }

    public void testGetObjectRightListByDocAttId() {
        DocAttributesVO docAtt = new DocAttributesVO();
        docAttributesDao.insertDocAttributes(docAtt);
        ObjectRightVO objectRight1 = new ObjectRightVO();
        ObjectRightVO objectRight2 = new ObjectRightVO();
        objectRight1.setAttributeId(new Integer(docAtt.getId()));
        objectRight2.setAttributeId(new Integer(docAtt.getId()));
        objectRightDao.insertObjectRight(objectRight1);
        objectRightDao.insertObjectRight(objectRight2);
        List list = objectRightDao.getObjectRightListByDocAttId(docAtt.getId());
        // Index 0 is compared with the first insert and index 1 with the second, so the test
        // relies on the list query returning rights in insertion order.
        assertEquals("Correctly get objectRight1", objectRight1.getId(), ((ObjectRightVO) list.get(0)).getId());
        assertEquals("Correctly get objectRight2", objectRight2.getId(), ((ObjectRightVO) list.get(1)).getId());
    }
}
