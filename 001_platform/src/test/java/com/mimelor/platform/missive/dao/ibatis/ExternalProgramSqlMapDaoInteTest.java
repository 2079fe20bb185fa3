/*
 * Integration tests for the external-program DAO against a real database. Almost every test first
 * inserts an app folder through AppFolderDao, then attaches one or two programs to that folder's
 * id. It then reads them back by folder, by type, by id or by name. Ids come from the DAO's
 * sequence during insertProgram, so later lookups use the id written back into the same object.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.ExternalProgramDao;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.ExternalProgramVO;

import java.util.ArrayList;
import java.util.List;

/**
 * ExternalProgramSqlMapDaoInteTest , 外部程序对象Dao接口集成测试类.
 */
public class ExternalProgramSqlMapDaoInteTest extends AbstractSpringDaoTest {

    /**
     * 外部程序 Dao 接口.
     */
    private ExternalProgramDao externalProgramDao;

    /**
     * 附件文件夹 Dao接口.
     */
    private AppFolderDao appFolderDao;

    /**
     * set属性 附件文件夹 Dao接口.
     * @param appFolderDao appFolderDao
     */
    public void setAppFolderDao(AppFolderDao appFolderDao) {
        this.appFolderDao = appFolderDao;
    }

    /**
     * set属性 外部程序 Dao 接口.
     * @param externalProgramDao externalProgramDao
     */
    public void setExternalProgramDao(ExternalProgramDao externalProgramDao) {
        this.externalProgramDao = externalProgramDao;
    }

    /**
     * Integration: same as unit test except uses an actual database.
     */
    public void testGetListByFolderId() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        // The folder row is created first so that folder.getId() holds a real id for the program's
        // folder reference and the lookup.
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgramDao.insertProgram(externalProgram);
        List list = externalProgramDao.getListByFolderId(folder.getId());
        // The folder is new and holds only this program, so the first element is the one just
        // inserted.
        assertEquals("Correct name", "外部程序", ((ExternalProgramVO) list.get(0)).getName());
    }

    /**
     * getListByFolderIdAndType with type 2 and a script plugin class.
     */
    public void testGetListByFolderIdAndType2() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        // With this plugin class, the test expects type 2 to return the program. The next test
        // expects a different class to come back for type 1. Together they pin how the type filter
        // treats plugin class names.
        externalProgram.setPluginClassName("com.mimelor.platform.missive.plugin.ScriptPlugin");
        externalProgramDao.insertProgram(externalProgram);
        List list = externalProgramDao.getListByFolderIdAndType(folder.getId(), 2);
        assertEquals("Correct name", "外部程序", ((ExternalProgramVO) list.get(0)).getName());
    }

    /**
     * getListByFolderIdAndType with type 1 and another plugin class.
     */
    public void testGetListByFolderIdAndType1() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgram.setPluginClassName("aaa");
        externalProgramDao.insertProgram(externalProgram);
        // The class name aaa is the only difference from the previous test, and the query asks for
        // type 1.
        List list = externalProgramDao.getListByFolderIdAndType(folder.getId(), 1);
        assertEquals("Correct name", "外部程序", ((ExternalProgramVO) list.get(0)).getName());
    }

    /**
     * Integration: same as unit test except uses an actual database.
     */
    public void testGetAllPrograms() {
        // The count before the inserts is a baseline, because the table may already hold programs.
        // Only the growth is asserted.
        List list1 = externalProgramDao.getAllPrograms();
        ExternalProgramVO externalProgram1 = new ExternalProgramVO();
        ExternalProgramVO externalProgram2 = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram1.setAppFolderId(folder.getId());
        externalProgram2.setAppFolderId(folder.getId());
        externalProgram1.setName("外部程序");
        externalProgram1.setPluginClassName("aaa");
        externalProgramDao.insertProgram(externalProgram1);
        // The second program has no name and no plugin class. The difference of 2 therefore shows
        // that getAllPrograms filters on neither.
        externalProgramDao.insertProgram(externalProgram2);
        List list2 = externalProgramDao.getAllPrograms();
        assertEquals("Correct num", 2, list2.size() - list1.size());
    }

    /**
     * 根据Id取得外部程序.
     */
    public void testGetProgramById() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgramDao.insertProgram(externalProgram);
        assertEquals("Correct name", "外部程序",
                externalProgramDao.getProgramById(externalProgram.getId()).getName());
    }

    /**
     * 是否有相同名字.
     */
    public void testIsHasName() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgramDao.insertProgram(externalProgram);
        // isHasName matches on the name alone, so any other row already using this name would also
        // make it true.
        assertTrue("has name", externalProgramDao.isHasName("外部程序"));
    }

    /**
     * 插入 ExternalProgram.
     */
    public void testInsertProgram() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgramDao.insertProgram(externalProgram);
        // A positive id shows that insertProgram wrote the sequence value back into the object it
        // was given.
        assertTrue("Correct id", externalProgram.getId() > 0);
    }

    /**
     * 修改  ExternalProgram.
     */
    public void testUpdateProgram() {
        ExternalProgramVO externalProgram = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram.setAppFolderId(folder.getId());
        externalProgram.setName("外部程序");
        externalProgramDao.insertProgram(externalProgram);
        // The name changes only in memory. The row stays as it was until updateProgram runs under
        // the same id.
        externalProgram.setName("外部程序1");
        externalProgramDao.updateProgram(externalProgram);
        // Reading back by id proves that the stored row changed, not just the object held in
        // memory.
        assertEquals("Correctly update", "外部程序1",
                externalProgramDao.getProgramById(externalProgram.getId()).getName());
    }

    /**
     * 删除  ExternalProgram.
     */
    public void testDelProgramByIds() {
        ExternalProgramVO externalProgram1 = new ExternalProgramVO();
        ExternalProgramVO externalProgram2 = new ExternalProgramVO();
        AppFolderVO folder = new AppFolderVO();
        appFolderDao.insertAppFolder(folder);
        externalProgram1.setAppFolderId(folder.getId());
        externalProgram2.setAppFolderId(folder.getId());
        externalProgram1.setName("外部程序");
        externalProgram1.setPluginClassName("aaa");
        externalProgramDao.insertProgram(externalProgram1);
        externalProgramDao.insertProgram(externalProgram2);
        // delProgramByIds expects a list of boxed Integer ids, which is why each int id is wrapped
        // here.
        List list = new ArrayList();
        list.add(new Integer(externalProgram1.getId()));
        list.add(new Integer(externalProgram2.getId()));
        externalProgramDao.delProgramByIds(list);
        // getProgramById returns null for a missing id, so both nulls prove the single call
        // deleted both rows.
        assertNull("Correctly del 1", externalProgramDao.getProgramById(externalProgram1.getId()));
        assertNull("Correctly del 2", externalProgramDao.getProgramById(externalProgram2.getId()));

    }
}
