package com.mimelor.platform.missive.idao;

import java.util.List;

/**
 * Both deletes key on base ids, either one id or a raw list of them.
 */
public interface DocTransferMapDao {
	
	/**
	 * 根据文件传输基础id删除传输相关信息 
	 * @param baseId
  * return void
	 */
	public void delDocTransferMapByBaseId(final int baseId);
	
	/**
	 * 根据文件传输基础idList删除传输相关信息 
	 * @param baseId
  * return void
	 */
	@SuppressWarnings("unchecked")
	public void delDocTransferMapByBaseIdList(final List baseId);

}
