/*
 * Runs one round trip between the database and the in-memory directory. Database orgs become ou
 * entries and users become uid entries under their org, with the all-users group as a cn entry at
 * the base. Entries then added or changed directly in LDAP are read back by syncLdapToDB, and a
 * later email change in the database reaches the directory on the next syncDBToLdap.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.AbstractLdapTestCase;
import com.mimelor.platform.um.vo.User;

/**
 * UserService.syncDBToLdap writes the organisations, groups and users of the database into
 * LDAP, syncLdapToDB brings entries made in LDAP back into the database; an entry no strategy of
 * ldap_mapping_config.xml knows is passed over; a second syncDBToLdap updates the entries.
 */
public class LdapSyncTest extends AbstractLdapTestCase
{
    public void testSyncBothWays() throws Exception
    {
        int office = newOrg("办公室", 0);
        newOrg("文书科", office);
        newUser("zhang", "张三", "secret", office);
        newUser("li", "李四", "secret", office);

        service.syncDBToLdap();
        assertNotNull(ldap.getEntry("ou=文书科,ou=办公室," + BASE));
        assertNotNull(ldap.getEntry("uid=zhang,ou=办公室," + BASE));
        assertNotNull(ldap.getEntry("uid=li,ou=办公室," + BASE));
        assertNotNull(ldap.getEntry("cn=全体人员," + BASE));

        // The org and users are added straight to the directory, bypassing the service, so
        // syncLdapToDB has entries the database lacks; zhao carries a mail attribute and qian does
        // not.
        ldap.add("dn: ou=财务处," + BASE, "objectClass: organizationalUnit", "ou: 财务处");
        ldap.add("dn: uid=zhao,ou=财务处," + BASE, "objectClass: inetOrgPerson", "uid: zhao",
                "cn: 赵六", "sn: 赵六", "mail: zhao@example.org");
        ldap.add("dn: uid=qian,ou=财务处," + BASE, "objectClass: inetOrgPerson", "uid: qian",
                "cn: 钱七", "sn: 钱七");
        ldap.add("dn: cn=printer,ou=财务处," + BASE, "objectClass: device", "cn: printer");
        // li's cn is changed only in LDAP, so the name check after the sync shows that existing
        // users are updated as well as new ones added.
        ldap.modify("dn: uid=li,ou=办公室," + BASE, "changetype: modify", "replace: cn",
                "cn: 李四光");

        service.syncLdapToDB();
        User zhao = service.getUserByAccount("zhao");
        assertEquals("赵六", zhao.getName());
        assertEquals("zhao@example.org", zhao.getEmail());
        assertEquals("财务处", service.getMainOrganizationByUserId(zhao.getId()).getName());
        assertNotNull(service.getUserByAccount("qian"));
        assertEquals("李四光", service.getUserByAccount("li").getName());
        assertEquals(0, count("select count(*) from um_common where name = 'printer'"));
        // One row with this name shows that the reverse sync does not insert the office a second
        // time, although the office came from the database.
        assertEquals(1, count("select count(*) from um_common where name = '办公室'"));

        User zhang = service.getUserByAccount("zhang");
        zhang.setEmail("zhang@example.org");
        service.updateCommon(zhang);
        service.syncDBToLdap();
        assertEquals("zhang@example.org", ldap.getEntry("uid=zhang,ou=办公室," + BASE).getAttributeValue("mail"));
    }
}
