package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.DelegateVO;

import java.util.List;

/**   
 * 类名称：DelegateDao
 * 类描述：数据处理接口 和设置数据对象的成员变量以及限制数据存取接口
 */
public interface DelegateDao {
	
	/**
	 * 根据id获取授权对象
	 * @param id
	 * @return
 * return Delegate
	 */
	public DelegateVO getDelegateById(int id); 
	
	/**
	 * 插入授权记录
	 * @param delegate
 * return void
	 */
	public void insertDelegate(DelegateVO delegate);
	
	/**
	 * 更新
	 * @param delegate
 * return void
	 */
	public void updateDelegate(DelegateVO delegate);
	
	/**
	 * 删除
	 * @param id
 * return void
	 */
	public void delDelegateById(int id);

	/**
	 * 查询委托对象
	 * @param delegantId
	 * @param formSetId
	 * @param activityId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public DelegateVO getDelegateByDelegantIdAndFormSetIdAndActId(int delegantId,int formSetId,int activityId);
	
	/**
	 * 根据formsetId和delegantId查询委托
	 * @param visaType
	 * @param delegantId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getDelegateByFormsetIdAndDelegantId(int visaType,int delegantId);

	/**
	 * 根据流程和delegantId查询委托
	 * @param visatype
	 * @param delegantId
	 * @return
	 */
	public DelegateVO getDelegateOfFlowByFlowIdAndDelegantId(int visatype,int delegantId);
	
	/**
	 * 根据formSetInstId(位于activity中)和delegantId查询委托
	 * @param formSetInstId
	 * @param delegantId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getByFormSetInstIdAndDelegant(int formSetInstId,int delegantId);
	
	/**
	 * 根据delegantId查询委托
	 * @param delegantId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getDelegateByDelegantId(int delegantId);

}
