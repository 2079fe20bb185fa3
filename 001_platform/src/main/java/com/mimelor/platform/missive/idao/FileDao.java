/*
 * Declares persistence operations for file records addressed by an owning object id and type:
 * looking up, inserting and updating files, listing a object's attachments, renaming a file by id,
 * and reading the draft and preview records held for a form instance. Further deletes remove files
 * by object and type, by id, or by instance, and clear an instance's file references when that
 * instance is removed.
 */
package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;

import java.util.List;

/**
 * Title:文件接口类
 * Description:对文件的操作
 */
@SuppressWarnings("unchecked")
public interface FileDao {
	/***************************************************************
	 * 根据id和type查找文件
	 * @param objId
	 * @param objType
	 * @return
	 ***************************************************************/
	public FileVO getFileByObjectIdAndType(final int objId, final int objType);
    
	/**
	 * 根据文单实例id查询草稿
	 * 
	 * @param objId
	 * @return
	 */
    public FormDraftOfFormInstVO getFormDraftByObjectId(final int objId);
    
	/**
	 * 根据文单实例id查询prf
	 * 
	 * @param objId
	 * @return
	 */
    public FormPreviewOfFormInstVO getFormPreviewByObjectId(final int objId);
	
	/***************************************************************
	 * 更新正文文件
	 * @param file
	 ***************************************************************/
	public void updateFile(final FileVO file);

	/***************************************************************
	 * 插入更新文件
	 * @param file
	 ***************************************************************/
	public void insertFile(final FileVO file);
	
    /***************************************************************
     * 根据对象id获得附件列表
     * @param objectId
     * @return List
     ***************************************************************/
    public List getAttachListByObjectId(final int objectId);
    
    /***************************************************************
     * 根据对象id和类型删除文件
     * @param objectId
     * @param type
     ***************************************************************/
    public void delByObjectIdAndType(final int objectId,final int type);    
    
    
    /**
     * Deletes a single file record by its own id, whereas delByObjectIdAndType and
     * delFilesByInstId remove every file of an object or instance.
     */
    public void delFileById(final int id);    
    
    /**
     * Looks up one file by its own id, unlike getFileByObjectIdAndType, which finds the file
     * through its owning object and type.
     */
    public FileVO getFileById(final int id);
    
    /***************************************************************
     * 根据id修改文件的title
     * @param title
     * @param id
     ***************************************************************/
    public void updateTitleById(final String title,final int id);     

    /**
     * 删除实例相关文档
     * 
     * @param instId
     */
    public void delFilesByInstId(final int instId);
    
    /**
     * 当实例被删除时，删除实例与文档的关联
     * 
     * @param formsetInstId
     */
    public void delReferencesWhenInstDeleted(final int formsetInstId);
}
