/*
 * Stores, reads and deletes file records that belong to form-set instances, and manages external
 * program records. All persistence goes to four DAOs supplied through setters. Most instance-level
 * methods first ask formSetInstDao whether the instance exists, and return null or do nothing when
 * it does not. They then pass fileDao the object id plus a type code fixed per method, which keeps
 * the different kinds of file of one instance apart. The typed getters read a generic FileVO and
 * wrap it with the matching VO's getVO, so callers get the specific class back.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.ExternalProgramDao;
import com.mimelor.platform.missive.idao.ExternalProgramPropertyDao;
import com.mimelor.platform.missive.idao.FileDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class MissiveFileServiceImpl implements MissiveFileService {
    /**
     * No constructor sets these DAOs, so each stays null until its setter runs. A method that
     * reaches an unset DAO throws NullPointerException.
     */
    private FileDao fileDao;
    private FormSetInstDao formSetInstDao;
    private ExternalProgramDao externalProgramDao;
    private ExternalProgramPropertyDao externalProgramPropertyDao;


    public void setExternalProgramPropertyDao(
            ExternalProgramPropertyDao externalProgramPropertyDao) {
        this.externalProgramPropertyDao = externalProgramPropertyDao;
    }

    public void setExternalProgramDao(ExternalProgramDao externalProgramDao) {
        this.externalProgramDao = externalProgramDao;
    }

    public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
        this.formSetInstDao = formSetInstDao;
    }

    public void setFileDao(FileDao fileDao) {
        this.fileDao = fileDao;
    }

    /**
     * @see MissiveFileService#removeDraftFromFormSet(int)
     */
    @Override
    public void removeDraftFromFormSet(int formSetId) {
        // Deletes type 1 records keyed by the form-set id. No instance existence check is made
        // here, unlike the instance-level methods below.
        this.fileDao.delByObjectIdAndType(formSetId, 1);
    }

    /**
     * @see MissiveFileService#setDocumentInInst(FormDocumentVO)
     */
    @Override
    public void setDocumentInInst(FormDocumentVO vo) {
        // Delegates to setFileInInst. The existence check therefore uses the VO's objectId, and a
        // positive id means update while anything else means insert.
        setFileInInst(vo);
    }

    /**
     * @see MissiveFileService#getDocumentFromInst(int)
     */
    @Override
    public FormDocumentVO getDocumentFromInst(int instId) {
        // A missing instance yields null before fileDao is touched. That is the same result as an
        // existing instance with no type 5 record, so callers cannot tell the two cases apart.
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return null;
        }
        FileVO fileVO = this.fileDao.getFileByObjectIdAndType(instId, 5);
        if (fileVO == null) {
            return null;
        }
        return FormDocumentVO.getVO(fileVO);
    }

    /**
     * @see MissiveFileService#removeDocumentInInst(int)
     */
    @Override
    public void removeDocumentInInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return;
        }
        // Uses the same type 5 as getDocumentFromInst, so this removes what that method reads.
        this.fileDao.delByObjectIdAndType(instId, 5);
    }

    /**
     * @see MissiveFileService#setDraftInInst(FormDraftOfFormInstVO)
     */
    @Override
    public void setDraftInInst(FormDraftOfFormInstVO vo) {
        // Follows the same insert-or-update path as setDocumentInInst; no type code is passed
        // here, only the VO.
        setFileInInst(vo);
    }

    /**
     * @see MissiveFileService#getDraftFromInst(int)
     */
    @Override
    public FormDraftOfFormInstVO getDraftFromInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return null;
        }
        // Type 3 here, where the document methods use 5. removeDraftInInst uses the same 3 so that
        // the read and the delete address the same records.
        FileVO fileVO = this.fileDao.getFileByObjectIdAndType(instId, 3);
        if (fileVO == null) {
            return null;
        }
        return FormDraftOfFormInstVO.getVO(fileVO);
    }

    /**
     * @see MissiveFileService#removeDraftInInst(int)
     */
    @Override
    public void removeDraftInInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return;
        }
        this.fileDao.delByObjectIdAndType(instId, 3);
    }

    /**
     * @see MissiveFileService#addAttachmentToInst(FormAttachmentOfFormInstVO)
     */
    @Override
    public void addAttachmentToInst(FormAttachmentOfFormInstVO vo) {
        // The existence check reads getFormSetInstId rather than the objectId that setFileInInst
        // checks. The VO is always passed to insertFile, even when it already carries an id.
        if (!this.formSetInstDao.isExistInstById(vo.getFormSetInstId())) {
            return;
        }
        this.fileDao.insertFile(vo);
    }

    /**
     * @see MissiveFileService#getAttachmentFromInst(int)
     */
    @Override
    public ArrayList getAttachmentFromInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return null;
        }
        // An unknown instance gives null, not an empty list. The cast requires the DAO to hand
        // back an ArrayList.
        return (ArrayList) this.fileDao.getAttachListByObjectId(instId);
    }

    /**
     * @see MissiveFileService#removeAttachmentFromInst(int)
     */
    @Override
    public void removeAttachmentFromInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return;
        }
        // Removes the type 4 records of the instance; a single file is removed by its id through
        // removeFileByFileId instead.
        this.fileDao.delByObjectIdAndType(instId, 4);
    }

    /**
     * Insert-or-update keyed on the VO's id, after checking that the instance named by objectId
     * exists. For example, id 80 calls updateFile for that record, while id 0 or any negative id
     * calls insertFile. A missing instance stores nothing and raises no error.
     */
    @Override
    public void setFileInInst(FileVO vo) {
        if (!this.formSetInstDao.isExistInstById(vo.getObjectId())) {
            return;
        }
        if (vo.getId() > 0) {
            this.fileDao.updateFile(vo);
        } else {
            this.fileDao.insertFile(vo);
        }
    }

    @Override
    public void removeFileByFileId(int fileId) {
        this.fileDao.delFileById(fileId);
    }

    /**
     * @see MissiveFileService#setPreviewInInst(FormPreviewOfFormInstVO)
     */
    @Override
    public void setPreviewInInst(FormPreviewOfFormInstVO vo) {
        // Finds an existing preview by the form-set instance id. When it has a positive id, that
        // id is copied onto vo so updateFile overwrites it instead of adding a second preview;
        // otherwise vo is inserted as given. This path makes no isExistInstById call.
        FormPreviewOfFormInstVO formPreviewFile = fileDao.getFormPreviewByObjectId(vo.getFormSetInstId());
         if(formPreviewFile!=null && formPreviewFile.getId()>0){
             vo.setId(formPreviewFile.getId());
             fileDao.updateFile(vo);
         }else{
        fileDao.insertFile(vo);
         }
    }

    /**
     * @see MissiveFileService#getPreviewFromInst(int)
     */
    @Override
    public FormPreviewOfFormInstVO getPreviewFromInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return null;
        }
        // Type 6 here, matching removePreviewInInst.
        FileVO fileVO = this.fileDao.getFileByObjectIdAndType(instId, 6);
        if (fileVO == null) {
            return null;
        }
        return FormPreviewOfFormInstVO.getVO(fileVO);
    }

    /**
     * @see MissiveFileService#removePreviewInInst(int)
     */
    @Override
    public void removePreviewInInst(int instId) {
        if (!this.formSetInstDao.isExistInstById(instId)) {
            return;
        }
        this.fileDao.delByObjectIdAndType(instId, 6);
    }

    /**
     * @see MissiveFileService#setFileForOriginalFile(int, UserInfo,
     *      WorkItemVO)
     */
    @Override
    public FileVO setFileForOriginalFile(int fileId, UserInfo userInfo,
            WorkItemVO currWorkItem) {
        FileVO file = this.fileDao.getFileById(fileId);
        // An unknown file id gives null. A null title leaves the record untouched, and it is
        // returned as read.
        if (file == null) {
            return null;
        }
        // The suffix is appended only when the title lacks it, so a second call changes nothing;
        // for example "abc" becomes "abc" followed by the suffix. The stored title is updated
        // first and then the returned object, so the caller sees the stored value.
        if (file.getTitle() != null
                && file.getTitle().indexOf("(\u539f\u4ef6)") < 0) {
            this.fileDao.updateTitleById(file.getTitle()
                    + "(\u539f\u4ef6)", file.getId());
            file.setTitle(file.getTitle() + "(\u539f\u4ef6)");
        }
        return file;
    }

    /**
     * @see MissiveFileService#unSetFileForOriginalFile(int, UserInfo,
     *      WorkItemVO)
     */
    @Override
    public FileVO unSetFileForOriginalFile(int fileId, UserInfo userInfo,
            WorkItemVO currWorkItem) {
        FileVO file = this.fileDao.getFileById(fileId);
        if (file == null) {
            return null;
        }
        if (file.getTitle() != null
                && file.getTitle().indexOf("(\u539f\u4ef6)") >= 0) {
            // replaceAll takes a regular expression, hence the escaped parentheses. Every
            // occurrence is removed, so a title carrying the suffix twice is still reduced to the
            // bare title.
            String title = file.getTitle().replaceAll(
                    "\\(\u539f\u4ef6\\)", "");
            this.fileDao.updateTitleById(title, file.getId());
            file.setTitle(title);
        }
        return file;
    }

    /**
     * @see MissiveFileService#getPrograms()
     */
    @Override
    public ArrayList getPrograms() {
        // The cast requires the DAO's list to be an ArrayList.
        return (ArrayList) this.externalProgramDao.getAllPrograms();
    }

    /**
     * @see MissiveFileService#getProgram(int)
     */
    @Override
    public ExternalProgramVO getProgram(int id) {
        return this.externalProgramDao.getProgramById(id);
    }

    /**
     * @see MissiveFileService#saveProgram(ExternalProgramVO)
     */
    @Override
    public int saveProgram(ExternalProgramVO vo) {
        // Only an id of exactly 0 counts as new, and it is inserted only when isHasName reports
        // the name free. A taken name stores nothing and raises no error. Any other id, negative
        // ones included, goes to updateProgram without a name check.
        if (vo.getId() == 0) {
            // 新增
            if (!this.externalProgramDao.isHasName(vo.getName())) {
                this.externalProgramDao.insertProgram(vo);
            }
        } else {
            // 修改
            this.externalProgramDao.updateProgram(vo);
        }
        // Returns the VO's id after the DAO call. For a rejected new name this is still 0; whether
        // an insert fills in the id depends on insertProgram.
        return vo.getId();
    }

    /**
     * @see MissiveFileService#deleteProgram(int)
     */
    @Override
    public void deleteProgram(int id) {
        // Wraps the single id in a one-element list so this method shares delProgramByIds with
        // deletePrograms.
        List list = new ArrayList();
        list.add(new Integer(id));
        this.externalProgramDao.delProgramByIds(list);
    }

    /**
     * @see MissiveFileService#deletePrograms(int[])
     */
    @Override
    public void deletePrograms(int[] ids) {
        // 这里要将int[]转换为List
        List intList = Arrays.asList(ArrayUtils.toObject(ids));
        // ArrayUtils.toObject boxes the ints and Arrays.asList gives a fixed-size list view, so
        // {100, 200} becomes [100, 200] in the same order. An empty array passes an empty list.
        this.externalProgramDao.delProgramByIds(intList);
    }

    @Override
    public ExternalProgramVO createExternalProgram(ExternalProgramVO vo) {
        // Snapshot of the property names, taken before the loop. Each name and its value are cast
        // to String, so a non-String key or value throws ClassCastException.
        ArrayList voList = new ArrayList(vo.getProperties().keySet());

        // Properties are written only for a program that already has a positive id, and each row
        // is tied to that id. For id 0 or less nothing is written. The VO is returned unchanged
        // either way, and the program record itself is never inserted here.
        if (vo.getId() > 0) {
            for (int i = 0; i < voList.size(); i++) {
                String name = (String) voList.get(i);
                String value = (String) vo.getProperties().get(name);

                this.externalProgramPropertyDao.insertExternalProgramProperty(
                        name, value, vo.getId());
            }
        }
        return vo;
    }
}
