/*
 * Works through the lifecycle of a missive instance on two new missives. The first is renamed and
 * saved, then checked against unlocking while unlocked, locked and unlocked, completed to status
 * 4, woken back to 2, set to 3 and given a changed form. The second is removed by work item id and
 * the first by instance id, after which loading it throws MissiveNotExistedException.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveIsActiveException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotExistedException;
import com.mimelor.platform.missive.session.missiveprocessor.exceptions.MissiveNotLockedException;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.LockOfFormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Load, save, lock, set the status of, wake, finish and remove a missive instance.
 */
public class MissiveProcessorInstTest extends AbstractMissiveProcessorTestCase {

    public void testMaintainInst() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("one");
        WorkItemVO second = newMissive("two");
        int instId = first.getFormSetInstId();

        FormSetInstVO inst = p.getInst(instId);
        inst.setName("renamed");
        // saveInst returns the id of the saved instance, which matches the one loaded.
        assertEquals(instId, p.saveInst(inst));
        assertEquals("renamed", p.getFormsetInstVOById(instId).getName());

        try {
            // Unlocking before any lock throws MissiveNotLockedException, so this check must come
            // before setLockToInst.
            p.removeLockFromInst(instId);
            fail("an instance that is not locked was unlocked");
        } catch (MissiveNotLockedException expected) {
        }
        LockOfFormSetInstVO lock = new LockOfFormSetInstVO();
        lock.setInstId(instId);
        lock.setLockerId(DRAFTER);
        lock.setLocker("user" + DRAFTER);
        p.setLockToInst(lock);
        assertEquals(DRAFTER, p.getInstLock(instId).getLockerId());
        p.removeLockFromInst(instId);

        try {
            // A running instance can't be woken; only after completeInst has set status 4 does
            // awakeInst succeed and set it to 2.
            p.awakeInst(instId);
            fail("an active instance was woken");
        } catch (MissiveIsActiveException expected) {
        }
        p.completeInst(first);
        assertEquals(4, p.getInst(instId).getStatus());
        p.awakeInst(instId);
        assertEquals(2, p.getInst(instId).getStatus());
        p.setInstStatus(instId, (short) 3);
        assertEquals(3, p.getInst(instId).getStatus());
        // With false as its last argument, changeForm leaves the instance with no work items, as
        // the next line checks.
        p.changeForm(instId, formId, false);
        assertEquals(0, p.getWorkItemsByInstId(instId).size());

        // The second missive is still at its first work item, so it may be removed through that
        // item.
        assertTrue(p.isInstRemovableByWorkItemId(second.getId()));
        assertTrue(p.removeInstByWorkItemId(second.getId()));
        // Loading a removed instance throws rather than returning null.
        p.removeInst(instId);
        try {
            p.getInst(instId);
            fail("a removed instance was loaded");
        } catch (MissiveNotExistedException expected) {
        }
    }
}
