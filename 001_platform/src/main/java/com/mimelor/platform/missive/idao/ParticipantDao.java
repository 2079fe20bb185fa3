package com.mimelor.platform.missive.idao;

import com.mimelor.platform.missive.vo.ParticipantVO;

import java.util.List;

/**
 * Title: 参与者数据接口 Description:为工作流提供持久化数据
 */
public interface ParticipantDao {
	/**
	 * 根据id返回Participant实体
	 * 
	 * @param id
	 * id
	 * @return Participant实体
	 */
	public ParticipantVO getParticipant(int id);

	/**
	 * 插入Participant实体
	 * 
	 * @param participant
	 */
	public void insertParticipant(ParticipantVO participant);

	/**
	 * 根据活动id查询参与者id列表
	 * 
	 * @param actId
	 * @return 参与者id列表
	 */
	@SuppressWarnings("unchecked")
	public List getParticipantIdListByActId(int actId);
	
	/**
	 * 根据活动id查询参与者对象列表
	 * 
	 * @param actId
	 * @return Participant列表
	 */
	@SuppressWarnings("unchecked")
	public List getParticipantListByActId(int actId);

	/**
	 * 修改Participant
	 * 
	 * @param participant
	 */
	public void updateParticipant(ParticipantVO participant);

	/**
	 * 复制参与者
	 * 
	 * @param oldPartId
	 * @param actId
	 * @return 新参与者id
	 */
	public int insertParticipantByOldPartId(int oldPartId, int actId);

	/**
	 * 删除指定的活动参与者
	 * 
	 * @param id
	 */
	public void delParticipant(int id);

	/**
	 * 删除指定流程的参与者
	 * 
	 * @param flowId
	 */
	public void delParticipantsByFlowId(int flowId);

	/**
	 * 删除指定流程的参与者
	 * 
	 * @param procId
	 */
	public void delParticipantsByProcId(int procId);
}
