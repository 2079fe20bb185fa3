/*
 * Reads and writes opinion instance rows through named iBATIS statements on the inherited SQL map
 * client template. Each call passes either a boxed id or a map of named parameters. Inserts take
 * their id from the "OPINION_INST" sequence before running the statement, so the value object
 * carries its new id back to the caller. The filtered list query leaves out any criterion that is
 * not positive or is blank, so the mapped statement has to treat an absent key as no filter.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.vo.OpinionInstVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unchecked"})
public class OpinionInstSqlMapDao extends BaseSqlMapDao implements OpinionInstDao {

    @Override
    public List getOpinionInstListByInstIdAndEditorIdAndDsName(int docInstId, int delegantId, String dsName, int actId) {
        // A document instance id below 1 returns a new empty list without touching the database.
        // For example, docInstId 0 gives [] and no statement runs.
        if (docInstId < 1) {
            return new ArrayList();
        }
        Map map = new HashMap();
        map.put("docInstId", new Integer(docInstId));
        // Only positive editor and activity ids and a non-blank dsName become map keys. For
        // example, (100, 0, "  ", 7) yields only the keys docInstId and actId. The dsName is
        // checked trimmed but stored as given.
        if (delegantId > 0) {
            map.put("delegantId", new Integer(delegantId));
        }
        if (actId > 0) {
            map.put("actId", new Integer(actId));
        }
        if (StringUtils.trimToNull(dsName) != null) {
            map.put("dsName", dsName);
        }
        return getSqlMapClientTemplate().queryForList("getOpinionInstListByInstIdAndEditorIdAndDsName", map);
    }

    @Override
    public OpinionInstVO getOpinionInstByWorkItemIdAndFormObjId(int workItemId, int formOjbId) {
        Map map = new HashMap();
        map.put("workItemId", new Integer(workItemId));
        map.put("formOjbId", new Integer(formOjbId));
        return (OpinionInstVO) getSqlMapClientTemplate().queryForObject("getOpinionInstByWorkItemIdAndFormObjId", map);
    }

    @Override
    public void insertOpinionInst(OpinionInstVO opinionInst) {
        // The id is set on the passed object before the insert, so the statement writes it and the
        // caller can read getId() afterwards.
        opinionInst.setId(getSequenceDao("OPINION_INST").getNextId());
        getSqlMapClientTemplate().update("insertOpinionInst", opinionInst);
    }

    @Override
    public void updateOpinionInst(OpinionInstVO opinionInst) {
        getSqlMapClientTemplate().update("updateOpinionInst", opinionInst);
    }

    @Override
    public OpinionInstVO getOpinionInstById(final int id) {
        return (OpinionInstVO) getSqlMapClientTemplate().queryForObject("getOpinionInstById", new Integer(id));
    }

    @Override
    public void delOpinionInstById(final int id) {
        getSqlMapClientTemplate().update("delOpinionInstById", new Integer(id));
    }

    @Override
    public void delOpinionInstsByInstId(int instId) {
        getSqlMapClientTemplate().update("delOpinionInstsByInstId", new Integer(instId));
    }

    @Override
    public void updateContent(final int id, final String content) {
        Map map = new HashMap();
        map.put("id", new Integer(id));
        map.put("content", content);
        getSqlMapClientTemplate().update("updateContent", map);
    }

    @Override
    public List getOpinionInstListByInstId(final int instId) {
        return getSqlMapClientTemplate().queryForList("getOpinionInstListByInstId", new Integer(instId));
    }

    @Override
    public int getSameOpinionInstId(int userId, int workItemId, String dsName) {
        Map map = new HashMap();
        map.put("userId", new Integer(userId));
        map.put("workItemId", new Integer(workItemId));
        map.put("dsName", dsName);
        // The result comes through the inherited getId helper, which decides what is returned when
        // no row matches.
        return getId("getSameOpinionInstId", map);
    }
}
