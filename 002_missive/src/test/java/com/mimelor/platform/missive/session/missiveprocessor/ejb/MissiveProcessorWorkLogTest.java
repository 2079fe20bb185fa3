/*
 * Adds two log entries to one missive instance, written by different users, and reads them back
 * with getWorkLogsByConditions. The test expects its third argument to filter by writer: 0 matches
 * both entries and REVIEWER matches only the second.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.WorkItemVO;
import com.mimelor.platform.missive.vo.WorkLogVO;

/**
 * Write and read the work log of a missive.
 */
public class MissiveProcessorWorkLogTest extends AbstractMissiveProcessorTestCase {

    /**
     * Builds an unsaved entry tied both to the item and to the item's missive instance; the
     * writing user is passed separately to addWorkLog.
     */
    private WorkLogVO log(WorkItemVO item, int opType, String content) {
        WorkLogVO vo = new WorkLogVO();
        vo.setFormsetInstId(item.getFormSetInstId());
        vo.setWorkItemId(item.getId());
        vo.setOpType(opType);
        vo.setTitle("work log");
        vo.setContent(content);
        return vo;
    }

    public void testWorkLog() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("work log");
        int instId = first.getFormSetInstId();
        WorkLogVO a = p.addWorkLog(log(first, 4, "opinion changed"), user(DRAFTER));
        WorkLogVO b = p.addWorkLog(log(first, 5, "redone"), user(REVIEWER));
        assertTrue(a.getId() > 0 && b.getId() != a.getId());

        assertEquals(2, p.getWorkLogsByConditions(instId, 0, 0).size());
        assertEquals(1, p.getWorkLogsByConditions(instId, 0, REVIEWER).size());
        // DRAFTER + REVIEWER is used as an id under which neither entry was written, so the filter
        // should match nothing.
        assertEquals(0, p.getWorkLogsByConditions(instId, 0, DRAFTER + REVIEWER).size());
    }
}
