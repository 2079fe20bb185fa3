/*
 * Stores and reads subform rows through named SQL-map statements, taking a new id from the SUBFORM
 * sequence before each insert. Copying a subform to another form reads the old row, replaces its
 * id and form id, and inserts it again under the same insert statement, returning the new id to
 * the caller.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.SubFormDao;
import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.List;

public class SubFormSqlMapDao extends BaseSqlMapDao implements SubFormDao
{
    public void insertSubForm(SubFormVO subForm)
    {
        // The id is written onto the caller's object before the insert, so the caller can read it
        // once the call returns.
        subForm.setId(getSequenceDao("SUBFORM").getNextId());
        getSqlMapClientTemplate().update("insertSubForm", subForm);
    }
    
    public SubFormVO getSubFormById(int subFormId)
    {
        return (SubFormVO)getSqlMapClientTemplate().queryForObject("getSubFormById", new Integer(subFormId));
    }
    
    public void delSubFormByFormId(int formId)
    {
        getSqlMapClientTemplate().update("delSubFormByFormId", new Integer(formId));
    }
    
    public List getSubFormIdListByFormId(int formId)
    {
        return getSqlMapClientTemplate().queryForList("getSubFormIdListByFormId", new Integer(formId));
    }
    
    public int insertSubFormByOldIdAndFormId(int oldSubFormId, int formId)
    {
        int newId = getSequenceDao("SUBFORM").getNextId();
        // If no row exists for oldSubFormId, queryForObject yields null and the following setId
        // throws a NullPointerException.
        SubFormVO subFormVO = getSubFormById(oldSubFormId);
        subFormVO.setId(newId);
        subFormVO.setFormId(new Integer(formId));
        getSqlMapClientTemplate().update("insertSubForm", subFormVO);
        return newId;
    }
    
    public List getSubFormListByFormId(int formId)
    {
        return getSqlMapClientTemplate().queryForList("getSubFormListByFormId", new Integer(formId));
    }
}
