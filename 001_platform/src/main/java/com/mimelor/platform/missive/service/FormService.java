package com.mimelor.platform.missive.service;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormSetVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Form definitions keep an edit version and a published version. The implementation marks them
 * with status 1 and 3, and marks a retired published version with 2.
 */
public interface FormService 
{
	
	/**
	 * Returns the process id bound to the published version of the given form definition.
	 */
	public int getBindingFlowIdByPublishFormsetId(int formsetId);

	/**
	 * daVOList holds DocAttributesVO entries and replaces every existing binding of formId. Null
	 * entries are skipped when saving but still end up in the cached binding list.
	 */
	public void bindFlow(int formId, int procId, ArrayList daVOList);
	
	/** 
	 * 保存表单具体实现方法
	 * @param formVo 表单值对象
	 * @return FormVO
	 */
	public FormVO saveForm(FormVO formVo);
	
	/** 
	 * 删除表单定义具体实现方法（失败的话抛出异常）
	 * @param int formsetId 表单定义ID
	 * @throws FormsetNotEmptyException
	 * @return void
	 */
	public void deleteFormSet(int formsetId) throws FormsetNotEmptyException;
	
	/** 
	 * 删除表单定义的编辑版本（失败的话抛出异常）
	 * @param int formId 表单ID
	 * @throws FormsetNotEmptyException
	 * @return void
	 */
	public void deleteFormSetEdition(int formId) throws FormsetNotEmptyException;
	
	/** 
	 * 复制表单定义编辑版本具体实现方法
	 * @param int formId 表单ID
	 * @return void
	 */
	public void copyFormSetEdition(int formId);
	
	/** 
	 * 发布表单定义具体实现方法
	 * @param int formsetId 表单定义ID
	 * @return void
	 */
	public void publishFormset(int formsetId);
	
	/** 
	 * 删除流程绑定具体实现方法
	 * @param int formId 发布版本的表单ID
	 * @return void
	 */
	public void deleteBinding(int formId);
	
	/** 
	 * 创建表单具体实现方法
	 * @param FormVO formVo 表单值对象
	 * @return FormVO
	 */
	public FormVO createForm(FormVO formVo);

	/**
	 * Returns null when the form definition is not in the cache or has no edit version.
	 */
	public FormVO getFormSetForEdit(int formsetId);

	/** 
	 * 将草稿加入表单定义中（写入二进制数据等）的具体实现方法
	 * @param FormDraftOfFormSetVO formDraftOfFormSetVo 表单草稿值对象
	 * @return void
	 */
	public void setDraftToFormSet(FormDraftOfFormSetVO formDraftOfFormSetVo);

	/** 
	 * 为表单定义增加附件的具体实现方法
	 * @param FormAttachmentOfFormSetVO formAttachmentOfFormSetVo 表单附件值对象
	 * @return void
	 */
	public void addAttachmentToFormSet(FormAttachmentOfFormSetVO formAttachmentOfFormSetVo);
	
	/** 
	 * 获取一个表单定义的附件列表
	 * @param int formSetId 表单定义ID
	 * @return List 附件列表
	 */
	public List getAttachmentFromFormSet(int formSetId);

	/** 
	 * 从表单定义中删除附件的具体实现方法
	 * @param int formSetId 表单定义ID
	 * @return void
	 */
	public void removeAttachmentFromFormSet(int formSetId);

	/** 
	 * 将表单定义移动到新的文件夹
	 * @param int formsetId 表单定义ID
	 * @param int folderId 文件夹ID
	 * @return void
	 */
	public void moveFormsetToFolder(int formsetId, int folderId);

	/** 
	 * 根据表单对象Id获取表单对象
	 * @param int objectId 表单对象ID
	 * @return FormObjectVO
	 */
	public FormObjectVO getFormObjectById(int objectId);

	/** 
	 * 创建表单对象定义
	 * @param DocAttributesVO docAtt  DocAttributesVO
	 * @return DocAttributesVO
	 */
	public DocAttributesVO createDocAttributes(DocAttributesVO docAtt);

	/**
	 * Read only from the cache, keyed by form id.
	 */
	public List getBindingData(int formId);

	/** 
	 * 根据表单定义id获取表单草稿
	 * @param formSetId 表单定义ID
	 * @return FormDraftOfFormSetVO FormDraftOfFormSetVO
	 */
	public FormDraftOfFormSetVO getDraftFromFormSet(int formSetId);

	/** 
	 * 插入或者更新对象修改历史
	 * @param dataHis DataHistoryVO
	 * @return void
	 */
	public void setDataHistory(DataHistoryVO dataHis);

	/**
	 * Looks up the binding for one activity of the form, from the cache only.
	 */
	public DocAttributesVO getBindingDataByActivity(int formId, int activityId);

}
