/*
 * Seeds an application folder, a finished instance and a document serial under one fixed id
 * through plain JDBC, starts the container, and then drives it only from outside. Beans are
 * reached through remote homes looked up over the EJB HTTP endpoint, and the file events path
 * through a raw HTTP POST. Results are read back over the same JDBC connection, which stays open
 * across the container's life and serves cleanup in finally. Every SQL helper binds ROW_ID as its
 * first parameter.
 */
package com.mimelor.platform.missive.server;

import com.mimelor.platform.missive.plugin.ScriptHelper;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdmin;
import com.mimelor.platform.missive.session.missiveadmin.ejb.MissiveAdminHome;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessor;
import com.mimelor.platform.missive.session.missiveprocessor.ejb.MissiveProcessorHome;
import com.mimelor.platform.missive.vo.AppFolderVO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import junit.framework.TestCase;

import org.apache.tomee.embedded.Container;

/**
 * The program starts in its container: a caller reaches the beans through their remote homes over
 * the container's EJB HTTP endpoint and they answer from the database; the WPS callback answers a
 * ?code= handshake.
 */
public class MissiveServerTest extends TestCase {

    /**
     * The one id used for the folder, the instance and the serial; update and count always bind it
     * as parameter 1, and folderName looks for it.
     */
    private static final int ROW_ID = 91201;

    /**
     * Starts the container once and checks remote lookups, two database updates and the WPS
     * handshake against it.
     */
    public void testStart() throws Exception {
        String url = System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test");
        String user = System.getProperty("test.db.user", "root");
        String password = System.getProperty("test.db.password", "");
        // jdbc/exoa on the test database
        System.setProperty("exoa.JdbcUrl", url);
        System.setProperty("exoa.UserName", user);
        System.setProperty("exoa.Password", password);

        // Held open for setup, for checks while the container runs and for cleanup after it
        // closes.
        Connection cn = DriverManager.getConnection(url, user, password);
        // The delete binds only ROW_ID, so null is passed for the absent second parameter.
        update(cn, "delete from mv_app_folder where folder_id = ?", null);
        update(cn, "insert into mv_app_folder (folder_id, name) values (?, ?)", "start folder");
        // of the same id: a finished missive numbered 1 of this year's serial at 3
        clean(cn);
        update(cn, "insert into mv_formset_inst (formset_inst_id, status, ext1, ext2, ext5) values (?, 4, ?, '1', 'start')",
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        update(cn, "insert into mv_doc_serial (serial_id, name, org_id, cur_value) values (?, 'start', 1, 3)", null);
        // Port 0 is passed; the HTTP port actually used is read back from the configuration below.
        Container container = MissiveServer.start(0);
        try {
            assertTrue(ScriptHelper.isInitiated());

            int port = container.getConfiguration().getHttpPort();
            Properties p = new Properties();
            // OpenEJB's remote context factory reaches the beans over HTTP at /tomee/ejb on that
            // port.
            p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
            p.put(Context.PROVIDER_URL, "http://127.0.0.1:" + port + "/tomee/ejb");
            Context ctx = new InitialContext(p);

            // EJB 2 style: the remote home is looked up by name and create() yields the bean.
            MissiveAdmin admin = ((MissiveAdminHome) ctx.lookup("MissiveAdminRemoteHome")).create();
            // folderName returns null if no folder with ROW_ID is listed, which fails the
            // comparison.
            assertEquals("start folder", folderName(admin.getAppFolders()));
            // the delegations of a user come grouped under every application folder
            MissiveProcessor processor = ((MissiveProcessorHome) ctx.lookup("MissiveProcessorRemoteHome")).create();
            assertEquals("start folder", folderName(processor.getDelegateByDelegant(1)));
            // in the container's transaction: a batch (SQLUtil.executeBatch) wakes the missive, keys (KeyGenerator)
            // recycle the unused numbers 2 and 3
            processor.awakeInst(ROW_ID);
            assertEquals(2, count(cn, "select status from mv_formset_inst where formset_inst_id = ?"));
            admin.recycleDocSerial();
            assertEquals(2, count(cn, "select count(*) from mv_doc_num where serial_id = ? and type = 2"));

            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + port
                    + "/missive/remote/file/events?code=c0de").openConnection();
            // An empty POST body: the output stream is opened and closed at once, and the code
            // query parameter is what the reply echoes as JSON.
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.getOutputStream().close();
            assertEquals(200, http.getResponseCode());
            BufferedReader in = new BufferedReader(new InputStreamReader(http.getInputStream(), "UTF-8"));
            assertEquals("{\"code\":\"c0de\"}", in.readLine());
            in.close();
        } finally {
            // The container closes before the rows are removed; cleanup still runs if an assertion
            // failed.
            container.close();
            update(cn, "delete from mv_app_folder where folder_id = ?", null);
            clean(cn);
            cn.close();
        }
    }

    /**
     * Linear scan for the folder whose id is ROW_ID; returns its name, or null if none matches.
     */
    private static String folderName(ArrayList folders) {
        for (Iterator it = folders.iterator(); it.hasNext();) {
            AppFolderVO folder = (AppFolderVO) it.next();
            if (folder.getId() == ROW_ID) {
                return folder.getName();
            }
        }
        return null;
    }

    /**
     * Clears the instance, the serial and its numbers, both before seeding and again after the
     * run.
     */
    private static void clean(Connection cn) throws Exception {
        update(cn, "delete from mv_formset_inst where formset_inst_id = ?", null);
        update(cn, "delete from mv_doc_serial where serial_id = ?", null);
        update(cn, "delete from mv_doc_num where serial_id = ?", null);
    }

    /**
     * Binds ROW_ID and reads the first column of the first row; the result set closes with its
     * statement.
     */
    private static int count(Connection cn, String sql) throws Exception {
        PreparedStatement ps = cn.prepareStatement(sql);
        ps.setInt(1, ROW_ID);
        ResultSet rs = ps.executeQuery();
        rs.next();
        int n = rs.getInt(1);
        ps.close();
        return n;
    }

    /**
     * Binds ROW_ID as parameter 1, and value as parameter 2 only when it is non-null, so
     * one-placeholder statements pass null.
     */
    private static void update(Connection cn, String sql, String value) throws Exception {
        PreparedStatement ps = cn.prepareStatement(sql);
        ps.setInt(1, ROW_ID);
        if (value != null) {
            ps.setString(2, value);
        }
        ps.executeUpdate();
        ps.close();
    }
}
