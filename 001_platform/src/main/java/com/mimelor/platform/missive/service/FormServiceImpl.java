/*
 * Keeps form definitions (formsets) and their versioned forms: it creates, saves, copies,
 * publishes and deletes versions, binds a form to a process with per-activity object attributes
 * and rights, and stores drafts, attachments and data history. Each method that changes data
 * writes through FormManager and the DAOs first and then evicts or refreshes the matching
 * CacheManager entries. This matters because getFormSetForEdit, getBindingData and
 * getBindingDataByActivity read only from the cache. A form's status marks its role in the
 * formset: 1 for the editing version, 3 for the published one and 2 for a retired published one.
 * All collaborators arrive through setters and must be set before any method is used.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.platform.missive.domain.logic.CacheManager;
import com.mimelor.platform.missive.domain.logic.FormManager;
import com.mimelor.platform.missive.idao.DataHistoryDao;
import com.mimelor.platform.missive.idao.DocTransferBaseDao;
import com.mimelor.platform.missive.idao.DocTransferMapDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormObjectDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormSetVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FormServiceImpl implements FormService
{
        
	private FormManager formManager;
	private FormDao formDao;
	private FormsetDao formsetDao;
	private FormSetInstDao formSetInstDao;
	private FileDao fileDao;
	private FormObjectDao formObjectDao;
	private DataHistoryDao dataHistoryDao;
	private DocTransferBaseDao docTransferBaseDao;
	private DocTransferMapDao docTransferMapDao;
	/**
	 * Cache of formsets, forms, binding attributes and form objects; the write methods below keep
	 * it in step by evicting or overwriting entries after each database change.
	 */
	private CacheManager cacheManager;
	
	public void setDocTransferBaseDao(DocTransferBaseDao docTransferBaseDao){
		this.docTransferBaseDao = docTransferBaseDao;
	}
	
	public void setDocTransferMapDao(DocTransferMapDao docTransferMapDao){
		this.docTransferMapDao = docTransferMapDao;
	}	
	
	public void setDataHistoryDao(DataHistoryDao dataHistoryDao) {
		this.dataHistoryDao = dataHistoryDao;
	}
	
	public void setFormObjectDao(FormObjectDao formObjectDao) {
		this.formObjectDao = formObjectDao;
	}
	
	public void setFileDao(FileDao fileDao) {
		this.fileDao = fileDao;
	}

	public void setFormSetInstDao(FormSetInstDao formSetInstDao){
		this.formSetInstDao = formSetInstDao;
	}
	
	public void setFormManager(FormManager formManager) {
		this.formManager = formManager;
	}

	public void setFormDao(FormDao formDao) {
		this.formDao = formDao;
	}

	public void setFormsetDao(FormsetDao formsetDao) {
		this.formsetDao = formsetDao;
	}
	
	public void setCacheManager(CacheManager cacheManager)
	{
	    this.cacheManager = cacheManager;
	}
	
	/** 
	 * (根据表单定义的发布版本ID，找到流程ID)
	 * @param int formsetId 表单定义ID
	 * @return int 流程ID
	 */
	public int getBindingFlowIdByPublishFormsetId(int formsetId){
		// Goes straight to the DAO by formset id, with no cache lookup.
		return formDao.getProcIdFormPubFormByFormsetId(formsetId);
	}
	
	/** 
	 * 绑定流程
	 * @param int formId 表单ID
	 * @param int procId 流程ID
	 * @param ArrayList daVOList
	 * @return void
	 */
	public void bindFlow(int formId, int procId, ArrayList daVOList){
		
		// 为此表单定义流程ID
		formManager.updateFormProcId(formId,procId);
		
		// 清空缓存中相应区域
		FormVO formVo = cacheManager.getFormById(formId);
		// An uncached form has nothing to patch, so its key is only evicted; a cached one gets the
		// new procId and is stored back, so later cache reads agree with the database.
		if(formVo == null)
		{
		    cacheManager.removeForm(formId);
		}
		else
		{
		    formVo.setProcInfoId(procId);
	        cacheManager.setForm(formVo);
		}

		// 清除表单定义和表单对象关联关系
		formManager.removeOldDocAttributes(formId);
		// Old bindings are removed from both store and cache before the new list is saved, so the
		// call replaces the form's bindings rather than adding to them.
		cacheManager.removeDocAttributes(formId);
		
		// 根据PDA开关标记来决定是否需要创建PDA权限
        String pdaOnOff = ConfigHelper.fastGetConfig("missive", "pdaOnOff");
		
		// Each non-null entry gets its attribute row and then its portal and object rights; null
		// entries are skipped.
		for(int i = 0 ; i < daVOList.size(); i ++ )
		{
			// 给流程绑定的DocAttributesVO DAO中加入新的关联
			DocAttributesVO daVoOne = (DocAttributesVO)daVOList.get(i);
			if(daVoOne != null)
			{
				formManager.saveDocAttributes(daVoOne);
				formManager.saveFormRight(daVoOne);//生成门户权限
				formManager.saveObjectRight(daVoOne);//生成对象权限
				// PDA rights are created unless the config value is exactly "false", so a missing
				// or other value counts as on.
				if(!"false".equals(pdaOnOff))
				{
				    formManager.saveObjectPdaRight(daVoOne);//生成PDA权限
				}
			}
		}
		// The cache gets its own list copied from daVOList, so later changes to the caller's list
		// do not alter the cached one.
		List list = new ArrayList();
		list.addAll(daVOList);
		cacheManager.setDocAttributes(formId, list);
		
	}
	
	/** 
	 * 保存表单具体实现方法
	 * @param formVo 表单值对象
	 * @return FormVO
	 */
	public FormVO saveForm(FormVO formVo) 
	{
        //表单ID
		int formId = formVo.getId();
		
		//原表单定义ID
		int localfolderId = 0;
		// A null formset id is treated like 0, meaning the form has no formset yet.
		if(formVo.getFormsetId() != null)
		{
			localfolderId = formVo.getFormsetId().intValue();
		}
		
		// With no formset, one is created first and its id set on the VO, so insertForm and
		// updateFormset below link the new form to it; for example, a formsetId of null gives
		// localfolderId 0 and a new formset.
		if(localfolderId == 0)
		{
			// 将ID设置成DTO
			formVo.setFormsetId(new Integer(formManager.createNewFormset(formVo)));
	
			// 重新设置创建时间
			formVo.setCreateTime(new Date());
			
			// 重新设置编辑时间
			formVo.setEditTime(new Date());
		}
		
		// A positive id means an existing editing version is being saved: that edition is deleted
		// and a new form row is inserted in its place with status 1.
		if(formId > 0)
		{
			// 删除起草版本表单定义
			formManager.delOldEditForm(formId);
			
			// 重新设置编辑时间
			formVo.setEditTime(new Date());
		}
		
		// 设置起草版本标识
		formVo.setStatus((short) 1);

		//表单主表生成
		formDao.insertForm(formVo);
		
		//表单数据生成
		formManager.createFormDatas(formVo);

		//子表单生成
		formManager.createSubForms(formVo);
		
		// 表单定义更新（插入新的表单定义ID、更新设计版本ID标识）
		formManager.updateFormset(formVo,localfolderId);

		//表单定义缓存更新
		cacheManager.removeFormset(localfolderId);
        // Evicts both the old formset id (0 for a newly created one) and the current one, and both
        // the form id read on entry and the id the VO holds after insertForm.
        cacheManager.removeFormset(formVo.getFormsetId().intValue());
        cacheManager.removeForm(formId);
        cacheManager.removeForm(formVo.getId());
		return formVo;
	}

	/** 
	 * 删除表单定义具体实现方法（失败的话抛出异常）
	 * @param int formsetId 表单定义ID
	 * @throws FormsetNotEmptyException
	 * @return void
	 */
	public void deleteFormSet(int formsetId) throws FormsetNotEmptyException
	{
    	// Any live instance of the formset blocks deletion, and the check runs before anything is
    	// removed, so a refused call changes nothing.
    	if(formSetInstDao.getInstNumByFormsetId(formsetId) > 0)
    	{
    		throw new FormsetNotEmptyException();
    	}

        // 删除表单定义所拥有的编辑版本，发布版本
		List formIdList = formDao.getFormIdListByFormsetId(formsetId);
		// Each form id listed for the formset loses its attribute bindings, edited content and
		// form row, and its form and attribute cache entries are evicted.
		for(int i = 0;i < formIdList.size();i ++)
		{
		    int formId = ((Integer)formIdList.get(i)).intValue();
		    formManager.removeOldDocAttributes(formId);
		    formManager.delOldEditForm(formId);
			formDao.delFormById(formId);

			//清除DocAttributes缓存
	    	cacheManager.removeDocAttributes(formId);
	    	
	        //清空缓存中相应区域
    		cacheManager.removeForm(formId);
		}

		//删除表单基础表
		List docTransferBaseId = docTransferBaseDao.getDocTransferBaseIdByFormsetId(formsetId);
		// Map rows are deleted by base id before the base rows themselves; the size check skips
		// the batch delete when the formset has no base rows.
		if(docTransferBaseId.size() > 0)
		{
			docTransferMapDao.delDocTransferMapByBaseIdList(docTransferBaseId);
		}
		docTransferBaseDao.delDocTransferBaseByFormsetId(formsetId);
		
		// 删除表单定义
		formsetDao.delFormsetById(formsetId);

		cacheManager.removeFormset(formsetId);
	}
	
	/** 
	 * 删除表单定义的编辑版本（失败的话抛出异常）
	 * @param int formId 表单ID
	 * @throws FormsetNotEmptyException
	 * @return void
	 */
	public void deleteFormSetEdition(int formId) throws FormsetNotEmptyException
	{
		// The same guard as deleteFormSet, applied to one form: an instance of it blocks deletion
		// before anything changes.
		if(formSetInstDao.getInstNumByFormId(formId) > 0)
        {
            throw new FormsetNotEmptyException();
        }
        
	    //如果删除的是发布版本，将表单定义的发布版本标识清除
        if(formDao.getFormStatusById(formId) == 3)
        {
            // The formset is read before its publish marker is reset to 0 so that its cache entry
            // can be evicted; a null result leaves the formset cache untouched.
            FormsetVO formsetVO = formsetDao.getFormsetByFormId(formId);
            formsetDao.updateVerByFormIdAndFlag(formId, "publish", 0);
            if(formsetVO != null)
            {
                cacheManager.removeFormset(formsetVO.getId());
            }
        }
        
        //删除表单定义的编辑版本 
        formManager.removeOldDocAttributes(formId);
        formManager.delOldEditForm(formId);
		formDao.delFormById(formId);

		//清除DocAttributes缓存
    	cacheManager.removeDocAttributes(formId);
        //清空缓存中相应区域
    	cacheManager.removeForm(formId);
	}
	
	/** 
	 * 复制表单定义编辑版本具体实现方法
	 * @param int formId 表单ID
	 * @return void
	 */
	public void copyFormSetEdition(int formId)
	{
		// The form must belong to a formset, because getEditVersionId and getId are called on this
		// result when the cache is evicted at the end.
		FormsetVO formsetVO = formsetDao.getFormsetByFormId(formId);

		//创建新的表单定义（复制老的表单定义）
		int newFormId = formManager.createFormByOldFormId(formId);

		//复制表单数据
		formManager.createFormDatasByOldFormId(formId, newFormId);

		//复制表单对象
		Map oldSubFormIdMapToNewSubFormId = formManager.createSubFormsByOldFormId(formId, newFormId);
		// The map pairs each old sub-form id with its copy, so form objects are recreated under
		// the matching new sub-forms.
		formManager.createFormObjectsByMap(oldSubFormIdMapToNewSubFormId);

        //更新新建的表单定义
		formManager.updateFormWhenCopyEditVer(newFormId);

        //清空缓存中相应区域（老的编辑版本、新的编辑版本、表单定义）
		cacheManager.removeForm(formsetVO.getEditVersionId());
		cacheManager.removeForm(newFormId);
		cacheManager.removeFormset(formsetVO.getId());
	}
	
	/** 
	 * 发布表单定义具体实现方法
	 * @param int formsetId 表单定义ID
	 * @return void
	 */
	public void publishFormset(int formsetId)
	{
        //获取表单定义
		FormsetVO formsetVO = formsetDao.getFormsetById(formsetId);
		// Publishing promotes the current editing form itself and makes a copy to become the new
		// editing form. For example, with edit 10 and published 7: form 7 goes to status 2, form
		// 10 to status 3 and becomes the publish version, and the copy gets status 1 and becomes
		// the edit version.
		int formIdEdit = formsetVO.getEditVersionId();
		int formIdPublish = formsetVO.getPubVersionId();
		
        //创建新的表单定义（复制老的表单定义）
		int newFormId = formManager.createFormByOldFormId(formIdEdit);

		//复制表单数据
		formManager.createFormDatasByOldFormId(formIdEdit, newFormId);

		//复制表单对象
		Map map = formManager.createSubFormsByOldFormId(formIdEdit, newFormId);
		formManager.createFormObjectsByMap(map);

		//将老的发布版本表单置为历史版本
		formManager.updateFormStatusByFormId(formIdPublish,(short) 2);

		//将老的编辑版本表单置为发布版本
		formManager.updateFormStatusByFormId(formIdEdit,(short) 3);
		
		//更新老的编辑版本为发布版本
		formManager.updateFormsetVer(formIdEdit, "publish");

		//将新建的表单置为编辑版本
		formManager.updateFormStatusByFormId(newFormId,(short) 1);

		//更新新建的表单定义
		formManager.updateFormsetVer(newFormId, "edit");

        //清空缓存中相应区域
		cacheManager.removeForm(formIdEdit);
		// All three forms changed status and the formset's version pointers moved, so all four
		// cache entries are evicted.
		cacheManager.removeForm(formIdPublish);
		cacheManager.removeForm(newFormId);
		cacheManager.removeFormset(formsetId);
	}

	/** 
	 * 删除流程绑定具体实现方法
	 * @param int formId 发布版本的表单ID
	 * @return void
	 */
	public void deleteBinding(int formId)
	{
		//删除某表单定义原来的和表单对象绑定的关系
		formManager.removeOldDocAttributes(formId);
		
		// Process id 0 marks the form as unbound.
		formDao.updateProcId(formId, 0);
		
        //清空缓存中相应区域
        cacheManager.removeDocAttributes(formId);
		cacheManager.removeForm(formId);
	}
	
	/** 
	 * 创建表单具体实现方法
	 * @param FormVO formVo 表单值对象
	 * @return FormVO
	 */
	public FormVO createForm(FormVO formVo) 
	{
		//表单主表生成
		formDao.insertForm(formVo);
	
		//表单数据生成
		formManager.createFormDatas(formVo);
			
		//子表单生成
		formManager.createSubForms(formVo);
		
		return formVo;
	}
	
	/** 
	 * 获取要修改的表单对象
	 * @param formsetId 表单定义ID
	 * @return FormVO
	 */
	public FormVO getFormSetForEdit(int formsetId){
	    // Reads only from the cache. It returns null when the formset is absent, has no edit
	    // version (id of 0 or less), or its edit form is not cached.
	    FormsetVO formsetvo = cacheManager.getFormsetById(formsetId);
		
        FormVO formVo = null;
        if(formsetvo != null && formsetvo.getEditVersionId() > 0)
		{		    
		    formVo = cacheManager.getFormById(formsetvo.getEditVersionId());
		    if(formVo == null)
		    {
		        return null;
		    }
			// Formset-level fields are copied onto the returned form VO so a caller gets form and
			// formset details in one object.
			formVo.setFormSetName(formsetvo.getName());
			formVo.setFormSetDesc(formsetvo.getDesc());
			// With no folder on the formset, the form's folder id is left as it was.
			if(formsetvo.getFolderId() != null)
			{
				formVo.setFolderId(formsetvo.getFolderId().intValue());
			}
			formVo.setCreator(formsetvo.getCreator());
			formVo.setCreatorId(formsetvo.getCreatorId());
			formVo.setCreateTime(formsetvo.getCreateTime());
			formVo.setFormSetGuid(formsetvo.getGuid());		
		}
        return formVo;
	}

	/** 
	 * 将草稿加入表单定义中（写入二进制数据等）的具体实现方法
	 * @param FormDraftOfFormSetVO formDraftOfFormSetVo 表单草稿值对象
	 * @return void
	 */
	public void setDraftToFormSet(FormDraftOfFormSetVO formDraftOfFormSetVo) 
	{
		//判断表单定义是否存在
		FormsetVO formsetVo = formsetDao.getFormsetById(formDraftOfFormSetVo.getFormSetId());
		// An unknown formset makes the call do nothing and report nothing.
		if(formsetVo == null)
		{
			return;
		}
		//判断是创建还是更新（类型1为草稿）
		FileVO fileVo = fileDao.getFileByObjectIdAndType(formDraftOfFormSetVo.getFormSetId(), 1);
		// Only one draft per formset is kept: an existing type-1 file is updated, otherwise a new
		// one is inserted.
		if(fileVo != null)
		{
			fileDao.updateFile(formDraftOfFormSetVo);
		}
		else
		{
			fileDao.insertFile(formDraftOfFormSetVo);
		}
	}

	/** 
	 * 为表单定义增加附件的具体实现方法
	 * @param FormAttachmentOfFormSetVO formAttachmentOfFormSetVo 表单附件值对象
	 * @return void
	 */
	public void addAttachmentToFormSet(FormAttachmentOfFormSetVO formAttachmentOfFormSetVo) 
	{		
		// 判断表单定义是否存在
		FormsetVO formsetVo = formsetDao.getFormsetById(formAttachmentOfFormSetVo.getFormSetId());
		// Attachments are always inserted, never updated, so a formset can hold several.
		if(formsetVo != null)
		{
			fileDao.insertFile(formAttachmentOfFormSetVo);
		}
	}
	
	/** 
	 * 获取一个表单定义的附件列表
	 * @param int formSetId 表单定义ID
	 * @return List 附件列表
	 */
	public List getAttachmentFromFormSet(int formSetId)
	{	
		if(formsetDao.isHasFormset(formSetId))
		{
			return fileDao.getAttachListByObjectId(formSetId);
		}
		else
		{
			// An unknown formset gives null rather than an empty list, so callers must check for
			// null.
			return null;
		}
	}

	/** 
	 * 从表单定义中删除附件的具体实现方法
	 * @param int formSetId 表单定义ID
	 * @return void
	 */	
	public void removeAttachmentFromFormSet(int formSetId) 
	{	
		// 判断表单定义是否存在（类型2为附件）
		if(formsetDao.isHasFormset(formSetId))
		{
			// Removes every type-2 file of the formset, not a single attachment.
			fileDao.delByObjectIdAndType(formSetId,2);		
		}
	}

	/** 
	 * 将表单定义移动到新的文件夹
	 * @param int formsetId 表单定义ID
	 * @param int folderId 文件夹ID
	 * @return void
	 */	
	public void moveFormsetToFolder(int formsetId,int folderId) 
	{
		// The database is updated first; the cache is then patched or evicted in the same way as
		// in bindFlow.
		formsetDao.updateFolder(formsetId,folderId);
		
        FormsetVO formset = cacheManager.getFormsetById(formsetId);
        
        if(formset == null)
        {
            cacheManager.removeFormset(formsetId);
        }
        else
        {
            formset.setFolderId(new Integer(folderId));
            cacheManager.setFormset(formset);
        }
	}

	/** 
	 * 根据表单对象Id获取表单对象
	 * @param int objectId 表单对象ID
	 * @return FormObjectVO 
	 */		
	public FormObjectVO getFormObjectById(int objectId) 
	{
		return formObjectDao.getFormObjectById(objectId);
	}
	
	/** 
	 * 创建表单对象定义
	 * @param DocAttributesVO docAtt DocAttributesVO
	 * @return DocAttributesVO
	 */		
	public DocAttributesVO createDocAttributes(DocAttributesVO docAtt) 
	{

		// Unlike bindFlow, this creates no PDA rights and leaves the cache unchanged; a null input
		// is returned as is.
		if(docAtt != null)
		{
			// 给流程绑定的DocAttributesVO DAO中加入新的关联
			formManager.saveDocAttributes(docAtt);
			formManager.saveFormRight(docAtt);//生成门户权限
			formManager.saveObjectRight(docAtt);//生成对象权限
		}
		return docAtt;
	}	
	
	/** 
	 * 获取绑定关系
	 * @param int formId 表单ID
	 * @return List 表单对象定义列表
	 */	
	public List getBindingData(int formId) 
	{
		// Served from the cache, which bindFlow refreshes and deleteBinding and the delete methods
		// evict.
		return cacheManager.getDocAttributes(formId);
	}	
	
	/** 
	 * 根据表单定义id获取表单草稿
	 * @param formSetId 表单定义ID
	 * @return FormDraftOfFormSetVO FormDraftOfFormSetVO
	 */	
	public FormDraftOfFormSetVO getDraftFromFormSet(int formSetId) 
	{
		// The cast relies on the file DAO returning a FormDraftOfFormSetVO for type 1, the draft
		// type that setDraftToFormSet writes.
		return (FormDraftOfFormSetVO)fileDao.getFileByObjectIdAndType(formSetId, 1);
	}

	/** 
	 * 插入或者更新对象修改历史
	 * @param dataHis DataHistoryVO
	 * @return void
	 */	
	public void setDataHistory(DataHistoryVO dataHis) 
	{
		// An id above 0 means the row already exists and is updated; 0 or a negative id inserts a
		// new row.
		if(dataHis.getId() > 0)
		{
			dataHistoryDao.updateDataHistory(dataHis); 
		}
		else
		{
			dataHistoryDao.insertDataHistory(dataHis);
		}
	}

	public DocAttributesVO getBindingDataByActivity(int formId, int activityId)
	{	    
		// Looks up, in the cache only, the binding of one activity of the form.
		return cacheManager.getDocAttributesVO(formId, activityId);
	}
}
