/*
 * Integration-tests the subform DAO against a database, with the subform and form DAOs supplied
 * through the two setters. Each test inserts fresh rows and reads them back through the DAO, so
 * the outcome rests on the configured SQL mappings and on the ids being written back by insert.
 * Form rows are inserted first wherever a subform needs a form id to attach to, since several DAO
 * methods select by form id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.SubFormDao;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.List;

public class SubFormSqlMapDaoInteTest
    extends AbstractSpringDaoTest
{
    private SubFormDao subFormDao;
    
    private FormDao formDao;
    
    public void setFormDao(FormDao formDao)
    {
        this.formDao = formDao;
    }
    
    public void setSubFormDao(SubFormDao subFormDao)
    {
        this.subFormDao = subFormDao;
    }
    
    public void testInsertSubForm()
    {
        SubFormVO subForm = new SubFormVO();
        subFormDao.insertSubForm(subForm);
        // An id above zero shows that the id drawn from the sequence was written back onto the
        // passed object.
        assertTrue("Correctly saved", subForm.getId() > 0);
    }
    
    public void testGetSubFormById()
    {
        SubFormVO subForm = new SubFormVO();
        subFormDao.insertSubForm(subForm);
        assertNotNull("Correctly get subform", subFormDao.getSubFormById(subForm.getId()));
    }
    
    public void testDelSubFormByFormId()
    {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        
        SubFormVO subForm = new SubFormVO();
        subForm.setFormId(new Integer(form.getId()));
        subFormDao.insertSubForm(subForm);
        
        // Deleting by form id must remove the subform attached to that form, so reading it by its
        // own id afterwards has to come back null.
        subFormDao.delSubFormByFormId(form.getId());
        assertNull("Correctly delete", subFormDao.getSubFormById(subForm.getId()));
    }
    
    public void testGetSubFormIdListByFormId()
    {
        FormVO form = new FormVO();
        formDao.insertForm(form);
        
        SubFormVO subForm1 = new SubFormVO();
        SubFormVO subForm2 = new SubFormVO();
        subForm1.setFormId(new Integer(form.getId()));
        subForm2.setFormId(new Integer(form.getId()));
        subFormDao.insertSubForm(subForm1);
        subFormDao.insertSubForm(subForm2);
        
        // The assertions expect the ids in insertion order, with index 0 holding the first subform
        // inserted and index 1 the second, each as an Integer.
        List list = subFormDao.getSubFormIdListByFormId(form.getId());
        assertEquals("Correct id1", subForm1.getId(), ((Integer)list.get(0)).intValue());
        assertEquals("Correct id2", subForm2.getId(), ((Integer)list.get(1)).intValue());
    }
    
    public void testInsertSubFormByOldIdAndFormId()
    {
        FormVO form = new FormVO();
        FormVO form1 = new FormVO();
        formDao.insertForm(form);
        formDao.insertForm(form1);
        SubFormVO subForm = new SubFormVO();
        subForm.setName("subForm");
        subForm.setFormId(new Integer(form.getId()));
        subFormDao.insertSubForm(subForm);
        
        // The subform named subForm is copied onto form1, and the returned new id is used to read
        // the copy. The copy must carry form1's id while keeping the original name.
        int id = subFormDao.insertSubFormByOldIdAndFormId(subForm.getId(), form1.getId());
        SubFormVO sf = subFormDao.getSubFormById(id);
        assertEquals("Correct form id", form1.getId(), sf.getFormId().intValue());
        assertEquals("Correct form name", "subForm", sf.getName());
    }
    
    public void testGetSubFormListByFormId()
    {
        FormVO form = new FormVO();
        formDao.insertForm(form);        
        // The size is taken before inserting, so only the two new rows are counted. For example,
        // if 3 rows already exist, 5 minus 3 still gives 2.
        List list1 = subFormDao.getSubFormListByFormId(form.getId());
        
        SubFormVO subForm1 = new SubFormVO();
        SubFormVO subForm2 = new SubFormVO();
        subForm1.setFormId(new Integer(form.getId()));
        subForm2.setFormId(new Integer(form.getId()));
        subFormDao.insertSubForm(subForm1);
        subFormDao.insertSubForm(subForm2);
        
        List list2 = subFormDao.getSubFormListByFormId(form.getId());
        assertEquals("Correct list size", 2, list2.size() - list1.size());
    }
}
