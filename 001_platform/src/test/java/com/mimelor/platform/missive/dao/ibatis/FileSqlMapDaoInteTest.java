/*
 * Exercises the FileDao handed in through setFileDao, with no mock, reading back what it writes.
 * Each test inserts one or more FileVO records and relies on insertFile filling in the id. It then
 * reads, updates or deletes by id, object id or object type and checks the result. Deletions are
 * checked by getFileById returning null, and lookups for absent rows are also expected to return
 * null.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;

public class FileSqlMapDaoInteTest extends AbstractSpringDaoTest {

	private FileDao fileDao;

	public void setFileDao(FileDao fileDao) {
		this.fileDao = fileDao;
	}

	public void testGetFileByObjectIdAndType() {

		FileVO file = new FileVO();
		file.setTitle("title");
		file.setObjectId(100);
		file.setObjectType((short)8);

		fileDao.insertFile(file);
		// The lookup passes the same object id and type, 100 and 8, that the record was inserted
		// with, so the stored title is expected back.
		assertEquals("Correct tilte", "title",fileDao.getFileByObjectIdAndType(100, 8).getTitle());
	}

	public void testGetFormDraftByObjectId() {
		FileVO file = new FileVO();
		file.setTitle("title");
		file.setObjectId(100);
		file.setObjectType((short)3);

		fileDao.insertFile(file);
		// The draft lookup takes only the object id; the test expects it to return the record
		// inserted with object type 3.
		assertEquals("Correct tilte", "title",fileDao.getFormDraftByObjectId(100).getTitle());
	}

	public void testUpdateFile() {
		FileVO file = new FileVO();
		file.setTitle("title");
		file.setObjectId(100);
		file.setObjectType((short)8);

		fileDao.insertFile(file);
		file.setTitle("title1");
		fileDao.updateFile(file);
		assertEquals("Correct tilte", "title1",fileDao.getFileById(file.getId()).getTitle());
	}

	public void testInsertFile() {
		FileVO file = new FileVO();
		fileDao.insertFile(file);
		assertTrue("Correct id", file.getId()>0);
	}

	public void testGetAttachListByObjectId() {
		// Counting first means the test measures only the two added rows, so records already
		// stored with object id 100 do not affect the result; for example, 5 before and 7 after
		// gives 2.
		int size1=fileDao.getAttachListByObjectId(100).size();

		FileVO file1 = new FileVO();
		FileVO file2 = new FileVO();
		file1.setTitle("title");
		file1.setObjectId(100);
		file2.setObjectId(100);

		file1.setObjectType((short)4);
		file2.setObjectType((short)4);

		fileDao.insertFile(file1);
		fileDao.insertFile(file2);
		assertEquals("Correct num", 2, (fileDao.getAttachListByObjectId(100)).size()-size1);
	}

	public void testDelByObjectIdAndType() {
		FileVO file1 = new FileVO();
		FileVO file2 = new FileVO();
		file1.setTitle("title");
		file1.setObjectId(100);
		file2.setObjectId(100);

		file1.setObjectType((short)8);
		file2.setObjectType((short)8);

		fileDao.insertFile(file1);
		fileDao.insertFile(file2);
		fileDao.delByObjectIdAndType(100,8);
		assertNull("Correctly del", fileDao.getFileById(file1.getId()));
		assertNull("Correctly del", fileDao.getFileById(file2.getId()));
}

	public void testDelFileById() {
		FileVO file = new FileVO();
		fileDao.insertFile(file);
		fileDao.delFileById(file.getId());
		assertNull("Correctly del", fileDao.getFileById(file.getId()));
}

	public void testGetFileById() {

		FileVO file = new FileVO();
		file.setTitle("title");
		fileDao.insertFile(file);

		assertEquals("Correct tilte", "title",fileDao.getFileById(file.getId()).getTitle());
	}


	public void testUpdateTitleById() {
		FileVO file = new FileVO();
		file.setTitle("title");
		fileDao.insertFile(file);
		fileDao.updateTitleById("title1", file.getId());
		assertEquals("Correct tilte","title1",fileDao.getFileById(file.getId()).getTitle());
	}

	public void testDelFileByInstId(){
		FileVO file1=new FileVO();
		FileVO file2=new FileVO();
		file1.setObjectId(100);
		file2.setObjectId(100);
		fileDao.insertFile(file1);
		fileDao.insertFile(file2);
		// Files are deleted by instance id here, and the test expects that to match the object id
		// 100 that both records were stored under.
		fileDao.delFilesByInstId(100);
		assertNull("Correctly del", fileDao.getFileById(file1.getId()));
		assertNull("Correctly del", fileDao.getFileById(file2.getId()));
	}

	public void testGetFormPreviewByObjectId1(){
		FileVO file = new FileVO();
		file.setTitle("title");
		file.setObjectId(99999);
		file.setObjectType((short)6);
		fileDao.insertFile(file);
		// No record was inserted with object id 100000, so the preview lookup is expected to
		// return null rather than throw.
		assertNull("Correct return value", fileDao.getFormPreviewByObjectId(100000));
	}

	public void testGetFormPreviewByObjectId2(){
		FileVO file = new FileVO();
		file.setTitle("title");
		file.setObjectId(99999);
		file.setObjectType((short)6);
		fileDao.insertFile(file);
		FormPreviewOfFormInstVO file1=fileDao.getFormPreviewByObjectId(99999);
		// The preview's formSetInstId is expected to equal the object id 99999 given to the file
		// record.
		assertEquals("Correct return value", 99999,file1.getFormSetInstId());
	}
}
