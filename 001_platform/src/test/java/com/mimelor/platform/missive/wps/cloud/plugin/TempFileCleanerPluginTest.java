/*
 * Boots the missive web application in an embedded Tomcat with the clean-server switch and a zero
 * startup delay set as system properties, then waits for the cleaner thread to remove an old temp
 * folder. day() builds the oapath/folder/year/month/day paths the test expects the cleaner to use.
 * cleaner() finds the thread by name, so the test can check that it runs while the application is
 * up and ends after Tomcat stops.
 */
package com.mimelor.platform.missive.wps.cloud.plugin;

import java.io.File;
import java.util.Calendar;
import java.util.Iterator;

import junit.framework.TestCase;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.io.FileUtils;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Struts starts TempFileCleanerPlugin with the web application when
 * missive.wps.clean.server=true; its cleaner removes the WPS temp folders of the day two days back
 * (a missing pdf folder does no harm) and keeps today's, and it stops with the application.
 */
public class TempFileCleanerPluginTest extends TestCase {

    private File oapath;

    protected void setUp() throws Exception {
        oapath = new File(System.getProperty("java.io.tmpdir"), "wps-clean-test-" + System.currentTimeMillis());
        System.setProperty("oapath", oapath.getPath());
        System.setProperty("missive.wps.clean.server", "true");
        // All three properties are set before Tomcat starts, because the plugin starts with the
        // application.
        System.setProperty("wpsoffice.cleaner_startup_dealy", "0");
    }

    protected void tearDown() throws Exception {
        System.getProperties().remove("oapath");
        System.getProperties().remove("missive.wps.clean.server");
        System.getProperties().remove("wpsoffice.cleaner_startup_dealy");
        FileUtils.deleteDirectory(oapath);
    }

    public void testCleanWithStruts() throws Exception {
        File old = day("wpscloud_temp", -2);
        FileUtils.writeStringToFile(new File(old, "a.docx"), "old", "UTF-8");
        File today = day("wpscloud_temp", 0);
        FileUtils.writeStringToFile(new File(today, "b.docx"), "new", "UTF-8");
        assertFalse(day("wpscloud_pdf_temp", -2).exists());

        Tomcat tomcat = new Tomcat();
        // The Tomcat base directory lies inside oapath, so tearDown removes it along with
        // everything else.
        tomcat.setBaseDir(new File(oapath, "tomcat").getPath());
        tomcat.setHostname("127.0.0.1");
        tomcat.setPort(0);
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        Context web = tomcat.addWebapp("/missive", new File("002_missive/src/main/webapp").getAbsolutePath());
        ((StandardJarScanner) web.getJarScanner()).setScanClassPath(false);
        tomcat.start();
        try {
            // Polls every 100 ms for up to about 30 seconds.
            for (int i = 0; i < 300 && old.exists(); i++) {
                Thread.sleep(100);
            }
            assertFalse(old.exists());
            assertTrue(new File(today, "b.docx").exists());
            assertNotNull(cleaner());
        } finally {
            tomcat.stop();
            tomcat.destroy();
        }
        // Looked up again after stop; the thread may have ended already, in which case null
        // passes.
        Thread t = cleaner();
        if (t != null) {
            t.join(5000);
        }
        assertFalse(t != null && t.isAlive());
    }

    private File day(String folder, int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Calendar.MONTH is zero-based, so March gives 2. add also rolls across months: for
        // example, offset -2 on the 1st lands on the previous month's second-to-last day.
        return new File(oapath, folder + File.separator + c.get(Calendar.YEAR) + File.separator + c.get(Calendar.MONTH)
                + File.separator + c.get(Calendar.DAY_OF_MONTH));
    }

    private static Thread cleaner() {
        for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext();) {
            Thread t = (Thread) it.next();
            if ("wps-cloud-tempfile-cleaner".equals(t.getName()) && t.isAlive()) {
                return t;
            }
        }
        return null;
    }
}
