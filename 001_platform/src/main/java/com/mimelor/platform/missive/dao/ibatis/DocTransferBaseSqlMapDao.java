/*
 * Looks up and deletes rows of the flow transfer base table that belong to one form set. Each
 * method boxes the form-set id as an Integer and passes it to a named statement in the SQL map,
 * through the template inherited from the base class.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DocTransferBaseDao;

import java.util.List;

/**
 * DocTransferBaseSqlMapDao , DocTransferBase对象 Dao接口实现类.
 */
public class DocTransferBaseSqlMapDao extends BaseSqlMapDao implements DocTransferBaseDao {
    /**
     * 获取相应的流程转换基表Id ByformsetId.
     * @param formsetId formsetId
     * @return List
     */
    public List getDocTransferBaseIdByFormsetId(int formsetId) {
        return getSqlMapClientTemplate().queryForList("getDocTransferBaseIdByFormsetId", new Integer(formsetId));
    }

    /**
     *  删除相应的流程转移基表ByformsetId.
     * @param formsetId formsetId
     */
    public void delDocTransferBaseByFormsetId(int formsetId) {
        // The delete goes through update(), which the template uses for any non-query statement;
        // its row count is discarded, so a form set with no rows passes silently.
        getSqlMapClientTemplate().update("delDocTransferBaseByFormsetId", new Integer(formsetId));
    }

}
