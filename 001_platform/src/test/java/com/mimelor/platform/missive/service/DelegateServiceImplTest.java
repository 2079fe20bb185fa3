/*
 * Tests DelegateServiceImpl against EasyMock MockControl mocks of its DAOs. Each test records the
 * expected DAO calls and their return values, switches the controls to replay, injects the mocks,
 * and calls the service. verify then checks that every recorded call happened. JUnit 3 creates a
 * new test object for each test method, so every test starts with fresh mocks in these fields.
 * setUp injects a flow DAO that returns an empty flow list, so no flow entries are ever built.
 */
package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.DelegateDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.idao.FormsetDao;
import com.mimelor.platform.missive.idao.WorkItemDao;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DelegateOfFormSetVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.MockControl;

public class DelegateServiceImplTest extends TestCase {

	private DelegateServiceImpl delegateService;
	/**
	 * createControl makes a mock that rejects calls that were not recorded; call order is not
	 * checked.
	 */
	private MockControl formsetDaoControl = MockControl.createControl(FormsetDao.class);
	private FormsetDao formsetDao = (FormsetDao) formsetDaoControl.getMock();
	private MockControl appFolderDaoCtrl = MockControl.createControl(AppFolderDao.class);
	private AppFolderDao appFolderDao = (AppFolderDao) appFolderDaoCtrl.getMock();
	private MockControl delegateDaoCtrl = MockControl.createControl(DelegateDao.class);
	private DelegateDao delegateDao = (DelegateDao) delegateDaoCtrl.getMock();
	private MockControl formSetInstDaoCtrl = MockControl.createControl(FormSetInstDao.class);
	private FormSetInstDao formSetInstDao = (FormSetInstDao) formSetInstDaoCtrl.getMock();
	private MockControl workItemDaoCtrl = MockControl.createControl(WorkItemDao.class);
	private WorkItemDao workItemDao = (WorkItemDao) workItemDaoCtrl.getMock();
	private MockControl flowDaoCtrl = MockControl.createControl(FlowDao.class);
	private FlowDao flowDao = (FlowDao) flowDaoCtrl.getMock();
	
	protected void setUp() throws Exception {
		super.setUp();
		delegateService = new DelegateServiceImpl();
		// getDelegateByDelegant reads all flows as well; none here.
		flowDao.getAllFlowList(); flowDaoCtrl.setReturnValue(new ArrayList()); flowDaoCtrl.replay();
		delegateService.setFlowDao(flowDao);
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		// Replaces the service, so no injected mock survives into another test.
		delegateService = new DelegateServiceImpl();
	}

	public void testGetDelegateByDelegant() {
		//All Folder
		appFolderDao.getAllAppFolders();
		List appList = new ArrayList();
		AppFolderVO appFolder = new AppFolderVO();
		appFolder.setId(5);
		appList.add(appFolder);
		appFolderDaoCtrl.setReturnValue(appList);
		
		//Form List
		formsetDao.getAllFormsetList();
		List formsetList = new ArrayList();
		FormsetVO formset = new FormsetVO();
		formset.setId(10);
		// A published version id of 5 passes the service's check of "below 1", so this form set is
		// not skipped as unpublished.
		formset.setPubVersionId(5);
		formsetList.add(formset);
		formsetDaoControl.setReturnValue(formsetList);
		
		//Delegate of form
		delegateDao.getDelegateByDelegantId(100);
		List delegateList = new ArrayList();
		DelegateOfFormSetVO delegateOfFormSetVO = new DelegateOfFormSetVO();
		delegateList.add(delegateOfFormSetVO);
		delegateDaoCtrl.setReturnValue(delegateList);
		
		// Replay must come after all recordings. From here on, calls are matched against the
		// recorded expectations.
		appFolderDaoCtrl.replay();
		formsetDaoControl.replay();
		delegateDaoCtrl.replay();
		
		delegateService.setAppFolderDao(appFolderDao);
		delegateService.setFormsetDao(formsetDao);
		delegateService.setDelegateDao(delegateDao);
		// The returned folders are not asserted; the test checks only that each DAO was called as
		// recorded.
		delegateService.getDelegateByDelegant(100);
		
		// verify fails if any recorded call did not take place.
		appFolderDaoCtrl.verify();
		formsetDaoControl.verify();
		delegateDaoCtrl.verify();
	}
	
	public void testGetDelegateByDelegantList() {
		//All Folder
		appFolderDao.getAllAppFolders();
		List appList = new ArrayList();
		AppFolderVO appFolder = new AppFolderVO();
		appFolder.setId(5);
		appList.add(appFolder);
		appFolderDaoCtrl.setReturnValue(appList);
		
		//Form List
		formsetDao.getAllFormsetList();
		List formsetList = new ArrayList();
		FormsetVO formset = new FormsetVO();
		formset.setId(10);
		formset.setPubVersionId(5);
		formsetList.add(formset);
		formsetDaoControl.setReturnValue(formsetList);
		
		// The delegates of the delegant are read once, for all folders.
		delegateDao.getDelegateByDelegantId(100);
		// With an empty delegate list, the form set still gets an entry, built from a blank
		// DelegateOfFormSetVO.
		delegateDaoCtrl.setReturnValue(new ArrayList());
		appFolderDaoCtrl.replay();
		formsetDaoControl.replay();
		delegateDaoCtrl.replay();
		
		delegateService.setAppFolderDao(appFolderDao);
		delegateService.setFormsetDao(formsetDao);
		delegateService.setDelegateDao(delegateDao);
		delegateService.getDelegateByDelegantList(100);
		
		appFolderDaoCtrl.verify();
		formsetDaoControl.verify();
		delegateDaoCtrl.verify();
	}
	
	/**
	 * InstId 1000 exist,delegant 2,return List
	 */
	public void testGetDelegateFromInst1() {
		//Exist Inst By ID
		formSetInstDao.isExistInstById(1000);
		// Returning true sends the service down the path that queries delegates.
		formSetInstDaoCtrl.setReturnValue(true);
		
		//List
		delegateDao.getByFormSetInstIdAndDelegant(1000, Integer.parseInt("2"));
		List list = new ArrayList();
		DelegateVO vo = new DelegateVO();
		list.add(vo);
		delegateDaoCtrl.setReturnValue(list);
		
		formSetInstDaoCtrl.replay();
		delegateDaoCtrl.replay();
		
		delegateService.setFormSetInstDao(formSetInstDao);
		delegateService.setDelegateDao(delegateDao);
		// The service parses the string "2" to the int 2, which matches the recorded call.
		delegateService.getDelegateFromInst(1000, "2");
		formSetInstDaoCtrl.verify();
		delegateDaoCtrl.verify();
	}
	
	/**
	 * InstId 1000 not exist,return null
	 */
	public void testGetDelegateFromInst2() {
		//Exist Inst By ID
		formSetInstDao.isExistInstById(1000);
		// With false, the service returns null before reaching delegateDao. That is why no
		// delegate mock is injected in this test.
		formSetInstDaoCtrl.setReturnValue(false);
		formSetInstDaoCtrl.replay();
		
		delegateService.setFormSetInstDao(formSetInstDao);
		assertNull("Correct return",delegateService.getDelegateFromInst(1000, "2"));
		formSetInstDaoCtrl.verify();
	}

	public void testGetDelegate() {
		delegateDao.getDelegateById(100);
		delegateDaoCtrl.setReturnValue(new DelegateVO());
		delegateDaoCtrl.replay();
		
		delegateService.setDelegateDao(delegateDao);
		delegateService.getDelegate(100);
		delegateDaoCtrl.verify();
	}

	/**
	 * Id 100 is positive, so setDelegate must take the update branch; an insert call would fail
	 * the mock.
	 */
	public void testSetDelegate1() {
		DelegateVO delegate = new DelegateVO();
		delegate.setId(100);
		// A void DAO method is recorded simply by calling it; no return value is needed.
		delegateDao.updateDelegate(delegate);
		delegateDaoCtrl.replay();
		
		delegateService.setDelegateDao(delegateDao);
		delegateService.setDelegate(delegate);
		delegateDaoCtrl.verify();
	}
	
	/**
	 * No id is set here, and the recorded expectation is insert.
	 */
	public void testSetDelegate2() {
		DelegateVO delegate = new DelegateVO();
		delegateDao.insertDelegate(delegate);
		delegateDaoCtrl.replay();
		
		delegateService.setDelegateDao(delegateDao);
		delegateService.setDelegate(delegate);
		delegateDaoCtrl.verify();
	}
	
	/**
	 * saveDelegate inserts without looking at the id, so only insertDelegate is expected.
	 */
	public void testSaveDelegate() {
		DelegateVO delegate = new DelegateVO();
		delegateDao.insertDelegate(delegate);
		delegateDaoCtrl.replay();
		
		delegateService.setDelegateDao(delegateDao);
		delegateService.saveDelegate(delegate);
		delegateDaoCtrl.verify();
	}

	public void testRemoveDelegate() {
		delegateDao.delDelegateById(100);
		delegateDaoCtrl.replay();
		
		delegateService.setDelegateDao(delegateDao);
		delegateService.removeDelegate(100);
		delegateDaoCtrl.verify();
	}

	public void testSetWorkItemDelegant() {
		// Expects work item 100 to receive delegant id 200 together with the name string, passed
		// through unchanged.
		workItemDao.updateDeleIdAndNameById(100, 200, "管理员");
		workItemDaoCtrl.replay();
		
		delegateService.setWorkItemDao(workItemDao);
		delegateService.setWorkItemDelegant(100, 200, "管理员");
		workItemDaoCtrl.verify();
	}

	public void testUnWorkItemDelegant() {
		workItemDao.updateForUnDelgant(100);
		workItemDaoCtrl.replay();
		
		delegateService.setWorkItemDao(workItemDao);
		// A bare UserInfo is enough, since the service ignores it; only updateForUnDelgant(100) is
		// expected.
		delegateService.unWorkItemDelegant(100, new UserInfo());
		workItemDaoCtrl.verify();
	}

}
