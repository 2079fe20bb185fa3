/*
 * Integration tests that run the form set DAO against a real database, with the form set, folder
 * and form DAOs injected by the Spring test base through the setters below. Each test creates its
 * own rows and relies on insert methods to write the generated id back into the passed object. It
 * then reads the row back through the DAO to check what was stored. Folders and forms are inserted
 * first wherever a form set must refer to them.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description:表单集数据访问的集成测试 </p>
 *
 *
 */
public class FormsetSqlMapDaoInteTest extends AbstractSpringDaoTest {
	
	private FormsetDao formsetDao;

	private AppFolderDao appFolderDao;

	private FormDao formDao;

	/**
	 * @param formDao
	 *            The formDao to set.
	 */
	public void setFormDao(FormDao formDao) {
		this.formDao = formDao;
	}

	/**
	 * @param appFolderDao
	 *            The appFolderDao to set.
	 */
	public void setAppFolderDao(AppFolderDao appFolderDao) {
		this.appFolderDao = appFolderDao;
	}

	
	/**
	 * set formsetDao
	 * 
	 * @param formsetDao
	 *            the formsetDao to set
	 */
	public void setFormsetDao(FormsetDao formsetDao) {
		this.formsetDao = formsetDao;
	}

	/**
	 * test insertFormset method
	 */
	public void testInsertFormset() {
		// Only the creation time is set, and a positive id shows the DAO filled in the generated
		// key.
		FormsetVO formset = new FormsetVO();
		formset.setCreateTime(new Date());
		formsetDao.insertFormset(formset);
		assertTrue("Correctly saved", formset.getId() > 0);
	}
	
	
	/**
	 * test getFormsetById method
	 */
	public void testGetFormsetById() {
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);
		assertNotNull("Correctly get formset", formsetDao.getFormsetById(formset.getId()));
	}

	/**
	 * test delFormsetById method
	 */
	public void testDelFormsetById() {
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);
		formsetDao.delFormsetById(formset.getId());
		// After deletion getFormsetById must return null for the removed id.
		assertNull("Correctly del formset", formsetDao.getFormsetById(formset.getId()));
	}

	/**
	 * Inserts from a map instead of a value object, and this method returns the new id rather than
	 * setting it on an object. The folder is created first so folderId names an existing row.
	 */
	public void testInsertFormsetByMap() {
		AppFolderVO folder = new AppFolderVO();
		appFolderDao.insertAppFolder(folder);
		Map map = new HashMap();
		map.put("creator", "管理员");
		map.put("creatorId", new Integer(1));
		map.put("createTime", new Date());
		map.put("folderId", new Integer(folder.getId()));

		int newId = formsetDao.insertFormsetByMap(map);
		assertTrue("Correctly saved", newId > 0);
	}

	public void testGetGUIDById() {
		FormsetVO formset = new FormsetVO();
		formset.setGuid("GUIDTEST");
		formsetDao.insertFormset(formset);

		assertEquals("Correctly get formset GUID", "GUIDTEST", formsetDao.getFormsetById(formset.getId()).getGuid());
	}

	public void testGetGUIDByIdWithoutGUID() {
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);

		// A form set inserted without a GUID must read back with an empty string, not null.
		assertEquals("Correctly get formset GUID", "", formsetDao.getFormsetById(formset.getId()).getGuid());
	}

	/**
	 * The map carries no guid key, so after the update the GUID must still read back as an empty
	 * string.
	 */
	public void testUpdateByMapWithoutGUID() {
		FormVO form = new FormVO();
		formDao.insertForm(form);
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);
		Map map = new HashMap();
		map.put("name", "名字");
		map.put("desc", "描述");
		// The published version id is 0, while the edit version points at a real form row.
		map.put("pubVersionId", new Integer(0));
		map.put("editVersionId", new Integer(form.getId()));
		map.put("id", new Integer(formset.getId()));
		formsetDao.updateByMap(map);
		assertEquals("Correct name", "名字", formsetDao.getFormsetById(formset.getId()).getName());
		assertEquals("Correct describ", "描述", formsetDao.getFormsetById(formset.getId()).getDesc());
		assertEquals("Correct GUID", "", formsetDao.getFormsetById(formset.getId()).getGuid());
	}

	/**
	 * Same update as the test above, but with a guid key whose value must be stored as given.
	 */
	public void testUpdateByMapWithGUID() {
		FormVO form = new FormVO();
		formDao.insertForm(form);
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);
		Map map = new HashMap();
		map.put("name", "名字");
		map.put("desc", "描述");
		map.put("pubVersionId", new Integer(0));
		map.put("editVersionId", new Integer(form.getId()));
		map.put("id", new Integer(formset.getId()));
		map.put("guid", "GUIDTEST");
		formsetDao.updateByMap(map);
		assertEquals("Correct name", "名字", formsetDao.getFormsetById(formset.getId()).getName());
		assertEquals("Correct describ", "描述", formsetDao.getFormsetById(formset.getId()).getDesc());
		assertEquals("Correct GUID", "GUIDTEST", formsetDao.getFormsetById(formset.getId()).getGuid());
	}

	/**
	 * The form is linked to the form set through formsetId, so updating by that form id with the
	 * edit flag must set the form set's edit version, here to the form's own id.
	 */
	public void testUpdateVerByFormIdAndFlag() {
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);
		FormVO form = new FormVO();
		form.setFormsetId(new Integer(formset.getId()));
		formDao.insertForm(form);
		formsetDao.updateVerByFormIdAndFlag(form.getId(), "edit", form.getId());
		assertEquals("Correct editversion id", form.getId(), formsetDao.getFormsetById(formset.getId()).getEditVersionId());
	}

	public void testIsHasFormset() {
		FormsetVO formset = new FormsetVO();
		formsetDao.insertFormset(formset);

		assertTrue("has formset", formsetDao.isHasFormset(formset.getId()));
		// The id just after the new one is assumed not to exist, so this check must be false.
		assertFalse("has formset", formsetDao.isHasFormset(formset.getId() + 1));
	}

	public void testUpdateFolder() {
		AppFolderVO folder = new AppFolderVO();
		AppFolderVO  folder1 = new AppFolderVO();
		appFolderDao.insertAppFolder(folder);
		appFolderDao.insertAppFolder(folder1);
		FormsetVO formset = new FormsetVO();
		formset.setFolderId(new Integer(folder.getId()));
		formsetDao.insertFormset(formset);
		// The form set moves from the first folder to the second, and the stored folder id must
		// match the second folder's id.
		formsetDao.updateFolder(formset.getId(), folder1.getId());
		assertEquals("Correct folder id", folder1.getId(), formsetDao.getFormsetById(formset.getId()).getFolderId().intValue());
	}
	
	/**
	 * Two distinct forms back the two versions, so a swapped edit or publish result would fail an
	 * assertion.
	 */
	public void testGetFormVerIdByIdAndFlag() {
		
		FormVO form1 = new FormVO();
		FormVO form2 = new FormVO();
		formDao.insertForm(form1);
		formDao.insertForm(form2);
		
		FormsetVO formset = new FormsetVO();
		formset.setEditVersionId(form1.getId());
		formset.setPubVersionId(form2.getId());
		formsetDao.insertFormset(formset);
		assertEquals("Correct edit ver id", form1.getId(), formsetDao.getFormVerIdByIdAndFlag(formset.getId(), "edit"));
		assertEquals("Correct publish ver id", form2.getId(), formsetDao.getFormVerIdByIdAndFlag(formset.getId(), "publish"));
	}
	
	public void testGetFormsetListByFolderId(){
		AppFolderVO folder = new AppFolderVO();
		appFolderDao.insertAppFolder(folder);
		// The count is taken before and after the inserts, so only a difference of exactly two is
		// checked.
		List list1 = formsetDao.getFormsetListByFolderId(folder.getId());
		FormsetVO formset1 = new FormsetVO();
		FormsetVO formset2 = new FormsetVO();
		formset1.setFolderId(new Integer(folder.getId()));
		formset2.setFolderId(new Integer(folder.getId()));
		formsetDao.insertFormset(formset1);
		formsetDao.insertFormset(formset2);
		List list2 = formsetDao.getFormsetListByFolderId(folder.getId());
		assertEquals("Corret formset num", 2, list2.size()-list1.size());
	}
}
