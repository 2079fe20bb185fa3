/*
 * Reads, inserts, updates and deletes main transfer records through named iBATIS mapped statements
 * on the inherited SqlMapClientTemplate. Lookups filter by an object id, an origin id or a target
 * id, optionally together with a transfer type. Filters with several values are packed into a
 * HashMap whose keys must match the parameter names the mapped statements read. No method catches
 * anything, so database errors reach callers only as exceptions from the template.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DataTranMainDao;
import com.mimelor.platform.missive.vo.DataTranMainVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataTranMainSqlMapDao.
 */
public class DataTranMainSqlMapDao extends BaseSqlMapDao implements DataTranMainDao
{

    public List getDataTranMainVOByObjectId(int objectId)
    {
        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByObjectId", new Integer(objectId));
    }


    public List getDataTranMainVOByOriObjectId(int oriObjectId)
    {
        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByOriObjectId", new Integer(oriObjectId));
    }


    public List getDataTranMainVOByAimObjectId(int aimObjectId)
    {
        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByAimObjectId", new Integer(aimObjectId));
    }


    /**
     * Returns true once the statement completes and discards the affected row count, so a call
     * that deletes nothing still reports true.
     */
    public boolean delDataTranByObjectId(int objectId)
    {
        this.getSqlMapClientTemplate().update("delDataTranByObjectId", new Integer(objectId));
        return true;
    }


    public boolean delDataTranByMainId(int id)
    {
        this.getSqlMapClientTemplate().update("delDataTranByMainId", new Integer(id));
        return true;
    }


    public int insertDataTranMain(DataTranMainVO mainVO)
    {
        this.getSqlMapClientTemplate().update("insertDataTranMain", mainVO);
        // Returns the id found on the VO after the statement runs; this method does not assign it.
        return mainVO.getId();
    }


    public int updateDataTranMain(DataTranMainVO mainVO)
    {
        this.getSqlMapClientTemplate().update("updateDataTranMain", mainVO);
        return mainVO.getId();
    }


    public List getDataTranMainVO()
    {
        // Passes a null parameter object, so the mapped statement cannot depend on any parameter.
        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVO", null);
    }


    public DataTranMainVO getDataTranMainVOById(int id)
    {
        // Casts the single result; when no row matches, queryForObject yields null and the cast
        // passes it through.
        return (DataTranMainVO) this.getSqlMapClientTemplate().queryForObject("getDataTranMainVOById", new Integer(id));
    }


    public List getDataTranMainVOByObjectIdAndType(int objectId, int type)
    {
        // Key "transferType" carries the type and "objectId" the id; renaming either key breaks
        // the statement's parameter binding.
        Map params = new java.util.HashMap();

        params.put("transferType", new Integer(type));

        params.put("objectId", new Integer(objectId));

        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByObjectIdAndType", params);
    }


    public List getDataTranMainVOByOriObjectIdAndType(int oriObjectId, int type)
    {
        Map params = new java.util.HashMap();

        params.put("transferType", new Integer(type));

        params.put("oriObjectId", new Integer(oriObjectId));

        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByOriObjectIdAndType", params);
    }


    public List getDataTranMainVOByAimObjectIdAndType(int aimObjectId, int type)
    {
        Map params = new java.util.HashMap();

        params.put("transferType", new Integer(type));

        params.put("aimObjectId", new Integer(aimObjectId));

        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByAimObjectIdAndType", params);
    }


    /**
     * Overloads the two-argument lookup by arity but targets a separate statement that filters on
     * origin id, target id and type together; for example (3, 7, 1) puts 3 under oriObjectId, 7
     * under aimObjectId and 1 under transferType.
     */
    public List getDataTranMainVOByObjectIdAndType(int oriObjectId, int aimObjectId, int type)
    {
        Map params = new java.util.HashMap();
        params.put("oriObjectId", new Integer(oriObjectId));
        params.put("aimObjectId", new Integer(aimObjectId));
        params.put("transferType", new Integer(type));
        return this.getSqlMapClientTemplate().queryForList("getDataTranMainVOByOriObjectIdAndAimObjectIdAndType", params); 
    }
}
