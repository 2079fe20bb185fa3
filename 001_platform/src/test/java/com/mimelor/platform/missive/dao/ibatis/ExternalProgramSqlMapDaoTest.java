/*
 * Unit-tests ExternalProgramSqlMapDao against the mock template supplied by AbstractDaoSqlMapTest.
 * Each test calls one DAO method and then checks two things the mock records: which template
 * method ran (queryForList, queryForObject or update) and the statement name it received. The
 * expected names pin the mapping between DAO methods and statements, and that mapping does not
 * always follow the method name.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.vo.ExternalProgramVO;

import java.util.ArrayList;

public class ExternalProgramSqlMapDaoTest extends AbstractDaoSqlMapTest {
    private ExternalProgramSqlMapDao externalProgramDao;

    /**
     * Each test gets a new DAO bound to the inherited mockSqlMapClientTemplate, which is how its
     * calls become visible to the assertions.
     */
    protected void setUp() throws Exception {
        super.setUp();
        externalProgramDao = new ExternalProgramSqlMapDao();
        externalProgramDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        externalProgramDao = null;
    }

    public void testGetListByFolderId() {
        externalProgramDao.getListByFolderId(100);
        assertTrue("getListByFolderId() method called", mockSqlMapClientTemplate
                .queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getListByFolderId");
    }

    public void testGetListByFolderIdAndType() {
        externalProgramDao.getListByFolderIdAndType(100, 2);
        assertTrue("getListByFolderIdAndType() method called",
                mockSqlMapClientTemplate.queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getListByFolderIdAndType");
    }

    public void testGetAllPrograms() {
        externalProgramDao.getAllPrograms();
        assertTrue("getAllPrograms() method called", mockSqlMapClientTemplate
                .queryForListCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getAllPrograms");
    }

    /**
     * The expected statement is "getExternalProgramById", not the method name, so renaming either
     * side makes this test fail.
     */
    public void testGetProgramById() {
        externalProgramDao.getProgramById(3);
        assertTrue("getProgramById() method called", mockSqlMapClientTemplate
                .queryForObjectCalled);
        assertEquals("id equals", "getExternalProgramById", mockSqlMapClientTemplate.statName);
    }

    /**
     * isHasName is expected to run a single-object query, not a list query.
     */
    public void testIsHasName() {
        externalProgramDao.isHasName("name");
        assertTrue("isHasName() method called", mockSqlMapClientTemplate
                .queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "isHasName");
    }

    /**
     * Like getProgramById, the insert maps to a prefixed statement name, "insertExternalProgram",
     * and is expected to go through update.
     */
    public void testInsertProgram() {
        externalProgramDao.insertProgram(new ExternalProgramVO());
        assertTrue("insertProgram() method called", mockSqlMapClientTemplate
                .updateCalled);
        assertEquals("id equals", "insertExternalProgram", mockSqlMapClientTemplate.statName);
    }

    public void testUpdateProgram() {
        externalProgramDao.updateProgram(new ExternalProgramVO());
        assertTrue("updateProgram() method called", mockSqlMapClientTemplate
                .updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "updateProgram");
    }

    public void testDelProgramByIds() {
        // An empty id list is enough here, because the test checks only the call and the statement
        // name, not the ids passed.
        externalProgramDao.delProgramByIds(new ArrayList<Integer>());
        assertTrue("delProgramByIds() method called", mockSqlMapClientTemplate
                .updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "delProgramByIds");
    }
}
