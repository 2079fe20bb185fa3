/*
 * Records three changes to the title field of one form data instance and checks how the history is
 * read back. Two changes are made by the drafter on the first work item and one by the reviewer
 * after the missive is sent on. The history is then queried by work item and control, by column
 * name and by row.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.DataHistoryVO;
import com.mimelor.platform.missive.vo.FormDataInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * The history of changes to a missive's form data (kept by form data instance).
 */
public class MissiveProcessorDataHistoryTest extends AbstractMissiveProcessorTestCase {

    /**
     * Builds one history record on form object 1, bound to "title"; the editor is the user id as
     * text and the username is "user" followed by that id.
     */
    private DataHistoryVO change(int dataInstId, WorkItemVO item, int userId, String content) {
        DataHistoryVO vo = new DataHistoryVO();
        vo.setFormDataInstId(new Integer(dataInstId));
        vo.setWorkitemId(item.getId());
        vo.setActivityId(item.getActivityId());
        vo.setFormObjectId(1);
        vo.setBindingDataName("title");
        vo.setEditor(String.valueOf(userId));
        vo.setUsername("user" + userId);
        vo.setContent(content);
        return vo;
    }

    public void testDataHistory() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("history");
        int instId = first.getFormSetInstId();
        // Id of the instance's first form data instance; all three changes are stored against it.
        int dataInstId = ((FormDataInstVO) p.getInst(instId).getDataInsts().get(0)).getId();
        p.setDataHistoryVO(change(dataInstId, first, DRAFTER, "first title"));
        p.setDataHistoryVO(change(dataInstId, first, DRAFTER, "second title"));
        sendOn(first, DRAFTER);
        WorkItemVO review = (WorkItemVO) todo(instId, REVIEWER).get(0);
        p.setDataHistoryVO(change(dataInstId, review, REVIEWER, "reviewed title"));

        // Both drafter changes belong to the first work item on control 1, and control 2 has none.
        assertEquals(2, p.getDataHistoryVOByWorkItemIdAndCtrlId(dataInstId, first.getId(), 1).size());
        assertEquals(0, p.getDataHistoryVOByWorkItemIdAndCtrlId(dataInstId, first.getId(), 2).size());
        assertEquals(1, p.getDataHistoryColName(dataInstId).size());
        assertEquals(2, p.getDataHistoryRow(dataInstId).size());
    }
}
