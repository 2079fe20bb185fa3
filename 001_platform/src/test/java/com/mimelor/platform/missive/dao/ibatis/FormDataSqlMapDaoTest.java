/*
 * Unit-tests FormDataSqlMapDao against a mock template that records whether update, queryForObject
 * or queryForList ran and the name of the last statement, with a mocked sequence for inserts. Each
 * test calls one DAO method and then checks the recorded call kind and statement name.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FormDataVO;

/**
 * a test case for FormDataSqlMapDao
 * @see com.mimelor.platform.missive.dao.ibatis.FormDataSqlMapDao
 */
public class FormDataSqlMapDaoTest extends AbstractDaoSqlMapTest {
	private FormDataSqlMapDao formDataDao;
	@Override
	protected void setUp() throws Exception {
		super.setUp();		
		// The anonymous subclass returns the mock sequence only for the name FORM_DATA and null
		// for any other name, so an insert that used a different sequence name would fail.
		formDataDao= new FormDataSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FORM_DATA".equals(seqName) ? sequenceDao : null; } };
		formDataDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
	}
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		formDataDao=null;
	}
	
	/**
	 * Test method for 'FormDataSqlMapDao.insertFormData()'
	 */
	public void testInsertFormData(){	
		// Records the expected getNextId call and its return value of 1000, then replay switches
		// the mock to playback. verify at the end fails if the insert never asked the sequence for
		// an id.
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		
		FormDataVO formData=new FormDataVO();
		formDataDao.insertFormData(formData);
		
		assertTrue("insertFormData() method called", mockSqlMapClientTemplate.updateCalled);
		// statName holds the last statement run on the mock, so this checks the name the insert
		// used.
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertFormData");
		
		seqDaoControl.verify();
	}
	
	/**
	 * Test method for 'FormDataSqlMapDao.getFormDataById()'
	 */
	public void testGetFormDataById(){
		formDataDao.getFormDataById(1000);
		assertTrue("getFormDataById() method called", mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName,"getFormDataById");
	}
	

	/**
	 * Test method for 'FormDataSqlMapDao.delFormDataByFormId()'
	 */
	public void testDelFormDataByFormId(){
		formDataDao.delFormDataByFormId(100);
		assertTrue("delFormDataByFormId() method called", mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName,"delFormDataByFormId");
		
	}
	
	/**
	 * Test method for 'FormDataSqlMapDao.getFormDataIdListByFormId()'
	 */
	public void testGetFormDataIdListByFormId(){
		formDataDao.getFormDataIdListByFormId(1000);
		assertTrue("getFormDataIdListByFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName, "getFormDataIdListByFormId");
	}
	
	/**
	 * Test method for 'FormDataSqlMapDao.insertFormDataByoldIdAndFormId()'
	 */
	public void testInsertFormDataByoldIdAndFormId(){
		// The copy reads the old row first, so the mock answers that read with an empty FormDataVO.
		formDataDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new FormDataVO(); } });
		// The assignment inside the call also replaces the inherited field, so the asserts below
		// read this mock rather than the one from setUp. Because update is the last call made,
		// statName ends as insertFormData.
		formDataDao.insertFormDataByoldIdAndFormId(100,200);
		assertTrue("insertFormDataByoldIdAndFormId() method called", mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName,"insertFormData");
	}
	
	/**
	 * Test method for 'FormDataSqlMapDao.getFormDataListByFormId()'
	 */
	public void testGetFormDataListByFormId(){
		formDataDao.getFormDataListByFormId(100);
		assertTrue("getFormDataListByFormId() method called", mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", mockSqlMapClientTemplate.statName,"getFormDataListByFormId");
	}
	

}
