/*
 * Declares the operations on a form set instance: saving its changed parts and its
 * workflow-related form data, checking whether an activity definition is a start activity,
 * removing an instance by id, setting initial values, and building a work item from an instance.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * <b>表单集实例的接口</b>
 */

public interface FormSetInstManager {

    /**
     * 保存表单集改变的部分
     *
     */
    public void saveFormSetInst(FormSetInstVO formsetinst);

    /**
     * 保存表单实例的流程相关部分
     *
     * @param formsetinst
     */
    public void saveFormDataInst(FormSetInstVO formsetinst);


	public boolean isStartActivity(int actDefId);
	
	public void removeInst(int formSetInstId);
	
	public void setInitValue(FormSetInstVO formSetInst) ;
	
	public WorkItemVO createWorkItem(FormSetInstVO formInst) ;
}
