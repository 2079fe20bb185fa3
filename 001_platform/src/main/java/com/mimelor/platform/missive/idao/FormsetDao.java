package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.List;
import java.util.Map;

/**
 * Title:文单定义数据接口 Description:为文单设计提供持久化数据
 */
public interface FormsetDao {

	/***************************************************************
	 * 根据id查询文单
	 * @param id
	 * @return
	 ***************************************************************/
	public FormsetVO getFormsetById(int id);
	
	/**
	 * 根据文单版本id查询文单
	 * 
	 * @param formId
	 * @return 文单
	 */
	public FormsetVO getFormsetByFormId(int formId);

	/***************************************************************
	 * 新增文单
	 * @param formset
	 ***************************************************************/
	public void insertFormset(FormsetVO formset);

	/***************************************************************
	 * 根据id 删除文单
	 * @param formId
	 ***************************************************************/
	public void delFormsetById(int formId);

	/**
	 * 插入文单定义
	 * 
	 * @param map当传入formsetId时文单以此为主键，否则自动生成
	 * @return
	 */
	public int insertFormsetByMap(Map map);

	/**
	 * 根据id查询GUID
	 * 
	 * @param id
	 * @return
	 */
	public String getGUIDById(int id);

	/**
	 * 根据mapkey修改文单
	 * 
	 * @param map
	 */
	public void updateByMap(Map map);

	/**
	 * 1.文单草稿流转时修改成修改后id 2.新建文单时修改接受者模板
	 * 
	 * @param id
	 * @param Flag
	 * @param versionnum
	 */
	public void updateVerByFormIdAndFlag(int id, String Flag,int versionnum);

	/**
	 * 是否存在指定id的文单
	 * 
	 * @param id
	 * @return
	 */
	public boolean isHasFormset(int id);

	/**
	 * 移动文单
	 * 
	 * @param id
	 * @param folderId
	 */
	public void updateFolder(int id, int folderId);

	/**
	 * 根据formsetId和Flag查询formId
	 * 
	 * @param id
	 * @param flag
	 * @return
	 */
	public int getFormVerIdByIdAndFlag(int id, String flag);
	
	/**
	 * 根据文件夹id查询文单列表
	 * 
	 * @param folderId
	 * @return
	 */
	public List getFormsetListByFolderId(int folderId);
	
	/**
	 * 查询所有文单列表
	 * 
	 * @return
	 */
	public List getAllFormsetList();
}
