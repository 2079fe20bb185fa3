/*
 * Stores special-route rows through named iBATIS statements, and inserts draw their id from the
 * SPECIAL_ROUTE sequence. Deleting by instance works in two steps. It first lists the matching
 * routes, then hands that list to MultiSqlTemplate for a delete by id list. The inner subclass
 * tells the template how to get the id from each element.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.MultiSqlTemplate;
import com.mimelor.platform.missive.idao.SpecialRouteDao;
import com.mimelor.platform.missive.vo.SpecialRouteVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialRouteSqlMapDao extends BaseSqlMapDao implements SpecialRouteDao
{
	@Override
	public SpecialRouteVO getSpecialRoute(int id)
	{
		return (SpecialRouteVO)getSqlMapClientTemplate().queryForObject("getSpecialRouteById", new Integer(id));
	}
	
	@Override
	public void insertSpecialRoute(SpecialRouteVO specialRoute)
	{
		specialRoute.setId(getSequenceDao("SPECIAL_ROUTE").getNextId());
		//到数据库获取序列号
		getSqlMapClientTemplate().update("insertSpecialRoute", specialRoute);
	}
	
	@Override
	public void updateSpecialRoute(SpecialRouteVO specialRoute)
	{
		getSqlMapClientTemplate().update("updateSpecialRoute", specialRoute);
	}
	
	@Override
	public void delSpecialRoute(int id)
	{
		getSqlMapClientTemplate().update("delSpecialRoute", new Integer(id));
	}

	@Override
	public void delSpecialRouteByInstId(int formsetInstId, int flowInstId) {
		Map map = new HashMap();
		// A formsetInstId of 0 or more wins and flowInstId is ignored. For (5, 7) the map holds
		// only formsetInstId 5; for (-1, 7) it holds only flowInstId 7.
		if(formsetInstId > -1){
			map.put("formsetInstId", new Integer(formsetInstId));
		}
		else{
			map.put("flowInstId", new Integer(flowInstId));
		}
		List spIds = getSqlMapClientTemplate().queryForList("getSpecialRouteIDListByInstId", map);							
		SpecialRouteMultiSqlExec s = new SpecialRouteMultiSqlExec();
		// The listed routes are deleted through the delSpecialRouteByIdList statement, with ids
		// taken by getIdByObject below.
		s.executeMultiSqlUpdateByList(spIds, "delSpecialRouteByIdList", getSqlMapClientTemplate());
	}

	
	class SpecialRouteMultiSqlExec extends MultiSqlTemplate {

		@Override
		public int getIdByObject(Object ob) {
			// Each list element is cast to SpecialRouteVO, so the query must yield objects of that
			// type.
			return ((SpecialRouteVO)ob).getId();
		}
	}
}
