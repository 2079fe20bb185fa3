/*
 * Declares storage of form right records: insert, lookup by id, delete by a form id, and listing
 * either by document attribute id or by form id.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormRightVO;

import java.util.List;

/**   
 * 类名称：FormRightDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface FormRightDao {
	public void insertFormRight(FormRightVO formRight);
	
	public void delFormRightsByFormId(final int docId);
	
	public FormRightVO getFormRightById(final int id);
	
	@SuppressWarnings("unchecked")
	public List getFormRightListByDocAttId(final int docAttrId);

	@SuppressWarnings("unchecked")
	public List getFormRightListByFormId(final int formId);
}
