/*
 * Checks what is needed to start a missive: DRAFTER may start the form set in the folder and
 * REVIEWER may not, the default start activity is "draft", and the flow has three activities. It
 * also checks the name initInst builds, then starts two missives and checks the instance and first
 * work item each one gets.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;

import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Start a missive of a form set bound to a flow.
 */
public class MissiveProcessorStartTest extends AbstractMissiveProcessorTestCase {

    public void testNewMissive() throws Exception {
        MissiveProcessorLocal p = processor();
        ArrayList participants = new ArrayList();
        participants.add(participant(DRAFTER));
        // As a participant, DRAFTER sees one startable form set in the folder and REVIEWER sees
        // none.
        assertEquals(1, p.getStartableFormsetsByFolderId(participants, folderId).size());
        ArrayList others = new ArrayList();
        others.add(participant(REVIEWER));
        assertEquals(0, p.getStartableFormsetsByFolderId(others, folderId).size());
        assertEquals("draft", p.getDefaultStartActivityVOByProcId(proc.getId()).getName());
        assertEquals(3, p.getAllActivityVOByProcId(proc.getId()).size());

        FormSetInstVO init = new FormSetInstVO();
        init.setFormsetId(formsetId);
        init.setFormId(new Integer(formId));
        // initInst names the instance "new, by " plus the user's name.
        assertEquals("new, by user" + DRAFTER, p.initInst(user(DRAFTER), init).getName());

        WorkItemVO first = newMissive("one");
        WorkItemVO second = newMissive("two");
        // Each missive gets its own instance, whose first work item is at "draft" for DRAFTER and
        // is its only one.
        assertTrue(first.getFormSetInstId() != second.getFormSetInstId());
        assertEquals("draft", first.getAppTypeName());
        assertEquals(DRAFTER, first.getReceiverId());
        FormSetInstVO inst = p.getInst(first.getFormSetInstId());
        assertEquals("one", inst.getName());
        assertEquals(1, p.getWorkItemsByInstId(inst.getId()).size());
    }
}
