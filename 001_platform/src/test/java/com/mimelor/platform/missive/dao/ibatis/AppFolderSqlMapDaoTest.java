/*
 * Unit tests for AppFolderSqlMapDao that swap in the mock SqlMapClientTemplate and mock sequence
 * DAO from the base test. Each test checks that a DAO method calls the expected template method
 * with the expected statement name. No SQL runs; the mock only sets a flag for the call made and
 * keeps the statement name.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.AppFolderVO;

/**
 * <title>应用文件夹DAO测试类</title>
 *
 */
public class AppFolderSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private AppFolderSqlMapDao appFolderSqlMapDao;

    protected void setUp() throws Exception
    {
        super.setUp();
        // The anonymous subclass returns the mock only for APP_FOLDER and null for any other name,
        // so a wrong sequence name makes insertAppFolder throw a NullPointerException.
        appFolderSqlMapDao = new AppFolderSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "APP_FOLDER".equals(seqName) ? sequenceDao : null; } };
        appFolderSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();
        appFolderSqlMapDao = null;
    }

    public void testGetAppFolder() {
        // No sequence expectations are set, because reads do not touch the sequence.
        appFolderSqlMapDao.getAppFolder(100);
        assertTrue("getAppFolder() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getAppFolderById");
    }

    public void testInsertAppFolder() {
        // Records one expected getNextId call returning 1000, and replay switches the mock to
        // playback; verify at the end fails if the insert did not draw an id.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();

        AppFolderVO appFolder = new AppFolderVO();
        appFolderSqlMapDao.insertAppFolder(appFolder);
        assertTrue("insertAppFolder() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertAppFolder");
        seqDaoControl.verify();
    }

    public void testUpdateAppFolder() {
        AppFolderVO appFolder = new AppFolderVO();
        appFolderSqlMapDao.updateAppFolder(appFolder);
        assertTrue("updateAppFolder() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateAppFolder");
    }

    public void testDelAppFolder() {
        appFolderSqlMapDao.delAppFolder(100);
        assertTrue("delAppFolder() method called", mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "delAppFolder");
    }

    public void testGetAllAppFolders() {
        appFolderSqlMapDao.getAllAppFolders();
        assertTrue("getAllAppFolders() method called", mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "getAllAppFolders");
    }

    public void testIsHasFolder() {
        appFolderSqlMapDao.isHasFolder(100);
        assertTrue("isHasFolder() method called", mockSqlMapClientTemplate.queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName, "isHasFolder");
    }

}
