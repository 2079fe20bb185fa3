/*
 * Stores a body document and two attachments on a new missive, reads them back by instance and by
 * file id, then removes the attachments and the document in turn.
 */
package com.mimelor.platform.missive.session.missiveprocessor.ejb;

import com.mimelor.platform.missive.vo.FormAttachmentOfFormInstVO;
import com.mimelor.platform.missive.vo.FormDocumentVO;
import com.mimelor.platform.missive.vo.WorkItemVO;

/**
 * The body document and attachments of a missive.
 */
public class MissiveProcessorFileTest extends AbstractMissiveProcessorTestCase {

    public void testFiles() throws Exception {
        MissiveProcessorLocal p = processor();
        WorkItemVO first = newMissive("files");
        int instId = first.getFormSetInstId();
        FormDocumentVO doc = new FormDocumentVO();
        doc.setFormSetInstId(instId);
        // The body document and both attachments carry the instance id both as form set instance
        // id and as object id.
        doc.setObjectId(instId);
        doc.setFilename("body.doc");
        doc.setUploaderId(DRAFTER);
        p.setDocumentInInst(doc);
        for (int i = 1; i <= 2; i++) {
            FormAttachmentOfFormInstVO att = new FormAttachmentOfFormInstVO();
            att.setFormSetInstId(instId);
            att.setObjectId(instId);
            att.setFilename("att" + i + ".doc");
            p.addAttachmentToInst(att);
        }

        FormDocumentVO body = p.getDocumentFromInst(instId);
        assertEquals("body.doc", body.getFilename());
        assertEquals("body.doc", p.getFileVOById(body.getId()).getFilename());
        assertEquals(2, p.getAttachmentFromInst(instId).size());
        // getFilesByInstId counts the body together with the attachments: 1 + 2 = 3.
        assertEquals(3, p.getFilesByInstId(instId).size());
        // An unknown instance id gives null, not an exception.
        assertNull(p.getDocumentFromInst(-1));

        // Called with the instance id, this removes both attachments at once.
        p.removeAttachmentFromInst(instId);
        assertEquals(0, p.getAttachmentFromInst(instId).size());
        p.removeDocumentInInst(instId);
        assertNull(p.getDocumentFromInst(instId));
    }
}
