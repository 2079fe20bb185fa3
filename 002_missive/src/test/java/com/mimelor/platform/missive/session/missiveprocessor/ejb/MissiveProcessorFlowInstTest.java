/*
 * Starts two flow instances without a form set, sends one on, changes its status and reads it
 * back. After licenceWindowPassed the SQL builders return null and the query methods throw
 * EJBException, and the instance is then removed. A second test shows that a user outside the
 * start activity is refused with NoProcessRightException.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.HashMap;

import javax.ejb.EJBException;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.NoProcessRightException;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Flow instances without a form set. queryFlowInst and queryWorkItemOfFlowInst check the
 * licence, which no installation here holds: once its window has passed they refuse.
 */
public class MissiveProcessorFlowInstTest extends AbstractMissiveProcessorTestCase {

    public void testFlowInst() throws Exception {
        MissiveProcessorLocal p = processor();
        // Each newFlowInst call creates its own flow instance and returns its first work item,
        // received by the drafter.
        WorkItemVO first = p.newFlowInst(proc.getId(), user(DRAFTER), "one");
        WorkItemVO other = p.newFlowInst(proc.getId(), user(DRAFTER), "two");
        int flowInstId = first.getFlowInstId();
        assertTrue(other.getFlowInstId() != flowInstId);
        assertEquals("one", p.getFlowInstVOById(flowInstId).getName());
        // At the start the instance holds one work item; sending on adds the next activity's item,
        // so the count goes from 1 to 2.
        assertEquals(1, p.getWorkItemVOByFlowInstId(flowInstId).size());

        sendOn(first, DRAFTER);
        assertEquals(2, p.getWorkItemVOByFlowInstId(flowInstId).size());
        // The status is set to 3 and read back unchanged.
        p.changeFlowInstStatus(flowInstId, (short) 3);
        assertEquals(3, p.getFlowInstVOById(flowInstId).getStatus());

        // From here on the licence checks refuse: the SQL builders return null and both query
        // methods throw EJBException.
        licenceWindowPassed();
        HashMap conditions = new HashMap();
        conditions.put("receiver_id", String.valueOf(REVIEWER));
        assertNull(p.getQueryFlowInstSql(conditions, false));
        assertNull(p.getQueryFlowWorkItemSql(conditions, "all"));
        // The catch blocks are empty; reaching fail means the query went through.
        try {
            p.queryFlowInst(conditions);
            fail("flow instances were queried without a licence");
        } catch (EJBException refused) {
        }
        try {
            p.queryWorkItemOfFlowInst(conditions);
            fail("work items of flow instances were queried without a licence");
        } catch (EJBException refused) {
        }

        // Removal comes after the refused queries; afterwards the lookup by id gives null rather
        // than throwing.
        p.removeFlowInst(flowInstId);
        assertNull(p.getFlowInstVOById(flowInstId));
    }

    /** REVIEWER is no participant of the start activity draft, so may not start the flow. */
    public void testNewFlowInstRefusesUserWithoutStartRights() throws Exception {
        try {
            processor().newFlowInst(proc.getId(), user(REVIEWER), "three");
            fail("a user who is no participant of the start activity started the flow");
        } catch (NoProcessRightException refused) {
        }
    }
}
