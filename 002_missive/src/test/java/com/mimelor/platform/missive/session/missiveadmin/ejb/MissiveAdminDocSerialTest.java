/*
 * Creates two serials for organisation 1201 through the serial helper, then walks one serial's
 * numbers. The steps are ordered fetches, a reservation that moves the current value, a refused
 * reservation below it, a retired number handed out again, and recycling of numbers no instance
 * uses. A seeded instance row ties the recycling to the serial by type and year.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.ArrayList;
import java.util.Calendar;

import javax.ejb.EJBException;

import org.apache.commons.lang.SerializationUtils;

import com.mimelor.platform.missive.vo.DocNumVO;
import com.mimelor.platform.missive.vo.DocSerialVO;

/**
 * Document numbering through MissiveAdmin: serials, fetching, reserving, retiring and recycling numbers.
 */
public class MissiveAdminDocSerialTest extends AbstractMissiveAdminTestCase {

    /**
     * Both serials belong to organisation 1201 and pad numbers with zeros to length 3, as the 001
     * strings below show.
     */
    private void serial(String name, String docType, int priority) throws Exception {
        DocSerialVO vo = new DocSerialVO();
        vo.setName(name);
        vo.setDocType(docType);
        vo.setOrgId(1201);
        vo.setLength((short) 3);
        vo.setPatchZeroFlag((short) 1);
        vo.setPatchNumFlag((short) 1);
        vo.setPriority(String.valueOf(priority));
        admin().saveDocSerial(vo);
    }

    /** Two serials of an organisation; numbers fetched in turn, a reserved one skipped, a retired one reused, unused ones recycled. */
    public void testDocSerials() throws Exception {
        MissiveAdminLocal admin = admin();
        serial("out", "out", 1);
        serial("in", "in", 2);
        assertEquals(2, admin.getDocSerialTotalNum(1201));
        assertEquals(2, admin.getDocSerialList(1, 10, 1201).size());
        ArrayList out = admin.getDocSerialListByOrgAndType(1201, "out");
        assertEquals(1, out.size());
        int serialId = ((DocSerialVO) out.get(0)).getId();

        // Fetches return the next number as a string: 001, then 002.
        assertEquals("001", admin.fetchDocSerial("out", 1201));
        assertEquals("002", admin.fetchDocSerial("out", 1201));
        // Reserving 3 returns 1; the later attempt at 2, below the current value, is refused with
        // EJBException.
        assertEquals(1, admin.prepareDocSerial("out", 1201, 3));
        try {
            admin.prepareDocSerial("out", 1201, 2);
            fail("a number below the current one was reserved");
        } catch (EJBException expected) {
        }
        // 3 was reserved, so the next fetch skips to 004.
        assertEquals("004", admin.fetchDocSerial("out", 1201));
        // Retiring 2 returns 1 and makes 002 the next number handed out again.
        assertEquals(1, admin.retireDocSerial("out", 1201, 2));
        assertEquals("002", admin.fetchDocSerial("out", 1201));
        // An unknown doc type yields an empty string, not an exception.
        assertEquals("", admin.fetchDocSerial("none", 1201));

        // this year's missive numbered 1 of "out": 2 and 3 are not in use (4 is current) and are recycled
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Instance 91201 is cleared first so the insert cannot collide with a leftover row.
        jdbc().update("delete from mv_formset_inst where formset_inst_id = 91201");
        jdbc().update("insert into mv_formset_inst (formset_inst_id, ext1, ext2, ext5) values (91201, ?, '1', 'out')",
                new Object[] { year });
        // The instance is found by number 1, type out and this year, matching ext2, ext5 and ext1.
        assertEquals(91201, admin.findFormSetInstVO("1", "out", year).getId());
        admin.recycleDocSerial();
        // as a remote caller receives it
        ArrayList recycled = ((DocSerialVO) SerializationUtils.clone(admin.getDocSerialByID(serialId))).getRecycledList();
        // Two recycled entries, the lowest, 2, first; the next fetch hands that 002 out.
        assertEquals(2, recycled.size());
        assertEquals(2, ((DocNumVO) recycled.get(0)).getValue());
        assertEquals("002", admin.fetchDocSerial("out", 1201));

        // Deleting the out serial leaves the in serial as the organisation's only one.
        admin.deleteDocSerialGroup(new int[] { serialId });
        assertEquals(1, admin.getDocSerialTotalNum(1201));
    }
}
