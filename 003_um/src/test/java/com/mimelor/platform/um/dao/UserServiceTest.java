/*
 * Follows one data set through UserService. A bureau gets two child orgs and the office gets two
 * users; the test then renames an org, moves a user, builds group membership, sets department
 * admins, runs a group template through its life cycle, tries a duplicate account and removes
 * records. Each change is read back through a service query, except the removal of org links,
 * which is checked by SQL on um_org_user. The steps depend on one another: li moves to finance
 * before the team is built, and li is removed before the office.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.AbstractUmTestCase;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.Common;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Group2User;
import com.mimelor.platform.um.vo.GroupTemplate;

import java.util.Collection;
import java.util.Iterator;

/**
 * Organisations, users and groups through UserService on the um_* tables: insert, update,
 * memberships, move, admins, group templates, removal; a duplicate account is refused.
 */
public class UserServiceTest extends AbstractUmTestCase
{
    public void testOrganisationsUsersAndGroups() throws Exception
    {
        int bureau = newOrg("市局", 0);
        int office = newOrg("办公室", bureau);
        int finance = newOrg("财务处", bureau);
        int zhang = newUser("zhang", "张三", "secret", office);
        int li = newUser("li", "李四", "secret", office);

        assertEquals(2, service.directSonOrg(bureau).size());
        // Both users sit in the office, a child of the bureau, so the recursive query must reach
        // them; the direct query above counts only the two child orgs.
        assertEquals(2, service.recursiveContainUsersByOrgId(bureau).size());
        // newUser never adds zhang to this group itself, so the membership must come from the user
        // insertion.
        assertTrue(service.userInGroup(zhang, allUsersGroupId));

        Common org = service.loadCommon(finance);
        org.setName("计划财务处");
        service.updateCommon(org);
        assertEquals("计划财务处", service.loadCommon(finance).getName());

        // After the move li is in the office in no role at all, not merely no longer its main
        // member.
        service.moveUser(li, office, finance);
        assertEquals(finance, service.getMainOrganizationByUserId(li).getId());
        assertTrue(service.userInOrg(li, finance));
        assertFalse(service.userInOrg(li, office));

        Group team = new Group();
        team.setName("课题组");
        team.setPid(office);
        team.setType(0);
        int teamId = service.insertCommon(team);
        service.addUserToGroup(new Group2User(teamId, zhang, 1));
        service.addUserToGroup(new Group2User(teamId, li, 2));
        assertEquals(2, service.directContainUsers(teamId, 2).size());
        service.delUserFromGroup(new Group2User(teamId, li, 2));
        assertFalse(service.userInGroup(li, teamId));

        service.addAdmin(office, new int[] {zhang, li});
        assertTrue(service.isDeptAdmin(office, li));
        assertEquals(2, service.adminsByOrgid(office).size());
        service.delAdmin(office, li);
        assertFalse(service.isDeptAdmin(office, li));

        GroupTemplate template = new GroupTemplate();
        template.setName("处室模板");
        int templateId = service.insertGroupTemplate(template);
        template.setDescription("各处室通用");
        service.updateGroupTemplate(template);
        assertEquals("各处室通用", service.loadGroupTemplate(templateId).getDescription());
        service.removeGroupTemplate(templateId);
        assertEquals(0, service.getAllGroupTemplate().size());

        try
        {
            // The duplicate is made in another org, so the account must be refused across orgs,
            // not only within one.
            newUser("zhang", "张三二", "secret", finance);
            fail("duplicate account accepted");
        }
        catch (CommonAppException e)
        {
        }

        // Removing li by id is expected to clear li's org links as well, leaving only zhang under
        // the bureau.
        service.removeCommon(li);
        assertNull(service.getUserByAccount("li"));
        assertNull(service.loadCommon(li));
        assertEquals(0, count("select count(*) from um_org_user where user_id = ?", new Object[] {new Integer(li)}));
        Collection users = service.recursiveContainUsersByOrgId(bureau);
        assertEquals(1, users.size());
        for (Iterator i = users.iterator(); i.hasNext();)
        {
            assertEquals(zhang, ((Common) i.next()).getId());
        }

        // an organisation removed with a member left in it
        service.removeCommon(office);
        assertFalse(service.userInOrgRecursive(zhang, office));
    }
}
