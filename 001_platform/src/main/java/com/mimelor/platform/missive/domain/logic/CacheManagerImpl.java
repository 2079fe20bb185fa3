/*
 * Wraps data-access and manager lookups for work items, form set instances, flow instances,
 * process definitions, forms, flows, app folders and document attributes with a read-through cache
 * in the shared CommonCache. Each entity type lives in its own cache group, keyed by its numeric
 * id as a string. Every method first checks isInUse: when caching is off, getters go straight to
 * the DAO or manager, and setters and removers do nothing. When caching is on, getters fill the
 * cache on a miss, and removal stores null under the key. Several methods scan a whole group to
 * change cached work items or process definitions in place and then write each one back.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.config.ConfigHelper;
import com.mimelor.common.util.CommonCache;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.idao.FormDataInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.FormVO;
import com.mimelor.platform.missive.vo.FormsetVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存管理器实现类
 */
public class CacheManagerImpl implements CacheManager {
	
	//缓存分组
	public static final String CACHE_GROUP_WORKITEM = "workitem";
	/**
	 * Group names passed to CommonCache. Within each group the key is Integer.toString of the
	 * entity id, so form set instance 42 is stored under "42" in "formsetinst".
	 */
	public static final String CACHE_GROUP_FORMSET_INST = "formsetinst";
	public static final String CACHE_GROUP_FLOW_INST = "flowinst";
	public static final String CACHE_GROUP_PROCINFO = "procinfo";
	public static final String CACHE_GROUP_DOCATTRIBUTE = "docattribute";
	public static final String CACHE_GROUP_APPFOLDER = "appfolder";
	public static final String CACHE_GROUP_FORMSET = "formset";
	public static final String CACHE_GROUP_FORM = "form";
	public static final String CACHE_GROUP_FLOW = "flow";
	

	//依赖注入
	private WorkItemDao workItemDao;
	/**
	 * The DAOs and managers below are injected through the setters. Each must be set before any
	 * method that reaches it runs, including when caching is off.
	 */
	private FormSetInstDao formSetInstDao;
	private FlowInstDao flowInstDao;
	private FormDataInstDao formDataInstDao;
	private ActivityDao activityDao;
	private FormsetDao formsetDao;
	private AppFolderDao appFolderDao;
	private FormManager formManager;
	private FlowManager flowManager;
	

	/** 
	 * 设置待办数据访问接口
	 * @param workItemDao WorkItemDao
	 */
	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

	/** 
	 * 设置流程实例数据访问接口
	 * @param flowInstDao FlowInstDao
	 */
	public void setFlowInstDao(FlowInstDao flowInstDao) {
		this.flowInstDao = flowInstDao;
	}
	
	/** 
	 * 设置表单集实例数据访问接口
	 * @param formSetInstDao FormSetInstDao
	 */
	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}
	
	/** 
	 * 设置表单实例数据访问接口
	 * @param formDataInstDao FormDataInstDao
	 */
	public void setFormDataInstDao(FormDataInstDao formDataInstDao) {
		this.formDataInstDao = formDataInstDao;
	}

	/** 
	 * 设置环节数据访问接口
	 * @param activityDao ActivityDao
	 */
	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}
	
	/** 
	 * 设置表单集数据访问接口
	 * @param formsetDao FormsetDao
	 */
	public void setFormsetDao(FormsetDao formsetDao) {
		this.formsetDao = formsetDao;
	}
	
	/** 
	 * 设置APP应用文件夹数据访问接口
	 * @param appFolderDao AppFolderDao
	 */
	public void setAppFolderDao(AppFolderDao appFolderDao) {
		this.appFolderDao = appFolderDao;
	}
	
	/** 
	 * 设置表单管理器接口
	 * @param formManager FormManager
	 */
	public void setFormManager(FormManager formManager) {
		this.formManager = formManager;
	}
	
	/** 
	 * 设置流程管理器接口
	 * @param flowManager FlowManager
	 */
	public void setFlowManager(FlowManager flowManager) {
		this.flowManager = flowManager;
	}
	
	//仅在使用JGroups同步器时启用缓存
	private boolean isInUse() {
		// Caching is on only when the "cacheSynchronizer" setting in the "common" section equals
		// the JGroups synchronizer class name. The same name is passed as the third argument to
		// fastGetConfig. The setting is read on every call, so each public method checks it again
		// rather than storing it once.
		return "com.mimelor.common.util.cache.JGroupsSynchronizer".equals(ConfigHelper.fastGetConfig("common","cacheSynchronizer","com.mimelor.common.util.cache.JGroupsSynchronizer"));
	}
	
	public WorkItemVO getWorkItemById(int workItemId) {
		if (!isInUse()) return workItemDao.getWorkItemById(workItemId);
		
		CommonCache cc = CommonCache.getInstance();
		// A miss returns null, so a work item that does not exist is never cached and is looked up
		// in the DAO again on each call.
		WorkItemVO vo = (WorkItemVO)cc.getCache(CACHE_GROUP_WORKITEM, Integer.toString(workItemId));
		if (vo == null) {
			vo = workItemDao.getWorkItemById(workItemId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_WORKITEM, Integer.toString(workItemId), vo, vo);
			}
		}
		return vo;
	}
	
	public FormSetInstVO getFormSetInstById(int instId) {
		CommonCache cc = CommonCache.getInstance();
		FormSetInstVO formsetInstVO = null;
		// The flag is read once so that the cache read and the later write use the same answer.
		// Unlike the other getters, the DAO path below also runs when caching is off, because the
		// form data instances must be attached in both cases.
		boolean inUse = isInUse();
		if (inUse) {
			formsetInstVO = (FormSetInstVO)cc.getCache(CACHE_GROUP_FORMSET_INST, Integer.toString(instId));
		}
		if (formsetInstVO == null) {
			formsetInstVO = formSetInstDao.getFormSetInstById(instId);
		    if (formsetInstVO != null) {
				// The data instances are copied into a fresh ArrayList. A null list from the DAO
				// leaves an empty list, so callers always get a non-null dataInsts on a loaded
				// instance.
				ArrayList dataInsts = new ArrayList();
				List list = formDataInstDao.getFormDataInstByFormsetInstId(instId);
				if (list != null) {
					dataInsts.addAll(list);
				}
		        formsetInstVO.setDataInsts(dataInsts);
		        // The cached object holds its data instances, so later hits return them without
		        // another DAO call.
		        if (inUse) cc.setCache(CACHE_GROUP_FORMSET_INST, Integer.toString(instId), formsetInstVO, formsetInstVO);
		    }
		}
		
		return formsetInstVO;
	}

	public FlowInstVO getFlowInstById(int instId) {
		if (!isInUse()) return flowInstDao.getFlowInstById(instId);
		
		CommonCache cc = CommonCache.getInstance();
		FlowInstVO flowInstVO = (FlowInstVO)cc.getCache(CACHE_GROUP_FLOW_INST, Integer.toString(instId));
		if (flowInstVO == null) {
			flowInstVO = flowInstDao.getFlowInstById(instId);
		    if (flowInstVO != null) {
		        cc.setCache(CACHE_GROUP_FLOW_INST, Integer.toString(instId), flowInstVO, flowInstVO);
		    }
		}
		
		return flowInstVO;
	}
	
	public void setWorkItem(WorkItemVO workItem) {
		if (workItem == null) return;
		
		if (!isInUse()) return;
		
        // Writes over any entry with the same id. A caller that changed a cached object in place
        // must call this so that setCache sees the change.
        CommonCache.getInstance().setCache(CACHE_GROUP_WORKITEM, Integer.toString(workItem.getId()), workItem, workItem);
	}
	
	public void setFormSetInst(FormSetInstVO inst) {
		if (inst == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORMSET_INST, Integer.toString(inst.getId()), inst, inst);
	}
	
	public void setFlowInst(FlowInstVO inst) {
		if (inst == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FLOW_INST, Integer.toString(inst.getId()), inst, inst);
	}
	
	public void removeWorkItem(int workItemId) {
		if (!isInUse()) return;
		
        // Removal stores null in both value arguments. The getters treat that null as a miss and
        // reload from the DAO.
        CommonCache.getInstance().setCache(CACHE_GROUP_WORKITEM, Integer.toString(workItemId), null, null);
	}
	
	public void removeFormSetInst(int instId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORMSET_INST, Integer.toString(instId), null, null);
	}
	
	public void removeFlowInst(int instId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FLOW_INST, Integer.toString(instId), null, null);
	}
	
	public ActivityVO getActivity(int actId, boolean loadParticipants) {
		CommonCache cc = CommonCache.getInstance();
		ActivityVO result = null;
		boolean inUse = isInUse();
		
		//找出指定环节所在的流程
		if (inUse) {
			// Scans every cached process definition for one that holds the activity. A hit returns
			// at once, whatever loadParticipants says, so the activity object comes from the
			// cached definition.
			List keys = cc.getKeys(CACHE_GROUP_PROCINFO);
			for (int i=0; i<keys.size(); i++) {
				ProcInfoVO proc = (ProcInfoVO)cc.getCache(CACHE_GROUP_PROCINFO, (String)keys.get(i));
				if (proc != null) {
					result = proc.getActivity(actId);
					if (result != null) return result;
				}
			}
		}
		
		//不在任何缓存流程中就从数据库读出并找出
		result = activityDao.getActivity(actId);
		// When caching is on, the full process is always loaded, which also caches it for the next
		// scan. When caching is off, the bare DAO activity is returned unless loadParticipants is
		// true. In that case the activity is taken from the full process, which
		// getFullProcByProcId builds.
		if ((loadParticipants || inUse) && result != null) {
			ProcInfoVO proc = getProcInfoById(result.getProcInfoId());
			result = proc.getActivity(actId);
		}
		
		return result;
	}
	
	public void completeInstWorkItem(int formsetInstId, int flowInstId) {
		// Marks cached work items only. Nothing is written to the database here.
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
		
        List keys = cc.getKeys(CACHE_GROUP_WORKITEM);
        for (int i = 0; i < keys.size(); i++) {
            WorkItemVO workItem = (WorkItemVO) cc.getCache(CACHE_GROUP_WORKITEM, (String) keys.get(i));
            if (workItem == null) continue;
            
            //9: 待办完成状态
            if (formsetInstId > 0) {
            	if (workItem.getFormSetInstId() == formsetInstId) {
                    workItem.setStatus((short)9);
                    // The status is changed on the cached object and then stored again through
                    // setWorkItem.
                    setWorkItem(workItem);
            	}
            }
            else {
            	if (workItem.getFlowInstId() == flowInstId) {
                    workItem.setStatus((short)9);
                    setWorkItem(workItem);
            	}	
            	
            }
        }
        
	}
	
	public void updateJobNameByActIdAndReceivedIdList(int formsetInstId, int flowInstId, int workItemId, int actId, List participants, short status) {
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
        List keys = cc.getKeys(CACHE_GROUP_WORKITEM);
        // An empty work item group returns before the participants list is read.
        if (keys.size() == 0) return;
        
        // Collects the participants' object ids into a map that is used as a set. Null entries are
        // skipped, and duplicate ids collapse into one key.
        Map partIds = new HashMap();
        for (int i=0; i<participants.size(); i++) {
        	ParticipantVO part = (ParticipantVO)participants.get(i);
        	if (part != null) {
            	Integer partId = new Integer(part.getObjectId()); 
        		partIds.put(partId, partId);
        	}
        }
        
        for (int i = 0; i < keys.size(); i++) {
            WorkItemVO workItem = (WorkItemVO) cc.getCache(CACHE_GROUP_WORKITEM, (String) keys.get(i));
            if (workItem == null) continue;
            
            //仅处理状态小于6的待办
        	if (workItem.getActivityId() == actId
        		 && workItem.getFormSetInstId() == formsetInstId
        		 && workItem.getFlowInstId() == flowInstId
        		 && workItem.getStatus() < 6
        		) {
                Integer receiverId = new Integer(workItem.getReceiverId());
                Integer delegantId = new Integer(workItem.getDelegantId());
            	// A work item matches if its receiver or its delegant is one of the participants.
            	if (partIds.get(receiverId) != null || partIds.get(delegantId) != null) {
                    // Appends the new work item id to the job name, so "12" with workItemId 305
                    // becomes "12,305". Repeated calls keep adding ids. The status is replaced
                    // with the given value, and the receive time is set to now.
                    workItem.setJobName(workItem.getJobName() + "," + workItemId);
                    workItem.setStatus(status);
                    workItem.setReceiveTime(new Date());
                    setWorkItem(workItem);
            	}
        	}
        }
	}
	
	public FormsetVO getFormsetById(int formsetId) {
		if (!isInUse()) return formsetDao.getFormsetById(formsetId);
		
		CommonCache cc = CommonCache.getInstance();
		FormsetVO vo = (FormsetVO)cc.getCache(CACHE_GROUP_FORMSET, Integer.toString(formsetId));
		if (vo == null) {
			vo = formsetDao.getFormsetById(formsetId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_FORMSET, Integer.toString(formsetId), vo, vo);
			}
		}
		return vo;
	}
	
	public void setFormset(FormsetVO formset) {
		if (formset == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORMSET, Integer.toString(formset.getId()), formset, formset);
	}
	
	public void removeFormset(int formsetId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORMSET, Integer.toString(formsetId), null, null);
	}
	
	public AppFolderVO getAppFolderById(int appFolderId) {
		if (!isInUse()) return appFolderDao.getAppFolder(appFolderId);
		
		CommonCache cc = CommonCache.getInstance();
		AppFolderVO vo = (AppFolderVO)cc.getCache(CACHE_GROUP_APPFOLDER, Integer.toString(appFolderId));
		if (vo == null) {
			vo = appFolderDao.getAppFolder(appFolderId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_APPFOLDER, Integer.toString(appFolderId), vo, vo);
			}
		}
		return vo;
	}
	
	public void setAppFolder(AppFolderVO appFolder) {
		if (appFolder == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_APPFOLDER, Integer.toString(appFolder.getId()), appFolder, appFolder);
	}
	
	public void removeAppFolder(int appFolderId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_APPFOLDER, Integer.toString(appFolderId), null, null);
	}
	
	public FormVO getFormById(int formId) {
		// Ids of zero or below return null before any cache or manager lookup.
		if (formId <= 0) return null;
		
		// Loads the full form through FormManager rather than a DAO, so the cached FormVO is the
		// complete form.
		if (!isInUse()) return formManager.getFullFormByFormId(formId);
		
		CommonCache cc = CommonCache.getInstance();
		FormVO vo = (FormVO)cc.getCache(CACHE_GROUP_FORM, Integer.toString(formId));
		if (vo == null) {
			vo = formManager.getFullFormByFormId(formId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_FORM, Integer.toString(formId), vo, vo);
			}
		}
		return vo;
	}
	
	public ProcInfoVO getProcInfoById(int procInfoId) {
		// Cached process definitions are the full structure from getFullProcByProcId. getActivity,
		// removeProcInfoByActId and removeProcInfoByTransId search inside them.
		if (!isInUse()) return flowManager.getFullProcByProcId(procInfoId);
		
		CommonCache cc = CommonCache.getInstance();
		ProcInfoVO vo = (ProcInfoVO)cc.getCache(CACHE_GROUP_PROCINFO, Integer.toString(procInfoId));
		if (vo == null) {
			vo = flowManager.getFullProcByProcId(procInfoId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_PROCINFO, Integer.toString(procInfoId), vo, vo);
			}
		}
		return vo;
	}
	
	public void setForm(FormVO form) {
		if (form == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORM, Integer.toString(form.getId()), form, form);
	}
	
	public void setProcInfo(ProcInfoVO procInfo) {
		if (procInfo == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_PROCINFO, Integer.toString(procInfo.getId()), procInfo, procInfo);
	}
	
	public void removeForm(int formId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FORM, Integer.toString(formId), null, null);
	}
	
	public void removeProcInfo(int procInfoId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_PROCINFO, Integer.toString(procInfoId), null, null);
	}
	
	public void setAllAppFolder(List appFolders) {
		if (appFolders == null) return;
		
		if (!isInUse()) return;
		
		for (int i=0; i<appFolders.size(); i++) {
			AppFolderVO vo = (AppFolderVO) appFolders.get(i);
			// Null elements in the list are skipped. Each folder is cached under its own id
			// through setAppFolder.
			if (vo != null) setAppFolder(vo);
		}
	}

	public List getDocAttributes(int formId) {
		if (!isInUse()) return formManager.getFullDocAttributesByFormId(formId);
		
		CommonCache cc = CommonCache.getInstance();
		// The whole list of document attributes for a form is stored as one cached ArrayList under
		// the form id.
		ArrayList list = (ArrayList)cc.getCache(CACHE_GROUP_DOCATTRIBUTE, Integer.toString(formId));
		if (list == null) {
			list = new ArrayList();
			// On a miss, the manager's result is copied into a new ArrayList before it is cached.
			list.addAll(formManager.getFullDocAttributesByFormId(formId));
			if (list != null) {
				cc.setCache(CACHE_GROUP_DOCATTRIBUTE, Integer.toString(formId), list, list);
			}
		}
		return list;
	}
	
	public DocAttributesVO getDocAttributesVO(int formId, int actId) {
		// Goes through getDocAttributes, so the cache is used when it is on.
		List list = getDocAttributes(formId);
		if (list == null) return null;
		
		DocAttributesVO vo = null;
		for (int i=0; i<list.size(); i++) {
			vo = (DocAttributesVO)list.get(i); 
			// Linear search that returns the first attribute set whose activity id equals actId.
			// Entries with a null activity id are skipped, and no match returns null.
			if (vo.getActivityId() != null && vo.getActivityId().intValue() == actId) return vo;
		}
		
		return null;
	}
	
	public void setDocAttributes(int formId, List attrs) {
		if (attrs == null) return;
		
		if (!isInUse()) return;
		
		// Caches a copy of the caller's list, so later changes to attrs are not seen in the cache.
		ArrayList list = new ArrayList();
		list.addAll(attrs);
        CommonCache.getInstance().setCache(CACHE_GROUP_DOCATTRIBUTE, Integer.toString(formId), list, list);
	}
	
	public void removeDocAttributes(int formId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_DOCATTRIBUTE, Integer.toString(formId), null, null);
	}
	
	public FlowVO getFlowById(int flowId) {
		if (!isInUse()) return flowManager.getFlow(flowId);
		
		CommonCache cc = CommonCache.getInstance();
		FlowVO vo = (FlowVO)cc.getCache(CACHE_GROUP_FLOW, Integer.toString(flowId));
		if (vo == null) {
			vo = flowManager.getFlow(flowId);
			if (vo != null) {
				cc.setCache(CACHE_GROUP_FLOW, Integer.toString(flowId), vo, vo);
			}
		}
		return vo;
	}
	
	public void setFlow(FlowVO flow) {
		if (flow == null) return;
		
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FLOW, Integer.toString(flow.getId()), flow, flow);
	}
	
	public void removeFlow(int flowId) {
		if (!isInUse()) return;
		
        CommonCache.getInstance().setCache(CACHE_GROUP_FLOW, Integer.toString(flowId), null, null);
	}
	
	public void removeProcInfoByActId(int actId) {
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
        List keys = cc.getKeys(CACHE_GROUP_PROCINFO);
        for (int i = 0; i < keys.size(); i++) {
            ProcInfoVO proc = (ProcInfoVO) cc.getCache(CACHE_GROUP_PROCINFO, (String) keys.get(i));
            // Drops the first cached process definition that holds the activity and then returns.
            // Any later cached definition with the same activity id stays cached.
            if (proc != null && proc.getActivity(actId) != null) {
            	removeProcInfo(proc.getId());
            	return;
            }
        }
	}
	
	public void removeProcInfoByTransId(int transId) {
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
        List keys = cc.getKeys(CACHE_GROUP_PROCINFO);
        for (int i = 0; i < keys.size(); i++) {
            ProcInfoVO proc = (ProcInfoVO) cc.getCache(CACHE_GROUP_PROCINFO, (String) keys.get(i));
            // Same as removeProcInfoByActId, but matches on a transition id.
            if (proc != null && proc.getTransitionById(transId) != null) {
            	removeProcInfo(proc.getId());
            	return;
            }
        }
	}
	
	public List getTransitionsByFromActId(int procInfoId, int fromActId) {
		// Uses the cached full process definition when caching is on.
		ProcInfoVO proc = getProcInfoById(procInfoId);
		return proc.getTransitionsByFromActId(fromActId);
	}
	
	public void removeInstWorkItem(int formsetInstId, int flowInstId) {
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
		
        List keys = cc.getKeys(CACHE_GROUP_WORKITEM);
        for (int i = 0; i < keys.size(); i++) {
            WorkItemVO workItem = (WorkItemVO) cc.getCache(CACHE_GROUP_WORKITEM, (String) keys.get(i));
            if (workItem == null) continue;
            
            // Uses the same selection rule as completeInstWorkItem: a positive formsetInstId
            // matches on form set instance, and otherwise flowInstId is used. Matching items are
            // removed rather than marked.
            if (formsetInstId > 0) {
            	if (workItem.getFormSetInstId() == formsetInstId) {
                    removeWorkItem(workItem.getId());
            	}
            }
            else {
            	if (workItem.getFlowInstId() == flowInstId) {
                    removeWorkItem(workItem.getId());
            	}	
            	
            }
        }
        
	}
	
	public void removeAllWorkItem() {
		if (!isInUse()) return;
		
		CommonCache cc = CommonCache.getInstance();
		
        List keys = cc.getKeys(CACHE_GROUP_WORKITEM);
        for (int i = 0; i < keys.size(); i++) {
            String workItemId = (String) keys.get(i);
            // Each key is cleared by storing null.
            cc.setCache(CACHE_GROUP_WORKITEM, workItemId, null, null);
        }
        
	}

    public LockOfFormSetInstVO getFormsetInstLock(int instId) {
    	// When caching is off, the lock is read from the DAO. When it is on, the lock is built
    	// from the cached form set instance.
    	if (!isInUse()) return formSetInstDao.getInstLockByInstId(instId);
    	
    	// This may load and cache the whole form set instance, with its data instances, just to
    	// read the lock fields.
    	FormSetInstVO inst = getFormSetInstById(instId);
    	LockOfFormSetInstVO lockOfFrmSetInst = null;
    	if (inst != null) {
        	// Copies the four lock fields into a new lock object. If no instance exists, null is
        	// returned.
        	lockOfFrmSetInst = new LockOfFormSetInstVO();
        	lockOfFrmSetInst.setInstId(instId);
    		lockOfFrmSetInst.setLocker(inst.getLocker());
        	lockOfFrmSetInst.setLockTime(inst.getLockTime());
        	lockOfFrmSetInst.setLockerId(inst.getLockerId());
        	lockOfFrmSetInst.setLockingActivity(inst.getLockingActivity());
    	}
    	return lockOfFrmSetInst;
    }
    
    public void setLockToFormsetInst(LockOfFormSetInstVO instLock) {
		// When caching is off this does nothing, so the lock is kept only in the cached instance
		// and not written to the DAO here.
		if (!isInUse()) return;

		FormSetInstVO inst = getFormSetInstById(instLock.getInstId());
    	if (inst != null) {
        	inst.setLockerId(instLock.getLockerId());
    		inst.setLocker(instLock.getLocker());
        	inst.setLockTime(instLock.getLockTime());
    		inst.setLockingActivity(instLock.getLockingActivity());
        	// Writes the changed instance back so that setCache sees the new lock fields.
        	setFormSetInst(inst);
    	}
    }
    
    public void removeLockFromFormsetInst(int instId) {
		if (!isInUse()) return;

		FormSetInstVO inst = getFormSetInstById(instId);
    	if (inst != null) {
        	// A locker id of 0 means the instance is not locked. getFormsetInstLock then returns a
        	// lock object with lockerId 0 and null fields, not null.
        	inst.setLockerId(0);	//暂时在这里标记为无锁定人的编号标识
    		inst.setLocker(null);
        	inst.setLockTime(null);
        	inst.setLockingActivity(null);
        	setFormSetInst(inst);
    	}
    }

    /**
     * Flow instance locks reuse LockOfFormSetInstVO. Only locker, lock time and locker id are
     * copied, so lockingActivity stays unset.
     */
    public LockOfFormSetInstVO getFlowInstLock(int instId) {
    	if (!isInUse()) return flowInstDao.getInstLockByInstId(instId);
    	
    	FlowInstVO inst = getFlowInstById(instId);
    	LockOfFormSetInstVO lockOfFrmSetInst = null;
    	if (inst != null) {
        	lockOfFrmSetInst = new LockOfFormSetInstVO();
        	lockOfFrmSetInst.setInstId(instId);
    		lockOfFrmSetInst.setLocker(inst.getLocker());
        	lockOfFrmSetInst.setLockTime(inst.getLockTime());
        	lockOfFrmSetInst.setLockerId(inst.getLockerId());
    	}
    	return lockOfFrmSetInst;
    }
    
    public void setLockToFlowInst(LockOfFormSetInstVO instLock) {
		if (!isInUse()) return;

		// Like setLockToFormsetInst, but the locking activity is not copied, because only three
		// fields are set on the flow instance.
		FlowInstVO inst = getFlowInstById(instLock.getInstId());
    	if (inst != null) {
        	inst.setLockerId(instLock.getLockerId());
    		inst.setLocker(instLock.getLocker());
        	inst.setLockTime(instLock.getLockTime());
        	setFlowInst(inst);
    	}
    }
    
    public void removeLockFromFlowInst(int instId) {
		if (!isInUse()) return;

		FlowInstVO inst = getFlowInstById(instId);
    	if (inst != null) {
        	// Uses the same 0 marker as removeLockFromFormsetInst, and then writes the instance
        	// back into the cache.
        	inst.setLockerId(0);	//暂时在这里标记为无锁定人的编号标识
    		inst.setLocker(null);
        	inst.setLockTime(null);
        	setFlowInst(inst);
    	}
    }

}
