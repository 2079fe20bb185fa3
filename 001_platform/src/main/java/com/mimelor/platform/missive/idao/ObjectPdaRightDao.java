/*
 * Declares storage of ObjectPdaRight records, shaped like the form and object right interfaces:
 * insert, lookup by id, delete by a form id, and listing by document attribute id or by form id.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ObjectPdaRightVO;

import java.util.List;

/**   
 * 类名称：ObjectPdaRightDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface ObjectPdaRightDao {
	public void insertObjectPdaRight(ObjectPdaRightVO objectPdaRightVO);
	
	public void delObjectPdaRightsByFormId(final int docId);
	
	public ObjectPdaRightVO getObjectPdaRightById(final int id);
	
	@SuppressWarnings("unchecked")
	public List getObjectPdaRightListByDocAttId(final int docAttrId);

	@SuppressWarnings("unchecked")
	public List getObjectPdaRightListByFormId(final int formId);
}
