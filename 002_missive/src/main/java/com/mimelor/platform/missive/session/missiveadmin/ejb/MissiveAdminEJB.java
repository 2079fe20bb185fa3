/*
 * Provides a stateless session bean facade for administering flows, forms, folders, delegates,
 * external programs and several lookup tables such as stamps, opinions, keywords, templates,
 * options, serials and org books. Each public method either hands the call to one of five service
 * objects (flow, form, app folder, delegate, file) or calls the DAO directly. These collaborators
 * are fetched by name from the Spring bean factory when the container creates the bean, and
 * setters can replace every one of them except the DAO. Most direct DAO calls are wrapped so that
 * a failure is printed and rethrown as EJBException, while service calls let their declared
 * exceptions pass unchanged. The flow and form save paths first look up a record with the same
 * name in the same folder and reject duplicates before the service saves.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import com.mimelor.common.util.Page;
import com.mimelor.platform.missive.dao.MissiveAdminDAO;
import com.mimelor.platform.missive.domain.logic.AppFolderManager;
import com.mimelor.platform.missive.service.DelegateService;
import com.mimelor.platform.missive.service.FlowService;
import com.mimelor.platform.missive.service.FormService;
import com.mimelor.platform.missive.service.MissiveFileService;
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
import com.mimelor.platform.missive.session.missiveadmin.exceptions.MissiveAdminDAOSysException;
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
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractEnterpriseBean;
import org.springframework.ejb.support.AbstractStatelessSessionBean;

/**
 * Being stateless, no method may count on state left by an earlier call. The only fields are the
 * container context and the collaborator references, which are set once per instance and then
 * shared by every call the container routes to that instance.
 */
public class MissiveAdminEJB extends AbstractStatelessSessionBean implements
        SessionBean {

    /**
     * Filled by setSessionContext with the context the container passes in.
     */
    private SessionContext mySessionCtx;

    /**
     * Data access object used directly by most query and save methods. It is looked up only in
     * onEjbCreate and has no setter, so it can only come from the bean factory entry named
     * missiveAdminDao.
     */
    private MissiveAdminDAO dao;

    /**
     * Receives the flow edit, publish, copy, delete and move calls. Set in onEjbCreate and
     * replaceable through setFlowService.
     */
    private FlowService flowService;

    /**
     * Receives the form edit, save, publish, binding, draft and attachment calls. Set in
     * onEjbCreate and replaceable through setFormService.
     */
    private FormService formService;

    /**
     * Serves the folder list, folder save and delete, and the per-folder program listings. Set in
     * onEjbCreate and replaceable through setAppFolderManager.
     */
    private AppFolderManager appFolderManager;

    /**
     * Handles reading, saving and removing delegate settings.
     */
    private DelegateService delegateService;
    
    /**
     * Serves the external program calls and the removal of formset drafts.
     */
    private MissiveFileService missiveFileService;


    /**
     * The container calls this before creation. The value is only stored.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The container never passivates or activates a stateless session bean, so these callbacks
     * have nothing to save or restore.
     */
    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Does no cleanup of its own when the container discards the instance.
     */
    public void ejbRemove() {
    }

    /**
     * @throws FlowNotExistedException
     *             该流程不存在时抛出
     * @throws PublishVersionNotExistedInFlowException
     *             如果从流程中获取不到正式版，便会抛出
     */
    public ProcInfoVO getPublishVersionFromFlow(int flowId)
    throws FlowNotExistedException, PublishVersionNotExistedInFlowException {
    	// Forwards to the flow service. Both declared exceptions come from that service unchanged
    	// rather than being wrapped in EJBException.
    	return flowService.getPublishVersionFromFlow(flowId);
    }

    /**     
     * @throws FlowNotExistedException 流程不存在时
     */
    public ProcInfoVO getFlowForEdit(int flowId)
    throws FlowNotExistedException{
    	// Returns the editable version as the flow service builds it. A missing flow reaches the
    	// caller as the service's FlowNotExistedException.
    	return flowService.getFlowForEdit(flowId);
    }

    /**
     *  通过jbpm中的流程定义记录号，来获取编辑版本
     * @param procId
     * @return
     */
    public ProcInfoVO getProcForEdit(int procId)
    throws FlowNotExistedException{
    	// The key here is a process record id, while getFlowForEdit takes a flow id, so the two
    	// ids must not be swapped between these calls.
    	return flowService.getProcForEdit(procId);
    }

    /**     
     * 保存流程的编辑信息
     * @param vo
     * @throws FlowNameDuplicatedException 流程名称重名时
     */
    public ProcInfoVO saveFlow(ProcInfoVO vo)
        throws FlowNameDuplicatedException, FlowNotExistedException {
        // Folder id and flow name together form the uniqueness key. The lookup is limited to this
        // folder, so the same name in another folder does not block the save.
        int folderId = vo.getFolderId();
        String flowName = vo.getFlowName();
        // Goes through the public helper at the end of the class, which calls the DAO without a
        // try block. A DAO failure here therefore propagates as thrown, not as EJBException.
        FlowVO flowVO = this.getFlowByFlowNameInFolder(folderId, flowName);
        // Null means the name is free in this folder and the save goes straight on. Example:
        // saving a new record (id 0) under a name already used in folder 3 is rejected. Editing
        // record 7 whose flowId is 12 passes when the match has id 12 and is rejected when the
        // match has id 9. A record counts as an edit when its id is 1 or more, and it must then
        // carry a non-null flowId, because that value is unboxed for the comparison.
        if(flowVO != null) {
            //名称重名的流程已经存在
            //先分两种情况讨论：新建/编辑旧的
            if(vo.getId()<1) {
                //新建Flow，由于名称重复，应抛出异常
                throw new FlowNameDuplicatedException();
            } else {
                //编辑旧的Edition
                if(vo.getFlowId().intValue() != flowVO.getId()) {
                    //两个ID不同，名称重名，抛出异常
                    throw new FlowNameDuplicatedException();
                }
            }
        }
        // Reached only when no other flow in the folder holds the name. The service performs the
        // actual save and returns the saved record.
        return flowService.saveFlow(vo);
    }

    /**
     * 删除流程，彻底删除
     * @param id
     * @throws FlowNotExistedException 流程不存在
     */

    public void deleteFlow(int id) throws FlowNotExistedException,
            FlowNotEmptyException, FlowHasBindingFormsetException {
    	 // Removes the whole flow, not just one edition. Each of the three declared exceptions is
    	 // raised by the service and passes through unchanged.
    	 flowService.deleteFlow(id);
    }

    /**
     * 删除流程的编辑版本
     * @param id
     */
    public void deleteFlowEdition(int id) 
        throws FlowNotExistedException, FlowNotEmptyException,
            FlowHasBindingFormsetException, EditionCanNotBeDeletedException {
    	// Removes only the edit version. EditionCanNotBeDeletedException, like the other declared
    	// exceptions, comes from the service.
    	flowService.deleteFlowEdition(id);
    }

    /**
     * 复制编辑版本
     * @param id 流程ID
     */
    public void copyFlowEdition(int id) {
    	// Declares no checked exceptions, so a failure in the service can only reach the caller as
    	// an unchecked exception.
    	flowService.copyFlowEdition(id);
    }

    /**
     * 获得流程清单
     * @return ArrayList
     */
    public ArrayList getFlows(){
        // The service's result is cast to ArrayList, so it must be an ArrayList instance. Any
        // other list type fails here with ClassCastException.
        return (ArrayList)flowService.getFlows();
    }

    /**
     * 根据流程编号,获得流程定义记录
     * @param data
     * @return Page
     */
    public Page getProcInfoesByFlowId(HashMap data) {
        // The map carries whatever query and paging inputs the DAO reads. Its keys are defined by
        // the DAO, and nothing checks them here.
        try {
            return dao.getProcInfoesByFlowId(data);
        } catch (Exception ex) {
            // Any exception, checked or not, is printed to standard error and rethrown as
            // EJBException with the original as its cause. The container treats that as a system
            // exception.
            ex.printStackTrace();
            throw new EJBException(ex);
        }
    }
    /**
     * Overload keyed by a plain flow id that returns an ArrayList instead of a Page. Its failure
     * handling matches the map-based version.
     */
    public ArrayList getProcInfoesByFlowId(int flowId) {
        try {
            return dao.getProcInfoesByFlowId(flowId);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new EJBException(ex);
        }
    }
    /**
     * 获得某一表单下的版本
     * @param data
     * @return Page
     */
    public Page getFormsByFormSetId(HashMap data) {
        // Same pattern as the paged process query: the map's keys are defined by the DAO, and any
        // exception is wrapped as EJBException with its cause.
        try {
            return dao.getFormsByFormSetId(data);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new EJBException(ex);
        }
    }
    /**
     * Overload keyed by a plain formset id that returns an ArrayList rather than a Page.
     */
    public ArrayList getFormsByFormSetId(int formSetId) {
        try {
            return dao.getFormsByFormSetId(formSetId);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new EJBException(ex);
        }
    }

    /**
     * 从数据库中获取相应的（发布版）的FormVO
     * @param formsetId
     * @return
     * @throws FormSetNotExistedException
     * @throws PublishVersionNotExistedInFormsetException
     */
    public FormVO getPublishVersionFromFormSet(int formsetId)
            throws FormSetNotExistedException, PublishVersionNotExistedInFormsetException {
        try {
            // A null result means no formset has this id, which becomes
            // FormSetNotExistedException.
            FormsetVO formsetVO = dao.getFormsetVOById(formsetId);
            if(formsetVO==null) {
                throw new FormSetNotExistedException();
            }
            FormVO vo = null;
            // A pubVersionId of 0 marks a formset with no published version. Any other value is
            // taken as the id of the published form record. Example: a formset whose pubVersionId
            // is 41 returns getFormForEdit(41), which adds the formset's name, description,
            // folder, creator and guid to the form.
            if(formsetVO.getPubVersionId() == 0) {
                throw new PublishVersionNotExistedInFormsetException();
            }
            //获得完整的表单信息
            vo = this.getFormForEdit(formsetVO.getPubVersionId());
            return vo;
        } catch (MissiveAdminDAOSysException e) {
            // The message is concatenated to an empty string, so a null message becomes the text
            // null. Unlike the methods that wrap Exception, the original exception is not attached
            // as the cause.
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
        }        	
    }

    /**
     * @param formsetId 表单编号   
     * @return 该表单的编辑版本的FormVO
     * @throws FormSetNotExistedException 表单不存在
     */
public FormVO getFormSetForEdit(int formsetId)
        throws FormSetNotExistedException{
	// Delegates entirely. Which record counts as the edit version is decided by the form service.
	return formService.getFormSetForEdit(formsetId);
}

    /**
     * @param formId 编辑版本   
     * @return 该表单的编辑版本的FormVO
     * @throws FormSetNotExistedException 表单不存在
     */
    public FormVO getFormForEdit(int formId) throws FormSetNotExistedException {
        try {
            FormVO vo = null;
            //获得完整的表单信息
            vo = dao.getFullForm(formId);
            // Formset-level fields live on the formset record, so they are copied onto the form
            // here. Both the form and its formset must exist: a null from either lookup fails with
            // NullPointerException on the next dereference.
            FormsetVO formsetVO = dao.getFormsetVOById(vo.getFormsetId());
            vo.setFormSetName(formsetVO.getName());
            vo.setFormSetDesc(formsetVO.getDesc());
            vo.setFolderId(formsetVO.getFolderId());
            vo.setCreator(formsetVO.getCreator());
            vo.setCreatorId(formsetVO.getCreatorId());
            vo.setCreateTime(formsetVO.getCreateTime());
            vo.setFormSetGuid(formsetVO.getGuid());
            // Returns the object the DAO built, now carrying the seven copied formset fields.
            return vo;
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
        } 

    }

    /**
     * 保存表单
     * @param vo
     * @throws FormSetNameDuplicatedException 同一文件夹下表单名称已存在，
     *         而且所属的表单不同时，抛出该异常
     */
    public FormVO saveForm(FormVO vo)
        throws FormSetNameDuplicatedException, FormSetNotExistedException {
        // Name uniqueness is checked per folder, as in saveFlow. Here the name compared is the
        // form's formset name.
        String formName = vo.getFormSetName();
        int folderId = vo.getFolderId();
        // The lookup helper calls the DAO unwrapped, so its failures pass through as thrown.
        FormsetVO formsetVO = this.getFormsetByFormsetNameInFolder(folderId, formName);
        // Example: a new form (id 0) named like formset 15 in the folder is rejected. An edit of
        // form 8 belonging to formset 15 passes when the match is formset 15 and fails when the
        // match is formset 20. On an edit the formset id must be non-null, because it is unboxed
        // for the comparison.
        if(formsetVO != null) {
            //名称重名的表单已经存在
            //先分两种情况讨论：新建/编辑旧的
            if(vo.getId()<1) {
                //新建Formset，由于名称重复，应抛出异常
                throw new FormSetNameDuplicatedException();
            } else {
                //编辑旧的Edition
                if(formsetVO.getId() != vo.getFormsetId().intValue()) {
                    //两个ID不同，名称重名，抛出异常
                    throw new FormSetNameDuplicatedException();
                }
            }
        }
        // Reached only when the name check passes. The form service does the save and returns the
        // stored form.
        return formService.saveForm(vo);
    }

    /**
     * 彻底删除表单，所有版本
     * @param id
     * @throws FormSetNotExistedException
     * @throws FormsetNotEmptyException
     */
    public void deleteFormSet(int id) throws FormSetNotExistedException,
            FormsetNotEmptyException{
    	// Removes the formset with every version in the form service. Both declared exceptions are
    	// raised there.
    	formService.deleteFormSet(id);
    }

    /**
     * 删除该表单的编辑版本
     * @param id 表单
     * @throws FormSetNotExistedException 表单不存在
     * @throws FormsetNotEmptyException 表单编辑版本无法删除
     */
    public void deleteFormSetEdition(int id)
            throws FormSetNotExistedException, FormsetNotEmptyException, EditionCanNotBeDeletedException{
    	// Removes only the edit version. All three declared exceptions come from the form service.
    	formService.deleteFormSetEdition(id);
    }

    /**
     * 复制编辑版本
     * @param id 表单ID
     * @throws FormSetNotExistedException
     * @throws FormsetNotEmptyException
     */
    public void copyFormSetEdition(int id)
        throws FormSetNotExistedException, FormsetNotEmptyException,EditionCanNotBeDeletedException{
    	// Copies the formset's edit version in the form service. Each declared exception is raised
    	// there and passes through.
    	formService.copyFormSetEdition(id);
    }

    /**
     * 发布流程
     * @param flowId
     * @throws FlowNotExistedException 流程不存在
     */
    public void publishFlow(int flowId)
            throws FlowNotExistedException {
    	// The flow service carries out publishing. This method adds no checks of its own.
    	flowService.publishFlow(flowId);
    }

    /**
     * 发布表单
     * @param formsetId
     * @throws FormSetNotExistedException 表单不存在
     */
    public void publishFormset(int formsetId)
            throws FormSetNotExistedException{
    	// The form service carries out publishing. A missing formset surfaces as its
    	// FormSetNotExistedException.
    	formService.publishFormset(formsetId);
    }

    /**
     * 绑定表单，固定好什么样的表单属于什么样的流程
     * @param formId
     * @param procId
     * @param daVOs
     * @throws FormIsNotAPublishedVersionException 添加到流程中的表单记录不是一个正式发布的版本
     * @throws FormNotExistedException 表单不存在
     * @throws ProcIsNotAPublishedVersionException 添加到流程中的流程记录不是一个正式发布的版本
     * @throws ProcNotExistedException 流程不存在
     */
    public void bindFlow(int formId, int procId, ArrayList daVOs)
            throws FormIsNotAPublishedVersionException, FormNotExistedException, ProcIsNotAPublishedVersionException, ProcNotExistedException{
    	// The attribute list is handed over as is. The checks on the published state of the form
    	// and the process, and the four matching exceptions, all belong to the form service.
    	formService.bindFlow(formId,procId,daVOs);
    }
    /**
     * 删除绑定记录
     * @param formId 表单的ID
     * @throws FormNotExistedException 如果表单不存在，抛出本异常
     */
    public void deleteBinding(int formId) throws FormNotExistedException{
    	// Removes the binding for the given form through the form service.
    	formService.deleteBinding(formId);
    }

    
    /**
     * 获取给定表单的所有活动的信息
     * @param formId 表单的id
     * @return ArrayList
     */
    public ArrayList getBindingData(int formId) {
     // Cast to ArrayList as in getFlows, so the service must return that concrete type.
     return (ArrayList)formService.getBindingData(formId);
    }
    
    public DocAttributesVO getBindingDataByActivity(int formId, int activityId) {
    	// Narrows the binding data to one activity of the form and returns a single
    	// DocAttributesVO from the service.
    	return formService.getBindingDataByActivity(formId, activityId);
    }
   
    /**
     * 获得所有表单归档的目录树     
     * @return ArrayList保存AppFolderVO对象
     */
    public ArrayList getAppFolders() {
     // Returns the folder list exactly as the manager builds it.
     return appFolderManager.getAppFolders();
    }

    public AppFolderVO getAppFolder(int id) throws AppFolderNotExistedException {
        try {
            // Only MissiveAdminDAOSysException is caught. That one becomes EJBException tagged
            // with the method name, and any other checked exception the DAO declares passes
            // through.
            return dao.getAppFolderById(id);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getAppFolder] error:"+e.getMessage());
        }
    } 

    /**
     * 根据父目录id, 获得父目录下的直属子目录
     *
     * @param folderId int
     * @return ArrayList
     */
    public ArrayList getDirectSonAppFoldersByFolderId(int folderId) {
        try {
            // Same wrapping as getAppFolder. Only the immediate children of the given folder are
            // read.
            return dao.getDirectSonAppFoldersByFolderId(folderId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getAppFolder] error:"+e.getMessage());
        }
    }

    /**     
     * @param vo
     * @return int
     * @throws AppFolderNameDuplicatedException 应用文件夹名称重复时抛出本异常
     */
    public int saveAppFolder(AppFolderVO vo) throws AppFolderNameDuplicatedException, AppFolderNotExistedException {
      // Duplicate-name and missing-folder checks happen in the manager. The manager's int is
      // returned unchanged.
      return appFolderManager.saveAppFolder(vo);
    }

    /**
     * @param id 需要删除的应用文件夹
     * @throws AppFolderNotExistedException AppFolder不存在本异常
     * @throws FolderNotEmptyException 当前AppFolder下还有内容
     */
    public void deleteAppFolder(int id) throws AppFolderNotExistedException, FolderNotEmptyException {
      // The manager refuses a folder that still holds content, raising FolderNotEmptyException.
      appFolderManager.deleteAppFolder(id);
    }

    /**
     * 获得给定文件夹下一级内容里的流程表单(不递归)
     * @param folderId 给定的folder的id
     * @return 本目标下的所有流程表单(不递归)，保存FlowVO对象
     * @throws AppFolderNotExistedException 本AppFolder不存在
     */
    public ArrayList getFlowsByFolder(int folderId) throws AppFolderNotExistedException {
        try {
            // Reads one level only. DAO system failures become EJBException tagged with this
            // method's name.
            return dao.getFlowsByFolder(folderId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getFlowsByFolder] error:"+e.getMessage());
        }
    }

    /**
     * 获得给定文件夹下一级内容里的表单(Formset)(不递归)
     * @param folderId 给定的folder的id
     * @return ArrayList 本目标下的所有表单(不递归)，保存FormsetVO对象
     * @throws AppFolderNotExistedException 本AppFolder不存在
     */
    public ArrayList getFormSetsByFolder(int folderId) throws AppFolderNotExistedException {
        try {
            // Same wrapping and one-level read as getFlowsByFolder, but for formsets.
            return dao.getFormSetsByFolder(folderId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getFormSetsByFolder] error:"+e.getMessage());
        }
    }

    /**
     * 获得全部外部程序
     * @return ArrayList 存放ExternalProgramVO
     */
    public ArrayList getPrograms(){
        // Lists every external program through the file service, with no folder filter.
        return missiveFileService.getPrograms();
    }

    /**
     * 获得某一文件夹下的外部程序
     * @return ArrayList 存放ExternalProgramVO
     * @throws AppFolderNotExistedException 文件夹不存在时抛出
     */
    public ArrayList getProgramsByFolder(int folderId)
            throws AppFolderNotExistedException{
    	// The folder variants go through the folder manager rather than the file service, and the
    	// manager raises the missing-folder exception.
    	return appFolderManager.getProgramsByFolder(folderId);
    }
    /**
     * 获得某一文件夹下指定类型的外部程序
     * @param type 程序类型
     * @return ArrayList 存放ExternalProgramVO
     * @throws AppFolderNotExistedException 文件夹不存在时抛出
     */
    public ArrayList getProgramsByFolder(int folderId, int type)
            throws AppFolderNotExistedException{
    	// Same as the one-argument overload, further filtered by a type code whose values are
    	// defined outside this class.
    	return appFolderManager.getProgramsByFolder(folderId, type);
    }
    /**
     *  根据外部程序ID获得对应外部程序的全部信息
     * @param id 外部程序ID
     * @return ExternalProgramVO
     * @throws ProgramNotExistedException 当指定外部程序不存在时抛出
     */
    public ExternalProgramVO getProgram(int id)
    throws ProgramNotExistedException {
    	// Looks up one program through the file service, which raises ProgramNotExistedException
    	// for an unknown id.
    	return missiveFileService.getProgram(id);
    }
    
    /**
     * 更新该程序的信息并保存回数据库
     * @param vo 新输入的ExternalProgramVO
     * @return int
     * @throws ProgramNotExistedException 本程序不存在
     * @throws ProgramNameDuplicatedException 程序名称重复时抛出本异常
     */
    public int saveProgram(ExternalProgramVO vo) throws ProgramNotExistedException, ProgramNameDuplicatedException {
    	// The file service checks for a missing program and a duplicate name before saving, and
    	// returns its int result.
    	return missiveFileService.saveProgram(vo);
    }
    /**
     * 删除某一个外部程序
     * @param id 被删除对象的ID
     * @throws ProgramNotExistedException
     */
    public void deleteProgram(int id) throws ProgramNotExistedException {
    	// Deletes one program in the file service.
    	missiveFileService.deleteProgram(id);
    }

    /**
     * 删除一组外部程序
     * @param ids 被删除的对象的ID
     * @throws ProgramNotExistedException
     */
    public void deletePrograms(int[] ids) throws ProgramNotExistedException {
    	// Hands all ids to the service in one call. How a missing id affects the rest of the group
    	// is up to the service.
    	missiveFileService.deletePrograms(ids);
    }


    /**
     * 根据ID获取相应的DelegateVO对象
     * @param userId
     * @return DelegateVO
     */
    public DelegateVO getDelegate(int userId)
    throws DelegateNotExistedException{
       // Keyed by user id. DelegateNotExistedException comes from the service.
       return delegateService.getDelegate(userId);
    }

    /**
     * 保存代理设置
     * @param vo 新输入的DelegateVO
     * @return int
     */
    public int setDelegate(DelegateVO vo){
        // Forwards to saveDelegate despite its name, and returns the service's int.
        return delegateService.saveDelegate(vo);
    }

    /**
     * 删除代理设置
     * @param id
     * @throws DelegateNotExistedException 没有代理设置存在
     */
    public void removeDelegate(int id)  throws DelegateNotExistedException{
    	// Removes the delegate setting in the service, which raises the exception when none
    	// exists.
    	delegateService.removeDelegate(id);
    }    

	/**
	* 设置指定的正式发布版表单，下图片和Annex文件
	* @param vo
	* @throws FormSetNotExistedException formset不存在
	*/
	public void setDraftToFormSet(FormDraftOfFormSetVO vo)
	throws FormSetNotExistedException{
		// Setting and reading drafts go to the form service, but removeDraftFromFormSet goes to
		// the file service, so the same draft data is reached along two paths.
		formService.setDraftToFormSet(vo);
	}

	/**
	* 获得指定的正式发布版表单下图片和Annex文件
	* @param formSetId formsetId
	* @return FormDraftOfFormSetVO
	* @throws FormSetNotExistedException formset不存在
	*/
	public FormDraftOfFormSetVO getDraftFromFormSet(int formSetId)
	throws FormSetNotExistedException{
		// Returns the draft VO built by the form service.
		return formService.getDraftFromFormSet(formSetId);
	}

	/**
	* 删除指定的正式发布版表单下图片和Annex文件
	* @param formSetId formsetId
	* @throws FormSetNotExistedException formset不存在
	*/
	public void removeDraftFromFormSet(int formSetId)
	throws FormSetNotExistedException{
		// Uses the file service, not the form service.
		missiveFileService.removeDraftFromFormSet(formSetId);
	}
	
	//附件函数
	public void addAttachmentToFormSet(FormAttachmentOfFormSetVO vo)
		throws FormSetNotExistedException {
			// Adds the attachment through the form service.
			formService.addAttachmentToFormSet(vo);
	}

	public ArrayList getAttachmentFromFormSet(int formSetId) throws FormSetNotExistedException {
		// Cast to ArrayList, so the form service must return that concrete type.
		return (ArrayList)formService.getAttachmentFromFormSet(formSetId);
}	

	public void removeAttachmentFromFormSet(int formSetId)
		throws FormSetNotExistedException {
			// Keyed by formset id only, so it acts on the formset's attachments rather than on a
			// single attachment VO.
			formService.removeAttachmentFromFormSet(formSetId);
	}
	
	/**
	 * 依据印章编号得到该印章的VO对象
	 */
	public StampVO getStampByID(int id) throws EJBException {
		// The stamp, opinion, keyword, template, option, serial, org book and transfer methods
		// below all catch every Exception and keep it as the cause of the rethrown EJBException.
		try {
			StampVO vo = dao.getStampByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	public ArrayList getStampList(int start, int end) throws EJBException {
		try {
			// start and end are passed unchanged to the DAO, which defines whether they are row
			// positions or page bounds.
			ArrayList list = dao.getStampList(start, end);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	public ArrayList getStampListByAccount(int start, int end, String account) throws EJBException {
		try {
			// Same range as getStampList, limited to the stamps of one account.
			ArrayList list = dao.getStampListByAccount(start, end, account);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 获取印章数据总数 */
	public int getStampTotalNum() throws EJBException {
		try {
			// Pairs with getStampList to size a pager.
			int num = dao.getStampTotalNum();
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 依据用户帐号获得其具有的印章数量 */
	public int getStampNumByAccount(String account) throws EJBException {
		try {
			// Pairs with getStampListByAccount for the same account.
			int num = dao.getStampNumByAccount(account);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 保存印章 */
	public int saveStamp(StampVO vo) throws EJBException {
		try {
			// Returns the id the DAO reports for the saved stamp.
			int id = dao.saveStamp(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除印章 */
	public int deleteStamp(int id) throws EJBException {
		try {
			// Returns the DAO's count for the delete.
			int num = dao.deleteStamp(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除印章 */
	public int deleteStampGroup(int[] id) throws EJBException {
		try {
			// The int[] argument selects the array overload of deleteStamp, so the whole group
			// goes to the DAO in one call.
			int num = dao.deleteStamp(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/**
	 * 依据意见编号得到该意见的VO对象
	 */
	public OpinionVO getOpinionByID(int id) throws Exception {
		// Although this method declares throws Exception, everything raised inside the try is
		// wrapped, so callers in practice receive EJBException.
		try {
			OpinionVO vo = dao.getOpinionByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取某个用户的常用意见列表
	 */
	public ArrayList getOpinionsByAccount(String strAccount) throws Exception {
		try {
			// Looks up the saved opinions of one account.
			ArrayList list = dao.getOpinionsByAccount(strAccount);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 获取意见数据列表 */
	public ArrayList getOpinionList(int start, int end, String account, short control) throws Exception {
		try {
			// control is a short passed to the DAO untouched. Its meaning is defined there.
			ArrayList list = dao.getOpinionList(start, end, account, control);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 获取意见数据总数 */
	public int getOpinionTotalNum(String account, short control) throws Exception {
		try {
			// Takes the same account and control as getOpinionList, so a pager can pair the two
			// calls.
			int num = dao.getOpinionTotalNum(account, control);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 保存意见 */
	public int saveOpinion(OpinionVO vo) throws Exception {
		try {
			// Returns the id the DAO reports for the saved opinion.
			int id = dao.saveOpinion(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除意见 */
	public int deleteOpinion(int id) throws Exception {
		try {
			// Returns the DAO's count for the delete.
			int num = dao.deleteOpinion(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除意见 */
	public int deleteOpinionGroup(int[] id) throws Exception {
		try {
			// Uses the int[] overload of deleteOpinion for a single DAO call.
			int num = dao.deleteOpinion(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/**
	 * 依据关键字库编号得到该关键字库的VO对象
	 */
	public KeywordStoreVO getKeywordStoreByID(int id) throws Exception {
		try {
			// Reads one keyword store by id.
			KeywordStoreVO vo = dao.getKeywordStoreByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取关键字库列表
	 */
	public ArrayList getKeywordStoreList() throws Exception {
		try {
			// Takes no filter or range and returns every store the DAO lists.
			ArrayList list = dao.getKeywordStoreList();
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存关键字库 */
	public int saveKeywordStore(KeywordStoreVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveKeywordStore(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除关键字库 */
	public int deleteKeywordStore(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteKeywordStore(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除关键字库 */
	public int deleteKeywordStoreGroup(int[] id) throws Exception {
		try {
			// Unlike the stamp and opinion groups, this calls a separately named DAO method rather
			// than an overload.
			int num = dao.deleteKeywordStoreGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据关键字编号得到该关键字的VO对象
	 */
	public KeywordVO getKeywordByID(int id) throws Exception {
		try {
			// Reads a single keyword by id.
			KeywordVO vo = dao.getKeywordByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 依据关键字名称查询关键字列表 */
	public ArrayList getKeywordByName(String name) throws Exception {
		try {
			// Returns a list, so one name can match more than one keyword.
			ArrayList list = dao.getKeywordByName(name);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/**
	 * 获取某个库中的一级关键字列表
	 */
	public ArrayList getFirstKeywordListByStore(int storeId) throws Exception {
		try {
			// Only the first level of keywords in the given store is returned.
			ArrayList list = dao.getFirstKeywordListByStore(storeId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存关键字 */
	public int saveKeyword(KeywordVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveKeyword(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除关键字 */
	public int deleteKeyword(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteKeyword(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除关键字 */
	public int deleteKeywordGroup(int[] id) throws Exception {
		try {
			// Uses a separately named DAO method for the group delete.
			int num = dao.deleteKeywordGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据模板编号得到该模板的VO对象
	 */
	public TemplateVO getTemplateByID(int id) throws Exception {
		try {
			// Reads a single template by id.
			TemplateVO vo = dao.getTemplateByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据orgid查询某单位的模板列表
	 */
	public ArrayList getTemplateListByOrgId(int orgId) throws Exception {
		try {
			// Returns every template of one org with no range.
			ArrayList list = dao.getTemplateListByOrgId(orgId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/**
	 * 依据formsetid查询模板列表
	 */
	public ArrayList getTemplateListByFormsetId(int formsetId) throws Exception {
		try {
			// Lists the templates tied to one formset.
			ArrayList list = dao.getTemplateListByFormsetId(formsetId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取某页中的模版列表
	 */
	public ArrayList getTemplateList(int start, int end, int orgId) throws Exception {
		try {
			// Same start and end convention as the stamp lists, limited to one org.
			ArrayList list = dao.getTemplateList(start, end, orgId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取模板总数
	 */
	public int getTemplateTotalNum(int orgId) throws Exception {
		try {
			// Pairs with getTemplateList for the same org.
			int num = dao.getTemplateTotalNum(orgId);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存模板 */
	public int saveTemplate(TemplateVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveTemplate(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除模板 */
	public int deleteTemplate(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteTemplate(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除模板 */
	public int deleteTemplateGroup(int[] id) throws Exception {
		try {
			// Uses a separately named DAO method for the group delete.
			int num = dao.deleteTemplateGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 依据配置ID得到该配置的VO对象 */
	public OptionListVO getOptionByID(int id) throws Exception {
		try {
			// Reads one option record by id.
			OptionListVO vo = dao.getOptionByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据type查询配置选项列表
	 * @param type 查询的配置项编号type字段值
	 * @return ArrayList 查询得到的配置列表
	 */
	public ArrayList getOptionListByType(String type) throws Exception {
		try {
			// type is a string code. Records whose type field matches it are returned.
			ArrayList list = dao.getOptionListByType(type);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 查询配置选项的列表
	 * @return ArrayList 查询得到的配置项列表
	 */
	public ArrayList getOptionTypeList() throws Exception {
		try {
			// Lists the option types instead of the option records.
			ArrayList list = dao.getOptionTypeList();
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 获得所有配置的个数 */
	public int getOptionNum() throws Exception {
		try {
			// Counts every option, with no type filter.
			int num = dao.getOptionNum();
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存配置信息 */
	public int saveOption(OptionListVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveOption(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除配置 */
	public int deleteOption(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteOption(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除配置 */
	public int deleteOptionGroup(int[] id) throws Exception {
		try {
			// Uses a separately named DAO method for the group delete.
			int num = dao.deleteOptionGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据流水号编号得到该流水号的VO对象
	 */
	public DocSerialVO getDocSerialByID(int id) throws Exception {
		try {
			// Reads one serial definition by id.
			DocSerialVO vo = dao.getDocSerialByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取某页中的流水号列表
	 */
	public ArrayList getDocSerialList(int currentPage, int pageSize, int orgId) throws Exception {
		try {
			// Takes currentPage and pageSize rather than the start and end used by the stamp,
			// template and org book lists, so callers must not mix up the two conventions.
			ArrayList list = dao.getDocSerialList(currentPage, pageSize, orgId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取流水号数据总数
	 */
	public int getDocSerialTotalNum(int orgId) throws Exception {
		try {
			// Pairs with getDocSerialList for the same org.
			int num = dao.getDocSerialTotalNum(orgId);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存流水号 */
	public int saveDocSerial(DocSerialVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveDocSerial(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除流水号 */
	public int deleteDocSerial(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteDocSerial(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除流水号 */
	public int deleteDocSerialGroup(int[] id) throws Exception {
		try {
			// Uses a separately named DAO method for the group delete.
			int num = dao.deleteDocSerialGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 依据单位编号和文档类型查询流水号列表
	 */
	public ArrayList getDocSerialListByOrgAndType(int orgId, String docType) throws Exception {
		try {
			// Filters the serial definitions by org and document type.
			ArrayList list = dao.getDocSerialListByOrgAndType(orgId, docType);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 根据单位和流水号类型从数据库里提取新的流水号
	 * @param serialName 流水号类型
	 * @param orgId 单位编号
	 * @return String 流水号记录
	 */
	public String fetchDocSerial(String serialName, int orgId) throws Exception {
		try {
			// The DAO forms and returns the serial text. This method neither caches nor reformats
			// it.
			String record = dao.fetchDocSerial(serialName, orgId);
			return record;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 根据流水号类型，单位号码，数值，在数据库里面退回指定的流水号
	 * @param serialName 流水号类型
	 * @param orgId 单位编号
	 * @param value 需要退回的数值
	 * @return int
	 */
	public int retireDocSerial(String serialName, int orgId, int value) throws Exception {
		try {
			// Passes the serial type, org and value to the DAO and returns its int unchanged.
			int num = dao.retireDocSerial(serialName, orgId, value);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 根据流水号类型，单位号码，数值，类型，在数据库里面退回指定的流水号
	 * @param serialName 流水号类型
	 * @param orgId 单位编号
	 * @param value 需要退回的数值
	 * @param type 类型
	 * @return int
	 */
	public int retireDocSerial(String serialName, int orgId, int value, int type)
			throws Exception {
		try {
			// Same as the three-argument overload, plus a type code handed to the DAO.
			int num = dao.retireDocSerial(serialName, orgId, value, type);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 根据单位，流水号类型，提取多个流水号记录
	 * @param serialName 流水号类型
	 * @param orgId 单位编号
	 * @param num 需要提取的流水号数量
	 * @return int
	 */
	public int prepareDocSerial(String serialName, int orgId, int num)
			throws Exception {
		try {
			// num is the count to prepare. The DAO's int reply is returned as is.
			int reply = dao.prepareDocSerial(serialName, orgId, num);
			return reply;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 根据文号，子号，年度找到唯一一个文件对象
	 * @param wenhao 
	 * @param zihao 
	 * @param year
	 */
	public FormSetInstVO findFormSetInstVO(String wenhao, String zihao,
			String year) throws Exception {
		try {
			// The three strings together are the lookup key. No null check is made here, so a
			// missing match is whatever the DAO returns.
			FormSetInstVO vo = dao.findFormSetInst(wenhao, zihao, year);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 回收流水号
	 */
	public void recycleDocSerial() throws Exception {
		try {
			// Takes no arguments, so the DAO alone decides which serials are recycled.
			dao.recycleDocSerial();
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	
	/**
	 * 依据本单位编号得到该编号的VO对象
	 */
	public OrgBookVO getOrgBookByID(int id) throws Exception {
		try {
			// Reads one org book record by id.
			OrgBookVO vo = dao.getOrgBookByID(id);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取某页中的单位编号列表
	 */
	public ArrayList getOrgBookList(int start, int end) throws Exception {
		try {
			// Same start and end convention as the stamp list.
			ArrayList list = dao.getOrgBookList(start, end);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/**
	 * 获取单位编号总数
	 */
	public int getOrgBookTotalNum() throws Exception {
		try {
			// Pairs with getOrgBookList.
			int num = dao.getOrgBookTotalNum();
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 依据单位ID列出所有编号 */
	public ArrayList getOrgBookListByOrg(int orgId) throws Exception {
		try {
			// Overload without a range that returns every entry for the org.
			ArrayList list = dao.getOrgBookListByOrg(orgId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 依据单位ID查询该单位的编号列表 */
	public ArrayList getOrgBookListByOrg(int start, int end, int orgId) throws Exception {
		try {
			// Ranged overload for one org.
			ArrayList list = dao.getOrgBookListByOrg(start, end, orgId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 依据单位Id获取该单位拥有的编号数量 */
	public int getOrgBookNumByOrg(int orgId) throws Exception {
		try {
			// Pairs with the ranged getOrgBookListByOrg for the same org.
			int num = dao.getOrgBookNumByOrg(orgId);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 保存编号 */
	public int saveOrgBook(OrgBookVO vo) throws Exception {
		try {
			// Returns the id the DAO reports.
			int id = dao.saveOrgBook(vo);
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/** 删除编号 */
	public int deleteOrgBook(int id) throws Exception {
		try {
			// Returns the DAO's count.
			int num = dao.deleteOrgBook(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

	/** 批量删除编号 */
	public int deleteOrgBookGroup(int[] id) throws Exception {
		try {
			// Uses a separately named DAO method for the group delete.
			int num = dao.deleteOrgBookGroup(id);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}
	
	/**
	 * 获得某一表单的文件转辙定义列表
	 */
	public ArrayList getDocTransferBaseList(int oriFormsetId)throws Exception{
		try {
			// Keyed by the id of the source formset.
			ArrayList list = dao.getDocTransferBaseList(oriFormsetId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}		
	}
	
	/**
	 * 获得一个文件转辙定义
	 */
	public DocTransferBaseVO getDocTransferBase(int baseId)throws Exception{
		try {
			// Reads one transfer definition by its base id.
			DocTransferBaseVO vo = dao.getDocTransferBase(baseId);
			return vo;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}	
	
	/**
	 * 以某一条文件转辙定义ID为索引，获得其所有映射关系
	 */
	public ArrayList getDocTransferMapList(int baseId)throws Exception{
		try {
			// Uses the same base id as getDocTransferBase to load the mappings under that
			// definition.
			ArrayList list = dao.getDocTransferMapList(baseId);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}	
	
	/**
	 * 保存文件转辙定义及其映射关系
	 */
	public int saveDocTransfer(DocTransferBaseVO baseVo,ArrayList mapList)throws Exception{
		try {
			// The base record and its mapping list go to the DAO in a single call. The DAO's int
			// is returned.
			int num = dao.saveDocTransfer(baseVo, mapList);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException(e);
		}
	}

    /**
     * 获取某个表单在流程中的绑定活动
     * @param formId
     * @return ArrayList
     */
    public ArrayList getActivitiesByFormId(int formId){
        try {
            // Only MissiveAdminDAOSysException is caught and turned into EJBException, without its
            // cause.
            return dao.getActivitiesByFormId(formId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
       }        
    }

    /**
     * 根据formObject的记录号来查找formObjectVO
     * @param objectId
     * @return
     */
    public FormObjectVO getFormObjectById(int objectId){
    	// Delegates to the form service with no wrapping.
    	return formService.getFormObjectById(objectId);
    }
    /**
     * 获取某个流程的全部活动
     * @param procId
     * @return
     */
    public ArrayList getAllActivitiesByProcId(int procId){
        try {
            // Returns every activity of the process, whether bound to a form or not.
            return dao.getAllActivitiesByProcId(procId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
       }        
    }
    /**
     * 根据流程ID获得该流程的FlowVO实例
     * @param flowId
     * @return
     */
    public FlowVO getFlowVOById(int flowId){
        try {
            // A missing flow is whatever the DAO returns, since no null check is made.
            return dao.getFlowById(flowId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
       }
    }

    /**
     * 根据流程编辑版本获得流程实例
     * @param procId
     * @return
     */
    public FlowVO getFlowVOByProcId(int procId){
        try {
            // Keyed by a process id, not a flow id.
            return dao.getFlowByProcId(procId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
       }
    }
    /**
     * 根据formId获取FormVO实例
     * @param formId
     * @throws FormNotExistedException 如果不存在该formId的数据
     */
    public FormVO getFormVOById(int formId)throws FormNotExistedException{
        try {
            FormVO vo = dao.getFormById(formId);
            // Unlike getFlowVOById, a null result becomes FormNotExistedException before anything
            // else is touched.
            if(vo==null) throw new FormNotExistedException();
            // The data rows are loaded in a second DAO call and set on the VO, so the returned
            // form carries them together with its base record.
            vo.setFormDatas(dao.getFormDatasByFormId(formId));
            return vo;
       } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
        }        
    }
    /**
     * 根据formsetId获取表单归档信息
     * @param formsetId
     * @throws FormSetNotExistedException 如果不存在
     */
    public FormsetVO getFormsetVOById(int formsetId)throws FormSetNotExistedException{
        try {
            FormsetVO vo = dao.getFormsetVOById(formsetId);
            // Turns a null lookup into FormSetNotExistedException.
            if(vo==null) throw new FormSetNotExistedException();
            return vo;
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException(""+e.getMessage());
        }
    }

    /**
     *  创建一张在数据库中的表单
     * @param vo
     * @return FormVO
     * @throws CreateException
     */
    public FormVO createForm(FormVO vo) throws CreateException{
    	// CreateException comes from the form service, and the FormVO it returns is passed back.
    	return formService.createForm(vo);
    }
    
    /**
     *  创建一个环节数据定义VO对象
     * @param vo
     * @return 返回已经创建的VO对象
     */
    public DocAttributesVO createDocAttributes(DocAttributesVO vo) throws CreateException{
    	// Creation belongs to the form service, which returns the created VO.
    	return formService.createDocAttributes(vo);
    }

    /**
     * 创建一个外部程序
     * @param vo
     * @return ExternalProgramVO
     */
    public ExternalProgramVO createExternalProgram(ExternalProgramVO vo) throws CreateException{
    	// Creation belongs to the file service.
    	return missiveFileService.createExternalProgram(vo);
    }

    /**
     * 保存UI配置信息到数据库
     * @param dataVO
     * @return
     */
    public int saveUIConfigureVO(UIConfigureVO dataVO){
        try {
            // Saves one UI configuration record and returns the DAO's int.
            return dao.saveUIConfigureVO(dataVO);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[保存单个UI配置对象] error:"+e.getMessage());
        }
    }

    /**
     * 判断是否存在有相同UI配置名称的数据
     * @param dataVO
     * @return
     * @throws Exception
     */
    public boolean existSameUIConfigureVO(UIConfigureVO dataVO)
    throws Exception{
        // There is no try block here, so DAO exceptions reach the caller unchanged rather than as
        // EJBException.
        return dao.existUIConfigureVOByName(dataVO);
    	
    }

    /**
     * 保存公文界面配置信息
     * @param uiArr 配置信息集合
     * @param parentId 父层级的编号
     * @param formsetId 表单ID
     * @return int
     */
    public int saveUIConfigures(ArrayList uiArr,String parentId,int formsetId){
        try {
            // The parent id is a String and the formset id an int. Both apply to the whole list
            // being saved.
            return dao.saveUIConfigures(uiArr, parentId,formsetId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[保存公文界面配置信息] error:"+e.getMessage());
        }
    }

    /**
     * 根据所属的UI编号和UI名称，返回所有属于该UI的配置信息
     * @param parentId 所属的UI编号
     * @param name UI名称
     * @param formsetId 表单ID
     * @return ArrayList
     */
    public ArrayList getUIConfiguresByParentId(String parentId,String name,int formsetId){
        try {
            // Matches on parent id, name and formset together.
            return dao.getUIConfiguresByParentId(parentId,name,formsetId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[根据所属的UI编号和UI编号，返回所有属于该UI的配置信息] error:"+e.getMessage());
        }
    }

    /**
     * 根据记录号返回公文处理界面配置记录
     * @param id UI配置的记录号
     * @return 返回单个UI配置信息
     */
    public UIConfigureVO getUIConfigureVOByVOId(int id){
        try {
            // Reads one UI configuration record by its id.
            return dao.getUIConfigureVOByVOId(id);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[根据记录号返回公文处理界面配置记录] error:"+e.getMessage());
        }
    }

    /**
     * 根据记录号删除公文处理界面配置记录
     * @param id UI配置的记录号
     * @return int
     */
    public int deleteUIConfigureVOByVOByVOId(int id){
        try {
            // Returns the DAO's int for the delete.
            return dao.deleteUIConfigureVOByVOByVOId(id);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[根据记录号删除公文处理界面配置记录] error:"+e.getMessage());
        }
    }

    /**
     * 根据流程名称查找Flow对象
     * @param strName String 流程对象名称
     * @return 找到的流程对象
     */
    public FlowVO getFlowByFlowName(String strName){
        try {
            // Takes no folder id. saveFlow uses the folder-scoped lookup instead.
            return dao.getFlowByFlowName(strName);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[根据流程名称查找Flow对象] error:"+e.getMessage());
        }
    }

    /**
     * 根据表单名称查找FormsetVO对象
     * @param strName
     * @return
     */
    public FormsetVO getFormsetVOByFormsetName(String strName){
        try {
            // Takes no folder id. saveForm uses the folder-scoped lookup instead.
            return dao.getFormsetVOByFormsetName(strName);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[根据表单名称查找FormsetVO对象] error:"+e.getMessage());
        }
    }

    /**
     * 将某一表单移动到另一个文件夹
     *
     * @param formsetId
     * @param folderId
     */
    public void moveFormsetToFolder(int formsetId, int folderId) {
    	// Delegates to the form service. This class makes no folder or name check before the move.
    	formService.moveFormsetToFolder(formsetId, folderId);
    }

    /**
     * 将某一流程移动到另一个文件夹
     *
     * @param flowId
     * @param folderId
     */
    public void moveFlowToFolder(int flowId, int folderId){
    	// Delegates to the flow service with no check in this class.
    	flowService.moveFlowToFolder(flowId, folderId);
    }

    /**
     * 机构名称修改后的同步，当前为空实现
     *	@param oldName 旧名称
     *	@param newName 新名称
     */
    public void changeOrgNameInActivitiesAndFormObjects(String oldName,String newName){
    }

    /**
     * 获取所有存在发布版本、并且已绑定的formset清单
     * @return ArrayList
     */
    public ArrayList getFormsetsWithPubVersionAndBinding(){
        try {
            // Takes no arguments, so the selection rules live in the DAO.
            return dao.getFormsetsWithPubVersionAndBinding();
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getFormsetsWithPubVersionAndBinding] error:"+e.getMessage());
        }
    }

    /**
     * 根据formset记录号，返回全部的FormDataVO对象
     * @param formsetId
     * @return
     */
    public ArrayList getFormDatasFromFormset(int formsetId){
        try {
            // Reads the data rows across the whole formset, not for one form.
            return dao.getFormDatasFromFormset(formsetId);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getFormDatasFromFormset] error:"+e.getMessage());
        }
    }

    /**
     * 快速更新流程定义中的某些字段
     * @param data
     */
    public void quickUpdateProc(HashMap data){
        try {
            // The map holds the fields to change. Which keys are honoured is defined by the DAO.
            dao.quickUpdateProc(data);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[quickUpdateProc] error:"+e.getMessage());
        } 
    }
    /**
     * 根据流程定义实例ID，返回指定的流程定义实例
     * @param bAct 是否返回节点定义
     * @param bTran 是否返回转辙定义
     */
    public ProcInfoVO getProcInfoById(int procId, boolean bAct, boolean bTran){
        try {
            // Both flags go straight to the DAO.
            return dao.getProcInfoById(procId, bAct, bTran);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getProcInfoById] error:"+e.getMessage());
        }
    }
    /**
     * 根据一个FormFile的RealPath,统计还有多少公文在使用该文件
     */
    public int getReferencingDocInstByFileRealPath(String realPath){
        try {
            // Returns the count reported by the DAO for the given path.
            return dao.getReferencingDocInstByFileRealPath(realPath);
        } catch (MissiveAdminDAOSysException e) {
            e.printStackTrace();
            throw new EJBException("[getReferencingDocInstByFileRealPath] error:"+e.getMessage());
        }
    }
    /**
     * Spring's AbstractStatelessSessionBean calls this from ejbCreate after loading its bean
     * factory, so all six collaborators are fetched once per bean instance before any business
     * method runs. Each uses a fixed bean name. If a name is missing, getBean throws and creation
     * fails.
     */
    protected void onEjbCreate() throws CreateException {
        // Each cast is checked only at run time, so a bean of another type fails here with
        // ClassCastException.
        dao = (MissiveAdminDAO) getBeanFactory().getBean("missiveAdminDao");
        appFolderManager = (AppFolderManager) getBeanFactory().getBean("appFolderManager");
        flowService = (FlowService) getBeanFactory().getBean("flowService");
        delegateService = (DelegateService) getBeanFactory().getBean("delegateService");
        formService = (FormService) getBeanFactory().getBean("formService");
        missiveFileService = (MissiveFileService) getBeanFactory().getBean("missiveFileService");
    }
 	/**
 	 * These setters replace services after creation. None exists for dao.
 	 */
 	public void setFlowService(FlowService flowService) {
        this.flowService = flowService;
    }
    public void setAppFolderManager(AppFolderManager manager) {
        this.appFolderManager = manager;
    }
    public void setDelegateService(DelegateService service) {
        this.delegateService = service;
    }
    public void setFormService(FormService service){
    	this.formService = service;
    }
    public void setMissiveFileService(MissiveFileService service){
    	this.missiveFileService = service;
    }
    /**
     * Like the two name lookups below, this reaches the DAO with no try block, so DAO exceptions
     * pass through as thrown.
     */
    public ProcInfoVO getProcInfoVOByPublishVersionFormId(int formId,boolean bAct, boolean bTrian){
    	return this.dao.getProcInfoVOByPublishVersionFormId(formId, bAct, bTrian);
    }
    
    /**
     * saveFlow relies on this for its duplicate-name check and treats a null result as no flow of
     * that name in the folder.
     */
    public FlowVO getFlowByFlowNameInFolder(int folderId, String strName){
    	return this.dao.getFlowByFlowNameInFolder(folderId, strName);
    }
    /**
     * saveForm relies on this and treats a null result as no formset of that name in the folder.
     */
    public FormsetVO getFormsetByFormsetNameInFolder(int folderId, String strName){
    	return this.dao.getFormsetByFormsetNameInFolder(folderId, strName);
    }
}
