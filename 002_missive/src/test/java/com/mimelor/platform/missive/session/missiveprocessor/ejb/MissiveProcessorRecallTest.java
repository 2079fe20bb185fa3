/*
 * The first test recalls a sent draft, sends it again and returns the review to the drafter, where
 * a second return of the same item fails. The returned item is sent on and the review item opened,
 * after which a recall is refused; the review item is then deleted and the returned one redone.
 * The second test returns with an empty target array and still finds the draft back with the
 * drafter.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Recall, return, redo and delete a work item.
 */
public class MissiveProcessorRecallTest extends AbstractMissiveProcessorTestCase {

    public void testRecallAndReturn() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("recall");
        int instId = first.getFormSetInstId();

        sendOn(first, DRAFTER);
        assertEquals(1, todo(instId, REVIEWER).size());
        // The recall takes the review item away and puts one item back on the drafter's list; the
        // memo is shown if it fails.
        SendResultVO recall = p.recallWorkItem(first.getId(), true);
        assertTrue(recall.getMemo(), recall.isSuccess());
        assertEquals(0, todo(instId, REVIEWER).size());
        assertEquals(1, todo(instId, DRAFTER).size());

        WorkItemVO draft = (WorkItemVO) todo(instId, DRAFTER).get(0);
        sendOn(draft, DRAFTER);
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        // The review item has one returnable work item.
        assertEquals(1, p.getReturnableWorkItems(review.getId()).size());
        assertTrue(p.isWorkItemSendBack(review, user(REVIEWER)));
        // The review item counts as sendable back for REVIEWER, the draft item not for DRAFTER.
        assertFalse(p.isWorkItemSendBack(draft, user(DRAFTER)));
        SendResultVO back = p.returnWorkItem(user(REVIEWER), review.getId(), new int[] { draft.getId() });
        assertTrue(back.getMemo(), back.isSuccess());
        // Returning the same review item a second time reports failure.
        assertFalse("a returned work item was returned again", p.returnWorkItem(user(REVIEWER), review.getId(), new int[] { draft.getId() }).isSuccess());
        WorkItemVO returned = (WorkItemVO) todo(instId, DRAFTER).get(0);
        assertEquals(WorkItemVO.RETURNED, returned.getStatus());

        sendOn(returned, DRAFTER);
        review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        // The reviewer opening the review item is what makes the recall of the returned item fail
        // below.
        p.openWorkItem(review.getId(), user(REVIEWER));
        SendResultVO refused = p.recallWorkItem(returned.getId(), true);
        assertFalse("a work item whose next one is open was recalled", refused.isSuccess());

        // Deleting the review item empties the reviewer's list; redoing the returned item gives
        // the drafter one to-do item again.
        p.delWorkItem(review.getId());
        assertEquals(0, todo(instId, REVIEWER).size());
        p.redoWorkItem(returned.getId());
        assertEquals(1, todo(instId, DRAFTER).size());
    }

    public void testReturnWithNoTargetGiven() throws Exception {
        WorkItemVO first = newMissive("recall");
        int instId = first.getFormSetInstId();
        sendOn(first, DRAFTER);
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        // With an empty target array the drafter still ends up with one to-do item.
        processor().returnWorkItem(user(REVIEWER), review.getId(), new int[0]);
        assertEquals(1, todo(instId, DRAFTER).size());
    }
}
