/*
 * Saves a data mapping from the form set onto itself, with a detail that copies "title" and a
 * second detail whose only field is map control 22. It then starts a source missive with one
 * attachment and transforms it for two receivers. Each derived missive is a new instance named
 * after the source and holding one attachment. Last, a source-to-target relation is saved, queried
 * from both sides and deleted by source work item id.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import java.util.ArrayList;
import java.util.List;

import com.mimelor.platform.missive.vo.DataTranDetailVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.DataTranWorkItemRelaVO;
import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * Derive new missives from a missive through a data mapping, and track source and target work items.
 */
public class MissiveProcessorTransformTest extends AbstractMissiveProcessorTestCase {

    public void testMissiveTransform() throws Exception {
        MissiveProcessorLocal p = processor();
        DataTranMainVO main = new DataTranMainVO();
        main.setMappingName("copy");
        main.setOriObjectId(formsetId);
        main.setAimObjectId(formsetId);
        main.setTransferType(0);
        DataTranDetailVO detail = new DataTranDetailVO();
        detail.setOriDataName("title");
        detail.setAimDataName("title");
        main.getDetailList().add(detail);
        DataTranDetailVO attachments = new DataTranDetailVO();
        attachments.setMapControl((short) 22);
        main.getDetailList().add(attachments);
        // saveDataTran returns the new mapping id, used below to reload the mapping for the
        // transform.
        int mainId = p.saveDataTran(main);
        assertEquals(1, p.getDataTranMainVOByOriObjectIdAndType(formsetId, 0).size());

        WorkItemVO src = newMissive("source");
        FormAttachmentOfFormInstVO file = new FormAttachmentOfFormInstVO();
        file.setFormSetInstId(src.getFormSetInstId());
        p.addAttachmentToInst(file);
        ArrayList receivers = new ArrayList();
        receivers.add(participant(7301));
        receivers.add(participant(7302));
        // One derived work item comes back for each receiver: 2.
        List derived = p.missiveTransform(src.getId(), src.getFormSetInstId(), p.getDataTranMainVOById(mainId), user(DRAFTER), receivers);
        assertEquals(2, derived.size());
        WorkItemVO target = (WorkItemVO) derived.get(0);
        assertTrue(target.getFormSetInstId() != src.getFormSetInstId());
        // The copied title shows as the target instance's name, "source".
        assertEquals("source", p.getInst(target.getFormSetInstId()).getName());
        assertEquals(1, p.getAttachmentFromInst(target.getFormSetInstId()).size());

        DataTranWorkItemRelaVO rela = new DataTranWorkItemRelaVO();
        rela.setSource_workitem_id(src.getId());
        rela.setSource_inst_id(src.getFormSetInstId());
        rela.setTarget_workitem_id(target.getId());
        rela.setTarget_inst_id(target.getFormSetInstId());
        p.saveDataTranWorkItemRela(rela);
        // The check is true for the source instance and false for the target, which appears only
        // as a target.
        assertTrue(p.exitM2MRelaVOsBySrcInstId(src.getFormSetInstId()));
        assertFalse(p.exitM2MRelaVOsBySrcInstId(target.getFormSetInstId()));
        // The check is at least 1 rather than exactly 1, so rows beyond the one saved here do not
        // fail it.
        assertTrue(p.getDataTranWorkItemRelaBySrcWorkItemId(src.getId()).size() >= 1);
        // Deleting by source work item id leaves no relations for it.
        p.deleteWorkItemRelaBySrcWorkItemId(src.getId());
        assertEquals(0, p.getDataTranWorkItemRelaBySrcWorkItemId(src.getId()).size());
    }
}
