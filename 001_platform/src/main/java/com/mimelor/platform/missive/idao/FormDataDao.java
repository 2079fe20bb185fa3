package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormDataVO;

import java.util.List;

/**
 * Title:节点文单设计
 */
@SuppressWarnings("unchecked")
public interface FormDataDao {

	/***************************************************************
	 * 插入表单数据
	 * @param formdatavo
	 ***************************************************************/
	public void insertFormData(final FormDataVO formdatavo);
	
	/***************************************************************
	 * 根据id查询表单数据
	 * @param id
	 * @return
	 ***************************************************************/
	public FormDataVO getFormDataById(final  int id);
	
	/***************************************************************
	 * 根据文单id删除相关表单数据
	 * @param formId
	 ***************************************************************/
	public void delFormDataByFormId(final  int formId);
	
	/***************************************************************
	 * 根据文单id,取出其下所有表单数据id
	 * @param formId
	 * @return 
	 ***************************************************************/
	public List getFormDataIdListByFormId(final int formId);	
	
	/***************************************************************
	 * 将原文单形式的表单数据插入到节点文单中
	 * @param oldId 原数据id
	 * @param formId 文单id
	 * @return 
	 ***************************************************************/	
    public int insertFormDataByoldIdAndFormId(final  int oldId,final int formId); 
    
    /**
     * 根据文单id获取表单数据
     * 
     * @param formId
     * @return
     */
    public List getFormDataListByFormId(final int formId);
    
}
