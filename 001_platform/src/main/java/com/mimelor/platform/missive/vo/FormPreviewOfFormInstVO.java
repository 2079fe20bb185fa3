/*
 * Holds a stored file tied to a form set instance as a FileVO subtype. The constructor sets
 * objectType to 6, and setFormSetInstId copies the instance id into objectId. getVO turns any
 * plain FileVO into this type by copying its fields across.
 */
package com.mimelor.platform.missive.vo;

public class FormPreviewOfFormInstVO extends FileVO {
    protected int formSetInstId;
    public FormPreviewOfFormInstVO() {
        super();
        this.objectType=6;
    }


    public int getFormSetInstId() {
        return formSetInstId;
    }

    /**
     * Writes both fields, so objectId and formSetInstId are equal after this call.
     */
    public void setFormSetInstId(int formSetInstId) {
        this.formSetInstId = formSetInstId;
        this.objectId = formSetInstId;
    }

    /**
     * A null input gives a fresh instance with objectType 6. Otherwise the source's objectType
     * replaces the 6, so the result keeps the source's type, and formSetInstId is read from the
     * source's objectId.
     */
    public static FormPreviewOfFormInstVO getVO(FileVO file){
        FormPreviewOfFormInstVO vo = new FormPreviewOfFormInstVO();
        if (file==null) {
            return vo;
        }
        if (file.content!=null) {
            vo.content = file.content;
        }
        vo.contentType = file.contentType;
        vo.content = file.content;
        vo.contentType = file.contentType;
        vo.encryptType = file.encryptType;
        vo.filename = file.filename;

        vo.formSetInstId = file.objectId;

        vo.id = file.id;
        vo.guid = file.guid;
        vo.objectType = file.objectType;
        vo.realPath = file.realPath;
        vo.passKey = file.passKey;
        vo.uploader = file.uploader;
        vo.uploaderId = file.uploaderId;
        vo.uploadTime = file.uploadTime;
        vo.title = file.title;
        vo.objectId = file.objectId;
        vo.objectType = file.objectType;
        return vo;
    }
}
