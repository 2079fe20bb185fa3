/*
 * Integration tests that run FormDao against a real database through AbstractSpringDaoTest, with
 * the three DAOs set through the setters. Most tests first create parent rows with ProcInfoDao or
 * FormsetDao, link a new FormVO to the generated id, insert it and read it back through FormDao.
 * Every test depends on insertForm and the other insert methods writing the new sequence id back
 * onto the value object.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.util.List;

public class FormSqlMapDaoInteTest extends AbstractSpringDaoTest {
    private FormDao formDao;
    private ProcInfoDao procInfoDao;
    private FormsetDao formsetDao;

    public void setProcInfoDao(ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }

    public void setFormDao(FormDao formDao) {
        this.formDao = formDao;
    }

    public void setFormsetDao(FormsetDao formsetDao) {
        this.formsetDao = formsetDao;
    }

    /**
     * One form linked to a new process should give a count of exactly 1 for that process id.
     */
    public void testGetProcCountWithProc() {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        FormVO form = new FormVO();
        form.setProcInfoId(proc.getId());
        formDao.insertForm(form);
        assertTrue("Correct proc id num", formDao.getProcCount(proc.getId()) == 1);
    }

    public void testGetProcCountWithoutProc() {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        FormVO form = new FormVO();
        form.setProcInfoId(proc.getId());
        formDao.insertForm(form);
        // The test relies on no form pointing at the id one above the new process. For example, a
        // process with id 41 is queried as 42, and the expected count is 0.
        assertTrue("Correct proc id num", formDao.getProcCount(proc.getId()+1) == 0);
    }

    public void testInsertForm() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        assertTrue("Correctly saved", form.getId() > 0);
    }

    public void testGetProcIdFormPubFormByFormsetId() {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        FormVO form = new FormVO();
        form.setProcInfoId(proc.getId());
        formDao.insertForm(form);
        FormsetVO formset = new FormsetVO();
        // The form set's published version points at the form, so the lookup goes from form set to
        // published form to that form's process id.
        formset.setPubVersionId(form.getId());
        formsetDao.insertFormset(formset);
        assertEquals("Correct proc Id", proc.getId(),
                     formDao.getProcIdFormPubFormByFormsetId(formset.getId()));
    }

    public void testUpdateProcId() {
        ProcInfoVO proc = new ProcInfoVO();
        procInfoDao.insertProcInfo(proc);
        ProcInfoVO newProc = new ProcInfoVO();
        // A second process is created so the update shows a real change from proc's id to
        // newProc's.
        procInfoDao.insertProcInfo(newProc);
        FormVO form = new FormVO();
        form.setProcInfoId(proc.getId());
        formDao.insertForm(form);
        formDao.updateProcId(form.getId(), newProc.getId());
        assertEquals("Correct proc Id", newProc.getId(),
                     formDao.getFormById(form.getId()).getProcInfoId());
    }

    public void testGetFormById() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        assertNotNull("Correctly get form", formDao.getFormById(form.getId()));
    }

    public void testDelFormById() {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        formDao.delFormById(form.getId());
        // After delFormById, getFormById must return null, because it loads scripts only when a
        // row is found.
        assertNull("Correctly del", formDao.getFormById(form.getId()));
    }

    public void testGetFormIdListByFormsetId() {
        FormsetVO formset = new FormsetVO();
        formsetDao.insertFormset(formset);
        FormVO form1 = new FormVO();
        FormVO form2 = new FormVO();
        form1.setFormsetId(new Integer(formset.getId()));
        form2.setFormsetId(new Integer(formset.getId()));
        formDao.insertForm(form1);
        formDao.insertForm(form2);
        List idList = formDao.getFormIdListByFormsetId(formset.getId());
        // The test assumes the list comes back in insert order, form1 then form2.
        assertEquals("Correctly get form1 id", ((Integer) idList.get(0)).intValue(), form1.getId());
        assertEquals("Correctly get form2 id", ((Integer) idList.get(1)).intValue(), form2.getId());
    }

    public void testGetFormStatusById() {
        FormVO form = new FormVO();
        form.setStatus((short)1);
        formDao.insertForm(form);
        assertEquals("Correct status", (short)1, formDao.getFormStatusById(form.getId()));
    }

    public void testInsertFormByOldFormId() {
        FormsetVO formset = new FormsetVO();
        formsetDao.insertFormset(formset);
        FormVO form = new FormVO();
        form.setFormsetId(new Integer(formset.getId()));
        form.setStatus((short)1);
        formDao.insertForm(form);
        // The copy is built from the loaded form, so it keeps the same formsetId, and the set then
        // holds 2 form ids.
        formDao.insertFormByOldFormId(form.getId());
        assertEquals("Correct insert by old", 2, formDao.getFormIdListByFormsetId(
                formset.getId()).size());
    }

    public void testUpdateFormStatusById() {
        FormVO form = new FormVO();
        form.setStatus((short)1);
        formDao.insertForm(form);
        formDao.updateFormStatusById(form.getId(), (short)3);
        assertEquals("Correct status", (short)3, formDao.getFormStatusById(form.getId()));

    }

    public void testIsHasForm() {
        FormVO form = new FormVO();
        form.setStatus((short)1);
        formDao.insertForm(form);
        assertTrue("has form", formDao.isHasForm(form.getId()));
        // The test assumes the id one above the new form is not used, so isHasForm must return
        // false for it.
        assertFalse("has form", formDao.isHasForm(form.getId()+1));
    }
}
