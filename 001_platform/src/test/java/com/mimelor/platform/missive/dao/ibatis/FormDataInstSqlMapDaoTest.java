/*
 * Runs integration tests of FormDataInstDao. Each test first inserts a form set instance so the
 * data instances have a formsetInstId to point at. The tests cover insert, delete by form set
 * instance, update, direct content update, and type-10 values kept in files. One type-10 test
 * checks that a value with a line break comes back unchanged. The other blocks the value's file
 * path with a directory and expects the update to throw.
 */
package com.mimelor.platform.missive.dao.ibatis;

import java.io.File;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.util.PathUtil;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;

public class FormDataInstSqlMapDaoTest extends AbstractSpringDaoTest {
    private FormDataInstDao formDataInstDao;

    private FormSetInstDao formSetInstDao;

    /**
     * @param formSetInstDao the formSetInstDao to set
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
        this.formSetInstDao = formSetInstDao;
    }

    /**
     * @param formDataInstDao the formDataInstDao to set
     */
    public void setFormDataInstDao(FormDataInstDao formDataInstDao) {
        this.formDataInstDao = formDataInstDao;
    }

    /**
     * Only checks that the insert runs without an exception; nothing is read back.
     */
    public void testInsertFormDataInst() {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst = new FormDataInstVO();
        formDataInst.setFormsetInstId(inst.getId());

        formDataInstDao.insertFormDataInst(formDataInst);
    }

    public void testDelFormDataInstsByInstId() {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst1 = new FormDataInstVO();
        FormDataInstVO formDataInst2 = new FormDataInstVO();
        formDataInst1.setFormsetInstId(inst.getId());
        formDataInst2.setFormsetInstId(inst.getId());
        formDataInstDao.insertFormDataInst(formDataInst1);
        formDataInstDao.insertFormDataInst(formDataInst2);

        // Deleting by form set instance id removes both rows, so each lookup afterwards returns
        // null.
        formDataInstDao.delFormDataInstsByInstId(inst.getId());

        assertNull("Correctly del",
            formDataInstDao.getFormDataInstById(formDataInst1.getId()));
        assertNull("Correctly del",
            formDataInstDao.getFormDataInstById(formDataInst2.getId()));
    }

    public void testUpdateFormDataInst() {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst1 = new FormDataInstVO();
        formDataInst1.setFormsetInstId(inst.getId());
        formDataInst1.setDesc("desc");
        formDataInstDao.insertFormDataInst(formDataInst1);

        // These instances keep the default type, so the update writes straight to the row with no
        // file step.
        formDataInst1.setDesc("desc1");
        formDataInstDao.updateFormDataInst(formDataInst1);

        assertEquals("Correctly update", "desc1",
            formDataInstDao.getFormDataInstById(formDataInst1.getId()).getDesc());
    }

    public void testUpdateContentById() {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst1 = new FormDataInstVO();
        formDataInst1.setFormsetInstId(inst.getId());
        formDataInst1.setValue("value");
        formDataInstDao.insertFormDataInst(formDataInst1);

        // The content written here is what getValue returns on the next lookup of this non-type-10
        // instance.
        formDataInstDao.updateContentById(formDataInst1.getId(), "value2");

        assertEquals("Correctly update", "value2",
            formDataInstDao.getFormDataInstById(formDataInst1.getId()).getValue());
    }

    public void testNestJspValueKeepsLineBreaks() {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst = new FormDataInstVO();
        formDataInst.setFormsetInstId(inst.getId());
        // Type 10 stores a blank in the row, so the read below only gets the value back if
        // getFormDataInstById refills it from the file.
        formDataInst.setType((short) 10);
        formDataInst.setValue("line1\nline2");
        formDataInstDao.insertFormDataInst(formDataInst);

        assertEquals("line1\nline2",
            formDataInstDao.getFormDataInstById(formDataInst.getId()).getValue());
    }

    public void testNestJspValueNotWrittenFailsTheUpdate() throws Exception {
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);

        FormDataInstVO formDataInst = new FormDataInstVO();
        formDataInst.setFormsetInstId(inst.getId());
        formDataInst.setType((short) 10);
        formDataInst.setValue("old");
        formDataInstDao.insertFormDataInst(formDataInst);

        // a folder stands where the value's file goes, so the file cannot be written
        File file = new File(PathUtil.getScriptPathString("nestjsp", formDataInst.getId(), false)
            + formDataInst.getId() + "_" + inst.getId());
        // Removes the file the insert just wrote. mkdirs then creates a directory with the same
        // name, holding a child "inside", so the path cannot be written as a file.
        file.delete();
        new File(file, "inside").mkdirs();
        try {
            formDataInst.setValue("new");
            formDataInstDao.updateFormDataInst(formDataInst);
            // fail throws an assertion error rather than a RuntimeException, so the catch below
            // does not swallow it.
            fail("the update went through without its file");
        } catch (RuntimeException expected) {
        } finally {
            // The child is deleted first because File.delete does not remove a directory that
            // still has entries.
            new File(file, "inside").delete();
            file.delete();
        }
    }
}
