/*
 * Starts the missive web application in an embedded Tomcat on a free loopback port, with a
 * WPSCloudStandIn as the cloud, and drives SubscriptionMaintenanceThread, the callback servlet and
 * the WPS tables end to end. setUp empties the subscription, modified-file and link tables and the
 * one t_sf_file row used here, and clears the servlet's static LISTENERS before the application
 * starts. Tests read the callback base from wpsoffice.listener-url-base, which is known only after
 * Tomcat has bound its port.
 */
package com.mimelor.platform.missive.wps.cloud.events.servlet;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.util.SQLUtil;
import com.mimelor.platform.missive.wps.cloud.WPSCloudFileUtils;
import com.mimelor.platform.missive.wps.cloud.events.RemoteFileEventListener;
import com.mimelor.platform.missive.wps.cloud.events.dao.WPSBLFileDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.io.FileUtils;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import standin.WPSCloudStandIn;

/**
 * The web application's WPS callback. The maintenance thread subscribes the listeners' folder
 * (the cloud checks the callback with ?code=) and renews a subscription near its end; a changed
 * file comes back as a notification that DBStoreListener stores in mv_wps_modified_file and that
 * points the linked t_sf_file row (mv_wps_blfile) at the new file.
 */
public class RemoteFileEventListeningServletTest extends TestCase {

    private static final int SF_FILE_ID = 93201;
    private static final int INST_ID = 93202;

    private SQLUtil sql;
    private WPSCloudStandIn cloud;
    private Tomcat tomcat;
    private File dir;

    protected void setUp() throws Exception {
        ConnectionPoolMgr.setDataSource(new DriverManagerDataSource("org.mariadb.jdbc.Driver",
                System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test"),
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", "")));
        sql = SQLUtil.getInstance();
        // The three WPS tables are emptied entirely, while t_sf_file loses only the test row.
        sql.execute("delete from mv_wps_subscription");
        sql.execute("delete from mv_wps_modified_file");
        sql.execute("delete from mv_wps_blfile");
        sql.execute("delete from t_sf_file where file_id = ?", list(new Integer(SF_FILE_ID)));
        ServerSocket s = new ServerSocket(0);
        System.setProperty("wpsoffice.baseurl", "http://127.0.0.1:" + s.getLocalPort());
        s.close();
        cloud = new WPSCloudStandIn(WPSCloudStandIn.DEFAULT_PART_SIZE, WPSCloudStandIn.DEFAULT_PAGE_SIZE).start();

        dir = new File(System.getProperty("java.io.tmpdir"), "wps-events-test-" + System.currentTimeMillis());
        // LISTENERS is static, so entries left in the same JVM are cleared before the application
        // starts; the test later reads LISTENERS.get(0).
        RemoteFileEventListeningServlet.LISTENERS.clear();
        tomcat = new Tomcat();
        tomcat.setBaseDir(dir.getPath());
        tomcat.setHostname("127.0.0.1");
        tomcat.setPort(0);
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        // The webapp path is relative, so the tests must run from the directory that contains
        // 002_missive.
        Context web = tomcat.addWebapp("/missive", new File("002_missive/src/main/webapp").getAbsolutePath());
        // the application's classes come from the class path; its jars need no scan
        ((StandardJarScanner) web.getJarScanner()).setScanClassPath(false);
        tomcat.start();
        // Port 0 was requested, so the actual port can be read only after start.
        System.setProperty("wpsoffice.listener-url-base", "http://127.0.0.1:" + tomcat.getConnector().getLocalPort());
    }

    protected void tearDown() throws Exception {
        tomcat.stop();
        tomcat.destroy();
        cloud.stop();
        System.getProperties().remove("wpsoffice.baseurl");
        System.getProperties().remove("wpsoffice.listener-url-base");
        // Also removed here in case testSubscribeNotifyRenew fails before it clears the property
        // itself.
        System.getProperties().remove("wps.subscription.renew.server");
        FileUtils.deleteDirectory(dir);
    }

    public void testSubscribeNotifyRenew() throws Exception {
        String folderId = WPSCloudFileUtils.getMissiveFolderId();
        // run() is called directly, so the subscription is made on this thread and is complete
        // before the next line.
        new SubscriptionMaintenanceThread(0).run();
        List subs = cloud.getSubscriptions();
        assertEquals(1, subs.size());
        Map sub = (Map) subs.get(0);
        String subId = (String) sub.get("id");
        // The callback URL is the listener base plus the webapp path /missive and the servlet
        // path.
        assertEquals(System.getProperty("wpsoffice.listener-url-base") + "/missive/remote/file/events", sub.get("notification_url"));
        RemoteFileEventListener listener = (RemoteFileEventListener) RemoteFileEventListeningServlet.LISTENERS.get(0);
        assertEquals(subId, listener.getSubscriptionId());
        Map row = sql.queryRecordInfo("select * from mv_wps_subscription where folder_id = ?", list(folderId));
        assertEquals(subId, row.get("subscription_id"));

        // a missive's text in the cloud, linked to its t_sf_file row; a new version of it is noticed
        String fileId = WPSCloudFileUtils.saveFile(write("v1", "第一稿"), "正文.docx", folderId);
        sql.execute("insert into t_sf_file (file_id, file_name, file_path) values (?, '正文.docx', 'old')", list(new Integer(SF_FILE_ID)));
        // Two link rows for the same t_sf_file row, with second arguments 1 and 2: one names the
        // uploaded file and the other id 999. After the notification, the 999 row must still be
        // found.
        WPSBLFileDao.save(INST_ID, 1, "doc", String.valueOf(SF_FILE_ID), Integer.parseInt(fileId));
        WPSBLFileDao.save(INST_ID, 2, "doc", String.valueOf(SF_FILE_ID), 999);
        // Creating the file yields no delivery; only the new version saved next should produce
        // one.
        assertEquals(0, cloud.getDeliveries().size());
        WPSCloudFileUtils.saveFile(write("v2", "第二稿"), "正文.docx", fileId);
        // Delivery is asynchronous, so this polls every 100 ms for up to 300 rounds, about 30
        // seconds.
        for (int i = 0; i < 300 && cloud.getDeliveries().isEmpty(); i++) {
            Thread.sleep(100);
        }
        List deliveries = cloud.getDeliveries();
        assertEquals(1, deliveries.size());
        // The recorded delivery status must be 204, the same code the servlet answers with in
        // testOtherSubscription.
        assertEquals(new Integer(204), ((Map) deliveries.get(0)).get("status"));
        assertNotNull(sql.queryRecordInfo("select * from mv_wps_modified_file where remote_file_id = ?", list(fileId)));
        // The linked t_sf_file row's file_path now holds the remote file id in place of 'old'.
        assertEquals(fileId, sql.queryRecordInfo("select * from t_sf_file where file_id = ?",
                list(new Integer(SF_FILE_ID))).get("file_path"));
        assertEquals(new Integer(1), WPSBLFileDao.getInstance().getByNewId(fileId).get("status"));
        assertNotNull(WPSBLFileDao.getInstance().getByNewId("999"));

        // a subscription ending within a day is renewed (three days ahead) by the renewing thread
        sql.execute("update mv_wps_subscription set expiration = ?", list(new Timestamp(System.currentTimeMillis() + 3600000L)));
        System.setProperty("wps.subscription.renew.server", "true");
        SubscriptionMaintenanceThread renewer = new SubscriptionMaintenanceThread(0);
        renewer.start();
        // 2 × 24 × 3600000 = 172,800,000 ms, so the bound is two days from now: a three-day
        // renewal clears it, while the one-hour expiry does not.
        long twoDays = System.currentTimeMillis() + 2 * 24 * 3600000L;
        for (int i = 0; i < 300 && ((Timestamp) sql.queryRecordInfo("select * from mv_wps_subscription", new ArrayList())
                .get("expiration")).getTime() < twoDays; i++) {
            Thread.sleep(100);
        }
        System.getProperties().remove("wps.subscription.renew.server");
        // The thread runs in the background, so it is interrupted and given up to 5 seconds to end
        // before the checks.
        renewer.interrupt();
        renewer.join(5000);
        assertTrue(((Timestamp) sql.queryRecordInfo("select * from mv_wps_subscription", new ArrayList())
                .get("expiration")).getTime() > twoDays);
        assertTrue(((java.util.Date) ((Map) cloud.getSubscriptions().get(0)).get("expiration")).getTime() > twoDays);
        // Renewal must update the existing subscription instead of adding a second one.
        assertEquals(1, cloud.getSubscriptions().size());
    }

    /** A notification for a subscription that is not the listener's is answered and left alone. */
    public void testOtherSubscription() throws Exception {
        // Subscribes first so that the application has a listener with a real subscription id,
        // which the posted notification does not match.
        new SubscriptionMaintenanceThread(0).run();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wpsoffice.listener-url-base")
                + "/missive/remote/file/events").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        OutputStream out = c.getOutputStream();
        // One updated-file notification in the value array, for subscription "other" and file 777.
        out.write(("{\"value\":[{\"subscription_id\":\"other\",\"resource\":\"/app/volumes/36053/files/1\","
                + "\"event\":\"updated\",\"file\":{\"id\":\"777\",\"volume_id\":\"36053\"}}]}").getBytes("UTF-8"));
        out.close();
        assertEquals(204, c.getResponseCode());
        // Even a notification that is left alone gets a 204 and an x-tif-signature header.
        assertNotNull(c.getHeaderField("x-tif-signature"));
        assertNull(sql.queryRecordInfo("select * from mv_wps_modified_file where remote_file_id = ?", list("777")));
    }

    /**
     * Wraps one value as the parameter list that SQLUtil takes.
     */
    private static ArrayList list(Object o) {
        ArrayList l = new ArrayList();
        l.add(o);
        return l;
    }

    private File write(String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return f;
    }
}
