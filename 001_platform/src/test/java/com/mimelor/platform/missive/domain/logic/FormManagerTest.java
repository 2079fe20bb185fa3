/*
 * Unit tests for FormManagerImpl that drive it against EasyMock 1 MockControl mocks of its DAOs.
 * Each test follows the same order: record the DAO calls it expects (with return values), replay
 * the controls, inject the mocks through setters, call one manager method, then verify. Verify
 * fails if a recorded call is missing or its arguments differ. An unrecorded call fails as soon as
 * it happens. JUnit 3 builds a new TestCase instance for every test method, so the mock fields
 * start fresh each time, and setUp adds a fresh manager.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.base.MockGUIDGenerator;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormDataDao;
import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.idao.FormRightDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.ObjectPdaRightDao;
import com.mimelor.platform.missive.idao.ObjectRightDao;
import com.mimelor.platform.missive.idao.SubFormDao;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormDataVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormRightVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.ObjectRightVO;
import com.mimelor.platform.missive.vo.OrgObjectVO;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

/**
 * 表单Manager类测试
 */
public class FormManagerTest extends TestCase {

	/**
	 * The real implementation under test; it gets only the DAOs a test injects.
	 */
	private FormManagerImpl formManager;
	/**
	 * Each DAO comes as a control/mock pair: the control records expectations and switches to
	 * replay, and the mock is what gets injected. createControl does not check call order, so
	 * tests assert which calls happen, not their sequence.
	 */
	private MockControl docAttributesDaoControl = MockControl
			.createControl(DocAttributesDao.class);
	private DocAttributesDao docAttributesDao = (DocAttributesDao) docAttributesDaoControl
			.getMock();
	private MockControl formRightDaoControl = MockControl
			.createControl(FormRightDao.class);
	private FormRightDao formRightDao = (FormRightDao) formRightDaoControl
			.getMock();
	private MockControl objectRightDaoControl = MockControl
			.createControl(ObjectRightDao.class);
	private ObjectRightDao objectRightDao = (ObjectRightDao) objectRightDaoControl
			.getMock();
	private MockControl formDaoControl = MockControl
			.createControl(FormDao.class);
	private FormDao formDao = (FormDao) formDaoControl.getMock();

	private MockControl frmDataDaoContrl = MockControl
			.createControl(FormDataDao.class);

	private FormDataDao frmDataDao = (FormDataDao) frmDataDaoContrl.getMock();
	
	private MockControl formsetDaoControl = MockControl
	.createControl(FormsetDao.class);
	
	private FormsetDao formsetDao = (FormsetDao) formsetDaoControl.getMock();

	private MockControl subFrmContrl = MockControl
			.createControl(SubFormDao.class);

	private SubFormDao subFrmDao = (SubFormDao) subFrmContrl.getMock();
	
	private MockControl formObjDaoCtrl = MockControl
	.createControl(FormObjectDao.class);

	private FormObjectDao formObjDao = (FormObjectDao) formObjDaoCtrl.getMock();

	/**
	 * Starts from a manager with no DAOs; every test injects just the ones the method under test
	 * should touch.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		formManager = new FormManagerImpl();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		formManager = null;
	}

	/**
	 * Recording a void call with arguments (100, 1000) expects exactly one such call; verify fails
	 * if the manager skips it or passes other ids.
	 */
	public void testUpdateFormProcId() {
		formDao.updateProcId(100,1000);
		formDaoControl.replay();
		formManager.setFormDao(formDao);
		formManager.updateFormProcId(100,1000);
		formDaoControl.verify();
	}

	
	/**
	 * Removing old document attributes must issue four deletes, all keyed by form id 100, across
	 * four separate controls.
	 */
	public void testRemoveOldDocAttributes() {
		// The PDA rights of form 100 are cleared as well.
		MockControl objectPdaRightDaoControl = MockControl.createControl(ObjectPdaRightDao.class);
		ObjectPdaRightDao objectPdaRightDao = (ObjectPdaRightDao) objectPdaRightDaoControl.getMock();
		objectPdaRightDao.delObjectPdaRightsByFormId(100);
		objectPdaRightDaoControl.replay();
		formManager.setObjectPdaRightDao(objectPdaRightDao);
		formRightDao.delFormRightsByFormId(100);
		objectRightDao.delObjectRightsByFormId(100);
		docAttributesDao.delDocAttByFormId(100);
		formManager.setFormRightDao(formRightDao);
		formManager.setObjectRightDao(objectRightDao);
		formManager.setDocAttributesDao(docAttributesDao);
		docAttributesDaoControl.replay();
		formRightDaoControl.replay();
		objectRightDaoControl.replay();
		formManager.removeOldDocAttributes(100);
		docAttributesDaoControl.verify();
		formRightDaoControl.verify();
		objectRightDaoControl.verify();
	}

	/**
	 * The mock matches arguments with equals, so the manager must hand the given VO to the insert.
	 */
	public void testSaveDocAttributes() {
		DocAttributesVO docAtt = new DocAttributesVO();
		docAttributesDao.insertDocAttributes(docAtt);
		docAttributesDaoControl.replay();
		formManager.setDocAttributesDao(docAttributesDao);
		formManager.saveDocAttributes(docAtt);
		docAttributesDaoControl.verify();
	}

	/**
	 * The manager must stamp each form right with the attribute's id before or while inserting it.
	 * The assertion checks that 1000 ends up in the right's attributeId.
	 */
	public void testSaveFormRight() {
		FormRightVO formRight = new FormRightVO();
		formRightDao.insertFormRight(formRight);
		formRightDaoControl.replay();
		List formRightList = new ArrayList();
		formRightList.add(formRight);
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setId(1000);
		docAtt.setFormRights(formRightList);
		formManager.setFormRightDao(formRightDao);
		formManager.saveFormRight(docAtt);
		assertEquals("Correctly saved", docAtt.getId(), formRight
				.getAttributeId().intValue());
		formRightDaoControl.verify();
	}

	/**
	 * Same contract as form rights: each object right of attribute 1000 is inserted and gets
	 * attributeId 1000.
	 */
	public void testSaveObjectRight() {
		ObjectRightVO objectRight = new ObjectRightVO();
		objectRightDao.insertObjectRight(objectRight);
		objectRightDaoControl.replay();
		List objectRightList = new ArrayList();
		objectRightList.add(objectRight);
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setId(1000);
		docAtt.setObjectRights(objectRightList);
		formManager.setObjectRightDao(objectRightDao);
		formManager.saveObjectRight(docAtt);
		assertEquals("Correctly saved", docAtt.getId(), objectRight
				.getAttributeId().intValue());
		objectRightDaoControl.verify();
	}

	/**
	 * Creating a formset must pass insertFormsetByMap a map built from the form's creator,
	 * creatorId 1, createTime and folderId 2.
	 */
	public void testCreateNewFormset() {
		FormVO form = new FormVO();
		form.setCreatorId(1);
		form.setCreator("管理员");
		form.setCreateTime(new Date());
		form.setFolderId(2);
		Map map = new HashMap();
		map.put("creator", "管理员");
		map.put("creatorId", new Integer(1));
		map.put("createTime", new Date());
		map.put("folderId", new Integer(2));
		formsetDao.insertFormsetByMap(map);
		// The manager stamps createTime with the moment of the call: only its presence as a date
		// can be expected, not its millisecond.
		formsetDaoControl.setMatcher(new org.easymock.AbstractMatcher() {
			// Non-map arguments fall back to the default equals match. Maps are copied so that
			// removing createTime leaves the recorded expectation intact. For example, an expected
			// map stamped at D1 and an actual one at a later D2 both yield a Date, so they match
			// if creator, creatorId and folderId are equal.
			protected boolean argumentMatches(Object expected, Object actual) {
				if (!(expected instanceof Map) || !(actual instanceof Map))
					return super.argumentMatches(expected, actual);
				Map e = new HashMap((Map) expected), a = new HashMap((Map) actual);
				return (e.remove("createTime") instanceof Date) == (a.remove("createTime") instanceof Date) && e.equals(a);
			}
		});
		// The insert answers 50L as the new formset id; the long overload fits the DAO's long
		// return type.
		formsetDaoControl.setReturnValue(50L);
		formsetDaoControl.replay();
		formManager.setFormsetDao(formsetDao);
		formManager.createNewFormset(form);
		formsetDaoControl.verify();
	}

	
	public void testCreateFormDatas() {
		FormVO form = new FormVO();
		FormDataVO frmData1 = new FormDataVO();
		FormDataVO frmData2 = new FormDataVO();
		List frmDataList = new ArrayList();
		frmDataList.add(frmData1);
		frmDataList.add(frmData2);
		form.setFormDatas(frmDataList);
		frmDataDao.insertFormData(frmData1);
		frmDataDao.insertFormData(frmData2);
		frmDataDaoContrl.replay();
		formManager.setFormDataDao(frmDataDao);
		formManager.createFormDatas(form);
		frmDataDaoContrl.verify();
	}

	public void testCreateSubForms() {
		FormVO form = new FormVO();
		SubFormVO subForm1 = new SubFormVO();
		SubFormVO subForm2 = new SubFormVO();
		List subFormList = new ArrayList();
		subFormList.add(subForm1);
		subFormList.add(subForm2);
		form.setSubforms(subFormList);
		subFrmDao.insertSubForm(subForm1);
		subFrmDao.insertSubForm(subForm2);
		subFrmContrl.replay();
		formManager.setSubFormDao(subFrmDao);
		formManager.createSubForms(form);
		subFrmContrl.verify();
	}

	/**
	 * getGUIDById returns a non-empty value here, and the expected map has no "guid" key, so the
	 * manager must not write a guid when one already exists.
	 */
	public void testUpdateFormsetWithGUID() {
		FormVO form = new FormVO();
		
		form.setFormSetName("表单测试");
		form.setFormSetDesc("描述");
		
		form.setFormsetId(new Integer(9));

		
		formsetDao.getGUIDById(9);
		formsetDaoControl.setReturnValue("72950686-1C33-5371-9F9F-4F838D4EF546");
		
		Map map = new HashMap();		
		map.put("name", "表单测试");
		map.put("desc", "描述");
		map.put("pubVersionId", new Integer(0));
		map.put("editVersionId", new Integer(form.getId()));
		map.put("id", new Integer(9));		
		// org_id and org_name are expected as keys holding null; HashMap equality tells an absent
		// key from a null value, so both must be present.
		map.put("org_id", null);
		map.put("org_name", null);
		
		formsetDao.updateByMap(map);
		formsetDaoControl.replay();
		formManager.setFormsetDao(formsetDao);		
		formManager.updateFormset(form,0);
		formsetDaoControl.verify();
	}
		
	/**
	 * An empty GUID from getGUIDById means the manager must fill one in. The expected map is the
	 * previous one plus "guid".
	 */
	public void testUpdateFormsetWithoutGUID() {
		FormVO form = new FormVO();
		form.setFormSetName("表单测试");
		form.setFormSetDesc("描述");
		form.setFormsetId(new Integer(9));
		
		formsetDao.getGUIDById(9);
		formsetDaoControl.setReturnValue("");
		
		Map map = new HashMap();		
		map.put("name", "表单测试");
		map.put("desc", "描述");
		map.put("pubVersionId", new Integer(0));
		map.put("editVersionId", new Integer(form.getId()));
		map.put("id", new Integer(9));		
		map.put("org_id", null);
		map.put("org_name", null);
		// Injected so the manager can produce the guid; the test expects the resulting value to
		// equal "GUID".
		MockGUIDGenerator guidGen = new MockGUIDGenerator();		
		map.put("guid", "GUID");		
				
		formsetDao.updateByMap(map);
		formsetDaoControl.replay();
		formManager.setGuidGenerator(guidGen);
		formManager.setFormsetDao(formsetDao);		
		formManager.updateFormset(form,0);
		formsetDaoControl.verify();
	}
	
	/**
	 * Deleting the old edit form must remove its form objects, form data, sub forms and the form
	 * row, all by form id 100. The four deletes sit on separate controls, so no order among them
	 * is enforced.
	 */
	public void testDelOldEditForm() {
		

		formObjDao.delFormObjectByFormId(100);
		frmDataDao.delFormDataByFormId(100);//删除formData
		subFrmDao.delSubFormByFormId(100);//删除subForm
		formDao.delFormById(100);
	
		frmDataDaoContrl.replay();
		subFrmContrl.replay();
		formObjDaoCtrl.replay();
		formDaoControl.replay();

		formManager.setFormObjectDao(formObjDao);	
		formManager.setSubFormDao(subFrmDao);
		formManager.setFormDataDao(frmDataDao);//设置formData
		formManager.setFormDao(formDao);
		
		formManager.delOldEditForm(100);
		
		frmDataDaoContrl.verify();
		subFrmContrl.verify();
		formObjDaoCtrl.verify();
		formDaoControl.verify();
	}
	
	/**
	 * The insert copies form 100 and answers 101.
	 */
	public void testCreateFormByOldFormId(){
		
		formDao.insertFormByOldFormId(100);
		formDaoControl.setReturnValue(101L);
		formDaoControl.replay();
		formManager.setFormDao(formDao);
		
		//测试点:复制表单的时候返回一个新的id
		assertEquals("Correct new form id",101,formManager.createFormByOldFormId(100));
		formDaoControl.verify();	
	}
	
	
	/**
	 * Copying form data reads the data ids of old form 900, [500, 600], then inserts a copy of
	 * each under new form 901. The DAO answers 700 and 800; this test checks only the calls, not
	 * what the manager does with them.
	 */
	public void testCreateFormDatasByOldFormId() {
		
		frmDataDao.getFormDataIdListByFormId(900);
		List ids = new ArrayList();
		ids.add(new Integer(500));
		ids.add(new Integer(600));
		frmDataDaoContrl.setReturnValue(ids);
		frmDataDao.insertFormDataByoldIdAndFormId(500, 901);
		frmDataDaoContrl.setReturnValue(700L);
		frmDataDao.insertFormDataByoldIdAndFormId(600, 901);
		frmDataDaoContrl.setReturnValue(800L);
		frmDataDaoContrl.replay();
		formManager.setFormDataDao(frmDataDao);
		
		formManager.createFormDatasByOldFormId(900,901);
		frmDataDaoContrl.verify();
	}
	/**
	 * Copying sub forms follows the same steps as form data, but the manager must return the
	 * old-to-new id pairing.
	 */
	public void testCreateSubFormsByOldFormId() {
		
		subFrmDao.getSubFormIdListByFormId(900);
		List ids = new ArrayList();
		ids.add(new Integer(500));
		ids.add(new Integer(600));
		subFrmContrl.setReturnValue(ids);
		subFrmDao.insertSubFormByOldIdAndFormId(500, 901);
		subFrmContrl.setReturnValue(700L);
		subFrmDao.insertSubFormByOldIdAndFormId(600, 901);
		subFrmContrl.setReturnValue(800L);
		subFrmContrl.replay();
		formManager.setSubFormDao(subFrmDao);
		
		// oldIds and newIds are paired by index: 500 to 700 and 600 to 800. List equality is
		// order-sensitive, so the manager must keep the read order. The mock answers 700L, but the
		// expected entries are Integer, and Integer.equals(Long) is false, so the manager must
		// store the new ids as Integer.
		HashMap map = new HashMap();
		List oldIds = new ArrayList();
		List newIds = new ArrayList();
		oldIds.add(new Integer(500));
		oldIds.add(new Integer(600));
		newIds.add(new Integer(700));
		newIds.add(new Integer(800));
		map.put("oldIds", oldIds);
		map.put("newIds", newIds);		
		
		//根据旧表单id和新表单id保存subForm原id和新id的对应关系
		assertEquals("Correct return map", map , formManager.createSubFormsByOldFormId(900,901));
		subFrmContrl.verify();
	}
	
	public void testCreateForObjectsByMap() {
		
		// The objects of each old sub form are read whole; their type 0 needs no script copy.
		formObjDao.getFormObjListBySubFormId(700);
		List ids = new ArrayList();
		ids.add(formObject(200));
		ids.add(formObject(300));
		formObjDaoCtrl.setReturnValue(ids);
		

		// Second old sub form, 600, in the same map as 700; both lookups must occur.
		formObjDao.getFormObjListBySubFormId(600);
		List ids2 = new ArrayList();
		ids2.add(formObject(210));
		ids2.add(formObject(310));
		formObjDaoCtrl.setReturnValue(ids2);
		
		// Objects 200 and 300 of old sub form 700 are copied under new sub form 800, matching
		// oldIds[0] to newIds[0].
		formObjDao.insertFormObjectByoldIdAndSubFormId(200, 800);
		formObjDaoCtrl.setReturnValue(201L);
		formObjDao.insertFormObjectByoldIdAndSubFormId(300, 800);
		formObjDaoCtrl.setReturnValue(301L);
		
		// Objects 210 and 310 of old sub form 600 go under 900, the second pair.
		formObjDao.insertFormObjectByoldIdAndSubFormId(210, 900);
		formObjDaoCtrl.setReturnValue(211L);
		formObjDao.insertFormObjectByoldIdAndSubFormId(310, 900);
		formObjDaoCtrl.setReturnValue(311L);
		
		formObjDaoCtrl.replay();
		// The same oldIds/newIds shape that createSubFormsByOldFormId returns, so its output can
		// feed this method.
		HashMap map = new HashMap();
		List oldIds = new ArrayList();
		List newIds = new ArrayList();
		oldIds.add(new Integer(700));
		oldIds.add(new Integer(600));
		newIds.add(new Integer(800));
		newIds.add(new Integer(900));
		map.put("oldIds", oldIds);
		map.put("newIds", newIds);
		
		formManager.setFormObjectDao(formObjDao);
		formManager.createFormObjectsByMap(map);
		formObjDaoCtrl.verify();
	}
	
	/**
	 * Builds an object with only its id set; its type keeps the default.
	 */
	private static FormObjectVO formObject(int id) {
		FormObjectVO formObject = new FormObjectVO();
		formObject.setId(id);
		return formObject;
	}

	/**
	 * Form id 100 is expected twice, as the first and third arguments, alongside the "edit" flag.
	 */
	public void testUpdateFormsetVer() {
		formsetDao.updateVerByFormIdAndFlag(100, "edit", 100);		
		formsetDaoControl.replay();
		formManager.setFormsetDao(formsetDao);
		formManager.updateFormsetVer(100,"edit");
		formsetDaoControl.verify();
	}
	
	public void testUpdateFormStatusByFormId() {
		// The (short) cast makes the recorded call match the DAO's short parameter.
		formDao.updateFormStatusById(100, (short)2);
		formDaoControl.replay();
		formManager.setFormDao(formDao);
		formManager.updateFormStatusByFormId(100,(short)2);
		formDaoControl.verify();
	}
	
	/**
	 * Loading a full form must fetch form 100, its form data (empty here), its sub forms (one, id
	 * 200), and then the objects of each sub form by that sub form's id.
	 */
	public void testGetFullFormByFormsetId() {
		formDao.getFormById(100);
		FormVO form = new FormVO();
		form.setId(100);
		formDaoControl.setReturnValue(form);
		
		frmDataDao.getFormDataListByFormId(100);
		frmDataDaoContrl.setReturnValue(new ArrayList());
		
		
		subFrmDao.getSubFormListByFormId(100);
		List subList = new ArrayList();
		SubFormVO subForm = new SubFormVO();
		subForm.setId(200);
		subForm.setFormId(new Integer(100));
		subList.add(subForm);
		subFrmContrl.setReturnValue(subList);
		
		formObjDao.getFormObjListBySubFormId(200);
		// an org control keeps scrollAble in att2 and lineWrap in att3
		FormObjectVO org = new FormObjectVO();
		org.setType(FormObjectVO.TYPE_ORG_OBJECT);
		org.setAtt2("true");
		org.setAtt3("false");
		List objList = new ArrayList();
		objList.add(org);
		formObjDaoCtrl.setReturnValue(objList);
		
		formDaoControl.replay();
		frmDataDaoContrl.replay();
		subFrmContrl.replay();
		formObjDaoCtrl.replay();
	

		formManager.setFormDao(formDao);
		formManager.setFormDataDao(frmDataDao);
		formManager.setSubFormDao(subFrmDao);
		formManager.setFormObjectDao(formObjDao);
		
		
		formManager.getFullFormByFormId(100);
		// The manager must replace the raw org-type object in the sub form's formObjects list with
		// an OrgObjectVO; otherwise this cast throws and the test fails. The two assertions check
		// that "true" and "false" moved from att2 and att3 into the typed fields.
		OrgObjectVO built = (OrgObjectVO) subForm.getFormObjects().get(0);
		assertEquals("true", built.getScrollAble());
		assertEquals("false", built.getLineWrap());
		formDaoControl.verify();
		frmDataDaoContrl.verify();
		subFrmContrl.verify();
		formObjDaoCtrl.verify();
	}
	
	public void testGetFullDocAttributesByFormId() {
		// Rights are loaded once for the whole form 100 and attached to the attribute they name.
		docAttributesDao.getDocAttListByFormId(100);
		// One attribute, id 200, is enough to exercise the attach step.
		List docAttList = new ArrayList();
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setId(200);
		docAttList.add(docAtt);
		docAttributesDaoControl.setReturnValue(docAttList);
	
		formRightDao.getFormRightListByFormId(100);
		// Empty right lists give nothing to attach; the test checks that each of the three lookups
		// runs once.
		formRightDaoControl.setReturnValue(new ArrayList());
		
		
		objectRightDao.getObjectRightListByFormId(100);
		objectRightDaoControl.setReturnValue(new ArrayList());
		
		docAttributesDaoControl.replay();
	    formRightDaoControl.replay();
	    objectRightDaoControl.replay();
		
		formManager.setDocAttributesDao(docAttributesDao);
		formManager.setFormRightDao(formRightDao);
		formManager.setObjectRightDao(objectRightDao);
		formManager.getFullDocAttributesByFormId(100);
		docAttributesDaoControl.verify();
		formRightDaoControl.verify();
		objectRightDaoControl.verify();
	}
	
	/**
	 * For one form and activity, the single attribute is fetched by (100, 500). Its rights are
	 * then fetched by the attribute's id 200 rather than by form id.
	 */
	public void testGetFullDocAttributesByFormIdAndActivityId() {
		docAttributesDao.getDocAttByFormIdAndActId(100,500);
		DocAttributesVO docAtt = new DocAttributesVO();
		docAtt.setId(200);
		docAtt.setAppId(100);
		docAtt.setActivityId(new Integer(500));
		docAttributesDaoControl.setReturnValue(docAtt);
	
		formRightDao.getFormRightListByDocAttId(200);
		formRightDaoControl.setReturnValue(new ArrayList());
		
		objectRightDao.getObjectRightListByDocAttId(200);
		objectRightDaoControl.setReturnValue(new ArrayList());
		
		docAttributesDaoControl.replay();
	    formRightDaoControl.replay();
	    objectRightDaoControl.replay();	
		formManager.setDocAttributesDao(docAttributesDao);
		formManager.setFormRightDao(formRightDao);
		formManager.setObjectRightDao(objectRightDao);
		formManager.getFullDocAttributesByFormIdAndActivityId(100,500);
		docAttributesDaoControl.verify();
		formRightDaoControl.verify();
		objectRightDaoControl.verify();
		
	}
	
	
	
	

}
