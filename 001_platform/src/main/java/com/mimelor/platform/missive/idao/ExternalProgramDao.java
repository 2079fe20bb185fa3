package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ExternalProgramVO;

import java.util.ArrayList;
import java.util.List;

/**   
 * 类名称：ExternalProgramDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface ExternalProgramDao {
	/**
	 * Method:
	 * 取得指定文件夹的外部程文件信息
	 * @param folderId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getListByFolderId(final int folderId);
	/**
	 * Method:
	 * 取得指定文件夹中同类型的外部程文件信息
	 * @param folderId
	 * @param type
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getListByFolderIdAndType(final int folderId,final int type);
	/**
	 * Method:
	 * 取得所有外部程文件信息
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getAllPrograms();
	/**
	 * Method:
	 * 根据id取得外部程文件信息
	 * @param id
	 * @return ExternalProgramVO
	 */
	public ExternalProgramVO getProgramById(final int id);
	
	/**
	 * 判断指定外部程文件是否存在
	 * @param name
	 * @return boolean
	 */
	public boolean isHasName(final String name); 
	/**
	 * Method:
	 * 插入外部程文件记录
	 * @param externalProgram
	 */
	public void insertProgram(final ExternalProgramVO externalProgram);
	/**
	 * Method:
	 * 更新外部程文件记录
	 * @param externalProgram
	 */
	public void updateProgram(final ExternalProgramVO externalProgram);
	/**
	 * Method:
	 * 删除编号为 ids 的外部程文件记录
	 * @param ids
	 */
	@SuppressWarnings("unchecked")
	public void delProgramByIds(final List ids);
}
