/*
 * Deletes flow transfer map rows by their base id, either one id or a whole list, by sending a
 * named SQL map statement through the inherited template.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DocTransferMapDao;

import java.util.List;

/**
 * DocTransferMapSqlMapDao , DocTransferMap对象 Dao接口实现类.
 */
public class DocTransferMapSqlMapDao extends BaseSqlMapDao implements DocTransferMapDao {

    /**
     * 删除相应流程转换表ByBaseId.
     * @param baseId baseId
     */
    public void delDocTransferMapByBaseId(int baseId) {
        getSqlMapClientTemplate().update("delDocTransferMapByBaseId", new Integer(baseId));
    }

    /**
     * 删除相应流程转换表BybaseIdList.
     * @param baseIdList baseIdList
     */
    public void delDocTransferMapByBaseIdList(List baseIdList) {
        // The list goes over as a single parameter object, and the mapped statement is what
        // expands it into ids.
        getSqlMapClientTemplate().update("delDocTransferMapByBaseIdList", baseIdList);
    }
}
