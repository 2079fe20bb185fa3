/*
 * Declares storage for form object records kept under a sub form: insert, lookup by id, delete,
 * setting a default value, listing by sub form, and copying an existing object into a sub form.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormObjectVO;

import java.util.List;

/**   
 * 类名称：FormObjectDao
 * 版本描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface FormObjectDao {
	public void insertFormObject(final FormObjectVO formObject);
	public FormObjectVO getFormObjectById(final int formId);
	public void delFormObjectByFormId(final int id);
	/**
	 * Sets the default value of the single record whose id is given.
	 */
	public void updateDefaultValue(final String value, final int id);
	
	@SuppressWarnings("unchecked")
	public List getFormObjIdListBySubFormId(final int subFormId);
	
	public int insertFormObjectByoldIdAndSubFormId(final int oldObjectId,final int subFormId); 
	
	@SuppressWarnings("unchecked")
	public List getFormObjListBySubFormId(final int subFormId);
}
