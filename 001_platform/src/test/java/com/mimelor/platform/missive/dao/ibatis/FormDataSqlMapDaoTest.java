package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.util.SequenceFactory;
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
		formDataDao= new FormDataSqlMapDao();
		// The DAO talks only to the mock template, so each test checks which statement name and
		// call kind it issued, not database results.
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
		// The DAO takes its id from SequenceFactory, not from the sequenceDao mock, so nothing is recorded on the mock.
		SequenceFactory.getSequenceDao("FORM_DATA").getNextId();
		seqDaoControl.replay();
		
		FormDataVO formData=new FormDataVO();
		formDataDao.insertFormData(formData);
		
		assertTrue("insertFormData() method called", mockSqlMapClientTemplate.updateCalled);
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
		// The copy reads the old row first, so the template hands one back; the copy is stored with the plain insert.
		mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new FormDataVO(); } };
		formDataDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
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
