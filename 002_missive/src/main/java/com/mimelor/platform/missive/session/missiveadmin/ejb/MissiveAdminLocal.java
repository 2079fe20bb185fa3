/*
 * Declares the local business view of an EJB 2.x session bean that administers the missive module.
 * It covers flows and their procedure editions, form sets and their form editions, and application
 * folders, external programs and delegates. It also covers stamps, org books, opinions, keywords
 * and keyword stores, templates, option lists, document serials, document transfers and UI
 * configurations. In-container callers get an instance from MissiveAdminLocalHome.create() and
 * invoke these methods on it. Flow, form set, folder, program and delegate operations declare a
 * specific checked exception for each failure. Most stamp, org book, opinion, keyword, template,
 * option and serial operations declare only Exception or EJBException.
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

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject makes this a local client view, so its methods declare no
 * RemoteException and instances also carry inherited lifecycle methods such as remove().
 */
public abstract interface MissiveAdminLocal
  extends EJBLocalObject
{
  /**
   * Takes a flow id, whereas getProcForEdit below takes a procedure id; both return a ProcInfoVO
   * and report a missing target with the same FlowNotExistedException.
   */
  public abstract ProcInfoVO getFlowForEdit(int flowId)
    throws FlowNotExistedException;
  
  public abstract ProcInfoVO getProcForEdit(int procId)
    throws FlowNotExistedException;
  
  /**
   * Returns a ProcInfoVO rather than void, and separates a name clash
   * (FlowNameDuplicatedException) from a missing flow (FlowNotExistedException) so callers can
   * react to each.
   */
  public abstract ProcInfoVO saveFlow(ProcInfoVO procInfo)
    throws FlowNameDuplicatedException, FlowNotExistedException;
  
  /**
   * Three distinct checked exceptions let a caller tell a missing flow from one that is not empty
   * or one still bound to a form set.
   */
  public abstract void deleteFlow(int flowId)
    throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException;
  
  /**
   * Keyed by procedure id rather than flow id; getPublishVersionFromFlow further down reads a
   * published edition back by flow id.
   */
  public abstract void publishFlow(int procId)
    throws FlowNotExistedException;
  
  /**
   * These listing methods return raw ArrayLists, so the compiler does not check element types and
   * callers must cast each element.
   */
  public abstract ArrayList getAppFolders();
  
  public abstract ArrayList getFlows();
  
  public abstract ArrayList getPrograms();
  
  /**
   * Both this and getFormForEdit return a FormVO and declare FormSetNotExistedException, even
   * though the second is keyed by a form id.
   */
  public abstract FormVO getFormSetForEdit(int formsetId)
    throws FormSetNotExistedException;
  
  public abstract FormVO getFormForEdit(int formId)
    throws FormSetNotExistedException;
  
  public abstract AppFolderVO getAppFolder(int folderId)
    throws AppFolderNotExistedException;
  
  /**
   * Returns an int rather than the saved VO, unlike saveFlow and saveForm, and distinguishes a
   * duplicated name from a missing folder.
   */
  public abstract int saveAppFolder(AppFolderVO appFolder)
    throws AppFolderNameDuplicatedException, AppFolderNotExistedException;
  
  public abstract void deleteAppFolder(int folderId)
    throws AppFolderNotExistedException, FolderNotEmptyException;
  
  /**
   * Declares no checked exception, unlike getProgramsByFolder, so a folder id that matches nothing
   * cannot be reported through a declared exception here.
   */
  public abstract ArrayList getDirectSonAppFoldersByFolderId(int folderId);
  
  public abstract ArrayList getProgramsByFolder(int folderId)
    throws AppFolderNotExistedException;
  
  public abstract ExternalProgramVO getProgram(int programId)
    throws ProgramNotExistedException;
  
  public abstract int saveProgram(ExternalProgramVO program)
    throws ProgramNotExistedException, ProgramNameDuplicatedException;
  
  public abstract void deleteProgram(int programId)
    throws ProgramNotExistedException;
  
  public abstract DelegateVO getDelegate(int delegateId)
    throws DelegateNotExistedException;
  
  /**
   * Declares no checked exception and returns an int, while getDelegate and removeDelegate both
   * report a missing delegate.
   */
  public abstract int setDelegate(DelegateVO delegate);
  
  public abstract void removeDelegate(int delegateId)
    throws DelegateNotExistedException;
  
  /**
   * The draft is written from a whole VO but read and removed by form set id alone.
   */
  public abstract void setDraftToFormSet(FormDraftOfFormSetVO draft)
    throws FormSetNotExistedException;
  
  public abstract FormDraftOfFormSetVO getDraftFromFormSet(int formsetId)
    throws FormSetNotExistedException;
  
  public abstract void removeDraftFromFormSet(int formsetId)
    throws FormSetNotExistedException;
  
  public abstract void addAttachmentToFormSet(FormAttachmentOfFormSetVO attachment)
    throws FormSetNotExistedException;
  
  public abstract ArrayList getAttachmentFromFormSet(int formsetId)
    throws FormSetNotExistedException;
  
  /**
   * Keyed by attachment id rather than form set id, yet the declared failure is still
   * FormSetNotExistedException.
   */
  public abstract void removeAttachmentFromFormSet(int attachmentId)
    throws FormSetNotExistedException;
  
  public abstract StampVO getStampByID(int stampId)
    throws EJBException;
  
  /**
   * Paged by pageNo and pageSize; getStampTotalNum supplies the total for page counts, so for
   * example 45 stamps at pageSize 20 need 3 pages.
   */
  public abstract ArrayList getStampList(int pageNo, int pageSize)
    throws EJBException;
  
  public abstract int getStampTotalNum()
    throws EJBException;
  
  /**
   * Declares plain Exception, so callers must catch the broad type and cannot branch on a specific
   * failure as they can for flows or folders.
   */
  public abstract int saveStamp(StampVO stamp)
    throws Exception;
  
  public abstract int deleteStamp(int stampId)
    throws Exception;
  
  public abstract FormVO saveForm(FormVO form)
    throws FormSetNameDuplicatedException, FormSetNotExistedException;
  
  public abstract void deleteFormSet(int formsetId)
    throws FormSetNotExistedException, FormsetNotEmptyException;
  
  public abstract ArrayList getFlowsByFolder(int folderId)
    throws AppFolderNotExistedException;
  
  public abstract ArrayList getFormSetsByFolder(int folderId)
    throws AppFolderNotExistedException;
  
  public abstract void deletePrograms(int[] programIds)
    throws ProgramNotExistedException;
  
  /**
   * Takes an array of ids and returns an int; the only declared exception, EJBException, is
   * unchecked, so the compiler forces no handling.
   */
  public abstract int deleteStampGroup(int[] stampIds)
    throws EJBException;
  
  /**
   * Overload of the earlier getProgramsByFolder that adds an int type filter while declaring the
   * same missing-folder exception.
   */
  public abstract ArrayList getProgramsByFolder(int folderId, int type)
    throws AppFolderNotExistedException;
  
  public abstract ArrayList getProcInfoesByFlowId(int flowId);
  
  public abstract ArrayList getFormsByFormSetId(int formsetId);
  
  /**
   * Overload that takes its criteria in an untyped HashMap and returns a Page; the accepted keys
   * are not fixed by this signature.
   */
  public abstract Page getFormsByFormSetId(HashMap params);
  
  /**
   * Keyed by form id, matching how publishFlow takes a procedure id rather than the enclosing flow
   * id.
   */
  public abstract void publishFormset(int formId)
    throws FormSetNotExistedException;
  
  public abstract int saveDocSerial(DocSerialVO docSerial)
    throws Exception;
  
  public abstract int deleteDocSerial(int docSerialId)
    throws Exception;
  
  public abstract int deleteDocSerialGroup(int[] docSerialIds)
    throws Exception;
  
  public abstract OrgBookVO getOrgBookByID(int orgBookId)
    throws Exception;
  
  public abstract ArrayList getOrgBookList(int pageNo, int pageSize)
    throws Exception;
  
  public abstract int getOrgBookTotalNum()
    throws Exception;
  
  public abstract int saveOrgBook(OrgBookVO orgBook)
    throws Exception;
  
  public abstract int deleteOrgBook(int orgBookId)
    throws Exception;
  
  public abstract int deleteOrgBookGroup(int[] orgBookIds)
    throws Exception;
  
  public abstract OpinionVO getOpinionByID(int opinionId)
    throws Exception;
  
  /**
   * getOpinionTotalNum below takes the same account and type pair, so a caller can page
   * consistently through one filtered set.
   */
  public abstract ArrayList getOpinionList(int pageNo, int pageSize, String account, short type)
    throws Exception;
  
  public abstract int getOpinionTotalNum(String account, short type)
    throws Exception;
  
  public abstract int saveOpinion(OpinionVO opinion)
    throws Exception;
  
  public abstract int deleteOpinion(int opinionId)
    throws Exception;
  
  public abstract int deleteOpinionGroup(int[] opinionIds)
    throws Exception;
  
  public abstract KeywordVO getKeywordByID(int keywordId)
    throws Exception;
  
  public abstract ArrayList getFirstKeywordListByStore(int storeId)
    throws Exception;
  
  public abstract int saveKeyword(KeywordVO keyword)
    throws Exception;
  
  public abstract int deleteKeyword(int keywordId)
    throws Exception;
  
  public abstract int deleteKeywordGroup(int[] keywordIds)
    throws Exception;
  
  public abstract TemplateVO getTemplateByID(int templateId)
    throws Exception;
  
  public abstract ArrayList getTemplateList(int pageNo, int pageSize, int orgId)
    throws Exception;
  
  public abstract int getTemplateTotalNum(int orgId)
    throws Exception;
  
  public abstract int saveTemplate(TemplateVO template)
    throws Exception;
  
  public abstract int deleteTemplate(int templateId)
    throws Exception;
  
  public abstract int deleteTemplateGroup(int[] templateIds)
    throws Exception;
  
  public abstract OptionListVO getOptionByID(int optionId)
    throws Exception;
  
  public abstract ArrayList getOptionListByType(String type)
    throws Exception;
  
  public abstract ArrayList getOptionTypeList()
    throws Exception;
  
  public abstract int getOptionNum()
    throws Exception;
  
  public abstract int saveOption(OptionListVO option)
    throws Exception;
  
  public abstract int deleteOption(int optionId)
    throws Exception;
  
  public abstract int deleteOptionGroup(int[] optionIds)
    throws Exception;
  
  public abstract DocSerialVO getDocSerialByID(int docSerialId)
    throws Exception;
  
  public abstract ArrayList getDocSerialList(int pageNo, int pageSize, int orgId)
    throws Exception;
  
  public abstract int getDocSerialTotalNum(int orgId)
    throws Exception;
  
  /**
   * Four exceptions separate a form or procedure that is missing from one that exists but is not a
   * published version.
   */
  public abstract void bindFlow(int formId, int procId, ArrayList bindings)
    throws FormIsNotAPublishedVersionException, FormNotExistedException, ProcIsNotAPublishedVersionException, ProcNotExistedException;
  
  public abstract ArrayList getBindingData(int formId);
  
  /**
   * Separate exceptions distinguish an unknown flow from a flow that exists but has no published
   * version; getPublishVersionFromFormSet follows the same pattern for form sets.
   */
  public abstract ProcInfoVO getPublishVersionFromFlow(int flowId)
    throws FlowNotExistedException, PublishVersionNotExistedInFlowException;
  
  public abstract FormVO getPublishVersionFromFormSet(int formsetId)
    throws FormSetNotExistedException, PublishVersionNotExistedInFormsetException;
  
  public abstract DocAttributesVO getBindingDataByActivity(int formId, int activityId);
  
  /**
   * Account-scoped counterparts of getStampList and getStampTotalNum, paged the same way.
   */
  public abstract ArrayList getStampListByAccount(int pageNo, int pageSize, String account)
    throws EJBException;
  
  public abstract int getStampNumByAccount(String account)
    throws EJBException;
  
  public abstract ArrayList getOrgBookListByOrg(int pageNo, int pageSize, int orgId)
    throws Exception;
  
  public abstract int getOrgBookNumByOrg(int orgId)
    throws Exception;
  
  public abstract KeywordStoreVO getKeywordStoreByID(int storeId)
    throws Exception;
  
  public abstract ArrayList getKeywordStoreList()
    throws Exception;
  
  public abstract int saveKeywordStore(KeywordStoreVO keywordStore)
    throws Exception;
  
  public abstract int deleteKeywordStore(int storeId)
    throws Exception;
  
  public abstract int deleteKeywordStoreGroup(int[] storeIds)
    throws Exception;
  
  public abstract ArrayList getOpinionsByAccount(String account)
    throws Exception;
  
  /**
   * Returns the serial as a String keyed by serial name and org id; the retireDocSerial overloads
   * and prepareDocSerial take the same name and org pair plus a serial number.
   */
  public abstract String fetchDocSerial(String serialName, int orgId)
    throws Exception;
  
  public abstract int retireDocSerial(String serialName, int orgId, int serialNo)
    throws Exception;
  
  /**
   * Overload of retireDocSerial that also takes a year argument.
   */
  public abstract int retireDocSerial(String serialName, int orgId, int serialNo, int year)
    throws Exception;
  
  public abstract int prepareDocSerial(String serialName, int orgId, int serialNo)
    throws Exception;
  
  public abstract ArrayList getKeywordByName(String name)
    throws Exception;
  
  public abstract ArrayList getTemplateListByOrgId(int orgId)
    throws Exception;
  
  public abstract ArrayList getOrgBookListByOrg(int orgId)
    throws Exception;
  
  public abstract DocTransferBaseVO getDocTransferBase(int transferId)
    throws Exception;
  
  public abstract ArrayList getDocTransferMapList(int transferId)
    throws Exception;
  
  public abstract ArrayList getActivitiesByFormId(int formId);
  
  public abstract FormObjectVO getFormObjectById(int formObjectId);
  
  /**
   * Takes the transfer base and its list of maps in one call; getDocTransferBase and
   * getDocTransferMapList read them back separately by transfer id.
   */
  public abstract int saveDocTransfer(DocTransferBaseVO transferBase, ArrayList transferMaps)
    throws Exception;
  
  public abstract ArrayList getDocTransferBaseList(int formId)
    throws Exception;
  
  public abstract ArrayList getAllActivitiesByProcId(int procId);
  
  public abstract FlowVO getFlowVOById(int flowId);
  
  public abstract FlowVO getFlowVOByProcId(int procId);
  
  public abstract FormVO getFormVOById(int formId)
    throws FormNotExistedException;
  
  public abstract FormsetVO getFormsetVOById(int formsetId)
    throws FormSetNotExistedException;
  
  /**
   * Declares the standard EJB CreateException, unlike saveForm, which reports duplicate names and
   * missing form sets.
   */
  public abstract FormVO createForm(FormVO form)
    throws CreateException;
  
  public abstract DocAttributesVO createDocAttributes(DocAttributesVO docAttributes)
    throws CreateException;
  
  public abstract ExternalProgramVO createExternalProgram(ExternalProgramVO program)
    throws CreateException;
  
  public abstract ArrayList getTemplateListByFormsetId(int formsetId)
    throws Exception;
  
  public abstract ArrayList getDocSerialListByOrgAndType(int orgId, String type)
    throws Exception;
  
  /**
   * Saves a list of configurations under one parent type and id; getUIConfiguresByParentId below
   * adds a type filter when reading them back.
   */
  public abstract int saveUIConfigures(ArrayList configures, String parentType, int parentId);
  
  public abstract ArrayList getUIConfiguresByParentId(String parentType, String type, int parentId);
  
  public abstract int saveUIConfigureVO(UIConfigureVO configure);
  
  /**
   * The only UI configuration method that declares a checked exception.
   */
  public abstract boolean existSameUIConfigureVO(UIConfigureVO configure)
    throws Exception;
  
  public abstract UIConfigureVO getUIConfigureVOByVOId(int voId);
  
  public abstract int deleteUIConfigureVOByVOByVOId(int voId);
  
  public abstract FlowVO getFlowByFlowName(String flowName);
  
  /**
   * Declares the same three exceptions as deleteFlow plus EditionCanNotBeDeletedException for a
   * single edition that must not be removed.
   */
  public abstract void deleteFlowEdition(int procId)
    throws FlowNotExistedException, FlowNotEmptyException, FlowHasBindingFormsetException, EditionCanNotBeDeletedException;
  
  /**
   * Declares no exceptions, whereas copyFormSetEdition below declares the same three as
   * deleteFormSetEdition.
   */
  public abstract void copyFlowEdition(int procId);
  
  public abstract void deleteFormSetEdition(int formId)
    throws FormSetNotExistedException, FormsetNotEmptyException, EditionCanNotBeDeletedException;
  
  public abstract void copyFormSetEdition(int formId)
    throws FormSetNotExistedException, FormsetNotEmptyException, EditionCanNotBeDeletedException;
  
  public abstract void deleteBinding(int formId)
    throws FormNotExistedException;
  
  public abstract void moveFormsetToFolder(int formsetId, int folderId);
  
  public abstract void moveFlowToFolder(int flowId, int folderId);
  
  /**
   * Takes old and new names as plain strings; no org id is involved in this call.
   */
  public abstract void changeOrgNameInActivitiesAndFormObjects(String oldOrgName, String newOrgName);
  
  public abstract ArrayList getFormsetsWithPubVersionAndBinding();
  
  public abstract ArrayList getFormDatasFromFormset(int formsetId);
  
  /**
   * Takes its input in an untyped HashMap, so the expected keys are not fixed by this signature.
   */
  public abstract void quickUpdateProc(HashMap params);
  
  public abstract FormsetVO getFormsetVOByFormsetName(String formsetName);
  
  public abstract FormSetInstVO findFormSetInstVO(String formsetName, String fieldName, String fieldValue)
    throws Exception;
  
  public abstract void recycleDocSerial()
    throws Exception;
  
  /**
   * No overload omits the two flags, so every caller states both;
   * getProcInfoVOByPublishVersionFormId takes the same pair.
   */
  public abstract ProcInfoVO getProcInfoById(int procId, boolean withActivities, boolean withTransitions);
  
  public abstract int getReferencingDocInstByFileRealPath(String fileRealPath);
  
  public abstract ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId, boolean withActivities, boolean withTransitions);
  
  /**
   * Looks a flow up by name within one folder, unlike getFlowByFlowName, which takes no folder.
   */
  public abstract FlowVO getFlowByFlowNameInFolder(int folderId, String flowName);
  
  public abstract FormsetVO getFormsetByFormsetNameInFolder(int folderId, String formsetName);
  
  /**
   * Paged overload of getProcInfoesByFlowId whose criteria come in a HashMap instead of a single
   * flow id.
   */
  public abstract Page getProcInfoesByFlowId(HashMap params);
}
