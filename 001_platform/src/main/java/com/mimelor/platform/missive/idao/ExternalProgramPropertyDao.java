/*
 * Stores one name and value pair as a property of the external program given by programId.
 */
package com.mimelor.platform.missive.idao;

/**   
 * 类名称：ExternalProgramPropertyDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface ExternalProgramPropertyDao {
	public void insertExternalProgramProperty(final String name,
			final String value, final int programId);
}
