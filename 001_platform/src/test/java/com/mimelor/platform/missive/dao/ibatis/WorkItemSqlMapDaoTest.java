/*
 * Unit-tests WorkItemSqlMapDao against a mock SQL map template, with no database involved. Each
 * test calls one DAO method, then checks which template operation was flagged (queryForObject,
 * queryForList or update) and which statement name was recorded last. Many differently named
 * update methods are expected to share the single updateWorkItemByMap statement. setUp builds a
 * fresh DAO for each test, wired to the shared mock template and to the sequence mock.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WorkItemSqlMapDaoTest extends AbstractDaoSqlMapTest {
	/**
	 * The DAO under test, rebuilt in every setUp so flags and sequence answers are not shared
	 * between tests.
	 */
	private WorkItemSqlMapDao workItemDao;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The anonymous subclass hands back the sequence mock only for the WORK_ITEM name; any
		// other sequence name gets null.
		this.workItemDao = new WorkItemSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "WORK_ITEM".equals(seqName) ? sequenceDao : null; } };
		// Every statement the DAO runs goes to this mock, whose flags and statName the assertions
		// then read.
		workItemDao.setSqlMapClientTemplate(this.mockSqlMapClientTemplate);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		workItemDao = null;
	}

	/**
	 * A lookup by id must go through queryForObject under the statement of the same name.
	 */
	public void testGetWorkItemById() {
		this.workItemDao.getWorkItemById(100);
		assertTrue("workItemDao() method called",
				this.mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals",
				this.mockSqlMapClientTemplate.statName, "getWorkItemById");
	}

	/**
	 * The existence check reads a single value, so queryForObject is expected rather than
	 * queryForList.
	 */
	public void testIsHasWorkItemById() {
		this.workItemDao.isWorkItemExists(100);
		assertTrue("isHasWorkItemById() method called",
				this.mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"isWorkItemExists");
	}

	/**
	 * Fetching sent items by source id returns several rows, hence queryForList.
	 */
	public void testGetSentWorkItemsBySrcWorkItemId() {
		this.workItemDao.getSentWorkItemsBySrcWorkItemId(100);
		assertTrue("getSentWorkItems() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals",
				this.mockSqlMapClientTemplate.statName, "getSentWorkItemsBySrcWorkItemId");
	}
	
	/**
	 * The date argument is created fresh here; only the statement and operation are checked, not
	 * the parameter values.
	 */
	public void testGetSentWorkItemsByActAndRecAndInstId() {
		this.workItemDao.getSentWorkItemsByActAndRecAndInstId(100, 200, new Date(), 300, -1);
		assertTrue("getSentWorkItemsByActAndRecAndInstId() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals",
				this.mockSqlMapClientTemplate.statName, "getSentWorkItemsByActAndRecAndInstId");
	}

	/**
	 * No assertion follows, so this only checks that an empty id list passes through without an
	 * exception.
	 */
	public void testUpdateForReclaimWorkItems() {
		this.workItemDao.updateForReclaimWorkItems(new ArrayList<Integer>());
	}

	/**
	 * Like the reclaim update above, this only checks that an empty list does not throw.
	 */
	public void testRemoveReclaimWorkItems() {
		this.workItemDao.removeReclaimWorkItems(new ArrayList<Integer>());
	}

	/**
	 * The six arguments are expected to reach the shared updateWorkItemByMap statement, not a
	 * statement of their own.
	 */
	public void testUpdateWorkItemStatusAndDest() {
		this.workItemDao.updateWorkItemStatusAndDest((short) 5, 100, 1,
				"admin", 10, "test");
		assertTrue("updateWorkItemStatusAndDest() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"updateWorkItemByMap");
	}

	/**
	 * An empty map is enough here, since the test checks only the operation and the statement
	 * name.
	 */
	public void testUpdateWorkItemWhenReturnAndDelegant() {
		this.workItemDao.updateWorkItemWhenReturnAndDelegant(new HashMap());
		assertTrue("updateWorkItemWhenReturnAndDelegant() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"updateWorkItemByMap");
	}

	/**
	 * This also routes to updateWorkItemByMap, so a change to that statement affects every test
	 * that expects it.
	 */
	public void testUpdateForDelegantOpinionByMap() {
		this.workItemDao.updateForDelegantOpinionByMap(new HashMap());
		assertTrue("updateForDelegantOpinionByMap() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"updateWorkItemByMap");
	}

	public void testUpdateFormCompleteByMap() {
		this.workItemDao.updateForCompleteByMap(new HashMap<String, Object>());
		assertTrue("updateFormCompleteByMap() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "updateWorkItemByMap",
				this.mockSqlMapClientTemplate.statName);
	}

	/**
	 * The five numeric arguments are only forwarded; a list query under the matching statement
	 * name is all that is checked.
	 */
	public void testGetCompletedMapListByScrAcAndInstAndActId() {
		this.workItemDao.getCompletedMapListByScrAcAndInstAndActId(100, -1,
				160, 180, 200);
		assertTrue("getCompletedMapListByScrAcAndInstAndActId() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"getCompletedMapListByScrAcAndInstAndActId");
	}

	/**
	 * An empty job name list must still issue the query rather than return early, or
	 * queryForListCalled stays false.
	 */
	public void testGetMapListByJobNameList() {
		List<String> jobNameList = new ArrayList<String>();
		this.workItemDao.getMapListByJobNameList(jobNameList);
		assertTrue("getMapListByJobNameList() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"getMapListByJobNameList");
	}

	/**
	 * These map-based calls have no assertions and only check that an empty map does not cause an
	 * exception.
	 */
	public void testGetDeleIdAndReceiIDByMap() {
		this.workItemDao.getDeleIdAndReceiIDByMap(new HashMap<String, Object>());
	}

	public void testUpdateEncyclicWorkItemsByInstIdAndReceivId() {
		this.workItemDao.updateEncyclicWorkItemsByInstIdAndReceivId(new HashMap<String, Object>());
	}

	public void testGetWorkItemListByIdMap() {
		this.workItemDao .getWorkItemListByIdMap(new HashMap<String, Object>());
	}

	/**
	 * Changing status and received time is another use of the shared map update.
	 */
	public void testUpdateStatusAndReceivedTimeById() {
		this.workItemDao.updateStatusAndReceivedTimeById(100, 200);
		assertTrue("updateStatusAndReceivedTimeById() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "updateWorkItemByMap",
				this.mockSqlMapClientTemplate.statName);
	}

	/**
	 * Records one expected getNextId call that answers 1000, then replay arms the mock before the
	 * DAO runs.
	 */
	public void testInsertWorkItem() {
		sequenceDao.getNextId();
		seqDaoControl.setReturnValue(1000);
		seqDaoControl.replay();
		WorkItemVO workItem = new WorkItemVO();
		// The insert must ask for the WORK_ITEM sequence; another name would get null from the
		// subclass in setUp.
		this.workItemDao.insertWorkItem(workItem);
		assertTrue("insertWorkItem() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"insertWorkItem");
		// verify fails if insertWorkItem never called getNextId as recorded.
		seqDaoControl.verify();
	}

	/**
	 * Although the name reads as a single item, a list query is expected.
	 */
	public void testGetWorkItemByActIdAndInstId() {
		this.workItemDao.getWorkItemByActIdAndInstId(100, -1, 200);
		assertTrue("getWorkItemByActIdAndInstId() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"getWorkItemByActIdAndInstId");
	}

	/**
	 * Resetting an item's status by id goes through updateWorkItemByMap as well.
	 */
	public void testUpdateWorkItemStatusNewById() {
		this.workItemDao.updateWorkItemStatusNewById(100);
		assertTrue("updateWorkItemStatusNewById() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "updateWorkItemByMap",
				this.mockSqlMapClientTemplate.statName);
	}

	/**
	 * With no assertions, this only checks that the call completes for an empty receiver list.
	 */
	public void testUpdateJobNameByActIdAndReceivedIdList() {
		this.workItemDao.updateJobNameByActIdAndReceivedIdList(100, -1, 100,
				200, new ArrayList<Integer>(), (short) 1);
	}

	/**
	 * A count comes back as one value, hence queryForObject.
	 */
	public void testGetCompleteCountByInstId() {
		this.workItemDao.getCompleteCountByInstId(100, -1);
		assertTrue("getCompleteCountByInstId() method called",
				this.mockSqlMapClientTemplate.queryForObjectCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"getCompleteCountByInstId");
	}

	/**
	 * Unlike most updates here, this one uses its own named statement instead of the shared map
	 * update.
	 */
	public void testUpdateForCompleteCountByInstId() {
		this.workItemDao.updateForCompleteCountByInstId(100, -1);
		assertTrue("updateForCompleteCountByInstId() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals",
				this.mockSqlMapClientTemplate.statName,
				"updateForCompleteCountByInstId");
	}

	/**
	 * Only the operation and the statement name are checked, not the "dest" value.
	 */
	public void testUpdateDestById() {
		this.workItemDao.updateDestById(100, "dest");
		assertTrue("updateDestById() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "updateWorkItemByMap",
				this.mockSqlMapClientTemplate.statName);
	}

	/**
	 * Job names come back as a list under the matching statement name.
	 */
	public void testGetJobNameListByActIdAndRecIdAndInstId() {
		this.workItemDao.getJobNameListByActIdAndRecIdAndInstId(100, -1, 200, 300);
		assertTrue("getJobNameListByActIdAndRecIdAndInstId() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals",
				this.mockSqlMapClientTemplate.statName,
				"getJobNameListByActIdAndRecIdAndInstId");
	}

	/**
	 * An empty id list must still reach the list query.
	 */
	public void testGetWorkItemByIdList() {
		List<Integer> workItemIds = new ArrayList<Integer>();
		this.workItemDao.getWorkItemByIdList(workItemIds, 100, -1, new Date(),
				(short) 20);
		assertTrue("getWorkItemByIdList() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"getWorkItemByIdList");
	}

	/**
	 * Delegate id and name updates also share updateWorkItemByMap.
	 */
	public void testUpdateDeleIdAndNameById() {
		this.workItemDao.updateDeleIdAndNameById(100, 200, "dest");
		assertTrue("updateDeleIdAndNameById() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", "updateWorkItemByMap",
				this.mockSqlMapClientTemplate.statName);
	}
	
	/**
	 * This update has a dedicated statement, so statName must match the method's own name.
	 */
	public void testUpdateForUnDelgant() {
		this.workItemDao.updateForUnDelgant(100);
		assertTrue("updateForUnDelgant() method called",
				this.mockSqlMapClientTemplate.updateCalled);
		assertEquals("id equals", this.mockSqlMapClientTemplate.statName,
				"updateForUnDelgant");
	}
	
	/**
	 * The method name differs from the test name; the statement name checked is the method's own.
	 */
	public void testGetActStatusNumListByIdListAndFrmsetInstId(){
		this.workItemDao.getStatusNumListByActIdListAndFrmsetInstId(new ArrayList<Integer>(), 200, -1);
		assertTrue("getStatusNumListByActIdListAndFrmsetInstId() method called",
				this.mockSqlMapClientTemplate.queryForListCalled);
		assertEquals("sql id equals", this.mockSqlMapClientTemplate.statName,
				"getStatusNumListByActIdListAndFrmsetInstId");
	}
}
