package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormDataInstVO;

import java.util.List;

/**   
 * 类名称：FormDataInstDao
 * 版本描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface FormDataInstDao {
	/**
	 * 插入表单数据实例
	 * @param formDataInst
 * return void
	 */
	public void insertFormDataInst(final FormDataInstVO formDataInst);
	/**
	 * 根据实例id删除表单数据实例
	 * @param id
 * return void
	 */
	public void delFormDataInstsByInstId(final int id);
	/**
	 * 根据id查询表单数据实例
	 * @param formId
	 * @return FormDataInstVO
	 */
	public FormDataInstVO getFormDataInstById(final int formId);
	/**
	 * 根据文单实例id查询表单数据实例
	 * @param parentId
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List getFormDataInstByFormsetInstId(final int parentId);
	/**
	 * 修改表单数据实例
	 * @param formDataInst
 * return void
	 */
	public void updateFormDataInst(final FormDataInstVO formDataInst);

	
    /**
     * 根据id修改内容
     * @param formdataId
     * @param value
 * return void
     */
	public void updateContentById(final int formdataId, final String value);
	
}
