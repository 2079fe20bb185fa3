/*
 * Sends two missives on to review and checks lookups on them: work items and participants by
 * activity name, work items and activities by id, the order of the reviewer's next pending items,
 * and a query by secret level. After licenceWindowPassed, queryMissive, queryAssignment and
 * fastGetWorkItemList all return null instead of results.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;
import java.util.HashMap;

import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Query missives and to-do lists. queryMissive and queryAssignment (and fastGetWorkItemList
 * through it) check the licence, which no installation here holds: once its window has
 * passed they refuse.
 */
public class MissiveProcessorQueryTest extends AbstractMissiveProcessorTestCase {

    public void testQueries() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("one");
        int instId = first.getFormSetInstId();
        sendOn(first, DRAFTER);
        WorkItemVO second = newMissive("two");
        sendOn(second, DRAFTER);
        WorkItemVO review2 = (WorkItemVO) todo(second.getFormSetInstId(), REVIEWER).get(0);

        String[] names = new String[] { "draft", "review" };
        // The first missive has a draft item and a review item, so both names give 2 and "review"
        // alone gives 1.
        assertEquals(2, p.getWorkItemsByActivityNames(instId, names).size());
        assertEquals(1, p.getWorkItemsByActivityNames(instId, new String[] { "review" }).size());
        ArrayList participants = p.getParticipantsByActivityNames(instId, names);
        assertEquals(2, participants.size());
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        assertEquals(REVIEWER, p.getWorkItemVOById(review.getId()).getReceiverId());
        assertEquals("review", p.getActivityVOById(review.getActivityId()).getName());
        // An unknown work item id gives null.
        assertNull(p.getWorkItemVOById(-1));
        // the reviewer's next pending work item; after the last one, back round to an earlier one
        assertEquals(review2.getId(), p.getNextPendingWorkItem(review.getId()).getId());
        assertTrue(p.getNextPendingWorkItem(review2.getId()).getId() <= review.getId());
        // secret_level is written straight into the table, so a query on this form set with
        // info_secret_level "1" finds exactly this instance.
        jdbc().update("update mv_formset_inst set secret_level=1 where formset_inst_id=?", new Object[] { new Integer(instId) });
        HashMap secret = new HashMap();
        secret.put("formset_id", String.valueOf(formsetId));
        secret.put("info_secret_level", "1");
        assertEquals(1, p.queryMissive(secret).getList().size());

        // After this, these three return null rather than throwing, unlike the flow-instance
        // queries, which throw EJBException.
        licenceWindowPassed();
        HashMap conditions = new HashMap();
        conditions.put("receiver_id", String.valueOf(REVIEWER));
        assertNull(p.queryMissive(conditions));
        assertNull(p.queryAssignment(conditions));
        assertNull(p.fastGetWorkItemList(REVIEWER, 1));
    }
}
