/*
 * Builds a TransformContext by hand under the item keys the strategy reads, runs
 * Missive2MissiveStrategy.transform once, and checks that each relation's result carries its own
 * copy of the single source attachment, stamped with that relation's target instance id.
 */
package com.mimelor.platform.missive.transform.strategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import com.mimelor.platform.missive.vo.DataTranDetailVO;
import com.mimelor.platform.missive.vo.DataTranMainVO;
import com.mimelor.platform.missive.vo.FileVO;
import com.mimelor.platform.missive.vo.FormSetInstVO;
import com.mimelor.platform.missive.vo.M2MDataTranResultVO;

/**
 * Two relations of one context that both turn the source's attachments into attachments.
 */
public class Missive2MissiveStrategyTest extends TestCase {

    public void testAttachmentsOfTwoRelations() throws Exception {
        TransformContext context = new TransformContext();
        FormSetInstVO source = new FormSetInstVO();
        source.setName("source");
        context.setContextItem("oriFormsetInst", source);
        List relations = new ArrayList();
        Map targets = new HashMap();
        // Relation ids 1 and 2 map, through targets keyed by Integer id, to target instances 101
        // and 102. Each relation has one detail with map control 22.
        for (int id = 1; id <= 2; id++) {
            DataTranMainVO relation = new DataTranMainVO();
            relation.setId(id);
            DataTranDetailVO attachments = new DataTranDetailVO();
            attachments.setMapControl((short) 22);
            relation.getDetailList().add(attachments);
            relations.add(relation);
            FormSetInstVO target = new FormSetInstVO();
            target.setId(100 + id);
            targets.put(new Integer(id), target);
        }
        context.setContextItem("dataTranList", relations);
        context.setContextItem("aimFormsetInstMap", targets);
        List attachList = new ArrayList();
        attachList.add(new FileVO());
        context.setContextItem("oriAttachList", attachList);

        new Missive2MissiveStrategy().transform(context);

        List results = (List) context.getTransformResult();
        for (int i = 0; i < 2; i++) {
            // Results are read in relation order. Since one FileVO holds only one objectId, seeing
            // 101 and then 102 shows that the two results do not share an attachment object.
            FileVO attach = (FileVO) ((M2MDataTranResultVO) results.get(i)).getAttach2AttachList().get(0);
            assertEquals(101 + i, attach.getObjectId());
        }
    }
}
