/*
 * Moves workflow work items through their life: sending a finished item on to the following steps,
 * recalling items already sent, returning an item to earlier handlers, creating items, turning a
 * group item into a personal one, and reading route-condition variables. The DAOs, WorkItemManager
 * and WorkFlow are injected through setters, and the service keeps no other state between calls.
 * completeWorkItem checks the item and its instance, runs the step's finish script over a merged
 * target map, then calls processNextWorkItem for each target and records the result text on the
 * item. Recall and return both gather related items through the manager, write a new status (3 for
 * recall, 9 for return) through the DAO, and queue WorkItemEvents. Failures are mostly reported
 * inside the returned SendResultVO and on ExceptionEventQueue rather than thrown.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.common.util.cache.InfoListMaskCache;
import com.mimelor.platform.missive.dao.MissiveProcessorDAO;
import com.mimelor.platform.missive.domain.logic.WorkFlow;
import com.mimelor.platform.missive.domain.logic.WorkItemManager;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ActivityNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoReceiverException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.ReturnTargetNeedToBeSelectedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.util.event.ExceptionEvent;
import com.mimelor.platform.missive.util.event.ExceptionEventQueue;
import com.mimelor.platform.missive.util.event.WorkItemEvent;
import com.mimelor.platform.missive.util.event.WorkItemEventQueue;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.WorkItemGroupVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class WorkItemServiceImpl implements WorkItemService {
	private FormSetInstDao formSetInstDao;

	private WorkItemDao workItemDao;

	private WorkItemManager workItemManager;

	private SpecialRouteDao specialRouteDao;

	private WorkFlow workFlow;

	private FlowInstDao flowInstDao;
	private ActivityDao activityDao;
	private ParticipantDao participantDao;
	private MissiveProcessorDAO missiveProcessorDao;
	/**
	 * Setters are the only place the collaborators are assigned, and the service methods use them
	 * without null checks, so every one must be set before a service call.
	 */
	public void setMissiveProcessorDao(MissiveProcessorDAO missiveProcessorDao) {
	  this.missiveProcessorDao = missiveProcessorDao;
	}
  public void setSpecialRouteDao(SpecialRouteDao specialRouteDao) {
    this.specialRouteDao = specialRouteDao;
  }
  public void setWorkItemManager(WorkItemManager workItemManager) {
    this.workItemManager = workItemManager;
  }
	/**
	 * @param workItemDao
	 *            the workItemDao to set
	 */
	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}

	/**
	 * @param workFlow the workFlow to set
	 */
	public void setWorkFlow(WorkFlow workFlow) {
		this.workFlow = workFlow;
	}
	
	public void setFlowInstDao(FlowInstDao dao){
		flowInstDao =dao;
	}
	public void setActivityDao(ActivityDao dao) {
	  activityDao =dao;
	}
  public void setParticipantDao(ParticipantDao dao) {
    participantDao = dao;
  }
	
	/**
	 * 完成工作项
	 * 
	 **/
	public SendResultVO completeWorkItem(UserInfo userInfo,int workItemId,ArrayList targets, Map routeConditions, boolean validate,int sendType)   {
	  // The returned map holds "workItem" and "sendResult"; a sendResult that already carries an
	  // exception means the item may not be sent, and it is handed back unchanged.
	  Map map = workItemManager.getWorkItemAndCheckStatus(workItemId);
		WorkItemVO workItem= (WorkItemVO) map.get("workItem");
	  SendResultVO sendResult=(SendResultVO)map.get("sendResult");
		if (sendResult.getException() != null) {
			return sendResult;
		}
		// The instance check returns its own sendResult, which replaces the first; its "msg" entry
		// is copied into the memo before the exception test, so a refusal carries its reason text.
		map = workItemManager.getInstAndCheckStatus(workItem);
		FormSetInstVO formsetInstVO =(FormSetInstVO) map.get("inst");
		FlowInstVO flowInstVO =(FlowInstVO)map.get("flowInst");
		sendResult=(SendResultVO)map.get("sendResult");
		sendResult.setMemo( (String) map.get("msg"));
		if (sendResult.getException() != null) {
			return sendResult;
		}
		if(flowInstVO != null ) {
			sendResult.setTitle(flowInstVO.getName());
		}
		// When both instances are present, the form set name wins because it is set last.
		if(formsetInstVO != null) {
			sendResult.setTitle(formsetInstVO.getName());
		}
		ActivityVO act=null;
		// An activity id of zero or less skips the lookup, leaving act null and taking the
		// not-existed branch below, which also queues an exception event.
		if(workItem.getActivityId() > 0) {
			act=activityDao.getActivity(workItem.getActivityId());
		} 
		if(act== null) {
			sendResult.setSuccess(false);
			sendResult.setException(new ActivityNotExistedException("步骤定义不存在。工作项id："+workItem.getId()+"步骤id："+ workItem.getActivityId()));
			sendResult.setMemo("步骤定义不存在。工作项id："+workItem.getId()+"步骤id："+ workItem.getActivityId());
			 ExceptionEvent event=new ExceptionEvent(sendResult.getException(), formsetInstVO, flowInstVO, workItem, sendResult.getMemo(), 0);
         ExceptionEventQueue.getInstance().put(event);
			return sendResult;
		}
		   //处理会签办结
      if (act.getType()==7 && act.getExtCount1() == 1 && workItem.getStatus()==1)  {
        workItem.setStatus((short) 2);
        workItemDao.updateWorkItemStatusAndDest((short) 2,workItem.getId(),workItem.getDelegantId(),workItem.getDelegant(),workItem.getReceiverId(),workItem.getReceiver());
        sendResult.setSuccess(true);
        sendResult.setMemo("");
        return sendResult;
      }
    	
		
		//全部后续步骤。因为默认情况不需要前端传。所以目标步骤可能多个。
		if(targets==null) {
			targets  = new ArrayList(); 
		}
		
		//合并表单脚本中的后续步骤。去掉人员
    Map allTargetsMap = new HashMap();
    // Each route from the processor DAO is indexed twice, by activity name and by Integer activity
    // id, so the finish script can look a target up either way.
    ArrayList allTargets =missiveProcessorDao.getRoutesByWorkItem(workItem,act);
    
    Iterator it = allTargets.iterator();
    while(it.hasNext()){
      SendTargetVO st = (SendTargetVO)it.next();
      allTargetsMap.put(st.getActivityName(), st);
      allTargetsMap.put(new Integer(st.getActivityId()), st);
    }
    // Caller targets are laid over the routes. Example: route (id 12, "Review") and a caller
    // target with id 12 and no name; the caller target takes the name "Review" and the route's
    // type, then replaces the route under both "Review" and 12.
    it = targets.iterator();
    while(it.hasNext()){
      SendTargetVO st = (SendTargetVO)it.next();
      
      SendTargetVO stInAll =  (SendTargetVO)allTargetsMap.get(new Integer(st.getActivityId()));
      if(stInAll!=null){
        st.setActivityName(stInAll.getActivityName());
        st.setActivityType(stInAll.getActivityType());
      }
      if(st.getActivityName()!=null) {
        allTargetsMap.put(st.getActivityName(), st);
      }
      allTargetsMap.put(new Integer(st.getActivityId()), st);
    }
		
		
		//clone，用于还原状态
		ArrayList originalTargets =  cloneSendTargets(targets);
		
		//转换成正式的人员
		ArrayList cloneTargets = transformParticipants(targets); 
		
		
		//执行脚本
		boolean sendCurrentWorkItem = ScriptHelper.runFinishScript(act.getFinishApplication(), userInfo, workItem, formsetInstVO,  flowInstVO, routeConditions, cloneTargets,originalTargets,allTargetsMap);
		if(!sendCurrentWorkItem) {
			//设置屏蔽。
        InfoListMaskCache.getInstance().addId(workItem.getId());
			sendResult.setSuccess(true);
			sendResult.setMemo("脚本中取消了对工作项的发送操作。工作项id："+workItem.getId());
		    try{
				workItemManager.unlockWorkItem(workItem);
			 
			} catch (Exception ex) {
				String message = "脚本中取消了对工作项的发送操作，解锁工作项时发生错误。工作项id：" + workItem.getId();
				System.out.println(message);
				ex.printStackTrace();
				ExceptionEvent event=new ExceptionEvent(ex, formsetInstVO, flowInstVO, workItem, message, 0);
				sendResult.setMemo(message);
				sendResult.setException(ex);
				sendResult.setSuccess(false);
				ExceptionEventQueue.getInstance().put(event); 
			}
		    return sendResult;
		}
		
		// The expanded targets replace the caller's list only when the generated finish script is
		// detected as changing targets; otherwise the loop below sends the list as merged above.
		if(ScriptHelper.isTargetModified(ScriptHelper.generateFinishScript(act.getFinishApplication()))){
		  targets = cloneTargets;
		}
    
		//执行操作文字
		StringBuffer dest=new StringBuffer("");
		//备注文字
		StringBuffer memo=new StringBuffer("");
		
		// With sendType 0 the current item is completed under the current user's id before next
		// items are made; any failure, including a non-numeric user id, is only queued as an
		// exception event and sending goes on.
		if(sendType==0){
			// 进行工作项处理
		  try{
		      workItemManager.completeLastWorkItem(workItem,  Integer.parseInt(userInfo.getId())  );
		  }catch(Exception ex){
			   String message = "完成工作项发生错误。工作项id：" + workItem.getId();
			   System.out.println(message);
			   ex.printStackTrace();
			  ExceptionEvent event=new ExceptionEvent(ex, formsetInstVO, flowInstVO, workItem, message, 0);
			  ExceptionEventQueue.getInstance().put(event) ;
		   }
		}
		//串行步骤：还有下一个操作者时只打开其工作项，不传目标人员
		if (act.getType() == 2) {
			WorkItemVO nextWorkItem =workItemManager.getNextWorkItem(workItem);
			if (nextWorkItem != null) {
				workItemManager.openNextWorkItemId(nextWorkItem.getId());
				sendResult.setSuccess(true);
				memo.append( workItem.getReceiver());
				if(workItem.getDelegantId()>0) {
				  memo.append(" 代 " ).append(workItem.getDelegant());
				}
				memo.append( " 完成串行步骤操作，下一个操作者是 ").append( nextWorkItem.getReceiver());
				sendResult.setMemo(memo.toString());
				return sendResult;
			}
		}
		// isFirst puts the "送" prefix before the first dest and commas before the rest; isSent
		// turns true once any target reaches at least one receiver or is of type 6 or 7, which
		// count as delivered without receivers.
		boolean isFirst = true;
		boolean isSent = false;
		//后续步骤可能是多个。创建下一个工作项
		for (int i = 0; i < targets.size(); i++) {
			
			//下一个步骤
			SendTargetVO sendTarget = (SendTargetVO) targets.get(i);
			
			//只送创建人时，把唯一的参与者替换成创建人
			if(sendTarget.getParticipants()!=null&&sendTarget.getParticipants().size()!=0&&sendTarget.isToCreatorOnly() && sendTarget.getParticipants().size() ==1){
				ParticipantVO creator = (ParticipantVO) sendTarget.getParticipants().get(0);
				if(flowInstVO!=null) {
					creator.setObjectId(flowInstVO.getCreatorId());
					creator.setName(flowInstVO.getCreator());
				}
				if(formsetInstVO!=null) {
					creator.setObjectId(formsetInstVO.getCreatorId());
					creator.setName(formsetInstVO.getCreator());
				}
				creator.setObjectType((short) 2);
			}
			Map map2=null;
			try {
				// If processNextWorkItem throws, map2 stays null and the target is recorded as
				// "送<name>出错"; the remaining targets are still processed.
				map2 = workItemManager.processNextWorkItem(workItem,userInfo,formsetInstVO,flowInstVO,validate, sendTarget, routeConditions,sendType);
			} catch(Exception ex) {
				String message = "生成后续工作项出错。本工作项id：" + workItem.getId() + " 目标步骤id："
				+ sendTarget.getActivityId();
				System.out.println(message);
				ExceptionEvent event=new ExceptionEvent(ex, formsetInstVO, flowInstVO, workItem, message, 0);
				ExceptionEventQueue.getInstance().put(event);
				ex.printStackTrace();
			}
			if(map2==null) {
				if(!isFirst) {
					dest.append(",");
				}
				dest.append("送").append(sendTarget.getActivityName()).append("出错");
			} else {
				int receiverCount=0;
				// receiverCount defaults to 0 when missing or not an Integer. Example: targets
				// giving dests "A" (2 receivers) and "B" (0 receivers, type 1) build "送A,B(无人接收)",
				// and isSent is true because of A.
				if(map2.get("receiverCount")!=null&& map2.get("receiverCount") instanceof Integer) {
					receiverCount= ((Integer)map2.get("receiverCount")).intValue();
				}
				
				if(map2.get("dest")==null) {
					if(!isFirst) {
						dest.append(",");
					}
					dest.append("送").append(sendTarget.getActivityName()).append("出错");
				 
				} else {
					if(isFirst) {
						dest.append("送");
					}
					else {
						dest.append(",");
					}
					dest.append((String)map2.get("dest"));
					
					if(receiverCount==0 && sendTarget.getActivityType()!=6 && sendTarget.getActivityType()!=7) {
						dest.append("(无人接收)");
					}
					isFirst=false;
				}
				memo.append((String)map2.get("memo"));	
				if(receiverCount>0 || sendTarget.getActivityType()==6 || sendTarget.getActivityType()==7) {
					isSent=true;
				}
				
			}
		}
		//处理公文的工作状态。会签过程生成的子工作项接收后会改变状态
		if(act.getType()==3 ) {
			
			if(flowInstVO==null) {
				workItemManager.completeInstWhenSatisfied(formsetInstVO.getId(),-1);
			} else {
				workItemManager.completeInstWhenSatisfied(-1,flowInstVO.getId());
			}
			if(!isSent) {
				dest =new StringBuffer ("已阅");
			}
		} 
		
		//如果没有产生以下步骤并且不是会签不需要再后续步骤中传递文件时。
		//在当前工作项中设置退回状态
		if(!isSent &&act.getType()!=3 && act.getType()!=6){
			workItem.setStatus((short) 2);
			workItemDao.updateWorkItemStatusAndDest((short) 2,workItem.getId(),workItem.getDelegantId(),workItem.getDelegant(),workItem.getReceiverId(),workItem.getReceiver());
			//设置屏蔽。
			InfoListMaskCache.getInstance().addId(workItem.getId());
			sendResult.setSuccess(false);
			sendResult.setException(new NoReceiverException("后续步骤无处理人。工作项id："+ workItem.getId()));
			sendResult.setMemo("后续步骤无处理人，因此退回。");
		} else {
			//设置操作文字
			workItemManager.setDestInWorkItem(workItem.getId(), dest.toString());
			sendResult.setSuccess(true);
			sendResult.setMemo(memo.toString());
		}
    // The no-receiver branch is the only way to reach this point with a failed result, so it alone
    // is also queued as an exception event.
    if(!sendResult.isSuccess()){
      ExceptionEvent event=new ExceptionEvent(sendResult.getException(),  formsetInstVO, flowInstVO, workItem, sendResult.getMemo(), 0);
      ExceptionEventQueue.getInstance().put(event) ;
    }
		return sendResult;
	}
	
	 /**
	  * Returns a clone of each target whose participants are expanded into individual users. Type
	  * 0 adds every user found recursively under the organisation, type 1 adds the group's direct
	  * users, type 2 adds the user itself, and other types add nothing. CollectionUtils.union
	  * yields a new collection whose element counts are the larger of the two inputs, so a user
	  * found in two organisations is kept once. A failed lookup is printed and that participant
	  * contributes nothing. Each resulting Common becomes a ParticipantVO whose object type comes
	  * from the Common options.
	  */
	 private ArrayList transformParticipants(List targets){
	     ArrayList result = new ArrayList();
	    // Null or empty input yields a new empty list, never null.
	    if(targets==null||targets.size()==0) return result;
	    UserService us = UserService.getInstance(); 
	    Iterator it = targets.iterator();
	    while(it.hasNext()){
	      SendTargetVO clone = (SendTargetVO) ((SendTargetVO)it.next()).clone();
	      Collection cloneParticipants = new ArrayList();
	      Iterator itP = clone.getParticipants().iterator();
	      while(itP.hasNext()){
	        ParticipantVO p = (ParticipantVO)itP.next();
	        switch(p.getObjectType()){
    		case 0:
    		    try{
	    		    cloneParticipants = CollectionUtils.union(cloneParticipants,us.recursiveContainUsersByOrgId(p.getObjectId()));
    		    }catch(CommonAppException e){
    		    	  System.out.println("取部门所有成员出错。id："+p.getObjectId());
    		    	  e.printStackTrace();
    		    }
    			break;
    		case 1:
    			try{
	    			cloneParticipants = CollectionUtils.union(cloneParticipants,us.directContainUsers(p.getObjectId(),2));
    			}catch(CommonAppException e){
    		    	  System.out.println("取组所有成员出错。id："+p.getObjectId());
  		    	      e.printStackTrace();
    			}
    			break;
    		case 2:
    			Common common = new Common();
    			common.setId(p.getObjectId());
    			common.setName(p.getName());
    			common.setOptions((byte) 2);
    			// The duplicate check for single users depends on Common's equals.
    			if(!cloneParticipants.contains(common)){
    				cloneParticipants.add(common);
    			}
    			break;
    	      default: break;
	    	 }
	      }
	      itP = cloneParticipants.iterator();
	      ArrayList transformedParts=  new ArrayList();
	      while(itP.hasNext()){
	        Common common = (Common)itP.next();
	        ParticipantVO part = new ParticipantVO();
	        part.setObjectId(common.getId());
	        part.setName(common.getName());
	        part.setObjectType(common.getOptions());
	        transformedParts.add(part);
	      }
	      clone.setParticipants(transformedParts);
	      result.add(clone);
	    }
	    return result;   
	   
	 }
	 
	  /**
	   * Builds a new list holding a clone of each target so the script can see the targets as
	   * first given; null or empty input gives an empty list.
	   */
	  private ArrayList cloneSendTargets(List targets){
	     ArrayList result = new ArrayList();
	    if(targets==null||targets.size()==0) return result;
	    Iterator it = targets.iterator();
	    while(it.hasNext()){
	      SendTargetVO clone = (SendTargetVO) ((SendTargetVO)it.next()).clone();
	      result.add(clone);
	    }
	    return result;
	  }
	
	
	/**
	 * Recalls every item sent directly or indirectly from this one. It sets the title, stops with
	 * createSendResult at the first non-blank message from the instance check, the status check of
	 * the collected items, or the recall check (needCheck is passed through), then saves the
	 * reclaim, saves this item with status 3, and queues a type 3 event for each reclaimed item.
	 * The status check's own sendResult from the first call is not consulted here; only the item
	 * is taken from it.
	 */
	public SendResultVO recallWorkItem(int workItemId, boolean needCheck) {
		// the cached copy, which completeWorkItem reads back, takes the recalled status below
		WorkItemVO workItem = (WorkItemVO) workItemManager.getWorkItemAndCheckStatus(workItemId).get("workItem");

		SendResultVO sendResult = new SendResultVO();
		// A positive form set id selects the form set instance for the title; otherwise the flow
		// instance is used.
		if (workItem.getFormSetInstId() > 0) {
			sendResult.setTitle(formSetInstDao.getFormSetInstById(
					workItem.getFormSetInstId()).getName());
		} else {
			sendResult.setTitle(flowInstDao.getFlowInstById(workItem.getFlowInstId()).getName());
		}

		sendResult.setSender(workItem.getSender());
		sendResult.setSenderId(workItem.getSenderId());
		sendResult.setReceiver(workItem.getReceiver());

	    Map map = workItemManager.getInstAndCheckStatus(workItem);
	    String msg =(String)map.get("msg");
	    // trimToNull treats null, empty and whitespace-only messages alike as no objection.
	    if (StringUtils.trimToNull(msg) != null) {
			return workItemManager.createSendResult(msg,sendResult);
	    }

		 //回退的工作项范围为直接或间接后续的步骤
	    Map reclaimJobNameMap = new HashMap();
	    Map allWorkItemIndex = new HashMap();
	    // reclaimJobNameMap and allWorkItemIndex start empty and are filled by the recursive walk,
	    // then handed back to saveReclaimWorkItems.
	    List list = workItemManager.getSentWorkItemsRecursive(workItem,reclaimJobNameMap,allWorkItemIndex);
	    String msg2 =workItemManager.checkWorkItemStatus(list);
	    if (StringUtils.trimToNull(msg2) != null) {
	      return workItemManager.createSendResult(msg2,sendResult);
	    }

		String msg3 = workItemManager.checkWorkItemIsRecalled(list,needCheck,workItem);
		if (StringUtils.trimToNull(msg3) != null) {
			return workItemManager.createSendResult(msg3,sendResult);
	    }
		workItemManager.saveReclaimWorkItems(list,reclaimJobNameMap,allWorkItemIndex);

		//若收件人为委托人，则撤回到被委托人
		if(workItem.getActivityType() != 3){
		  DelegateVO delegateeVO = workFlow.getDelegate(workItem.getReceiverId(), workItem);
		  if(delegateeVO!=null){
			workItem.setDelegant(workItem.getReceiver());
			workItem.setDelegantId(workItem.getReceiverId());
	
		  	workItem.setReceiver(delegateeVO.getDelegatee());
		  	workItem.setReceiverId(delegateeVO.getDelegateeId());
		  }
		}
		workItem.setStatus((short) 3);
		workItemDao.updateWorkItemStatusAndDest((short) 3,workItemId, workItem.getDelegantId(),workItem.getDelegant(),workItem.getReceiverId(),workItem.getReceiver());

		sendResult.setList(list);
		sendResult.setSuccess(true);
		Iterator it = list.iterator();
		while (it.hasNext()) {
			WorkItemVO workitem = (WorkItemVO) it.next();
			WorkItemEvent event = new WorkItemEvent(workitem,
					3);
			// A failed event put is printed and skipped, so it neither stops the other events nor
			// fails the recall.
			try {
				WorkItemEventQueue.getInstance().put(event);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return sendResult;
	}
	 /**
	  * Same steps as recallWorkItem but without checkWorkItemIsRecalled, so a recall by an
	  * administrator is refused only by the instance and status checks.
	  */
	 public SendResultVO recallWorkItemByAdmin(int workItemId){
      WorkItemVO workItem = (WorkItemVO) workItemManager.getWorkItemAndCheckStatus(workItemId).get("workItem");
      SendResultVO sendResult = new SendResultVO();
      if (workItem.getFormSetInstId() > 0) {
          sendResult.setTitle(formSetInstDao.getFormSetInstById(
                  workItem.getFormSetInstId()).getName());
      } else {
          sendResult.setTitle(flowInstDao.getFlowInstById(workItem.getFlowInstId()).getName());
      }

      sendResult.setSender(workItem.getSender());
      sendResult.setSenderId(workItem.getSenderId());
      sendResult.setReceiver(workItem.getReceiver());

      Map map = workItemManager.getInstAndCheckStatus(workItem);
      String msg =(String)map.get("msg");
      if (StringUtils.trimToNull(msg) != null) {
        return workItemManager.createSendResult(msg,sendResult);
      }
      //回退的工作项范围为直接或间接后续的步骤
      Map reclaimJobNameMap = new HashMap();
      Map allWorkItemIndex = new HashMap();
      List list = workItemManager.getSentWorkItemsRecursive(workItem,reclaimJobNameMap,allWorkItemIndex);
      String msg2 =workItemManager.checkWorkItemStatus(list);
      if (StringUtils.trimToNull(msg2) != null) {
          return workItemManager.createSendResult(msg2,sendResult);
      }
       workItemManager.saveReclaimWorkItems(list,reclaimJobNameMap,allWorkItemIndex);

      //若收件人为委托人，则撤回到被委托人
      if(workItem.getActivityType() != 3){
        DelegateVO delegateeVO = workFlow.getDelegate(workItem.getReceiverId(), workItem);
        if(delegateeVO!=null){
        workItem.setDelegant(workItem.getReceiver());
        workItem.setDelegantId(workItem.getReceiverId());

          workItem.setReceiver(delegateeVO.getDelegatee());
          workItem.setReceiverId(delegateeVO.getDelegateeId());
        }
      }
      workItem.setStatus((short) 3);
      workItemDao.updateWorkItemStatusAndDest((short) 3,workItemId, workItem.getDelegantId(),workItem.getDelegant(),workItem.getReceiverId(),workItem.getReceiver());

      sendResult.setList(list);
      sendResult.setSuccess(true);
      Iterator it = list.iterator();
     while (it.hasNext()) {
          WorkItemVO workitem = (WorkItemVO) it.next();
          // Reclaimed items with status 7 get no recall event.
          if(workitem.getStatus()==7){
			continue;
		  }
          WorkItemEvent event = new WorkItemEvent(workitem,
                  3);
          try {
              WorkItemEventQueue.getInstance().put(event);
          } catch (Exception ex) {
              ex.printStackTrace();
          }
      }
      return sendResult;
	 }
	public void removeSpecialRouteFromWorkItem(int workItemId,int specialRouteId) {
		// The special route is deleted by its own id, and only when the work item id exists.
		if( workItemDao.isWorkItemExists(workItemId)) {
			specialRouteDao.delSpecialRoute(specialRouteId);
		}
	}

	/**
	 * @param userInfo 当前用户信息
	 * @param targetId 需要回退的工作项id。可退回的工作项只有一个时，targetId不需要传
	 **/
	public SendResultVO returnWorkItem(UserInfo userInfo, int workItemId, int[] targetId) {
		// Unlike completeWorkItem, this check is judged by the memo text, not by an exception.
		Map map = workItemManager.getWorkItemAndCheckStatus(workItemId);

		WorkItemVO workItem = (WorkItemVO) map.get("workItem");
		//可退回的工作项集合
		List list =null;
		SendResultVO sendResult = (SendResultVO) map.get("sendResult");
		String msg     = sendResult.getMemo();
		if (StringUtils.trimToNull(msg) != null) {
		  return workItemManager.createSendResult(msg,sendResult);
		}
		FormSetInstVO inst = null;
		FlowInstVO flowInst = null;
		 //公文。取得工作项范围
		if(workItem.getFormSetInstId()>0){
		    inst = formSetInstDao.getFormSetInstById(workItem.getFormSetInstId());
		    sendResult.setTitle(inst.getName());
		    DocAttributesVO docAtt = workItemManager.getDocAttributes(inst.getFormId(),workItem.getActivityId());
		
			  String msg2 = workItemManager.checkDocAttributesWhenReturnWorkItem(docAtt);
			  if (StringUtils.trimToNull(msg2) != null) {
				return workItemManager.createSendResult(msg2,sendResult);
			    }
		    list =workItemManager.getReturnableWorkItems(workItem,docAtt.getReturnType());
		} else {
		   //流程
			flowInst = flowInstDao.getFlowInstById(workItem.getFlowInstId());
		    // 设置流程的退回类型
		   list =workItemManager.getReturnableWorkItems(workItem,(short) 2);   
		}
		
		String msg3 =workItemManager.checkWorkItemStatus(list);
		if (StringUtils.trimToNull(msg3) != null) {
		   return workItemManager.createSendResult(msg3,sendResult);
		   }
		
		//未指定退回目标且可退回的工作项多于一个时，需要先选择退回目标
		if((targetId==null || targetId.length==0)  && list.size()>1){
			 sendResult.setException(new ReturnTargetNeedToBeSelectedException());
			 sendResult.setSuccess(false);
			 sendResult.setList(list);
			 return sendResult;
		}

		
		// When the current user is the delegant, the delegation is undone so the item goes back to
		// that user. This map is saved now with status 9, and saved again below with the dest text
		// added.
		Map updateMap = new HashMap();
		if (workItem.getDelegantId() != 0
		 		&& workItem.getDelegantId() == Integer.parseInt(userInfo.getId()) ) { 
		 	updateMap.put("receiver",workItem.getDelegant());
		 	updateMap.put("receiverId",new Integer(workItem.getDelegantId()));
	       	updateMap.put("delegant","");
		 	updateMap.put("delegantId",new Integer(0));
		}
		updateMap.put("status",new Short((short) 9));

		updateMap.put("completeTime",new Date());
		updateMap.put("id",new Integer(workItem.getId()));
	    workItemDao.updateWorkItemWhenReturnAndDelegant(updateMap);

		List returnedWorkitems = new ArrayList();
		Map msgMap = null;
		StringBuffer receiver = new StringBuffer();
		StringBuffer actName = new StringBuffer();
		StringBuffer dest = new StringBuffer();
		boolean isDestTooLong = false;
		//排序后用二分查找判断是否为选中的退回目标
	    if (targetId != null) {
		  Arrays.sort(targetId);
	    }
	    
	    WorkItemVO returnTarget=null;
		for (int i=0; i<list.size();i++){
			returnTarget = (WorkItemVO) list.get(i);

			// A null or empty target array selects every candidate, which by the check above is at
			// most one.
			if (targetId == null || targetId.length == 0 || Arrays.binarySearch(targetId, returnTarget.getId()) > -1) {

				msgMap = workItemManager.createReturnWorkItem(userInfo, workItem,
						returnTarget, inst, flowInst);
				System.out.println("**** msgMap = " + msgMap);
				receiver.append(msgMap.get("receiver")).append(",");
				actName.append(msgMap.get("actName")).append(",");

				returnedWorkitems.add(returnTarget);

				// dest is capped near 122 characters. Example: dest "甲,乙," (6 chars) and a
				// currDest of 120 chars give 126 > 122, so the trailing comma goes, "等" is
				// appended ("甲,乙等"), and no later dests are added.
				if (!isDestTooLong) {
					StringBuffer currDest = ((StringBuffer) msgMap.get("dest"));
					if ((dest.length() + currDest.length()) > 122 ) {
						if (dest.length() > 0) {
							dest.deleteCharAt(dest.length() - 1);
						}
						dest.append("等");
						isDestTooLong = true;
					} else {
						dest.append(currDest).append(",");
					}
				}
			}
		}
		// The trailing comma is stripped only when not truncated, because truncation already
		// removed it.
		if (!isDestTooLong && dest.length()>0) {
				dest.deleteCharAt(dest.length() - 1);
		}
		if (receiver.length()>0) {
		    receiver.deleteCharAt(receiver.length() - 1);
		}
		if (actName.length()>0) {
		    actName.deleteCharAt(actName.length() - 1);
		}
		
		updateMap.put("dest","退回"+dest.toString());
		workItemDao.updateWorkItemWhenReturnAndDelegant(updateMap);
		
		// The in-memory item is brought in line with the saved row so the queued event carries the
		// new receiver, status, time and dest.
		if(workItem.getDelegantId() != 0
		&& workItem.getDelegantId() ==Integer.parseInt(userInfo.getId()) ) { 
		    workItem.setReceiverId(workItem.getDelegantId());
		    workItem.setReceiver(workItem.getDelegant());
		    workItem.setDelegantId(0);
			workItem.setDelegant("");
		}
		workItem.setStatus((short) 9);
		workItem.setCompleteTime((Date)updateMap.get("completeTime"));
		workItem.setDest((String)updateMap.get("dest"));
		
		// Unlike the recall loops, a failure to queue this event is not caught here.
		WorkItemEvent event = new WorkItemEvent(workItem,
				1);
		WorkItemEventQueue.getInstance().put(event);

		sendResult.setReceiver(receiver.toString());
		sendResult.setActName(actName.toString());
		sendResult.setList(returnedWorkitems);
		sendResult.setSuccess(true);
		return sendResult;
	}

	public WorkItemVO createWorkItem(WorkItemVO workItem) {

		// The manager creates the item first; special routes follow only if the list is non-empty,
		// and the list must not be null. The same object is returned.
		workItemManager.createWorkItem(workItem);

		if (workItem.getSpecialRouteList().size()>0){
			workItemManager.createSpecailRouteList(workItem);
		}
		return workItem;
	}

	public void convertWorkItemGroupToWorkItem(WorkItemVO workItemVO,UserInfo user) {
		// Nothing changes when the user is already the receiver or delegant, or when no group row
		// exists for this item and user; only the first group row is used.
		int currUId = Integer.parseInt(user.getId());
		//如果是工作项的处理人和代人。不需要转换
		if ( currUId != workItemVO.getReceiverId()
			 && currUId != workItemVO.getDelegantId() ) {
		
			//去工作项组表查工作项属于某个人。然后普通工作项的接收人换成当前人
			List groups =workItemDao.getWorkItemGroups(workItemVO.getId(),currUId,-1,-1,-1,-1,-1,-1);
			
			if(groups.size()>0){
				WorkItemGroupVO group = (WorkItemGroupVO) groups.get(0);
				workItemVO.setReceiverId(currUId);
				workItemVO.setReceiver(user.getUsername());
				// A delegant recorded on the group row is loaded from UserService; if loading
				// fails the item keeps its earlier delegant fields. Without one, a delegation rule
				// for the user is applied on activities other than type 3.
				if ( group.getDelegantId()>0) {
					Common delegant = null;
					try {
						delegant = UserService.getInstance().loadCommon(
							group.getDelegantId());
					} catch (CommonAppException e) {
						e.printStackTrace();
					}
					if (delegant != null) {
						workItemVO.setDelegant(delegant.getName());
						workItemVO.setDelegantId(delegant.getId());
					}
					
				}else if(workItemVO.getActivityType() != 3){
				  //按委托规则找被委托人
				  DelegateVO delegateeVO = workFlow.getDelegate(Integer.parseInt(user.getId()), workItemVO);
				  if(delegateeVO!=null){
					workItemVO.setDelegant(user.getUsername());
					workItemVO.setDelegantId(Integer.parseInt(user.getId()));
			
				  	workItemVO.setReceiver(delegateeVO.getDelegatee());
				  	workItemVO.setReceiverId(delegateeVO.getDelegateeId());
				  }
				}

				// After conversion, the item's group rows are deleted and the item is saved with
				// status 2 and the new receiver and delegant.
				workItemDao.delWorkItemGroups(workItemVO.getId(),-1,-1,-1,-1,-1,-1,-1);
				workItemDao.updateWorkItemStatusAndDest((short) 2,workItemVO.getId(),workItemVO.getDelegantId(),workItemVO.getDelegant(),workItemVO.getReceiverId(),workItemVO.getReceiver());
			}
		}
	}
	/**
	 * 获取有权限的工作项
	 */
	public WorkItemVO getWorkItemHasRight(int workItemId, UserInfo user) {
		// The item is loaded by id and the access decision is left entirely to the manager.
		WorkItemVO workItemVO =  workItemDao.getWorkItemById(workItemId);
		return getWorkItemHasRight( workItemVO, user);
	}
	public WorkItemVO getWorkItemHasRight(WorkItemVO workItemVO, UserInfo user) {
		return workItemManager.getWorkItemHasRight(workItemVO,user);
	}
	
	/**
	 * 根据工作项id取得传递条件
	 * 取本步骤以及下一步骤的传递条件
	 **/
	public ArrayList getRouteConditions(int workItemId)  throws WorkItemNotExistedException {
	  // A missing item raises WorkItemNotExistedException instead of returning an empty list.
	  WorkItemVO workItemVO= workItemDao.getWorkItemById(workItemId);
	  if(workItemVO==null) {
	    throw  new WorkItemNotExistedException();
	  }
	  return  getRouteConditionsByActid(workItemVO.getActivityId()); 
	}
	/**
	 * Collects the script variables of this activity's route condition, then adds those of each
	 * activity reached from it, skipping repeats. Example: own [a, b], next [b, c] gives [a, b,
	 * c].
	 */
	public ArrayList getRouteConditionsByActid(int actId) {
	  ActivityVO activityVO=activityDao.getActivity(actId);
      //本身步骤传递条件
      ArrayList routeConditions=ScriptHelper.getScriptVariables(activityVO.getRouteCondition());

      //下一步骤传递条件
      List nextActivities =activityDao.getActivityListByFromActId(actId,"full");
      for (int i=0;i<nextActivities.size();i++) {
        activityVO=(ActivityVO)nextActivities.get(i);
        mergeUniqueList(routeConditions,ScriptHelper.getScriptVariables(activityVO.getRouteCondition()));
      }
      return routeConditions;
    }
	/**
	 * Adds each element of toBeMerge not already present, in order, directly into originalList;
	 * equality is by equals.
	 */
	private void mergeUniqueList(List originalList,List toBeMerge) {
		for(int i=0;i<toBeMerge.size();i++) {
			if(!originalList.contains(toBeMerge.get(i))) {
				originalList.add(toBeMerge.get(i));
			}
		}
	}
}
