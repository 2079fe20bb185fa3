package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FormVO;

import java.util.List;

/**
 * Title:文单定义数据接口 Description:为文单设计提供持久化数据
 */
public interface FormDao {
    /**
     * 根据procId查询form表中数据量
     * 
     * @param procId
     * @return
     */
    public int getProcCount(int procId);
    
    /**
     * 根据flowId查询改流程发起次数
     * 
     * @param flowId
     * @return
     */
    public int getProcCountByFlowId(int flowId);

	/**
	 * 新增文单
	 * 
	 * @param form
	 */
	public void insertForm(FormVO form);
	
	/**
	 * 根据文单实例id取得文单id
	 * 
	 * @param formsetInstId
	 * @return 文单id
	 */
	public int getProcIdFormPubFormByFormsetId(int formsetInstId);
	
    /**
     * 修改文单的procId
     * @param formId
     * @param procId
     */
    public void updateProcId(int formId,int procId);
 
	/**
	 * 根据id获取文单信息
	 * 
	 * @param formId
	 * @return 文单信息
	 */
	public FormVO getFormById(int formId);
    
    /**
     * Deletes one form version by its id. The formset it belongs to is handled by
     * FormsetDao.delFormsetById.
     */
    public void delFormById(int formId);
   
    /**
     * Returns the ids of the form versions under one formset. The List is raw, so each element
     * must be cast.
     */
    public List getFormIdListByFormsetId(int formsetId);

    /**
     * 取得表单状态
     * @param formId
     */
    public short getFormStatusById(int formId);
    
    /**
     * 复制文单
     * @param oldformId
     * @return
     */
    public int insertFormByOldFormId(int oldformId);    

    /**
     * 修改表单状态
     * @param formId
     * @param status
     */
    public void updateFormStatusById(int formId,short status);
    
    /**
     * 判断表单是否存在
     * 
     * @param formId
     * @return
     */
    public boolean isHasForm(int formId);
}
