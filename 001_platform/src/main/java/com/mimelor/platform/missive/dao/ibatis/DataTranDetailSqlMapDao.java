/*
 * Deletes, inserts and lists detail rows tied to a main record id. Each method passes one argument
 * to a named iBATIS mapped statement through the SqlMapClientTemplate inherited from
 * BaseSqlMapDao.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DataTranDetailDao;
import com.mimelor.platform.missive.vo.DataTranDetailVO;

import java.util.List;

/**
 * DataTranDetailSqlMapDao.
 */
public class DataTranDetailSqlMapDao extends BaseSqlMapDao implements DataTranDetailDao
{

    public void delDataTranDetailByMainId(int mainId)
    {
        this.getSqlMapClientTemplate().update("delDataTranDetailByMainId", new Integer(mainId));
    }


    public int insertDataTranDetail(DataTranDetailVO detailVO)
    {
        this.getSqlMapClientTemplate().update("insertDataTranDetail", detailVO);

        // Returns whatever id the VO holds after the insert statement runs; this method assigns
        // none itself.
        return detailVO.getId();
    }


    public List getDataTranDetailVOByMainId(int mainId)
    {
        return this.getSqlMapClientTemplate().queryForList("getDataTranDetailVOByMainId", new Integer(mainId));
    }

}
