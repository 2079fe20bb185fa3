package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.SubFormVO;

import java.util.List;

/**
 * Title:子表单定义
 */

@SuppressWarnings("unchecked")
public interface SubFormDao {
	
	/**
	 * 插入子表单信息
	 * @param subForm
	 */
	public void insertSubForm(final SubFormVO subForm);
	
	/**
	 * 根据id查询子表单
	 * @param id
	 * @return
	 */
	public SubFormVO getSubFormById(final int id);
	
	/**
	 * 根据文单id删除相关表单信息
	 * @param formId
	 */
	public void delSubFormByFormId(final int formId);
	
	/**
	 * 根据文单id,取出其下所有子表单id
	 * @param formId
	 * @return 
	 ***************************************************************/
	public List getSubFormIdListByFormId(final int formId);	
	
	/**
	 * 将原文单形式的子表单数据插入到节点文单子表单中
	 * @param oldId 原数据id
	 * @param formId 文单id
	 * @return 
	 ***************************************************************/
    public int insertSubFormByOldIdAndFormId(final int oldId,final int formId);  	
	
	/**
	 * 根据文单id获得子表单列表
	 * @param formId
	 * @return
	 */
	public List getSubFormListByFormId(final int formId);
}
