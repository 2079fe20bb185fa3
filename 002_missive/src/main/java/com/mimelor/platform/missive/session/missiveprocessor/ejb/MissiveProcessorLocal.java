package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.PreparedSql;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.DestinationDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FileOperationException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormNotBoundToProcException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.FormsetNotUniqueException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstCannotBeRemovedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstDataInvalidException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.InstNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.CompactFormVO;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormInstVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;

/**
 * Apical session within the applications, which provides some business methods,
 * like completing a work item and recalling a work item, for the external
 * environment, with the help of the enterprise components.
 */

public interface MissiveProcessorLocal extends EJBLocalObject {
	/**
	 * Returns a reference to the instance with the giving instance ID.
	 * 
	 * @param instId
	 *            ID of an instance.
	 * @return Reference to the corresponding instance with the instance ID.
	 * @throws MissiveNotExistedException
	 *             when the instance with the giving instance ID cannot be found
	 *             in EMailFlow.
	 */
	public FormSetInstVO getInst(int instId) throws MissiveNotExistedException;

	/**
	 * Saves the corresponding instance within EMailFlow, when the
	 * parameter 'instId' of the parameter 'instance' isn't set, this instance
	 * will be saved to a new instance, or this instance will overwrite the
	 * original instance with the same instance ID.
	 * 
	 * @param instance
	 *            Instance to be saved.
	 * @return Primary key of the instance that is just saved.
	 * 
	 * @throws InstNameDuplicatedException
	 *             when the name of the instance that is to be saved already
	 *             exists in the folder to which the instance belongs.
	 * @throws InstDataInvalidException
	 *             when the data of the instance that is to be saved is invalid.
	 * @throws MissiveNotExistedException
	 *             when in overwriting the original instance, the original
	 *             instance with the same instance ID cannot be found in
	 *             EMailFlow.
	 * @throws MissiveLockedException
	 *             when the instance that is to be saved has been locked by
	 *             other user, so that the current user is not allowed to modify
	 *             the instance.
	 */
	public int saveInst(FormSetInstVO instance)
			throws InstNameDuplicatedException, InstDataInvalidException,
			MissiveNotExistedException, MissiveLockedException;

	/**
	 * Deletes the instance with the giving instance ID.
	 * 
	 * @param instId
	 *            ID of the instance that is to be removed.
	 * 
	 * @throws MissiveNotExistedException
	 *             when the instance with the giving instance ID cannot be found
	 *             in EMailFlow.
	 */
	public void removeInst(int instId) throws MissiveNotExistedException;

	/**
	 * Returns a reference to the lock information of the instance
	 * with the giving instance ID. A non-null returned value doesn't represent
	 * the instance is already locked, so we must check it before using it.
	 * 
	 * @param instId
	 *            ID of an instance.
	 * 
	 * @return Reference to the lock information of the corresponding instance
	 *         with the instance ID.
	 * 
	 * @throws MissiveNotExistedException
	 *             when the instance with the giving instance ID cannot be found
	 *             in EMailFlow.
	 */
	public LockOfFormSetInstVO getInstLock(int instId)
			throws MissiveNotExistedException;

	/**
	 * Sets the lock to the instance.
	 * 
	 * @param lock
	 *            Lock information.
	 * 
	 * @throws MissiveNotExistedException
	 *             when the instance with the instance ID indicated by the
	 *             parameter 'lock' cannot be found in EMailFlow.
	 * @throws MissiveLockedException
	 *             when the instance with the instance ID indicated by the
	 *             parameter 'lock' is already locked by other user.
	 */
	public void setLockToInst(LockOfFormSetInstVO lock)
			throws MissiveNotExistedException, MissiveLockedException;

	/**
	 * Removes the lock from the instance with the giving instance
	 * ID.
	 * 
	 * @param instId
	 *            ID of an instance.
	 * 
	 * @throws MissiveNotExistedException
	 *             when the instance with the giving instance ID cannot be found
	 *             in EMailFlow.
	 * @throws MissiveNotLockedException
	 *             when the instance that is to be removed the lock is not
	 *             locked.
	 */
	public void removeLockFromInst(int instId)
			throws MissiveNotExistedException, MissiveNotLockedException;

	/**
	 * Completes a work item with the WorkItemState specified by
	 * destinationDatas.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * @param destinationDatas
	 *            Destinations of the work item, which represent what users are
	 *            to process the after work items and when to process the after
	 *            work items.
	 * @param isForwarding
	 *            If true, the work item is completed by forwarding, or by
	 *            saving.
	 * 
	 * @return Results of this send from the current work item.
	 */
	public SendResultVO completeWorkItem(UserInfo user, int workItemId,
			ArrayList destinationDatas, boolean isForwarding);

	/**
	 * Recalls a work item. When the work item is recalled, the
	 * work item is stopped, and there may be no work items that the recalled
	 * work item is to do.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * @param isTodataAffected
	 *            If true, the new data of the work item is also recalled,
	 *            otherwise only the state of the work item is recalled.
	 * 
	 * @return Results of the recall of the work item.
	 */
	public SendResultVO recallWorkItem(int workItemId, boolean isTodataAffected);

	/**
	 * Sets the special route to a work item. If a special route
	 * already exists with the matching ID, this special route is overwritten by
	 * the given special route.
	 * 
	 * @param workItemId
	 *            ID of an work item.
	 * @param specialRoute
	 *            Reference to a special route.
	 * 
	 * @throws DestinationDataInvalidException
	 *             when the given special route's data is invalid.
	 */
	public void setSpecialRouteToWorkItem(int workItemId,
			SpecialRouteVO specialRoute) throws DestinationDataInvalidException;

	/**
	 * Removes the special route with the giving route ID from the
	 * work item.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * @param routeId
	 *            ID of a special route.
	 * 
	 * @throws WorkItemNotExistedException
	 *             when the work item with the given work item ID cannot be
	 *             found in EMailFlow.
	 * @throws SpecialRouteNotExistedException
	 *             when the special route with the given route ID cannot be
	 *             found in the work item.
	 */
	public void removeSpecialRouteFromWorkItem(int workItemId, int routeId)
			throws WorkItemNotExistedException, SpecialRouteNotExistedException;

	/**
	 * Gets the next routes of a work item, that is, the work items
	 * to do, the participant who will do the after work items and the ready
	 * time of the after work items. All information of new work items is
	 * detailed back with the WorkItemState.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * 
	 * @return Array of the work item states. Return null if no next routes
	 *         exist.
	 * 
	 * @throws WorkItemNotExistedException
	 *             when the work item with the given work item ID cannot be
	 *             found in EMailFlow.
	 */
	public ArrayList getNextRoutes(int workItemId)
			throws WorkItemNotExistedException;

	/**
	 * Gets the delegate information of the giving instance with the
	 * delegant's user name.
	 * 
	 * @param instId
	 *            the instance ID of a instance.
	 * @param delegantUserName
	 *            user name of the delegant.
	 * @return array of delegate VO
	 */
	public ArrayList getDelegateFromInst(int instId, String delegantUserName)
			throws MissiveNotExistedException;

	/**
	 * Gets the information of the giving delegate ID.
	 * 
	 * @param delegateId
	 *            the delegateId of the DelegateVO.
	 * @return the DelegateVO related to the given delegateId
	 */
	public DelegateVO getDelegate(int delegateId)
			throws DelegateNotExistedException;

	/**
	 * Sets a giving delegate.
	 * 
	 * @param delegateVO
	 *            Delegate configuration information.
	 * @throws MissiveNotExistedException
	 *             when missive of the delegate doesn't exist.
	 * @throws InstNotExistedException
	 *             when instance with instId of the delegate is not existed.
	 * @throws ActivityNotExistedException
	 *             when activity of the delegate is not existed.
	 * @throws WorkItemNotExistedException
	 *             when work item of the delegate is not existed.
	 * @throws DelegateNotExistedException
	 *             when the delegate object doesn't exist.
	 */
	public void setDelegate(DelegateVO delegateVO)
			throws MissiveNotExistedException, InstNotExistedException,
			ActivityNotExistedException, WorkItemNotExistedException,
			DelegateNotExistedException;

	/**
	 * Removes a delegation with the giving delegation ID.
	 * 
	 * @param delegateId
	 *            ID of a delegation.
	 * 
	 * @throws DelegateNotExistedException
	 *             when the delegation cannot be found.
	 */
	public void removeDelegate(int delegateId)
			throws DelegateNotExistedException;

	/**
	 * Returns a reference to the time limit configuration with the giving
	 * time limit ID.
	 * 
	 * @param timeLimitId
	 *            ID of a time limit configuration.
	 * 
	 * @return Reference to the corresponding time limit configuration with the
	 *         time limit ID.
	 * 
	 * @throws TimeLimitNotExistedException
	 *             when the time limit configuration with the giving time limit
	 *             ID cannot be found in EMailFlow.
	 */
	public TimeLimitVO getTimeLimit(int timeLimitId)
			throws TimeLimitNotExistedException;

	/**
	 * Sets the time limit configuration of the workflow object.
	 * 
	 * @param timeLimit
	 *            time limit configuration.
	 * 
	 * @throws FormNotExistedException
	 *             when form that include the target object is not existed.
	 * @throws InstNotExistedException
	 *             when instance that include the target object is not existed.
	 * @throws ActivityNotExistedException
	 *             when activity that include the target object is not existed.
	 * @throws WorkItemNotExistedException
	 *             when work item that include the target object is not existed.
	 * @throws TimeLimitNotExistedException
	 *             when the time limit object doesn't exist.
	 */
	public void setTimeLimit(TimeLimitVO timeLimit)
			throws FormNotExistedException, InstNotExistedException,
			ActivityNotExistedException, WorkItemNotExistedException,
			TimeLimitNotExistedException;

	/**
	 * Removes the time limit configuration with the giving time
	 * limit ID.
	 * 
	 * @param timeLimitId
	 *            ID of a time limit configuration.
	 * 
	 * @throws TimeLimitNotExistedException
	 *             when the time limit configuration cannot be found.
	 */
	public void removeTimeLimit(int timeLimitId)
			throws TimeLimitNotExistedException;

	/**
	 * Sets the document into the giving instance.
	 * 
	 * @param document
	 *            Document to be set.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to set the document doesn't exist.
	 */
	public void setDocumentInInst(FormDocumentVO document)
			throws InstNotExistedException;

	/**
	 * Gets the document from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @return Document of the instance. Returns null if the instance hasn't yet
	 *         the data of document.
	 * 
	 * @throws FileOperationException
	 *             when an error occurs while reading the file from a file
	 *             system.
	 * @throws InstNotExistedException
	 *             when the instance that is to get the document doesn't exist.
	 */
	public FormDocumentVO getDocumentFromInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Removes the document from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to remove the document doesn't
	 *             exist.
	 */
	public void removeDocumentInInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Sets the draft into the giving instance.
	 * 
	 * @param draft
	 *            Draft to be set.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to set the draft to doesn't exist.
	 */
	public void setDraftInInst(FormDraftOfFormInstVO draft)
			throws InstNotExistedException;

	/**
	 * Gets the draft from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * @return Draft of the instance. Return null if the instance hasn't yet the
	 *         data of draft.
	 * 
	 * @throws FileOperationException
	 *             when an error occurs while reading the draft from a specified
	 *             file system.
	 * @throws InstNotExistedException
	 *             when the instance that is to get the draft doesn't exist.
	 */
	public FormDraftOfFormInstVO getDraftFromInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Removes the draft from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to remove the draft doesn't exist.
	 */
	public void removeDraftInInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Adds an attachment into the giving instance.
	 * 
	 * @param attachment
	 *            Attachment to be added.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to add the attachment doesn't
	 *             exist.
	 */
	public void addAttachmentToInst(FormAttachmentOfFormInstVO attachment)
			throws InstNotExistedException;

	/**
	 * Gets the attachments from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @return Array of the attachment states.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to get attachments doesn't exist.
	 */
	public ArrayList getAttachmentFromInst(int instId)
			throws InstNotExistedException;

	/**
	 * Removes the attachment with the giving ID from the giving
	 * instance.
	 * 
	 * @param attachmentId
	 *            ID of a attachment.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to remove the attachment doesn't
	 *             exist.
	 */
	public void removeAttachmentFromInst(int attachmentId)
			throws InstNotExistedException;

	/**
	 * Searches the missives in elk fw with different conditions.
	 * 
	 * @param conditions
	 *            hashmap of search conditions.
	 * @return result of the missives with the Page format
	 */
	public Page queryMissive(HashMap conditions);

	/**
	 * Searches the related work item of a user in EMailFlow.
	 * 
	 * @param conditions
	 *            conditions
	 * @return a page of the work items which relate to the specified user, and
	 *         satisfy the conditions.
	 */
	public Page queryAssignment(HashMap conditions);

	/**
	 * Sets the status of the giving instance without any content
	 * check. Can be used in arbitrary status switch.
	 * 
	 * @param instId
	 *            the instance ID of the instance.
	 * 
	 * @param statusCode
	 *            the status code that will be set.
	 * 
	 * @throws MissiveNotExistedException
	 *             when the instance doesn't exist.
	 */
	public void setInstStatus(int instId, short statusCode)
			throws MissiveNotExistedException;

	/**
	 * Gets a compact readonly form with the data taken from a
	 * work item.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * 
	 * @return Compact readonly form.
	 * 
	 * @throws WorkItemNotExistedException
	 *             when the work item with the giving work item ID cannot be
	 *             found in EMailFlow.
	 */
	public CompactFormVO getCompactForm(int workItemId)
			throws WorkItemNotExistedException;

	/**
	 * Gets a compact readonly form for the giving activity, form and
	 * formset instance.
	 * 
	 * @param activityId
	 *            ID of a activity.
	 * @param form
	 *            the form need be compacted.
	 * @param formsetInst
	 *            the formset instance corresponding.
	 * @return Compact form.
	 * @throws ActivityNotExistedException
	 *             when the activity with the giving activity ID cannot be found
	 *             in EMailFlow.
	 */
	public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form,
			FormSetInstVO formsetInst) throws ActivityNotExistedException;

	/**
	 * Gets a readonly compact form with the data taken from a
	 * work item assembly.
	 * 
	 * @param workItemIds
	 *            ID array of a work item.
	 * 
	 * @return Compact readonly form that fits this type of assembly. Returns
	 *         null if no such form is existed or if the types of the work items
	 *         are inmatched.
	 * 
	 * @throws FormsetNotUniqueException
	 *             When the work items do not belong to the formset.
	 * @throws PublishVersionNotExistedInFormsetException
	 *             When the corresponding formset version in elk fw cannot be
	 *             found.
	 * @throws WorkItemNotExistedException
	 *             When the work item with the giving work item ID cannot be
	 *             found in EMailFlow.
	 */
	public CompactFormVO getCompactForm(int[] workItemIds)
			throws FormsetNotUniqueException,
			PublishVersionNotExistedInFormsetException,
			WorkItemNotExistedException;

	/**
	 * Completes a work item assembly with the destinationDatas
	 * which are constantly used in all the work items in the assembly.
	 * 
	 * @param workItemIds
	 *            ID array of a work item.
	 * @param activityIds
	 *            ID array of the activity of the corresponding work item which
	 *            the WorkItemState belongs to.
	 * @param destinationDatas
	 *            Destinations of the work item.
	 * 
	 * @return Results of sends from the current work item.
	 * @throws FormsetNotUniqueException
	 *             when the work items do not belong to the formset.
	 * @throws PublishVersionNotExistedInFormsetException
	 *             when the corresponding formset version in elk fw cannot be
	 *             found.
	 */
	public ArrayList completeWorkItem(UserInfo user, int[] workItemIds,
			int activityIds[], ArrayList destinationDatas, OpinionInstVO opinionInstVo)
			throws FormsetNotUniqueException,
			PublishVersionNotExistedInFormsetException;

	/**
	 * Starts a new instance on elk fw with a newly created formset instance.
	 * 
	 * @param instance
	 *            Instance to be proceeded.
	 * 
	 * @return Work item that the instance is to do.
	 * 
	 * @throws PublishVersionNotExistedInFlowException
	 *             when the current flow version cannot be found in elk fw.
	 * @throws PublishVersionNotExistedInFormsetException
	 *             when the current formsetVO version cannot be found in elk fw.
	 * @throws FormSetNotExistedException
	 *             when the current formsetVO cannot be found in elk fw.
	 * @throws FormNotBoundToProcException
	 *             when the form to be initialized is unbound.
	 * @throws FormNotExistedException
	 *             when the corresponding form to any activity cannot be found
	 *             in elk fw.
	 * @throws ProcNotExistedException
	 *             when the process or graph cannot be found.
	 * @throws AppFolderNotExistedException
	 *             when the parent folder for the file cannot be found.
	 * @throws InstNameDuplicatedException
	 *             when name of missive is duplicated in the parent folder for
	 *             the file.
	 */
	public WorkItemVO newMissive(FormSetInstVO instance)
			throws PublishVersionNotExistedInFlowException,
			PublishVersionNotExistedInFormsetException,
			FormSetNotExistedException, FormNotBoundToProcException,
			FormNotExistedException, ProcNotExistedException,
			AppFolderNotExistedException, InstNameDuplicatedException;

	/**
	 * Gets the start activity of a process as the default activity
	 * that the missive is to process.
	 * 
	 * @param procId
	 *            id of a process.
	 * 
	 * @return the start activity of the process.
	 */
	public ActivityVO getDefaultStartActivityVOByProcId(int procId);

	/**
	 * Return the work item with the specified work item ID.
	 * 
	 * @param workItemId
	 *            id of the specified work item.
	 * 
	 * @return the work item with the specified work item ID.
	 */
	public WorkItemVO getWorkItemVOById(int workItemId);

	/**
	 * Sets the preview into the giving instance.
	 * 
	 * @param preview
	 *            Preview to be set.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to set the preview to doesn't exist.
	 */
	public void setPreviewInInst(FormPreviewOfFormInstVO preview)
			throws InstNotExistedException;

	/**
	 * Gets the preview from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @return Preview of the instance. Returns null if the instance hasn't yet
	 *         the data of preview.
	 * 
	 * @throws FileOperationException
	 *             when an error occurs while reading the preview from a
	 *             specified file system.
	 * @throws InstNotExistedException
	 *             when the instance that is to get the preview doesn't exist.
	 */
	public FormPreviewOfFormInstVO getPreviewFromInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Removes the preview from the giving instance.
	 * 
	 * @param instId
	 *            ID of a instance.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to remove the preview doesn't
	 *             exist.
	 */
	public void removePreviewInInst(int instId)
			throws FileOperationException, InstNotExistedException;

	/**
	 * Gets the FileVO of the giving fileId
	 * 
	 * @param fileId
	 *            the fileId of a file.
	 * 
	 * @return fileVO
	 */
	public FileVO getFileVOById(int fileId);

	/**
	 * Gets the formset instance with the giving formset instance id
	 * 
	 * @param formsetInstId
	 *            the instance of a formset instance.
	 * 
	 * @return FormSetInstVO
	 */
	public FormSetInstVO getFormsetInstVOById(int formsetInstId);

	/**
	 * Get the activityVO of the giving activity id.
	 * 
	 * @param activityId
	 *            the activity Id of the activity.
	 * 
	 * @return activityVO.
	 */
	public ActivityVO getActivityVOById(int activityId);

	/**
	 * Remove a file by the given fileId.
	 * 
	 * @param fileId
	 *            the fileId of a file.
	 */
	public void removeFileByFileId(int fileId);

	/**
	 * Gets the array of dataHistory VO for the definitely data table
	 * 
	 * @param workItemId
	 *            the workItemId of a workItem.
	 * @param ctrlId
	 *            controlId of the data table.
	 * @param rowId
	 *            primary key of the data table.
	 * 
	 * @return ArrayList containing DataHistoryVo.
	 */
	public ArrayList getDataHistoryVOByWorkItemIdAndCtrlId(int workItemId,
			int ctrlId, int rowId);

	/**
	 * Set the DataHistoryVO.
	 * 
	 * @param dataHistoryVO
	 *            dataHistory to be set.
	 */
	public void setDataHistoryVO(DataHistoryVO dataHistoryVO);

	/**
	 * Gets the ColId array of the data table
	 * 
	 * @param ctrlId
	 *            the controlId of a data table.
	 * 
	 * @return ColId array
	 */
	public ArrayList getDataHistoryColName(int ctrlId);

	/**
	 * Gets the row array of the data table
	 * 
	 * @param ctrlId
	 *            the controlId of a data table.
	 * 
	 * @return Row array
	 */
	public ArrayList getDataHistoryRow(int ctrlId);

	/**
	 * Sets the text mode of a formsetInst.
	 * 
	 * @param instId
	 *            the formsetInstId of a formsetInst.
	 * 
	 * @param mode
	 *            the text mode to be set.
	 */
	public void setTextModeInInst(int instId, String mode);

	/**
	 * Saves an opinion.
	 * 
	 * @param opinion
	 *            the opinion to be set.
	 */
	public OpinionInstVO setOpinionInstVO(OpinionInstVO opinion);

	/**
	 * Gets the opinions of a formsetInst for a form object.
	 * 
	 * @param instId
	 *            the formsetInstId of a formsetInst.
	 * 
	 * @param objectId
	 *            the objectId of a opinion.
	 */
	public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId,
			int objectId);

	/**
	 * Gets the opinions of a formsetInst.
	 * 
	 * @param instId
	 *            the formsetInstId of a formsetInst.
	 */
	public ArrayList getOpinionInstVOsByInstId(int instId);

	/**
	 * Gets the delegates of a delegant.
	 * 
	 * @param delegantId
	 *            the delegantId of a delegant.
	 */
	public ArrayList getDelegateByDelegantList(int delegantId) throws Exception;

	/**
	 * Gets the delegates of a delegant.
	 * 
	 * @param delegantId
	 *            the delegantId of a delegant.
	 */
	public ArrayList getDelegateByDelegant(int delegantId) throws Exception;

	/**
	 * Returns a work item.
	 * 
	 * @param workItemId
	 *            the workItemId of a delegant.
	 * 
	 * @param autobacks
	 *            array of autobacked active work items.
	 */
	public SendResultVO returnWorkItem(UserInfo user, int workItemId,
			int[] autobacks);

	/**
	 * Gets the time limit configuration of the workflow object. Only the type
	 * information is transferred in. If form type, atrributes of other
	 * parameters must be 0, otherwise they cannot be identified exactly.
	 * 
	 * @param type
	 *            type of the workflow object.
	 * @param timeLimitedObjectId
	 *            The virtual ID of a form if it is to get the time limit setup
	 *            of the form in the specified activity, otherwise the virtual
	 *            ID of the corresponding workflow object of the time limit
	 *            configuration is set here.
	 * @param activityId
	 *            The ID of an activity if it is to get the time limit setup of
	 *            the workflow object in the specified activity, otherwise 0.
	 * 
	 * @return time limit configuration.
	 * 
	 * @throws TimeLimitNotExistedException
	 *             when the time limit object doesn't exist.
	 */
	public ArrayList getTimeLimitByTypeAndObject(short type,
			int timeLimitedObjectId, int activityId)
			throws TimeLimitNotExistedException;

	/**
	 * Gets the jump routes of a work item.
	 * 
	 * @param workItemId
	 *            ID of a work item.
	 * 
	 * @return array of route states.
	 * @throws WorkItemNotExistedException
	 *             when the work item cannot be found.
	 */
	public ArrayList getJumpRoutes(int workItemId)
			throws WorkItemNotExistedException;

	/**
	 * Gets the startable formsets of a folder.
	 * 
	 * @param formsets
	 *            formsets to be checked.
	 * @param folderId
	 *            ID of a folder.
	 * 
	 * @return array ArrayList(formset)
	 */
	public ArrayList getStartableFormsetsByFolderId(ArrayList formsets,
			int folderId);

	/**
	 * Processes the time limits.
	 */
	public void processTimeLimit();

	/**
	 * Sets the file into the giving instance.
	 * 
	 * @param file
	 *            File to be set.
	 * 
	 * @throws InstNotExistedException
	 *             when the instance that is to set the file doesn't exist.
	 */
	public void setFileInInst(FileVO file) throws InstNotExistedException;

	/**
	 * Gets the file with the giving file ID.
	 * 
	 * @param fileId
	 *            the fileId of a file.
	 * 
	 * @return fileVO
	 */
	public FileVO getFileByFileId(int fileId);

	/**
	 * Gets the files of a formSetInst.
	 * 
	 * @param instId
	 *            the formSetInstId of a formSetInst.
	 * 
	 * @return array ArrayList(fileVO)
	 */
	public ArrayList getFilesByInstId(int instId);

	/**
	 * Gets the files of a form.
	 * 
	 * @param formId
	 *            the formId of a formVo.
	 * 
	 * @return array ArrayList(fileVO)
	 */
	public ArrayList getFilesByFormId(int formId);

	/**
	 * Executes a script.
	 * 
	 * <p>
	 * <b>Variable</b>
	 * <ol>
	 * <li>
	 * usr : {@link com.mimelor.common.UserInfo}</li>
	 * <li>
	 * wi : {@link com.mimelor.platform.missive.vo.WorkItemVO}</li>
	 * <li>
	 * instance: {@link com.mimelor.platform.missive.vo.FormSetInstVO}</li>
	 * </ol>
	 * </p>
	 * 
	 * @param script
	 *            Script text.
	 * @param user
	 *            User context information as a critical variable is set to the
	 *            script to run.
	 * @param workItem
	 *            Current work item as a variable is set to the script to run.
	 * 
	 * @param instance
	 *            Current new instance as a variable is set to the script to
	 *            run.
	 */
	public void runScript(String script, UserInfo user, WorkItemVO workItem,
			FormSetInstVO instance);

	/**
	 * Initializes the relative elements of the formset (like
	 * docAttrVOs, opinionInstVOs, ...) and runs the initializing script at the
	 * same time.
	 * 
	 * @param user
	 *            user context.
	 * @param instance
	 *            Instance to be processed.
	 * @return the initialized instance.
	 */
	public FormSetInstVO initInst(UserInfo user, FormSetInstVO instance);

	/**
	 * Awakes the instance with the giving instance ID.
	 * 
	 * @param instId
	 *            ID of an instance
	 * @throws MissiveNotExistedException
	 *             When the specified missive doesn't exist.
	 * @throws MissiveIsActiveException
	 *             when the missive is already active.
	 */
	public void awakeInst(int instId) throws MissiveNotExistedException,
			MissiveIsActiveException;

	/**
	 * Sets the translating status of the instId
	 * 
	 * @param instId
	 *            id of the instance
	 * @param status
	 *            status value
	 * @param userId
	 *            id of the user
	 */
	public void setTranslatingStatusInInst(int instId, int status, int userId);

	/**
	 * Sets the delegate information into a work item.
	 * 
	 * @param workItemId
	 *            the workItemId to be set.
	 * @param delegantId
	 *            the delegantId to be set.
	 * @param delegantName
	 *            the delegantName to be set.
	 * @param delegateId
	 *            the delegateId to be set.
	 * @param delegateName
	 *            the delegateName to be set.
	 */
	public void setDelegantToWorkItem(int workItemId, int delegantId,
			String delegantName, int delegateId, String delegateName);

	/**
	 * Sets the delegate information into a work item.
	 * 
	 * @param workItemId
	 *            the workItemId to be set.
	 * @param delegantId
	 *            the delegantId to be set.
	 * @param delegantName
	 *            the delegantName to be set.
	 * @param delegateId
	 *            the delegateId to be set.
	 * @param delegateName
	 *            the delegateName to be set.
	 */
	public void setDelegateToWorkItem(int workItemId, int delegantId,
			String delegantName, int delegateId, String delegateName, short flag);

	/**
	 * Removes the delegant information from a work item.
	 * 
	 * @param workItemId
	 *            ID of the work item.
	 * @param delegantId
	 *            ID of the delegant.
	 */
	public void unsetDelegant(int workItemId, int delegantId, short flag);

	/**
	 * Removes the delegant information from a work item.
	 * 
	 * @param workItemId
	 *            ID of the work item.
	 * @param delegantId
	 *            ID of the delegant.
	 */
	public void unsetDelegant(int workItemId, int delegantId);

	/**
	 * Get the DocAttributes from the formsetInst indicated by
	 * formsetInstId and form indicated by formId.
	 * 
	 * @param formsetInstId
	 *            the id of the formsetInst containing the docAttributes
	 * @param formId
	 *            the id of the form containing the docAttributes
	 * 
	 * @return the DocAttributesVO corresponding to the parameters.
	 */
	public DocAttributesVO getDocAttributesVO(int formsetInstId, int formId);

	/**
	 * Creates a work item from the giving work item data.
	 */
	public WorkItemVO createWorkItem(WorkItemVO workItem)
			throws CreateException;

	/**
	 * Takes the status as an int, while setInstStatus and changeFlowInstStatus take a short. No
	 * checked exception is declared, so a missing work item is never reported as a checked failure
	 * here.
	 */
	public void setWorkItemStatus(int workItemId, int status, boolean flag);

	/**
	 * Saves an opinion of the giving type for a work item.
	 */
	public OpinionInstVO setOpinionInstVO(OpinionInstVO opinion, short type,
			WorkItemVO workItem, UserInfo user);

	/**
	 * Counts the concurrent work items for the given work item as a plain int.
	 * getConcurrentWorkItemNumberNotBack takes the same argument and leaves out the ones sent
	 * back.
	 */
	public int getConcurrentWorkItemNumber(int workItemId);

	/**
	 * Returns a raw ArrayList, so callers cast the elements themselves. returnWorkItem takes the
	 * chosen work items as an int array of IDs.
	 */
	public ArrayList getReturnableWorkItems(int workItemId);

	/**
	 * Returns nothing and declares no checked exception, so callers learn nothing about how many
	 * work items were completed.
	 */
	public void completeConcurrentWorkItems(int workItemId);

	/**
	 * Picks work items within one instance by activity name. The overload taking a flow instance
	 * ID also narrows to that flow instance.
	 */
	public ArrayList getWorkItemsByActivityNames(int instId,
			String[] activityNames);

	/**
	 * Looks up by instance and activity IDs rather than by activity names, as
	 * getWorkItemsByActivityNames does. The result is a raw ArrayList.
	 */
	public ArrayList fastGetWorkItemList(int instId, int activityId);

	/**
	 * Counts the concurrent work items that were not sent back.
	 */
	public int getConcurrentWorkItemNumberNotBack(int workItemId);

	/**
	 * Decided per user as well as per work item, so the same work item can give different answers
	 * for different users.
	 */
	public boolean isWorkItemSendBack(WorkItemVO workItem, UserInfo user);

	/**
	 * Pairs with unWorkItemDelegant. Setting names the delegant by ID and name, but unsetting
	 * identifies the caller only by the user context.
	 */
	public void setWorkItemDelegant(int workItemId, int delegantId,
			String delegantName);

	/**
	 * Counterpart of setWorkItemDelegant. It takes a UserInfo instead of a delegant ID.
	 */
	public void unWorkItemDelegant(int workItemId, UserInfo user);

	/**
	 * IDs and types come as two separate arrays. The signature does not tie their lengths
	 * together, so callers must keep them in step themselves.
	 */
	public ArrayList getFilesByDocInstIds(int[] docInstIds, short[] types);

	/**
	 * Saves the opinion written on behalf of the delegant.
	 */
	public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO opinion,
			WorkItemVO workItem, UserInfo user);

	/**
	 * Same lookup keys as getWorkItemsByActivityNames, but returns participants. The overload with
	 * a flow instance ID narrows to that flow instance.
	 */
	public ArrayList getParticipantsByActivityNames(int instId,
			String[] activityNames);

	/**
	 * Returns a WorkLogVO, so callers should use the returned object rather than the one passed in
	 * to see stored values.
	 */
	public WorkLogVO addWorkLog(WorkLogVO workLog, UserInfo user);

	/**
	 * Takes the instance ID, work item ID and type together as the query conditions.
	 */
	public ArrayList getWorkLogsByConditions(int instId, int workItemId,
			int type);

	/**
	 * Paired with unSetFileForOriginalFile. Both return the FileVO and take the user and work item
	 * as context.
	 */
	public FileVO setFileForOriginalFile(int fileId, UserInfo user,
			WorkItemVO workItem);

	/**
	 * Undoes setFileForOriginalFile for the same file ID.
	 */
	public FileVO unSetFileForOriginalFile(int fileId, UserInfo user,
			WorkItemVO workItem);

	/**
	 * Takes the whole work item rather than an ID and returns nothing, so a completion result has
	 * to be read back separately.
	 */
	public void completeInst(WorkItemVO workItem);

	/**
	 * Declares no checked exception, unlike removeInstByWorkItemId.
	 */
	public void delWorkItem(int workItemId);

	/**
	 * Takes only the work item ID and declares no checked exception.
	 */
	public void redoWorkItem(int workItemId);

	/**
	 * Returns a raw ArrayList of all work items for the instance.
	 */
	public ArrayList getWorkItemsByInstId(int instId);

	/**
	 * Reads the routes that setSpecialRouteToWorkItem stores. Removing one goes through
	 * removeSpecialRouteFromWorkItem, which throws when the route is not found.
	 */
	public ArrayList getSpecialRoutesByWorkItemId(int workItemId);

	/**
	 * One of several completeWorkItem overloads. This one adds a send type to the four-argument
	 * form. The overload at 1226 also takes a params map, completeWorkItemAsync returns no result,
	 * and the array form completes several work items at once.
	 */
	public SendResultVO completeWorkItem(UserInfo user, int workItemId,
			ArrayList destinationDatas, boolean isForwarding, int sendType);

	/**
	 * The only checked failure declared is the form not being bound to the process.
	 */
	public void changeForm(int workItemId, int formId, boolean flag)
			throws FormNotBoundToProcException;

	/**
	 * Overloads of removeReadingScope narrow the removal step by step: by instance alone, then by
	 * user, then by user and work item.
	 */
	public void removeReadingScope(int instId);

	/**
	 * Narrows the removal to one user within the instance.
	 */
	public void removeReadingScope(int instId, UserInfo user);

	/**
	 * The overload below has the same arguments plus a Date.
	 */
	public void addReadingScope(int instId, int workItemId, UserInfo user,
			ArrayList readers, short type);

	/**
	 * Narrows the removal to one user and one work item within the instance.
	 */
	public void removeReadingScope(int instId, UserInfo user, int workItemId);

	/**
	 * Same as the addReadingScope overload above, with an explicit date added.
	 */
	public void addReadingScope(int instId, int workItemId, UserInfo user,
			ArrayList readers, short type, Date date);

	/**
	 * Takes both the old and the new receiver ID, so the old receiver must be known before the
	 * call.
	 */
	public void changeReceiver(int workItemId, int oldReceiverId,
			int receiverId, String receiverName, boolean flag);

	/**
	 * Returns a raw ArrayList of the reading scopes stored for the instance.
	 */
	public ArrayList getReadingScopes(int instId);

	/**
	 * Changes only the content text of an existing opinion, identified by its ID.
	 */
	public void updateOpinionInstContent(int opinionInstId, String content);

	/**
	 * The destination is a plain String, so its format is not checked by the signature.
	 */
	public void setDestInWorkItem(int workItemId, String dest);

	/**
	 * Reads one opinion by ID. The signature declares no not-found exception.
	 */
	public OpinionInstVO getOpinionInstVOById(int opinionInstId);

	/**
	 * Returns the removed opinion, so callers can still read it after removal.
	 */
	public OpinionInstVO removeOpinionInstVO(int opinionInstId);

	/**
	 * Third overload of setOpinionInstVO. It takes the date, work item ID and content separately
	 * instead of reading them from the opinion.
	 */
	public OpinionInstVO setOpinionInstVO(UserInfo user,
			OpinionInstVO opinion, Date date, int workItemId, String content);

	/**
	 * Searches within one instance from the given work item for a work item matching the short
	 * status code.
	 */
	public WorkItemVO getNextWorkItemVO(int instId, int workItemId,
			short status);

	/**
	 * Takes back the delegations.
	 */
	public void retrieveDelegate();

	/**
	 * Starts the delegations.
	 */
	public void startDelegate();

	/**
	 * Filters the instance's opinions by form and by an array of names.
	 */
	public ArrayList getOpinionInstVOsByNames(int instId, int formId,
			String[] names);

	/**
	 * Returns a List, not an ArrayList like most lookups here.
	 */
	public List getAllActivityVOByProcId(int procId);

	/**
	 * Returns a boolean and also declares InstCannotBeRemovedException.
	 * isInstRemovableByWorkItemId checks the same question without throwing.
	 */
	public boolean removeInstByWorkItemId(int workItemId)
			throws WorkItemNotExistedException, MissiveNotExistedException,
			InstCannotBeRemovedException;

	/**
	 * Non-throwing check that goes with removeInstByWorkItemId.
	 */
	public boolean isInstRemovableByWorkItemId(int workItemId);

	/**
	 * Fails with NoProcessRightException when the user may not process the work item. The
	 * saveWorkItem overloads declare the same pair of exceptions.
	 */
	public WorkItemVO openWorkItem(int workItemId, UserInfo user)
			throws WorkItemNotExistedException, NoProcessRightException;

	/**
	 * The overload taking a WorkItemVO declares the same exceptions.
	 */
	public void saveWorkItem(int workItemId, UserInfo user)
			throws WorkItemNotExistedException, NoProcessRightException;

	/**
	 * The most general synchronous completeWorkItem. It adds a params map to the send-type form.
	 */
	public SendResultVO completeWorkItem(UserInfo user, int workItemId,
			ArrayList destinationDatas, Map params, boolean isForwarding,
			int sendType);

	/**
	 * getQueryFlowInstSql takes the same HashMap conditions and returns the prepared SQL instead
	 * of a page.
	 */
	public Page queryFlowInst(HashMap conditions);

	/**
	 * The status is a short, as in setInstStatus.
	 */
	public void changeFlowInstStatus(int flowInstId, short status);

	/**
	 * Declares no checked exception, unlike removeInst.
	 */
	public void removeFlowInst(int flowInstId);

	/**
	 * Same as the four-argument runScript, with the flow instance added.
	 */
	public void runScript(String script, UserInfo user, WorkItemVO workItem,
			FormSetInstVO instance, FlowInstVO flowInst);

	/**
	 * Overload of getCompactFormByActivityId with the flow instance added.
	 */
	public CompactFormVO getCompactFormByActivityId(int activityId,
			FormVO form, FormSetInstVO formsetInst, FlowInstVO flowInst)
			throws ActivityNotExistedException;

	/**
	 * Flow instance variant of getWorkItemsByActivityNames.
	 */
	public ArrayList getWorkItemsByActivityNames(int instId, int flowInstId,
			String[] activityNames);

	/**
	 * Flow instance variant of getParticipantsByActivityNames.
	 */
	public ArrayList getParticipantsByActivityNames(int instId,
			int flowInstId, String[] activityNames);

	/**
	 * getQueryFlowWorkItemSql builds SQL from the same kind of conditions map.
	 */
	public Page queryWorkItemOfFlowInst(HashMap conditions);

	/**
	 * getRouteConditionsByActid reads by activity ID and declares no checked exception.
	 */
	public ArrayList getRouteConditions(int workItemId)
			throws WorkItemNotExistedException;

	/**
	 * Works from an activity ID and the passed instance objects rather than from a stored work
	 * item.
	 */
	public ArrayList getNextRoutesByActivityID(int activityId,
			FormSetInstVO instance, FlowInstVO flowInst)
			throws ActivityNotExistedException;

	/**
	 * Has the same arguments as the six-argument completeWorkItem but returns void. Callers get no
	 * SendResultVO back.
	 */
	public void completeWorkItemAsync(UserInfo user, int workItemId,
			ArrayList destinationDatas, Map params, boolean isForwarding,
			int sendType);

	/**
	 * Returns a raw ArrayList of the work items in the flow instance.
	 */
	public ArrayList getWorkItemVOByFlowInstId(int flowInstId);

	/**
	 * Returns a PreparedSql built from the conditions. Its use of the boolean flag is not fixed by
	 * the signature.
	 */
	public PreparedSql getQueryFlowInstSql(HashMap conditions, boolean flag);

	/**
	 * The extra SQL is passed in as a String next to the conditions map.
	 */
	public PreparedSql getQueryFlowWorkItemSql(HashMap conditions,
			String extraSql);

	/**
	 * Starts a flow instance from a process ID rather than from a formset instance, as newMissive
	 * does.
	 */
	public WorkItemVO newFlowInst(int procId, UserInfo user, String name)
			throws ProcNotExistedException, AppFolderNotExistedException,
			NoProcessRightException;

	/**
	 * The result is per user, so the same work item may be read-only for one user and not for
	 * another.
	 */
	public boolean isWorkitemReadOnly(WorkItemVO workItem, UserInfo user);

	/**
	 * Reads by ID with no declared not-found exception.
	 */
	public FlowInstVO getFlowInstVOById(int flowInstId);

	/**
	 * Activity-based counterpart of getRouteConditions. It declares no checked exception.
	 */
	public ArrayList getRouteConditionsByActid(int activityId);

	/**
	 * Takes one work item ID and returns nothing.
	 */
	public void completeWorkItemsWithSameSource(int workItemId);

	/**
	 * Takes a raw Collection, so callers must ensure it holds the element type the implementation
	 * casts to.
	 */
	public void completeDirectSentWorkItems(Collection workItems);

	/**
	 * The relation lookups come in pairs: source or target, by work item ID or by instance ID and
	 * instance type.
	 */
	public List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId);

	/**
	 * Both the instance ID and the instance type are needed to select the relations.
	 */
	public List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(
			int srcInstId, int srcInstType);

	/**
	 * Target-side counterpart of the source instance lookup.
	 */
	public List getDataTranWorkItemRelaByTarInstIdAndTarInstType(
			int tarInstId, int tarInstType);

	/**
	 * Returns an int generated for the saved relation.
	 */
	public int saveDataTranWorkItemRela(DataTranWorkItemRelaVO rela);

	/**
	 * Deletes a single relation by its relation ID.
	 */
	public void deleteWorkItemRelaDataTranWorkItemRelaById(int relaId);

	/**
	 * Deletes every relation whose source is the given work item.
	 */
	public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId);

	/**
	 * Source-side deletes by instance need both the instance ID and the instance type.
	 */
	public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId,
			int srcInstType);

	/**
	 * Target-side counterpart of deleteWorkItemRelaBySrcWorkItemId.
	 */
	public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId);

	/**
	 * Target-side counterpart of deleteWorkItemRelaBySrcInstIdAndSrcInstType.
	 */
	public void deleteWorkItemRelaByTarInstIdAndTarInstType(int tarInstId,
			int tarInstType);

	/**
	 * Tells whether transfer relations exist for the giving source instance.
	 */
	public boolean exitM2MRelaVOsBySrcInstId(int srcInstId);

	/**
	 * Tells whether transfer relations exist for the giving target instance.
	 */
	public boolean exitM2MRelaVOsByTarInstId(int tarInstId);

	/**
	 * Gets the DataTranMainVO with the giving identifier.
	 * 
	 * @param identifier
	 *            the identifier of the DataTranMainVO.
	 * 
	 * @return the DataTranMainVO with the given identifier.
	 */
	public DataTranMainVO getDataTranMainVOById(int identifier);

	/**
	 * Takes no arguments. getDataTranMainVOFull is the matching no-argument read.
	 */
	public List getDataTranMainVOPart();

	/**
	 * Takes no arguments, like getDataTranMainVOPart.
	 */
	public List getDataTranMainVOFull();

	/**
	 * delDataTranByObjectId removes by the same object ID.
	 */
	public List getDataTranMainVOByObjectId(int objectId);

	/**
	 * gets missive transfer's relations VO related to the given
	 * source object.
	 * 
	 * @param oriObjectId
	 *            id of the specified source object.
	 * 
	 * @return missive translation and object relation VO related to the given
	 *         source object.
	 */
	public List getDataTranMainVOByOriObjectId(int oriObjectId);

	/**
	 * gets missive transfer's relations VO related to the given
	 * target object.
	 * 
	 * @param aimObjectId
	 *            id of the specified target object.
	 * 
	 * @return missive translation and object relation VO related to the given
	 *         target object.
	 */
	public List getDataTranMainVOByAimObjectId(int aimObjectId);

	/**
	 * get the missive transfer's relations VO related to the given
	 * source object and certain operation type.
	 * 
	 * @param oriObjectId
	 *            id of the specified object.
	 * @param operationType
	 *            the specified operation type.
	 * 
	 * @return missive translation and object relation VO related to the given
	 *         object and operation.
	 */
	public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId,
			int operationType);

	/**
	 * get the missive transfer's relations VO related to the given
	 * target object and certain operation type.
	 * 
	 * @param aimObjectId
	 *            id of the specified object.
	 * @param operationType
	 *            the specified operation type.
	 * 
	 * @return missive translation and object relation VO related to the given
	 *         object and operation.
	 */
	public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId,
			int operationType);

	/**
	 * get the missive transfer's relations VO related to the given
	 * source object, target object and certain operation type.
	 * 
	 * @param surObjectId
	 *            id of the specified source object.
	 * @param aimObjectId
	 *            id of the specified target object.
	 * @param operationType
	 *            the specified operation type.
	 * 
	 * @return missive translation and object relation VO related to the given
	 *         source object, target object and operation type.
	 */
	public List getByOriObjectIdAndAimObjectIdAndType(int surObjectId,
			int aimObjectId, int operationType);

	/**
	 * Returns a boolean rather than throwing when nothing is deleted.
	 */
	public boolean delDataTranByObjectId(int objectId);

	/**
	 * Deletes by main ID. It returns a boolean like delDataTranByObjectId.
	 */
	public boolean delDataTranByMainId(int mainId);

	/**
	 * Saves the corresponding transfer in the table relating
	 * objects and the main table.
	 * 
	 * @param dataTran
	 *            the dataTMainVO to be saved.
	 * 
	 * @return the generated primary key after saving.
	 */
	public int saveDataTran(DataTranMainVO dataTran);

	/**
	 * Executes the transformation strategy with the input TransformContext.
	 * 
	 * @param strategy
	 *            the TransformStrategy object which can used to execute the
	 *            transformation corresponding to itself.
	 * @param tc
	 *            the instance of the TransformContext which provides the
	 *            information needed for the transformation execution.
	 * @return the returned object, which may be ArrayList or FormSetInstVO
	 *         according to different strategies.
	 */
	public Object transform(TransformStrategy strategy, TransformContext tc);

	/**
	 * Transforms the missive of a work item to the target activity.
	 * 
	 * @param srcWorkItemId
	 *            ID of the source work item.
	 * @param targetActivityId
	 *            ID of the target activity.
	 */
	public List missiveTransform(int srcWorkItemId, int targetActivityId,
			UserInfo user, List receiver);

	/**
	 * 如果当前环节和目标环节同源，则为结束阅办件的转换，否则为交办件转换
	 * 
	 * @param srcWorkItemId
	 *            ID of the source work item.
	 * @param targetActivityId
	 *            ID of the target activity.
	 */
	public List missiveTransform(int srcWorkItemId, int targetActivityId,
			DataTranMainVO dataTranMainVO, UserInfo user, List receiver);

	/**
	 * 如果当前环节和目标环节同源，则为结束阅办件的转换，否则为交办件转换
	 * 
	 * @param srcWorkItem
	 *            the source work item.
	 * @param srcFormSetInst
	 *            the source formset instance.
	 */
	public List missiveTransform(WorkItemVO srcWorkItem,
			FormSetInstVO srcFormSetInst, DataTranMainVO dataTranMainVO,
			UserInfo user, List receiver);

	/**
	 * 公文到新公文自动生成
	 * 
	 * @param srcWorkItem
	 *            the source work item.
	 * @param outgoingMissives
	 *            the missives to be generated.
	 */
	public List missiveTransform(WorkItemVO srcWorkItem,
			FormSetInstVO srcFormSetInst, List outgoingMissives, UserInfo user,
			Map params);

	/**
	 * 从现有公文（源公文）转换到新公文，因有源公文参与，所以必须将源公文作为对应转换类的一个参加，同时有一个将FormOutgoingVO
	 * 转成 FormSetInstVO 的假设
	 * 
	 * @param srcInstId
	 *            ID of the source instance.
	 * @param targetSetId
	 *            ID of the target formset.
	 * @param user
	 *            the current user.
	 * @param dataTranMainVO
	 *            the transfer configuration.
	 */
	public FormSetInstVO missive2missiveTransform(int srcInstId,
			int targetSetId, UserInfo user, DataTranMainVO dataTranMainVO);

	/**
	 * 从现有公文（源公文）转换到新公文，因有源公文参与，所以必须将目标公文作为对应转换类的一个参数，同时有一个将FormOutgoingVO
	 * 转成 FormSetInstVO 的假设
	 * 
	 * @param srcFormSetInst
	 *            the source formset instance.
	 * @param targetSetInst
	 *            the target formset instance.
	 * @param userInfo
	 *            the current user.
	 * @param dataTran
	 *            the transfer configuration.
	 */
	public FormSetInstVO missive2missiveTransform(
			FormSetInstVO srcFormSetInst, FormSetInstVO targetSetInst,
			UserInfo userInfo, DataTranMainVO dataTran);

	/**
	 * 管理员用来终止当前节点并生成历史流向
	 * 
	 */
	public SendResultVO recallWorkItemByAdmin(int workItemId);

	/**
	 * Gets the next pending work item after the giving work item.
	 */
	public WorkItemVO getNextPendingWorkItem(int workItemId);

	/**
	 * Saves the giving work item for the user.
	 */
	public void saveWorkItem(WorkItemVO workItem, UserInfo user)
			throws WorkItemNotExistedException, NoProcessRightException;

}
