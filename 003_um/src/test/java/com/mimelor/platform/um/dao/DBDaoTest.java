package com.mimelor.platform.um.dao;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.exception.CommonAppException;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.Statement;

import junit.framework.TestCase;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * DBDao against the test database (test.db.url): login by MD5 password with error counting and
 * locking.
 */
public class DBDaoTest extends TestCase
{
    private DBDao dao;

    protected void setUp() throws Exception
    {
        DriverManagerDataSource ds = new DriverManagerDataSource("org.mariadb.jdbc.Driver",
                System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test"),
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", ""));
        ConnectionPoolMgr.setDataSource(ds);
        String[] tables = {"um_common", "um_organization", "um_group", "um_user", "um_org_user",
                "um_org_admin", "um_group_user"};
        for (int i = 0; i < tables.length; i++)
        {
            update("delete from " + tables[i]);
        }
        dao = new DBDao();
    }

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
        int id = dao.insertCommon(newUser("zhang", "secret"));
        assertEquals(id, dao.login("zhang", "secret").getId());

        try
        {
            dao.login("zhang", "wrong");
            fail("wrong password accepted");
        }
        catch (CommonAppException e)
        {
            assertEquals("密码错误！", e.getMessage());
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
            dao.login("zhang", "secret");
            fail("locked account logged in");
        }
        catch (CommonAppException e)
        {
            assertEquals("该帐户已被锁定！", e.getMessage());
        }
    }

    private void update(String sql) throws Exception
    {
        Connection con = ConnectionPoolMgr.getPool().getConnection();
        try
        {
            Statement st = con.createStatement();
            st.executeUpdate(sql);
            st.close();
        }
        finally
        {
            con.close();
        }
    }
}
