/*
 * Checks login twice. With um.useLdap unset, zhang's password is checked against the database. The
 * property is then set to true, and li, created after the switch, is expected to be in LDAP and to
 * log in by a bind there. A later password change for li is expected to reach the directory entry.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.AbstractLdapTestCase;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.util.MD5;

/**
 * Login through UserService, by the database (MD5 password) and, with um.useLdap=true, by a
 * bind to the LDAP server; a wrong password is refused both ways; a password change reaches LDAP.
 */
public class LoginTest extends AbstractLdapTestCase
{
    public void testLoginByDatabaseAndByLdap() throws Exception
    {
        int office = newOrg("办公室", 0);
        int zhang = newUser("zhang", "张三", "secret", office);
        assertEquals(zhang, service.login("zhang", "secret").getId());
        try
        {
            service.login("zhang", "wrong");
            fail("wrong password accepted by the database");
        }
        catch (CommonAppException e)
        {
            assertEquals("密码错误！", e.getMessage());
        }
        try
        {
            // Passing the stored MD5 hex as the password must fail, so login hashes whatever it is
            // given before comparing.
            service.login("zhang", new MD5().getMD5ofStr("secret"));
            fail("stored hash accepted as the password");
        }
        catch (CommonAppException e)
        {
        }

        // Set only after zhang's checks, so those ran against the database; tearDown clears it
        // again.
        System.setProperty("um.useLdap", "true");
        int finance = newOrg("财务处", 0);
        // li is created while um.useLdap is true, and the next line expects this to write li's
        // entry to the directory with the plain password.
        int li = newUser("li", "李四", "ldap-pw", finance);
        assertNotNull(ldap.getEntry("uid=li,ou=财务处," + BASE));
        assertEquals(li, service.login("li", "ldap-pw").getId());
        try
        {
            service.login("li", "secret");
            fail("wrong password accepted by LDAP");
        }
        catch (CommonAppException e)
        {
            // The LDAP path refuses with its own message, which differs from the database one
            // checked above.
            assertEquals("该帐户不存在或密码错误", e.getMessage());
        }
        service.changePwd(service.getUserByAccount("li"), "new-pw");
        assertEquals("new-pw", ldap.getEntry("uid=li,ou=财务处," + BASE).getAttributeValue("userPassword"));
    }
}
