package com.mimelor.platform.missive.idao;

import java.util.List;

/**
 * The int argument is a formset instance id, despite the method names saying FormsetId.
 */
public interface DocTransferBaseDao {
	
	/**
	 * 根据文单实例id删除 公文传输基础信息
	 * @param formsetInstId
  * return void
	 */
	public void delDocTransferBaseByFormsetId(final int formsetInstId);
	
	/**
	 * 根据文单实例id查询 公文传输基础信息id
	 * @param formsetInstId
  * return List
	 */
	@SuppressWarnings("unchecked")
	public List getDocTransferBaseIdByFormsetId(final int formsetInstId);
	
}
