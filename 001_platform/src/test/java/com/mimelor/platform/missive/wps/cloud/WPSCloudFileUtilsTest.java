/*
 * Runs WPSCloudFileUtils and WPSCloudDocinstFolderDao against a WPSCloudStandIn on a free local
 * port and a MariaDB test database. setUp clears the instance's folder row and points
 * wpsoffice.baseurl and oapath at fresh values; tearDown removes them and the temp directory.
 * testFiles goes through one folder's life in order: create, upload in parts, replace in one
 * request, copy, download to temp and to a chosen folder, then delete. testUnknownFile checks the
 * error path.
 */
package com.mimelor.platform.missive.wps.cloud;

import com.mimelor.common.db.ConnectionPoolMgr;
import com.mimelor.common.util.SQLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;

import junit.framework.TestCase;

import org.apache.commons.io.FileUtils;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import standin.WPSCloudStandIn;

/**
 * A missive's folder in the WPS cloud (kept in mv_docinst_wpsfolder), files uploaded in parts
 * and in one piece, downloaded, copied and deleted.
 */
public class WPSCloudFileUtilsTest extends TestCase {

    private static final int INST_ID = 93301;

    private WPSCloudStandIn cloud;
    private File dir;

    protected void setUp() throws Exception {
        // The database URL, user and password can be overridden by system properties; the defaults
        // point at a local test database.
        ConnectionPoolMgr.setDataSource(new DriverManagerDataSource("org.mariadb.jdbc.Driver",
                System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test"),
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", "")));
        ArrayList args = new ArrayList();
        args.add(new Integer(INST_ID));
        // Removing this instance's row means the first createAndGetFolderId below starts without a
        // stored folder for it.
        SQLUtil.getInstance().execute("delete from mv_docinst_wpsfolder where formset_inst_id = ?", args);
        // Port 0 lets the system pick a free port. The port is recorded in wpsoffice.baseurl, and
        // the socket is closed so the port is free again before the cloud starts.
        ServerSocket s = new ServerSocket(0);
        System.setProperty("wpsoffice.baseurl", "http://127.0.0.1:" + s.getLocalPort());
        s.close();
        // parts of 8 bytes, 3 upload requests a page
        cloud = new WPSCloudStandIn(8, 3).start();
        // Timestamped so each run uses a fresh directory; the directory itself is created only
        // when write is first called.
        dir = new File(System.getProperty("java.io.tmpdir"), "wpscloud-test-" + System.currentTimeMillis());
        System.setProperty("oapath", dir.getPath());
    }

    protected void tearDown() throws Exception {
        cloud.stop();
        System.getProperties().remove("wpsoffice.baseurl");
        System.getProperties().remove("oapath");
        FileUtils.deleteDirectory(dir);
    }

    public void testFiles() throws Exception {
        String folderId = WPSCloudDocinstFolderDao.getInstance().createAndGetFolderId(INST_ID);
        // A second call for the same instance must return the stored id rather than make another
        // folder.
        assertEquals(folderId, WPSCloudDocinstFolderDao.getInstance().createAndGetFolderId(INST_ID));
        assertEquals("formsetinst_" + INST_ID, WPSCloudFileUtils.getWpsFileInfo(folderId).getString("name"));
        assertEquals(WPSCloudFileUtils.getMissiveFolderId(), WPSCloudFileUtils.getWpsFileInfo(folderId).getString("parent_id"));

        // 24 bytes: 3 parts and the completion, over two pages of upload requests
        File big = write("big.docx", "正文第一稿 twenty b");
        String fileId = WPSCloudFileUtils.saveFile(big, "正文.docx", folderId);
        assertEquals("正文.docx", WPSCloudFileUtils.getWpsFileInfo(fileId).getString("name"));
        assertEquals("正文第一稿 twenty b", new String(WPSCloudFileUtils.getFileBytes(fileId), "UTF-8"));

        // a new version of the same file (6 bytes) in one PUT
        File small = write("small.docx", "二稿");
        // Passing the file id instead of a folder id saves a new version under the same id.
        assertEquals(fileId, WPSCloudFileUtils.saveFile(small, "正文.docx", fileId));
        assertEquals("二稿", new String(WPSCloudFileUtils.getFileBytes(fileId), "UTF-8"));

        String subId = WPSCloudFileUtils.createDirectory("附件", folderId);
        String copyId = WPSCloudFileUtils.copyFile(fileId, subId, "副本.docx");
        assertEquals(subId, WPSCloudFileUtils.getWpsFileInfo(copyId).getString("parent_id"));
        File temp = WPSCloudFileUtils.getTempFile(copyId, "docx");
        // getTempFile places its files under oapath/wpscloud_temp.
        assertTrue(temp.getPath().startsWith(new File(dir, "wpscloud_temp").getPath()));
        assertEquals("二稿", FileUtils.readFileToString(temp, "UTF-8"));
        File saved = WPSCloudFileUtils.saveFileFromWps(copyId, "docx", new File(dir, "out").getPath(), "sf_");
        assertTrue(saved.getName().startsWith("sf_") && saved.getName().endsWith(".docx"));
        assertEquals("二稿", FileUtils.readFileToString(saved, "UTF-8"));
        assertTrue(WPSCloudFileUtils.getDownloadUrl(copyId, true).startsWith(System.getProperty("wpsoffice.baseurl")));

        WPSCloudFileUtils.deleteFile(copyId);
        // An unknown id yields an info object carrying a code rather than an exception, whereas
        // getFileBytes throws for one.
        assertEquals("file_not_found", WPSCloudFileUtils.getWpsFileInfo(copyId).getString("code"));
        assertEquals(fileId, WPSCloudFileUtils.getWpsFileInfo(fileId).getString("id"));
    }

    /** A file id the cloud does not hold gives no bytes but an error. */
    public void testUnknownFile() throws Exception {
        try {
            WPSCloudFileUtils.getFileBytes("404404");
            fail("an unknown file must not download");
        } catch (RuntimeException expected) {
        }
    }

    private File write(String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        // Written as UTF-8, so each Chinese character counts three bytes toward the sizes given in
        // the comments; for example, "二稿" is 2 × 3 = 6 bytes.
        out.write(text.getBytes("UTF-8"));
        out.close();
        return f;
    }
}
