/*
 * Inserts a user through DBDao with a pwdLockNumber of 2 and fails two logins with a wrong
 * password. The test then expects the right password to be refused with the lock message, so it
 * takes the lock to follow the second wrong attempt rather than a third.
 */
package com.mimelor.platform.um.dao;

import com.mimelor.platform.um.AbstractUmTestCase;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.User;

/**
 * DBDao against the test database (test.db.url): login by MD5 password with error counting and
 * locking.
 */
public class DBDaoTest extends AbstractUmTestCase
{
    private DBDao dao;

    protected void setUp() throws Exception
    {
        super.setUp();
        dao = new DBDao();
    }

    /**
     * The user has pid 0 and no org, and it is inserted by insertCommon directly instead of
     * through the base class's newUser.
     */
    private User newUser(String account, String password)
    {
        User user = new User();
        user.setName(account);
        user.setPid(0);
        user.setAccount(account);
        user.setToMd5Password(password);
        user.setStatus((byte) 1);
        user.setPwdLockNumber(2);
        return user;
    }

    public void testLoginLocksAfterWrongPasswords() throws Exception
    {
        dao.insertCommon(newUser("zhang", "secret"));
        try
        {
            dao.login("zhang", "wrong");
            fail("wrong password accepted");
        }
        catch (CommonAppException e)
        {
        }
        try
        {
            dao.login("zhang", "wrong");
            fail("wrong password accepted");
        }
        catch (CommonAppException e)
        {
        }
        try
        {
            // The correct password is refused too, which shows the account itself is locked and
            // the password check is not what fails.
            dao.login("zhang", "secret");
            fail("locked account logged in");
        }
        catch (CommonAppException e)
        {
            assertEquals("该帐户已被锁定！", e.getMessage());
        }
    }
}
