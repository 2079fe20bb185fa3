/*
 * Stores and rebuilds workflow definitions: a flow record, its process versions, and each
 * version's activities, participants and transitions, with all reads and writes going through
 * injected DAOs. A new version is written in steps that the caller orders: the process row first,
 * then activities (each inserting its participants), then transitions, then the flow update.
 * Copying a version works on ids: createActivitiesByOld returns parallel old and new activity id
 * lists, and createParticipantsByOld and createTransitionsByOld use them by index.
 * getFullProcByProcId reads the rows back and links them into one object graph, with flow metadata
 * added.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FormDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.idao.TransitionDao;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowHasBindingFormsetException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.TransitionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * All DAO fields start null and must be set through the setters before any method runs.
 */
public class FlowManagerImpl implements FlowManager {

	private ActivityDao activityDao;

	private TransitionDao transitionDao;

	private ParticipantDao participantDao;

	private ProcInfoDao procInfoDao;

	private FlowDao flowDao;
	
	private FormDao formDao;

	private FormSetInstDao formSetInstDao;

	public void setFormDao(FormDao formDao) 
	{
		this.formDao = formDao;
	}

	public void setFormSetInstDao(FormSetInstDao formSetInstDao) 
	{
		this.formSetInstDao = formSetInstDao;
	}

	public void setActivityDao(ActivityDao activityDao) 
	{
		this.activityDao = activityDao;
	}

	public void setFlowDao(FlowDao flowDao) 
	{
		this.flowDao = flowDao;
	}

	public void setParticipantDao(ParticipantDao participantDao) 
	{
		this.participantDao = participantDao;
	}

	public void setProcInfoDao(ProcInfoDao procInfoDao) 
	{
		this.procInfoDao = procInfoDao;
	}

	public void setTransitionDao(TransitionDao transitionDao) 
	{
		this.transitionDao = transitionDao;
	}


	/**
	 * Puts into the map only the fields that carry a value: a non-blank creator, positive creator
	 * and folder ids, and non-null org fields. For example, a creatorId of 0 leaves out the
	 * "creatorId" key. The result is whatever insertFlowByMap returns.
	 */
	public int saveNewFlow(ProcInfoVO procInfo)
	{
		
		HashMap map = new HashMap();
		if (StringUtils.trimToNull(procInfo.getCreator()) != null) 
		{
		  map.put("creator", procInfo.getCreator());
		}
		if (procInfo.getCreatorId() > 0) 
		{
          map.put("creatorId", new Integer(procInfo.getCreatorId()));
		}
		if (procInfo.getFolderId() > 0) 
		{
          map.put("folderId", new Integer(procInfo.getFolderId()));
		}
        if(procInfo.getOrgId()!=null)
        {
          map.put("orgId",procInfo.getOrgId());
        }
        if(procInfo.getOrgName()!=null)
        {
          map.put("orgName",procInfo.getOrgName());
        }
		return flowDao.insertFlowByMap(map);
	}

	public void createProcInfo(ProcInfoVO procInfo)
	{
		// Any status already on the VO is replaced with 1 before the insert.
		procInfo.setStatus((short)1);
		procInfoDao.insertProcInfo(procInfo);
	}


	/**
	 * Expects a non-null activities list and skips null entries. Before insertion, each activity's
	 * own id is compared with the process's default start id. The value returned by inserting the
	 * matching activity becomes the new default. For example, default 5 and an activity carrying
	 * id 5 whose insert returns 40 gives a default of 40. If nothing matches, the default is set
	 * to 0.
	 */
	public void createActivities(ProcInfoVO procInfo)
	{
		List actArray = procInfo.getActivities();

		int newDefaultActId = 0;
		for (int i = 0; i < actArray.size(); i++)
		{
			ActivityVO activity = (ActivityVO)actArray.get(i);

			if (activity != null)
			{
				int oldActId = activity.getId();
				// Each activity is linked to the process id already on procInfo, so createProcInfo
				// must have set that id first.
				activity.setProcInfoId(new Integer(procInfo.getId()));
				if (oldActId == procInfo.getDefaultStartActivityId()) 
				{
					newDefaultActId =  activityDao.insertActivity(activity);
				}
			  else 
			  {
			  	activityDao.insertActivity(activity);
			  }
              //创建节点的执行者
				createParticipant(activity);

			}
		}
		// Written once after the loop, so the stored default and the VO both hold the last matched
		// insert result, or 0.
		procInfoDao.updateProcDefaultActId(procInfo.getId(), newDefaultActId);
		procInfo.setDefaultStartActivityId(newDefaultActId);
	}


    /**
     * Links each non-null participant to activity.getId() as read at call time. In
     * createActivities that read comes after insertActivity.
     */
    public void createParticipant(ActivityVO activity)
	{
		List partiArray = activity.getParticipants();

		for (int j = 0; j < partiArray.size(); j++)
		{
			ParticipantVO part = (ParticipantVO)partiArray.get(j);

    		if (part != null)
    		{
				part.setActId(new Integer(activity.getId()));
				participantDao.insertParticipant(part);
			}
		}

	}

	/**
	 * From and to ids are taken from the linked activity objects only when those objects are
	 * present. Otherwise any fromActId or toActId already on the transition is kept.
	 */
	public void createTransitions(ProcInfoVO procInfo)
	{
		List transArray = procInfo.getTransitions();

		for (int i = 0; i < transArray.size(); i++)
		{
			TransitionVO trans = (TransitionVO)transArray.get(i);

       		if (trans != null)
     		{
    			if (trans.getFromActivity() != null)
    			{
					trans.setFromActId(new Integer(trans.getFromActivity().getId()));
				}
				if (trans.getToActivity() != null)
				{
					trans.setToActId(new Integer(trans.getToActivity().getId()));
				}
			    trans.setProcInfoId(new Integer(procInfo.getId()));

				transitionDao.insertTransition(trans);
			}
		}

	}

	/**
	 * The flow's edit version is pointed at this process. When oldProcId is 0, the published
	 * version is also reset to 0. For any other value the "pubVersionId" key is left out of the
	 * map.
	 */
	public void updateFlowWhenCreate(ProcInfoVO procInfo, int oldProcId)
	{
		HashMap map = new HashMap();
		map.put("name", procInfo.getFlowName());
		map.put("desc", procInfo.getFlowDesc());
		map.put("editVersionId", new Integer(procInfo.getId()));
		map.put("id", procInfo.getFlowId());
		if (oldProcId == 0) 
		{
		  map.put("pubVersionId", new Integer(0));
		}
		
		flowDao.updateFlowNameAndDescById(map);
	}

	public void delOldEditProcInfo(int oldProcId)
	{

		// Ids of 0 or below skip all deletes. Participants, transitions and activities are removed
		// before the process row itself.
		if (oldProcId > 0)
		{
			participantDao.delParticipantsByProcId(oldProcId);
			transitionDao.delTransitionByProcId(oldProcId);
			activityDao.delActivityByProcId(oldProcId);

			procInfoDao.delProcInfo(oldProcId);
		}
	}

  /**
   * 根据已有的流程复制生成一个流程
   * @param procId int
   */
  public int createProcInfoByOld(int procId)
  {
	return procInfoDao.insertProcInfoByOldId(procId);
  }

  /**
   * 根据已有的节点复制一份节点
   * @param oldProcId int
   * @param newProcId int
   * @return Map
   */
  public Map createActivitiesByOld(int oldProcId, int newProcId)
  {
	// Each old activity is copied in list order, so oldIds and newIds stay aligned by index. The
	// new process's default id is read once, before the loop, and compared with the old ids. For
	// example, old ids [11,12] with default 12 and inserts returning 21 and 22 give a default of
	// 22 and the map {oldIds:[11,12], newIds:[21,22]}.
	List ids = activityDao.getActivityIdListByProcId(oldProcId);

	//老流程中的节点Id
    List oldActId = ids;
    //新复制的节点Id
    List newActIds = new ArrayList();
    int newDefaultActId = procInfoDao.getDefaultActIdById(newProcId);
    for (int i = 0; i < oldActId.size(); i++) 
    {
      int id = ((Integer)oldActId.get(i)).intValue();
      newActIds.add(new Integer(activityDao.insertActivityByProcId(id, newProcId)));
      //根据原来的默认节点，设定新复制的节点
      if(newDefaultActId == id) 
      {
      procInfoDao.updateProcDefaultActId(newProcId,((Integer)newActIds.get(i)).intValue());
      }
	}
	
	HashMap map = new HashMap();
	map.put("oldIds", oldActId);
	map.put("newIds",newActIds);
	return map;
  }

  /**
   * 根据新复制的节点生成执行者
   * @param oldActId List
   * @param newActIds List
   */
  public void createParticipantsByOld(List oldActId, List newActIds)
  {
    // The participants of oldActId[i] are copied onto newActIds[i], so both lists must be aligned
    // by index as createActivitiesByOld builds them.
    for (int i = 0; i < oldActId.size(); i++) 
    {
      //存放旧版本节点的执行者
      List oldPartIds = participantDao.getParticipantIdListByActId(((Integer)oldActId.get(i)).intValue());
      for (int j = 0; j < oldPartIds.size(); j++) 
      {
         participantDao.insertParticipantByOldPartId(((Integer)newActIds.get(i)).intValue(),((Integer)oldPartIds.get(j)).intValue());
      }
	}

  }

  /**
   * 根据新版本流程中的节点，生成新版本的通道
   * @param oldProcId int
   * @param newProcId int
   * @param map Map
   */
  public void createTransitionsByOld(int oldProcId, int newProcId, Map map)
  {
     //取得老版本流程中的所有通道
	 List ids = transitionDao.getTransitionIdListByProcId(oldProcId);
	 // The map must be the one returned by createActivitiesByOld for the same copy.
	 List oldIds = (List)map.get("oldIds");
	 List newIds = (List)map.get("newIds");
	 for (int i = 0; i < ids.size(); i++) 
	 {
		 int id = ((Integer)ids.get(i)).intValue();
		 TransitionVO tran = transitionDao.getTransitionActIdsById(id);

		 // Each endpoint is turned from an old activity id into the new id at the same index. An
		 // id not found in oldIds gives index 0, which maps to the first new activity.
		 int newFromActId = ((Integer)newIds.get(getIndex(oldIds,tran.getFromActId()))).intValue();
		 int newToActId = ((Integer)newIds.get(getIndex(oldIds,tran.getToActId()))).intValue();
		 transitionDao.insertTransitionByProcId(id, newProcId, newFromActId, newToActId);
	 }
  }

  /**
   * 根据id从列表中查找index
   * @param list List
   * @param id int
   * @return int
   */
  private int getIndex(List list, int id)
  {
    // Linear scan that returns the first matching index. A missing id also returns 0, the same as
    // a match at position 0.
    for (int i = 0; i < list.size(); i++) 
    {
      Integer element = (Integer)list.get(i);
      if(element.intValue() == id)
      {
        return i;
      }
    }
    return 0;
  }

	public void updateFlowAndProcWhenPublish(int flowId, int newProcId, int oldPubProcId)
	{
       // The flow is repointed first. Then the previously published process gets status 2 and the
       // new one gets status 3.
       flowDao.updateFlowWhenPublish(flowId, newProcId);
       procInfoDao.updateProcStatus(oldPubProcId, (short)2);
       procInfoDao.updateProcStatus(newProcId, (short)3);
	}

	public FlowVO getFlow(int flowId)
	{
		return flowDao.getFlow(flowId);
	}

   public void updateFlowAndProcWhenCopyEditVer(int newProcId, int oldPubProcId)
   {
	  // The flow is looked up before any status changes. The current edit version, read from it,
	  // gets status 2, and the new process gets status 1.
	  FlowVO currFlow = flowDao.getFlowByProcId(newProcId);
	  procInfoDao.updateProcStatus(newProcId, (short)1);
	  procInfoDao.updateProcStatus(currFlow.getEditVersionId(), (short)2);
	  flowDao.updateFlowEditVersion(newProcId);
   }

   /**
    * Returns null when no process row exists. Participants are set only when the list is
    * non-empty, so otherwise the VO keeps its own default. Each transition is linked to activity
    * objects by matching ids in a nested scan. Every activity then receives in and out lists,
    * empty ones included. Flow name, description, folder and creator fields are copied from the
    * flow row, and org fields only when orgName is non-empty.
    */
   public ProcInfoVO getFullProcByProcId(int procId)
   {
	  ProcInfoVO proc = procInfoDao.getProcInfo(procId);
      if (proc != null)
      {
      	//获取流程的节点列表
      	List actList = activityDao.getActivityListByProcId(procId);
      	for (int i = 0; i < actList.size(); i++)
      	{
      		ActivityVO act = (ActivityVO)actList.get(i);
      		//获取节点的参与者列表
      		List partList = participantDao.getParticipantListByActId(act.getId());
			if(partList!=null&&partList.size()>0)
					act.setParticipants(partList);
				
			// Only an activity whose id equals the stored default id is set as the default start
			// activity. If none matches, it stays unset.
			if (act.getId() == proc.getDefaultStartActivityId())
      		{
      			proc.setDefaultStartActivity(act);
      		}
      	}
		if(actList.size()>0)
      	  proc.setActivities(actList);
      	//获取流程的节点通道；
      	List tranList = transitionDao.getTransitionListByProcId(procId);
      	for (int i = 0; i < tranList.size(); i++)
      	{
      		TransitionVO tran = (TransitionVO)tranList.get(i);
      		for (int j = 0; j < actList.size(); j++)
      		{
      			ActivityVO act = (ActivityVO)actList.get(j);
      			if (act.getId() == tran.getFromActId().intValue())
      			{
      				tran.setFromActivity(act);
      			}
      			if (act.getId() == tran.getToActId().intValue())
      			{
					tran.setToActivity(act);
				}
      		}
        }
        for (int i = 0; i < actList.size(); i++)
  	    {
  		   ActivityVO act = (ActivityVO)actList.get(i);
		   ArrayList outList = new ArrayList();
		   for (int j = 0; j < tranList.size(); j++)
		   {
			 TransitionVO tran = (TransitionVO)tranList.get(j);
			 if (tran.getFromActId().intValue() == act.getId())
			 {
			 	outList.add(tran);
			 }
		   }
		   act.setOutTransitions(outList);
		   
		   ArrayList inList = new ArrayList();
		   for (int j = 0; j < tranList.size(); j++)
		   {
			 TransitionVO tran = (TransitionVO)tranList.get(j);
			 if (tran.getToActId().intValue() == act.getId())
			 {
				inList.add(tran);
			 }
		   }
		   act.setInTransitions(inList);
  	    }
  	    
  	    if(tranList.size()>0)
  	       proc.setTransitions(tranList);
        FlowVO flow = flowDao.getFlow(proc.getFlowId());
        proc.setFlowName(flow.getName());
        proc.setFlowDesc(flow.getDesc());
        proc.setFolderId(flow.getFolderId());
        proc.setCreator(flow.getCreator());
        proc.setCreatorId(flow.getCreatorId());
        proc.setCreateTime(flow.getCreateTime());
        if(flow.getOrgName()!=null&&!"".equals(flow.getOrgName()))
        {
         proc.setOrgId(flow.getOrgId());
        proc.setOrgName(flow.getOrgName());
      }
     }

      return proc;

	}

	public ProcInfoVO getFullEditProcByFlowId(int flowId)
	{
		// Looks up the flow's edit process id and loads that process through getFullProcByProcId.
		return getFullProcByProcId(flowDao.getEditProcIdByFlowId((flowId)));
	}

  public void delFullFlow(int flowId) throws FlowHasBindingFormsetException 
  {
    // If any form refers to the flow, the exception is thrown before anything is deleted. After
    // that, rows are removed from the dependents up to the flow row.
    if(this.formDao.getProcCountByFlowId(flowId) > 0) 
    {
        	throw new FlowHasBindingFormsetException();
    }
    participantDao.delParticipantsByFlowId(flowId);
    transitionDao.delTransitionsByFlowId(flowId);
    activityDao.delActivitiesByFlowId(flowId);
    procInfoDao.delProcInfoByFlowId(flowId);
    flowDao.delFlow(flowId);
  }

  public void delFullProc(int procId) 
  {
  	// Returns quietly when forms still refer to the process, with no exception. A process with
  	// status 3 first clears the flow's published pointer to 0, and only then are its rows deleted.
  	if(this.formDao.getProcCount(procId) > 0) 
  	{
    	return;
    }
  	ProcInfoVO procInfoVO = this.procInfoDao.getProcInfo(procId);
  	if(procInfoVO.getStatus() == 3){
  		flowDao.updateFlowWhenPublish(procInfoVO.getFlowId(), 0);
  	}
  	participantDao.delParticipantsByProcId(procId);
	  transitionDao.delTransitionByProcId(procId);
	  activityDao.delActivityByProcId(procId);
	  procInfoDao.delProcInfo(procId);
  }

   public ProcInfoVO getFullPublishProcByFlowId(int flowId)
   {
      // Same as the edit lookup, but it resolves the flow's published process id.
      return getFullProcByProcId(flowDao.getPublishProcIdByFlowId(flowId));
   }

}
