package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.vo.DelegateVO;

import java.util.ArrayList;

/**
 * Delegation of work items to another user: listing a user's delegates per application folder,
 * saving and removing delegate records, and setting or clearing the delegate of a single work
 * item.
 */
public interface DelegateService {
	/**
	 * 查询代办 List
	 * 
	 * @param delegantId
	 *            代办用户ID(被代办者)
	 * @return List
	 */
	public ArrayList getDelegateByDelegant(int delegantId);

	/**
	 * 查询代办 List
	 * 
	 * @param delegantId
	 *            代办用户ID(被代办者)
	 * @return List
	 */
	public ArrayList getDelegateByDelegantList(int delegantId);

	/**
	 * 查询代办 List
	 * 
	 * @param instId
	 * @param delegant
	 * @return List
	 */
	public ArrayList getDelegateFromInst(int instId, String delegant);

	/**
	 * 查询代办
	 * 
	 * @param id
	 *            代办id
	 * @return DelegateVO
	 */
	public DelegateVO getDelegate(int id);

	/**
	 * 保存代办
	 * 
	 * @param vo
	 *            DelegateVO
	 */
	public void setDelegate(DelegateVO vo);

	/**
	 * 保存代办
	 * 
	 * @param vo
	 *            DelegateVO
	 */
	public int saveDelegate(DelegateVO vo);

	/**
	 * 删除代办
	 * 
	 * @param id
	 *            代办id
	 */
	public void removeDelegate(int id);

	/**
	 * 设置代办
	 * 
	 * @param workItemId
	 *            工作项id
	 * @param userId
	 *            代办人id
	 */
	public void setWorkItemDelegant(int workItemId, int userId,
			String userName);

	/**
	 * 清除代办
	 * 
	 * @param workItemId
	 *            工作项id
	 * @param userInfo
	 *            操作人
	 */
	
	public void unWorkItemDelegant(int workItemId, UserInfo userInfo);
}
