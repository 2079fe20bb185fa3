/*
 * Integration tests that exercise FormObjectSqlMapDao through DAO instances supplied to the
 * setters below. Each test inserts its own forms, sub-forms and controls, then reads them back
 * through the DAO to check the ids, deletion, copying and the order of the lists.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.idao.SubFormDao;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.List;

/**
 * a test case for FormObjectSqlMapDao
 * @see com.mimelor.platform.missive.dao.ibatis.FormObjectSqlMapDao
 */
public class FormObjectSqlMapDaoInteTest extends AbstractSpringDaoTest {
	private FormObjectDao formObjectDao;
	private FormDao formDao;
	private SubFormDao subFormDao;
	/**
	 * The three setters are how the test base supplies the DAOs, and every test assumes all three
	 * are set before it runs.
	 */
	public void setSubFormDao(SubFormDao subFormDao) {
		this.subFormDao = subFormDao;
	}
	public void setFormDao(FormDao formDao) {
		this.formDao = formDao;
	}
	public void setFormObjectDao(FormObjectDao formObjectDao) {
		this.formObjectDao = formObjectDao;
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.insertFormObject()'
	 */
	public void testInsertFormObject(){
		FormObjectVO formObject=new FormObjectVO();	
		formObjectDao.insertFormObject(formObject);	
		// A positive id shows that the sequence value was written back onto the caller's object.
		assertTrue("Correctly saved", formObject.getId()>0);
		
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.getFormObjectById()'
	 */
	public void testGetFormObjectById(){
		FormObjectVO formObject=new FormObjectVO();	
		formObjectDao.insertFormObject(formObject);	
		
		assertNotNull("Correctly get",formObjectDao.getFormObjectById(formObject.getId()));
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.delFormObjectByFormId()'
	 */
	public void testDelFormDataByFormId(){
		// The control is linked to the form only through a sub-form, so this checks that deleting
		// by form id reaches the controls attached through their sub-form.
		FormVO form=new FormVO();
		formDao.insertForm(form);
		
		SubFormVO subForm=new SubFormVO();
		subForm.setFormId(new Integer(form.getId()));
		subFormDao.insertSubForm(subForm);
		
		FormObjectVO formObject=new FormObjectVO();	
		formObject.setSubformId(new Integer(subForm.getId()));
		formObjectDao.insertFormObject(formObject);	
			
		formObjectDao.delFormObjectByFormId(form.getId());
		// getFormObjectById returns null once the row is gone.
		assertNull("Correctly del", formObjectDao.getFormObjectById(formObject.getId()));
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.getFormObjIdListBySubFormId()'
	 */
	public void testGetFormObjIdListBySubFormId(){
		SubFormVO subForm=new SubFormVO();		
		subFormDao.insertSubForm(subForm);
		
		FormObjectVO formObj1=new FormObjectVO();	
		FormObjectVO formObj2=new FormObjectVO();	
		formObj1.setSubformId(new Integer(subForm.getId()));
		formObj2.setSubformId(new Integer(subForm.getId()));
		formObjectDao.insertFormObject(formObj1);	
		formObjectDao.insertFormObject(formObj2);	
		
		List idList=formObjectDao.getFormObjIdListBySubFormId(subForm.getId());
		// The ids come back as Integer values, and the first control inserted is expected at index
		// 0.
		assertEquals("Correct get id1", formObj1.getId(),((Integer)idList.get(0)).intValue());
		assertEquals("Correct get id2", formObj2.getId(),((Integer)idList.get(1)).intValue());
		
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.insertFormObjectByoldIdAndSubFormId()'
	 */
	public void testinsertFormObjectByoldIdAndSubFormId(){
		SubFormVO subForm=new SubFormVO();		
		subFormDao.insertSubForm(subForm);
				
		FormObjectVO formObj1=new FormObjectVO();	
		formObj1.setName("表单控件");
		formObjectDao.insertFormObject(formObj1);	
		
		int newId=formObjectDao.insertFormObjectByoldIdAndSubFormId(formObj1.getId(),subForm.getId());
		// The copy is read back by its new id; a matching name shows that the source row's fields
		// were carried over.
		assertEquals("Correct get formObject name","表单控件", formObjectDao.getFormObjectById(newId).getName());
	}
	
	/**
	 * Test method for 'FormObjectSqlMapDao.getFormObjListBySubFormId()'
	 */	
	public void testGetFormObjListBySubFormId(){
		SubFormVO subForm=new SubFormVO();		
		subFormDao.insertSubForm(subForm);
		
		FormObjectVO formObj1=new FormObjectVO();	
		FormObjectVO formObj2=new FormObjectVO();	
		formObj1.setSubformId(new Integer(subForm.getId()));
		formObj2.setSubformId(new Integer(subForm.getId()));
		// Only formObj1 gets a tab index, and the asserts still expect formObj1 to come before
		// formObj2.
		formObj1.setTabIndex(1);
		formObjectDao.insertFormObject(formObj1);	
		formObjectDao.insertFormObject(formObj2);	
		
		List formObjList=formObjectDao.getFormObjListBySubFormId(subForm.getId());
		assertEquals("Correct get id1", formObj1.getId(),((FormObjectVO)formObjList.get(0)).getId());
		assertEquals("Correct get id2", formObj2.getId(),((FormObjectVO)formObjList.get(1)).getId());	
	}

}
