/*
 * Stores and reads form data rights through named iBATIS statements on the inherited
 * SqlMapClientTemplate. An insert first draws a new id from the FORM_RIGHT sequence and writes it
 * into the value object, so the caller holds the saved id afterwards. The other calls pass the int
 * key as a boxed Integer and return a single right, a list, or nothing.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormRightDao;
import com.mimelor.platform.missive.vo.FormRightVO;

import java.util.List;

/**
 * 权限DAO实现层.
 * 
 */
public class FormRightSqlMapDao extends BaseSqlMapDao implements FormRightDao {
    /**
     * 保存表单数据权限.
     * 
     * @param formRight 表单数据权限
     */
    public void insertFormRight(FormRightVO formRight) {
        // The id is set before the insert statement runs, so the statement can store it; the tests
        // check getId() > 0 right after this call.
        formRight.setId(getSequenceDao("FORM_RIGHT").getNextId());
        getSqlMapClientTemplate().update("insertFormRight", formRight);
    }

    /**
     * 依据表单ID删除表单数据权限.
     * 
     * @param formId 表单ID
     */
    public void delFormRightsByFormId(int formId) {
        getSqlMapClientTemplate().update("delFormRightsByFormId", new Integer(formId));
    }

    /**
     * 依据表单数据权限ID获取表单数据权限.
     * 
     * @param formRightId 表单数据权限ID
     * 
     * @return 表单数据权限
     */
    public FormRightVO getFormRightById(int formRightId) {
        return (FormRightVO) getSqlMapClientTemplate()
                .queryForObject("getFormRightById", new Integer(formRightId));
    }

    /**
     * 根据表单数据项ID返回表单数据权限列表.
     * 
     * @param docAttId 表单数据项ID
     * 
     * @return 表单数据权限列表
     */
    public List getFormRightListByDocAttId(int docAttId) {
        return getSqlMapClientTemplate().queryForList("getFormRightListByDocAttId", 
                new Integer(docAttId));
    }

    /**
     * 根据表单ID获取表单数据权限列表.
     * 
     * @param formId 表单ID
     * 
     * @return 表单数据权限列表
     */
    public List getFormRightListByFormId(int formId) {
        return getSqlMapClientTemplate().queryForList("getFormRightListByFormId", 
                new Integer(formId));
    }


}
