/*
 * Maps file-record operations onto named iBATIS statements, run through the inherited Spring
 * SqlMapClientTemplate. Reads go through queryForObject or queryForList, and inserts, updates and
 * deletes all go through update. Lookups with two values pack them into a HashMap whose key names
 * must match the statement's parameter names, while single ids are boxed into an Integer. New
 * records get their id from the "FILE" sequence before the insert runs.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSqlMapDao extends BaseSqlMapDao implements FileDao {

	public FileVO getFileByObjectIdAndType(int objId, int objectType) {

		Map map = new HashMap();
		// The keys "objId" and "objectType" are the names the statement reads, and
		// delByObjectIdAndType builds the same pair for its delete.
		map.put("objId", new Integer(objId));
		map.put("objectType", new Integer(objectType));
		return (FileVO) getSqlMapClientTemplate().queryForObject(
				"getFileByObjectIdAndType", map);
	}

	public FormDraftOfFormInstVO getFormDraftByObjectId(int objId) {
		return (FormDraftOfFormInstVO) getSqlMapClientTemplate().queryForObject(
				"getFormDraftByObjectId", new Integer(objId));
	}

	public void updateFile(FileVO file) {
		getSqlMapClientTemplate().update("updateFile", file);
	}

	public void insertFile(FileVO file) {
		// The id is written into the caller's FileVO before the insert runs, so after return the
		// caller can use file.getId(), as the integration test does.
		file.setId(getSequenceDao("FILE").getNextId());
		getSqlMapClientTemplate().update("insertFile", file);
	}

	public List getAttachListByObjectId(int objId) {

		return getSqlMapClientTemplate().queryForList(
				"getAttachListByObjectId", new Integer(objId));
	}

	public void delByObjectIdAndType(int objId, int objectType) {
		Map map = new HashMap();
		map.put("objId", new Integer(objId));
		map.put("objectType", new Integer(objectType));
		getSqlMapClientTemplate().update("delByObjectIdAndType", map);
	}

	public void delFileById(int fileId) {
		getSqlMapClientTemplate().update("delFileById", new Integer(fileId));
	}

	public FileVO getFileById(int fileId) {
		return (FileVO) getSqlMapClientTemplate().queryForObject("getFileById",
				new Integer(fileId));
	}

	public void updateTitleById(String title, int id) {

		Map map = new HashMap();
		map.put("title", title);
		map.put("id", new Integer(id));
		getSqlMapClientTemplate().update("updateTitleById", map);
	}

	public void delFilesByInstId(int instId) {
		getSqlMapClientTemplate().update("delFilesByInstId",
				new Integer(instId));
	}


	public FormPreviewOfFormInstVO getFormPreviewByObjectId(int objId) {
		return (FormPreviewOfFormInstVO) getSqlMapClientTemplate()
				.queryForObject("getFormPreviewByObjectId", new Integer(objId));
	}

	public void delReferencesWhenInstDeleted(int instId) {
		// Unlike the other statements, this one receives the id as decimal text, so 42 is passed
		// as "42".
		getSqlMapClientTemplate().update(
				"delReferencesWhenInstDeleted", Integer.toString(instId));
	}
}
