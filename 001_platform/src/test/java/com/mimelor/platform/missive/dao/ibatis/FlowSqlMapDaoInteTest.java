/*
 * Runs integration tests of FlowDao against a database through the Spring-based test base class.
 * ProcInfoDao and AppFolderDao create the process info and folder rows that a flow points to. Each
 * test inserts rows, calls one FlowDao method, then reads the flow back with getFlow or a lookup
 * method to check what was stored. The tests cover the edit and publish version ids, moving a flow
 * between folders, and the effect of a missing map key.
 */
package com.mimelor.platform.missive.dao.ibatis;

import com.mimelor.platform.base.AbstractSpringDaoTest;
import com.mimelor.platform.missive.idao.AppFolderDao;
import com.mimelor.platform.missive.idao.FlowDao;
import com.mimelor.platform.missive.idao.ProcInfoDao;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.FlowVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FlowSqlMapDaoInteTest extends AbstractSpringDaoTest {

    private FlowDao flowDao;

    /**
     * Creates process info rows whose ids are stored on flows as edit or publish version ids.
     */
    private ProcInfoDao procInfoDao;

    /**
     * Creates the two folders used by testUpdateFlowFolder; the setter name must stay as spelled
     * to match this field.
     */
    private AppFolderDao appFolerDao;

    /**
     * @param appFolerDao the appFolerDao to set
     */
    public void setAppFolerDao(AppFolderDao appFolerDao) {
        this.appFolerDao = appFolerDao;
    }

    /**
     * @param flowDao the flowDao to set
     */
    public void setFlowDao(FlowDao flowDao) {
        this.flowDao = flowDao;
    }

    /**
     * @param procInfoDao the procInfoDao to set
     */
    public void setProcInfoDao(ProcInfoDao procInfoDao) {
        this.procInfoDao = procInfoDao;
    }

    /**
     * Runs a full cycle of insert, read, update and delete on one flow; after delFlow, getFlow
     * returns null for that id.
     */
    public void testFlowCRUD() {
        FlowVO flow = new FlowVO();
        flow.setName("测试流程名");
        flowDao.insertFlow(flow);

        FlowVO flow1 = flowDao.getFlow(flow.getId());
        assertEquals(flow1.getName(), "测试流程名");

        flow1.setName("测试流程名1");
        // The folder is cleared before the update, but only the name is asserted afterwards.
        flow1.setFolderId(null);
        flowDao.updateFlow(flow1);

        assertEquals(flowDao.getFlow(flow.getId()).getName(), "测试流程名1");

        flowDao.delFlow(flow1.getId());

        assertNull(flowDao.getFlow(flow1.getId()));
    }

    /**
     * insertFlowByMap returns the new id, which is used here to read the flow back.
     */
    public void testInsertFlowByMap() {
        HashMap map = new HashMap();

        map.put("folderId", null);
        map.put("creator", "管理员");
        map.put("creatorId", new Integer(1));
        map.put("createTime", new Timestamp(new Date().getTime()));

        int id = flowDao.insertFlowByMap(map);

        FlowVO flow = flowDao.getFlow(id);

        assertEquals("Correct flow creator", "管理员", flow.getCreator());
        assertEquals("Correct flow creatorId", 1, flow.getCreatorId());
        // A null folderId in the map reads back as -1 through getFlow.
        assertEquals("Correct flow folderId", -1, flow.getFolderId().intValue());
    }

    /**
     * The map has no pubVersionId key, and the flow's pubVersionId reads back as 0, the value it
     * had after the plain insert.
     */
    public void testUpdateFlowNameAndDescByIdWithOldProcId() {
    	FlowVO flow = new FlowVO();
    	flow.setName("测试流程名");
        flowDao.insertFlow(flow);

    	HashMap map = new HashMap();
    	map.put("name", "流程名");
    	map.put("desc", "描述");
    	map.put("editVersionId", new Integer(1001));
    	map.put("id", new Integer(flow.getId()));
    	flowDao.updateFlowNameAndDescById(map);

    	FlowVO reFlow = flowDao.getFlow(flow.getId());

    	assertEquals("Correct flow name", "流程名", reFlow.getName());
    	assertEquals("Correct flow desc", "描述", reFlow.getDesc());
    	assertEquals("Correct flow editVersionId", 1001, reFlow.getEditVersionId());
    	assertEquals("Correct flow pubVersionId", 0, reFlow.getPubVersionId());
    }

    /**
     * Uses the same map as the test above plus pubVersionId 10, which reads back as 10.
     */
    public void testUpdateFlowNameAndDescByIdWithoutOldProcId() {
    	FlowVO flow = new FlowVO();
    	flow.setName("测试流程名");
        flowDao.insertFlow(flow);

    	HashMap map = new HashMap();
    	map.put("name", "流程名");
    	map.put("desc", "描述");
    	map.put("editVersionId", new Integer(1001));
    	map.put("id", new Integer(flow.getId()));
    	map.put("pubVersionId", new Integer(10));

    	flowDao.updateFlowNameAndDescById(map);

    	FlowVO reFlow = flowDao.getFlow(flow.getId());

    	assertEquals("Correct flow name", "流程名", reFlow.getName());
    	assertEquals("Correct flow desc", "描述", reFlow.getDesc());
    	assertEquals("Correct flow editVersionId", 1001, reFlow.getEditVersionId());
    	assertEquals("Correct flow pubVersionId", 10, reFlow.getPubVersionId());
    }

    public void testUpdateFlowWhenPublish() {
    	ProcInfoVO proc = new ProcInfoVO();
    	procInfoDao.insertProcInfo(proc);

    	FlowVO flow = new FlowVO();
    	flow.setName("测试流程名");
    	flowDao.insertFlow(flow);

    	// Publishing stores the process info id as the flow's pubVersionId.
    	flowDao.updateFlowWhenPublish(flow.getId(), proc.getId());

    	FlowVO reFlow = flowDao.getFlow(flow.getId());

    	assertEquals("Correct flow publish id", proc.getId(), reFlow.getPubVersionId());
    }

    public void testUpdateFlowEditVersion() {
    	FlowVO flow = new FlowVO();
    	flow.setName("测试流程名");
    	flowDao.insertFlow(flow);

    	ProcInfoVO proc = new ProcInfoVO();
    	// updateFlowEditVersion is given only the process info id and never the flow id. The
    	// process info row must therefore carry this flow's id for the flow to be updated.
    	proc.setFlowId(new Integer(flow.getId()));
    	procInfoDao.insertProcInfo(proc);

    	flowDao.updateFlowEditVersion(proc.getId());
    	FlowVO reFlow = flowDao.getFlow(flow.getId());

    	assertEquals("Correct flow edit verion id", proc.getId(), reFlow.getEditVersionId());
    }

    /**
     * The count is compared against the count taken before, so rows already in the table do not
     * affect the result. flow2 has no name and still counts.
     */
    public void testGetFlowList() {
    	List flowList1 = flowDao.getFlowList();
    	FlowVO flow1 = new FlowVO();
    	FlowVO flow2 = new FlowVO();
    	flow1.setName("测试流程名");
    	flowDao.insertFlow(flow1);
    	flowDao.insertFlow(flow2);

    	List flowList2 = flowDao.getFlowList();

    	assertEquals("Correct flow  List", flowList1.size() + 2, flowList2.size());
    }

    public void testUpdateFlowFolder() {
        AppFolderVO folder1 = new AppFolderVO();
        AppFolderVO folder2 = new AppFolderVO();

        appFolerDao.insertAppFolder(folder1);
        appFolerDao.insertAppFolder(folder2);

        FlowVO flow = new FlowVO();
        flow.setFolderId(new Integer(folder1.getId()));

        flowDao.insertFlow(flow);


        // The flow starts in folder1 and is moved to folder2, so the check below can only pass if
        // the folder actually changed.
        flowDao.updateFlowFolder(flow.getId(), folder2.getId());


        assertEquals("Correct folder id", flowDao.getFlow(flow.getId()).getFolderId().intValue(), folder2.getId());
    }

    /**
     * Despite its name, this test checks that getEditProcIdByFlowId returns the editVersionId set
     * at insert time.
     */
    public void testGetFolderIdByFlowId() {
    	ProcInfoVO proc = new ProcInfoVO();
    	procInfoDao.insertProcInfo(proc);

    	FlowVO flow = new FlowVO();
    	flow.setEditVersionId(proc.getId());
    	flowDao.insertFlow(flow);

    	assertEquals("Correct edit procInfo id", proc.getId(), flowDao.getEditProcIdByFlowId(flow.getId()));
    }

    /**
     * This test checks the same thing for the publish id: getPublishProcIdByFlowId returns the
     * pubVersionId set at insert time.
     */
    public void testGetpublishProcIdByFlowId() {
    	ProcInfoVO proc = new ProcInfoVO();
    	procInfoDao.insertProcInfo(proc);

    	FlowVO flow = new FlowVO();
    	flow.setPubVersionId(proc.getId());
    	flowDao.insertFlow(flow);

    	assertEquals("Correct edit publish id", proc.getId(), flowDao.getPublishProcIdByFlowId(flow.getId()));
    }
}
