/*
 * Two tests drive MissiveAdmin through the shared local proxy. One builds a small folder tree and
 * checks listing, renaming and the refusal to delete a folder that holds a flow. The other saves a
 * flow built by newFlow and walks its versions through publishing, quick edits, moving, copying
 * and deletion. newFlow is static and package-visible, usable without an instance.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.ArrayList;
import java.util.HashMap;

import com.mimelor.platform.missive.session.missiveadmin.exceptions.FlowNameDuplicatedException;
import com.mimelor.platform.missive.session.missiveadmin.exceptions.FolderNotEmptyException;
import com.mimelor.platform.missive.vo.ActivityVO;
import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.ParticipantVO;
import com.mimelor.platform.missive.vo.ProcInfoVO;
import com.mimelor.platform.missive.vo.TransitionVO;

/**
 * Application folders, flows and their versions, through MissiveAdmin.
 */
public class MissiveAdminFolderFlowTest extends AbstractMissiveAdminTestCase {

    /**
     * Description is set equal to name; parentId 0 is used for top-level folders.
     */
    private AppFolderVO folder(String name, int parentId) {
        AppFolderVO vo = new AppFolderVO();
        vo.setName(name);
        vo.setDesc(name);
        vo.setParentId(parentId);
        return vo;
    }

    /** Create, rename, list, browse and delete folders; a folder that holds a flow is not deleted. */
    public void testAppFolders() throws Exception {
        MissiveAdminLocal admin = admin();
        // saveAppFolder returns the id of the new folder, used here as the parent of a and b.
        int parent = admin.saveAppFolder(folder("parent", 0));
        int a = admin.saveAppFolder(folder("a", parent));
        int b = admin.saveAppFolder(folder("b", parent));
        // parent must be positive, and a and b must be new ids.
        assertTrue(parent > 0 && a != parent && b != a);

        AppFolderVO vo = admin.getAppFolder(a);
        vo.setName("a renamed");
        // Saving a VO that carries an id renames the folder instead of adding one.
        admin.saveAppFolder(vo);
        assertEquals("a renamed", admin.getAppFolder(a).getName());
        assertEquals(2, admin.getDirectSonAppFoldersByFolderId(parent).size());
        // Other folders may exist, so only the three created here are counted in the full list.
        int found = 0;
        ArrayList all = admin.getAppFolders();
        for (int i = 0; i < all.size(); i++) {
            int id = ((AppFolderVO) all.get(i)).getId();
            if (id == parent || id == a || id == b) {
                found++;
            }
        }
        assertEquals(3, found);

        // A flow row is written straight into b, its fixed id cleared first, so b is no longer
        // empty.
        jdbc().update("delete from mv_flow where flow_id = 90101");
        jdbc().update("insert into mv_flow (flow_id, name, folder_id) values (?, ?, ?)",
                new Object[] { new Integer(90101), "flow", new Integer(b) });
        assertEquals(1, admin.getFlowsByFolder(b).size());
        assertEquals(0, admin.getFormSetsByFolder(b).size());
        // FolderNotEmptyException reaches the caller through the proxy; a, holding nothing, is
        // then deleted, leaving b as parent's only child.
        try {
            admin.deleteAppFolder(b);
            fail("a folder holding a flow was deleted");
        } catch (FolderNotEmptyException expected) {
        }
        admin.deleteAppFolder(a);
        assertEquals(1, admin.getDirectSonAppFoldersByFolderId(parent).size());
    }

    /** A new flow of two activities joined by one transition, one participant on the first. */
    static ProcInfoVO newFlow(String name, int folderId) {
        ProcInfoVO proc = new ProcInfoVO();
        proc.setFlowName(name);
        proc.setFolderId(folderId);
        ActivityVO start = new ActivityVO();
        start.setId(1);
        start.setName("start");
        ParticipantVO p = new ParticipantVO();
        p.setName("drafter");
        p.setObjectId(7);
        p.setObjectType((short) 1);
        start.getParticipants().add(p);
        ActivityVO end = new ActivityVO();
        end.setId(2);
        end.setName("end");
        TransitionVO t = new TransitionVO();
        t.setName("go");
        t.setFromActivity(start);
        t.setToActivity(end);
        // Default start id 1 refers to start; the transition links the two activity objects
        // directly.
        proc.setDefaultStartActivityId(1);
        proc.getActivities().add(start);
        proc.getActivities().add(end);
        proc.getTransitions().add(t);
        return proc;
    }

    /** Save, publish, copy and delete versions of a flow; a second flow of the same name in the folder is refused. */
    public void testFlowVersions() throws Exception {
        MissiveAdminLocal admin = admin();
        int folder = admin.saveAppFolder(folder("folder", 0));
        // saveFlow returns the edit version, whose flow id names the flow as a whole.
        ProcInfoVO edit = admin.saveFlow(newFlow("flow", folder));
        int flowId = edit.getFlowId().intValue();
        try {
            // The same name in the same folder throws FlowNameDuplicatedException.
            admin.saveFlow(newFlow("flow", folder));
            fail("a second flow of the same name was saved");
        } catch (FlowNameDuplicatedException expected) {
        }
        // Re-saving the edit version keeps its proc id instead of creating a new version.
        edit = admin.saveFlow(admin.getFlowForEdit(flowId));
        assertEquals(edit.getId(), admin.getFlowForEdit(flowId).getId());
        assertEquals(flowId, admin.getFlowByFlowNameInFolder(folder, "flow").getId());

        // Publishing creates a separate version with its own id.
        admin.publishFlow(flowId);
        ProcInfoVO pub = admin.getPublishVersionFromFlow(flowId);
        assertTrue(pub.getId() != edit.getId());
        // the re-saved start activity (the first by id) stays the default
        assertSame(pub.getActivities().get(0), pub.getDefaultStartActivity());
        assertEquals(2, admin.getAllActivitiesByProcId(pub.getId()).size());
        assertEquals(1, admin.getProcInfoById(pub.getId(), true, true).getTransitions().size());

        // Keys take the form table/column/id and the value goes to that column of that row, as the
        // checks on descri and limit below show.
        HashMap quick = new HashMap();
        quick.put("mv_flow/descri/" + flowId, "quick");
        quick.put("mv_proc_info/version/" + pub.getId(), "2");
        ActivityVO act = (ActivityVO) admin.getAllActivitiesByProcId(pub.getId()).get(0);
        // time limits: transition, count, status, percent, human count
        quick.put("mv_activity/limit/" + act.getId(), "3,4,1,50,2");
        admin.quickUpdateProc(quick);
        assertEquals("quick", admin.getFlowVOById(flowId).getDesc());
        // Percent is the fourth value of the limit list, 50.
        assertEquals(50, ((ActivityVO) admin.getAllActivitiesByProcId(pub.getId()).get(0)).getPercent());
        int other = admin.saveAppFolder(folder("other", 0));
        // The flow moves to other and back, so later lookups by folder still find it in folder.
        admin.moveFlowToFolder(flowId, other);
        assertEquals(other, admin.getFlowVOByProcId(pub.getId()).getFolderId().intValue());
        admin.moveFlowToFolder(flowId, folder);

        // Copying the published version gives an edit version with status 1 and three versions in
        // all; deleting the old edit version leaves two.
        admin.copyFlowEdition(pub.getId());
        assertEquals(1, admin.getFlowForEdit(flowId).getStatus());
        assertEquals(3, admin.getProcInfoesByFlowId(flowId).size());
        admin.deleteFlowEdition(edit.getId());
        assertEquals(2, admin.getProcInfoesByFlowId(flowId).size());
        assertEquals(1, admin.getFlowsByFolder(folder).size());
        // Deleting the flow leaves the folder with no flows.
        admin.deleteFlow(flowId);
        assertEquals(0, admin.getFlowsByFolder(folder).size());
    }
}
