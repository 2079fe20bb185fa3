/*
 * Unit tests for FlowSqlMapDao that use a mock SqlMapClientTemplate and a mock SequenceDao, both
 * supplied by AbstractDaoSqlMapTest. Each test calls one DAO method and checks which kind of
 * template call the mock recorded (update, queryForObject or queryForList) and the statement name
 * it was given. Tests that take a sequence id first record a getNextId call returning 1000 on the
 * mock control, replay it, and verify at the end that the call happened.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.FlowVO;

import java.util.HashMap;

public class FlowSqlMapDaoTest extends AbstractDaoSqlMapTest {

    private FlowSqlMapDao flowSqlMapDao;

    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // The anonymous subclass returns the mock sequence only for the name "FLOW". Any other
        // name gets null, so a method asking for a different sequence would throw a
        // NullPointerException here.
        flowSqlMapDao = new FlowSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "FLOW".equals(seqName) ? sequenceDao : null; } };
        // Sends every statement to the mock, which records the call kind and statement name for
        // the asserts.
        flowSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // Drops the instance so each test gets a fresh DAO from setUp.
        flowSqlMapDao = null;
    }

    public void testGetFlow() {
        flowSqlMapDao.getFlow(1000);

        assertTrue("getFlow() method called", mockSqlMapClientTemplate
            .queryForObjectCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
            "getFlowById");
    }

    public void testInsertFlow() {
        // While recording, calling getNextId on the mock only declares that the call is expected.
        // setReturnValue makes it answer 1000, and replay switches the mock to answering calls.
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();

        FlowVO flow = new FlowVO();
        flowSqlMapDao.insertFlow(flow);

        assertTrue("insertFlow() method called",
            mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
            "insertFlow");

        // Fails if insertFlow never asked the sequence for an id.
        seqDaoControl.verify();
    }

    public void testInsertFlowByMap() {
        sequenceDao.getNextId();
        seqDaoControl.setReturnValue(1000);
        seqDaoControl.replay();

        int id = flowSqlMapDao.insertFlowByMap(new HashMap());

        // The id returned is the 1000 supplied by the mock sequence, which shows insertFlowByMap
        // returns the sequence value.
        assertEquals("Correct return id", id, 1000);
        assertTrue("insertFlow() method called",
            mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
            "insertFlowByMap");

        seqDaoControl.verify();
    }

    public void testUpdateFlow() {
        FlowVO flow = new FlowVO();
        flowSqlMapDao.updateFlow(flow);

        assertTrue("updateFlow() method called",
            mockSqlMapClientTemplate.updateCalled);
        assertEquals("id equals", mockSqlMapClientTemplate.statName,
            "updateFlow");
    }

    /**
     * Only the call kind and statement name are checked; the map contents are not inspected.
     */
    public void testUpdateFlowNameAndDescById() {
    	flowSqlMapDao.updateFlowNameAndDescById(new HashMap());

    	assertTrue("updateFlowNameAndDescById() method called",
                mockSqlMapClientTemplate.updateCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "updateFlowNameAndDescById");
    }

    /**
     * The ids 100 and 200 are not checked; only the update call and its statement name are.
     */
    public void testUpdateFlowWhenPublish() {
    	flowSqlMapDao.updateFlowWhenPublish(100, 200);

    	assertTrue("updateFlowWhenPublish() method called",
                mockSqlMapClientTemplate.updateCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "updateFlowWhenPublish");
    }

    public void testUpdateFlowEditVersion() {
    	flowSqlMapDao.updateFlowEditVersion(200);

    	assertTrue("updateFlowEditVersion() method called",
                mockSqlMapClientTemplate.updateCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "updateFlowEditVersion");
    }

    public void testDelFlow() {
    	flowSqlMapDao.delFlow(100);

    	assertTrue("delFlow() method called",
                mockSqlMapClientTemplate.updateCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "delFlow");
    }

    public void testGetFlowList() {
    	flowSqlMapDao.getFlowList();

    	assertTrue("getFlowList() method called",
                mockSqlMapClientTemplate.queryForListCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getFlowList");
    }

    /**
     * As with the other tests, only the recorded call kind and statement name are checked; the
     * flow and folder ids are not.
     */
    public void testUpdateFlowFolder() {
    	flowSqlMapDao.updateFlowFolder(100, 5);

    	assertTrue("updateFlowFolder() method called",
                mockSqlMapClientTemplate.updateCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "updateFlowFolder");
    }

    /**
     * Lookups by id go through queryForObject, so this test checks that flag rather than
     * updateCalled.
     */
    public void testGetEditProcIdByFlowId() {
    	flowSqlMapDao.getEditProcIdByFlowId(100);

    	assertTrue("getEditProcIdByFlowId() method called",
                mockSqlMapClientTemplate.queryForObjectCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getEditProcIdByFlowId");
    }

    public void testGetpublishProcIdByFlowId() {
    	flowSqlMapDao.getPublishProcIdByFlowId(100);

    	assertTrue("getPublishProcIdByFlowId() method called",
                mockSqlMapClientTemplate.queryForObjectCalled);
            assertEquals("id equals", mockSqlMapClientTemplate.statName,
                "getPublishProcIdByFlowId");
    }

}
