/*
 * Runs DataHistoryDao against a database through the Spring-based test base, using FormSetInstDao
 * to create a parent instance. One test checks that a username survives insert, read-back and
 * update. The other checks that deleting by instance id removes every history row that points at
 * that instance.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.DataHistoryDao;
import com.mimelor.platform.missive.idao.FormSetInstDao;
import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;

public class DataHistorySqlMapDaoInteTest extends AbstractSpringDaoTest {
    private DataHistoryDao dataHistoryDao;
    private FormSetInstDao formSetInstDao;

    /**
     * Both DAOs are used without null checks, so the fixture must supply them before any test
     * runs.
     */
    public void setFormSetInstDao(FormSetInstDao formSetInstDao)
    {
        this.formSetInstDao = formSetInstDao;
    }

    public void setDataHistoryDao(DataHistoryDao dataHistoryDao)
    {
        this.dataHistoryDao = dataHistoryDao;
    }

    public void testInsertDataHistoryCRUD() {
        DataHistoryVO dataHis = new DataHistoryVO();
        dataHis.setUsername("ttt");
        dataHistoryDao.insertDataHistory(dataHis);
        // Relies on insertDataHistory leaving the new row's id on the VO so the read-back can find
        // it.
        assertEquals("Correct username", "ttt", dataHistoryDao.getDateHistoryById(dataHis.getId())
                .getUsername());

        dataHis.setUsername("uuu");
        dataHistoryDao.updateDataHistory(dataHis);
        assertEquals("Correct username", "uuu", dataHistoryDao.getDateHistoryById(dataHis.getId())
                .getUsername());
    }

    public void testDelDataHistorysByInstId() {
        // Inserts an empty instance only to obtain a real id that both history rows can reference.
        FormSetInstVO inst = new FormSetInstVO();
        formSetInstDao.insertFormSetInst(inst);
        DataHistoryVO dataHis1 = new DataHistoryVO();
        DataHistoryVO dataHis2 = new DataHistoryVO();
        dataHis1.setFormDataInstId(new Integer(inst.getId()));
        dataHis2.setFormDataInstId(new Integer(inst.getId()));
        dataHistoryDao.insertDataHistory(dataHis1);
        dataHistoryDao.insertDataHistory(dataHis2);

        // One call must remove both rows; the null assertions also show that getDateHistoryById
        // returns null for a missing id.
        dataHistoryDao.delDataHistorysByInstId(inst.getId());
        assertNull("Correctly del", dataHistoryDao.getDateHistoryById(dataHis1.getId()));
        assertNull("Correctly del", dataHistoryDao.getDateHistoryById(dataHis2.getId()));

    }

}
