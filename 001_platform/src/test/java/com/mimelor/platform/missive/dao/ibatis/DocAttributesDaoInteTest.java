/*
 * Integration tests for the document-attribute DAO against a real database. The form and activity
 * DAOs create real parent rows whose ids become the attribute's appId and activityId. Each test
 * inserts its own rows and checks them by reading back through the same DAO. The four DAO fields
 * must be filled through their setters before any test runs.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.List;

/**
 * DocAttributesDaoInteTest , 公文属性对象 Dao测试类.
 */
public class DocAttributesDaoInteTest extends AbstractSpringDaoTest {
    /**
     * 公文属性对象 Dao接口.
     */
    private DocAttributesDao docAttributesDao;

    /**
     * 活动Dao接口.
     */
    private ActivityDao activityDao;

    /**
     * 表单Dao接口.
     */
    private FormDao formDao;

    /**
     * 表单集实例 Dao接口.
     */
    private FormSetInstDao formSetInstDao;

    /**
     * set 属性 表单集实例 Dao接口.
     * @param formSetInstDao formSetInstDao
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * set属性 活动Dao接口.
     * @param activityDao activityDao
     */
    public void setActivityDao(ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    /**
     * set属性 表单Dao接口.
     * @param formDao formDao
     */
    public void setFormDao(FormDao formDao) {
        this.formDao = formDao;
    }

    /**
     * set属性 公文属性对象 Dao接口.
     * @param docAttributesDao docAttributesDao
     */
    public void setDocAttributesDao(DocAttributesDao docAttributesDao) {
        this.docAttributesDao = docAttributesDao;
    }

    /**
     * 公文属性对象插入测试方法.
     */
    public void testInsertDocAttributes() {
        DocAttributesVO docAttributes = new DocAttributesVO();
        docAttributesDao.insertDocAttributes(docAttributes);
        // A value above zero shows that insertDocAttributes wrote the sequence id back into the
        // same object it saved.
        assertTrue("Correctly saved", docAttributes.getId() > 0);
    }

    /**
     * 删除公文属性对象By表单Id测试方法.
     */
    public void testDelDocAttByFormId() {
        FormVO form = new FormVO();
        // The form is inserted first so that form.getId() holds a real id to use as the
        // attribute's appId and as the delete key.
        formDao.insertForm(form);
        DocAttributesVO docAtt = new DocAttributesVO();
        docAtt.setAppId(form.getId());
        docAttributesDao.insertDocAttributes(docAtt);
        // The row is deleted by form id, not by its own id. The check below passes only if the
        // form-id delete reached this attribute.
        docAttributesDao.delDocAttByFormId(form.getId());
        // getDocAttById returns null when no row matches, so null here proves the row was removed.
        assertNull("Correctly delete docAttribute", docAttributesDao.getDocAttById(docAtt.getId()));
    }

    /**
     * GetDocAtt By ID测试方法.
     */
    public void testGetDocAttById() {
        DocAttributesVO docAtt = new DocAttributesVO();
        docAttributesDao.insertDocAttributes(docAtt);
        assertNotNull("Correctly get docAttribute", docAttributesDao.getDocAttById(docAtt.getId()));
    }

    /**
     * getDocAttListByFormId方法测试.
     */
    public void testGetDocAttListByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        DocAttributesVO docAtt1 = new DocAttributesVO();
        DocAttributesVO docAtt2 = new DocAttributesVO();
        docAtt1.setAppId(form.getId());
        docAtt2.setAppId(form.getId());
        docAttributesDao.insertDocAttributes(docAtt1);
        docAttributesDao.insertDocAttributes(docAtt2);
        List docAttList = docAttributesDao.getDocAttListByFormId(form.getId());
        // Index 0 and index 1 assume the query returns rows in insertion order. The form is new,
        // so the list holds only these two attributes.
        assertEquals("Correct docAtt1", docAtt1.getId(), ((DocAttributesVO) docAttList.get(0)).getId());
        assertEquals("Correct docAtt2", docAtt2.getId(), ((DocAttributesVO) docAttList.get(1)).getId());
    }

    /**
     * getDocAttByFormIdAndActId测试.
     */
    public void testGetDocAttByFormIdAndActId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        ActivityVO act = new ActivityVO();
        // A stored activity gives act.getId() a real value, used both as activityId and as the
        // second lookup key.
        activityDao.insertActivity(act);
        DocAttributesVO docAtt1 = new DocAttributesVO();

        docAtt1.setDocRight((short) 5);
        docAtt1.setAppId(form.getId());
        // activityId is stored as an Integer, while appId is a plain int. For this reason the
        // check below unboxes it with intValue().
        docAtt1.setActivityId(new Integer(act.getId()));
        docAttributesDao.insertDocAttributes(docAtt1);
        DocAttributesVO docAtt = docAttributesDao.getDocAttByFormIdAndActId(form.getId(), act.getId());
        assertEquals("Correct docAttributes act id", act.getId(), docAtt.getActivityId().intValue());
        assertEquals("Correct docAttributes form id", form.getId(), docAtt.getAppId());
        // The cast to short picks the short overload of assertEquals, so the 5 written through
        // setDocRight is compared with the short read back.
        assertEquals("Correct docAttributes docright", (short) 5, docAtt.getDocRight());

    }

    /**
     * getRedHeadBy WorkItemId测试.
     */
    public void testGetRedHeadByWorkItemId() {
        //ignore
    }
}
