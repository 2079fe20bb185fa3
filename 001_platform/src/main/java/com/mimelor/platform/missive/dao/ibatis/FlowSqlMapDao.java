/*
 * Provides persistence for flow definitions through named iBATIS statements on the inherited
 * template. It covers create, rename, folder moves, deletion, and lookups by flow, folder or
 * process id. Process ids tied to a flow are read through getEditProcIdByFlowId and
 * getPublishProcIdByFlowId, both via the inherited getId helper. Both insert paths draw their ids
 * from the "FLOW" sequence.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.vo.FlowVO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowSqlMapDao extends BaseSqlMapDao implements FlowDao {

	public FlowVO getFlow(int id) {

		return (FlowVO) getSqlMapClientTemplate().
				queryForObject("getFlowById", new Integer(id));

	}

	public void insertFlow(FlowVO flow) {
		flow.setId(getSequenceDao("FLOW").getNextId());
		getSqlMapClientTemplate().update("insertFlow", flow);

	}

	/**
	 * Fills the caller's map in place with a new sequence id and the current time as a Timestamp,
	 * overwriting any "id" or "createTime" already there, then returns that id. For example, if
	 * the sequence yields 57, the map holds id=57 and 57 is returned.
	 */
	public int insertFlowByMap(Map map){
		int newFlowId = getSequenceDao("FLOW").getNextId();
        map.put("id",new Integer(newFlowId));
        map.put("createTime",new Timestamp(new Date().getTime()));
		getSqlMapClientTemplate().update("insertFlowByMap", map);

		return newFlowId;
	}
	public void updateFlow(FlowVO flow) {

		getSqlMapClientTemplate().update("updateFlow", flow);

	}

	public void delFlow(int id) {

		getSqlMapClientTemplate().update("delFlow",new Integer(id));
	}


	public void updateFlowNameAndDescById(Map map){

		getSqlMapClientTemplate().update("updateFlowNameAndDescById",map);

	}


	public void updateFlowWhenPublish(int flowId,int newProcId){


		HashMap map = new HashMap();
        map.put("flowId",new Integer(flowId));
        map.put("newProcId", new Integer(newProcId));

		getSqlMapClientTemplate().update("updateFlowWhenPublish",map);
	}

    public void updateFlowEditVersion(int newProcId){

        getSqlMapClientTemplate().update("updateFlowEditVersion",new Integer(newProcId));
    }

	public List getFlowList(){

		// No parameter object is needed, so null is passed; getAllFlowList does the same.
		return getSqlMapClientTemplate().queryForList("getFlowList",null);
	}


	public List getFlowListByFolderId(int folderId){

		return getSqlMapClientTemplate().queryForList("getFlowListByFolderId",
				new Integer(folderId));
	}

	public List getAllFlowList(){

		return getSqlMapClientTemplate().queryForList("getAllFlowList",null);
	}

	public void updateFlowFolder(int flowId,int folderId){

		HashMap map = new HashMap();
        map.put("flowId",new Integer(flowId));
        map.put("folderId", new Integer(folderId));

		getSqlMapClientTemplate().update("updateFlowFolder",map);

	}

	public int getEditProcIdByFlowId(int flowId){

		return getId("getEditProcIdByFlowId",new Integer(flowId));

	}

	public int getPublishProcIdByFlowId(int flowId){

		return getId("getPublishProcIdByFlowId",new Integer(flowId));

	}

	public FlowVO getFlowByProcId(int procId) {

		return (FlowVO) getSqlMapClientTemplate().queryForObject(
				"getFlowByProcId", new Integer(procId));
	}

}
