/*
 * Exercises the folder's external programs and delegation rules through MissiveAdminLocal, and
 * work-item delegation through the processor bean. The program helper builds unsaved program value
 * objects. testExternalPrograms saves them in one folder, lists them, stores properties and then
 * deletes them, counting the property rows directly through jdbc(). testDelegates saves two rules
 * and removes one. workItem writes mv_workitem and mv_workitem_group rows straight into the
 * database, all for formset 801. The processor calls then move each item's receiver, and receiver
 * reads the receiver back.
 */
package com.mimelor.platform.missive.session.missiveadmin.ejb;

import java.util.Date;

import com.mimelor.platform.missive.vo.AppFolderVO;
import com.mimelor.platform.missive.vo.DelegateVO;
import com.mimelor.platform.missive.vo.ExternalProgramVO;

/**
 * External programs of a folder, delegation rules, through MissiveAdmin; delegating work items,
 * which only MissiveProcessor offers.
 */
public class MissiveAdminProgramDelegateTest extends AbstractMissiveAdminTestCase {

    private ExternalProgramVO program(String name, String className, int folderId) {
        ExternalProgramVO vo = new ExternalProgramVO();
        vo.setName(name);
        vo.setPluginClassName(className);
        vo.setAppFolderId(folderId);
        return vo;
    }

    /** Register two programs in a folder, list them by folder and kind, add properties, delete; a taken name is not registered again. */
    public void testExternalPrograms() throws Exception {
        MissiveAdminLocal admin = admin();
        AppFolderVO folder = new AppFolderVO();
        folder.setName("folder");
        int folderId = admin.saveAppFolder(folder);
        int java = admin.saveProgram(program("java", "com.example.JavaPlugin", folderId));
        int script = admin.saveProgram(program("script", "com.mimelor.platform.missive.plugin.ScriptPlugin", folderId));
        // Ids are positive and rise in the order the programs were saved.
        assertTrue(java > 0 && script > java);
        // A name already taken in the folder is refused by returning 0 rather than by throwing.
        assertEquals(0, admin.saveProgram(program("java", "com.example.Other", folderId)));

        assertEquals(2, admin.getProgramsByFolder(folderId).size());
        // With a kind argument of 2, only one of the two programs is listed.
        assertEquals(1, admin.getProgramsByFolder(folderId, 2).size());
        // An unknown folder id gives null, not an empty list.
        assertNull(admin.getProgramsByFolder(-1));
        ExternalProgramVO vo = admin.getProgram(java);
        assertEquals("com.example.JavaPlugin", vo.getPluginClassName());
        vo.getProperties().setProperty("url", "http://127.0.0.1/plugin");
        vo.getProperties().setProperty("user", "plugin");
        // createExternalProgram on the loaded program stores its two properties, counted below by
        // app_id in mv_program_property.
        admin.createExternalProgram(vo);
        assertEquals(new Integer(2), jdbc().queryForObject("select count(*) from mv_program_property where app_id = ?",
                new Object[] { new Integer(java) }, Integer.class));

        vo.setName("java renamed");
        // The program already carries its id, so saving it again updates the name in place.
        admin.saveProgram(vo);
        assertEquals("java renamed", admin.getProgram(java).getName());
        admin.deletePrograms(new int[] { java, script });
        assertNull(admin.getProgram(java));
        assertEquals(0, admin.getProgramsByFolder(folderId).size());
    }

    private DelegateVO rule(int delegantId, int delegateeId) {
        DelegateVO vo = new DelegateVO();
        vo.setName("rule " + delegantId);
        vo.setDelegantId(delegantId);
        vo.setDelegant("user" + delegantId);
        vo.setDelegateeId(delegateeId);
        vo.setDelegatee("user" + delegateeId);
        vo.setObjectType((short) 0);
        vo.setStartTime(new Date());
        // The rule lasts one day from now: 86400000 ms = 24 × 60 × 60 × 1000.
        vo.setEndTime(new Date(System.currentTimeMillis() + 86400000L));
        return vo;
    }

    /** Set two delegation rules, read and remove one; a removed rule is no longer found. */
    public void testDelegates() throws Exception {
        MissiveAdminLocal admin = admin();
        int first = admin.setDelegate(rule(701, 702));
        int second = admin.setDelegate(rule(703, 704));
        // Only distinct ids are checked, not their order.
        assertTrue(first > 0 && second != first);
        assertEquals(702, admin.getDelegate(first).getDelegateeId());
        assertEquals("user703", admin.getDelegate(second).getDelegant());
        admin.removeDelegate(first);
        // After removal the rule is no longer found, while the other rule is kept as it was.
        assertNull(admin.getDelegate(first));
        assertEquals(704, admin.getDelegate(second).getDelegateeId());
    }

    private void workItem(int id, int receiverId, int delegantId) throws Exception {
        // Rows with the same id are cleared first, so the inserts below do not collide when the
        // test runs again.
        jdbc().update("delete from mv_workitem where workitem_id = ?", new Object[] { new Integer(id) });
        jdbc().update("delete from mv_workitem_group where workitem_id = ?", new Object[] { new Integer(id) });
        // Every item gets formset 801, the set that testDelegateWorkItems hands to
        // setDelegantToWorkItem.
        jdbc().update("insert into mv_workitem (workitem_id, receiver_id, receiver, delegant_id, status, activity_type, formset_id)"
                + " values (?, ?, ?, ?, 1, 1, 801)", new Object[] { new Integer(id), new Integer(receiverId),
                "user" + receiverId, new Integer(delegantId) });
        // Each item gets one group row for its receiver, with delegant 0.
        jdbc().update("insert into mv_workitem_group (workitem_id, user_id, delegant_id, formset_id) values (?, ?, 0, 801)",
                new Object[] { new Integer(id), new Integer(receiverId) });
    }

    private int receiver(int workItemId) throws Exception {
        return jdbc().queryForInt("select receiver_id from mv_workitem where workitem_id = ?",
                new Object[] { new Integer(workItemId) });
    }

    /** Two work items of a form set handed to a delegatee and back; one already delegated is left as it is. */
    public void testDelegateWorkItems() throws Exception {
        workItem(80101, 811, 0);
        workItem(80102, 811, 0);
        // This item already carries delegant 899, so the delegation below leaves its receiver at
        // 811.
        workItem(80103, 811, 899);
        // Hands the work items of formset 801 that user 811 holds over to user 812.
        processor().setDelegantToWorkItem(801, 811, "user811", 812, "user812");
        assertEquals(812, receiver(80101));
        assertEquals(812, receiver(80102));
        // The already delegated item keeps its receiver, but the group count below still includes
        // its row.
        assertEquals(811, receiver(80103));
        // every group row of the delegant in the form set is copied to the delegatee
        assertEquals(3, jdbc().queryForInt("select count(*) from mv_workitem_group where user_id = 812 and delegant_id = 811"));

        // Undoing the delegation gives the items back to 811 and removes every group row delegated
        // by 811.
        processor().unsetDelegant(801, 811);
        assertEquals(811, receiver(80101));
        assertEquals(811, receiver(80102));
        assertEquals(0, jdbc().queryForInt("select count(*) from mv_workitem_group where delegant_id = 811"));

        // Records user 813 as delegant on the single item 80101.
        processor().setWorkItemDelegant(80101, 813, "user813");
        assertEquals(813, jdbc().queryForInt("select delegant_id from mv_workitem where workitem_id = 80101"));
    }
}
