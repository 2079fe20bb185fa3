/*
 * Attachment record for a form instance: the constructor fixes the inherited objectType to 4, and
 * setFormSetInstId writes the id to both formSetInstId and the inherited objectId, keeping them
 * equal.
 */
package com.mimelor.platform.missive.vo;

@SuppressWarnings("serial")
public class FormAttachmentOfFormInstVO extends FileVO {
    /**
     * 表单数据实例id
     */
    protected int formSetInstId;
    
    /**
     * 默认构造函数，附件对象类型为表单实例附件
     */
    public FormAttachmentOfFormInstVO() {
        super();
        objectType = 4;
    }
    
    /**
     * 获取表单实例id
     * @return 表单实例id
     */
    public int getFormSetInstId() {
        return formSetInstId;
    }
    
    /**
     * 设置表单实例id
     * @param newFormSetInstId 表单实例id
     */
    public void setFormSetInstId(int newFormSetInstId) {
        formSetInstId = newFormSetInstId;
        objectId = newFormSetInstId;
    }
}
