package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.AppFolderVO;

import java.util.List;

/**   
 * 类名称：AppFolderDao
 * 类描述：文件夹 数据处理接口
 */
public interface AppFolderDao {
	
    /**
     * 取得文件夹信息
     * @param id
     * @return
   * return AppFolderVO
     */
	public AppFolderVO getAppFolder(final int id); 
	
	/**
	 * 插入文件夹
	 * @param appFolder
  * return void
	 */
	public void insertAppFolder(final AppFolderVO appFolder);
	
	/**
	 * 修改文件夹
	 * @param appFolder
  * return void
	 */
	public void updateAppFolder(final AppFolderVO appFolder);
	
	/**
	 * 删除
	 * @param id
  * return void
	 */
	public void delAppFolder(final int id);
	
	/**
	 * 取得所有文件夹信息
	 * @return
  * return List
	 */
	@SuppressWarnings("unchecked")
	public List getAllAppFolders();
	
	/**
	 * 判斷某文件夾是否有内容
	 * @param folderId
	 * @return
	 */
	public boolean isHasFolder(final int folderId);
}
