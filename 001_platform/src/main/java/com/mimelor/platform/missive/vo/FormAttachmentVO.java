package com.mimelor.platform.missive.vo;

/**
 * <p>Title: 表单内附件VO对象</p>
 * <p>Description:表单内附件VO对象 </p>
 *
 */
@SuppressWarnings("serial")
public class FormAttachmentVO extends FileVO {
}
