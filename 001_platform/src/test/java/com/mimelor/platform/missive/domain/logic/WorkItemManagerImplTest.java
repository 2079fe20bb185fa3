/*
 * Unit tests for WorkItemManagerImpl that use EasyMock 1 record-and-replay mocks for its DAOs and
 * its WorkFlow collaborator. Each test first calls the mocks to record the calls it expects, with
 * return values where needed. It then calls replay, injects the mocks through the manager's
 * setters and runs one manager method. Finally it checks the returned map, string or flag and
 * calls verify, which fails if any recorded call never happened. setUp gives the manager a cache
 * stub that sends reads to the same DAO mocks and drops writes, so the manager's cache reads must
 * also be recorded as DAO calls.
 */
package com.mimelor.platform.missive.domain.logic;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotRunningException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemCannotBeReturnedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.UsualTargetVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.easymock.MockControl;

/**
 * JUnit 3 builds a new instance of this class for each test method, so the mock fields below start
 * fresh, in record state, for every test.
 */
public class WorkItemManagerImplTest extends TestCase
{
	
	/**
	 * createControl gives a default control: a call that was not recorded fails the test, while
	 * the order of recorded calls is not checked.
	 */
	private MockControl workItemDaoCtrl = MockControl
	.createControl(WorkItemDao.class);
	/**
	 * The proxy records calls until its control's replay is called, and checks them afterwards.
	 */
	private WorkItemDao workItemDao = (WorkItemDao)workItemDaoCtrl.getMock();
	
	private MockControl formSetInstDaoCtrl = MockControl
	.createControl(FormSetInstDao.class);
	private FormSetInstDao formSetInstDao = (FormSetInstDao)formSetInstDaoCtrl.getMock();
	
	private MockControl activityDaoControl = MockControl
	.createControl(ActivityDao.class);
	private ActivityDao activityDao = (ActivityDao)activityDaoControl.getMock();
	
	/**
	 * WorkFlow comes from the same package; its mock stands in for the manager's decision and
	 * dispatch helper in the launch, dispatch and recall tests.
	 */
	private MockControl workFlowCtrl = MockControl
	.createControl(WorkFlow.class);
	private WorkFlow workFlow = (WorkFlow)workFlowCtrl.getMock();
	
	private MockControl specialRouteDaoCtrl = MockControl
	.createControl(SpecialRouteDao.class);
	private SpecialRouteDao specialRouteDao = (SpecialRouteDao)specialRouteDaoCtrl.getMock();
	
	
	/**
	 * A new manager is created in setUp, and each test injects only the mocks it records on.
	 */
	private WorkItemManagerImpl workItemMan;

	protected void setUp() throws Exception
	{
		super.setUp();
		// Every test gets a new manager, so setters called in one test never carry over to the
		// next.
		workItemMan = new WorkItemManagerImpl();
		// The cache manager with caching off: reads go to the DAO mocks, writes keep nothing.
		workItemMan.setCacheManager(new CacheManagerImpl() {
			// A cached work-item read becomes workItemDao.getWorkItemById. That is why tests that
			// update an item also record a read of the same id, returning null.
			public WorkItemVO getWorkItemById(int id) { return workItemDao.getWorkItemById(id); }
			public FormSetInstVO getFormSetInstById(int id) { return formSetInstDao.getFormSetInstById(id); }
			// The loadParticipants flag is dropped, so an activity the manager loads through the
			// cache is expected as the one-argument activityDao.getActivity(id).
			public ActivityVO getActivity(int id, boolean loadParticipants) { return activityDao.getActivity(id); }
			// Cache writes and removals do nothing here, so they need no recorded DAO call and
			// cannot fail a test.
			public void setWorkItem(WorkItemVO workItem) {}
			public void removeWorkItem(int id) {}
			public void setFormSetInst(FormSetInstVO inst) {}
			public void removeFormSetInst(int id) {}
			// The cache's instance-completion hook is also emptied, so completion paths touch only
			// the recorded workItemDao calls.
			public void completeInstWorkItem(int formsetInstId, int flowInstId) {}
		});
	}

	protected void tearDown() throws Exception
	{
		// Dropping the manager after each test lets it and its injected mocks be collected.
		super.tearDown();
		workItemMan = null;
	}
	
	//testGetWorkItemAndCheckStatus 情况1:返回的WorkItem状态码为9,校验工作项不能被回退。
	public void testGetWorkItemAndCheckStatus1(){
		// In record state this call returns nothing useful; it only registers the expected
		// argument 100.
		workItemDao.getWorkItemById(100);
		WorkItemVO workItem = new WorkItemVO();
		workItem.setStatus((short)9);
		// setReturnValue binds to the call recorded just before it, so getWorkItemById(100) will
		// return this item with status 9.
		workItemDaoCtrl.setReturnValue(workItem);
		// replay must come before the manager runs; otherwise the manager's calls would be
		// recorded instead of checked.
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		// The item may be read directly or through the cache stub; both end at
		// workItemDao.getWorkItemById(100). The result comes back in a map under the keys
		// "workItem" and "sendResult".
		Map map = workItemMan.getWorkItemAndCheckStatus(100);
		WorkItemVO workItem1 = (WorkItemVO)map.get("workItem");
		SendResultVO sendResult = (SendResultVO)map.get("sendResult");
		//校验workItem
		assertEquals("Correct workItem", workItem, workItem1);
		//assert SendResultVO
		assertEquals("Correct sendResult success", sendResult.isSuccess(), false);
		// The refusal is reported inside the SendResultVO, not thrown, so the test reads it from
		// the map.
		assertTrue("Correct sendResult exception",
				 sendResult.getException() instanceof WorkItemCannotBeReturnedException);
		// verify fails if the manager never asked for id 100.
		workItemDaoCtrl.verify();
	}
	
	//testGetWorkItemAndCheckStatus 情况2:获取不到WorkItem,校验工作项不存在。
	public void testGetWorkItemAndCheckStatus2(){
		workItemDao.getWorkItemById(100);
		// A null return simulates an id with no stored work item.
		workItemDaoCtrl.setReturnValue(null);
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		Map map = workItemMan.getWorkItemAndCheckStatus(100);
		WorkItemVO workItem1 = (WorkItemVO)map.get("workItem");
		SendResultVO sendResult = (SendResultVO)map.get("sendResult");
		//校验workItem
		assertEquals("Correct workItem", null, workItem1);
		//assert SendResultVO
		assertEquals("Correct sendResult success", sendResult.isSuccess(), false);
		// When nothing is found, the map still holds a "sendResult" entry, while "workItem" stays
		// null.
		assertTrue("Correct sendResult exception",
				WorkItemNotExistedException.class.isInstance(sendResult.getException()));
		workItemDaoCtrl.verify();
	}

	//testGetInstAndCheckStatus 情况1:公文实例处于非运行状态
	public void testGetInstAndCheckStatus1(){
		//1.格式化需要的测试数据
		formSetInstDao.getFormSetInstById(1000);
		FormSetInstVO inst = new FormSetInstVO();
		// The expected message below is built from this id, so it reads Id为1000 followed by the
		// not-running text.
		inst.setId(1000);
		//非运行:与代码定义的公文实例运行状态不一致
		inst.setStatus((short)4);
		formSetInstDaoCtrl.setReturnValue(inst);
		formSetInstDaoCtrl.replay();
		workItemMan.setFormSetInstDao(formSetInstDao);
	
	
		//3.校验结果
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(1000);
		Map map = workItemMan.getInstAndCheckStatus(workItem);
		//assert formSetInst
		FormSetInstVO inst1 = (FormSetInstVO)map.get("inst");
		//assert SendResultVO
		SendResultVO sendResult = (SendResultVO)map.get("sendResult");
		//assert msg
		assertEquals("Correct formSetInst", inst1, inst);
		assertEquals("Correct sendResult success", sendResult.isSuccess(), false);
		// The manager also returns a readable message under "msg", which must match the text
		// exactly, including the full-width exclamation mark.
		assertEquals("Correct msg",(String)map.get("msg"), "Id为" + inst.getId() + "的公文实例当前不在运行状态！");
		assertTrue("Correct sendResult exception",
					MissiveNotRunningException.class.isInstance(sendResult.getException()));
		formSetInstDaoCtrl.verify();
	}
	
	//testGetInstAndCheckStatus 情况2:获取不到公文实例
	public void testGetInstAndCheckStatus2(){
		//1.格式化需要的测试数据
		formSetInstDao.getFormSetInstById(1000);
		// No instance for 1000, so the manager must take its not-existing branch.
		formSetInstDaoCtrl.setReturnValue(null);
		formSetInstDaoCtrl.replay();
		workItemMan.setFormSetInstDao(formSetInstDao);	
	
		//3.校验结果
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(1000);
		Map map = workItemMan.getInstAndCheckStatus(workItem);
		//assert formSetInst
		FormSetInstVO inst1 = (FormSetInstVO)map.get("inst");
		//assert SendResultVO
		SendResultVO sendResult = (SendResultVO)map.get("sendResult");
		//assert msg
		assertEquals("Correct formSetInst", inst1, null);
		assertEquals("Correct sendResult success", sendResult.isSuccess(), false);
		// The id in this expected message is the formSetInstId 1000 set on the work item, and the
		// manager gets it from there.
		assertEquals("Correct msg",(String)map.get("msg"), "不存在公文实例Id=1000");
		assertTrue("Correct sendResult exception",
					MissiveNotExistedException.class.isInstance(sendResult.getException()));
		formSetInstDaoCtrl.verify();	
	}
	

	//情况1:工作项没有委托人
	public void testCompleteLastWorkItemWhenNoDelegate(){
		//   1.准备工作项
		WorkItemVO workItem =  new WorkItemVO();
		workItem.setId(200);
		workItem.setFormSetInstId(1000);
		workItem.setSrcWorkItemId(199);
	
		//2.录制监听行为
		//2.1 完成当前工作项
		Map map1 = new HashMap();
		// Arguments are compared with equals, so the manager's map must hold exactly these two
		// entries with a Short 9. An Integer 9, or any extra key, would make the recorded call
		// unmatched.
		map1.put("status", new Short((short)9));
		map1.put("id", new Integer(workItem.getId()));
		workItemDao.updateForCompleteByMap(map1);
		//2.2 完成源工作项: not here, MissiveProcessorDAO completes the source item.
		//2.3 解锁公文实例
		formSetInstDao.updateForUnLockById(workItem.getFormSetInstId());
		// The unlocked instance is read again for the cache; none is found.
		formSetInstDao.getFormSetInstById(workItem.getFormSetInstId());
		// The re-read finds nothing. That is harmless here because the cache stub's setFormSetInst
		// ignores its argument.
		formSetInstDaoCtrl.setReturnValue(null);
					
		//3.启用监听行为
		workItemDaoCtrl.replay();
		formSetInstDaoCtrl.replay();

		//4. 设置配置数据
		workItemMan.setWorkItemDao(workItemDao);
		workItemMan.setFormSetInstDao(formSetInstDao);
		// The manager is expected to make three calls: complete item 200, unlock instance 1000,
		// then re-read 1000.
		workItemMan.completeLastWorkItem(workItem, 1);
		
		//5.校验行为发生
		workItemDaoCtrl.verify();
		formSetInstDaoCtrl.verify();

	}
	
	//测试情况2:工作项有委托人
	public void testCompleteLastWorkItemWhenDelegate(){
		//   1.准备有委托人的工作项
		WorkItemVO workItem =  new WorkItemVO();
		workItem.setId(200);
		workItem.setFormSetInstId(1000);
		workItem.setSrcWorkItemId(199);
		// A non-zero delegantId is what should switch the manager to the delegate form of the
		// completion map.
		workItem.setDelegantId(1);
		workItem.setDelegant("管理员");
		
		//2.录制监听行为
		//2.1 完成当前工作项
		Map map1 = new HashMap();
		// In the delegate case the map must have exactly six entries. With delegantId 1 and
		// delegant 管理员, the receiver becomes 管理员 and receiverId becomes 1, while delegant and
		// delegantId are cleared to "" and 0.
		map1.put("status", new Short((short)9));
		map1.put("id", new Integer(workItem.getId()));
		//接收人改为委托人
		map1.put("receiver", workItem.getDelegant());
		map1.put("receiverId", new Integer(workItem.getDelegantId()));
		map1.put("delegant", "");
		map1.put("delegantId", new Integer(0));
		
		//2.2 完成源工作项: not here, MissiveProcessorDAO completes the source item.
		workItemDao.updateForCompleteByMap(map1);
		//2.3 解锁公文实例
		formSetInstDao.updateForUnLockById(workItem.getFormSetInstId());
		// The unlocked instance is read again for the cache; none is found.
		formSetInstDao.getFormSetInstById(workItem.getFormSetInstId());
		// As in the no-delegate case, the instance re-read after unlocking returns null.
		formSetInstDaoCtrl.setReturnValue(null);
					
		//3.启用监听行为
		workItemDaoCtrl.replay();
		formSetInstDaoCtrl.replay();

		//4. 设置配置数据
		workItemMan.setWorkItemDao(workItemDao);
		workItemMan.setFormSetInstDao(formSetInstDao);
		workItemMan.completeLastWorkItem(workItem, 1);
		
		//5.校验行为发生
		workItemDaoCtrl.verify();
		formSetInstDaoCtrl.verify();
		
	}
	

	//用例测试1:没有人工节点
	public void testIsLaunchConditionSatisfied1(){
		//1.准备测试数据
		//1.1 格式化参与者信息
		List partiList = new ArrayList();
		ParticipantVO parti = new ParticipantVO();
		parti.setObjectId(6);
		partiList.add(parti);
		//1.2 格式化WorkItemVO信息
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setActivityId(50);
		//1.3 格式化ActivityVO信息
		ActivityVO destActivityVO = new ActivityVO();
		destActivityVO.setId(100);
		//人工节点数小于1
		destActivityVO.setHumanCount(-1);
		// No WorkFlow mock is injected or recorded, so the true result has to come from the
		// activity's fields alone.
		assertTrue(workItemMan.isLaunchConditionSatisfied(
				workItem, destActivityVO, partiList, null, new StringBuffer()));
		
		
	}
	
	//用例测试2:设置了循环限制且循环限制校验返回true时返回true
	public void testIsLaunchConditionSatisfied2(){
		//1.1 格式化参与者信息
		List partiList = new ArrayList();
		ParticipantVO parti = new ParticipantVO();
		parti.setObjectId(6);
		partiList.add(parti);
		//1.2 格式化WorkItemVO信息
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setActivityId(50);
		//1.3 格式化ActivityVO信息
		ActivityVO destActivityVO = new ActivityVO();
		destActivityVO.setId(100);
		//人工节点数小于1
		destActivityVO.setHumanCount(-1);
		//设置环节的最大循环数
		destActivityVO.setTransitionLimit((short)1);
		
		//2.行为准备
		//循环限制校验返回true
		workFlow.isTransitionLimit(workItem, destActivityVO);
		// Only isTransitionLimit is recorded, so with countLimit left unset the manager must not
		// call isCountLimit; an unrecorded call would fail.
		workFlowCtrl.setReturnValue(true);
		//启用监听
		workFlowCtrl.replay();
		//注入关联的realWorkFlow
		workItemMan.setWorkFlow(workFlow);
	
		//3.校验结果
		assertTrue(workItemMan.isLaunchConditionSatisfied(
				workItem, destActivityVO, partiList, null, new StringBuffer()));
		
		workFlowCtrl.verify();
	}
	
	//用例测试3:循环限制校验返回true,节点计数校验返回false,汇聚条件为1时返回false
	public void testIsLaunchConditionSatisfied3(){
		//1.1 格式化参与者信息
		List partiList = new ArrayList();
		ParticipantVO parti = new ParticipantVO();
		parti.setObjectId(6);
		partiList.add(parti);
		//1.2 格式化WorkItemVO信息
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setActivityId(50);
		//1.3 格式化ActivityVO信息
		ActivityVO destActivityVO = new ActivityVO();
		destActivityVO.setId(100);
		//人工节点数小于1
		destActivityVO.setHumanCount(-1);
		//人工节点最大汇聚数
		destActivityVO.setCountLimit((short)1);
		//汇聚条件
		destActivityVO.setLimitStatus((short)1);
		//设置环节的最大循环数
		destActivityVO.setTransitionLimit((short)1);
		
		//2.行为准备
		//循环限制校验返回true
		workFlow.isTransitionLimit(workItem, destActivityVO);
		// Both checks are recorded, and a default control does not fix their order.
		workFlowCtrl.setReturnValue(true);
		//节点计数校验返回false
		workFlow.isCountLimit(workItem, destActivityVO,partiList);
		// With the count check false and limitStatus 1, the launch is refused. Test 4 changes only
		// limitStatus, to 2, and gets true.
		workFlowCtrl.setReturnValue(false);
		//启用监听
		workFlowCtrl.replay();
		//注入关联的realWorkFlow
		workItemMan.setWorkFlow(workFlow);
	
		//3.校验结果
		assertFalse(workItemMan.isLaunchConditionSatisfied(
				workItem, destActivityVO, partiList, null, new StringBuffer()));
		
		// verify confirms that both isTransitionLimit and isCountLimit were actually consulted.
		workFlowCtrl.verify();
	}
	
	
	//用例测试4:循环限制校验返回true,节点计数校验返回false,汇聚条件为2时返回true
	public void testIsLaunchConditionSatisfied4(){
		//1.1 格式化参与者信息
		List partiList = new ArrayList();
		ParticipantVO parti = new ParticipantVO();
		parti.setObjectId(6);
		partiList.add(parti);
		//1.2 格式化WorkItemVO信息
		WorkItemVO workItem = new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setActivityId(50);
		//1.3 格式化ActivityVO信息
		ActivityVO destActivityVO = new ActivityVO();
		destActivityVO.setId(100);
		//人工节点数小于1
		destActivityVO.setHumanCount(-1);
		//人工节点最大汇聚数
		destActivityVO.setCountLimit((short)2);
		//汇聚条件
		destActivityVO.setLimitStatus((short)2);
		//设置环节的最大循环数
		destActivityVO.setTransitionLimit((short)1);
		
		//2.行为准备
		//循环限制校验返回true
		workFlow.isTransitionLimit(workItem, destActivityVO);
		workFlowCtrl.setReturnValue(true);
		//节点计数校验返回false
		workFlow.isCountLimit(workItem, destActivityVO,partiList);
		// The same false count check as in test 3; only limitStatus 2 on the activity makes the
		// result true.
		workFlowCtrl.setReturnValue(false);
		//启用监听
		workFlowCtrl.replay();
		//注入关联的realWorkFlow
		workItemMan.setWorkFlow(workFlow);
	
		//3.校验结果
		assertTrue(workItemMan.isLaunchConditionSatisfied(
				workItem, destActivityVO, partiList, null, new StringBuffer()));
		
		workFlowCtrl.verify();
	}
	

	/**
	 * 测试processNextWorkItem
	 * 准备测试数据
	 * 目标环节为自动环节，其余流程忽略，目的只是为了测试本方法
	 */
	public void testProcessNextWorkItem(){
		
		// Only the target activity id and the participant list are set; other fields keep their
		// defaults, which are the values the recorded calls expect.
		SendTargetVO sendTarget = new SendTargetVO();
		
		//1.准备测试数据
		//1.1 准备sendTarget
		//1.1.1 目标环节id,取环节监听
		sendTarget.setActivityId(100);
		//1.1.2 参与者
		ArrayList partiList = new ArrayList();
		ParticipantVO parti = new ParticipantVO();
		parti.setObjectId(6);
		partiList.add(parti);
		sendTarget.setParticipants(partiList);		
		
		//1.2 准备目标环节Activity
		activityDao.getActivity(sendTarget.getActivityId());
		ActivityVO activity = new ActivityVO();
		// An empty ActivityVO is returned, so the id and first application passed to later
		// recorded calls are its default values.
		activityDaoControl.setReturnValue(activity);
		//1.3 准备当前工作项workItem,其余一些
		WorkItemVO workItem =  new WorkItemVO();
		workItem.setFormSetInstId(200);
		workItem.setActivityId(50);
		
		//2.行为准备
		//2.1 针对转发目标:判断当前目标环节的用户是否存在工作项
		workFlow.getUsersWithoutWorkItems(activity, workItem.getFormSetInstId(), 
								workItem.getFlowInstId(), sendTarget.getParticipants(), new StringBuffer());
		// The manager hands over its memo buffer, empty at that point: buffers match by content.
		workFlowCtrl.setMatcher(new org.easymock.AbstractMatcher() { protected boolean argumentMatches(Object e, Object a) { return e instanceof StringBuffer ? e.toString().equals(String.valueOf(a)) : super.argumentMatches(e, a); } });
		// An empty list means no participant needs a new work item.
		List userNeedToSend = new ArrayList();
		workFlowCtrl.setReturnValue(userNeedToSend);
		//2.2 针对下发目标，获取目标环节关联的工作项
		workFlow.findRelevantWorkItems(activity.getId(),workItem.getFormSetInstId(),
				workItem.getFlowInstId(), sendTarget.getParticipants());
		List workItems = new ArrayList();
		WorkItemVO workItem1 = new WorkItemVO();
		workItems.add(workItem1);
		// One relevant work item comes back, and the calls recorded next are expected for that
		// item.
		workFlowCtrl.setReturnValue(workItems);
		
		//2.2.1 处理未签收工作项
		workFlow.openWorkItem(workItem1, 1);
		//2.2.2 处理无处理人的自动环节
		FormSetInstVO inst = new FormSetInstVO();
		UserInfo user = new UserInfo();
		// ScriptHelper.run is a static call, not a mock call, so here it simply runs once and sets
		// no expectation.
		ScriptHelper.run(activity.getFirstApplication(), user, workItem1, inst, null);
		
		//2.3 处理全部下发操作
		workFlow.addIdToWorkItem(workItem.getFormSetInstId(), -1, workItem.getId(), 
							sendTarget.getActivityId(), sendTarget.getParticipants(),
							(short)1);
	
		//3.启用监听
		activityDaoControl.replay();
		workFlowCtrl.replay();
		
		//4. 设置配置数据
		workItemMan.setActivityDao(activityDao);
		workItemMan.setWorkFlow(workFlow);
		//测试动作
		workItemMan.processNextWorkItem(workItem, user, inst, null, true, 
				sendTarget, null, 1);
		//5.校验行为发生
		workFlowCtrl.verify();
		// Both controls are verified, because the activity read and the workflow calls are
		// recorded on separate mocks.
		activityDaoControl.verify();
	}
	

	
	//测试该公文实例完成计数不为0时，不更新数据库
	public void testCompleteInstWhenSatisfiedAndEncyclic1(){
		//1.录制监听
		workItemDao.getCompleteCountByInstId(1000, -1);
		//完成计数不为0
		workItemDaoCtrl.setReturnValue(5L);
		
		//2.启用
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		
		//3.测试
		workItemMan.completeInstWhenSatisfied(1000, -1);
		//4.校验
		workItemDaoCtrl.verify();
	}
	
	
	//测试该公文实例完成计数为0时，更新数据库的完成计数
	public void testCompleteInstWhenSatisfiedAndEncyclic2(){
		//1.录制监听
		workItemDao.getCompleteCountByInstId(1000, -1);
		//完成计数为0
		workItemDaoCtrl.setReturnValue(0L);
		// With a count of 0, the update for instance 1000 with -1 is also expected, and verify
		// fails if it is missing.
		workItemDao.updateForCompleteCountByInstId(1000, -1);
		//2.启用
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		
		//3.测试
		workItemMan.completeInstWhenSatisfied(1000, -1);
		//4.校验
		workItemDaoCtrl.verify();
	}
	

	//测试设置工作项目的目标环节
	public void testSetDestInWorkItem(){
		//录制监听
		workItemDao.updateDestById(1000, "msg");
		// The item is read again for the cache; none is found.
		workItemDao.getWorkItemById(1000);
		// After the destination update, the manager re-reads item 1000 for the cache, and that
		// read is recorded here.
		workItemDaoCtrl.setReturnValue(null);
		
		//启动监听
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
	
		//测试
		workItemMan.setDestInWorkItem(1000, "msg");
		
		//校验
		workItemDaoCtrl.verify();
	}
	
	//测试创建常用目标
	public void testCreateUsualTarget(){
		//准备数据
		WorkItemVO workItem = new WorkItemVO();
		workItem.setReceiverId(1);
		SendTargetVO sendTarget = new SendTargetVO();
		sendTarget.setActivityId(100);
		FormSetInstVO inst = new FormSetInstVO();
		inst.setFormId(new Integer(60));
		ActivityVO act = new ActivityVO();
		act.setId(200);
		
		// The expected target is built from the same sources the manager reads: destination
		// activity 100, form 60, source activity 200 and user 1.
		UsualTargetVO utVO = new UsualTargetVO();
		utVO.setDestActId(sendTarget.getActivityId());
		utVO.setFormId(inst.getFormId());
		utVO.setParticipants(sendTarget.getParticipants());
		utVO.setSrcActId(act.getId());
		utVO.setUserId(workItem.getReceiverId());
		
		//录制监听
		workFlow.setUsualTarget(utVO);
		//启动监听
		workFlowCtrl.replay();
		// activityDao is injected but not replayed, and no call on it is recorded or verified
		// here.
		workItemMan.setActivityDao(activityDao);
		workItemMan.setWorkFlow(workFlow);
		//测试
		workItemMan.createUsualTarget(workItem, inst, act, sendTarget);
		
		//校验
		workFlowCtrl.verify();
		
	}
	
	//根据环节id和公文实例id获取下一个工作项
	public void testGetNextWorkItem(){
		//准备数据
		WorkItemVO workItem = new WorkItemVO();
		workItem.setActivityId(100);
		workItem.setFormSetInstId(1000);
		//录制监听
		workItemDao.getWorkItemByActIdAndInstId(workItem.getActivityId(), workItem.getFormSetInstId(),
				-1);
		// An empty result list is enough, because only the DAO call and its arguments are checked,
		// not the returned value.
		workItemDaoCtrl.setReturnValue(new ArrayList());
		//启用监听
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		
		//测试
		workItemMan.getNextWorkItem(workItem);
		
		//校验
		workItemDaoCtrl.verify();	
		
	}
	
	//根据上一个节点id打开下一个工作项
	public void testOpenNextWorkItemId(){
		int lastWorkItemId = 1000;
		//录制监听
		workItemDao.updateWorkItemStatusNewById(lastWorkItemId);
		// The item is read again for the cache; none is found.
		workItemDao.getWorkItemById(lastWorkItemId);
		// The status update is followed by a cache re-read of the same id, which also has to be
		// recorded.
		workItemDaoCtrl.setReturnValue(null);
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
		//测试
		workItemMan.openNextWorkItemId(lastWorkItemId);
		
		//校验
		workItemDaoCtrl.verify();
		
	}
	
	//创建工作单项
	public void testCreateWorkItem(){
		WorkItemVO workItem = new WorkItemVO();
		//录制监听
		workItemDao.insertWorkItem(workItem);
		
		//启用监听
		workItemDaoCtrl.replay();
		workItemMan.setWorkItemDao(workItemDao);
	
		//测试动作
		workItemMan.createWorkItem(workItem);
		
		//校验
		workItemDaoCtrl.verify();
	}
	
	
	public void testCreateSpecailRouteList(){
		//数据准备
		WorkItemVO workItem = new WorkItemVO();
		List list = new ArrayList();
		SpecialRouteVO specialRoute = new SpecialRouteVO();
		list.add(specialRoute);
		workItem.setSpecialRouteList(list);
		//录制监听
		specialRouteDao.insertSpecialRoute(specialRoute);
		
		
		//启用监听
		specialRouteDaoCtrl.replay();
		workItemMan.setSpecialRouteDao(specialRouteDao);
		
		//测试动作
		workItemMan.createSpecailRouteList(workItem);
		
		//效验
		specialRouteDaoCtrl.verify();
		
	}
	
	//判断工作项状态,情况1
	public void testCheckWorkItemStatus1(){
		// An empty list produces the not-found message.
		assertEquals("Correct return value", "工作项找不到", workItemMan.checkWorkItemStatus(new ArrayList()));
	}
	
	//判断工作项状态,情况2
	public void testCheckWorkItemStatus2(){
		List list = new ArrayList();
		list.add("list");
		// A list with one element of any kind, here a String, gives the empty string. So on this
		// path the method may not cast the list's elements.
		assertEquals("Correct return value", "", workItemMan.checkWorkItemStatus(list));
	}
	
	//判断工作项是否是被回收状态
	public void testCheckWorkItemIsRecalled1(){
		WorkItemVO workItem1 = new WorkItemVO();
		workItem1.setStatus((short)9);
		List list = new ArrayList();
		list.add(workItem1);
		// The status is 9 and the flag is true, and the method answers with the already-handled
		// message without asking WorkFlow, since none is injected.
		assertEquals("Correctly return value", "工作项已经被处理", 
				workItemMan.checkWorkItemIsRecalled(list, true, workItem1));
	}
	
	//判断工作项是否是被回收状态
	public void testCheckWorkItemIsRecalled2(){
		WorkItemVO workItem1 = new WorkItemVO();
		workItem1.setStatus((short)9);
		List list = new ArrayList();
		list.add(workItem1);
		// The recall right is asked only for an item of a formset instance.
		workItem1.setId(1000);
		workItem1.setFormSetInstId(200);
		//录制监听
		workFlow.getCompulsiveRecallRightByWorkItemId(1000); 
		// With the flag false, the method asks WorkFlow about the compulsive recall right for item
		// 1000. The answer false leads to the no-permission message.
		workFlowCtrl.setReturnValue(false);
		//启用监听
		workFlowCtrl.replay();
		workItemMan.setWorkFlow(workFlow);
		assertEquals("Correctly return value", "没有权限回收工作项", 
				workItemMan.checkWorkItemIsRecalled(list, false, workItem1));
		workFlowCtrl.verify();
	}
}
