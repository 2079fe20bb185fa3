/*
 * Gives a missive a reading scope for two users with type 1, and for one more user with type 2 and
 * a deadline a day ahead. Each scope's status and time limits are checked, then one scope is
 * removed, then all of them.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;
import java.util.Date;

import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Hand a missive out for reading to users inside and outside its reading scope.
 */
public class MissiveProcessorReadingScopeTest extends AbstractMissiveProcessorTestCase {

    public void testReadingScope() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("reading");
        int instId = first.getFormSetInstId();
        ArrayList readers = new ArrayList();
        readers.add(participant(7201));
        readers.add(participant(7202));
        p.addReadingScope(instId, first.getId(), user(DRAFTER), readers, (short) 1);
        ArrayList outside = new ArrayList();
        outside.add(participant(7203));
        p.addReadingScope(instId, first.getId(), user(DRAFTER), outside, (short) 2,
                new Date(System.currentTimeMillis() + 86400000L));

        ArrayList scopes = p.getReadingScopes(instId);
        assertEquals(3, scopes.size());
        for (int i = 0; i < scopes.size(); i++) {
            WorkItemVO scope = (WorkItemVO) scopes.get(i);
            boolean out = scope.getReceiverId() == 7203;
            assertEquals(out ? WorkItemVO.UNREADABLE : WorkItemVO.READABLE, scope.getStatus());
            // Only the scope for 7203, given with a deadline, has a time limit of object type 5;
            // the other two have none.
            assertEquals(out ? 1 : 0, p.getTimeLimitByTypeAndObject((short) 5, scope.getId(), 0).size());
        }
        // Only 7201's scope is removed: 3 becomes 2.
        p.removeReadingScope(instId, user(DRAFTER), 7201);
        assertEquals(2, p.getReadingScopes(instId).size());
        p.removeReadingScope(instId);
        assertEquals(0, p.getReadingScopes(instId).size());
        // Removing every scope leaves the drafter's own work item, so one remains.
        assertEquals(1, p.getWorkItemsByInstId(instId).size());
    }
}
