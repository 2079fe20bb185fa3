/*
 * Stateless session bean that gathers the document-workflow operations behind one remote facade.
 * It covers form-set instances, work items and their routes, delegates, time limits, files,
 * opinions, reading scopes and data-transfer mappings. Most methods either hand the call straight
 * to one injected service, or call the DAO and turn a MissiveProcessorDAOSysException into an
 * EJBException after printing the stack trace. onEjbCreate fills the DAO and service fields from
 * the Spring bean factory, so every business method depends on it having run first. A few methods
 * carry logic of their own: batch sending, compact-form assembly, guarded work-item status
 * changes, reading-scope creation and direct SQL updates of content columns.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.Page;
import com.mimelor.common.util.PreparedSql;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.common.util.StringUtils;
import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.service.DataTranService;
import com.mimelor.platform.missive.service.DataTranWorkItemRelaService;
import com.mimelor.platform.missive.service.DelegateService;
import com.mimelor.platform.missive.service.FlowInstService;
import com.mimelor.platform.missive.service.FlowService;
import com.mimelor.platform.missive.service.FormInstService;
import com.mimelor.platform.missive.service.FormService;
import com.mimelor.platform.missive.service.MissiveFileService;
import com.mimelor.platform.missive.service.OpinionService;
import com.mimelor.platform.missive.service.TimeLimitService;
import com.mimelor.platform.missive.service.WorkItemService;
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
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveProcessorDAOSysException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.SpecialRouteNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.TimeLimitNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.util.MissiveTransactionalCache;
import com.mimelor.platform.missive.util.WorkItemDistributor;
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
import com.mimelor.platform.missive.vo.FormObjectVO;
import com.mimelor.platform.missive.vo.FormPreviewOfFormInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.OpinionObjectVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

/**
 * <p>
 * Business Logic Layer.
 * </p>
 */
public class MissiveProcessorEJB extends AbstractStatelessSessionBean implements SessionBean {

	// 私有
	private SessionContext mySessionCtx;
	/**
	 * Used by most query and update methods in this bean. Only onEjbCreate assigns it, because no
	 * setter exists for it.
	 */
	private MissiveProcessorDAO dao;
	/**
	 * Read once when the class loads. It is true only when the system property excellence.oa.debug
	 * equals "true" exactly. The null test comes first so that equals is never called on a missing
	 * property. The flag only controls console output in the batch completeWorkItem.
	 */
	private static final boolean debug = (System.getProperty("excellence.oa.debug") != null) 
			&& System.getProperty("excellence.oa.debug").equals("true");

	/**
	 * These collaborator fields are filled by onEjbCreate from the bean factory, and the setters
	 * further down can replace them.
	 */
	private FlowService flowService;
	private FormService formService;
	private WorkItemService workItemService;	
	private DelegateService delegateService;	
	private MissiveFileService missiveFileService;

	private FormInstService formInstService;
	private OpinionService opinionService;
	private TimeLimitService timeLimitService;
	private FlowInstService flowInstService;
	
    /**
     * Only completeWorkItemAsync uses this field. It has no setter, so only onEjbCreate sets it.
     */
    private WorkItemDistributor workItemDistributor;
    
    /**
     * The two data-transfer services back the mapping and transform methods at the end of the
     * class. onEjbCreate sets them and the setters can replace them.
     */
    private DataTranWorkItemRelaService dataTranWorkItemRelaService;
    private DataTranService dataTranService;   
    
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * The container lifecycle callbacks here do nothing. All setup happens in onEjbCreate.
	 */
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * 创建Inst
	 * @param userInfo 
	 * @param vo 表单实例VO
	 * @return FormSetInstVO 新建的表单实例VO
	 */
	public FormSetInstVO initInst(UserInfo userInfo,FormSetInstVO vo) {
		// Loads the form named by the instance's formId and runs that form's data-processor script
		// over the instance, with no work item and no flow instance. The script's return value
		// replaces vo, so callers must use the returned object and not the argument they passed
		// in.
		try {
			FormVO form = dao.getFormById(vo.getFormId());
			vo = ScriptHelper.run(form.getDataProcessor(), userInfo,null, vo,null);
			return vo;
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			// Any DAO failure becomes an EJBException carrying the message. The string
			// concatenation turns a null message into the text "null".
			throw new EJBException(""+e.getMessage());
		}
				
	}
	
	/**
	 * <p>
	 * 根据ID获取公文实例
	 * </p>
	 * <p>
	 * 调用MissiveProcessor DAO的getInstByID取出公文实例，如果不存在则抛出异常。
	 * </p>
	 * @param instId 表单实例ID
	 * @exception MissiveNotExistedException
	 * @return 公文实例VO
	 */
	public FormSetInstVO getInst(int instId) throws MissiveNotExistedException {
		// Unlike getFormsetInstVOById, this method throws MissiveNotExistedException for an
		// unknown id instead of returning null.
		try {
			FormSetInstVO vo = dao.getInstById(instId);
			if (vo == null)
				throw new MissiveNotExistedException();
			// A second DAO call loads the data instances and stores them on the VO, so the
			// returned instance carries its field values.
			ArrayList dataInsts = dao.getDataInstsFromInstById(instId);
			vo.setDataInsts(dataInsts);
			return vo;
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * <p>
	 * 保存表单，返回保存后的实例ID
	 * </p>
	 * <p>
	 * 直接调用formInstService的saveInst
	 * </p>
	 * @param vo 表单实例VO
	 * @exception InstNameDuplicatedException 表单实例名重复
	 * @exception InstDataInvalidException 表单实例中错误的数据
	 * @exception MissiveNotExistedException
	 * @exception MissiveLockedException 实例已被其他用户锁定
	 * @return 表单实例ID
	 */
	public int saveInst(FormSetInstVO vo)
			throws InstNameDuplicatedException, InstDataInvalidException,
			MissiveNotExistedException, MissiveLockedException {
		// Name, data and lock checks all live inside formInstService; this method adds none of its
		// own.
		return formInstService.saveInst(vo);
	}

	/**
	 * 根据ID删除实例
	 * @param instId 表单实例ID
	 * @exception MissiveNotExistedException
	 */
	public void removeInst(int instId) throws MissiveNotExistedException {
		// Removal by instance id goes straight to formInstService, with no checks here.
		formInstService.removeInst(instId);
	}
	
	/**
	 * 根据workItemId删除实例
	 * (限流程实例中的第一个workItem)
	 * @param workItemId 工作项ID
	 * @return formSetInstRemoved true/false
	 * <p>false: 表单实例不被删除,但可删除工作项。</p>
	 * <p>true: 表单实例及工作项被删除。</p>
	 * @exception WorkItemNotExistedException
	 * @exception MissiveNotExistedException
	 * @exception InstCannotBeRemovedException  对应工作项不是流程实例的第一个工作项
	 */
	public boolean removeInstByWorkItemId(int workItemId) throws WorkItemNotExistedException, MissiveNotExistedException, InstCannotBeRemovedException {
		// Pass-through to formInstService. isInstRemovableByWorkItemId answers the same question
		// without deleting anything.
		return formInstService.removeInstByWorkItemId(workItemId);
	}

	/**
	 * 根据workItemId判断实例是否可被删除
	 * (限流程实例中的第一个workItem)
	 * @param workItemId 工作项ID
	 * @return 
	 * <p>false: 表单实例不可删除,但可删除工作项。</p>
	 * <p>true: 表单实例可被删除。</p>
	 */
	public boolean isInstRemovableByWorkItemId(int workItemId) {
		// Read-only check that goes to formInstService. Nothing is removed.
		return formInstService.isInstRemovableByWorkItemId(workItemId);
	}
	
	/**
	 * 新建公文
	 * @param vo 表单实例VO
	 * @exception FormSetNotExistedException 表单集不存在
	 * @exception PublishVersionNotExistedInFormsetException 公布版本的表单集不存在
	 * @exception PublishVersionNotExistedInFlowException 公布版本的流程不存在
	 * @exception FormNotBoundToProcException 表单未与流程模板绑定
	 * @exception FormNotExistedException
	 * @exception ProcNotExistedException
	 * @exception AppFolderNotExistedException
	 * @exception InstNameDuplicatedException 表单实例名重复
	 * @return 新建的第一个待办
	 */
	public WorkItemVO newMissive(FormSetInstVO vo)throws PublishVersionNotExistedInFlowException,PublishVersionNotExistedInFormsetException, FormSetNotExistedException, FormNotBoundToProcException, FormNotExistedException, ProcNotExistedException, InstNameDuplicatedException, AppFolderNotExistedException{
		// Checks on the form set, the publish versions and the process binding all happen in
		// formInstService. The returned work item is the first pending item of the new document.
		return formInstService.newMissive(vo);
	}
	
	/**
	 * 修改实例状态
	 * @param instId 表单实例ID
	 * @param status 表单实例状态
	 * @exception MissiveNotExistedException
	 */
	public void setInstStatus(int instId, short status) throws MissiveNotExistedException {
		try {
			// Writes the status straight through the DAO. No existence check or validation of the
			// status value happens here.
			dao.setStatusOfInst(instId, status);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * 根据ID获取表单实例的锁
	 * @param instId 表单实例ID
	 * @return 表单实例的锁
	 */
	public LockOfFormSetInstVO getInstLock ( int instId) throws MissiveNotExistedException 
	{
	   // Lock reads and writes all go through formInstService, which owns the lock rules.
	   return formInstService.getInstLock(instId) ;
	}

	/**
	 * 给实例加锁
	 * @param vo 表单实例的锁
	 * 
	 * @exception MissiveNotExistedException 锁对应的表单实例不存在
	 * @exception MissiveLockedException 表单实例已经被锁且锁的所有者不是当前锁的拥有者
	 */
	public void setLockToInst(LockOfFormSetInstVO vo)
			throws MissiveNotExistedException, MissiveLockedException {
		// Whether the current owner may take the lock is decided by formInstService.
		formInstService.setLockToInst(vo);
	}

	/**
	 * 移除实例的锁
	 * @param instId 表单实例ID
	 * 
	 * @exception MissiveNotExistedException
	 * @exception MissiveNotLockedException
	 */
	public void removeLockFromInst(int instId) throws MissiveNotExistedException, MissiveNotLockedException {
		// Lock release is a direct pass-through to formInstService.
		formInstService.removeLockFromInst(instId);
	}
	
	/**
	 * <p>
	 * 完成（发送）Missive的WorkItem
	 * </p>
	 * @param workItemId 工作项ID
	 * @param targets 发送目标
	 */
	public SendResultVO completeWorkItem(UserInfo userInfo,int workItemId, ArrayList targets,boolean validate) {
		// Convenience overload. It passes no route conditions and send type 0 to the six-argument
		// completeWorkItem, which hands the send to workItemService.
		return completeWorkItem(userInfo,workItemId,targets,null,validate,0);
	}
	
	/**
	 * <p>
	 * 完成（发送）Missive的WorkItem
	 * </p>
	 * @param workItemId 工作项ID
	 * @param targets 发送目标
	 * @param sendType 发送类型
	 */
	public SendResultVO completeWorkItem(UserInfo userInfo,int workItemId, ArrayList targets,boolean validate, int sendType) {
		// Same as the overload above, except that the caller's send type is kept.
		return completeWorkItem(userInfo,workItemId,targets,null,validate,sendType);
	}
	/**
	 * 发送批量文件接口
	 * @param userInfo
	 * @param docInstIds
	 * @param workitemIds
	 * @param targets
	 * @param vo
	 * @return
	 * @throws FormsetNotUniqueException
	 * @throws PublishVersionNotExistedInFormsetException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList completeWorkItem(UserInfo userInfo,int[] docInstIds,
			int[] workitemIds,ArrayList targets, OpinionInstVO vo)throws FormsetNotUniqueException, PublishVersionNotExistedInFormsetException{
		//验证是否为同一个表单
		int formId=dao.getFormIdByWorkItems(workitemIds);
		// A form id of 0 from the DAO is treated as a missing published form set. It aborts the
		// whole batch before any opinion is saved or any item is sent.
		if(formId==0){
			throw new PublishVersionNotExistedInFormsetException();
		}
		// The result holds one SendResultVO per work item, in the same order as workitemIds.
		ArrayList arr = new ArrayList();	
		// docInstIds is read at the same index i. When vo is non-null it must be at least as long
		// as workitemIds, or ArrayIndexOutOfBoundsException is thrown.
		for(int i=0;i<workitemIds.length;i++){
			//处理意见			
			if(vo!=null){
				// The one opinion VO is reused and saved once per item. For example, items [11,12]
				// with instances [5,6] save it first with (11,5) and then with (12,6). This save
				// sits outside the try below, so a failure here aborts the loop.
				vo.setWorkitemId(workitemIds[i]);
				vo.setFormsetInstId(docInstIds[i]);	
				setOpinionInstVO(vo);
			}
			
			// Prints only when the debug system property is "true". A null targets list would fail
			// here only in that case.
			if(debug){
				System.out.println("completeWorkItem:targets.size():"+targets.size()+" "+targets);
			}
			SendResultVO srvo = null;
			// Each item is sent with validation on and send type 0. Any exception, checked or
			// runtime, becomes a result carrying a title with the item id, the message and the
			// exception. A failing item therefore does not stop the later ones.
			try{
				srvo = completeWorkItem(userInfo,workitemIds[i],targets,true);
			}catch(Exception e){
				srvo = new SendResultVO();
				srvo.setTitle("发送id为"+workitemIds[i]+"的工作项时发生系统错误！"+e.getMessage());
				srvo.setException(e);
			}
			arr.add(srvo);
		}
		return arr;
	}

	
	/**
	 * <p>
	 * 收回已办工作项，即收回刚发出或者尚未处理的工作项。
	 * </p>
	 * @param workItemId 工作项ID
	 */
	public SendResultVO recallWorkItem(int workItemId,boolean needCheck) {
		// needCheck is passed through unchanged; workItemService decides what is checked.
		return workItemService.recallWorkItem(workItemId,needCheck);
	}
	
	/**
	 * <p>
	 * 管理员收回已办工作项，即收回刚发出或者尚未处理的工作项。
	 * </p>
	 * @param workItemId 工作项ID
	 */
	public SendResultVO recallWorkItemByAdmin(int workItemId) {
		// Admin variant without the needCheck flag. All rules live in workItemService.
		return workItemService.recallWorkItemByAdmin(workItemId);
	}
	/**
	 * 给工作项设置特殊路径
	 * @param workItemId 工作项ID
	 * @param vo 特殊路径对象
	 * @exception DestinationDataInvalidException
	 */
	public void setSpecialRouteToWorkItem(int workItemId, SpecialRouteVO vo) throws DestinationDataInvalidException{
		// Setting a special route goes through flowService, while removing one goes through
		// workItemService.
		flowService.setSpecialRouteToWorkItem(workItemId, vo);
	}

	/**
	 * 移除工作项关联特殊路径
	 * @param workItemId 工作项ID
	 * @param specialRouteId 特殊路径ID
	 * @exception WorkItemNotExistedException
	 * @exception SpecialRouteNotExistedException
	 */
	public void removeSpecialRouteFromWorkItem(int workItemId, int specialRouteId) 
		throws WorkItemNotExistedException, SpecialRouteNotExistedException {
		// Removal is keyed by both the work item and the route id. Both missing-entity exceptions
		// come from the service.
		workItemService.removeSpecialRouteFromWorkItem(workItemId,specialRouteId);
	}
	/**
	 * 获取工作项后续路由
	 * @param workItemId 工作项ID
	 * @exception WorkItemNotExistedException
	 * @return 后续的路由
	 */
	public ArrayList getNextRoutes(int workItemId) throws WorkItemNotExistedException {
		try {
			ArrayList routes = new ArrayList();
			// A missing work item raises the checked WorkItemNotExistedException, with the id in
			// its text.
			WorkItemVO vo = dao.getWorkItemById(workItemId);
			if (vo == null)
				throw new WorkItemNotExistedException("工作项（id："+workItemId+"）不存在！");
			ActivityVO act = dao.getActivityById(vo.getActivityId());
			// For an activity of type 2, routes are not computed when the DAO already finds a next
			// work item; the empty list is returned instead. For example, a type-2 activity with a
			// next item present gives [], while a type-1 activity always reaches the route query.
			if (act.getType() == 2) {
				WorkItemVO nextWorkItem = dao.getNextWorkItem(vo);
				if (nextWorkItem != null) {// 如果有下一工作项就返回一个空的ArrayList
					return routes;
				}
			}
			// In every other case, routes come from the work item and its activity together.
			routes = dao.getRoutesByWorkItem(vo, act);
			return routes;
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 获取活动ID后续路由
	 * @param activityId：活动ID
	 * @exception ActivityNotExistedException
	 * @return
	 */
	public ArrayList getNextRoutesByActivityID(int activityId,FormSetInstVO formsetInstVO,FlowInstVO flowInstVO) throws ActivityNotExistedException {
		try {
			ArrayList routes = new ArrayList();
			// Unlike getNextRoutes, this method has no next-item shortcut. A missing activity
			// raises ActivityNotExistedException with the id.
			ActivityVO act = dao.getActivityById(activityId);
			if (act == null)
				throw new ActivityNotExistedException("活动（id："+activityId+"）不存在！");
			act.getType();

			// Routes are computed from the activity and the passed instance VOs. The flow instance
			// VO is null when the call comes through the shorter getCompactFormByActivityId
			// overload.
			routes = dao.getRoutesByActivity(act,formsetInstVO,flowInstVO);
			return routes;
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * 获取工作项可跳转路由
	 * @param workItemId 工作项ID
	 * @exception WorkItemNotExistedException
	 * @return 后续的路由
	 */
	public ArrayList getJumpRoutes(int workItemId) throws WorkItemNotExistedException {
		try {
			// Jump routes differ from getNextRoutes in that the activity type is not consulted
			// here; only the work item is passed to the DAO.
			WorkItemVO vo = dao.getWorkItemById(workItemId);
			if (vo == null)
				throw new WorkItemNotExistedException("工作项（id："+workItemId+"）不存在！");
			ArrayList routes = dao.getJumpRoutes(vo);
			return routes;
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}


	/**
	 * 通过被代理人ID查找代理信息
	 * @param delegantId 被代理人ID
	 * @return 代理信息列表
	 */
	public ArrayList getDelegateByDelegant(int delegantId) throws Exception{
		// The delegate methods below pass straight to delegateService. Both lookups by delegant
		// declare a plain Exception.
		return delegateService.getDelegateByDelegant(delegantId);
	}

	/**
	 * 通过被代理人ID查找代理信息
	 * @param delegantId 被代理人ID
	 * @return 代理信息列表
	 */
	public ArrayList getDelegateByDelegantList(int delegantId) throws Exception{
		// List variant of the lookup above, also keyed by delegant id.
		return delegateService.getDelegateByDelegantList(delegantId);
	}


	/**
	 * 在表单实例中获取对应代理信息的VO对象
	 * @param instId 表单实例ID
	 * @param delegant 被代理人
	 * @exception MissiveNotExistedException
	 * @return 对应代理信息的VO对象
	 */
	public ArrayList getDelegateFromInst(int instId,String delegant) throws MissiveNotExistedException {
		// Looks up delegate entries for one person within one instance. The person is given by
		// name here, not by id.
		return delegateService.getDelegateFromInst( instId,delegant);
	}

	/**
	 * 获取对应代理信息的VO对象
	 * @param id 代理ID
	 * @exception DelegateNotExistedException
	 * @return 对应代理的VO对象
	 *
	 */
	public DelegateVO getDelegate(int id) throws DelegateNotExistedException {
		// Single delegate by id. DelegateNotExistedException comes from the service.
		return delegateService.getDelegate(id);
	}

	/**
	 * 设置代理
	 * @param vo 对应代理信息的VO对象
	 * @exception MissiveNotExistedException
	 * @exception InstNotExistedException
	 * @exception ActivityNotExistedException
	 * @exception WorkItemNotExistedException
	 */
	public void setDelegate(DelegateVO vo)
		throws MissiveNotExistedException, InstNotExistedException, ActivityNotExistedException,
							WorkItemNotExistedException, DelegateNotExistedException {
		// All existence checks on instance, activity and work item listed in the throws clause are
		// made by delegateService.
		delegateService.setDelegate(vo);
	}

	/**
	 * 移除代理
	 * @param id 代理ID
	 */
	public void removeDelegate(int id) throws DelegateNotExistedException {
		// Removes the delegate record by id, through delegateService.
		delegateService.removeDelegate( id);
	}

	/**
	 * 获取时限
	 * @param id 时限ID
	 * @exception TimeLimitNotExistedException
	 * @return  对应时限的VO对象
	 */
	public TimeLimitVO getTimeLimit(int id) throws TimeLimitNotExistedException{
		// Time-limit reads and writes go to timeLimitService.
		return timeLimitService.getTimeLimit(id);
	}

	/**
	 * 根据类型、对象ID和活动ID获取时限
	 * @param type 时限的种类
	 * @param objectId 对象ID
	 * @param actId 活动ID
	 * @return 对应的时限对象
	 * @exception TimeLimitNotExistedException
	 */	
	public ArrayList getTimeLimitByTypeAndObject(short type,int objectId,int actId) throws TimeLimitNotExistedException{	
		// The service result is cast to ArrayList. Any other List implementation would throw
		// ClassCastException here.
		return (ArrayList)timeLimitService.getTimeLimitByTypeAndObject(type,objectId,actId);
	}

	/**
	 * 设置时限
	 * @param vo 对应时限的VO对象
	 * @exception InstNotExistedException
	 * @exception ActivityNotExistedException
	 * @exception FormNotExistedException 
	 * @exception TimeLimitNotExistedException
	 * @exception WorkItemNotExistedException
	 */
	public void setTimeLimit(TimeLimitVO vo)
		throws InstNotExistedException, ActivityNotExistedException,
					WorkItemNotExistedException, TimeLimitNotExistedException,FormNotExistedException{
		// Also used by addReadingScope to attach expiry dates to the reading-scope items it
		// creates.
		timeLimitService.setTimeLimit(vo);
	}

	/**
	 * 移除时限
	 * @param id 时限ID
	 * @exception TimeLimitNotExistedException
	 */
	public void removeTimeLimit(int id) throws TimeLimitNotExistedException {
		// Removal by time-limit id, through timeLimitService.
		timeLimitService.removeTimeLimit(id);
	}
	/********************************************
	 * 正文 1
	 ********************************************/
	/**
	 * 在表单实例加入正文
	 * @param vo 正文对象
	 * @exception InstNotExistedException
	 */
	public void setDocumentInInst(FormDocumentVO vo) throws InstNotExistedException{
		// Document, draft, attachment, preview and file operations are all handed to
		// missiveFileService without extra checks.
		missiveFileService.setDocumentInInst(vo);
	}

	/**
	 * 在表单实例中根据实例ID获取正文
	 * @param instId 正文对象所在的表单实例ID
	 * @return 正文对象
	 * @exception FileOperationException
	 * @exception InstNotExistedException
	 */
	public FormDocumentVO getDocumentFromInst(int instId) throws FileOperationException, InstNotExistedException {
		// Reads the single document held by an instance. File I/O failures surface as
		// FileOperationException.
		return missiveFileService.getDocumentFromInst(instId);
	}

	/**
	 * 在表单实例中移除一个正文
	 * @param instId 表单实例ID
	 * @exception FileOperationException
	 * @exception InstNotExistedException
	 */
	public void removeDocumentInInst(int instId) throws FileOperationException, InstNotExistedException {
		// Removal is keyed by the instance id, because an instance holds one document.
		missiveFileService.removeDocumentInInst( instId);
	}


	/********************************************
	 * 草稿 1
	 ********************************************/
	/**
	 * 在表单实例中设置草稿
	 * @param vo 草稿的VO对象
	 * @exception InstNotExistedException
	 */
	public void setDraftInInst(FormDraftOfFormInstVO vo) throws InstNotExistedException{
		// Drafts follow the same one-per-instance pattern as documents.
		missiveFileService.setDraftInInst(vo);
	}

	/**
	 * 在表单实例中获取草稿原件的VO对象
	 * @param instId 表单实例ID
	 * @return 草稿的VO对象
	 * @exception  FileOperationException
	 * @exception InstNotExistedException
	 */
	public FormDraftOfFormInstVO getDraftFromInst(int instId) throws FileOperationException, InstNotExistedException {
		// Draft read through missiveFileService.
		return missiveFileService.getDraftFromInst(instId);
	}

	/**
	 * 在表单实例中删除草稿原件
	 * @param instId 表单实例ID
	 * @exception  FileOperationException
	 * @exception InstNotExistedException
	 */
	public void removeDraftInInst(int instId) throws  FileOperationException,  InstNotExistedException {
		// Draft removal by instance id.
		missiveFileService.removeDraftInInst(instId);
	}

	/********************************************
	 * 添附(n..n)
	 ********************************************/
	/**
	 * 在表单实例中加入一个附件
	 * @param vo 附件VO对象
	 * @exception InstNotExistedException
	 */
	public void addAttachmentToInst(FormAttachmentOfFormInstVO vo) throws InstNotExistedException{
		// Attachments can be many per instance. Adding one does not replace the others.
		missiveFileService.addAttachmentToInst( vo);
	}

	/**
	 * 在表单实例中获取附件原件的VO对象
	 * @param instId 表单实例ID
	 * @return 附件VO对象的数组
	 * @exception InstNotExistedException
	 */
	public ArrayList getAttachmentFromInst(int instId)throws InstNotExistedException{
		// Returns all attachments of the instance as a list.
		return missiveFileService.getAttachmentFromInst(instId);
	}

	/**
	 * 在表单实例中删除一个附件
	 * @param instId 表单实例ID
	 * @exception InstNotExistedException
	 */
	public void removeAttachmentFromInst(int instId) throws InstNotExistedException{
		// Takes only the instance id; which attachments are removed is decided by
		// missiveFileService.
		missiveFileService.removeAttachmentFromInst(instId);
	}

	/**
	 * 在表单实例中设置一个文件
	 * @param vo FileVO对象
	 * @exception InstNotExistedException
	 */
	public void setFileInInst(FileVO vo)throws InstNotExistedException{
		// Generic file store, used for files that are not one of the typed kinds above.
		missiveFileService.setFileInInst(vo);
	}
	
	/**
	 * 根据文件ID获取文件
	 * @param fileId 文件ID
	 * @return 文件的VO对象
	 */
	public FileVO getFileByFileId(int fileId){
		try{
			// Unlike getFileVOById, a missing file raises an EJBException that names the id,
			// instead of returning null.
			FileVO vo = dao.getFileById(fileId);
			if(vo == null){
				throw new EJBException("不存在文件:"+fileId);
			}
			return vo;	
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	
	/**
	 * 根据实例ID获取文件
	 * @param instId 实例ID
	 * @return 文件VO对象的数组
	 */
	public ArrayList getFilesByInstId(int instId){
		try{
			// Lists files by instance straight from the DAO.
			return dao.getFilesByInstId(instId);	
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * 根据表单模板ID获取文件
	 * @param formId 表单模板ID
	 * @return 文件VO对象的数组
	 */
	public ArrayList getFilesByFormId(int formId){
		try{
			// Lists files attached to a form template rather than to an instance.
			return dao.getFilesByFormId(formId);	
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * 根据文件ID移除文件
	 * @param fileId 文件ID
	 */
	public void removeFileByFileId(int fileId){
		// Goes through missiveFileService, unlike the file reads above, which use the DAO
		// directly.
		missiveFileService.removeFileByFileId(fileId);
	}

	/**
	 * 公文查询
	 * @param map 查询条件
	 * @return 公文查询的Page
	 */
	public Page queryMissive(HashMap map){
		try{
			// The EJBException here carries neither a message nor a cause. Only the printed stack
			// trace records the DAO failure.
			return dao.queryMissive(map);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException();
		}
	}

	/**
	 * 待办查询
	 * @param map 查询条件
	 * @return 待办查询的Page
	 */
	public Page queryAssignment(HashMap map){
		try{
			// Unlike queryMissive, this keeps the DAO exception as the cause of the EJBException.
			return dao.queryAssignment(map);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException(se);
		}
	}

	/**
	 * 根据工作项Id获取紧缩表单
	 * @param workitemId 工作项id
	 * @return 紧缩表单VO
	 * @exception WorkItemNotExistedException
	 */
	public CompactFormVO getCompactForm(int workitemId) throws WorkItemNotExistedException{
		try{
			// Opens the transactional cache before the first DAO call. The finally block disposes
			// of it on every path.
			MissiveTransactionalCache.beginTransaction();
			int formId = dao.getFormIdByWorkItem(workitemId);
			// The compact form bundles the next routes, the default opinion box with its earlier
			// opinions, and the required-field info for one work item.
			CompactFormVO newVo = new CompactFormVO();
			//获取后续活动
			newVo.setNextActivities(getNextRoutes(workitemId));
			//获取意见框模板
			WorkItemVO workItem = getWorkItemVOById(workitemId);
			// getNextRoutes above has already thrown for an unknown id, so the work item is
			// present here. The opinion box is found by the form and the item's activity.
			OpinionObjectVO object = dao.getDefaultOpinionObject(formId,workItem.getActivityId());
			// Earlier opinions are loaded only when an opinion box exists. Otherwise both fields
			// stay unset.
			if (object != null){
				newVo.setOpinionObjectVO(object);
				//获得老意见
				int docInstId = workItem.getFormSetInstId();
				// Earlier opinions are keyed by the document instance and by the box's id, which
				// is read by casting the object to FormObjectVO.
				newVo.setOldOpinions(this.getOpinionInstVOsByInstIdAndFormObjectId(docInstId,((FormObjectVO)object).getId()));
			}
			//获取非空字段信息
			newVo.setNotNullObjects(dao.getNotNullObjectInfo(new int[]{workitemId},formId));
			return newVo;
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			// A DAO failure becomes an EJBException with no message or cause.
			throw new EJBException();
		}
		catch(FormsetNotUniqueException fe){
			// FormsetNotUniqueException is also reduced to a bare EJBException.
			// WorkItemNotExistedException is not caught and reaches the caller unchanged.
			fe.printStackTrace();
			throw new EJBException();
		}
		finally{
			// This runs even when getNextRoutes throws, so the cache opened above never outlives
			// the call.
			MissiveTransactionalCache.dispose();
		}
	}
	
	//用于新建公文时获取紧缩表单
	public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form ,FormSetInstVO formsetInstVO) throws ActivityNotExistedException{
		// Overload for a new document that has no flow instance yet. It passes null for
		// flowInstVo.
		return getCompactFormByActivityId(activityId,form,formsetInstVO,null);
	}
	
	public CompactFormVO getCompactFormByActivityId(int activityId, FormVO form ,FormSetInstVO formsetInstVO,FlowInstVO flowInstVo) throws ActivityNotExistedException{
		try{
			// Unlike getCompactForm(int), no transactional cache is opened here.
			CompactFormVO vo = new CompactFormVO();
			//获取后续活动
			vo.setNextActivities(getNextRoutesByActivityID(activityId,formsetInstVO,flowInstVo));
			//获取意见框模板
			OpinionObjectVO object = dao.getDefaultOpinionObject(form.getId(),activityId);
			// The opinion box is looked up by the form template id and the activity. No earlier
			// opinions are loaded, because there is no work item.
			if (object != null)
				vo.setOpinionObjectVO(object);
			//获取非空字段信息
			if(formsetInstVO!=null){				
				// Required-field info is filled only when an instance VO is supplied. With null
				// the field stays unset.
				vo.setNotNullObjects(dao.getNotNullObjectInfoByActivity(activityId,form,formsetInstVO));
			}
			return vo;
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException();
		}
	}
	
	/**
	 * 批量获取紧缩表单
	 * @param workitemIds
	 * @return 
	 */
	public CompactFormVO getCompactForm(int[] workitemIds) throws FormsetNotUniqueException, PublishVersionNotExistedInFormsetException, WorkItemNotExistedException{
		try{
			//验证是否为同一个表单
			int formId=dao.getFormIdByWorkItems(workitemIds);
			// Same zero-form-id rule as the batch completeWorkItem. It fails before any work item
			// is read.
			if(formId==0){
				throw new PublishVersionNotExistedInFormsetException();
			}
			// Routes and the opinion box come from workitemIds[0] alone. An empty array throws
			// ArrayIndexOutOfBoundsException here.
			CompactFormVO vo = new CompactFormVO();
			//以第一个工作项获取后续活动
			vo.setNextActivities(getNextRoutes(workitemIds[0]));
			//获取意见框模板
			WorkItemVO workItem=getWorkItemVOById(workitemIds[0]);
			// Unlike the single-item form, the opinion box is set even when it is null, and no
			// earlier opinions are loaded.
			vo.setOpinionObjectVO(dao.getDefaultOpinionObject(formId,workItem.getActivityId()));
			//获取非空字段信息
			vo.setNotNullObjects(dao.getNotNullObjectInfo(workitemIds,formId));
			return vo;
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException();
		}
	}
	/**
	 * 根据流程模板id取缺省的启动活动
	 * @param procId 流程ID
	 * @return 默认启动活动的VO
	 */
	public ActivityVO getDefaultStartActivityVOByProcId(int procId) {
		try {
			// Returns whatever the DAO yields for the default start activity, possibly null. Only
			// DAO failures are wrapped.
			return dao.getDefaultStartActivityByProcId(procId);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据流程模板id取所有的活动
	 * @param procId 流程模板ID
	 * @return 所有的活动VO的List
	 */
	public List getAllActivityVOByProcId(int procId) {
		try {
			// The list comes straight from the DAO, with no filtering here.
			return dao.getAllActivityByProcId(procId);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据ID取工作项
	 * 
	 */
	public WorkItemVO getWorkItemVOById(int id) {
		// Returns the DAO result unchanged, so callers must handle a null work item themselves.
		// getNextRoutes is the variant that throws instead.
		try {
			return dao.getWorkItemById(id);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据id取出活动
	 */
	public ActivityVO getActivityVOById(int id) {
		try {
			// May return null for an unknown id. Only DAO failures become an EJBException.
			return dao.getActivityById(id);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据id取出表单实例
	 */
	public FormSetInstVO getFormsetInstVOById(int id) {
		try {
			// Null-returning counterpart of getInst. Data instances are not attached here.
			return dao.getFormsetInstById(id);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/********************************************
	 * 预览 1
	 ********************************************/
	/**
	 * 在表单实例中设置预览
	 * @param vo 预览VO
	 * @exception InstNotExistedException
	 */
	public void setPreviewInInst(FormPreviewOfFormInstVO vo) throws InstNotExistedException{
		// Preview store, read and delete mirror the document methods and go to missiveFileService.
		missiveFileService.setPreviewInInst(vo);
	}

	/**
	 * 在表单实例中获取预览
	 * @param instId 表单实例ID
	 * @return 预览VO
	 * @exception FileOperationException
	 * @exception InstNotExistedException
	 */
	public FormPreviewOfFormInstVO getPreviewFromInst(int instId) throws FileOperationException, InstNotExistedException {
		// Preview read through missiveFileService.
		return missiveFileService.getPreviewFromInst(instId);
	}

	/**
	 * 在表单实例中删除预览
	 * @param instId 表单实例ID
	 * @exception FileOperationException
	 * @exception InstNotExistedException
	 */
	public void removePreviewInInst(int instId) throws FileOperationException, InstNotExistedException {
		// Preview removal by instance id.
		missiveFileService.removePreviewInInst(instId);
	}
	/**
	 * 根据fileId取出文件VO
	 */
	public FileVO getFileVOById(int id) {
		try {
			// Null-returning counterpart of getFileByFileId.
			return dao.getFileById(id);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据工作项ID和表单控件ID返回表单监控修改历史
	 * @param instId 公文实例ID
	 * @param workItemId 工作项ID
	 * @param formObjectId 表单控件ID
	 * @return ArrayList
	 */	
	public ArrayList getDataHistoryVOByWorkItemIdAndCtrlId(int instId,int workItemId,int formObjectId){
		try{
			// Change history for one form control within an instance and a work item. The error
			// message carries a label in front of the DAO text.
			return dao.getDataHistoryByWorkItemIdAndCtrlId(instId,workItemId,formObjectId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[根据工作项和表单控件ID返回表单修改历史]:"+e.getMessage());
		}					
	}
	/**
	 * 设置修改历史数据 
	 */
	public void setDataHistoryVO(DataHistoryVO dataHis){
		// Writing history goes through formService, while the reads around it use the DAO
		// directly.
		formService.setDataHistory(dataHis);
	}	
	/**
	 * 根据公文实例ID返回表单监控列名
	 * @param instId 公文实例ID
	 * @return ArrayList
	 */
	public ArrayList getDataHistoryColName(int instId){
		try {
			// Column names and rows of the monitoring table come from two separate DAO calls, so
			// callers combine them themselves.
			return dao.getDataHistoryColName(instId);
		} catch (MissiveProcessorDAOSysException e) {			
			e.printStackTrace();
			throw new EJBException("[根据公文实例ID返回表单监控列名]:"+e.getMessage());
		}
	}
	/**
	 * 根据公文实例ID返回表单监控列表
	 * @param instId 公文实例ID
	 * @return ArrayList
	 */
	public ArrayList getDataHistoryRow(int instId){
		try {
			// Row data for the same table whose column names getDataHistoryColName returns.
			return dao.getDataHistoryRow(instId);
		} catch (MissiveProcessorDAOSysException e) {			
			e.printStackTrace();
			throw new EJBException("[根据公文实例ID返回表单监控列表]:"+e.getMessage());
		}
	}
	/**
	 * 修改公文文本打开方式
	 * @param instId
	 * @param textMode
	 */
	public void setTextModeInInst(int instId,String textMode){
		try{
			// Stores the text open mode for the instance as given, with no check of its value.
			dao.setTextModeInInst(instId,textMode);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[更改公文实例打开模式]:"+e.getMessage());
		}					
	}
	
	
	/**
	 * 更新处理意见
	 * @param vo
	 */
	public OpinionInstVO setOpinionInstVO(OpinionInstVO vo){		
		// The three setOpinionInstVO overloads all call opinionService.setOpinionInst with
		// different arguments. This short one is the one the batch send uses.
		return opinionService.setOpinionInst(vo);
	}
	/**
	 * 保存被代理人的处理意见
	 * @param vo
	 * @param currWorkItem 当前工作项
	 * @param userInfo 当前用户信息
	 * @return 保存的处理意见
	 */	
	public OpinionInstVO saveDelegantOpinionInst(OpinionInstVO vo, WorkItemVO currWorkItem,UserInfo userInfo){
		// Saves an opinion on behalf of the delegant, in the context of the current work item and
		// user.
		return opinionService.saveDelegantOpinionInst(vo,currWorkItem,userInfo);		
	}
	/**
	 * 更新处理意见
	 * @param vo
	 * @param opType 操作类型
	 * @param currWorkItem 当前工作项
	 * @param userInfo 当前用户信息
	 * @return 
	 */
	public OpinionInstVO setOpinionInstVO(OpinionInstVO vo,short opType,WorkItemVO currWorkItem,UserInfo userInfo){		
		// opType, the current work item and the user are passed to the service unchanged.
		return opinionService.setOpinionInst(vo,opType,currWorkItem,userInfo);
	}
	/**
	 * 根据实例id返回处理意见
	 * @param instId
	 * @return
	 */
	public ArrayList getOpinionInstVOsByInstId(int instId){
		try{
			// Every opinion of an instance, straight from the DAO.
			return dao.getOpinionInstsByInstId(instId);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException(""+se.getMessage());
		}	
		
	}

	/**
	 * 根据实例ID和表单控件ID取处理意见
	 * @param instId
	 * @param formObjectId
	 * @return
	 */
	public ArrayList getOpinionInstVOsByInstIdAndFormObjectId(int instId, int formObjectId){
		try{
			// Used by getCompactForm to fill the earlier opinions of the default opinion box.
			return dao.findOpinionInstsByformsetInstIdAndFormObjectId(instId, formObjectId);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException(""+se.getMessage());
		}	
		
	}

	/**
	 * 根据名称取处理意见
	 * @param instId
	 * @param formObjectId
	 * @param names
	 * @return
	 */
	public ArrayList getOpinionInstVOsByNames(int instId, int formObjectId, String[] names){
		try{
			// Filters opinions by the given names within one instance and form control.
			return dao.getOpinionInstsByNames(instId, formObjectId, names);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
		
	}
	/**
	 * 根据id取出处理意见
	 * @param id
	 * @return OpinionInstVO
	 */
	public OpinionInstVO getOpinionInstVOById(int id){
		// Opinion reads by id go through the service, while the list reads above use the DAO.
		return opinionService.getOpinionInstById(id);
	}
	/**
	 * 根据Id删除VO
	 * @param id
	 * @return OpinionInstVO
	 */
	public OpinionInstVO removeOpinionInstVO(int id){
		// Returns the removed opinion, as reported by opinionService.
		return opinionService.removeOpinionInst(id);
	}
	/**
	 * 更改领导签发意见
	 * @param userInfo 用户信息
	 * @param vo   处理意见对象
	 * @param leaderEdDt 领导签发时间
	 * @param leaderId        领导用户的id
	 * @param strContent      意见内容
	 */
	public OpinionInstVO setOpinionInstVO(UserInfo userInfo,OpinionInstVO vo,Date leaderEdDt, int leaderId, String strContent){		
		// Leader-signed variant. The leader id, date and content text are passed to the service
		// unchanged.
		return opinionService.setOpinionInst(userInfo,vo,leaderEdDt,leaderId,strContent);		
	}
	
	/**
	 * 退回
	 * @param workItemId 工作项ID
	 * @param targetId 目标工作项
	 * @return 发送结果
	 */
	public SendResultVO returnWorkItem(UserInfo userInfo,int workItemId,int[] targetId){
		// The target ids are an array, so one return can address several items.
		// getReturnableWorkItems lists the candidates.
		return workItemService.returnWorkItem(userInfo,workItemId,targetId);
	}
	
	
	/**
	 * 根据参与者列表和分类ID获取可启动的表单集
	 * @param participants 参与者列表
	 * @param folderId 分类ID
	 * @return 表单集VO对象的数组
	 */
	public ArrayList getStartableFormsetsByFolderId(ArrayList participants,int folderId){
		try{
			// Filters by the participant list and folder id in the DAO.
			return dao.getStartableFormsetsByFolderId(participants,folderId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * <p>
	 * 对所有工作项实例进行时限检查
	 * </p>
	 */
	public void processTimeLimit(){
		try{
			// Takes no arguments. Choosing which items to check is left entirely to the DAO.
			dao.processTimeLimit();
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}	
	
	/**
	 * 运行脚本
	 * @param script 脚本
	 * @param wvo 工作项vo
	 * @param ivo 公文实例VO
	 */
	public void runScript(String script, UserInfo userInfo,WorkItemVO wvo, FormSetInstVO ivo){
		// Overload without a flow instance. The script's return value is discarded, unlike in
		// initInst, which keeps it.
		runScript(script,userInfo,wvo,ivo,null);		
	}
		/**
	 * 运行脚本
	 * @param script 脚本
	 * @param wvo 工作项vo
	 * @param ivo 公文实例VO
	 * @param fvo 流程实例VO
	 */
	public void runScript(String script,UserInfo userInfo , WorkItemVO wvo, FormSetInstVO ivo,FlowInstVO fvo){
		// Any exception from ScriptHelper.run reaches the caller unwrapped, because this method
		// has no catch.
		ScriptHelper.run(script,userInfo, wvo, ivo,fvo);
	}	

	/**
	 * 唤醒已结束的公文
	 * @param instId 表单实例ID
	 * @exception MissiveNotExistedException
	 * @exception MissiveIsActiveException
	 */
	public void awakeInst(int instId) throws MissiveNotExistedException, MissiveIsActiveException {
		try{
			// An unknown instance raises MissiveNotExistedException before its status is looked
			// at.
			FormSetInstVO inst = dao.getFormsetInstById(instId);
			if(inst == null){
				throw new MissiveNotExistedException();
			}else{
				// Only statuses 5 and 4 may be awakened, and the boolean tells the DAO whether the
				// status was 4. For example, status 4 calls awakeInst(id, true), status 5 calls
				// awakeInst(id, false), and status 1 throws MissiveIsActiveException.
				if(inst.getStatus()==5||inst.getStatus()==4){
					dao.awakeInst(instId,inst.getStatus()==4);
				}else{
					throw new MissiveIsActiveException();
				}
			}
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * 设置实例转换状态
     * @param id  数据id
     * @param type  类型
     * @param status  状态
	 */
	public void setTranslatingStatusInInst(int id,int type,int status){
		try{
			// id, type and status are written as given, with no interpretation here.
			dao.setTranslatingStatusInInst(id,type,status);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	/**
	 * 设置工作项状态
     * @param id  工作项id
     * @param status  状态
	 * @param compulsively 是否强制修改工作项状态
	 */
	public void setWorkItemStatus(int id, int status,boolean compulsively){
		try{
			// When compulsively is true, the status is written without reading the item first, so
			// no state rule applies.
			if(compulsively){ // 强制修改
				dao.setWorkItemStatus(id,status);
			}else{ // 不强制修改
				// On the non-forced path a missing item is ignored silently instead of being
				// reported.
				WorkItemVO wivo = dao.getWorkItemById(id);
				if(wivo == null){ // 找不到该工作项
					return;
				}
				// Items in status 9, 8 or 4 keep their status, whatever status is requested.
				if(wivo.getStatus() == 9 
				   || wivo.getStatus() == 8
				   || wivo.getStatus() == 4){ // 工作项已经完成
					return;
				}
				// Requesting 3 for an item already in 2 or 3 does nothing, so openWorkItem cannot
				// move a saved item back. For example, an item in 2 asked for 3 returns unchanged,
				// while an item in 3 asked for 2 is written.
				if((wivo.getStatus() == 2 || wivo.getStatus() == 3) 
						&& status == 3){
					return;
				}
				// Reached only when none of the guards above returned.
				dao.setWorkItemStatus(id,status);
			}
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

	
	/**
	 * 设置工作项代理
	 * @param id  工作项id
	 * @param delegant 代理人
	 */
	public void setDelegantToWorkItem(int id, int delegantId,String delegant,int delegateeId,String delegatee){
		// Shorthand that fixes objectType to 1.
		setDelegateToWorkItem(id,delegantId,delegant,delegateeId,delegatee,(short) 1);
	}
	/**
	 * 设置工作项代理
	 * @param id  工作项id
	 * @param delegantId 代理人id
	 * @param delegant 代理人
	 * @param delegateeId 被代理人id
	 * @param delegatee 被代理人
	 * @param objectType 对象类型
	 */
	public void setDelegateToWorkItem(int id, int delegantId,String delegant,int delegateeId,String delegatee,short objectType){
		try{
			// All five delegate fields and the object type are stored by one DAO call.
			dao.setDelegant(id,delegantId,delegant,delegateeId,delegatee,objectType);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 取消工作项代理
	 * @param id  工作项id
	 * @param delegantId 被代理人id
	 * @param objectType 对象类型
	 */
	public void unsetDelegant(int id,int delegantId,short objectType){
		try{
			// objectType picks which kind of delegation is removed. The one-argument-shorter
			// overload uses 1.
			dao.unsetDelegant(id,delegantId,objectType);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 取消工作项代理(个人代理)
	 * @param id  工作项id
	 * @param delegantId 被代理人id
	 */
	public void unsetDelegant(int id,int delegantId){
		// Same object type 1 as setDelegantToWorkItem.
		unsetDelegant(id,delegantId,(short) 1);
	}
	
	/**
	 * Reads document attributes for one form and activity pair, wrapping DAO failures.
	 */
	public DocAttributesVO getDocAttributesVO(int formId, int actId){
		try{
			return dao.getDocAttributes(formId,actId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * 新建工作项
	 * @param vo -
	 * @return WorkItemVO 新建好的WorkItem
	 */
	public WorkItemVO createWorkItem(WorkItemVO vo)
			throws CreateException {
		// CreateException from the service reaches the caller. addReadingScope wraps it into an
		// EJBException.
		return workItemService.createWorkItem(vo);
	}
	
	/**
	 * 根据工作项取得与其并行的工作项的数量
	 * @param workItemId -
	 * @return int 并行的工作项的数量
	 */
	public int getConcurrentWorkItemNumber(int workItemId){
		try{
			// Count of items sent together with this one, including returned and recalled items.
			// The next method excludes those.
			return dao.getConcurrentWorkItemNumber(workItemId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}		
		
	}
	/**
	 * 根据工作项取得与其并行的工作项的数量 
	 * （不包括退回的和回收的）
	 * @param workItemId -
	 * @return int 并行的工作项的数量
	 */
	public int getConcurrentWorkItemNumberNotBack(int workItemId){
		try{
			// The variant that leaves out returned and recalled items, with a labelled error
			// message.
			return dao.getConcurrentWorkItemNumberNotBack(workItemId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[读取与本工作项同时发出的工作项的数量(不包括退回和回收的)] error:"+e.getMessage());
		}		
		
	}
	/**
	 * 根据工作项取得能够退回到的工作项
	 * @param workItemId -
	 * @return ArrayList 退回工作项的数组
	 */
	public ArrayList getReturnableWorkItems(int workItemId){
		try{
			// Candidates for returnWorkItem's target ids.
			return dao.getReturnableWorkItems(workItemId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	
	/**
	 * 设置与该工作项并行发出的其他工作项为完成
	 * @param workItemId -
	 */
	public void completeConcurrentWorkItems(int workItemId){
		try{
			// Marks the other items sent together with this one through the DAO's
			// completeOtherWorkItems.
			dao.completeOtherWorkItems(workItemId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * 设置与该工作项来源相同的工作项为完成
	 * @param workItemId -
	 */
	public void completeWorkItemsWithSameSource(int workItemId){
		try{
			// Completion by shared source item. The DAO decides what counts as the same source.
			dao.completeWorkItemsWithSameSource(workItemId);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 设置工作项列表中所有的直送工作项为完成
	 * @param workItems ArrayList or Collection
	 */
	public void completeDirectSentWorkItems(Collection workItems){
			try{
			// Accepts any Collection of work items and passes it unchanged to the DAO.
			dao.completeDirectSentWorkItems(workItems);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据表单实例id和活动名称取出相关工作项
	 * @param formsetInstId
	 * @param actNames
	 * @return ArrayList
	 */	
	public ArrayList getWorkItemsByActivityNames(int formsetInstId, String[] actNames){
		try{
				// Delegates with flow instance id -1 to the three-argument overload.
				return getWorkItemsByActivityNames(formsetInstId, -1,actNames);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	/**
	 * 根据表单实例id和活动名称取出相关工作项
	 * @param formsetInstId
	 * @param flowInstId
	 * @param actNames
	 * @return ArrayList
	 */	
	public ArrayList getWorkItemsByActivityNames(int formsetInstId,int flowInstId, String[] actNames){
		try{
				// Both instance ids and the activity names go to the DAO in one query.
				return dao.getWorkItemsByActivityNames(formsetInstId, flowInstId,actNames);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * 快速获取待办/阅件列表
	 * @param userId
	 * @param type 1:待办 其他:阅件
	 * @return
	 */
	public ArrayList fastGetWorkItemList(int userId,int type){
		try{
			// Builds the same condition map that queryAssignment takes, with receiver_id as a
			// string. For example, userId 42 with type 1 gives {receiver_id="42",
			// search_type="transact_processing"}; any other type gives encyclic_processing.
			HashMap map = new HashMap();
			map.put("receiver_id", Integer.toString(userId));
			if(type == 1){
				map.put("search_type","transact_processing");
			}else{
				map.put("search_type","encyclic_processing");
			}
			Page page = dao.queryAssignment(map);
			// A null page gives null, not an empty list. Otherwise the page's rows are copied into
			// a new ArrayList.
			if(page == null) return null;
			ArrayList result = new ArrayList();
			result.addAll(page.getList());
			return result;
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	
	/**
	 * 判断当前的工作是否可以退回
	 * @param userInfo
	 * @return
	 */
	public boolean isWorkItemSendBack(WorkItemVO currWorkItem,UserInfo userInfo){
		try {
			// Whether the item can be sent back is decided by the DAO, from the current item and
			// the user.
			return dao.isWorkItemSendBack(currWorkItem,userInfo);
		} catch (MissiveProcessorDAOSysException e) {			
			e.printStackTrace();
			throw new EJBException("[判断当前工作项是否可以退回] error:"+e.getMessage());
		}
	}
	      
    /**
     * 设置工作项的被代理人
     * @param workItemId 工作项id
     * @param delegantId 被代理人id
     * @param delegantName 被代理人名称
     */
    public void setWorkItemDelegant(int workItemId,int delegantId,String delegantName ){
        // Work-item delegant set and unset go through delegateService, unlike
        // setDelegateToWorkItem, which uses the DAO.
        delegateService.setWorkItemDelegant(workItemId,delegantId,delegantName);
    }    
    /**
     * 解除工作项的被代理人
     * @param workItemId 工作项id
     * @param userInfo 用户信息
     */
    public void unWorkItemDelegant(int workItemId,UserInfo userInfo){        
        // Unset is keyed by the user info rather than by a delegant id.
        delegateService.unWorkItemDelegant(workItemId,userInfo);
    }
    /**
     * 根据公文实例ID数组和相关文件类型返回文件对象
     * @param docInstIds 公文实例ID数组
     * @param iFileType 文件类型数组
     * @return ArrayList
     */
    public ArrayList getFilesByDocInstIds(int[] docInstIds,short[] iFileType){
    	try{
    		// Filters files by several instances and several file types in a single DAO call.
    		return dao.getFilesByDocInstIds(docInstIds,iFileType);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[根据公文实例ID数组和相关文件类型返回文件对象] error:"+e.getMessage());
		}
    }
	/**
	 * 根据表单实例id和活动名取出相关活动参与者数组
	 * @param formsetInstId
	 * @param actNames
	 * @return ArrayList
	 */	
	public ArrayList getParticipantsByActivityNames(int formsetInstId, String[] actNames){
		try{
			// Uses flow instance id -1, as getWorkItemsByActivityNames does.
			return getParticipantsByActivityNames(formsetInstId, -1,actNames);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}

    
	/**
	 * 根据表单实例id和活动名取出相关活动参与者数组
	 * @param formsetInstId
	 * @param flowInstId
	 * @param actNames
	 * @return ArrayList
	 */	
	public ArrayList getParticipantsByActivityNames(int formsetInstId, int flowInstId, String[] actNames){
		try{
				// Participants of the named activities within the given instances.
				return dao.getParticipantsByActivityNames(formsetInstId, flowInstId,actNames);
		}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}	
    
    /**
     * 增加公文的工作项操作日志
     * @param log 
     * @param userInfo 用户信息
     * @return WorkLogVO 增加的工作项操作日志	
     */    
    public WorkLogVO addWorkLog(WorkLogVO log, UserInfo userInfo){
    	try{
			// The caller's identity always overwrites what the log carried: IP, user name, and an
			// id parsed from the string id. A non-numeric id throws NumberFormatException, which
			// this method does not catch.
			log.setIpAddress(userInfo.getIp());
			log.setUserId(Integer.parseInt(userInfo.getId()));
			log.setUserName(userInfo.getUsername());

			// A creation time that was supplied is kept. Only a null one is set to now.
			if(log.getCreateDt() == null){
				log.setCreateDt(new Date());
			}
			// The DAO's return value becomes the id of the same log object, which is then
			// returned.
			int iRet = dao.addWorkLog(log);
			log.setId(iRet);
			return log;
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[增加公文的工作项操作日志]"+e.getMessage());
		}
    }

    /**
     * 根据公文实例ID、工作项ID、用户ID获取工作项操作记录
     * @param formsetInstId 公文实例ID
     * @param workItemId 工作项ID
     * @param userId 用户ID
     * @return ArrayList 工作项操作日志列表
     */
    public ArrayList getWorkLogsByConditions(int formsetInstId,int workItemId,int userId){
        try{           
            // All three ids are passed as given. How a zero or negative id is read is left to the
            // DAO.
            return dao.getWorkLogsByConditions(formsetInstId,workItemId,userId);
        }catch(MissiveProcessorDAOSysException e){
            e.printStackTrace();
            throw new EJBException("[根据公文实例ID、工作项ID、用户ID获取工作项操作记录]"+e.getMessage());
        }
    } 
    
    /**
     * 将文件设为原件
     * @param fileId 文件id
     * @return fileVo 文件对象
     */
    public FileVO setFileForOriginalFile(int fileId,UserInfo userInfo,WorkItemVO currWorkItem){
    	// Marking a file as an original goes through missiveFileService, with the user and current
    	// work item as context.
    	return missiveFileService.setFileForOriginalFile(fileId, userInfo, currWorkItem);
    }
    
    
    /**
     * 更新表单修改历史的内容
     * @param id Historyid
     * @param strContent 内容
     */
    public void updateHistoryFormDataInst(int id,String strContent){
    	try{
    		// Builds the UPDATE as text and runs it through SQLUtil instead of the DAO. Non-null
    		// content goes through StringUtils.convertForSQL before it is quoted, and null writes
    		// SQL NULL. For example, id 7 with null content gives "update mv_data_history set
    		// content=null where data_history_id=7".
    		SQLUtil sqlUtil=SQLUtil.getInstance();
    		String sql="update mv_data_history";
    		if(strContent!=null){
    			strContent=StringUtils.convertForSQL(strContent);
    			sql=sql+" set content='"+strContent+"'";
            }else{
			    sql=sql+" set content=null";
    		}
    		sql=sql+" where data_history_id="+id;
    		sqlUtil.executeStatement(sql);
    	}catch(Exception se){
    		se.printStackTrace();
    		throw new EJBException("[更新表单修改历史的内容]"+se.getMessage());
    	}
    }
    
    /**
     * 更新表单实例数据的值
     * @param id
     * @param strContent 内容
     */
    public void updateFormDataInst(int id,String strContent){
    	try{
    		// Same pattern as updateHistoryFormDataInst, applied to the value column of
    		// mv_form_data_inst, keyed by form_data_inst_id.
    		SQLUtil sqlUtil=SQLUtil.getInstance();
    		String sql="update mv_form_data_inst";
    		if(strContent!=null){
    			strContent=StringUtils.convertForSQL(strContent);
    			sql=sql+" set value='"+strContent+"'";
            }else{
			    sql=sql+" set value=null";
    		}    	
    		sql=sql+" where form_data_inst_id="+id;
    		sqlUtil.executeStatement(sql);
    	}catch(Exception se){
    		se.printStackTrace();
    		throw new EJBException("[更新表单实例数据的值]"+se.getMessage());
    	}
    }
    
    /**
     * 更新处理意见的内容
     * @param id
     * @param strContent 内容
     */
    public void updateOpinionInstContent(int id,String strContent){
    	try{
    		// Same pattern, applied to the content column of mv_opinion_inst, keyed by
    		// opinion_inst_id.
    		SQLUtil sqlUtil=SQLUtil.getInstance();    		    		
    		String sql="update mv_opinion_inst";
    		if(strContent!=null){
    			strContent=StringUtils.convertForSQL(strContent);
    			sql=sql+" set content='"+strContent+"'";
    		}else{
    			sql=sql+" set content=null";
    		}
    		sql=sql+" where opinion_inst_id="+id;
    		sqlUtil.executeStatement(sql);
    	}catch(Exception e){
    		e.printStackTrace();
    		throw new EJBException("[更新处理意见的内容]"+e.getMessage());
    	}
    }
    
    /**
     * 将文件设为非原件
     * @param fileId 文件id
     * @return fileVo 文件对象
     */
    public FileVO unSetFileForOriginalFile(int fileId,UserInfo userInfo, WorkItemVO currWorkItem){
    	// Counterpart of setFileForOriginalFile, also through missiveFileService.
    	return missiveFileService.unSetFileForOriginalFile(fileId, userInfo, currWorkItem);
    }
    /**
     * 结束实例
     * @param vo
     */
    public void completeInst(WorkItemVO vo){
    	try{
			// The instance to complete is found from the passed work item by the DAO.
			dao.completeInst(vo);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[结束实例]"+e.getMessage());
		}
    }
    /**
     * 删除工作项
     * @param workItemId
     */
    public void delWorkItem(int workItemId){
    	try{
			// Deletes the item directly through the DAO. No removability check is made here,
			// unlike removeInstByWorkItemId.
			dao.delWorkItem(workItemId);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[删除工作项]"+e.getMessage());
		}
    }
    /**
     * 重做工作项
     * @param workItemId 工作项id
     */
    public void redoWorkItem(int workItemId){
    	try {
			// The DAO decides what redoing an item resets.
			dao.redoWorkItem(workItemId);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException("[重做工作项]"+e.getMessage());
		}
    }
    /**
     * 根据实例id取出工作项
     * @param instId
     * @return
     */
    public ArrayList getWorkItemsByInstId(int instId){
    	try {
			// -1 fills the flow-instance argument. getWorkItemVOByFlowInstId fills the other one
			// the same way.
			return dao.getWorkItemsByInstId(instId,-1);
		} catch (MissiveProcessorDAOSysException e) {			 
			e.printStackTrace();
			throw new EJBException("[根据实例id读取工作项]"+e.getMessage());
		}
    }
    /**
     * 根据工作项id取出特殊路径
     * @param workItemId
     * @return
     */
    public ArrayList getSpecialRoutesByWorkItemId(int workItemId){
    	try {
			// Special routes attached to one item, straight from the DAO.
			return dao.getSpecialRoutesByWorkItemId(workItemId);
		} catch (MissiveProcessorDAOSysException e) {			
			e.printStackTrace();
			throw new EJBException("[根据工作项id读取特殊路径]"+e.getMessage());
		}
    }
    /**
     * 改变一个实例的模板
     * @param instId 实例id
     * @param newFormId 新模板id
     * @param keepWorkItem 是否保留待办 true 保留 false不保留
     */
    public void changeForm(int instId,int newFormId ,boolean keepWorkItem)throws FormNotBoundToProcException{
    	try {
    		// A form whose proc info id is 0 is rejected with FormNotBoundToProcException before
    		// the DAO changes anything. keepWorkItem is passed through unchanged.
    		FormVO form = dao.getFormById(newFormId);
    		if(form.getProcInfoId() == 0){
    			throw new  FormNotBoundToProcException();
    		}
			dao.changeForm(instId,form,keepWorkItem);
		} catch (MissiveProcessorDAOSysException e) {			
			e.printStackTrace();
			throw new EJBException("[改变一个实例的模板]"+e.getMessage());
		}
    }
    /**
     * 增加阅读范围
     * @param instId 文件实例号
     * @param workItemId 文件的工作项（上步骤）号
     * @param userInfo 设置阅读范围权限的用户
     * @param participantVos 阅读范围的参与者集合
     * @param type 阅读范围的类型 2表示阅读范围外，其他表示阅读范围内
     * @param expireDate 到期时间
     */
    public void addReadingScope(int instId,int workItemId,UserInfo userInfo,ArrayList participantVos,short type,Date expireDate){
    	// Unlike most methods, DAO failures here are not wrapped into an EJBException.
    	FormSetInstVO fivo = dao.getFormsetInstById(instId);
    	WorkItemVO workitem = dao.getWorkItemById(workItemId);
    	WorkItemVO wvo = null;
    	// One reading-scope work item is created per participant. Each takes activity type 3, the
    	// source item's activity, and the instance's form set and name.
    	for(int i=0;i<participantVos.size();i++){
    		ParticipantVO pvo = (ParticipantVO)participantVos.get(i);
    		wvo = new WorkItemVO();
        	wvo.setActivityType((short) 3);
        	wvo.setActivityId(workitem.getActivityId());
        	wvo.setAppTypeName("阅读范围");
        	// Type 2 gives the outside-scope destination and status 12. Any other type gives the
        	// inside-scope destination and status 11.
        	if(type==2){
        		wvo.setDest("阅读范围外");
        		wvo.setStatus((short) 12);
        	}        		
        	else{
        		wvo.setDest("阅读范围内");
        		wvo.setStatus((short) 11);
        	}        		
        	wvo.setFormsetId(fivo.getFormsetId());
        	wvo.setFormSetInstId(instId);
        	wvo.setInstName(fivo.getName());
        	wvo.setReceiver(pvo.getName());
        	wvo.setReceiverId(pvo.getObjectId());
        	wvo.setReceiveTime(new Date());
        	wvo.setSender(userInfo.getUsername());
        	// The sender id is parsed from the user's string id, like the log user id in
        	// addWorkLog.
        	wvo.setSenderId(Integer.parseInt(userInfo.getId()));
        	try{
        		// The created id is copied back onto wvo, because the time limit below points at
        		// it.
        		WorkItemVO created = createWorkItem(wvo);
        		wvo.setId(created.getId());
        	}catch (CreateException e) {				
				e.printStackTrace();
				throw new EJBException(e.getMessage());
			}
    		// With an expiry date, each new item also gets a time limit of deadline type 1 and
    		// object type 5. Any checked exception from setTimeLimit becomes an EJBException and
    		// stops the loop, so items already created stay.
    		if(expireDate!=null){
    			TimeLimitVO tlvo = new TimeLimitVO();
    			tlvo.setDeadlineDate(expireDate);
    			tlvo.setDeadlineType((short) 1);
    			tlvo.setObjectId(wvo.getId());
    			tlvo.setObjectType((short) 5);
    			try {
					setTimeLimit(tlvo);
				} catch (InstNotExistedException e) {					
					e.printStackTrace();
					throw new EJBException(e.getMessage());
				} catch (ActivityNotExistedException e) {					
					e.printStackTrace();
					throw new EJBException(e.getMessage());
				} catch (WorkItemNotExistedException e) {					
					e.printStackTrace();
					throw new EJBException(e.getMessage());
				} catch (TimeLimitNotExistedException e) {					
					e.printStackTrace();
					throw new EJBException(e.getMessage());
				} catch (FormNotExistedException e) {					
					e.printStackTrace();
					throw new EJBException(e.getMessage());
				}
    		}
    	}
    	
    }
    /**
     * 增加阅读范围
     * @param instId 文件实例号
     * @param workItemId 文件的工作项（上步骤）号
     * @param userInfo 设置阅读范围权限的用户
     * @param participantVos 阅读范围的参与者集合
     * @param type 阅读范围的类型 2表示阅读范围外，其他表示阅读范围内
     */
    public void addReadingScope(int instId,int workItemId,UserInfo userInfo,ArrayList participantVos,short type){
    	// Overload that creates the reading-scope items with no expiry, so no time limits are
    	// added.
    	addReadingScope(instId,workItemId,userInfo,participantVos,type,null);    	
    }
    /**
     * 移除可见范围
     * @param instId
     * @param userInfo
     * @param targetId
     */
    public void removeReadingScope(int instId,UserInfo userInfo,int targetId){
    	try{
    		// The explicit target id narrows the removal. The shorter overloads pass 0.
    		dao.removeReadingScope(instId,userInfo,targetId);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[removeReadingScope]"+e.getMessage());
		}
    }
    
    /**
     * 移除可见范围
     * @param instId
     * @param userInfo
     */
    public void removeReadingScope(int instId,UserInfo userInfo){
    	try{
    		// Passes target 0 for this user.
    		dao.removeReadingScope(instId,userInfo,0);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[removeReadingScope]"+e.getMessage());
		}
    }
    
    
    /**
     * 移除可见范围
     * @param instId
     */
    public void removeReadingScope(int instId){
    	try{
    		// Passes a null user and target 0. How the DAO reads these is up to the DAO.
    		dao.removeReadingScope(instId,null,0);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[removeReadingScope]"+e.getMessage());
		}
    }
    
    /**
     * 获得阅读范围
     * @param instId
     * @return
     */
    public ArrayList getReadingScopes(int instId){
    	try{
    		// Lists reading scopes of the instance.
    		return dao.getReadingScopes(instId);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[getReadingScopes]"+e.getMessage());
		}
    }
    
    /**
     * changeReceiver 待办接收人移交
     * @param workItemId 待办id
     * @param formerId 原接收人id
     * @param targetId 目标接收人id
     * @param targetName 目标接收人名称
     * @param isDelegate 是否有代办人 true 有 false 没有
     */
    public void changeReceiver(int workItemId,int formerId,int targetId,String targetName,boolean isDelegate){
    	try{
    		// isDelegate is passed through so the DAO can handle a delegated receiver.
    		dao.changeReceiver(workItemId, formerId, targetId, targetName,isDelegate);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[changeReceiver]"+e.getMessage());
		}
    }
    
    /**
     * setDestInWorkItem 更改待办DEST属性
     * @param workitemId 待办id
     * @param dest
     */
    public void setDestInWorkItem(int workitemId,String dest){
    	try{
    		// Writes the destination text as given.
    		dao.setDestInWorkItem(workitemId, dest);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[setDestInWorkItem]"+e.getMessage());
		}
    }
    
    
    /**
     * 获取下一步的workItem
     * @param userId
     * @param currWorkItemId
     * @param activityType 出主协办类型
     * @return workItem
     */
    public WorkItemVO getNextWorkItemVO(int userId,int currWorkItemId, short activityType){
    	try{
    		// Next item for the user after the current one, filtered by activity type.
    		return dao.getNextWorkItem(userId,currWorkItemId, activityType);
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[getNextWorkItem]"+e.getMessage());
		}
    }
    
    /**
     * 定时检查所有代理信息，状态为已开始代理的代理信息，如果过时了自动更变为取消代理
     * 由计划任务调度
     */
    public void retrieveDelegate(){
    	try{
    		// Meant for scheduled runs. It takes no arguments.
    		dao.retrieveDelegate();
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[retrieveDelegate]"+e.getMessage());
    	}
    }
    
    /**
     * 定时检查所有代理信息，开始到期的代理
     * 由计划任务调度
     */
    public void startDelegate(){
    	try{
    		// Scheduled counterpart that starts delegations which have become due.
    		dao.startDelegate();
    	}catch(MissiveProcessorDAOSysException e){
			e.printStackTrace();
			throw new EJBException("[retrieveDelegate]"+e.getMessage());
    	}
    }

	/**
	 * Spring's AbstractStatelessSessionBean calls this during ejbCreate. Each collaborator is
	 * fetched by bean name, and a missing name makes getBean throw, which fails bean creation.
	 * Before this runs, every field is null.
	 */
	protected void onEjbCreate() throws CreateException {
		this.dao = (MissiveProcessorDAO) this.getBeanFactory().getBean(
				"missiveProcessorDao");
		this.flowService = (FlowService) this.getBeanFactory().getBean(
				"flowService");
		this.delegateService = (DelegateService) this.getBeanFactory().getBean(
		        "delegateService");
		this.formService = (FormService) this.getBeanFactory().getBean(
				"formService");
		this.missiveFileService = (MissiveFileService) this.getBeanFactory()
				.getBean("missiveFileService");
		this.workItemService = (WorkItemService) this.getBeanFactory().getBean(
				"workItemService");
		this.formInstService = (FormInstService) this.getBeanFactory().getBean(
				"formInstService");
		this.opinionService = (OpinionService) this.getBeanFactory().getBean(
				"opinionService");
		this.timeLimitService = (TimeLimitService) this.getBeanFactory().getBean(
				"timeLimitService");
		this.flowInstService = (FlowInstService) this.getBeanFactory().getBean(
		"flowInstService");
		this.workItemDistributor = (WorkItemDistributor) this.getBeanFactory().getBean("workItemDistributor");
		this.dataTranService = (DataTranService) this.getBeanFactory().getBean("dataTranService");
		this.dataTranWorkItemRelaService = (DataTranWorkItemRelaService) this.getBeanFactory().getBean("dataTranWorkItemRelaService");
		
	}
	
	/**
	 * The setters replace collaborators fetched in onEjbCreate. There is no setter for dao or
	 * workItemDistributor.
	 */
	public void setFlowService(FlowService flowService){
		this.flowService = flowService;
	}
	
	/**
	 * Replaces the delegate service used by the delegate methods.
	 */
	public void setDelegateService(DelegateService service){
	    this.delegateService = service;
	}
	
	/**
	 * Replaces the service behind instance save, remove, lock and newMissive.
	 */
	public void setFormInstService(FormInstService service){
		this.formInstService = service;
	}

	/**
	 * Replaces the service used by setDataHistoryVO.
	 */
	public void setFormService(FormService service){
		this.formService = service;
	}

	/**
	 * Replaces the service behind the document, draft, attachment, preview and file methods.
	 */
	public void setMissiveFileService(MissiveFileService service){
		this.missiveFileService = service;
	}

	/**
	 * Replaces the service behind the opinion writes.
	 */
	public void setOpinionService(OpinionService service){
		this.opinionService = service;
	}

	/**
	 * Replaces the service behind the time-limit methods.
	 */
	public void setTimeLimitService(TimeLimitService service){
		this.timeLimitService = service;
	}

	/**
	 * Replaces the service behind sending, recall, return and the rights checks.
	 */
	public void setWorkItemService(WorkItemService service){
		this.workItemService = service;
	}

	/**
	 * Replaces the service behind flow instance creation, status and removal.
	 */
	public void setFlowInstService(FlowInstService service){
		this.flowInstService = service;
	}
	
	/**
	 * 根据流程定义ID建立一个新的流程实例并执行
	 */
	public WorkItemVO newFlowInst(int procInfoId,UserInfo user,String instName) throws ProcNotExistedException, AppFolderNotExistedException,NoProcessRightException{
		// Permission checks for starting the flow happen in flowInstService.
		return flowInstService.newFlowInst(procInfoId, user, instName);
	}
	
	/**
	 * 打开工作项
	 */
	public WorkItemVO openWorkItem(int workItemId,UserInfo user) throws WorkItemNotExistedException,NoProcessRightException{
		//查询是否有权限
		WorkItemVO workItemVO = workItemService.getWorkItemHasRight(workItemId,user);
		// A null from the rights check means no permission and raises NoProcessRightException,
		// naming the user and the item. The status then goes to 3 through the non-forced path, so
		// a finished or already-saved item keeps its status.
		if(workItemVO==null){
			throw new NoProcessRightException("用户"+user.getUsername()+"没有操作工作项"+workItemId+"的权限。");
		}
		//把状态设置为在办
		setWorkItemStatus(workItemId,3,false);
		// Returns the VO from the rights check, read before the status change, so its status field
		// may not show 3.
		return workItemVO;
	}
	
	/**
	 * 保存
	 */
	public void saveWorkItem(int workItemId,UserInfo user) throws WorkItemNotExistedException,NoProcessRightException{
		//查询是否有权限
		WorkItemVO workItemVO = workItemService.getWorkItemHasRight(workItemId,user);
		// Same rights check as openWorkItem. A group item is converted for this user, then status
		// 2 is written through the non-forced path.
		if(workItemVO==null){
			throw new NoProcessRightException("用户"+user.getUsername()+"没有操作工作项"+workItemId+"的权限。");
		}
		
		workItemService.convertWorkItemGroupToWorkItem(workItemVO, user);
		//把状态设置为已处理
		setWorkItemStatus(workItemId,2,false);
		
	}
	
	/**
	 * 保存单个或多个工作组工作项
	 */
	public void saveWorkItem(WorkItemVO workItemVO,UserInfo user) throws WorkItemNotExistedException,NoProcessRightException{
		// A null work item or a null user returns quietly, without a rights check.
		if((workItemVO==null) || (user==null)){
			return;
		}
		//查询是否有权限
		WorkItemVO workItemOld = workItemService.getWorkItemHasRight(workItemVO.getId(),user);
		// The rights check uses the stored item. The caller's VO is used below only for the act-as
		// setup and the id.
		if(workItemOld==null){
			throw new NoProcessRightException("用户"+user.getUsername()+"没有操作工作项"+workItemVO.getId()+"的权限。");
		}
		
		// Conversion works on the stored item returned by the rights check.
		workItemService.convertWorkItemGroupToWorkItem(workItemOld, user);
		// 目前没有处理办人时，保存的时候同时设置处理办人
		if(workItemVO.getActAs1Id()==0){
	    	// When the passed VO has actAs1Id 0, its activity initialises the act-as fields on
	    	// that VO. A missing activity skips this step.
	    	ActivityVO act = dao.getActivityById(workItemVO.getActivityId());
	    	if(act != null){
	        	act.initiateWorkItemActAs(workItemVO);
		    }	    	
	    }		
		//保存工作项
		setWorkItemStatus(workItemVO.getId(),2,false);
	}
	
	/**
	 * Route conditions by work item. The activity-based variant below takes no work item.
	 */
	public ArrayList getRouteConditions(int workItemId) throws WorkItemNotExistedException{
		return workItemService.getRouteConditions(workItemId);
	}
	/**
	 * Route conditions looked up by activity id instead of by work item.
	 */
	public ArrayList getRouteConditionsByActid(int actId){
		return workItemService.getRouteConditionsByActid(actId);
	}
	
	/**
	 * Every synchronous completeWorkItem overload ends here, and workItemService does the send.
	 */
	public SendResultVO completeWorkItem(UserInfo userInfo,int workItemId, ArrayList targets,Map routeConditions,boolean validate, int sendType) {
		return workItemService.completeWorkItem(userInfo,workItemId,targets,routeConditions,validate,sendType);
	}
	
	public void completeWorkItemAsync(UserInfo userInfo,int workItemId, ArrayList targets,Map routeConditions,boolean validate, int sendType) {
		// Queues the send on the distributor and returns at once, so no SendResultVO reaches the
		// caller.
		workItemDistributor.addDistributor(userInfo,workItemId,targets,routeConditions,validate,sendType);
	}
	
	
	/**
	 * 查询流程实例定义
	 */
	public Page queryFlowInst(HashMap conditions){
		try{
		// Keeps the DAO exception as the cause, like queryAssignment.
		return dao.queryFlowInst(conditions);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException(se);
		}
	}
	
	/**
	 * 查询流程实例中的所有工作项
	 */ 
	public Page queryWorkItemOfFlowInst(HashMap conditions){
		try{
		// Same wrapping as queryFlowInst.
		return dao.queryWorkItemOfFlowInst(conditions);
		}catch(MissiveProcessorDAOSysException se){
			se.printStackTrace();
			throw new EJBException(se);
		}
	}
	
	/**
	 * 根据流程实例ID和状态修改流程实例
	 */
	public void changeFlowInstStatus(int flowInstId,short status){
		// Status changes of a flow instance go through flowInstService.
		flowInstService.changeFlowInstStatus(flowInstId,status);
	}
	
	/**
	 * 根据流程实例ID删除流程实例
	 */
	public void removeFlowInst(int flowInstId){
		// Removes the flow instance through flowInstService, not through formInstService.
		flowInstService.removeInst(flowInstId);
	}
	
	/**
	 * 根据流程实例ID查找工作项集合
	 */
	public ArrayList getWorkItemVOByFlowInstId(int flowInstId){
		// -1 fills the form-set instance argument. getWorkItemsByInstId fills the other one the
		// same way. No DAO failure is wrapped here.
		return dao.getWorkItemsByInstId(-1,flowInstId);
	}
	
	/**
	 * 查询流程实例定义的sql
	 */
	public PreparedSql getQueryFlowInstSql(HashMap conditions,boolean isIdOnly){
		// Returns the prepared SQL instead of running it. isIdOnly is passed to the DAO.
		return dao.getQueryFlowInstSql(conditions,isIdOnly);
	}
	/**
	 * 查询流程实例中的工作项sql
	 */
	public PreparedSql getQueryFlowWorkItemSql(HashMap conditions, String queryId){
		// queryId is passed with the conditions to build the work-item query.
		return dao.getQueryFlowWorkItemSql(conditions,queryId);
	}
	
	/**
	 * Read-only exactly when the rights check on the passed VO yields null.
	 */
	public boolean isWorkitemReadOnly(WorkItemVO workItemVO, UserInfo user){
		if(workItemService.getWorkItemHasRight(workItemVO,user)==null){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 根据id取出流程实例
	 */
	public FlowInstVO getFlowInstVOById(int id) {
		try {
			// May return null for an unknown id.
			return dao.getFlowInstById(id);
		} catch (MissiveProcessorDAOSysException e) {
			e.printStackTrace();
			throw new EJBException(""+e.getMessage());
		}
	}
	 
	/**
	 * 根据源工作项id查询映射关系
	 * @param srcWorkItemId
	 * @return 
	 */
	public List getDataTranWorkItemRelaBySrcWorkItemId(int srcWorkItemId) {
		// The mapping-relation methods below pass straight to dataTranWorkItemRelaService.
		return dataTranWorkItemRelaService.getBySrcWorkItemId(srcWorkItemId);
	}
	
	/**
	 * 根据来源对象id及其类型获取映射关系
	 * @param srcInstId  来源对象id
	 * @param srcInstType  来源对象类型
	 * @return
	 */
	public List getDataTranWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) {
		// Lookup by source object id and its type.
		return dataTranWorkItemRelaService.getBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
	}
	
	/**
	 * 根据目标对象id及其类型获取映射关系
	 * @param tarInstId  目标对象id
	 * @param tarInstType  目标对象类型
	 * @return
	 */
	public List getDataTranWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) {
		// Lookup by target object id and its type.
		return dataTranWorkItemRelaService.getByTarInstIdAndTarInstType(tarInstId, tarInstType);
	}
	
	/**
	 * 保存映射关系
	 * @param relaVO
	 */
	public int saveDataTranWorkItemRela(DataTranWorkItemRelaVO relaVO) {
		// Returns the int the service yields for the saved relation.
		return dataTranWorkItemRelaService.saveDataTranWorkItemRelaVO(relaVO);
	}
	
	/**
	 * 根据id删除映射关系记录集
	 * @param id
	 */
	public void deleteWorkItemRelaDataTranWorkItemRelaById(int id) {
		// Deletes one relation record by its id.
		dataTranWorkItemRelaService.deleteById(id);
	}
	
	/**
	 * 根据源工作项id删除映射关系
	 * @param srcWorkItemId
	 */
	public void deleteWorkItemRelaBySrcWorkItemId(int srcWorkItemId) {
		// Deletes relations by source work item.
		dataTranWorkItemRelaService.deleteBySrcWorkItemId(srcWorkItemId);
	}
	
	/**
	 * 根据源对象id及其类型删除映射关系
	 * @param srcInstId  来源对象id
	 * @param srcInstType  来源对象类型
	 */
	public void deleteWorkItemRelaBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType) {
		// Deletes relations by source object id and type.
		dataTranWorkItemRelaService.deleteBySrcInstIdAndSrcInstType(srcInstId, srcInstType);
	}
	
	/**
	 * 根据目标工作项id删除映射关系
	 * @param tarWorkItemId
	 */
	public void deleteWorkItemRelaByTarWorkItemId(int tarWorkItemId) {
		// Deletes relations by target work item.
		dataTranWorkItemRelaService.deleteByTarWorkItemId(tarWorkItemId);
	}
	
	/**
	 * 根据目标对象id及其类型删除映射关系
	 * @param tarInstId  目标对象id
	 * @param tarInstType  目标对象类型
	 */
	public void deleteWorkItemRelaByTarInstIdAndTarInstType(int tarInstId, int tarInstType) {
		// Deletes relations by target object id and type.
		dataTranWorkItemRelaService.deleteByTarInstIdAndTarInstType(tarInstId, tarInstType);
	}
	
	/**
	 * 根据来源对象id判断是否存在多对多的映射关系
	 * @param srcInstId  来源对象id
	 * @return
	 */
	public boolean exitM2MRelaVOsBySrcInstId(int srcInstId) {
		// Queries the source instance with both type arguments set to 1, and reports whether any
		// relation exists. A null list counts as none.
		List temp = dataTranWorkItemRelaService.getBySrcInstIdAndInstType(srcInstId, 1, 1);
		boolean result = false;
		if (temp != null && temp.size() > 0) {
			result = true;
		}
		return result;
	}

	/**
	 * 根据目标对象id判断是否存在多对多的映射关系
	 * @param tarInstId  目标对象id
	 * @return
	 */
	public boolean exitM2MRelaVOsByTarInstId(int tarInstId) {
		// Same test keyed by the target instance, again with both type arguments 1.
		List temp = dataTranWorkItemRelaService.getByTarInstIdAndInstType(tarInstId, 1, 1);
		boolean result = false;
		if (temp != null && temp.size() > 0) {
			result = true;
		}
		return result;
	}
	
	/**
	 * 根据dataTranMainVO的id查询
	 * @param id
	 */
	public DataTranMainVO getDataTranMainVOById(int id) {
		// The mapping-definition methods below pass straight to dataTranService.
		return dataTranService.getDataTranMainVOById(id);
	}
	
	/**
	 * 按照数据模板获取相应的数据映射关系
	 * @param objectId
	 * @return
	 */
	public List getDataTranMainVOByObjectId(int objectId) {
		// Mappings that involve one data template.
		return dataTranService.getDataTranMainVOByObjectId(objectId);
	}
	
	/**
	 * 根据源数据模板id，获取映射关系
	 * @return
	 */
	public List getDataTranMainVOByOriObjectId(int oriObjectId) {
		// Mappings whose source template matches.
		return dataTranService.getDataTranMainVOByOriObjectId(oriObjectId);
	}
	
	/**
	 * 根据目标数据模板id，获取映射关系
	 * @return
	 */
	public List getDataTranMainVOByAimObjectId(int aimObjectId) {
		// Mappings whose target template matches.
		return dataTranService.getDataTranMainVOByAimObjectId(aimObjectId);
	}
	
	/**
	 * 根据源数据模板id和映射类型，获取映射关系
	 * @return
	 */
	public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type) {
		// Source template lookup, narrowed by mapping type.
		return dataTranService.getDataTranMainVOByOriObjectIdAndType(oriObjectId, type);
	}
	
	/**
	 * 根据目标数据模板id和映射类型，获取映射关系
	 * @return
	 */
	public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type) {
		// Target template lookup, narrowed by mapping type.
		return dataTranService.getDataTranMainVOByAimObjectIdAndType(aimObjectId, type);
	}
	
	/**
	 * 根据源数据模板id、目标数据模板id和映射类型，获取映射关系
	 * @return
	 */
	public List getByOriObjectIdAndAimObjectIdAndType(int oriObjectId, int aimObjectId, int type) {
		// Lookup by source template, target template and type together.
		return dataTranService.getByOriObjectIdAndAimObjectIdAndType(oriObjectId, aimObjectId, type);
	}
	
	/**
	 * 根据objectId删除相应的数据映射关系
	 * @return
	 */
	public boolean delDataTranByObjectId(int objectId) {
		// Returns the service's boolean for deletion by template id.
		return dataTranService.delDataTranByObjectId(objectId);
	}
	
	/**
	 * 根据id删除数据映射关系
	 * @return
	 */
	public boolean delDataTranByMainId(int mainId) {
		// Deletes one mapping, together with whatever the service removes under it.
		return dataTranService.delDataTranByMainId(mainId);
	}
	
	/**
	 * 保存映射关系(映射主件、及其下面的映射规则子件)
	 * @param mainVO
	 * @return
	 */
	public int saveDataTran(DataTranMainVO mainVO) {
		// Saves the main mapping and the rule children it holds.
		return dataTranService.saveDataTranMain(mainVO);
	}
	
	/**
	 * 获取主件列表
	 * @return
	 */
	public List getDataTranMainVOPart() {
		// Main mappings without their child tables.
		return dataTranService.getDataTranMainVOPart();
	}
	
	/**
	 * 获取主件列表(包括下面的字表)
	 * @return
	 */
	public List getDataTranMainVOFull() {
		// Main mappings with their child tables loaded.
		return dataTranService.getDataTranMainVOFull();
	}
	
	/**
	 * 根据某种策略和上下文交换数据
	 * @param transformStrategy  交换策略
	 * @param context  上下文参数条件
	 */
	public Object transform(TransformStrategy transformStrategy, TransformContext context) {
		Object result = null;
		try {
			// Any exception from running the strategy becomes an EJBException with a label.
			result = dataTranService.transform(transformStrategy, context);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据某种策略和上下文交换数据，发生错误，transform，" + e.getMessage());
		}
		return result;
	}
	
	/**
	 * 根据当前工作项id和当前公文实例id，对所有该表单的数据映射关系给指定的接收人生成待办公文
	 * @param srcWorkItemId  当前工作项id
	 * @param srcFormsetInstId  当前公文实例id
	 */
	public List missiveTransform(int srcWorkItemId, int srcFormsetInstId, UserInfo userinfo, List participants) {
		List result = null;
		try {
			// Applies every mapping of the form, as the service selects them, for the given
			// participants.
			result = dataTranService.missive2missiveTransform(srcWorkItemId, srcFormsetInstId, userinfo, participants);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据当前工作项id和当前公文实例id，" +
					"对所有该表单的数据映射关系给指定的接收人生成待办公文，发生错误，" +
					"missiveTransform，" + e.getMessage());
		} 
		return result;
	}
	
	/**
	 * 根据当前工作项id和当前公文实例id，对指定的接收人，按某种数据映射关系生成待办公文
	 * @param srcWorkItemId  当前工作项id
	 * @param srcFormsetInstId  当前公文实例id
	 * @param dataTranMain  数据映射主件
	 * @param userinfo  派生公文的用户线程上下文
	 * @param participants  派送对象
	 */
	public List missiveTransform(int srcWorkItemId, int srcFormsetInstId, DataTranMainVO dataTranMain, UserInfo userinfo, List participants) {
		List result = null;
		try {
			// Applies one chosen mapping, with items given by id.
			result = dataTranService.missive2missiveTransform(srcWorkItemId, srcFormsetInstId, dataTranMain, userinfo, participants);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据当前工作项id和当前公文实例id，" +
					"对指定的接收人，按某种数据映射关系生成待办公文，发生错误，" +
					"missiveTransform，" + e.getMessage());
		} 
		return result;
	}
	
	/**
	 * 根据当前工作项和当前公文实例，对指定的该表单的数据映射关系给指定的接收人生成待办公文
	 * @param srcWorkItem  当前工作项
	 * @param srcFormsetInst  当前公文实例
	 * @param dataTranMain  指定的数据映射关系
	 * @param userinfo  当前用户线程上下文
	 * @param participants  派送对象
	 */
	public List missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, DataTranMainVO dataTranMain, UserInfo userinfo, List participants) {
		List result = null;
		try {
			// Same as above, with the work item and instance passed as VOs instead of ids.
			result = dataTranService.missive2missiveTransform(srcWorkItem, srcFormsetInst, dataTranMain, userinfo, participants);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据当前工作项和当前公文实例，" +
					"对指定的该表单的数据映射关系给指定的接收人生成待办公文，发生错误，" +
					"missiveTransform，" + e.getMessage());
		} 
		return result;
	}
	
	/**
	 * 根据当前工作项和当前公文实例，对指定的多个数据映射关系给各自的接收人生成待办公文
	 * @param srcWorkItem  当前工作项
	 * @param srcFormsetInst  当前公文实例
	 * @param dataTranMains  指定的数据映射关系列表
	 * @param userinfo  当前用户线程上下文
	 * @param participants  以映射主件id为键的派送对象
	 */
	public List missiveTransform(WorkItemVO srcWorkItem, FormSetInstVO srcFormsetInst, List dataTranMains, UserInfo userinfo, Map participants) {
		// Runs one transform per mapping and looks up its participants by the mapping id boxed as
		// Integer, so the map must use Integer keys. For example, mappings [3,8] with {3:[a],
		// 8:[b,c]} run 3 with [a] and then 8 with [b,c]. Results are concatenated in mapping
		// order, and the first failure discards them.
		List result = new ArrayList();
		// A null or empty mapping list returns an empty list without touching the participants
		// map.
		if (dataTranMains != null && dataTranMains.size() > 0) {
			DataTranMainVO mainVO = null;
			List parts = null;
			List temp = null;
			Iterator it = dataTranMains.iterator();
			while (it.hasNext()) {
				mainVO = (DataTranMainVO)it.next();
				parts = (List)participants.get(new Integer(mainVO.getId()));
				try {
					temp = dataTranService.missive2missiveTransform(srcWorkItem, srcFormsetInst, mainVO, userinfo, parts);
					result.addAll(temp);
				} catch (Exception e) {
					e.printStackTrace();
					throw new EJBException("根据当前工作项和当前公文实例，" +
							"对指定的该表单的数据映射关系给指定的接收人生成待办公文，发生错误，" +
							"missiveTransform，" + e.getMessage());
				}
			}
		}
		return result;
	}
	
	/**
	 * 根据数据映射关系将源公文实例的数据交换到目标公文实例
	 * @param srcFormsetInstId  源公文实例id，拷贝的数据来源实例
	 * @param aimFormsetInstId  目标公文实例id, 数据拷贝到该公文实例
	 * @param userInfo  当前用户线程信息
	 * @param dataTranMain  数据映射关系主件
	 */
	public FormSetInstVO missive2missiveTransform(int srcFormsetInstId, int aimFormsetInstId, UserInfo userInfo, DataTranMainVO dataTranMain) {
		FormSetInstVO result = null;
		try {
			// Copies data between instances given by id.
			result = dataTranService.missive2missiveTransform(srcFormsetInstId, aimFormsetInstId, userInfo, dataTranMain);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据数据映射关系将源公文实例的数据交换到目标公文实例发生错误，" +
					"missive2missiveTransform，" + e.getMessage());
		}
		return result;
	}
	
	/**
	 * 根据数据映射关系将源公文实例的数据交换到目标公文实例
	 * @param srcFormsetInst  源公文实例，拷贝的数据来源实例
	 * @param aimFormsetInst  目标公文实例, 数据拷贝到该公文实例
	 * @param userInfo  当前用户线程信息
	 * @param dataTranMain  数据映射关系主件
	 */
	public FormSetInstVO missive2missiveTransform(FormSetInstVO srcFormsetInst, FormSetInstVO aimFormsetInst, UserInfo userInfo, DataTranMainVO dataTranMain) {
		FormSetInstVO result = null;
		try {
			// Variant that takes the instance VOs instead of ids.
			result = dataTranService.missive2missiveTransform(srcFormsetInst, aimFormsetInst, userInfo, dataTranMain);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EJBException("根据数据映射关系将源公文实例的数据交换到目标公文实例发生错误，" +
					"missive2missiveTransform，" + e.getMessage());
		}
		return result;
	}
	
	
	/**
	 * These setters replace the data-transfer services fetched in onEjbCreate.
	 */
	public void setDataTranWorkItemRelaService(DataTranWorkItemRelaService service) {
		this.dataTranWorkItemRelaService = service;
	}
	/**
	 * Replaces the service behind the mapping definitions and the transforms.
	 */
	public void setDataTranService(DataTranService service) {
		this.dataTranService = service;
	}

	
	/** 
	 * 下一待办 
	 * @param workItemId 当前工作项id
	 * @return 
	 */ 
	public WorkItemVO getNextPendingWorkItem(int workItemId){
		// Reads the current item, then asks for the next item of the same receiver and activity
		// type. An unknown id gives null, and DAO failures are not wrapped.
		WorkItemVO vo = dao.getWorkItemById(workItemId);
		return vo == null ? null : dao.getNextWorkItem(vo.getReceiverId(), workItemId, vo.getActivityType());
	}
}
