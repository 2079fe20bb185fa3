/*
 * Signs the draft and review work items with opinions through the setOpinionInstVO overloads, then
 * counts them by instance, by form object and by editor name. One opinion is updated and another
 * removed. Finally an opinion is signed with DRAFTER as leader, and a delegated opinion is saved
 * by DRAFTER on behalf of REVIEWER.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.Date;

import com.mimelor.platform.missive.vo.OpinionInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Sign a work item with opinions, read, change and remove them.
 */
public class MissiveProcessorOpinionTest extends AbstractMissiveProcessorTestCase {

    /**
     * Builds an opinion on form object 1, bound to "opinion", with the editor's id and the name
     * "user" followed by that id.
     */
    private OpinionInstVO opinion(WorkItemVO item, int userId, String content) {
        OpinionInstVO vo = new OpinionInstVO();
        vo.setFormsetInstId(item.getFormSetInstId());
        vo.setWorkitemId(item.getId());
        vo.setActivityId(item.getActivityId());
        vo.setFormObjectId(1);
        vo.setEditorId(userId);
        vo.setEditor("user" + userId);
        vo.setContent(content);
        vo.setBindingDataName("opinion");
        return vo;
    }

    public void testOpinions() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("opinions");
        int instId = first.getFormSetInstId();
        OpinionInstVO drafted = p.setOpinionInstVO(opinion(first, DRAFTER, "drafted"));
        sendOn(first, DRAFTER);
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        OpinionInstVO agreed = p.setOpinionInstVO(opinion(review, REVIEWER, "agreed"));
        // Even after this further save with (short) 2, the count by instance below is 2, the same
        // as after the two single-argument saves.
        p.setOpinionInstVO(opinion(review, REVIEWER, "agreed"), (short) 2, review, user(REVIEWER));

        assertEquals(2, p.getOpinionInstVOsByInstId(instId).size());
        assertEquals(2, p.getOpinionInstVOsByInstIdAndFormObjectId(instId, 1).size());
        // Filtering by the name "user" + REVIEWER on form object 1 finds one opinion.
        assertEquals(1, p.getOpinionInstVOsByNames(instId, 1, new String[] { "user" + REVIEWER }).size());
        assertEquals("agreed", p.getOpinionInstVOById(agreed.getId()).getContent());
        p.updateOpinionInstContent(agreed.getId(), "agreed, with changes");
        assertEquals("agreed, with changes", p.getOpinionInstVOById(agreed.getId()).getContent());
        // After the drafter's opinion is removed, one remains, and a lookup by the removed id
        // gives null.
        p.removeOpinionInstVO(drafted.getId());
        assertEquals(1, p.getOpinionInstVOsByInstId(instId).size());
        assertNull(p.getOpinionInstVOById(drafted.getId()));

        // Saved for REVIEWER with a date, DRAFTER as leader id and "signed"; the leader id is read
        // back below.
        OpinionInstVO signed = p.setOpinionInstVO(user(REVIEWER), opinion(review, REVIEWER, ""), new Date(), DRAFTER, "signed");
        assertEquals(DRAFTER, p.getOpinionInstVOById(signed.getId()).getLeaderId());
        OpinionInstVO delegated = opinion(review, DRAFTER, "for the reviewer");
        delegated.setDelegantId(REVIEWER);
        delegated.setDelegantName("user" + REVIEWER);
        // A delegated opinion saved by DRAFTER for REVIEWER on the review item leaves REVIEWER
        // with no to-do item on the instance.
        p.saveDelegantOpinionInst(delegated, review, user(DRAFTER));
        assertEquals(0, todo(instId, REVIEWER).size());
    }
}
