package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.List;
import java.util.Map;

/**
 * 表单管理器
 */

public interface FormManager {
	/**
	 * 更新表单数据的流程id.
	 * 
	 * @param formId
	 * @param procId
	 */
	public void updateFormProcId(int formId, int procId);

	/**
	 * 删除当前分送步骤转发时因为回退而保存的docAttributes.
	 * 
	 * @param activityId
	 */
	public void removeOldDocAttributes(int activityId);

	/**
	 * 保存docAttributes.
	 */
	public void saveDocAttributes(DocAttributesVO docAttr);

	/**
	 * 保存表单权限信息
	 * 
	 * @param docAttributes
	 */
	public void saveFormRight(DocAttributesVO docAttributes);

	/**
	 * 保存对象权限信息
	 * 
	 * @param docAttributes
	 */
	public void saveObjectRight(DocAttributesVO docAttributes);

	/**
	 * 保存对象pda权限信息
	 * 
	 * @param docAttributes
	 */
	public void saveObjectPdaRight(DocAttributesVO docAttributes);

	/**
	 * 创建新表单（而不是副本）
	 * 
	 * @param form
	 * @return formId
	 */
	public int createNewFormset(FormVO form);

	/**
	 * 创建表单数据（表单数据及其下属对象，文档的保存）
	 * 
	 * @param formset
	 */
	public void createFormDatas(FormVO formset);

	/**
	 * 子表单保存（子表单数据，文档的保存）
	 * 
	 * @param formset
	 */
	public void createSubForms(FormVO formset);

	/**
	 * 表单更新
	 * 
	 * @param formset
	 * @param i
	 */
	public void updateFormset(FormVO formset, int i);

	/**
	 * 删除老的编辑表单
	 * 
	 * @param oldEditFormId
	 */
	public void delOldEditForm(int oldEditFormId);

	/**
	 * 根据表单ID创建副本
	 * 
	 * @param oldFormId
	 * @return 新表单ID
	 */
	public int createFormByOldFormId(int oldFormId);

	/**
	 * 根据旧表单ID创建新表单的表单域
	 * 
	 * @param oldFormId
	 * @param newFormId
	 */
	public void createFormDatasByOldFormId(int oldFormId, int newFormId);

	/**
	 * 根据旧表单ID创建新表单的子表单数据，并返回包含新旧子表单ID的Map
	 * 
	 * @param oldFormId
	 * @param newFormId
	 * @return Map
	 */
	public Map createSubFormsByOldFormId(int oldFormId, int newFormId);

	/**
	 * 创建新表单的对象
	 * 
	 * @param map
	 */
	public void createFormObjectsByMap(Map map);

	/**
	 * 更新表单的版本号
	 * 
	 * @param formsetId
	 * @param formStatus
	 */
	public void updateFormsetVer(int formsetId, String formStatus);

	/**
	 * 更新表单的状态
	 * 
	 * @param formId
	 * @param formStatus
	 */
	public void updateFormStatusByFormId(int formId, short formStatus);

	/**
	 * 拷贝生成表单的编辑版时更新表单状态
	 * 
	 * @param formId
	 *            当前表单ID
	 */
	public void updateFormWhenCopyEditVer(int formId);

	/**
	 * 根据formId 带内部先加载得到与表单相关的所有信息 包括回退信息
	 * 
	 * @param formId
	 *            表单id
	 * @return FormVO 表单信息
	 */
	public FormVO getFullFormByFormId(int formId);

	/**
	 * 根据formId获得所有下面与formId相关的下属信息
	 * 
	 * @param formId
	 * @return list
	 */
	public List getFullDocAttributesByFormId(int formId);

	/**
	 * 根据formId、activityId获得所有下面与formId相关的下属信息
	 * 
	 * @param formId
	 * @param activityId
	 * @return DocAttributesVO 对象
	 */
	public DocAttributesVO getFullDocAttributesByFormIdAndActivityId(
			int formId, int activityId);
}
