/*
 * Holds JUnit test methods for the file DAO operations on top of AbstractDaoSqlMapTest. setUp and
 * tearDown only delegate to the base class, and every test body is empty, so each test passes
 * whenever the inherited setup and teardown succeed.
 */
package com.mimelor.platform.missive.dao.ibatis;

public class FileDaoTest extends AbstractDaoSqlMapTest {

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testGetFileByObjectIdAndType() {

	}

	public void testGetFormDraftByObjectId() {

	}

	public void testGetFormPreviewByObjectId() {

	}

	public void testUpdateFile() {

	}

	public void testInsertFile() {

	}

	public void testGetAttachListByObjectId() {

	}

	public void testDelByObjectIdAndType() {

	}

	public void testDelFileById() {

	}

	public void testGetFileById() {

	}

	public void testUpdateTitleById() {


	}

	public void testDelFilesByInstId() {

	}

}
