/*
 * Unit tests for FormServiceImpl that run each service method against EasyMock 1 mock controls for
 * the form manager and the form, formset and file DAOs, plus per-test controls for other DAOs.
 * Each test records its expected calls by invoking the mocks and sets return values on the last
 * recorded call. It then switches the controls to replay, injects the mocks through the service
 * setters, calls the service and verifies that every recorded call happened. setUp gives the
 * service a cache manager that keeps nothing, so cache reads show up as expected mock calls.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.domain.logic.CacheManagerImpl;
import com.mimelor.platform.missive.domain.logic.FormManager;
import com.mimelor.platform.missive.idao.DataHistoryDao;
import com.mimelor.platform.missive.idao.DocTransferBaseDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormSetVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

/**
 * JUnit 3 builds a new instance of this class for each test method, so the mock fields below start
 * fresh in every test and no recorded expectation leaks between tests.
 */
public class FormServiceTest extends TestCase {
    private FormServiceImpl formService;
    /**
     * createControl does not check the order of calls between expectations, so the sequence in
     * which a test records its calls is for reading and is not enforced. A recorded void call is
     * expected exactly once.
     */
    private MockControl formManControl = MockControl
    		.createControl(FormManager.class);
    private FormManager formMan = (FormManager) formManControl.getMock();
    private MockControl formDaoControl = MockControl
    		.createControl(FormDao.class);
    private FormDao formDao = (FormDao) formDaoControl.getMock();
    private MockControl formsetDaoControl = MockControl
    		.createControl(FormsetDao.class);
    private FormsetDao formsetDao = (FormsetDao) formsetDaoControl.getMock();
    
    /**
     * The file DAO mock is shared by the draft and attachment tests.
     */
    private MockControl fileDaoCtrl = MockControl
	    .createControl(FileDao.class);
    private FileDao fileDao = (FileDao) fileDaoCtrl.getMock();
    protected void setUp() throws Exception {
        super.setUp();
        formService = new FormServiceImpl();
        // The cache manager with caching off: reads go to the mocks, writes keep nothing.
        formService.setCacheManager(new CacheManagerImpl() {
            // Ids of zero or below return null without touching formMan, so only a positive id
            // adds an expected getFullFormByFormId call; testBindFlow records one for id 100.
            public FormVO getFormById(int id) { return id <= 0 ? null : formMan.getFullFormByFormId(id); }
            public FormsetVO getFormsetById(int id) { return formsetDao.getFormsetById(id); }
            // Doc attribute reads go straight to getFullDocAttributesByFormId, which is why
            // testGetBindingData and testGetBindingDataByActivity expect that call.
            public List getDocAttributes(int formId) { return formMan.getFullDocAttributesByFormId(formId); }
            // Writes and removals do nothing, so nothing is remembered between calls and every
            // cache read in a test reaches a mock.
            public void setForm(FormVO form) {}
            public void removeForm(int id) {}
            public void setFormset(FormsetVO formset) {}
            public void removeFormset(int id) {}
            public void setDocAttributes(int formId, List attrs) {}
            public void removeDocAttributes(int formId) {}
        });
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        formService = null;
    }
    
    /**
     * getProcIdFormPubFormByFormsetId(100) is primed to return 200, and the service result must
     * equal it; the assertion is the only check on this call.
     */
    public void testGetBindingFlowsByPublishFormsetId() {
    	formDao.getProcIdFormPubFormByFormsetId(100);
    	formDaoControl.setReturnValue(200);
    	formDaoControl.replay();
    	formService.setFormDao(formDao);
    	assertEquals("Correct return procInfo Id",200,formService.getBindingFlowIdByPublishFormsetId(100));
    }
    
    /**
     * Binding form 100 to id 1000 with one doc attribute entry expects the proc id update and the
     * removal of the old attributes. It also expects one save each for the attributes, their
     * object rights and their form rights.
     */
    public void testBindFlow() {       
		//保存单据属性
		ObjectRightVO obRight = new ObjectRightVO();  
		FormRightVO frmRight = new FormRightVO();
		frmRight.setFormId(new Integer(100));
		DocAttributesVO docAtt =  new DocAttributesVO();
		docAtt.setAppId(100);
		List obRightList = new ArrayList();
		List frmRightList = new ArrayList();
		obRightList.add(obRight);
		frmRightList.add(frmRight);
		docAtt.setObjectRights(obRightList);
		docAtt.setFormRights(frmRightList);
		formMan.updateFormProcId(100,1000);
		// The form is read for the cache; none is found.
		formMan.getFullFormByFormId(100);
		// The null goes back through the cache's getFormById from setUp.
		formManControl.setReturnValue(null);
    	formMan.removeOldDocAttributes(100);
    	formMan.saveDocAttributes(docAtt);
    	formMan.saveObjectRight(docAtt);
    	formMan.saveFormRight(docAtt);
    	formManControl.replay();
    	formService.setFormManager(formMan);
    	ArrayList docAttList = new ArrayList();
    	docAttList.add(docAtt);
    	// EasyMock matches recorded arguments by equals, so the list must carry the same docAtt
    	// whose saves were recorded above.
    	formService.bindFlow(100,1000,docAttList);     		
    	formManControl.verify();
    	
    }
    
    /**
     * A form with no id and no formset id is expected to get a new formset from createNewFormset,
     * primed to return 500. Its form datas and subforms are then created.
     */
    public void testSaveFormWithoutOldFormId() {
    	//前台传过来的有formsetId，但oldFormId不存在即无old form id为新增
		FormVO form = new FormVO();		
		FormDataVO frmData = new FormDataVO();
		SubFormVO subFrm = new SubFormVO();
		List frmDataList = new ArrayList();
		List subFormList = new ArrayList();
		frmDataList.add(frmData);
		subFormList.add(subFrm);
		form.setFormDatas(frmDataList);
		form.setSubforms(subFormList);
		formMan.createNewFormset(form);
		formManControl.setReturnValue(500);
		formMan.createFormDatas(form);
//		往subform_table插入数据
		formMan.createSubForms(form);     
		int frmId=0;
		// updateFormset is expected with 0, not with the 500 returned by createNewFormset, so a
		// service that passes the new formset id here fails verification.
		formMan.updateFormset(form,frmId);
		formDao.insertForm(form);
		
    	formManControl.replay();
    	formService.setFormDao(formDao);
    	formService.setFormManager(formMan);    	
    	formService.saveForm(form);
    	formManControl.verify();
    } 
    
    /**
     * With id 100 and formset id 20, the old edit copy of form 100 is expected to be deleted
     * instead of a formset being created, and updateFormset is expected with the formset id 20.
     */
    public void testSaveFormWithOldFormId() {
    		//有old form id表示旧数据，修改而不是新insert
        	FormVO form = new FormVO();	
        	form.setId(100);
        	form.setFormsetId(new Integer(20));
    		
    		
    		FormDataVO frmData = new FormDataVO();
    		SubFormVO subFrm = new SubFormVO();
    		List frmDataList = new ArrayList();
    		List subFormList = new ArrayList();
    		frmDataList.add(frmData);
    		subFormList.add(subFrm);
    		form.setFormDatas(frmDataList);
    		form.setSubforms(subFormList);
    		formMan.delOldEditForm(100);
    		formMan.createFormDatas(form);
//    		往subform_table插入数据
    		formMan.createSubForms(form);
    		int frmId=20;
    		formMan.updateFormset(form,frmId);
    		formDao.insertForm(form);
        	formManControl.replay();
        	formDaoControl.replay();
        	formService.setFormDao(formDao);
        	formService.setFormManager(formMan);
        	formService.saveForm(form);
        	formManControl.verify();
        	formDaoControl.verify();
    	
    }
    /**
     * getInstNumByFormsetId returning 0 is the empty case that lets formset 5 be deleted. Its
     * single form 10 then has its doc attributes, edit copy and form row removed, along with the
     * formset row.
     */
    public void testDeleteFormSet() {
    		MockControl formSetInstDaoCtr = MockControl.createControl(FormSetInstDao.class);
        	FormSetInstDao frmSetInstDao = (FormSetInstDao)formSetInstDaoCtr.getMock();
        	frmSetInstDao.getInstNumByFormsetId(5);
        	formSetInstDaoCtr.setReturnValue(0);
    		formDao.getFormIdListByFormsetId(5);
    		List list =new ArrayList();
    		list.add(new Integer(10));
    		formDaoControl.setReturnValue(list);
    		formMan.removeOldDocAttributes(10);
            formMan.delOldEditForm(10);
            formDao.delFormById(10);
            formsetDao.delFormsetById(5);
            // Formset 5 has no document transfer bases; its base rows are deleted.
            MockControl docTransferBaseDaoCtr = MockControl.createControl(DocTransferBaseDao.class);
            DocTransferBaseDao docTransferBaseDao = (DocTransferBaseDao)docTransferBaseDaoCtr.getMock();
            docTransferBaseDao.getDocTransferBaseIdByFormsetId(5);
            docTransferBaseDaoCtr.setReturnValue(new ArrayList());
            docTransferBaseDao.delDocTransferBaseByFormsetId(5);
            docTransferBaseDaoCtr.replay();
            formService.setDocTransferBaseDao(docTransferBaseDao);
            formDaoControl.replay();
            formManControl.replay();
            formsetDaoControl.replay();
            formSetInstDaoCtr.replay();
            formService.setFormSetInstDao(frmSetInstDao);
            formService.setFormManager(formMan);
            formService.setFormDao(formDao);
            formService.setFormsetDao(formsetDao);
            // The exception is only printed, so when expected deletions are missing the test fails
            // through the verify calls below, not through this catch.
            try {
				formService.deleteFormSet(5);
			} catch (FormsetNotEmptyException e) {
				e.printStackTrace();
			};
            formDaoControl.verify();
            formManControl.verify();
            formsetDaoControl.verify();
            formSetInstDaoCtr.verify();
    	
    }
    
    /**
     * Deleting edition 10 with no instances and status 2 expects its doc attributes, edit copy and
     * form row to be removed, while the formset is left alone.
     */
    public void testDeleteFormSetEditionWhenHisVer() {
		MockControl formSetInstDaoCtr = MockControl.createControl(FormSetInstDao.class);
    	FormSetInstDao frmSetInstDao = (FormSetInstDao)formSetInstDaoCtr.getMock();
    	frmSetInstDao.getInstNumByFormId(10);
    	formSetInstDaoCtr.setReturnValue(0);
    	formMan.removeOldDocAttributes(10);
        formMan.delOldEditForm(10);        
        formDao.getFormStatusById(10);
        //模拟返回当前为历史版本2，不需要修改formset的verID
        formDaoControl.setReturnValue(2);
        formDao.delFormById(10);
        formDaoControl.replay();
        formManControl.replay();
        formSetInstDaoCtr.replay();
        formService.setFormSetInstDao(frmSetInstDao);
        formService.setFormManager(formMan);
        formService.setFormDao(formDao);
        formService.setFormsetDao(formsetDao);
        try {
			formService.deleteFormSetEdition(10);
		} catch (FormsetNotEmptyException e) {
			e.printStackTrace();
		};
        formDaoControl.verify();
        formManControl.verify();
        formSetInstDaoCtr.verify();
	
    	
    }
    
    public void testDeleteFormSetEditionWhenPubVer() {
		MockControl formSetInstDaoCtr = MockControl.createControl(FormSetInstDao.class);
    	FormSetInstDao frmSetInstDao = (FormSetInstDao)formSetInstDaoCtr.getMock();
    	frmSetInstDao.getInstNumByFormId(10);
    	formSetInstDaoCtr.setReturnValue(0);
    	formMan.removeOldDocAttributes(10);
        formMan.delOldEditForm(10);        
        formDao.getFormStatusById(10);
        //模拟返回当前为发布版本3，需要修改formset的verID为历史版本，否则无法删除当前的
        formDaoControl.setReturnValue(3);
        // Status 3 marks the published edition, so the formset's "publish" version for form 10 is
        // set to 0 before the form row is deleted. The formset is read first, for its cache entry.
        formsetDao.getFormsetByFormId(10);
        formsetDaoControl.setReturnValue(new FormsetVO());
        formsetDao.updateVerByFormIdAndFlag(10,"publish",0);
        formDao.delFormById(10);
        formDaoControl.replay();
        formManControl.replay();
        formSetInstDaoCtr.replay();
        formsetDaoControl.replay();
        formService.setFormSetInstDao(frmSetInstDao);
        formService.setFormManager(formMan);
        formService.setFormDao(formDao);
        formService.setFormsetDao(formsetDao);
        try {
			formService.deleteFormSetEdition(10);
		} catch (FormsetNotEmptyException e) {
			e.printStackTrace();
		};
        formDaoControl.verify();
        formManControl.verify();
        formSetInstDaoCtr.verify();
        formsetDaoControl.verify();
	
    	
    }
    
    /**
     * Copying edition 100 expects createFormByOldFormId to yield the new form 101, which is then
     * the target for copying form datas and subforms.
     */
    public void testCopyFormSetEdition() {
		// The formset of form 100 is read first, for the cache entries the copy changes.
		formsetDao.getFormsetByFormId(100);
		formsetDaoControl.setReturnValue(new FormsetVO());
		formMan.createFormByOldFormId(100);
		formManControl.setReturnValue(101);
    	formMan.createFormDatasByOldFormId(100,101);        
        formMan.createSubFormsByOldFormId(100,101);
        Map map1 = new HashMap();
        List oldIds = new ArrayList();
        List newIds = new ArrayList();
        // The two lists pair by position: object 4000 maps to 7000 and 5000 maps to 8000.
        oldIds.add(new Integer(4000));
        oldIds.add(new Integer(5000));
        newIds.add(new Integer(7000));
        newIds.add(new Integer(8000));
        map1.put("oldIds",oldIds);
        map1.put("newIds",newIds);
        // This return value belongs to createSubFormsByOldFormId, the last recorded call. The map
        // of paired old and new object ids it returns is the one createFormObjectsByMap must
        // receive.
        formManControl.setReturnValue(map1);
        formMan.createFormObjectsByMap(map1);
        //更新新建的表单定义
        formMan.updateFormWhenCopyEditVer(101);
        		        
        formManControl.replay();       
        formsetDaoControl.replay();
        formService.setFormsetDao(formsetDao);
        formService.setFormManager(formMan);       
        formService.copyFormSetEdition(100);
        formManControl.verify();
        formsetDaoControl.verify();
	
    	
    }
    
    public void testPublishFormset() {
        // Formset 5 has edit version 99 and published version 100. Publishing copies 99 into the
        // new form 101, sets 100 to status 2 and 99 to status 3 as the formset's "publish"
        // version, and makes 101 (status 1) the formset's "edit" version.
        formsetDao.getFormsetById(5);
    	FormsetVO formset = new FormsetVO();
    	formset.setEditVersionId(99);
    	formset.setPubVersionId(100);
    	formsetDaoControl.setReturnValue(formset);
    	// The copy starts from the edit version 99 read from the formset, not from the published
    	// 100.
    	formMan.createFormByOldFormId(99);
    	formManControl.setReturnValue(101);
    	formMan.createFormDatasByOldFormId(99,101);        
        formMan.createSubFormsByOldFormId(99,101);
        Map map1 = new HashMap();
        List oldIds = new ArrayList();
        List newIds = new ArrayList();
        oldIds.add(new Integer(4000));
        oldIds.add(new Integer(5000));
        newIds.add(new Integer(7000));
        newIds.add(new Integer(8000));
        map1.put("oldIds",oldIds);
        map1.put("newIds",newIds);
        // As in the copy test, the map comes back from createSubFormsByOldFormId and is expected
        // as the argument of createFormObjectsByMap.
        formManControl.setReturnValue(map1);
        formMan.createFormObjectsByMap(map1);
        //更新老版本状态为历史版本
        formMan.updateFormStatusByFormId(100,(short)2);
        //将老的编辑版本表单置为发布版本
        formMan.updateFormStatusByFormId(99,(short)3);
        formMan.updateFormsetVer(99,"publish");
        //将新建的表单置为编辑版本
        formMan.updateFormStatusByFormId(101,(short)1);
        formMan.updateFormsetVer(101,"edit");
        		        
    	formManControl.replay();
    	formsetDaoControl.replay();
    	formService.setFormsetDao(formsetDao);
    	formService.setFormManager(formMan);
        formService.publishFormset(5);
    	formManControl.verify();
    	formsetDaoControl.verify();
    }
    
    /**
     * Removing the binding of form 100 expects its doc attributes to be removed and its proc id to
     * be set to 0.
     */
    public void testDeleteBinding() {
        formMan.removeOldDocAttributes(100);
        formDao.updateProcId(100,0);
        formManControl.replay();
    	formDaoControl.replay();
    	formService.setFormManager(formMan);
    	formService.setFormDao(formDao);
        formService.deleteBinding(100);
        formManControl.verify();
    	formDaoControl.verify();  
    }
    
    /**
     * Creating a form expects the form row to be inserted and its one form data and one subform to
     * be created.
     */
    public void testCreateForm() {
    		FormVO form = new FormVO();    		
    		FormDataVO frmData = new FormDataVO();
    		SubFormVO subFrm = new SubFormVO();
    		List frmDataList = new ArrayList();
    		List subFormList = new ArrayList();
    		frmDataList.add(frmData);
    		subFormList.add(subFrm);
    		form.setFormDatas(frmDataList);
    		form.setSubforms(subFormList);		
    		formDao.insertForm(form);
    	 	formMan.createFormDatas(form);
        	formMan.createSubForms(form);
        	formManControl.replay();
        	formService.setFormDao(formDao);
        	formService.setFormManager(formMan);    	
        	formService.createForm(form);
        	formManControl.verify();
    }
 
    /**
     * Formset 10 is read for its edit version 100, and that id is the one passed to
     * getFullFormByFormId through the cache. The assertion checks that the creator comes from the
     * formset.
     */
    public void testGetFormSetForEdit(){
   	 formsetDao.getFormsetById(10);
   	 FormsetVO formset = new FormsetVO();
   	 int editVersionId=100;
	 formset.setEditVersionId(editVersionId);   	
	 formset.setCreator("管理员");
   	 formsetDaoControl.setReturnValue(formset);

   	 formMan.getFullFormByFormId(editVersionId);
   	 formManControl.setReturnValue(new FormVO());
   	 formManControl.replay();
   	 formsetDaoControl.replay();
   	 formService.setFormsetDao(formsetDao);
   	 formService.setFormManager(formMan);
   	 assertEquals("Correct creator","管理员",formService.getFormSetForEdit(10).getCreator());
   	 formManControl.verify();
   	 formsetDaoControl.verify();

    }
    
    /**
     * Setting a draft for formset 100 reads the formset, then looks up a type 1 file for object
     * 100. Finding a file means the draft is expected to be written with updateFile.
     */
    public void testSetDraftToFormSetWithFile() {
      	 formsetDao.getFormsetById(100);     
      	 formsetDaoControl.setReturnValue(new FormsetVO());    	 
      	 fileDao.getFileByObjectIdAndType(100,1);
      	 FileVO file = new FileVO(); 
      	 FormDraftOfFormSetVO frmDraftOfFrmset = new FormDraftOfFormSetVO();
      	 frmDraftOfFrmset.setFormSetId(100);
      	 fileDaoCtrl.setReturnValue(file);
    	 fileDao.updateFile(frmDraftOfFrmset);       	 
    	 formsetDaoControl.replay();
     	 fileDaoCtrl.replay();
     	 formService.setFormsetDao(formsetDao);
    	 formService.setFileDao(fileDao);
    	 formService.setDraftToFormSet(frmDraftOfFrmset);
    	 formsetDaoControl.verify();
     	 fileDaoCtrl.verify();
    }
    
    /**
     * Here the lookup returns null, so the draft is expected to be inserted instead of updated.
     */
    public void testSetDraftToFormSetWithoutFile() {
     	 formsetDao.getFormsetById(100);     
     	 formsetDaoControl.setReturnValue(new FormsetVO());    	 
     	 fileDao.getFileByObjectIdAndType(100,1);        	 
     	 FormDraftOfFormSetVO frmDraftOfFrmset = new FormDraftOfFormSetVO();
     	 frmDraftOfFrmset.setFormSetId(100);
     	 fileDaoCtrl.setReturnValue(null);
   	 	 fileDao.insertFile(frmDraftOfFrmset);       	 
   	 	 formsetDaoControl.replay();
    	 fileDaoCtrl.replay();
    	 formService.setFormsetDao(formsetDao);
   	 	 formService.setFileDao(fileDao);
   	 	 formService.setDraftToFormSet(frmDraftOfFrmset);
   	 	 formsetDaoControl.verify();
    	 fileDaoCtrl.verify();
   }
    
    /**
     * Adding an attachment expects an insert with no lookup of an existing file, unlike the draft
     * case.
     */
    public void testAddAttachmentToFormSet() {
      	 formsetDao.getFormsetById(100);     
      	 formsetDaoControl.setReturnValue(new FormsetVO());
      	 FormAttachmentOfFormSetVO frmAttOfFrmset = new FormAttachmentOfFormSetVO();
      	 frmAttOfFrmset.setFormSetId(100);
 	 	 fileDao.insertFile(frmAttOfFrmset);      	 
    	 formsetDaoControl.replay();
     	 fileDaoCtrl.replay();
     	 formService.setFormsetDao(formsetDao);
     	 formService.setFileDao(fileDao);    	 
    	 formService.addAttachmentToFormSet(frmAttOfFrmset);
    	 fileDaoCtrl.verify();
     	 formsetDaoControl.verify();
     	 
    }
 
    /**
     * isHasFormset returns true, which lets the attachment list for object 100 be read.
     */
    public void testGetAttachmentFromFormSet() {
      	 formsetDao.isHasFormset(100);
      	 formsetDaoControl.setReturnValue(true);
    	 fileDao.getAttachListByObjectId(100);
    	 fileDaoCtrl.setReturnValue(new ArrayList());    	 
    	 formsetDaoControl.replay();
     	 fileDaoCtrl.replay();
     	 formService.setFormsetDao(formsetDao);
     	 formService.setFileDao(fileDao);    	 
    	 formService.getAttachmentFromFormSet(100);
    	 fileDaoCtrl.verify();
       	 formsetDaoControl.verify();
    }     
 
    /**
     * Removal deletes by object 100 and type 2, while the draft tests look files up with type 1.
     */
    public void testRemoveAttachmentFromFormSet() {
      	 formsetDao.isHasFormset(100);		      	 
      	 formsetDaoControl.setReturnValue(true);
     	 fileDao.delByObjectIdAndType(100,2);		     	     	     	     	
	     formsetDaoControl.replay();
	     fileDaoCtrl.replay();
		 formService.setFormsetDao(formsetDao);
		 formService.setFileDao(fileDao);    	 
		 formService.removeAttachmentFromFormSet(100);
		 fileDaoCtrl.verify();
		 formsetDaoControl.verify();
  }     
              
    /**
     * updateFolder(100, 3) moves formset 100 to folder 3. The read that follows returns null, and
     * the cache's setFormset does nothing with it.
     */
    public void testMoveFormsetToFolder() {
    		formsetDao.updateFolder(100,3);
    		// The formset is read again for the cache; none is found.
    		formsetDao.getFormsetById(100);
    		formsetDaoControl.setReturnValue(null);
    		formsetDaoControl.replay();
    		formService.setFormsetDao(formsetDao);
    		formService.moveFormsetToFolder(100,3);
    		formsetDaoControl.verify();
    		
    }
    
    /**
     * Only the DAO lookup of object 1000 is expected; the returned object is not asserted.
     */
    public void testGetFormObjectById() {
    		MockControl formObjDaoCtrl = MockControl
		    	.createControl(FormObjectDao.class);
    		FormObjectDao formObjDao = (FormObjectDao)formObjDaoCtrl.getMock();
    		formObjDao.getFormObjectById(1000);
    		FormObjectVO formObj = new FormObjectVO();
    		formObj.setId(1000);
    		formObjDaoCtrl.setReturnValue(formObj);
    		formObjDaoCtrl.replay();
    		formService.setFormObjectDao(formObjDao);
    		formService.getFormObjectById(1000);
    		formObjDaoCtrl.verify();
    		
    }
    
	/**
	 * Creating attributes expects the same three saves as bindFlow, without the proc id update or
	 * the removal of old attributes.
	 */
	public void testCreateDocAttributes() {
		//保存单据属性
		ObjectRightVO obRight = new ObjectRightVO();  
		FormRightVO frmRight = new FormRightVO();
		frmRight.setFormId(new Integer(100));
		DocAttributesVO docAtt =  new DocAttributesVO();
		List obRightList = new ArrayList();
		List frmRightList = new ArrayList();
		obRightList.add(obRight);
		frmRightList.add(frmRight);
		docAtt.setObjectRights(obRightList);
		docAtt.setFormRights(frmRightList);
    	formMan.saveDocAttributes(docAtt);
    	formMan.saveObjectRight(docAtt);
    	formMan.saveFormRight(docAtt);
    	formManControl.replay();
    	formService.setFormManager(formMan);
    	formService.createDocAttributes(docAtt);
   		formManControl.verify();
    }
	
	/**
	 * The attributes of form 100 reach the service through the cache's getDocAttributes, which
	 * calls getFullDocAttributesByFormId.
	 */
	public void testGetBindingData() {
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setAppId(100);
		ArrayList docAttList = new ArrayList();
		docAttList.add(docAtt);
		formMan.getFullDocAttributesByFormId(100);  	 
        formManControl.setReturnValue(docAttList);
        formManControl.replay();
        formService.setFormManager(formMan);
        formService.getBindingData(100);
        formManControl.verify();
	}
	
	/**
	 * Reading a draft goes straight to the type 1 lookup for object 100. Unlike setDraftToFormSet,
	 * no formset read is expected.
	 */
	public void testGetDraftFromFormSet() {
     	fileDao.getFileByObjectIdAndType(100,1);
     	fileDaoCtrl.setReturnValue(new FormDraftOfFormSetVO());
     	fileDaoCtrl.replay();
	 	formService.setFileDao(fileDao);
    	formService.getDraftFromFormSet(100);
    	fileDaoCtrl.verify();
	}
	
	/**
	 * A history record with no id set is expected to be inserted.
	 */
	public void testSetDataHistoryWhenNew() {
		MockControl dataHisDaoCtrl = MockControl.createControl(DataHistoryDao.class);
		DataHistoryDao dataHisDao = (DataHistoryDao) dataHisDaoCtrl.getMock();
		DataHistoryVO dataHis = new DataHistoryVO();
		dataHisDao.insertDataHistory(dataHis);
		dataHisDaoCtrl.replay();
		formService.setDataHistoryDao(dataHisDao);
		formService.setDataHistory(dataHis);		
		dataHisDaoCtrl.verify();
	}
	
	/**
	 * Setting id 500 switches the expected call from insertDataHistory to updateDataHistory.
	 */
	public void testSetDataHistoryWhenUpdate() {
		MockControl dataHisDaoCtrl = MockControl.createControl(DataHistoryDao.class);
		DataHistoryDao dataHisDao = (DataHistoryDao) dataHisDaoCtrl.getMock();
		DataHistoryVO dataHis = new DataHistoryVO();
		dataHis.setId(500);
		dataHisDao.updateDataHistory(dataHis);
		dataHisDaoCtrl.replay();
		formService.setDataHistoryDao(dataHisDao);
		formService.setDataHistory(dataHis);		
		dataHisDaoCtrl.verify();
	}
	
	/**
	 * The only attribute entry belongs to activity 300, so the pick has exactly one candidate; the
	 * result itself is not asserted.
	 */
	public void testGetBindingDataByActivity() {
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setAppId(100);
		docAtt.setActivityId(new Integer(300));
		// The attributes of form 100 are fetched and the one of activity 300 is picked.
		formMan.getFullDocAttributesByFormId(100);
		List docAttList = new ArrayList();
		docAttList.add(docAtt);
        formManControl.setReturnValue(docAttList);
        formManControl.replay();
        formService.setFormManager(formMan);
        formService.getBindingDataByActivity(100,300);
        formManControl.verify();
	}

}
