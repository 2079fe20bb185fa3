/*
 * Maps participant records to named iBATIS statements through the template from BaseSqlMapDao.
 * Reads, updates and deletes pass an id or a parent id straight to a statement. Inserts first draw
 * a new id from the PARTICIPANT sequence and set it on the object. The copy method reuses
 * getParticipant to load an existing row, then inserts it again under a fresh id and a new
 * activity id.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.ParticipantDao;
import com.mimelor.platform.missive.vo.ParticipantVO;

import java.util.List;

public class ParticipantSqlMapDao extends BaseSqlMapDao implements ParticipantDao
{
	@Override
	public ParticipantVO getParticipant(int id)
	{
		//判断查询记录的标识是否合法
		if(id <= 0)
		{
			// Ids of zero or below return null at once, so no query reaches the database.
			return null;
		}
		else
		{
			return (ParticipantVO)getSqlMapClientTemplate().queryForObject("getParticipantById", new Integer(id));
		}
	}
	
	@Override
	public void insertParticipant(ParticipantVO participant)
	{
		//到数据库获取序列号
		participant.setId(getSequenceDao("PARTICIPANT").getNextId());
		getSqlMapClientTemplate().update("insertParticipant", participant);
	}
	
	@Override
	public void updateParticipant(ParticipantVO participant)
	{
		getSqlMapClientTemplate().update("updateParticipant", participant);
	}
	
	@Override
	public void delParticipant(int id)
	{
		getSqlMapClientTemplate().update("delParticipant", new Integer(id));
	}
	
	@Override
	public List getParticipantIdListByActId(int actId)
	{
		return getSqlMapClientTemplate().queryForList("getParticipantByActId", new Integer(actId));
	}
	
	@Override
	public int insertParticipantByOldPartId(int newActId,int oldPartId)
	{
		//根据旧活动实例参与者ID 获取一个参与者对象
		int reId = getSequenceDao("PARTICIPANT").getNextId();
		// The sequence value is drawn before the old row is read. With new act 100, old id 200 and
		// sequence 1000, the loaded object becomes id 1000 and act 100, keeps its other fields,
		// and 1000 is returned.
		ParticipantVO participantVO = getParticipant(oldPartId);
		participantVO.setId(reId);
		participantVO.setActId(new Integer(newActId));
		getSqlMapClientTemplate().update("insertParticipant", participantVO);
		return reId;
	}

	@Override
	public List getParticipantListByActId(int actId) {
		return getSqlMapClientTemplate().queryForList("getParticipantListByActId", new Integer(actId));
	}

	@Override
	public void delParticipantsByFlowId(int flowId) {
		getSqlMapClientTemplate().update("delParticipantsByFlowId", new Integer(flowId));
	}

	@Override
	public void delParticipantsByProcId(int procId) {
		getSqlMapClientTemplate().update("delParticipantsByProcId", new Integer(procId));
	}
}
