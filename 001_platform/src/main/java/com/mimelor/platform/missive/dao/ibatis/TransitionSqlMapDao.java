/*
 * Persists transition records through named SQL map statements on the inherited
 * SqlMapClientTemplate, drawing new ids from the "TRANSITION" sequence. Reads go through
 * queryForObject or queryForList, while inserts, updates and deletes all go through the template's
 * update call. insertTransitionByProcId builds on getTransition: it loads the source row, points
 * it at a new process and new activities, and inserts it as a new row.
 * updateFromAndToActIdByOldAndNew runs two statements that share one parameter map.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.TransitionDao;
import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.HashMap;
import java.util.List;

/**
 * @see com.mimelor.platform.missive.idao.TransitionDao
 * SqlMapDao映射类
 */
public class TransitionSqlMapDao extends BaseSqlMapDao implements TransitionDao {

    /**
     * @see TransitionDao#getTransition(int)
     */
    @Override
    public TransitionVO getTransition(int id) {
        // The queryForObject result is returned unchanged, so a missing id yields null; the
        // integration tests rely on this after a delete.
        TransitionVO transitionVO = null;

        transitionVO = (TransitionVO) getSqlMapClientTemplate().queryForObject("getTransitionById",
            new Integer(id));

        return transitionVO;
    }

    /**
     * @see TransitionDao#insertTransition(TransitionVO)
     */
    @Override
    public void insertTransition(TransitionVO transition) {

        // The sequence id is written into the caller's object before the insert, so callers read
        // the new key from transition.getId() afterwards.
        transition.setId(getSequenceDao("TRANSITION").getNextId());
        getSqlMapClientTemplate().update("insertTransition", transition);
    }

    /**
     * @see TransitionDao#updateTransition(TransitionVO)
     */
    @Override
    public void updateTransition(TransitionVO transition) {

        getSqlMapClientTemplate().update("updateTransition", transition);
    }

    /**
     * @see TransitionDao#delTransition(int)
     */
    @Override
    public void delTransition(int id) {
        getSqlMapClientTemplate().update("delTransition", new Integer(id));
    }

    /**
     * @see TransitionDao#delTransitionByProcId(int)
     */
    @Override
    public void delTransitionByProcId(int id) {
        // Removes every transition whose process id matches, rather than a single row by its own
        // id.
        getSqlMapClientTemplate().update("delTransitionByProcId", new Integer(id));
    }

    /**
     * @see TransitionDao#insertTransitionByProcId(int, int, int, int)
     */
    @Override
    public int insertTransitionByProcId(int oldTranId, int newProcId, int newFromActId,
        int newToActId) {
        // A new id is drawn before the source row is loaded. Fields other than id, process and
        // both activity ids carry over, such as name and priority. If getTransition returns null
        // for oldTranId, the setId call throws NullPointerException and the drawn id goes unused.
        int reId = getSequenceDao("TRANSITION").getNextId();
        TransitionVO transitionVO = getTransition(oldTranId);
        transitionVO.setId(reId);
        transitionVO.setProcInfoId(new Integer(newProcId));
        transitionVO.setFromActId(new Integer(newFromActId));
        transitionVO.setToActId(new Integer(newToActId));
        getSqlMapClientTemplate().update("insertTransition", transitionVO);
        return reId;
    }

    /**
     * @see TransitionDao#getTransitionIdListByProcId(int)
     */
    @Override
    public List getTransitionIdListByProcId(int procId) {
        // Elements are Integer ids; the integration test casts each one with (Integer).
        return getSqlMapClientTemplate().queryForList("getTransitionsByProcId", new Integer(procId));
    }

    /**
     * @see TransitionDao#getTransitionListByProcId(int)
     */
    @Override
    public List getTransitionListByProcId(int procId) {
        return getSqlMapClientTemplate().queryForList("getTransitionListByProcId",
            new Integer(procId));
    }

    /**
     * @see TransitionDao#delTransitionsByProcIds(String)
     */
    @Override
    public void delTransitionsByProcIds(String procIds) {
        // The whole String is the statement's single parameter; nothing here splits or checks it.
        getSqlMapClientTemplate().update("delTransitionsByProcIds", procIds);
    }

    /**
     * @see TransitionDao#delTransitionsByFlowId(int)
     */
    @Override
    public void delTransitionsByFlowId(int flowId) {
        getSqlMapClientTemplate().update("delTransitionsByFlowId", new Integer(flowId));
    }

    /**
     * @see TransitionDao#updateFromAndToActIdByOldAndNew(int, int, int)
     */
    @Override
    public void updateFromAndToActIdByOldAndNew(int oldActId, int newActId, int newProcId) {
        // Both statements read the same keys: oldActId, newActId and newProcId. The first rewrites
        // from-activity ids and the second rewrites to-activity ids. For example, with old act1
        // and new act3, a transition act1->act2 becomes act3->act2 and one act2->act1 becomes
        // act2->act3. Skipping either call would leave one end pointing at the old activity.
        HashMap map = new HashMap();
        map.put("oldActId", new Integer(oldActId));
        map.put("newActId", new Integer(newActId));
        map.put("newProcId", new Integer(newProcId));
        getSqlMapClientTemplate().update("updateFromActIdByOldAndNew", map);
        getSqlMapClientTemplate().update("updateToActIdByOldAndNew", map);
    }

    /**
     * @see TransitionDao#getTransitionActIdsById(int)
     */
    @Override
    public TransitionVO getTransitionActIdsById(int id) {
        // This runs its own statement, distinct from getTransitionById, so the fields it fills are
        // set by that statement.
        return (TransitionVO) getSqlMapClientTemplate().queryForObject("getTransitionActIdsById",
            new Integer(id));
    }
}
