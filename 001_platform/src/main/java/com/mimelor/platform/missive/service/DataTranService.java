package com.mimelor.platform.missive.service;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.transform.strategy.TransformContext;
import com.mimelor.platform.missive.transform.strategy.TransformStrategy;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

import java.util.List;

/*
 * 数据转换接口，定义数据转换方法和匹配规则查询方法
 */
public interface DataTranService {
	/*
	 * 得到所有的匹配规则
	 */
	public List getDataTranMainVOPart();
	
	/*
	 * 得到全部的匹配规则
	 */
	public List getDataTranMainVOFull();
	
	/*
	 * 得到指定id的匹配规则
	 * @param MainId 匹配规则的id
	 */
	public DataTranMainVO getDataTranMainVOById(int MainId);
	
	/*
	 * 得到指定Object_id的匹配规则
	 * @param objectId 匹配规则的objectId
	 */
	public List getDataTranMainVOByObjectId(int objectId);
	
	/*
	 * 得到指定OriObjectId的匹配规则
	 * @param oriObjectId oriObjectId
	 */
	public List getDataTranMainVOByOriObjectId(int oriObjectId);
	
	/*
	 * 根据oriId 和 oriType得对应匹配规则
	 * @param oriObjectId oriObjectId
	 * @param oriType oriType
	 */
	public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId,int oriType);
	
	/*
	 * 得到指定AimObjectId的匹配规则
	 * @param aimObjectId aimObjectId
	 */
	public List getDataTranMainVOByAimObjectId(int aimObjectId);
	
	/*
	 * 根据aimId 和 aimType得对应匹配规则
	 * @param aimObjectId aimObjectId
	 * @param aimType aimType
	 */
	public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId,int aimType);
	
	/*
	 * 根据OriId AimId OriType所得到的对象
	 * @param oriObjectId
	 * @param aimObjectId
	 * @param oriType
	 */
	public List getByOriObjectIdAndAimObjectIdAndType(int oriObjectId, int aimObjectId,int oriType);
	
	/*
	 * 根据ObjectId删除匹配
	 * @param ObjectId
	 * @return 是否删除成功
	 */
	public boolean delDataTranByObjectId(int ObjectId);
	
	/*
	 * 根据匹配Id删除匹配
	 * @param MainId 匹配Id
	 * @return 是否删除成功
	 */
	public boolean delDataTranByMainId(int MainId);
	
	/*
	 * 保存匹配
	 * @param dataTranMainVO
	 * @return int
	 */
	public int saveDataTranMain(DataTranMainVO dataTranMainVO);
	
	/*
	 * 数据转换
	 * @param context
	 * @return trans Object
	 */
	public List transform(TransformContext context) throws Exception;

	/*
	 * 数据转换
	 * @param transstrategy and context
	 * @return trans Object
	 */
	public Object transform(TransformStrategy transstrategy, TransformContext context) throws Exception;

	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriInstId
	 * @param aimInstId
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public List missive2missiveTransform(int oriInstId, int aimInstId, 
			UserInfo userInfo, List listMapTranBookmarkVO) throws Exception;
	
	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriInstId
	 * @param aimInstId
	 * @param userInfo
	 * @param dataTranMainVO
	 * @return
	 * @throws Exception
	 */
	public List missive2missiveTransform(int oriInstId, int aimInstId, 
			DataTranMainVO dataTranMainVO, UserInfo userInfo, List listMapTranBookmarkVO) throws Exception;
	
	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriWorkItemVO
	 * @param oldFormSetInstVO
	 * @param userInfo
	 * @param dataTranMainVO
	 * @return
	 */
	public List missive2missiveTransform(WorkItemVO oriWorkItemVO, 
			FormSetInstVO oldFormSetInstVO, DataTranMainVO dataTranMainVO,
			UserInfo userInfo, List listMapTranBookmarkVO) throws Exception;
	
	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriWorkItemVO
	 * @param oldFormSetInstVO
	 * @param userInfo
	 * @return
	 */
	public List missive2missiveTransform(WorkItemVO oriWorkItemVO, 
			FormSetInstVO oldFormSetInstVO, UserInfo userInfo, 
			List listMapTranBookmarkVO) throws Exception;
	
	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriInstId
	 * @param aimInstId
	 * @param userInfo
	 * @param dataTranMainVO
	 * @return
	 * @throws Exception
	 */
	public FormSetInstVO missive2missiveTransform(int oriInstId, int aimInstId,
			UserInfo userInfo, DataTranMainVO dataTranMainVO) throws Exception;
	
	/**
	 * 公文到公文数据转换
	 * 
	 * @param oriFormSetInstVO
	 * @param aimFormSetInstVO
	 * @param userInfo
	 * @param dataTranMainVO
	 * @return
	 */
	public FormSetInstVO missive2missiveTransform(FormSetInstVO oriFormSetInstVO,
			FormSetInstVO aimFormSetInstVO, UserInfo userInfo, 
			DataTranMainVO dataTranMainVO) throws Exception;
}
