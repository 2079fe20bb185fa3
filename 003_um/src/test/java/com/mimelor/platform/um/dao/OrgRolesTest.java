/*
 * Sets up an office with three users and makes zhang the leader of the other two for that office.
 * The same two users then become zhang's secretaries, and each link is checked from both sides.
 * Official levels are inserted by raw SQL and renamed through the service, which refuses a rename
 * to a name another level already has. Positions come from a config file, so the expected count
 * and names depend on it.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.AbstractUmTestCase;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Leader;
import com.mimelor.platform.um.vo.OfficialLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Leaders, secretaries and official levels on um_leader, um_secretary and um_official_level,
 * positions from META-INF/user_config.xml; a second level of the same name and an unknown
 * position are turned away.
 */
public class OrgRolesTest extends AbstractUmTestCase
{
    public void testLeadersSecretariesLevelsPositions() throws Exception
    {
        int office = newOrg("办公室", 0);
        int zhang = newUser("zhang", "张局长", "secret", office);
        int li = newUser("li", "李四", "secret", office);
        int wang = newUser("wang", "王五", "secret", office);

        // The inferiors and the led orgs are passed as comma-separated id strings.
        service.insertLeader(new Leader(zhang, li + "," + wang, String.valueOf(office)));
        assertEquals(list(li, wang), ids(service.getInferiorByLeaderId(zhang)));
        assertEquals(list(zhang, -1), ids(service.getSuperiorByUserId(wang)));
        assertEquals(list(zhang, -1), ids(service.getLeaderByOrgId(office)));
        assertEquals(list(office, -1), ids(service.getLeadDeptByLeaderId(zhang)));

        // Because the same two users become zhang's secretaries, looking up the official from
        // either of them gives zhang.
        service.insertSecretary(zhang, new int[] {li, wang});
        assertEquals(list(li, wang), ids(service.getSecretaryByOfficialId(zhang)));
        assertEquals(zhang, service.getOfficalBySecretaryId(wang).getId());

        // The ids 1 and 2 are fixed in the SQL, so getOfficialLevel(2) below finds the second row.
        update("insert into um_official_level values (1, '正处级', null, 1)");
        update("insert into um_official_level values (2, '副处级', null, 1)");
        assertEquals(2, service.loadAllOfficialLevel(new HashMap()).size());
        OfficialLevel level = service.getOfficialLevel(2);
        // Renaming level 2 to level 1's name must be refused; a distinct name is then accepted and
        // read back.
        level.setName("正处级");
        try
        {
            service.updateOfficialLevel(level);
            fail("two levels of one name");
        }
        catch (CommonAppException e)
        {
        }
        level.setName("副处级(调研员)");
        service.updateOfficialLevel(level);
        assertEquals("副处级(调研员)", service.getOfficialLevel(2).getName());

        // These values come from the config file rather than the database, so editing that file
        // changes them; an unknown id gives null.
        assertEquals(4, service.getAllPosition().size());
        assertEquals("处长", service.getPositionById(3).getName());
        assertNull(service.getPositionById(99));
    }

    /**
     * A b of -1 leaves the second id out. The arguments must be in ascending order, since ids
     * sorts its output.
     */
    private static List list(int a, int b)
    {
        List l = new ArrayList();
        l.add(new Integer(a));
        if (b != -1)
        {
            l.add(new Integer(b));
        }
        return l;
    }

    /**
     * Takes any Collection of Common, so lists of users and of orgs can share it.
     */
    private static List ids(Collection commons)
    {
        List l = new ArrayList();
        for (Iterator i = commons.iterator(); i.hasNext();)
        {
            l.add(new Integer(((Common) i.next()).getId()));
        }
        java.util.Collections.sort(l);
        return l;
    }
}
