/*
 * Stores and loads form data rows through iBATIS mapped statements, with new ids taken from the
 * FORM_DATA sequence. insertFormDataByoldIdAndFormId copies an existing row: it loads the row with
 * getFormDataById, gives it a new id and form id, and inserts it with the same statement
 * insertFormData uses.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FormDataDao;
import com.mimelor.platform.missive.vo.FormDataVO;

import java.util.List;

/**
 * Ibatis实现FormDataDao
 */
public class FormDataSqlMapDao  extends BaseSqlMapDao
    implements FormDataDao {

    /**
     * @see com.mimelor.platform.missive.idao.FormDataDao#insertFormData
     * (com.mimelor.platform.missive.vo.FormDataVO)
     */
    @Override
    public void insertFormData(FormDataVO formData) {
        // The id goes onto the caller's object, so the caller can read it after the insert.
        formData.setId(getSequenceDao("FORM_DATA").getNextId());

        getSqlMapClientTemplate().update("insertFormData", formData);
    }

    /**
     * @see com.mimelor.platform.missive.idao.FormDataDao#getFormDataById
     * (int)
     */
    @Override
    public FormDataVO getFormDataById(int formDataId) {
        // The result is null when no row matches; the integration test relies on this after a
        // delete.
        return (FormDataVO) getSqlMapClientTemplate().queryForObject(
                "getFormDataById", new Integer(formDataId));
    }

    /**
     * @see com.mimelor.platform.missive.idao.FormDataDao#delFormDataByFormId
     * (int) 根据表单ID删除数据
     */
    @Override
    public void delFormDataByFormId(int formId) {
        getSqlMapClientTemplate().update("delFormDataByFormId",
            new Integer(formId));
    }

    /**
     * @see com.mimelor.platform.missive.idao.FormDataDao#getFormDataIdListByFormId
     * (int)
     */
    @Override
    public List getFormDataIdListByFormId(int formId) {
        // Unlike getFormDataListByFormId, this returns ids only; the tests read each element as an
        // Integer.
        return getSqlMapClientTemplate().queryForList(
            "getFormDataIdListByFormId", new Integer(formId));
    }

    /**
     * @see com.mimelor.platform.missive.idao.FormDataDao#insertFormDataByoldIdAndFormId(int, int)
     */
    @Override
    public int insertFormDataByoldIdAndFormId(int oldFrmDataId, int formId) {
        // The sequence id is taken before the old row is looked up, so a number is used up even if
        // that row is missing. In that case getFormDataById returns null and the setId call below
        // throws a NullPointerException.
        int newId = getSequenceDao("FORM_DATA").getNextId();

        // Every field of the loaded row is kept except id and formId. For example, copying row 5
        // named "A" into form 9 inserts a row with the new id, form 9 and name "A".
        FormDataVO formDataVO = getFormDataById(oldFrmDataId);
        formDataVO.setId(newId);
        formDataVO.setFormId(new Integer(formId));

        // The id is already set on the object, so the plain insert statement is used here without
        // another sequence call.
        getSqlMapClientTemplate().update("insertFormData", formDataVO);

        return newId;
    }

    /**
     * 根据表单ID获得表单数据
     * @param formId formId
     * @return List
     */
	@Override
	public List getFormDataListByFormId(int formId) {
		// Returns whole FormDataVO objects for the form, where getFormDataIdListByFormId returns
		// only their ids.
		return getSqlMapClientTemplate().queryForList("getFormDataListByFormId", new Integer(formId));
	}
}
