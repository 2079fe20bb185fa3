/*
 * Sets deadlines of type 3 on missive instances and of type 5 on work items, some in the past and
 * some in the future, and reads them back. processTimeLimit then marks work items as
 * OVER_DEADLINE. Finally one limit is removed and its lookup gives null.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;
import java.util.Date;

import com.mimelor.platform.missive.vo.TimeLimitVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Deadlines on missives; overdue work items are marked when the time limits are processed.
 */
public class MissiveProcessorTimeLimitTest extends AbstractMissiveProcessorTestCase {

    /**
     * Builds a limit of deadline type 1 on the given object, due at the given time in
     * milliseconds.
     */
    private TimeLimitVO limit(short objectType, int objectId, long deadline) {
        TimeLimitVO vo = new TimeLimitVO();
        vo.setObjectType(objectType);
        vo.setObjectId(objectId);
        vo.setDeadlineType((short) 1);
        vo.setDeadlineDate(new Date(deadline));
        return vo;
    }

    public void testTimeLimits() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO late = newMissive("late");
        WorkItemVO inTime = newMissive("in time");
        WorkItemVO own = newMissive("own limit");
        long now = System.currentTimeMillis();
        // 3600000 ms is one hour: "late" is due an hour ago, "in time" an hour from now.
        p.setTimeLimit(limit((short) 3, late.getFormSetInstId(), now - 3600000L));
        p.setTimeLimit(limit((short) 3, inTime.getFormSetInstId(), now + 3600000L));
        p.setTimeLimit(limit((short) 5, inTime.getId(), now + 3600000L));
        p.setTimeLimit(limit((short) 5, -1, now)); // no such work item: not stored
        // The own work item gets a past deadline directly, with no limit on its instance.
        p.setTimeLimit(limit((short) 5, own.getId(), now - 3600000L));

        // inTime's instance holds exactly one type 3 limit, whose id is used below.
        ArrayList limits = p.getTimeLimitByTypeAndObject((short) 3, inTime.getFormSetInstId(), 0);
        assertEquals(1, limits.size());
        TimeLimitVO stored = p.getTimeLimit(((TimeLimitVO) limits.get(0)).getId());
        assertEquals(inTime.getFormSetInstId(), stored.getObjectId());
        assertEquals(1, p.getTimeLimitByTypeAndObject((short) 5, inTime.getId(), 0).size());
        // The limit for work item -1 was not stored, so none is found.
        assertEquals(0, p.getTimeLimitByTypeAndObject((short) 5, -1, 0).size());

        // "late" is marked through its instance's past limit, "own" through its own work item
        // limit, and "in time" stays SAVED.
        p.processTimeLimit();
        assertEquals(WorkItemVO.OVER_DEADLINE, p.getWorkItemVOById(late.getId()).getStatus());
        assertEquals(WorkItemVO.SAVED, p.getWorkItemVOById(inTime.getId()).getStatus());
        assertEquals(WorkItemVO.OVER_DEADLINE, p.getWorkItemVOById(own.getId()).getStatus());

        // After removal by id, getTimeLimit gives null rather than throwing.
        p.removeTimeLimit(stored.getId());
        assertNull(p.getTimeLimit(stored.getId()));
    }
}
