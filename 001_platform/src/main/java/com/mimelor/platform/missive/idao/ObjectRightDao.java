/*
 * Declares storage of object right records: insert, lookup by id, delete by a form id, and listing
 * either by document attribute id or by form id.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ObjectRightVO;

import java.util.List;

/**   
 * 类名称：ObjectRightDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface ObjectRightDao {
	public void insertObjectRight(ObjectRightVO objectRight);
	
	public void delObjectRightsByFormId(final int docId);
	
	public ObjectRightVO getObjectRightById(final int id);
	
	@SuppressWarnings("unchecked")
	public  List getObjectRightListByDocAttId(final int docAttrId);

	@SuppressWarnings("unchecked")
	public List getObjectRightListByFormId(final int formId);
}
