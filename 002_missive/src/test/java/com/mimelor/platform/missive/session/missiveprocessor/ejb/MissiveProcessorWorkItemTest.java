/*
 * Walks one work item of a new missive through the processor. The first item is sent on by the
 * drafter, and the reviewer's to-do item that results is opened, saved, given a destination and
 * handed to another receiver; a copy is then created for the reviewer. Each step is checked by
 * reading the item again with getWorkItemVOById, so the assertions see stored state rather than
 * the value objects the test holds.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Open, save and hand over a work item.
 */
public class MissiveProcessorWorkItemTest extends AbstractMissiveProcessorTestCase {

    public void testOpenSaveHandOver() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("work item");
        int instId = first.getFormSetInstId();
        sendOn(first, DRAFTER);
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);

        try {
            // The item came from the reviewer's to-do list, so opening it as the drafter is
            // expected to throw NoProcessRightException.
            p.openWorkItem(review.getId(), user(DRAFTER));
            fail("a work item was opened by a user it is not for");
        } catch (NoProcessRightException expected) {
        }
        WorkItemVO opened = p.openWorkItem(review.getId(), user(REVIEWER));
        assertEquals(review.getId(), opened.getId());
        assertEquals(WorkItemVO.READ, p.getWorkItemVOById(review.getId()).getStatus());
        assertFalse(p.isWorkitemReadOnly(opened, user(REVIEWER)));

        p.saveWorkItem(review.getId(), user(REVIEWER));
        assertEquals(WorkItemVO.SAVED, p.getWorkItemVOById(review.getId()).getStatus());
        // The status is put back to READ so that the second save, through the value-object
        // overload, can be seen to set SAVED again.
        p.setWorkItemStatus(review.getId(), WorkItemVO.READ, true);
        p.saveWorkItem(opened, user(REVIEWER));
        assertEquals(WorkItemVO.SAVED, p.getWorkItemVOById(review.getId()).getStatus());
        p.setDestInWorkItem(review.getId(), "to the reviewer");
        assertEquals("to the reviewer", p.getWorkItemVOById(review.getId()).getDest());

        p.changeReceiver(review.getId(), REVIEWER, DRAFTER, "user" + DRAFTER, false);
        assertEquals(0, todo(instId, REVIEWER).size());
        assertEquals(DRAFTER, p.getWorkItemVOById(review.getId()).getReceiverId());

        // The copy keeps the missive instance of the handed-over item, with its id cleared to 0
        // and status NEW. The reviewer's list was left empty by the hand-over, and the assertion
        // expects this copy to put exactly one entry back on it.
        WorkItemVO extra = (WorkItemVO) review.clone();
        extra.setId(0);
        extra.setReceiverId(REVIEWER);
        extra.setReceiver("user" + REVIEWER);
        extra.setStatus(WorkItemVO.NEW);
        p.createWorkItem(extra);
        assertEquals(1, todo(instId, REVIEWER).size());
    }
}
