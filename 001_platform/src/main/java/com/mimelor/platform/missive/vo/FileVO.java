/*
 * Holds one stored file's metadata, optional content bytes and encryption settings, filled from a
 * Map keyed by column-style names such as file_id and object_type. The objectType field takes one
 * of the TYPE_ constants and also decides how getRealPath builds the path. No method here writes
 * the object back to a Map, and content is set only through its setter.
 */
package com.mimelor.platform.missive.vo;

import com.mimelor.platform.missive.util.PathUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * 文件信息
 */


public class FileVO implements Serializable {
// 表单定义-正文
	public static final short TYPE_DRAFT_OF_FORMSET = 1;

	// 表单定义-附件
	public static final short TYPE_ATTACHMENT_OF_FORMSET = 2;

	// 表单实例-正文
	public static final short TYPE_DRAFT_OF_FORM_INST = 3;

	// 表单实例-附件
	public static final short TYPE_ATTACHMENT_OF_FORM_INST = 4;

	// 表单实例-关联文件-公文
	public static final short TYPE_DOCUMENT_OF_FORM_INST = 5;

	// 表单实例-预览稿纸-公文
	public static final short TYPE_PREVIEW_OF_FORM_INST = 6;

	// 表单实例-关联文件-普通文件
	public static final short TYPE_COMMON_REFERENCE_OF_FORM_INST = 7;

	// 表单实例-关联文件-公文
	public static final short TYPE_MISSIVE_REFERENCE_OF_FORM_INST = 8;
	// 表单实例-关联文件-公文库
	public static final short TYPE_REPOSITORY_REFERENCE_OF_FORM_INST = 9;
	
	// 表单实例-意见附件
	public static final short TYPE_OPINION_REFERENCE_OF_FORM_INST = 10;

	protected String contentType;

	protected String filename;

	protected int id;

	protected String uploader;

	protected String title;

	protected int uploaderId;

	protected Date uploadTime;

	/**
	 * Starts as an empty string, but the Map constructor replaces it with whatever is stored under
	 * guid, including null.
	 */
	protected String guid = "";

	/**
	 * Stays 0, which matches no TYPE_ constant, when the Map constructor fails to parse
	 * object_type.
	 */
	protected short objectType;

	protected int objectId;

	protected int version;

	protected String realPath;

	/**
	 * Not loaded by the Map constructor, so it stays null until setContent is called.
	 */
	protected byte[] content = null;

	protected short encryptType;

	protected String passKey;

	public FileVO() {

	}

	/**
	 * file_id, object_id and version must be present as Integer, or the constructor throws.
	 * Failures on object_type and encrypt_type are caught and printed instead, which leaves those
	 * fields at 0.
	 */
	public FileVO(Map map) {
		this.setId(((Integer) map.get("file_id")).intValue());
		this.setFilename((String) map.get("file_name"));
		this.setContentType((String) map.get("content_type"));
		this.setObjectId(((Integer) map.get("object_id")).intValue());
		this.setUploader((String) map.get("uploader"));
		this.setUploadTime((Date) map.get("upload_time"));
		this.setVersion(((Integer) map.get("version")).intValue());
		setRealPath((String) map.get("real_path"));
		setGuid((String) map.get("guid"));
		// object_type is parsed from its text, so an Integer, Short or numeric String all work,
		// and null or non-numeric input is only logged.
		try {
			setObjectType(Short.parseShort(map.get("object_type").toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle((String) map.get("title"));
		// uploaderId keeps its default of 0 when uploader_id is absent. A non-Integer value here
		// is not caught and throws ClassCastException.
		if (map.get("uploader_id") != null)
			setUploaderId(((Integer) map.get("uploader_id")).intValue());
		this.setPassKey((String) map.get("passkey"));
		// encrypt_type must be a Short; an Integer would throw ClassCastException, which is caught
		// and leaves encryptType at 0.
		try {
			if (map.get("encrypt_type") != null)
				this.setEncryptType(((Short) map.get("encrypt_type"))
						.shortValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public String getContentType() {
        return contentType;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public short getObjectType() {
        return objectType;
    }

    public String getUploader() {
        return uploader;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setContentType(String value) {
        contentType = value;
    }

    public void setFilename(String value) {
        filename = value;
    }

    public void setId(int value) {
        id = value;
    }

    public void setObjectId(int value) {
        objectId = value;
    }

    public void setObjectType(short value) {
        objectType = value;
    }

    public void setUploader(String value) {
        uploader = value;
    }

    public void setUploadTime(Date value) {
        uploadTime = value;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int value) {
        version = value;
    }

    /**
     * Returns the stored realPath, except for common reference files, whose path is rebuilt on
     * every call.
     */
    public String getRealPath() {

        String strRealPath = realPath;
                // 关联文件的处理
        if (getObjectType() == FileVO.TYPE_COMMON_REFERENCE_OF_FORM_INST) {
            // For TYPE_COMMON_REFERENCE_OF_FORM_INST the stored realPath is ignored, and the
            // filename is appended directly to the string PathUtil.getPathString returns for
            // "reference". For example, if that string were "/data/ref/" and the filename "a.doc",
            // the result would be "/data/ref/a.doc". No separator is added, so any separator must
            // already end the prefix.
            strRealPath = PathUtil
                    .getPathString("reference") + getFilename();
        }
        return strRealPath;
    }

    public String getTitle() {
        return title;
    }

    public void setRealPath(String value) {
        realPath = value;
    }


    public void setTitle(String value) {
        title = value;
    }

    public int getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(int value) {
        uploaderId = value;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] value) {
        content = value;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String value) {
        guid = value;
    }

    public short getEncryptType() {
        return encryptType;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setEncryptType(short value) {
        encryptType = value;
    }

    public void setPassKey(String value) {
        passKey = value;
    }

}
