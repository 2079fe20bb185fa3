/*
 * Manages delegation records: lookups by delegant and object, single-row reads and writes by id,
 * and an insert that takes its id from the DELEGATE sequence. Three list lookups share one private
 * helper that sends an object type code with the ids. The formset lookup passes 1, the
 * formset-instance lookup passes 2 and the flow lookup passes 6, so all three hit the same mapped
 * statement and differ only in that code.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DelegateDao;
import com.mimelor.platform.missive.vo.DelegateVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelegateSqlMapDao extends BaseSqlMapDao implements DelegateDao {

    /**
     * The formset id goes under key "objectId" and, unlike the list helper, no object type is
     * sent.
     */
    public DelegateVO getDelegateByDelegantIdAndFormSetIdAndActId(int delegantId, int formsetId, int activityId) {
        Map map = new HashMap();
        map.put("delegantId", new Integer(delegantId));
        map.put("objectId", new Integer(formsetId));
        map.put("activityId", new Integer(activityId));
        return (DelegateVO) getSqlMapClientTemplate().queryForObject("getDelegateByDelegantIdAndFormSetIdAndActId", map);
    }

    public List getDelegateByFormsetIdAndDelegantId(int formsetId, int delegantId) {
        return getDelegateListByObjectIdAndDelegantId(formsetId, delegantId, 1);
    }

    private List getDelegateListByObjectIdAndDelegantId(int objId, int delegantId, int objectType) {
        Map map = new HashMap();
        map.put("delegantId", new Integer(delegantId));
        map.put("objectId", new Integer(objId));
        map.put("objType", new Integer(objectType));

        return getSqlMapClientTemplate().queryForList("getDelegateByObjectIdAndDelegantId", map);
    }

    public List getByFormSetInstIdAndDelegant(int instId, int delegantId) {
        return getDelegateListByObjectIdAndDelegantId(instId, delegantId, 2);
    }

    public DelegateVO getDelegateById(int id) {
        return (DelegateVO) getSqlMapClientTemplate().queryForObject("getDelegateById", new Integer(id));
    }

    public List getDelegateByDelegantId(int delegantId) {
        return getSqlMapClientTemplate().queryForList("getDelegateByDelegantId", new Integer(delegantId));
    }

    public void updateDelegate(DelegateVO vo) {
        getSqlMapClientTemplate().update("updateDelegate", vo);
    }

    /**
     * Replaces any id already on the VO with the next sequence value before inserting, so the
     * caller reads the new id from the VO afterwards.
     */
    public void insertDelegate(DelegateVO vo) {
        vo.setId(getSequenceDao("DELEGATE").getNextId());

        getSqlMapClientTemplate().update("insertDelegate", vo);
    }

    public void delDelegateById(int id) {
        getSqlMapClientTemplate().update("delDelegateById", new Integer(id));
    }

    public DelegateVO getDelegateOfFlowByFlowIdAndDelegantId(int flowId, int delegantId) {
        // Keeps only the first matching delegation, or returns null when the list is null or
        // empty; which row comes first is set by the mapped statement.
        List temp = getDelegateListByObjectIdAndDelegantId(flowId, delegantId, 6);
        if (temp == null || temp.size() <= 0)
            return null;
        return (DelegateVO) temp.get(0);
    }
}
