/*
 * Persists and queries relation rows that link a source work item or instance to a target one.
 * Each method forwards to a named iBATIS statement through the inherited SqlMapClientTemplate.
 * Instance lookups and deletes identify an instance by an id plus a type, sent as a HashMap with
 * snake_case keys. Every method that sends the source type uses the key "sourct_inst_type" as
 * written, and that key must stay identical to the name the mapped statements read. Inserts and
 * updates return the VO's id; deletes return nothing.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DataTranWorkItemRelaDao;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTranWorkItemRelaSqlMapDao extends BaseSqlMapDao implements DataTranWorkItemRelaDao
{

    /**
     * The statement id "getVOBySrcWorkItemId" differs from the method name, so renaming the mapped
     * statement means changing this string.
     */
    public List getBySrcWorkItemId(int srcWorkItemId)
    {
        return this.getSqlMapClientTemplate().queryForList("getVOBySrcWorkItemId", new Integer(srcWorkItemId));
    }


    public List getBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType)
    {
        Map params = new java.util.HashMap();

        params.put("source_inst_id", new Integer(srcInstId));

        params.put("sourct_inst_type", new Integer(srcInstType));

        return this.getSqlMapClientTemplate().queryForList("getVOBySrcInstIdAndSrcInstType", params);
    }


    /**
     * Returns the VO's id after the insert without assigning it here.
     */
    public int insertDataTranWorkItemRelaVO(DataTranWorkItemRelaVO relaVO)
    {
        this.getSqlMapClientTemplate().update("insertDataTranWorkItemRela", relaVO);
        return relaVO.getId();
    }


    public void deleteById(int id)
    {
        this.getSqlMapClientTemplate().update("deleteById", new Integer(id));
    }


    public void deleteBySrcWorkItemId(int srcWorkItemId)
    {
        this.getSqlMapClientTemplate().update("deleteBySrcWorkItemId", new Integer(srcWorkItemId));
    }


    public void deleteBySrcInstIdAndSrcInstType(int srcInstId, int srcInstType)
    {
        Map params = new java.util.HashMap();

        params.put("source_inst_id", new Integer(srcInstId));

        params.put("sourct_inst_type", new Integer(srcInstType));

        this.getSqlMapClientTemplate().update("deleteBySrcInstIdAndSrcInstType", params);
    }


    public void deleteByTarWorkItemId(int tarWorkItemId)
    {
        this.getSqlMapClientTemplate().update("deleteByTarWorkItemId", new Integer(tarWorkItemId));
    }


    public void deleteByTarInstIdAndTarInstType(int tarInstId, int tarInstType)
    {
        Map params = new java.util.HashMap();

        params.put("target_inst_id", new Integer(tarInstId));

        params.put("target_inst_type", new Integer(tarInstType));

        this.getSqlMapClientTemplate().update("deleteByTarInstIdAndTarInstType", params);
    }


    /**
     * Returns the VO's id unchanged and ignores the row count, so an id that matches no row still
     * returns normally.
     */
    public int updataDataTranWorkItemRelaVO(DataTranWorkItemRelaVO relaVO)
    {
        this.getSqlMapClientTemplate().update("updateDataTranWorkItemRela", relaVO);
        return relaVO.getId();
    }


    public List getByTarInstIdAndTarInstType(int tarInstId, int tarInstType)
    {
        Map params = new java.util.HashMap();

        params.put("target_inst_id", new Integer(tarInstId));

        params.put("target_inst_type", new Integer(tarInstType));

        return this.getSqlMapClientTemplate().queryForList("getVOByTarInstIdAndTarInstType", params);
    }


    /**
     * Filters by source instance id plus both types; for example (10, 2, 3) sends
     * source_inst_id=10, sourct_inst_type=2 and target_inst_type=3.
     */
    public List getBySrcInstIdAndInstType(int srcInstId, int srcInstType, int tarInstType)
    {
        Map params = new java.util.HashMap();
        params.put("source_inst_id", new Integer(srcInstId));
        params.put("target_inst_type", new Integer(tarInstType));
        params.put("sourct_inst_type", new Integer(srcInstType));
        return this.getSqlMapClientTemplate().queryForList("getBySrcInstIdAndInstType", params);
    }


    /**
     * Mirrors the source lookup but keys on the target instance id. The argument order is still
     * source type then target type, so (20, 2, 3) sends target_inst_id=20, sourct_inst_type=2 and
     * target_inst_type=3.
     */
    public List getByTarInstIdAndInstType(int tarInstId, int srcInstType, int tarInstType)
    {

        Map params = new java.util.HashMap();
        params.put("target_inst_id", new Integer(tarInstId));
        params.put("target_inst_type", new Integer(tarInstType));
        params.put("sourct_inst_type", new Integer(srcInstType));
        return this.getSqlMapClientTemplate().queryForList("getByTarInstIdAndInstType", params);

    }
}
