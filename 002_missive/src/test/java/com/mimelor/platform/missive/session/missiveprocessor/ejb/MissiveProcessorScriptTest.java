/*
 * Runs script text against a missive and checks its effects through the processor. The script
 * reads helper, formsetInstVO, workItemVO and userInfo, which come from the user, work item and
 * instance passed to runScript. A failing script returns normally and leaves the effects of
 * earlier scripts in place.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * A business script run against a missive reaches the processor through its helper.
 */
public class MissiveProcessorScriptTest extends AbstractMissiveProcessorTestCase {

    public void testRunScript() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("script");
        int instId = first.getFormSetInstId();
        FormSetInstVO inst = p.getInst(instId);
        // The script sets status 3 and writes "by script " plus the username into the work item's
        // dest.
        p.runScript("helper.processor.setInstStatus(formsetInstVO.getId(), 3);"
                + "helper.processor.setDestInWorkItem(workItemVO.getId(), 'by script ' + userInfo.getUsername());",
                user(DRAFTER), first, inst);
        assertEquals(3, p.getInst(instId).getStatus());
        assertEquals("by script user" + DRAFTER, p.getWorkItemVOById(first.getId()).getDest());
        // The bracket expression built from REVIEWER's id yields a list of size 1, so dest becomes
        // "n=1".
        p.runScript("helper.processor.setDestInWorkItem(workItemVO.getId(), 'n=' + [执行者:'" + REVIEWER + ",user,2'].size());",
                user(DRAFTER), first, inst);
        assertEquals("n=1", p.getWorkItemVOById(first.getId()).getDest());

        // a script that fails is logged and stops there
        p.runScript("noSuchFunction(); helper.processor.setInstStatus(formsetInstVO.getId(), 1);",
                user(DRAFTER), first, inst);
        // runScript returned without throwing and the status is still 3, so the setInstStatus
        // after the failing call did not run.
        assertEquals(3, p.getInst(instId).getStatus());
    }
}
