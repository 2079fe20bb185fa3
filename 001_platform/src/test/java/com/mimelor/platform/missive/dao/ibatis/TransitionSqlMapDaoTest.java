/*
 * Unit tests that run TransitionSqlMapDao against the mock template and mock sequence DAO from
 * AbstractDaoSqlMapTest. They check only which template method was called and which statement name
 * was recorded, never the results. setUp subclasses the DAO so getSequenceDao returns the mock
 * only for "TRANSITION" and null for any other name. A wrong sequence name would therefore fail
 * with NullPointerException. Tests that insert record one expected getNextId call before running,
 * and verify it afterwards.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SequenceDao;
import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.ArrayList;

public class TransitionSqlMapDaoTest extends AbstractDaoSqlMapTest {

  private TransitionSqlMapDao transitionSqlMapDao;

  @Override
  protected void setUp() throws Exception {
    super.setUp();
    transitionSqlMapDao = new TransitionSqlMapDao() { public SequenceDao getSequenceDao(String seqName) { return "TRANSITION".equals(seqName) ? sequenceDao : null; } };
    // Every test starts with this shared mock; testInsertTransitionByProcId swaps in its own.
    transitionSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate);
  }

  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
    transitionSqlMapDao = null;
  }

  public void testGetTransition() {
    transitionSqlMapDao.getTransition(100);
    assertTrue("getTransition() method called", mockSqlMapClientTemplate.queryForObjectCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "getTransitionById");
  }

  public void testInsertTransition() {
    // While recording, this call together with setReturnValue sets up one expected getNextId that
    // returns 1000. replay switches the mock to answering calls, and verify at the end fails if
    // the DAO never called it.
    sequenceDao.getNextId();
    seqDaoControl.setReturnValue(1000);
    seqDaoControl.replay();
    TransitionVO transition = new TransitionVO();
    transitionSqlMapDao.insertTransition(transition);
    assertTrue("insertTransition() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertTransition");
    seqDaoControl.verify();
  }

  public void testUpdateTransition() {
    TransitionVO transition = new TransitionVO();
    transitionSqlMapDao.updateTransition(transition);
    assertTrue("updateTransition() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "updateTransition");
  }

  public void testDelTransition() {
    transitionSqlMapDao.delTransition(100);
    assertTrue("delTransition() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "delTransition");
  }

  public void testDelTransitionByProcId() {
    transitionSqlMapDao.delTransitionByProcId(100);
    assertTrue("delTransitionByProcId() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "delTransitionByProcId");
  }

  public void testGetTransitionsByProcId() {
    transitionSqlMapDao.getTransitionIdListByProcId(100);
    assertTrue("getTransitionsByProcId() method called",
        mockSqlMapClientTemplate.queryForListCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "getTransitionsByProcId");
    // A second call checks that the mock's list is an ArrayList.
    assertEquals("return class", transitionSqlMapDao.getTransitionIdListByProcId(100).getClass(),
        ArrayList.class);
  }

  public void testInsertTransitionByProcId() {
    sequenceDao.getNextId();
    seqDaoControl.setReturnValue(1000);
    seqDaoControl.replay();
    // The source transition is loaded through the mock's queryForObject before the insert.
    // The copy reads the old row first, so the mock answers that read with an empty TransitionVO.
    transitionSqlMapDao.setSqlMapClientTemplate(mockSqlMapClientTemplate = new MockSqlMapClientTemplate() { public Object queryForObject(String s, Object p) { super.queryForObject(s, p); return new TransitionVO(); } });
    // Arguments are source id 100, process 200, from activity 300 and to activity 500. statName
    // ends as "insertTransition" even though "getTransitionById" ran first, so the assertion
    // checks the later update call.
    transitionSqlMapDao.insertTransitionByProcId(100, 200, 300, 500);
    assertTrue("insertTransitionByProcId() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "insertTransition");
    seqDaoControl.verify();
  }

  public void testGetTransitionListByProcId() {
    transitionSqlMapDao.getTransitionListByProcId(100);
    assertTrue("getTransitionListByProcId() method called", 
        mockSqlMapClientTemplate.queryForListCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "getTransitionListByProcId");
    assertEquals("return class", transitionSqlMapDao.getTransitionListByProcId(100).getClass(),
        ArrayList.class);
  }

  public void testDelTransitionsByProcIds() {
    // "100" is passed as a one-id string.
    transitionSqlMapDao.delTransitionsByProcIds("100");
    assertTrue("delTransitionsByProcIds() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "delTransitionsByProcIds");
  }

  public void testDelTransitionsByFlowId() {
    transitionSqlMapDao.delTransitionsByFlowId(100);
    assertTrue("delTransitionsByFlowId() method called", mockSqlMapClientTemplate.updateCalled);
    assertEquals("id equals", mockSqlMapClientTemplate.statName, "delTransitionsByFlowId");
  }

}
