/*
 * Takes a missive from draft to its end through the send methods. A control of the form is made
 * required at the draft step, so the compact form lists it under "send"; then the routes and
 * special routes of the draft item are checked. Sending fails while the instance has status 3,
 * succeeds at 2, and a second send of the same item fails. The review item is completed
 * asynchronously, and the test polls until both to-do lists are empty and the instance has status
 * 4.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.WorkItemNotExistedException;
import com.mimelor.platform.missive.vo.SendResultVO;
import com.mimelor.platform.missive.vo.SendTargetVO;
import com.mimelor.platform.missive.vo.SpecialRouteVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Routes and special routes of a work item; send it on to the participants of the next activity,
 * until the missive ends, the last step asynchronously.
 */
public class MissiveProcessorSendTest extends AbstractMissiveProcessorTestCase {

    public void testSendOn() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("send");
        int instId = first.getFormSetInstId();
        // the control, required at the draft step (right 1) and bound to ext1, is left empty
        jdbc().update("update mv_form_object set is_null=0, binding_data_name='ext1' where subform_id in (select subform_id from mv_subform where form_id=?)", new Object[] { new Integer(formId) });
        // One right row is added for each form object of the form at the draft activity, each with
        // right 1 and an id equal to minus the object's id.
        jdbc().update("insert into mv_object_right (object_right_id, attribute_id, object_id, `right`) select -o.object_id, a.attribute_id, o.object_id, 1"
                + " from mv_doc_attributes a, mv_subform s, mv_form_object o where a.object_id=? and a.act_id=? and s.form_id=a.object_id and o.subform_id=s.subform_id",
                new Object[] { new Integer(formId), new Integer(first.getActivityId()) });
        // The "send" entry of the not-null objects lists the binding name ext1.
        assertEquals("[ext1]", String.valueOf(p.getCompactForm(first.getId()).getNotNullObjects().get("send")));
        // The draft item has one route, to "review", with one participant.
        ArrayList routes = p.getNextRoutes(first.getId());
        assertEquals(1, routes.size());
        SendTargetVO route = (SendTargetVO) routes.get(0);
        assertEquals("review", route.getActivityName());
        assertEquals(1, route.getParticipants().size());
        try {
            // An unknown id throws WorkItemNotExistedException, whereas getWorkItemVOById gives
            // null.
            p.getNextRoutes(-1);
            fail("routes of no work item");
        } catch (WorkItemNotExistedException expected) {
        }
        SpecialRouteVO special = new SpecialRouteVO();
        special.setTargetActivityId(route.getActivityId());
        // A special route to the review activity is added, then removed by its own id, leaving
        // none.
        p.setSpecialRouteToWorkItem(first.getId(), special);
        ArrayList specials = p.getSpecialRoutesByWorkItemId(first.getId());
        assertEquals(1, specials.size());
        p.removeSpecialRouteFromWorkItem(first.getId(), ((SpecialRouteVO) specials.get(0)).getId());
        assertEquals(0, p.getSpecialRoutesByWorkItemId(first.getId()).size());

        // With status 3 the send fails; the status goes back to 2 before the real send.
        p.setInstStatus(instId, (short) 3);
        assertFalse("sent in an instance that is not running", p.completeWorkItem(user(DRAFTER), first.getId(), routes, true).isSuccess());
        p.setInstStatus(instId, (short) 2);
        sendOn(first, DRAFTER);
        assertEquals(0, todo(instId, DRAFTER).size());
        ArrayList todo = todo(instId, REVIEWER);
        assertEquals(1, todo.size());
        WorkItemVO review = (WorkItemVO) todo.get(0);
        // The review item has a concurrent work item count of 1.
        assertEquals(1, p.getConcurrentWorkItemNumber(review.getId()));
        assertEquals("review", review.getAppTypeName());

        // Sending the completed draft item again fails, and its status stays COMPLETED; the memo
        // is shown if the check fails.
        SendResultVO again = p.completeWorkItem(user(DRAFTER), first.getId(), routes, false);
        assertFalse("a work item already sent was sent again", again.isSuccess());
        assertEquals(again.getMemo(), WorkItemVO.COMPLETED, p.getWorkItemVOById(first.getId()).getStatus());

        // the last step is sent asynchronously, through the send queue's worker threads
        p.completeWorkItemAsync(user(REVIEWER), review.getId(), p.getNextRoutes(review.getId()), null, true, 0);
        // Polls at most 100 times, 100 ms apart (about 10 seconds), until the reviewer's list is
        // empty; the assertions below run either way.
        for (int i = 0; i < 100 && todo(instId, REVIEWER).size() > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, todo(instId, REVIEWER).size());
        assertEquals(0, todo(instId, DRAFTER).size());
        // Status 4 after the last step, the same value completeInst sets.
        assertEquals(4, p.getInst(instId).getStatus());
    }
}
