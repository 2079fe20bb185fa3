/*
 * Persists data-history records with iBATIS statements. An insert first takes its id from the
 * DATA_HISTORY sequence and writes it into the passed object before the row is stored. Deletion by
 * instance id runs one update call keyed on that id and discards the affected-row count.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.missive.idao.DataHistoryDao;
import com.mimelor.platform.missive.vo.DataHistoryVO;

public class DataHistorySqlMapDao extends BaseSqlMapDao implements
        DataHistoryDao {

    public void insertDataHistory(DataHistoryVO dataHis) {
        dataHis.setId(getSequenceDao("DATA_HISTORY").getNextId());
        getSqlMapClientTemplate().update("insertDataHistory", dataHis);
    }

    public void updateDataHistory(DataHistoryVO dataHis) {
        getSqlMapClientTemplate().update("updateDataHistory", dataHis);
    }

    public DataHistoryVO getDateHistoryById(int id) {
        return (DataHistoryVO)getSqlMapClientTemplate().queryForObject("getDateHistoryById", new Integer(id));
    }

    public void delDataHistorysByInstId(int instId) {
        getSqlMapClientTemplate().update("delDataHistorysByInstId", new Integer(instId));
    }

}
