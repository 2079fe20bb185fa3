/*
 * Decides whether a target activity in a document flow may receive new work items, and creates,
 * opens and updates those items. isTransitionLimit checks each predecessor found by
 * getFromActivities with isActivityCompleted. isCountLimit either follows each participant's chain
 * of earlier items or counts predecessor statuses through getIdAndSubIdMapFromActivities and
 * getNotCompletedUserNumber. createNewWorkItem then clones a prepared item for each recipient,
 * expands organizations and groups, applies delegation and inserts the rows. State is written
 * through the DAOs first and then mirrored into the shared CacheManager, and every collaborator
 * must be injected by its setter before any method is called.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.DelegateDao;
import com.mimelor.platform.missive.idao.DocAttributesDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FlowInstDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.UsualTargetDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.util.WorkItemDistributor;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.DocAttributesVO;
import com.mimelor.platform.missive.vo.FlowInstVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import com.mimelor.platform.missive.vo.WorkItemGroupVO;
import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: 实现了流程中发送运转工作项和将工作项的状态置为打开，完成等相关操作的逻辑实现
 * </p>
 */
public class WorkFlowImpl implements WorkFlow {

	private WorkItemDao workItemDao;

	private FormSetInstDao formSetInstDao;

	private ScriptHelper scriptHelper;

	private ActivityDao activityDao;

	private DelegateDao delegateDao;

	private UsualTargetDao usualTargetDao;

	private DocAttributesDao docAttributesDao;

	private FlowDao flowDao;

	private FlowInstDao flowInstDao;

	private WorkItemDistributor workItemDistributor;

	/**
	 * Holds in-memory copies of activities, form set instances and work items; every write in this
	 * class goes to the DAO first and is then repeated here so the two stay aligned.
	 */
	private CacheManager cacheManager;

	public void setWorkItemDistributor(WorkItemDistributor distributor) {
		this.workItemDistributor = distributor;
	}

	public void setDocAttributesDao(DocAttributesDao docAttributesDao) {
		this.docAttributesDao = docAttributesDao;
	}

	public void setUsualTargetDao(UsualTargetDao usualTargetDao) {
		this.usualTargetDao = usualTargetDao;
	}

	public void setDelegateDao(DelegateDao delegateDao) {
		this.delegateDao = delegateDao;
	}

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}

	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

	public void setScriptHelper(ScriptHelper scriptHelper) {
		this.scriptHelper = scriptHelper;
	}

	public void setFlowDao(FlowDao dao) {
		this.flowDao = dao;
	}

	public void setFlowInstDao(FlowInstDao dao) {
		this.flowInstDao = dao;
	}

	public void setCacheManager(CacheManager manager) {
		this.cacheManager = manager;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public int isActivityCompleted(int formSetInstId, int flowInstId,
			ActivityVO activity) {
		// Returns 0 when no work item rows exist for the node, 1 while any status group other than
		// 9, 8, 7 or 0 still has a positive count, and 2 otherwise. For a subflow node (type 4),
		// the ids of the activities inside that subflow are queried as well, so the node counts as
		// running while its inner items are.
		List idList = new ArrayList();

		if (activity.getType() == 4)// 本节点是子流程节点
		{
			List subFlowList = new ArrayList();
			subFlowList.add(new Integer((int) activity.getSubFlow()));
			idList = activityDao.getActIdListBySubFlowIdList(subFlowList);
		}

		// The node's own id is always queried, whether or not it is a subflow node.
		idList.add(new Integer(activity.getId()));// 本节点的id
		// 获取 相应节点在相应的formStInst里的工作项
		List actStatusList = workItemDao.getStatusNumListByActIdListAndFrmsetInstId(idList, formSetInstId, flowInstId);

		if (actStatusList.size() == 0) {
			return 0;// 未创建或无法创建workitem
		}

		// 考察workitem的状态，存在状态不为9、8、7、0且数量大于0的工作项时节点仍在运行
		for (int i = 0; i < actStatusList.size(); i++) {
			Map data = (Map) actStatusList.get(i);
			short status = ((Short) data.get("status"));
			int num = ((Integer) data.get("workItem_number"));

			// Example: rows {status 9, count 3} and {status 1, count 2} return 1 at the second
			// row; rows {9, 3} and {8, 1} fall through to 2.
			if ((status != 9)
					&& (status != 8)
					&& (status != 7)
					&& (status != 0)
					&& (num > 0)) {
				return 1;
			}
		}

		return 2;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public List getFromActivities(WorkItemVO workItem, ActivityVO destActivity,
			String flag) {
		/*
		 * 本方法中，子流程的抽象变量名含义如下： parentFlowActId: 无论描述的工作项所处的流程(可能为主流程，也可能为运行在异构内核中的子流程)是否为子流程
		 * parentFlowActId 始终是描述本流程实例在主流程中的角色id destActivity: 如果destActivity是子流程，
		 * 那么到各节点的前趋就是主流程实例中子流程节点之外的前趋节点。 scrActivity: 如果是子流程中的节点是，
		 * 它则是在子流程内的前趋节点开始的。
		 */

		if (workItem.getActivityId() == 0) { // 此时基本上是开始节点
			// An activity id of 0 yields null rather than a list.
			return null; // 这置说明一下, 如果参与者判断和活动节点判断分离开，这里还需传递UserInfo
		}

		// The source activity comes from the cache and is only used to compare its process id with
		// that of the destination.
		ActivityVO scrAct = cacheManager.getActivity(workItem.getActivityId(), false);
		int parentFlowActId = workItem.getActivityId();

		// 也就是当前描述的actid是子流程内的节点，在内核结束一个工作项的运转后，会重新安排一个父流程内的只读工作项，并将parentActId重新赋值
		if (workItem.getParentActId() > 0) {
			// A positive parentActId replaces the item's own activity id, so the parent-flow
			// lookup below always starts from the node in the main flow.
			parentFlowActId = workItem.getParentActId();
		}

		// 如果描述的两个节点不在同一个流程中，这步操作必须进行
		if (((destActivity.getProcInfoId() != null) && (scrAct.getProcInfoId() != null)) && (destActivity.getProcInfoId().intValue() != scrAct.getProcInfoId().intValue())) {
			// 这里考虑parentFlowActId的情况是为了处理回退到父流程结点的情况--本应该回退到子流程的某一节点，但存在异构后，内核只能把工作项回退到了父流程的子流程节点上
			if ((destActivity.getProcInfoId() != null) && (destActivity.getProcInfoId() > 0)) {
				// When both activities carry process ids that differ and the destination's id is
				// positive, the destination is swapped for the activity in the parent flow that
				// represents the subflow, so predecessors are read from the parent flow.
				destActivity = activityDao.getParentActByParActIdAndSubFlowId(parentFlowActId, destActivity.getProcInfoId());
			}
		}

		// The flag is passed to the DAO unchanged; this class uses "part" and "full".
		return activityDao.getActivityListByToActId(destActivity.getId(), flag);
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public List getUsersWithoutWorkItems(ActivityVO activity,
			int formsetInstId, int flowInstId, List overallParticipants,
			StringBuffer msg) {
		StringBuffer memo = new StringBuffer("");
		Map map = new HashMap();
		// Instance ids are put in the query map only when they are zero or greater.
		if (formsetInstId > -1)
			map.put("formsetInstId", new Integer(formsetInstId));
		if (flowInstId > -1)
			map.put("flowInstId", new Integer(flowInstId));
		map.put("list", overallParticipants);
		if (activity.getType() != 3)// 非会签的循环工作项才无法发送
			map.put("actType", new Short((short) 1));

		map.put("actId", new Integer(activity.getId()));

		ArrayList participants = new ArrayList();
		// Both the delegant and the receiver of every matching row are recorded, so a participant
		// counts as already served whether the item reached them directly or through a delegate.
		List result = workItemDao.getDeleIdAndReceiIDByMap(map);
		Map cids = new HashMap();

		Map data = null;
		for (int i = 0; i < result.size(); i++) {
			data = (Map) result.get(i);
			cids.put(data.get("delegant_id"), data.get("delegant_id"));
			cids.put(data.get("receiver_id"), data.get("receiver_id"));
		}
		result = null;

		ArrayList delParts = new ArrayList();

		for (int i = 0; i < overallParticipants.size(); i++) {
			ParticipantVO pvo = (ParticipantVO) overallParticipants
					.get(i);
			// The lookup key is an Integer, so a match needs the DAO to return Integer ids.
			// Example: participants A (5) and B (7) with one row {delegant 5, receiver 9} put A in
			// delParts and B in the returned list.
			if (cids.get(new Integer(pvo.getObjectId())) == null) { // 说明全部参与者里的这个对象是可以被运转的
				participants.add(pvo);
			} else { // 这个对象已经处理过相关工作项
				delParts.add(pvo);
			}
		}

		cids.clear();
		// The summary text is built only when some participants were left out, and it is appended
		// to msg only when msg is not null.
		if (delParts.size() > 0) {
			memo
					.append("节点“" + activity.getName() + "”已有工作项不需要发送的目标用户（"
							+ delParts.size() + "人）：");
			for (int i = 0; i < delParts.size(); i++) {
				ParticipantVO pvo = (ParticipantVO) delParts.get(i);
				if (i > 0)
					memo.append(",");
				memo.append(pvo.getName());
			}
		}

		if (msg != null) {
			msg.append(memo.toString());
		}
		return participants;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public void completeEncyclicWorkItems(WorkItemVO workItem,
			List userNeedToSend) {

		// The recipients list and both instance ids go to the DAO update as one map; nothing here
		// checks for an empty list.
		Map map = new HashMap();
		map.put("list", userNeedToSend);
		map.put("formsetInstId", new Integer(workItem.getFormSetInstId()));
		map.put("flowInstId", new Integer(workItem.getFlowInstId()));

		workItemDao.updateEncyclicWorkItemsByInstIdAndReceivId(map);
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public List findRelevantWorkItems(int actId, int formsetInstId,
			int flowInstId, List participants) {
		Map map = new HashMap();

		map.put("list", participants);
		map.put("formsetInstId", new Integer(formsetInstId));
		map.put("flowInstId", new Integer(flowInstId));
		map.put("actId", new Integer(actId));

		return workItemDao.getWorkItemListByIdMap(map);
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public List getUsersWithWorkItemsAllCompleted(WorkItemVO workItemVO,
			ActivityVO destActivityVO, List participants) {
		// Removals happen on a copy, so the caller's participants list is never changed.
		List copyParts = new ArrayList();
		List result1 = null;
		copyParts.addAll(participants); // 这里结果里，有的参与者可以被自动转发，这里剔除这部分用户
		nextParticipant: for (Iterator ite = copyParts.iterator(); ite.hasNext();) {
			ParticipantVO pvo = (ParticipantVO) ite
					.next();

			result1 = workItemDao
					.getCompletedMapListByScrAcAndInstAndActId(destActivityVO
							.getId(), workItemVO.getFormSetInstId(), workItemVO
							.getFlowInstId(), pvo.getObjectId(), workItemVO
							.getActivityId());

			// Walks forward along each participant's chain of items. Each round keeps the ids of
			// rows outside the destination activity. Any such row with status 0, 1, 2, 3 or 5
			// drops the participant. Otherwise the kept ids are looked up as job names to fetch
			// the next round, and the loop ends when a round keeps no ids.
			while (result1.size() > 0) {
				List idAndStatusList = new ArrayList();

				for (int i = 0; i < result1.size(); i++) {
					Map data = (Map) result1.get(i);
					short stauts = ((Short) data.get("status"));
					int act_id = ((Integer) data.get("act_id"));
					if (act_id == destActivityVO.getId()) {
						continue;
					}
					// Ids are passed as strings because initNewWorkItem stores the source item's
					// id as the job name string.
					idAndStatusList.add(((Integer) data.get("id")).toString());
					// 存在未处理完的工作项时剔除该参与者
					if ((stauts == 0)
							|| (stauts == 1)
							|| (stauts == 3)
							|| (stauts == 2)
							|| (stauts == 5)) {
						// The removal goes through the copy's iterator, and the labelled continue
						// moves on to the next participant at once.
						ite.remove();
						continue nextParticipant;
					}
				}

				if (idAndStatusList.size() > 0) {
					result1 = workItemDao.getMapListByJobNameList(idAndStatusList);
				} else {
					result1 = new ArrayList();
				}
			}
		}
		return copyParts;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public Map getNotCompletedUserNumber(WorkItemVO workItemVO, Map idMap) {
		Map map = new HashMap();
		List result = null;

		// idMap is expected to hold the idList and subFlowIdList entries built by
		// getIdAndSubIdMapFromActivities.
		List subFlowIdList = (List) idMap.get("subFlowIdList");

		List idList = (List) idMap.get("idList");

		if (subFlowIdList.size() > 0) {
			// Inner activity ids of the subflows are appended to idList in place, so the list
			// inside idMap grows.
			idList.addAll(activityDao.getActIdListBySubFlowIdList(subFlowIdList));
		}

		if (idList.size() > 0) { // 如果前趋节点个数为0,则下面的查询后hibernate报异常
			result = workItemDao.getStatusNumListByActIdListAndFrmsetInstId(
					idList, workItemVO.getFormSetInstId(),
					workItemVO.getFlowInstId());
		}

		if (result != null) {
			for (int i = 0; i < result.size(); i++) {
				Map data = (Map) result.get(i);
				// The result maps a status to its item count, with Short keys as read by
				// isActivityCompleted, and a repeated status row overwrites the earlier count.
				map.put(data.get("status"), data.get("workItem_number"));
			}
		}
		result = null;

		return map;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public Map getIdAndSubIdMapFromActivities(WorkItemVO workItem,
			ActivityVO destActivity) {
		// 获取名称 destActivity 节点的前趋节点
		List fromActs = getFromActivities(workItem, destActivity, "part");
		List idList = new ArrayList();
		List subFlowIdList = new ArrayList();
		Map map = new HashMap();

		// Only types 1, 2 and 3 go into idList and only type 4 goes into subFlowIdList;
		// predecessors of any other type are ignored.
		for (int i = 0; i < fromActs.size(); i++) {
			ActivityVO actVO = (ActivityVO) fromActs.get(i);
			// 以下几种是可以生成工作项的节点(开始,活动,会签汇)
			if ((actVO.getType() == 1)
					|| ((actVO.getType() == 2))
					|| (actVO.getType() == 3)) {
				idList.add(new Integer(actVO.getId()));
			}
			// 子流程节点
			if (actVO.getType() == 4) {
				subFlowIdList.add(new Integer((int) actVO.getSubFlow()));
			}
		}

		// idList表示 一类型属于 （开始,活动,会签汇）的节点
		map.put("idList", idList);
		// subFlowIdList 表示属于 子流程类型的节点
		map.put("subFlowIdList", subFlowIdList);

		return map;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public boolean isCountLimit(WorkItemVO workItemVO,
			ActivityVO destActivityVO, List participants) {
		boolean returnFlag = false;

		// A head count of -1 means no number of finished items is required; the check passes once
		// at least one participant has finished every earlier item in their chain.
		if (destActivityVO.getHumanCount() == -1) { // 不需满足人数限制和范数转换条件
			// Only the local variable is reassigned, so the caller's list is left as it was.
			participants = getUsersWithWorkItemsAllCompleted(workItemVO,
					destActivityVO, participants);
			if (participants.size() > 0) { // 需要发送的人还存在，说明检查有该工作项的用户都已完成了工作项的处理
				returnFlag = true;
			}
		} else {
			Map map = getNotCompletedUserNumber(workItemVO,
					getIdAndSubIdMapFromActivities(workItemVO, destActivityVO));
			// An empty status map means no predecessor has any work item, and the limit is treated
			// as met.
			ArrayList keys = new ArrayList(map.keySet());
			if (keys.size() == 0) { // 说明该节点的所有前趋节点均未创建过工作项
				returnFlag = true;
			} else {
				int c = 0;// 完成或不处理的数量，只计算状态9和8
				if (map.get(new Short((short) 9)) != null) {
					c = c
							+ ((Integer) map.get(new Short(
									(short) 9))).intValue();
				}
				if (map.get(new Short((short) 8)) != null) {
					c = c
							+ ((Integer) map.get(new Short(
									(short) 8))).intValue();
				}

				// Example: head count 3 with map {9: 2, 8: 1, 1: 4} gives c = 3, which returns
				// true; {9: 2, 1: 4} gives c = 2, which returns false.
				returnFlag = c >= destActivityVO.getHumanCount();
			}
		}

		return returnFlag;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public boolean isTransitionLimit(WorkItemVO workItem,
			ActivityVO destActivity) {
		// Limits 1 to 4 are handled below, and any other value returns false.
		short transitionLimit = destActivity.getTransitionLimit();
		boolean returnFlag = false;
		// Limit 1 starts false and needs one completed predecessor; limit 3 starts true and is
		// cleared by one unfinished routed predecessor.
		boolean isTransitionConditionSatisfied1 = false, isTransitionConditionSatisfied3 = true;

		List fromActs = getFromActivities(workItem, destActivity, "full");
		int completedNum = 0, totalNum = 0;
		for (int i = 0; i < fromActs.size(); i++) {
			ActivityVO actVO = (ActivityVO) fromActs.get(i);
			// A status of 2 counts as completed, and any status above 0 counts toward the total,
			// so predecessors with no items stay out of the percentage.
			int actStatus = isActivityCompleted(
					workItem.getFormSetInstId(), workItem.getFlowInstId(),
					actVO);

			if (actStatus == 2) {
				completedNum++;
			}

			if (actStatus > 0) {// 如果节点的状态为未完成或完成
				totalNum++;
			}

			// 如果是满足条件是和，到达结点的任一条件位完成，则满足条件
			if ((transitionLimit == 1)
					&& (actStatus == 2)) {
				// Stopping early leaves the counts partial, which does not matter because limit 1
				// only reads this flag.
				isTransitionConditionSatisfied1 = true;
				break;
			}

			// 如果是满足条件为与，并且到目标节点的转换里包含路由转换，另外到达结点的任一条件位未完成，则不满足条件
			if ((transitionLimit == 3)
					&& (actVO.getToFlag() == 1)
					&& (actStatus != 2)) {
				// Under limit 3, only predecessors whose toFlag is 1 must be complete.
				isTransitionConditionSatisfied3 = false;
				break;
			}

		}

		if (transitionLimit == 1) // 和
		{
			returnFlag = isTransitionConditionSatisfied1;
		} else if (transitionLimit == 3) // 与
		{
			returnFlag = isTransitionConditionSatisfied3;
		} else if (transitionLimit == 2 || transitionLimit == 4) {
			// Limit 2 forces 100 percent and limit 4 uses the destination's own percentage.
			// Example: percent 50 with 3 counted predecessors and 2 completed gives 2 * 100 / 3 =
			// 66, so the check passes. Integer division truncates, so 1 of 3 gives 33.
			int percent = destActivity.getPercent();
			if (transitionLimit == 2) // 汇聚满足率
			{
				percent = 100;
			}
			// 满足条件(在前趋总数为0的情况下也动作，调用明示调用时必须要慎重,防止死循环)
			if ((totalNum == 0) || (percent <= completedNum * 100 / totalNum)) // 每个路由均带有满足率这一参数，直接采用路由的
			{
				returnFlag = true;
			}

		}

		return returnFlag;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public void setStatusOfInst(int instId, short status) {
		// The database is updated first. If the instance is not cached, its cache entry is
		// removed; otherwise the cached copy takes the new status.
		formSetInstDao.updateStatusByInstId(instId, status);

		FormSetInstVO formsetInst = cacheManager.getFormSetInstById(instId);
		if(formsetInst == null) {
			cacheManager.removeFormSetInst(instId);
		}
		else {
			formsetInst.setStatus(status);
			cacheManager.setFormSetInst(formsetInst);
		}
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public void openWorkItem(WorkItemVO wivo, int sendType) {
		// The DAO receives the send type, and the VO is then updated locally rather than re-read
		// before it is stored in the cache.
		workItemDao.updateStatusAndReceivedTimeById(wivo.getId(), sendType);

		// 发送方式为1时状态置为9，否则置为1
		if (sendType == 1) 
		{
			wivo.setStatus((short) 9);
		} else 
		{
			wivo.setStatus((short) 1);
		}
		// 接收时间
		wivo.setReceiveTime(new Date());

		cacheManager.setWorkItem(wivo);	// 更新			
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public WorkItemVO initNewWorkItem(WorkItemVO workItemVO, int procId,
			ArrayList participants, int sendType, ActivityVO activityVO) {
		// Builds the next item from the previous one: the previous receiver becomes the sender,
		// and the previous id becomes both srcWorkItemId and jobName. No receiver or status is set
		// here.
		WorkItemVO wivo = new WorkItemVO();
		// 设置活动节点id activityId
		wivo.setActivityId(activityVO.getId());
		// 设置工作项中文显示名称   appTypeName
		wivo.setAppTypeName(activityVO.getName());
		short actType = activityVO.getType(); // 了设置刚开始发送的工作项的类型
		short at = 1;

		// A type 3 activity gives the item activity type 2; every other activity type gives 1.
		if (actType == 3) {
			at = 2;
		}
		wivo.setActivityType(at); // 设置工作项的节点类型
		// 设置表单id
		wivo.setFormsetId(workItemVO.getFormsetId());
		wivo.setFormsetName(workItemVO.getFormsetName());
		// 表单实例id
		wivo.setFormSetInstId(workItemVO.getFormSetInstId());

		wivo.setFlowInstId(workItemVO.getFlowInstId());

		wivo.setInstName(workItemVO.getInstName());

		Date nowDate = new Date();// 取当前日期

		wivo.setReceiveTime(nowDate);

		wivo.setSender(workItemVO.getReceiver());

		wivo.setSenderId(workItemVO.getReceiverId());

		wivo.setSrcWorkItemId(workItemVO.getId());

		wivo.setFlowId(workItemVO.getFlowId());

		// Send type 1 marks the item as complete at creation time and records the fixed
		// paper-handling destination.
		if (sendType == 1) {
			wivo.setCompleteTime(nowDate);
			wivo.setDest("纸质处理");
		}
		// 此处将jobName置为自身的id，由内核根据来自于id的路由条件进行正确的发送
		wivo.setJobName(new StringBuilder().append(workItemVO.getId()).toString());

		int parentActId = 0;

		// A non-zero parentActId is set only when the activity belongs to a process other than
		// procId.
		if (activityVO.getProcInfoId().intValue() != procId) {
			parentActId = getSubFlowIdOfParentFlowBySubFlowId(procId,
					activityVO.getProcInfoId());
		}
		wivo.setParentActId(parentActId); // 主流程内的子流程节点id

		// 为工作项的srcActivityId赋值
		wivo.setSrcActivityId(workItemVO.getActivityId());

		return wivo;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public int getSubFlowIdOfParentFlowBySubFlowId(int parentFlowId,
			int subFlowId) {
		return activityDao.getActIdByParentFlowAndSubFlowId(parentFlowId,
				subFlowId);
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public List createNewWorkItem(WorkItemVO oriwivo,
			WorkItemVO workItemVO, boolean flag, int sendType, ActivityVO activityVO,
			List userNeedToSend, short filter, UserInfo userInfo,
			FormSetInstVO formsetInstVO, FlowInstVO flowInstVO,
			Map routeConditions) {
		
		ArrayList createdWorkItems = new ArrayList();
		ArrayList filterUsers = null;

		// For filter values 1 to 5, recipients are limited to the users the service returns for
		// the delegant, or for the receiver when there is none. If that lookup throws, the whole
		// send is aborted.
		if (filter >= 1 && filter <= 5) {
			try {
				filterUsers = new ArrayList();

				if (workItemVO.getDelegantId() > 0) {
					filterUsers.addAll(UserService.getInstance()
							.getRecursiveSameOfficialUser(workItemVO.getDelegantId(), filter));
				} else {
					filterUsers.addAll(UserService.getInstance()
							.getRecursiveSameOfficialUser(workItemVO.getReceiverId(), filter));
				}
			} catch (CommonAppException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		// Each participant gets its own clone of oriwivo. If cloning fails, oriwivo itself is
		// modified and reused.
		for (int i = 0; i < userNeedToSend.size(); i++) {
			ParticipantVO pvo = (ParticipantVO) userNeedToSend.get(i);
			WorkItemVO wivo;
			
			try {
				wivo = (WorkItemVO) oriwivo.clone();
			}catch(CloneNotSupportedException e1 ) {
				e1.printStackTrace();
				wivo = oriwivo;				
			}
			wivo.setSender(userInfo.getUsername());
			// The sender id is parsed from the current user's id string, so an id that is not
			// numeric throws NumberFormatException.
			wivo.setSenderId(Integer.parseInt(userInfo.getId()));

			// Items are opened (status 9 for send type 1, else 1) when flag is false, except on a
			// type 2 activity, where only the first participant is opened and the rest get 0.
			// Example: flag false, type 2, three participants and send type 0 give statuses 1, 0,
			// 0.
			if (!flag && ((activityVO.getType() != 2) || (i <= 0)))
			{
				if (sendType == 1) 
				{
					wivo.setStatus((short) 9);
				} else {
					wivo.setStatus((short) 1);
				}
			} else {
				wivo.setStatus((short) 0);
			}
			// Delegation fields copied from the template are cleared before each recipient is
			// assigned.
			wivo.setDelegant("");
			wivo.setDelegantId(0);
			wivo.setReceiver(pvo.getName());
			wivo.setReceiverId(pvo.getObjectId());

			// For a type 7 activity the item is inserted as is, and an opened item (status 1) is
			// handed straight to the distributor with the participant as sender.
			if (activityVO.getType() == 7) {
				workItemDao.insertWorkItem(wivo);
				cacheManager.setWorkItem(wivo);
				createdWorkItems.add(pvo.getName());
				// 活动组节点，自动向组内成员发送
				UserInfo sender = new UserInfo();
				sender.setId(Integer.toString(pvo.getObjectId()));
				sender.setUsername(pvo.getName());
				if (wivo.getStatus() == 1) {
					workItemDistributor.addDistributor(sender, wivo.getId(),
							null, routeConditions, true, 0);
				}
			} else {
				// Object type 2 is handled as one user; every other type is expanded into members
				// by getFilteredOrgGroupMembers.
				if (pvo.getObjectType() != 2) {
					Collection toSend = getFilteredOrgGroupMembers(pvo, filterUsers);
					Collection toDelegate = new ArrayList();

					// 添加工作项及参与者，找出需要代理的人员
					for (Iterator it = toSend.iterator(); it.hasNext();) {
						Common common = (Common) it.next();
						// Members who have an active delegate stay in toSend. Their delegate is
						// recorded separately, unless the delegate is already a member in their
						// own right.
						DelegateVO delegateeVO = getDelegate(common.getId(), workItemVO);
						if (delegateeVO != null) {
							Common delegateeCommon = new Common();
							delegateeCommon.setId(delegateeVO.getDelegateeId());
							delegateeCommon.setOptions((byte) 2);
							if (toSend.contains(delegateeCommon)) {
								continue;
							}
							toDelegate.add(delegateeVO);
						}
					}

					// No item is inserted when expansion leaves nobody. Group rows read
					// wivo.getId() after the insert, members first and then delegates.
					if (toSend.size() > 0) {
						workItemDao.insertWorkItem(wivo);
						cacheManager.setWorkItem(wivo);
						createdWorkItems.add(pvo.getName());
						addToWorkItemGroup(wivo, pvo, toSend);
						if (toDelegate.size() > 0) {
							addDelegateWorkItemGroup(wivo, pvo, toDelegate);
						}
					}

				} else {
					Common user = new Common();
					user.setId(pvo.getObjectId());
					// filterUsers is never null inside this filter range. A user outside it is
					// skipped by continue, which also skips the insert and the script step.
					if (filter >= 1
							&& filter <= 5
							&& !filterUsers.contains(user)) {
						// 如果人员不再根据过滤条件所筛选的用户列表中
						continue;
					}

					// 判断是否需要代理
					if (activityVO.getType() != 3) {
						DelegateVO delegateeVO = getDelegate(
								pvo.getObjectId(), workItemVO);
						if (delegateeVO != null) {
							wivo.setDelegant(pvo.getName());
							wivo.setDelegantId(pvo.getObjectId());
							wivo.setReceiver(delegateeVO.getDelegatee());
							wivo.setReceiverId(delegateeVO.getDelegateeId());
						}
					}

					// 设置部门为主部门
					try {
						// The department comes from the final receiver, which is the delegate when
						// one was applied.
						Organization org = (Organization) UserService
								.getInstance()
								.getMainOrganizationByUserId(
										wivo.getReceiverId());
						if (org != null) {
							wivo.setReceiverDept(org.getName());
						}
					} catch (CommonAppException e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}

					workItemDao.insertWorkItem(wivo);
					cacheManager.setWorkItem(wivo);
					createdWorkItems.add(pvo.getName());
				}
			}

			// 运行一些自动化插件
			ScriptHelper.run(activityVO.getFirstApplication(), userInfo, wivo,
					formsetInstVO, flowInstVO);
		}

		// Holds one participant name per inserted item, so a participant listed twice appears
		// twice.
		return createdWorkItems;
	}

	/**
	 * Type 0 expands an organization and type 1 a group, both recursively; any other type returns
	 * an empty list.
	 */
	private Collection getFilteredOrgGroupMembers(ParticipantVO pvo, Collection filter) {
		Collection users = null;
		ArrayList result = new ArrayList();

		if (pvo.getObjectType() == 0) {
			try {
				users = UserService.getInstance().recursiveContainUsersByOrgId(pvo.getObjectId());
			} catch (CommonAppException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}

		} else if (pvo.getObjectType() == 1) {
			try {
				users = UserService.getInstance().recursiveContainUsersByGroupId(pvo.getObjectId());
			} catch (CommonAppException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		if (users == null) {
			return result;
		}

		// With a filter, only members contained in it are kept and duplicates are dropped; without
		// a filter, every member is added as returned.
		if (filter != null) {
			for (Iterator it = users.iterator(); it.hasNext();) {
				Common user = (Common) it.next();
				if (!filter.contains(user)) {
					continue;
				}
				if (!result.contains(user)) {
					result.add(user);
				}
			}
		} else {
			result.addAll(users);
		}

		return result;
	}

	private void addToWorkItemGroup(WorkItemVO workItemVO, ParticipantVO pvo, Collection users) {
		if (users == null) {
			return;
		}

		for (Iterator it = users.iterator(); it.hasNext();) {
			Common user = (Common) it.next();
			WorkItemGroupVO wg = new WorkItemGroupVO();
			wg.setWorkItemId(workItemVO.getId());
			wg.setUserId(user.getId());
			wg.setGroupOrgId(pvo.getObjectId());
			wg.setFormsetInstId(workItemVO.getFormSetInstId());
			wg.setFlowInstId(workItemVO.getFlowInstId());
			// A delegant id of -1 marks a member who receives the item directly.
			wg.setDelegantId(-1);
			wg.setFormsetId(workItemVO.getFormsetId());
			wg.setFlowId(workItemVO.getFlowId());

			workItemDao.insertWorkItemGroup(wg);
		}
	}

	private void addDelegateWorkItemGroup(WorkItemVO workItemVO,
			ParticipantVO pvo, Collection delegates) {
		if (delegates == null) {
			return;
		}

		for (Iterator it = delegates.iterator(); it.hasNext();) {
			DelegateVO delegate = (DelegateVO) it.next();
			WorkItemGroupVO wg = new WorkItemGroupVO();
			wg.setWorkItemId(workItemVO.getId());
			wg.setUserId(delegate.getDelegateeId());
			wg.setGroupOrgId(pvo.getObjectId());
			wg.setFormsetInstId(workItemVO.getFormSetInstId());
			wg.setFlowInstId(workItemVO.getFlowInstId());
			wg.setDelegantId(delegate.getDelegantId());
			wg.setFormsetId(workItemVO.getFormsetId());
			wg.setFlowId(workItemVO.getFlowId());

			// A failed delegate row is logged and skipped, so the remaining rows and the send
			// carry on.
			try {
				workItemDao.insertWorkItemGroup(wg);
			} catch (Exception ex) {
				System.out.println("插入表MV_WORKITEM_GROUP发生错误。workitemId："
								+ workItemVO.getId() + " delegantId："
								+ delegate.getDelegantId() + " delegateeId："
								+ delegate.getDelegateeId());
				ex.printStackTrace();
			}

		}
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public DelegateVO getDelegate(int delegantId, WorkItemVO workItemVO) {
		DelegateVO vo = null;
		// The delegation is looked up by form set when the form set instance id is positive,
		// otherwise by flow when the flow instance id is positive; with neither, no delegate is
		// found.
		if (workItemVO.getFormSetInstId() > 0) {
			vo = delegateDao.getDelegateByDelegantIdAndFormSetIdAndActId(
					delegantId, workItemVO.getFormsetId(),
					workItemVO.getActivityId());
		} else if (workItemVO.getFlowInstId() > 0) {
			vo = delegateDao.getDelegateOfFlowByFlowIdAndDelegantId(
					workItemVO.getFlowId(), delegantId);
		}

		long now = new Date().getTime();

		// A delegation applies only when applicable is 1 and now lies strictly between its start
		// and end, with a missing bound left open. Example: start yesterday and no end returns it;
		// an end equal to now rejects it.
		if ((vo != null) && (vo.getApplicable() == 1)
				&& (((vo.getStartTime() != null) && (vo.getStartTime()
						.getTime() < now)) || vo.getStartTime() == null)
				&& (((vo.getEndTime() != null) && vo.getEndTime().getTime() > now) || vo
						.getEndTime() == null)) {
			return vo;
		}

		return null;
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public void addIdToWorkItem(int formsetInstId, int flowInstId,
			int workItemId, int actId, List participants, short status) {
		// A null or empty participants list changes nothing, in the database or the cache.
		if ((participants == null) || participants.size() == 0) {
			return;
		}

		// The same arguments update the database and then the cache.
		workItemDao.updateJobNameByActIdAndReceivedIdList(formsetInstId,
				flowInstId, workItemId, actId, participants, status);

		cacheManager.updateJobNameByActIdAndReceivedIdList(formsetInstId,
				flowInstId, workItemId, actId, participants, status);
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public void setUsualTarget(UsualTargetVO utVO) {
		// Acts as an upsert: it updates when any matching row exists and inserts otherwise.
		int num = usualTargetDao.getUsualTargetCount(utVO);
		if (num > 0) {
			usualTargetDao.updateUsualTarget(utVO);
		} else {
			usualTargetDao.insertUsualTarget(utVO);
		}
	}

	/**
	 *实现接口的同名方法
	 */
	@Override
	public boolean getCompulsiveRecallRightByWorkItemId(int workItemId) {
		// The stored red-head value is wrapped in a new DocAttributesVO so its button-right check
		// can be used; with no stored value the answer is false.
		Short right = docAttributesDao.getRedHeadByWorkItemId(workItemId);
		DocAttributesVO da = new DocAttributesVO();
		if (right != null) {
			da.setRedHeader(right.shortValue());
			return da
					.getButtonRight(14);
		} else {
			return false;
		}
	}
}
