/*
 * Runs integration tests of FormDataDao, using FormDao to insert a form when a data row needs a
 * formId. The tests cover insert, read by id, delete by form, and listing ids or whole rows by
 * form. They also check that insertFormDataByoldIdAndFormId copies a row under a new id and form.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormDataDao;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.List;

public class FormDataSqlMapDaoInteTest extends AbstractSpringDaoTest {
    private FormDataDao formDataDao;

    private FormDao     formDao;

    /**
     * @param formDao the formDao to set
     */
    public void setFormDao(FormDao formDao) {
        this.formDao = formDao;
    }

    /**
     * @param formDataDao the formDataDao to set
     */
    public void setFormDataDao(FormDataDao formDataDao) {
        this.formDataDao = formDataDao;
    }

    public void testInsertFormData() {
        FormDataVO formData = new FormDataVO();

        formDataDao.insertFormData(formData);

        // The insert sets a sequence id on the object passed in, so a positive id shows the id was
        // assigned.
        assertTrue("Correctly saved", formData.getId() > 0);
    }

    public void testGetFormDataById() {
        FormDataVO formData = new FormDataVO();

        formDataDao.insertFormData(formData);

        assertNotNull("Correctly get formData",
            formDataDao.getFormDataById(formData.getId()));
    }

    public void testDelFormDataByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);

        FormDataVO formData = new FormDataVO();
        formData.setFormId(new Integer(form.getId()));
        formDataDao.insertFormData(formData);

        formDataDao.delFormDataByFormId(form.getId());

        // getFormDataById gives null once the row has been deleted.
        assertNull("Correctly del",
            formDataDao.getFormDataById(formData.getId()));
    }

    public void testGetFormDataIdListByFormId() {
        FormVO form = new FormVO();
        formDao.insertForm(form);

        FormDataVO formData1 = new FormDataVO();
        FormDataVO formData2 = new FormDataVO();
        formData1.setFormId(new Integer(form.getId()));
        formData2.setFormId(new Integer(form.getId()));
        formDataDao.insertFormData(formData1);
        formDataDao.insertFormData(formData2);

        List idList = formDataDao.getFormDataIdListByFormId(form.getId());

        // Expects the ids in insert order, so this test depends on the statement returning rows in
        // that order.
        assertEquals("Correct get id1", formData1.getId(), ((Integer)idList.get(0)).intValue());

        assertEquals("Correct get id2", formData2.getId(), ((Integer)idList.get(1)).intValue());
    }

    public void testInsertFormDataByoldIdAndFormId(){
        FormVO form = new FormVO();
        formDao.insertForm(form);

        FormDataVO formData1 = new FormDataVO();
        formData1.setName("表单数据１");
        // formData1 is inserted with no form; the copy below gets the new form's id.
        formDataDao.insertFormData(formData1);

        int newId = formDataDao.insertFormDataByoldIdAndFormId(formData1.getId(), form.getId());

        FormDataVO formData = formDataDao.getFormDataById(newId);

        // The copy keeps the original's name under its new id.
        assertEquals("Correct get formdata name", "表单数据１", formData.getName());
    }

    /**
     * 根据表单ID得到表单数据列表
     *
     */
    public void testGetFormDataListByFormId(){
        FormVO form = new FormVO();
        formDao.insertForm(form);

        FormDataVO formData1 = new FormDataVO();
        FormDataVO formData2 = new FormDataVO();
        formData1.setFormId(new Integer(form.getId()));
        formData2.setFormId(new Integer(form.getId()));
        formDataDao.insertFormData(formData1);
        formDataDao.insertFormData(formData2);

        List formDataList = formDataDao.getFormDataListByFormId(form.getId());

        // As in the id-list test, this assumes the rows come back in insert order.
        assertEquals("Correct get formdata1", formData1.getId(), ((FormDataVO)formDataList.get(0)).getId());
        assertEquals("Correct get formdata2", formData2.getId(), ((FormDataVO)formDataList.get(1)).getId());
    }
}
