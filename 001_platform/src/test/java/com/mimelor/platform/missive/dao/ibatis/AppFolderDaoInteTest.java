/*
 * Integration tests for AppFolderDao. One test walks a folder through insert, read, update and
 * delete; another checks that the listing grows by exactly the rows inserted. A third checks the
 * existence query for a stored id and an unused one.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.vo.AppFolderVO;

import java.util.List;

public class AppFolderDaoInteTest extends AbstractSpringDaoTest{

    private AppFolderDao appFolderDao;

    public void testAppFolderCRUD() {
        // insert
        AppFolderVO appFolder = new AppFolderVO();
        appFolder.setName("公文处理");
        appFolderDao.insertAppFolder(appFolder);
        // get
        AppFolderVO appFolder1 = appFolderDao.getAppFolder(appFolder.getId());
        assertEquals(appFolder1.getName(), "公文处理");
        // update
        appFolder1.setName("车辆申请");
        appFolderDao.updateAppFolder(appFolder1);
        // get
        assertEquals(appFolderDao.getAppFolder(appFolder.getId()).getName(), "车辆申请");
        // delete
        appFolderDao.delAppFolder(appFolder1.getId());
        // get
        assertNull(appFolderDao.getAppFolder(appFolder1.getId()));
    }

    public void setAppFolderDao(AppFolderDao appFolderDao) {
        this.appFolderDao = appFolderDao;
    }

    public void testGetAllAppFolders() {
        AppFolderVO appFolder1 = new AppFolderVO();
        AppFolderVO appFolder2 = new AppFolderVO();
        appFolder1.setName("公文处理");
        // Counts are taken before and after, so folders already in the table do not affect the
        // result; appFolder2 is inserted with no name.
        List list1 = appFolderDao.getAllAppFolders();
        appFolderDao.insertAppFolder(appFolder1);
        appFolderDao.insertAppFolder(appFolder2);
        List list2 = appFolderDao.getAllAppFolders();
        assertEquals("Correctly add two folder", 2, list2.size() - list1.size());
    }

    public void testIsHasFolder() {
        AppFolderVO appFolder = new AppFolderVO();
        appFolder.setName("公文处理");
        appFolderDao.insertAppFolder(appFolder);
        assertTrue("has folder", appFolderDao.isHasFolder(appFolder.getId()));
        // Passes only while the id just after the one drawn has not been used yet.
        assertFalse("has no folder", appFolderDao.isHasFolder(appFolder.getId() + 1));
    }


}
