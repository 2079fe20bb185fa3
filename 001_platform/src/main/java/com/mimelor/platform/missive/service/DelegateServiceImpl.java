/*
 * Serves a delegant's delegation settings and sets or clears delegation on work items, using DAOs
 * injected through setters. getDelegateByDelegant reads every app folder, the delegant's
 * delegates, every flow and every form set. It then attaches one entry for each published flow and
 * form set to that item's folder, filling the entry from a matching delegate when there is one.
 * The folder objects it returns are the ones the folder DAO returned, changed in place by
 * appending to their flow and form-set lists. Single-delegate reads, saves and deletes, and the
 * work item updates, go straight to their DAO.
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
import com.mimelor.platform.missive.vo.DelegateOfFlowVO;
import com.mimelor.platform.missive.vo.DelegateOfFormSetVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.FormsetVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 代办业务服务层实现
 */
public class DelegateServiceImpl implements DelegateService {

	private AppFolderDao appFolderDao;
	private FormsetDao formsetDao;
	private DelegateDao delegateDao;
	private FormSetInstDao formSetInstDao;
	private WorkItemDao workItemDao;
	private FlowDao flowDao;

	public void setWorkItemDao(WorkItemDao workItemDao) {
		this.workItemDao = workItemDao;
	}

	public void setFormSetInstDao(FormSetInstDao formSetInstDao) {
		this.formSetInstDao = formSetInstDao;
	}

	public void setDelegateDao(DelegateDao delegateDao) {
		this.delegateDao = delegateDao;
	}

	public void setFormsetDao(FormsetDao formsetDao) {
		this.formsetDao = formsetDao;
	}

	public void setAppFolderDao(AppFolderDao appFolderDao) {
		this.appFolderDao = appFolderDao;
	}

	/**
	 * 查询代办 List
	 * 
	 * @param delegantId
	 *            代办用户ID(被代办者)
	 * @return List
	 */
	public ArrayList getDelegateByDelegant(int delegantId) {
		// d1 marks the start. Each later printout gives the milliseconds since d1, so the five
		// stage timings written to standard output are cumulative.
		Date d1 = new Date();
		// 获取所有应用文件夹
		List appList = appFolderDao.getAllAppFolders();
		Date d2 = new Date();
		System.out.println("===========getDelegateByDelegant 【【【1】】】 ："
				+ (d2.getTime() - d1.getTime()));

		// 按文件夹id建立索引，便于后续归集
		ArrayList folderList = new ArrayList(appList.size());
		Map folderMap = new HashMap();
		Iterator ite = appList.iterator();
		while (ite.hasNext()) {
			AppFolderVO appFolder = (AppFolderVO) ite.next();
			// folderList keeps the DAO's order and is the value returned. folderMap indexes the
			// same objects, so entries added through the map show up in the returned list.
			folderList.add(appFolder);
			folderMap.put(new Integer(appFolder.getId()), appFolder);
		}
		d2 = new Date();
		System.out.println("===========getDelegateByDelegant 【【【2】】】 ："
				+ (d2.getTime() - d1.getTime()));

		// 代办数据库查询
		List delegateList = this.delegateDao
				.getDelegateByDelegantId(delegantId);
		Map delegateMap = new HashMap();
		Iterator delegateIte = delegateList.iterator();
		while (delegateIte.hasNext()) {
			DelegateVO delegate = (DelegateVO) delegateIte.next();

			// 只处理电子表单(1)和流程(6)代办
			if (delegate.getObjectType() != 1
					&& delegate.getObjectType() != 6)
				continue;

			// The key joins object type and object id with an underscore, so type 6 and id 42 give
			// "6_42". A later delegate with the same key replaces an earlier one.
			String delegateKey = Short.toString(delegate.getObjectType())
					+ "_" + Integer.toString(delegate.getObjectId());
			delegateMap.put(delegateKey, delegate);
		}
		d2 = new Date();
		System.out.println("===========getDelegateByDelegant 【【【3】】】 ："
				+ (d2.getTime() - d1.getTime()));

		// 获取所有流程
		// 填充代办
		// 排除未发布流程
		List flowList = this.flowDao.getAllFlowList();
		Iterator fIte = flowList.iterator();
		while (fIte.hasNext()) {

			FlowVO flow = (FlowVO) fIte.next();

			// 排除未发布流程
			if (flow.getPubVersionId() < 1)
				continue;

			AppFolderVO appFolder = (AppFolderVO) folderMap.get(flow
					.getFolderId());
			// A flow whose folder id has no entry in folderMap is dropped.
			if (appFolder == null)
				continue;

			// Builds a key of the same form with type 6, so flow 42 looks up "6_42".
			String delegateKey = Short
					.toString((short) 6)
					+ "_" + Integer.toString(flow.getId());

			DelegateVO delegate = (DelegateVO) delegateMap.get(delegateKey);
			DelegateOfFlowVO delegateOfFlowVO = null;
			// Each published flow in a known folder gets an entry. When no delegate is stored for
			// it, the entry is a blank DelegateOfFlowVO.
			if (delegate != null)
				delegateOfFlowVO = new DelegateOfFlowVO(delegate);
			else
				delegateOfFlowVO = new DelegateOfFlowVO();

			// Flow id and name are set after construction, so every entry names its flow even when
			// no delegate matched.
			delegateOfFlowVO.setFlowId(flow.getId());
			delegateOfFlowVO.setFlowName(flow.getName());

			// 和文件夹中的流程代办资料整合
			List delegateOfFlowList = appFolder.getFlowDelegate();
			// The folder's flow list is created only when the first entry for that folder arrives.
			// A folder with no published flows keeps whatever getFlowDelegate already returned.
			if (delegateOfFlowList == null) {
				delegateOfFlowList = new ArrayList();
				appFolder.setFlowDelegate(delegateOfFlowList);
			}
			delegateOfFlowList.add(delegateOfFlowVO);

		}
		d2 = new Date();
		System.out.println("===========getDelegateByDelegant 【【【4】】】 ："
				+ (d2.getTime() - d1.getTime()));

		// 获取所有表单
		// 填充代办
		// 排除未发布表单
		List formList = this.formsetDao.getAllFormsetList();
		Iterator fmIte = formList.iterator();
		while (fmIte.hasNext()) {

			FormsetVO formset = (FormsetVO) fmIte.next();

			// 排除未发布表单
			if (formset.getPubVersionId() < 1)
				continue;

			AppFolderVO appFolder = (AppFolderVO) folderMap.get(formset
					.getFolderId());
			if (appFolder == null)
				continue;

			// Form sets use type 1, so form set 10 looks up "1_10".
			String delegateKey = Short
					.toString((short) 1)
					+ "_" + Integer.toString(formset.getId());

			DelegateVO delegate = (DelegateVO) delegateMap.get(delegateKey);
			DelegateOfFormSetVO delegateOfFormSetVO = null;
			if (delegate != null)
				delegateOfFormSetVO = new DelegateOfFormSetVO(delegate);
			else
				delegateOfFormSetVO = new DelegateOfFormSetVO();

			delegateOfFormSetVO.setFormSetId((formset.getId()));
			delegateOfFormSetVO.setFormSetName(formset.getName());

			// 和文件夹中的表单代办资料整合
			List delegateOfFormSetList = appFolder.getList();
			// Form-set entries go into the folder's list through getList and setList, which are
			// created lazily in the same way as the flow list.
			if (delegateOfFormSetList == null) {
				delegateOfFormSetList = new ArrayList();
				appFolder.setList(delegateOfFormSetList);
			}
			delegateOfFormSetList.add(delegateOfFormSetVO);

		}
		d2 = new Date();
		System.out.println("===========getDelegateByDelegant 【【【5】】】 ："
				+ (d2.getTime() - d1.getTime()));

		// Folders are not filtered out when they received no entries.
		return folderList;
	}

	/**
	 * 查询代办 List
	 * 
	 * @param delegantId
	 *            代办用户ID(被代办者)
	 * @return List
	 */
	public ArrayList getDelegateByDelegantList(int delegantId) {
		// Returns exactly the same result as getDelegateByDelegant.
		return getDelegateByDelegant(delegantId);
	}

	/**
	 * 查询代办 List
	 * 
	 * @param instId
	 * @param delegant
	 * @return List
	 */
	public ArrayList getDelegateFromInst(int instId, String delegant) {
		// Returns null rather than an empty list when the instance does not exist. delegant must
		// parse as an int, or Integer.parseInt throws NumberFormatException. The DAO's List is
		// cast to ArrayList.
		if (formSetInstDao.isExistInstById(instId)) {
			return (ArrayList) delegateDao.getByFormSetInstIdAndDelegant(
					instId, Integer.parseInt(delegant));
		}
		return null;
	}

	/**
	 * 查询代办
	 * 
	 * @param id
	 *            代办id
	 * @return DelegateVO
	 */
	public DelegateVO getDelegate(int id) {
		return this.delegateDao.getDelegateById(id);
	}

	/**
	 * 保存代办
	 * 
	 * @param vo
	 *            DelegateVO
	 */
	public void setDelegate(DelegateVO vo) {
		// A null argument is ignored. A positive id means update; any other id means insert.
		if (vo == null)
			return;
		if (vo.getId() > 0) {
			delegateDao.updateDelegate(vo);
		} else {
			delegateDao.insertDelegate(vo);
		}
		return;
	}

	/**
	 * 保存代办
	 * 
	 * @param vo
	 *            DelegateVO
	 */
	public int saveDelegate(DelegateVO vo) {
		// Always inserts, whatever the id. The returned id is the one left on vo after the DAO
		// call.
		delegateDao.insertDelegate(vo);
		return vo.getId();
	}

	/**
	 * 删除代办
	 * 
	 * @param id
	 *            代办id
	 */
	public void removeDelegate(int id) {
		this.delegateDao.delDelegateById(id);
	}

	/**
	 * 设置代办
	 * 
	 * @param workItemId
	 *            工作项id
	 * @param delegantId
	 *            代办人id
	 */
	public void setWorkItemDelegant(int workItemId, int delegantId,
			String userName) {
		// The delegant's id and userName are written together onto the work item identified by
		// workItemId.
		this.workItemDao.updateDeleIdAndNameById(workItemId, delegantId,
				userName);
	}

	/**
	 * 清除代办
	 * 
	 * @param workItemId
	 *            工作项id
	 * @param userInfo
	 *            操作人
	 */
	
	public void unWorkItemDelegant(int workItemId, UserInfo userInfo) {
		
		// userInfo is not used; only the work item id reaches the DAO.
		this.workItemDao.updateForUnDelgant(workItemId);
	}

	public FlowDao getFlowDao() {
		return flowDao;
	}

	public void setFlowDao(FlowDao flowDao) {
		this.flowDao = flowDao;
	}

}
