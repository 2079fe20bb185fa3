/*
 * Declares the service contract for files tied to form instances and for external program records.
 * Documents, drafts and previews are each set from a value object, then read or removed by an int
 * activity id. Attachments are added, listed by instance id and removed by their own id, and a
 * file can be set or removed by file id. setFileForOriginalFile and unSetFileForOriginalFile take
 * a user and a work item along with the id and return a FileVO. Program records are listed, read,
 * saved with an int result, and deleted one or many at a time.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;

public interface MissiveFileService {
        
    public void removeDraftFromFormSet(int formId);
    
    public void setDocumentInInst(FormDocumentVO formDocument);
    
    public FormDocumentVO getDocumentFromInst(int activityId);
    
    public void removeDocumentInInst(int activityId);
  
    public void setDraftInInst(FormDraftOfFormInstVO formDraft);
    
    public FormDraftOfFormInstVO getDraftFromInst(int activityId);
    
    public void removeDraftInInst(int activityId);
	
    public void addAttachmentToInst(FormAttachmentOfFormInstVO formAttachment);
    public ArrayList getAttachmentFromInst(int instId);
    public void removeAttachmentFromInst(int formAttachmentId);
	
    public void setFileInInst(FileVO file);
	public void removeFileByFileId(int fileId);
    
	public void setPreviewInInst(FormPreviewOfFormInstVO formPreviewLocal);
    public FormPreviewOfFormInstVO getPreviewFromInst(int activityId);
    public void removePreviewInInst(int activityId);
    
	public FileVO setFileForOriginalFile(int originalFileId,UserInfo userInfo,WorkItemVO data);
	public FileVO unSetFileForOriginalFile(int fileId,UserInfo userInfo,WorkItemVO data);
	
	public ArrayList getPrograms();
	public ExternalProgramVO getProgram(int programId);
	public int saveProgram(ExternalProgramVO program);
	public void deleteProgram(int programId);
	
	public void deletePrograms(final int[] a_ids);
	
	public ExternalProgramVO createExternalProgram(ExternalProgramVO eProgram);  
}
