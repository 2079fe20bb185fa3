/*
 * Gives each um test an emptied database and reset caches. setUp points ConnectionPoolMgr at a
 * DriverManagerDataSource built from the test.db.* properties, falling back to a local MariaDB. It
 * then deletes the rows of the um tables, resets the pool and cache and inserts the group. newOrg
 * and newUser build data through the shared UserService, while update and count run raw SQL on a
 * pool connection so tests can arrange or check rows directly.
 */
package com.mimelor.platform.um;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.platform.um.address.CommonObjectPool;
import com.mimelor.platform.um.dao.UserService;
import com.mimelor.platform.um.util.CommonRelationCache;
import com.mimelor.platform.um.vo.Group;
import com.mimelor.platform.um.vo.Org2User;
import com.mimelor.platform.um.vo.Organization;
import com.mimelor.platform.um.vo.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import junit.framework.TestCase;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The um tests' common start: the test database (test.db.url) behind ConnectionPoolMgr, the um
 * tables emptied, the object pool and relation cache reloaded, and the "all users" group (type 2)
 * every new user joins.
 */
public abstract class AbstractUmTestCase extends TestCase
{
    /**
     * The UserService instance, taken after the caches are reset so that tests use it against the
     * emptied tables.
     */
    protected UserService service;

    /**
     * The id that insertCommon returned for the group made in setUp; tests use it to check that
     * new users joined it.
     */
    protected int allUsersGroupId;

    protected void setUp() throws Exception
    {
        DriverManagerDataSource ds = new DriverManagerDataSource("org.mariadb.jdbc.Driver",
                System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test"),
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", ""));
        ConnectionPoolMgr.setDataSource(ds);
        // Rows are deleted but the tables are not dropped, so the schema must already exist.
        // um_transfer is not in this list and keeps its rows between tests.
        String[] tables = {"um_common", "um_organization", "um_group", "um_user", "um_org_user",
                "um_org_admin", "um_group_user", "um_leader", "um_secretary", "um_group_model",
                "um_official_level"};
        for (int i = 0; i < tables.length; i++)
        {
            update("delete from " + tables[i]);
        }
        // This runs after the deletes, so any reload reads the emptied tables rather than rows
        // left by an earlier test.
        CommonObjectPool.setLoadFlag(true);
        CommonRelationCache.getInstance().refreshCache(true);
        service = UserService.getInstance();
        Group all = new Group();
        all.setName("全体人员");
        all.setPid(0);
        all.setType(2);
        allUsersGroupId = service.insertCommon(all);
    }

    protected int newOrg(String name, int pid) throws Exception
    {
        Organization org = new Organization();
        org.setName(name);
        org.setPid(pid);
        return service.insertCommon(org);
    }

    /** A user with the given (plain) password, main member of org. */
    protected int newUser(String account, String name, String password, int org) throws Exception
    {
        User user = new User();
        user.setName(name);
        user.setPid(org);
        user.setAccount(account);
        // The plain password is both hashed onto the user and passed to insertUser. The LDAP tests
        // later bind with that plain text.
        user.setToMd5Password(password);
        user.setStatus((byte) 1);
        user.setPwdLockNumber(3);
        int id = service.insertUser(user, password);
        // The org link is written as a separate step, using the id that insertUser returned.
        service.addUserToOrg(new Org2User(org, id, 0, (byte) 1));
        return id;
    }

    protected void update(String sql) throws Exception
    {
        // The connection is closed in finally, even when the statement throws.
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

    protected int count(String sql) throws Exception
    {
        return count(sql, new Object[0]);
    }

    /**
     * Expects a query that yields a row whose first column is an int, such as select count(*).
     * args bind to the ? marks in order, starting at index 1.
     */
    protected int count(String sql, Object[] args) throws Exception
    {
        Connection con = ConnectionPoolMgr.getPool().getConnection();
        try
        {
            PreparedStatement st = con.prepareStatement(sql);
            for (int i = 0; i < args.length; i++)
                st.setObject(i + 1, args[i]);
            ResultSet rs = st.executeQuery();
            rs.next();
            int n = rs.getInt(1);
            st.close();
            return n;
        }
        finally
        {
            con.close();
        }
    }
}
