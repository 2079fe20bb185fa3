/*
 * Attachment record for a form definition: the constructor sets the inherited objectType to 2, and
 * setFormSetId writes the id to both formSetId and the inherited objectId, keeping them equal.
 */
package com.mimelor.platform.missive.vo;

@SuppressWarnings("serial")
public class FormAttachmentOfFormSetVO extends FileVO {
    
    /**
     * 表单定义id
     */
    protected int formSetId;
    
    /**
     * 默认构造函数，附件对象类型为表单定义附件
     */
    public FormAttachmentOfFormSetVO() {
        super();
        objectType = 2;
    }
    
    /**
     * 获取表单id
     * @return 表单id
     */
    public int getFormSetId() {
        return formSetId;
    }
    
    /**
     * 设置表单id
     * @param newFormSetId 表单id
     */
    public void setFormSetId(int newFormSetId) {
        formSetId = newFormSetId;
        objectId = newFormSetId;
    }
}
