/*
 * Declares the remote operations that clients call on the admin session bean; a client gets a
 * reference from MissiveAdminHome.create() and then calls these methods on it. The operations
 * maintain flows and their proc editions, form sets and forms, application folders, external
 * programs, delegates, and reference data such as stamps, document serials, org books, opinions,
 * keywords, templates, option lists, document transfers and UI configurations. Because the
 * interface extends EJBObject, every method declares RemoteException. Most collection results come
 * back as raw ArrayList or Page, so callers cast the elements.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.AppFolderNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.DelegateNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.EditionCanNotBeDeletedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormSetNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FormsetNotEmptyException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcIsNotAPublishedVersionException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProcNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.ProgramNotExistedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFlowException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.PublishVersionNotExistedInFormsetException;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.DocSerialVO;
import com.mimelor.platform.missive.vo.DocTransferBaseVO;
import com.mimelor.platform.missive.vo.ExternalProgramVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormSetVO;
import com.mimelor.platform.missive.vo.FormDraftOfFormSetVO;
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.KeywordStoreVO;
import com.mimelor.platform.missive.vo.KeywordVO;
import com.mimelor.platform.missive.vo.OpinionVO;
import com.mimelor.platform.missive.vo.OptionListVO;
import com.mimelor.platform.missive.vo.OrgBookVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.StampVO;
import com.mimelor.platform.missive.vo.TemplateVO;
import com.mimelor.platform.missive.vo.UIConfigureVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;

public interface MissiveAdmin extends EJBObject
{
	/**
	 * Looks up by flow id and returns a ProcInfoVO; FlowNotExistedException is a checked failure
	 * the caller must handle along with RemoteException.
	 */
	public ProcInfoVO getFlowForEdit(int flowId)
		throws FlowNotExistedException, RemoteException;

	/**
	 * Takes a proc id but declares the same FlowNotExistedException as the flow-id lookup above,
	 * so one catch block covers both lookups.
	 */
	public ProcInfoVO getProcForEdit(int procId)
		throws FlowNotExistedException, RemoteException;

	/**
	 * Returns a ProcInfoVO rather than void; callers must handle both a duplicated name and a
	 * missing flow.
	 */
	public ProcInfoVO saveFlow(ProcInfoVO flow)
		throws FlowNameDuplicatedException, FlowNotExistedException, RemoteException;

	/**
	 * Deletion can be refused for three declared reasons: the flow is missing, it is not empty, or
	 * a form set is still bound to it.
	 */
	public void deleteFlow(int flowId)
		throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException, RemoteException;

	public void publishFlow(int flowId)
		throws FlowNotExistedException, RemoteException;

	/**
	 * The raw ArrayList fixes no element type, so callers cast each element to the VO they expect.
	 */
	public ArrayList getAppFolders()
		throws RemoteException;

	public ArrayList getDirectSonAppFoldersByFolderId(int folderId)
		throws RemoteException;

	public ArrayList getFlows()
		throws RemoteException;

	public ArrayList getPrograms()
		throws RemoteException;

	/**
	 * Returns a FormVO even though it is keyed by form set id.
	 */
	public FormVO getFormSetForEdit(int formSetId)
		throws FormSetNotExistedException, RemoteException;

	/**
	 * Keyed by form id but declares FormSetNotExistedException, the same as the form-set lookup
	 * above.
	 */
	public FormVO getFormForEdit(int formId)
		throws FormSetNotExistedException, RemoteException;

	public AppFolderVO getAppFolder(int folderId)
		throws AppFolderNotExistedException, RemoteException;

	/**
	 * Takes the whole folder VO and returns an int; it can fail on a duplicated name or on a
	 * missing folder.
	 */
	public int saveAppFolder(AppFolderVO appFolder)
		throws AppFolderNameDuplicatedException, AppFolderNotExistedException, RemoteException;

	/**
	 * FolderNotEmptyException lets callers tell a non-empty folder apart from a missing one.
	 */
	public void deleteAppFolder(int folderId)
		throws AppFolderNotExistedException, FolderNotEmptyException, RemoteException;

	/**
	 * Overloaded further down with an extra programType argument; this form takes only the folder
	 * id.
	 */
	public ArrayList getProgramsByFolder(int folderId)
		throws AppFolderNotExistedException, RemoteException;

	public ExternalProgramVO getProgram(int programId)
		throws ProgramNotExistedException, RemoteException;

	/**
	 * Like saveAppFolder, it returns an int and declares both not-existed and name-duplicated
	 * failures.
	 */
	public int saveProgram(ExternalProgramVO externalProgram)
		throws ProgramNotExistedException, ProgramNameDuplicatedException, RemoteException;

	public void deleteProgram(int programId)
		throws ProgramNotExistedException, RemoteException;

	public DelegateVO getDelegate(int delegateId)
		throws DelegateNotExistedException, RemoteException;

	/**
	 * Unlike the get and remove calls beside it, this declares no DelegateNotExistedException, so
	 * only RemoteException needs catching.
	 */
	public int setDelegate(DelegateVO delegate)
		throws RemoteException;

	public void removeDelegate(int delegateId)
		throws DelegateNotExistedException, RemoteException;

	/**
	 * Set, get and remove of the draft are all keyed by form set id, and each declares
	 * FormSetNotExistedException.
	 */
	public void setDraftToFormSet(FormDraftOfFormSetVO draft)
		throws FormSetNotExistedException, RemoteException;

	public FormDraftOfFormSetVO getDraftFromFormSet(int formSetId)
		throws FormSetNotExistedException, RemoteException;

	public void removeDraftFromFormSet(int formSetId)
		throws FormSetNotExistedException, RemoteException;

	public void addAttachmentToFormSet(FormAttachmentOfFormSetVO attachment)
		throws FormSetNotExistedException, RemoteException;

	public ArrayList getAttachmentFromFormSet(int formSetId)
		throws FormSetNotExistedException, RemoteException;

	/**
	 * Removes by attachment id, not form set id, yet still declares FormSetNotExistedException.
	 */
	public void removeAttachmentFromFormSet(int attachmentId)
		throws FormSetNotExistedException, RemoteException;

	//Begin stamp
	public StampVO getStampByID(int id) throws EJBException, RemoteException;
	/**
	 * EJBException is unchecked, so listing it in the throws clause forces no catch on callers.
	 */
	public ArrayList getStampList(int orgId, int day) throws EJBException, RemoteException;
	public int getStampTotalNum() throws EJBException, RemoteException;
	/**
	 * Declaring java.lang.Exception means callers must catch Exception itself, which also swallows
	 * any checked failure.
	 */
	public int saveStamp(StampVO stamp)throws java.lang.Exception, RemoteException;
	public int deleteStamp(int stampId) throws java.lang.Exception, RemoteException;
	//End stamp

	public FormVO saveForm(FormVO formset)
		throws FormSetNameDuplicatedException, FormSetNotExistedException, RemoteException;

	/**
	 * Fails with FormsetNotEmptyException as well as when the form set is missing.
	 */
	public void deleteFormSet(int formSetId)
		throws FormSetNotExistedException, FormsetNotEmptyException, RemoteException;

	public ArrayList getFlowsByFolder(int folderId)
		throws AppFolderNotExistedException, RemoteException;

	public ArrayList getFormSetsByFolder(int folderId)
		throws AppFolderNotExistedException, RemoteException;

	/**
	 * Batch form of deleteProgram that takes an int array of ids and declares the same not-existed
	 * failure.
	 */
	public void deletePrograms(int[] programIds)
		throws ProgramNotExistedException, RemoteException;

	/**
	 * Batch stamp delete that returns an int and declares only EJBException and RemoteException.
	 */
	public int deleteStampGroup(int[] stampIds)throws EJBException, RemoteException;

	/**
	 * Overloaded below with a HashMap argument that returns a Page instead of an ArrayList.
	 */
	public ArrayList getProcInfoesByFlowId(int flowId)
		throws RemoteException;

	/**
	 * Also overloaded below with a HashMap argument returning a Page.
	 */
	public ArrayList getFormsByFormSetId(int formSetId)
		throws RemoteException;

	/**
	 * Declares FormSetNotExistedException in the same way that publishFlow declares
	 * FlowNotExistedException.
	 */
	public void publishFormset(int formSetId)
		throws FormSetNotExistedException, RemoteException;


	/**
	 * Save and delete of document serials return int and declare java.lang.Exception, like the
	 * other reference-data calls.
	 */
	public int saveDocSerial(DocSerialVO docSerial)throws java.lang.Exception, RemoteException;
	public int deleteDocSerial(int docSerialId) throws java.lang.Exception, RemoteException;
	public int deleteDocSerialGroup(int[] docSerialIds)throws java.lang.Exception, RemoteException;
	public OrgBookVO getOrgBookByID(int orgBookId)throws java.lang.Exception, RemoteException;
	/**
	 * Filters by org id and an int type, and returns a raw ArrayList.
	 */
	public ArrayList getOrgBookList(int orgId, int type)throws java.lang.Exception, RemoteException;
	public int getOrgBookTotalNum()throws java.lang.Exception, RemoteException;
	public int saveOrgBook(OrgBookVO orgBook)throws java.lang.Exception, RemoteException;
	public int deleteOrgBook(int orgBookId) throws java.lang.Exception, RemoteException;
        public int deleteOrgBookGroup(int[] orgBookIds)throws java.lang.Exception, RemoteException;
	public OpinionVO getOpinionByID(int opinionId)throws java.lang.Exception, RemoteException;
	/**
	 * The type parameter is a short, so an int argument needs an explicit cast, for example
	 * (short) 1, because Java applies no narrowing conversion to method arguments.
	 */
	public ArrayList getOpinionList(int orgId, int sin, String kind, short type)throws java.lang.Exception, RemoteException;
	/**
	 * Also takes a short type, so the same cast rule applies when passing an int.
	 */
	public int getOpinionTotalNum(String kind, short type)throws java.lang.Exception, RemoteException;
	public int saveOpinion(OpinionVO opinion)throws java.lang.Exception, RemoteException;
	public int deleteOpinion(int opinionId) throws java.lang.Exception, RemoteException;
        public int deleteOpinionGroup(int[] opinionIds)throws java.lang.Exception, RemoteException;
	public KeywordVO getKeywordByID(int keywordId)throws java.lang.Exception, RemoteException;
	/**
	 * Takes a keyword store id; the store records themselves are managed through the KeywordStore
	 * calls further down.
	 */
	public ArrayList getFirstKeywordListByStore(int storeId)throws java.lang.Exception, RemoteException;
	public int saveKeyword(KeywordVO keyword)throws java.lang.Exception, RemoteException;
	public int deleteKeyword(int keywordId) throws java.lang.Exception, RemoteException;
        public int deleteKeywordGroup(int[] keywordIds)throws java.lang.Exception, RemoteException;
	public TemplateVO getTemplateByID(int templateId)throws java.lang.Exception, RemoteException;
	/**
	 * Takes an index as well as an org id and a type.
	 */
	public ArrayList getTemplateList(int orgId, int type, int index)throws java.lang.Exception, RemoteException;
	public int getTemplateTotalNum(int orgId) throws java.lang.Exception, RemoteException;
	public int saveTemplate(TemplateVO template)throws java.lang.Exception, RemoteException;
	public int deleteTemplate(int templateId) throws java.lang.Exception, RemoteException;
	public int deleteTemplateGroup(int[] templateIds)throws java.lang.Exception, RemoteException;
      	public OptionListVO getOptionByID(int optionListId)throws java.lang.Exception,
			   RemoteException;
    /**
     * Unlike the other list filters, the option type here is a String.
     */
    public ArrayList getOptionListByType(java.lang.String type) throws
			   java.lang.Exception, RemoteException;
      	public ArrayList getOptionTypeList()throws java.lang.Exception,
			   RemoteException;
      	public int getOptionNum()throws java.lang.Exception,
			   RemoteException;
      	public int saveOption(OptionListVO optionList)throws java.lang.Exception,
			   RemoteException;
        	public int deleteOption(int optionListId)throws java.lang.Exception,
			   RemoteException;
      	public int deleteOptionGroup(int[] optionListIds)throws java.lang.Exception,
			   RemoteException;

   /**
    * Looks up a serial by id; saving and deleting are declared above.
    */
   public DocSerialVO getDocSerialByID(int docSerialId) throws Exception,
	  RemoteException;

   /**
    * Filters by an int document type code, whereas the lookup further down takes the code as a
    * String.
    */
   public ArrayList getDocSerialList(int orgId, int docTypeCode, int type) throws Exception,
	  RemoteException;

   public int getDocSerialTotalNum(int orgId) throws Exception, RemoteException;

	/**
	 * The overload with programType narrows the folder listing by program type.
	 */
	public ArrayList getProgramsByFolder(int folderId, int programType)
		throws AppFolderNotExistedException, RemoteException;

	/**
	 * Binding can fail on unpublished or missing forms and on unpublished or missing procs;
	 * procAndForm is a raw ArrayList whose element layout the signature does not fix.
	 */
	public void bindFlow(int formSetId, int flowId, ArrayList procAndForm)
		throws FormIsNotAPublishedVersionException, FormNotExistedException,
				ProcIsNotAPublishedVersionException, ProcNotExistedException, RemoteException;

	public ArrayList getBindingData(int flowId) throws RemoteException;

	/**
	 * The missing publish version has its own checked exception, separate from a missing flow.
	 */
	public ProcInfoVO getPublishVersionFromFlow(int flowId) throws FlowNotExistedException,
				PublishVersionNotExistedInFlowException, RemoteException;

	/**
	 * Form set counterpart of the previous call, with its own exception for a missing publish
	 * version.
	 */
	public FormVO getPublishVersionFromFormSet(int formSetId) throws FormSetNotExistedException,
				PublishVersionNotExistedInFormsetException, RemoteException;

	/**
	 * Declares only RemoteException; there are no not-existed checks for the form set or the
	 * activity.
	 */
	public DocAttributesVO getBindingDataByActivity(int formsetId, int activityId)throws RemoteException;

	public ArrayList getStampListByAccount(int orgId, int day, String userAccount)
			throws EJBException, RemoteException;

	/**
	 * Takes only the user account; the list call above also takes an org id and a day.
	 */
	public int getStampNumByAccount(String userAccount)
			throws EJBException, RemoteException;

	/**
	 * Three-argument overload; the one-argument getOrgBookListByOrg further down takes only the
	 * org id.
	 */
	public ArrayList getOrgBookListByOrg(int orgId, int type, int level)
			throws java.lang.Exception, RemoteException;

	public int getOrgBookNumByOrg(int orgId) throws Exception,RemoteException;

	public KeywordStoreVO getKeywordStoreByID(int storeId) throws Exception,RemoteException;

	public ArrayList getKeywordStoreList() throws Exception,RemoteException;

	public int saveKeywordStore(KeywordStoreVO store) throws Exception,RemoteException;

	public int deleteKeywordStore(int storeId) throws Exception,RemoteException;

	/**
	 * Batch delete keyed by an int array of store ids, returning an int like the other group
	 * deletes.
	 */
	public int deleteKeywordStoreGroup(int[] storeIds) throws Exception,RemoteException;

	public ArrayList getTemplateListByOrgId(int orgId) throws Exception,RemoteException;

	public ArrayList getOpinionsByAccount(String userAccount) throws Exception,RemoteException;

	/**
	 * Returns the serial as a String, given a String type code and an org id.
	 */
	public String fetchDocSerial(String docTypeCode, int organId) throws Exception,RemoteException;

	/**
	 * Takes the serial as one String, while the overload below passes the type code and an int
	 * serial separately; both need the year.
	 */
	public int retireDocSerial(String docSerial, int organId, int year) throws Exception,RemoteException;

	public int retireDocSerial(String docTypeCode, int organId, int serial, int year) throws Exception,RemoteException;

	/**
	 * Takes the same code, org and year triple as retireDocSerial, and returns an int.
	 */
	public int prepareDocSerial(String docTypeCode, int organId, int year) throws Exception,RemoteException;

	public ArrayList getKeywordByName(String name) throws Exception,RemoteException;

	public ArrayList getOrgBookListByOrg(int orgId) throws Exception,RemoteException;

	public DocTransferBaseVO getDocTransferBase(int docTransferBaseId) throws Exception, RemoteException;

	public ArrayList getDocTransferMapList(int docTransferBaseId) throws Exception, RemoteException;

	public ArrayList getActivitiesByFormId(int formId)
		throws RemoteException;

	public FormObjectVO getFormObjectById(int formObjectId)
		throws RemoteException;

	/**
	 * Saves a transfer base together with its map list in one remote call.
	 */
	public int saveDocTransfer(DocTransferBaseVO transferBase, ArrayList transferMaps)
			throws Exception, RemoteException;

	public ArrayList getDocTransferBaseList(int orgId) throws Exception, RemoteException;

	public ArrayList getAllActivitiesByProcId(int procId)
		throws RemoteException;

	public FlowVO getFlowVOById(int flowId)
		throws RemoteException;

	public FlowVO getFlowVOByProcId(int procId)
		throws RemoteException;

	/**
	 * The only lookup in this group that declares a checked not-existed exception.
	 */
	public FormVO getFormVOById(int formId)
		throws FormNotExistedException, RemoteException;

	public ArrayList getTemplateListByFormsetId(int formsetId)
		throws Exception, RemoteException;

	public ArrayList getDocSerialListByOrgAndType(int organId, String docTypeCode)
				throws Exception,RemoteException;

	/**
	 * Adds EditionCanNotBeDeletedException to the three failures that deleteFlow declares.
	 */
	public void deleteFlowEdition(int flowId)
			throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException,
								EditionCanNotBeDeletedException, RemoteException;

	/**
	 * Declares only RemoteException, whereas copyFormSetEdition below declares three checked
	 * exceptions.
	 */
	public void copyFlowEdition(int flowId)
			throws RemoteException;

	public void deleteFormSetEdition(int formSetId)
			throws FormSetNotExistedException, FormsetNotEmptyException,
								EditionCanNotBeDeletedException, RemoteException;

	/**
	 * Declares the same checked exceptions as deleteFormSetEdition.
	 */
	public void copyFormSetEdition(int formSetId)
			throws FormSetNotExistedException, FormsetNotEmptyException,
								EditionCanNotBeDeletedException, RemoteException;

	public void deleteBinding(int formId) throws FormNotExistedException, RemoteException;

	public void moveFormsetToFolder(int formSetId, int folderId) throws RemoteException;

	public void moveFlowToFolder(int flowId, int folderId) throws RemoteException;

	/**
	 * Takes the org code as a String along with the new title.
	 */
	public void changeOrgNameInActivitiesAndFormObjects(String orgCodeStr, String orgTitle)
		throws RemoteException;

	public ArrayList getFormsetsWithPubVersionAndBinding()
		throws RemoteException;

	public ArrayList getFormDatasFromFormset(int formSetId)
			throws RemoteException;

	/**
	 * Takes an untyped HashMap, so the keys it needs are not fixed by the signature.
	 */
	public void quickUpdateProc(HashMap m)
		throws RemoteException;

	public FlowVO getFlowByFlowName(String flowName)
		throws RemoteException;

	/**
	 * All three arguments are Strings, including the form set id.
	 */
	public FormSetInstVO findFormSetInstVO(String formSetId, String fileType, String retentionPeriod)
					throws Exception, RemoteException;


	public void recycleDocSerial()
					throws Exception, RemoteException;

	/**
	 * The two booleans let callers skip filling in activities and visibilities.
	 */
	public ProcInfoVO getProcInfoById(int procId, boolean fullFillActivities, boolean fullFillVisibilities)
		throws RemoteException;

	public int getReferencingDocInstByFileRealPath(String fileRealPath)
		throws RemoteException;

	/**
	 * Declares FormSetNotExistedException, while the by-name lookup below declares only
	 * RemoteException.
	 */
	public FormsetVO getFormsetVOById(int formsetId)
		throws FormSetNotExistedException, RemoteException;

	public FormsetVO getFormsetVOByFormsetName(String formsetName)
		throws RemoteException;

	public ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId, boolean fullFillActivities, boolean fullFillVisibilities)
		throws RemoteException;

	public FlowVO getFlowByFlowNameInFolder(int folderId, String flowName)
		throws RemoteException;

	public FormsetVO getFormsetByFormsetNameInFolder(int folderId, String formsetName)
		throws RemoteException;

	/**
	 * The HashMap carries the query arguments, and the result is a Page rather than a full list.
	 */
	public Page getProcInfoesByFlowId(HashMap m)
		throws RemoteException;
	public Page getFormsByFormSetId(HashMap m)
		throws RemoteException;

	/**
	 * parentType is a String here, but saveUIConfigures below takes it as an int.
	 */
	public ArrayList getUIConfiguresByParentId(String owner, String parentType, int parentId)
		throws RemoteException;

	public UIConfigureVO getUIConfigureVOByVOId(int id)
		throws RemoteException;

	/**
	 * Create form.
	 *
	 * @param form the form
	 * @return the form
	 * @throws CreateException the create exception
	 * @throws RemoteException the remote exception
	 */
	public FormVO createForm(FormVO form) throws CreateException, RemoteException;
	/**
	 * Like createForm, it takes and returns the VO and declares CreateException.
	 */
	public DocAttributesVO createDocAttributes(DocAttributesVO docAttributes) throws CreateException, RemoteException;
	public ExternalProgramVO createExternalProgram(ExternalProgramVO externalProgram) throws CreateException, RemoteException;

	public int saveUIConfigureVO(UIConfigureVO uiConfigure)
		throws RemoteException;

	/**
	 * Declares java.lang.Exception, unlike saveUIConfigureVO, which declares only RemoteException.
	 */
	public boolean existSameUIConfigureVO(UIConfigureVO uiConfigure)
		throws Exception, RemoteException;

	/**
	 * Saves a whole list for one owner and an int parent type, and returns an int.
	 */
	public int saveUIConfigures(ArrayList uiConfigures, String owner, int parentType)
		throws RemoteException;

  /**
   * Removes a UI configuration by its int id and returns an int.
   */
  public int deleteUIConfigureVOByVOByVOId(int delegateId) throws RemoteException;
}
