/*
 * Integration tests run the opinion instance DAO against a database, with both DAOs filled in
 * through setters by the Spring-backed base test. Each test inserts rows and reads them back by
 * the id the insert set on the value object. Together they cover the filtered list query, lookup
 * by work item and form object, a full insert-update-delete cycle, bulk delete by instance id, and
 * a content-only update.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.ActivityDao;
import com.mimelor.platform.missive.idao.OpinionInstDao;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.OpinionInstVO;

import java.util.List;

public class OpinionInstSqlMapDaoInteTest extends AbstractSpringDaoTest {

    private OpinionInstDao opinionInstDao;
    private ActivityDao activityDao;

    public void setActivityDao(final ActivityDao activityDao) {
        this.activityDao = activityDao;
    }

    public void setOpinionInstDao(final OpinionInstDao opinionInstDao) {
        this.opinionInstDao = opinionInstDao;
    }

    public void testGetOpinionInstListByInstIdAndEditorIdAndDsName() {
        OpinionInstVO opinionInst = new OpinionInstVO();
        opinionInst.setContent("test11");
        opinionInst.setFormsetInstId(100);
        opinionInst.setEditorId(1);
        ActivityVO act = new ActivityVO();
        // An activity row is inserted so that its generated id is positive, which lets the DAO use
        // it as the actId filter instead of dropping it.
        activityDao.insertActivity(act);
        opinionInst.setActivityId(act.getId());
        opinionInst.setBindingDataName("批示");
        opinionInstDao.insertOpinionInst(opinionInst);
        // The arguments repeat the values stored above: 100, editor 1, the binding data name and
        // the activity id. The inserted row should therefore be first in the result, and
        // list.get(0) throws if nothing matched.
        List list = opinionInstDao.getOpinionInstListByInstIdAndEditorIdAndDsName(100, 1, "批示", act.getId());
        assertEquals("Correct content", "test11", ((OpinionInstVO) list.get(0)).getContent());
        assertEquals("Correct id", opinionInst.getId(), ((OpinionInstVO) list.get(0)).getId());
    }

    public void testGetOpinionInstByWorkItemIdAndFormObjId() {
        OpinionInstVO opinionInst = new OpinionInstVO();
        opinionInst.setContent("test11");
        opinionInst.setWorkitemId(1000);
        opinionInst.setFormObjectId(800);
        opinionInst.setBindingDataName("批示");
        opinionInstDao.insertOpinionInst(opinionInst);
        // The ids 1000 and 800 match the work item and form object ids set on the inserted row, so
        // the lookup should return that same row.
        OpinionInstVO opinionInst1 = opinionInstDao.getOpinionInstByWorkItemIdAndFormObjId(1000, 800);
        assertEquals("Correct id", opinionInst.getId(), opinionInst1.getId());
        assertEquals("Correct content", opinionInst.getContent(), opinionInst1.getContent());
        assertEquals("Correct dsName", opinionInst.getBindingDataName(), opinionInst1.getBindingDataName());
    }

    public void testOpinionInstCRUD() {
        OpinionInstVO opinionInst = new OpinionInstVO();
        opinionInst.setContent("test11");
        opinionInstDao.insertOpinionInst(opinionInst);
        assertEquals("Correct content", "test11", opinionInstDao.getOpinionInstById(opinionInst.getId()).getContent());
        opinionInst.setContent("test22");
        // The whole object is written back by its id, and the changed content is then re-read from
        // the database to confirm the update.
        opinionInstDao.updateOpinionInst(opinionInst);
        assertEquals("Correct content", "test22", opinionInstDao.getOpinionInstById(opinionInst.getId()).getContent());
        opinionInstDao.delOpinionInstById(opinionInst.getId());
        // After deletion, getOpinionInstById is expected to return null rather than throw.
        assertNull("Correctly del", opinionInstDao.getOpinionInstById(opinionInst.getId()));
    }

    public void testDelOpinionInstsByInstId() {
        OpinionInstVO opinionInst1 = new OpinionInstVO();
        OpinionInstVO opinionInst2 = new OpinionInstVO();
        opinionInst1.setFormsetInstId(1000);
        opinionInst2.setFormsetInstId(1000);
        opinionInstDao.insertOpinionInst(opinionInst1);
        opinionInstDao.insertOpinionInst(opinionInst2);
        // Both rows carry formsetInstId 1000, so one delete by instance id 1000 is expected to
        // remove both of them.
        opinionInstDao.delOpinionInstsByInstId(1000);
        assertNull("Correctly del", opinionInstDao.getOpinionInstById(opinionInst1.getId()));
        assertNull("Correctly del", opinionInstDao.getOpinionInstById(opinionInst2.getId()));
    }

    public void testUpdateContent() {
        OpinionInstVO opinionInst = new OpinionInstVO();
        opinionInst.setContent("test11");
        opinionInstDao.insertOpinionInst(opinionInst);
        // Only the id and the new text are passed, and the re-read confirms that the content
        // column changed.
        opinionInstDao.updateContent(opinionInst.getId(), "test2");
        assertEquals("Correct content", "test2", opinionInstDao.getOpinionInstById(opinionInst.getId()).getContent());
    }

}
