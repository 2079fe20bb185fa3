package com.mimelor.platform.um.online;

import com.mimelor.common.UserInfo;
import com.mimelor.common.saas.SaasService;

import junit.framework.TestCase;

/**
 * Users online per tenant, listed, paged, touched and removed. Built through the
 * constructor, not getMgr, whose one shared instance also starts the sweep thread.
 * Adding the same session twice keeps one entry.
 */
public class OnlineUserMgrTest extends TestCase
{
    public void testOnlineUsers() throws Exception
    {
        OnlineUserMgr mgr = new OnlineUserMgr();
        LoggedIn zhangAtDesk = new LoggedIn("5", "zhang", "127.0.0.1");
        LoggedIn zhangAtHome = new LoggedIn("5", "zhang", "localhost");
        LoggedIn li = new LoggedIn("6", "li", "127.0.0.1");
        mgr.addOnline(zhangAtDesk);
        mgr.addOnline(zhangAtHome);
        mgr.addOnline(li);
        mgr.addOnline(zhangAtDesk);

        assertEquals(3, mgr.listOnlines().size());
        assertEquals(new Integer(3), mgr.getOnlineCounts().get(SaasService.getDefaultTenantId()));
        assertEquals(2, mgr.getPage(1, 2).getList().size());
        assertEquals(1, mgr.getPage(2, 2).getList().size());
        assertEquals(0, mgr.getPage(3, 2).getList().size());
        assertSame(li, mgr.getUser("6127.0.0.1"));
        assertTrue(mgr.touch(li));
        assertFalse(mgr.touch(new LoggedIn("7", "wang", "127.0.0.1")));

        mgr.removeOnlineByAccount("zhang");
        assertEquals(1, mgr.listOnlines().size());
        assertSame(li, mgr.removeOnline("6127.0.0.1"));
        assertEquals(0, mgr.listOnlines().size());
    }

    /** A logged-in user as the web tier hands it over: id, account, address. */
    private static class LoggedIn extends UserInfo
    {
        private final String account;

        private final String ip;

        LoggedIn(String id, String account, String ip)
        {
            setId(id);
            this.account = account;
            this.ip = ip;
        }

        public String getAccount()
        {
            return account;
        }

        public String getIp()
        {
            return ip;
        }
    }
}
