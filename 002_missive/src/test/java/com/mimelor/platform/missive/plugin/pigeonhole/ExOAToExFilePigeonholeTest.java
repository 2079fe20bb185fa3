/*
 * Seeds the test database through a JdbcTemplate with a form, its title field, two missive
 * instances and two file rows whose paths point at files written to a fresh temp directory. It
 * then starts the container and puts the missive web application's naming context on the current
 * thread. Plug-ins from IPigeonholeService.newInstance are driven through PluginBase.doAction with
 * one parameter map that is reused and edited between calls. Replies are read from the returned
 * map and from what the archive object recorded, and database effects are checked only after
 * teardown in finally.
 */
package com.mimelor.platform.missive.plugin.pigeonhole;

import com.mimelor.common.UserInfo;
import com.mimelor.platform.missive.plugin.PluginBase;
import com.mimelor.platform.missive.server.MissiveServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.apache.catalina.core.StandardContext;
import org.apache.commons.io.FileUtils;
import org.apache.tomee.embedded.Container;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import standin.ArchiveServiceStandIn;

/**
 * In the running program, the archive plug-in named by the settings archives a missive: its
 * text, form fields and attachment go to the archive service, the instance is marked archived and
 * a work log is written. An unknown instance id is refused without a call to the service.
 */
public class ExOAToExFilePigeonholeTest extends TestCase {

    /**
     * Key of the system property that receives the web-service endpoint URL; it is set before the
     * container starts and removed in finally so it does not leak into later tests in the same
     * JVM.
     */
    private static final String ENDPOINT_KEY = "missive.com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint";
    /**
     * Fixed row ids: INST_ID + 1 (93102) is the attachment's file_id, INST_ID + 2 (93103) the
     * instance archived without user info, and INST_ID + 50 (93151) an id with no row at all.
     */
    private static final int INST_ID = 93101;
    /**
     * Shared by the mv_form row and its single mv_form_data field, which also reuses it as
     * form_data_id.
     */
    private static final int FORM_ID = 93102;

    /**
     * One container run covers three calls in order: an unknown instance, a full archive, and an
     * archive without user info; the order matters because the full archive's document must be the
     * first sequence the archive records.
     */
    public void testArchive() throws Exception {
        // Database coordinates come from test.db.* properties with local defaults; the exoa.*
        // copies are set before MissiveServer.start so the container's data source reaches the
        // same database this JdbcTemplate writes to.
        String url = System.getProperty("test.db.url", "jdbc:mariadb://127.0.0.1:3306/missive_test");
        System.setProperty("exoa.JdbcUrl", url);
        System.setProperty("exoa.UserName", System.getProperty("test.db.user", "root"));
        System.setProperty("exoa.Password", System.getProperty("test.db.password", ""));
        JdbcTemplate st = new JdbcTemplate(new DriverManagerDataSource("org.mariadb.jdbc.Driver", url,
                System.getProperty("test.db.user", "root"), System.getProperty("test.db.password", "")));
        // The millisecond suffix gives each run its own directory; it is deleted in finally.
        File dir = new File(System.getProperty("java.io.tmpdir"), "archive-test-" + System.currentTimeMillis());
        dir.mkdirs();
        // Bind-parameter arrays reused by the deletes, the inserts and the final checks.
        Object[] inst = new Object[] {new Integer(INST_ID)};
        Object[] form = new Object[] {new Integer(FORM_ID)};
        // Rows left by an earlier run are removed first, so the later inserts do not collide on
        // their fixed ids.
        st.update("delete from mv_formset_inst where formset_inst_id = ?", inst);
        st.update("delete from mv_form where form_id = ?", form);
        st.update("delete from mv_form_data where form_id = ?", form);
        st.update("delete from mv_form_file where object_id = ?", inst);
        st.update("delete from mv_work_log where formsetinst_id = ?", inst);
        st.update("insert into mv_form (form_id, formset_id, status, name) values (?, 1, 1, '发文单')", form);
        st.update("insert into mv_form_data (form_data_id, form_id, name, type) values (?, ?, 'title', 1)", new Object[] {form[0], form[0]});
        // to_pigeonhole starts at 0; the check after teardown expects archiving to have set it to
        // 1.
        st.update("insert into mv_formset_inst (formset_inst_id, form_id, formset_id, formset_name, name, status,"
                + " to_pigeonhole, locker_id, ext1, ext2, ext5) values (?, ?, 1, '发文', '关于归档的通知',"
                + " 1, 0, 0, '关于归档的通知', 'LS-7', '归档通知')", new Object[] {inst[0], form[0]});
        // A second instance with no ext1, archived later without user info; only its own id is
        // cleared here.
        st.update("delete from mv_formset_inst where formset_inst_id = ?", new Object[] {new Integer(INST_ID + 2)});
        st.update("insert into mv_formset_inst (formset_inst_id, form_id, formset_id, formset_name, name, status, to_pigeonhole,"
                + " locker_id, ext2, ext5) values (?, ?, 1, '发文', '无用户', 1, 0, 0, 'LS-8', '无用户')", new Object[] {new Integer(INST_ID + 2), form[0]});
        // The row with object_type 5 is expected back as the document content and the one with 4
        // as its only attachment; each real_path is the file write() has just created.
        st.update("insert into mv_form_file (file_id, file_name, content_type, object_id, object_type, version, real_path, title)"
                + " values (?, 'text.doc', 'doc', ?, 5, 1, ?, '正文')", new Object[] {inst[0], inst[0], write(dir, "text.doc", "正文")});
        st.update("insert into mv_form_file (file_id, file_name, content_type, object_id, object_type, version, real_path, title)"
                + " values (?, 'a.xls', 'xls', ?, 4, 1, ?, '附件一')", new Object[] {new Integer(INST_ID + 1), inst[0], write(dir, "a.xls", "附件内容")});

        // Port 0 lets the OS pick a free port; the socket is closed at once so nothing here holds
        // it, and the endpoint property points at that port.
        ServerSocket s = new ServerSocket(0);
        System.setProperty(ENDPOINT_KEY, "http://127.0.0.1:" + s.getLocalPort() + "/Ws/ExFileService1.asmx");
        s.close();
        ArchiveServiceStandIn archive = ArchiveServiceStandIn.start();
        // Started only after the rows, files and properties are in place.
        Container container = MissiveServer.start(0);
        // the plug-in runs as the web application's code does: its java:comp/env names the beans
        StandardContext web = (StandardContext) container.getTomcat().getHost().findChild("/missive");
        // bind sets this thread's context class loader to the web application's and returns the
        // previous one, which unbind restores in finally.
        ClassLoader old = web.bind(false, null);
        try {
            UserInfo user = new UserInfo();
            user.setId("1");
            user.setUsername("张三");

            // An id with no instance row: the reply carries result "0" and a message ending in the
            // id, 93151, and the archive records no document.
            IPigeonholeService unknown = IPigeonholeService.newInstance();
            Map params = new HashMap();
            params.put(IPigeonholeService.PARAM_NAME_USERINFO, user);
            params.put(IPigeonholeService.PARAM_NAME_DOCINSTID, String.valueOf(INST_ID + 50));
            // doAction is reached through PluginBase, so the interface instance is cast.
            Map result = ((PluginBase) unknown).doAction(params);
            assertEquals("0", result.get(IPigeonholeService.PARAM_NAME_RESULT));
            assertEquals("不存在公文实例docInstId=" + (INST_ID + 50), result.get(IPigeonholeService.PARAM_NAME_STRMSG));
            assertEquals(0, archive.getDocSeqs().size());

            IPigeonholeService service = IPigeonholeService.newInstance();
            // In this setup newInstance yields the ExOAToExFilePigeonhole implementation.
            assertTrue(service instanceof ExOAToExFilePigeonhole);
            // The same map is reused: the user entry stays, only the instance id changes and a
            // work item id of "0" is added.
            params.put(IPigeonholeService.PARAM_NAME_DOCINSTID, String.valueOf(INST_ID));
            params.put(IPigeonholeService.PARAM_NAME_WORKITEMID, "0");
            result = ((PluginBase) service).doAction(params);
            // The plug-in's own message is the assertion text, so a failed archive shows its
            // reason.
            assertEquals((String) result.get(IPigeonholeService.PARAM_NAME_STRMSG), "1", result.get(IPigeonholeService.PARAM_NAME_RESULT));
            assertEquals("《关于归档的通知》成功归入ExFile2003！", result.get(IPigeonholeService.PARAM_NAME_STRMSG));

            // Exactly one document so far, since the unknown id recorded none.
            List seqs = archive.getDocSeqs();
            assertEquals(1, seqs.size());
            Map kept = archive.getArchived((String) seqs.get(0));
            // The document XML must carry the instance title, the form XML the field named title,
            // and the attachment info the file row's title; the message argument prints the whole
            // XML on failure.
            assertTrue((String) kept.get("document"), ((String) kept.get("document")).indexOf("<Doc_Titl>关于归档的通知</Doc_Titl>") > 0);
            // The stored bytes must be the UTF-8 bytes write() put into text.doc.
            assertEquals("正文", new String((byte[]) kept.get("content"), "UTF-8"));
            assertTrue((String) kept.get("form"), ((String) kept.get("form")).indexOf("<Prop_Name>title</Prop_Name>") > 0);
            List attachments = (List) kept.get("attachments");
            assertEquals(1, attachments.size());
            assertTrue(((String) ((Map) attachments.get(0)).get("info")).indexOf("<Atta_titl>附件一</Atta_titl>") > 0);
            assertEquals("附件内容", new String((byte[]) ((Map) attachments.get(0)).get("content"), "UTF-8"));

            // without user info (allowed) the document still reaches the archive
            params.remove(IPigeonholeService.PARAM_NAME_USERINFO);
            // The map keeps the work item id from the previous call; only the instance id and the
            // missing user change.
            params.put(IPigeonholeService.PARAM_NAME_DOCINSTID, String.valueOf(INST_ID + 2));
            result = ((PluginBase) IPigeonholeService.newInstance()).doAction(params);
            assertEquals((String) result.get(IPigeonholeService.PARAM_NAME_STRMSG), "1", result.get(IPigeonholeService.PARAM_NAME_RESULT));
            // Index 1 is expected to be this instance's document, the one at 0 belonging to the
            // earlier archive.
            kept = archive.getArchived((String) archive.getDocSeqs().get(1));
            assertNotNull(kept.get("document"));
        } finally {
            // Teardown reverses setup: the thread's loader is restored before the container
            // closes, then the archive stops, the property is cleared and the files are removed.
            web.unbind(false, old);
            container.close();
            archive.stop();
            System.getProperties().remove(ENDPOINT_KEY);
            FileUtils.deleteDirectory(dir);
        }
        // These checks run only if the try block passed: the archived instance's to_pigeonhole
        // went from 0 to 1, and queryForObject demands exactly one work log row for it.
        assertEquals(1, st.queryForInt("select to_pigeonhole from mv_formset_inst where formset_inst_id = ?", inst));
        assertEquals("公文归档", st.queryForObject("select title from mv_work_log where formsetinst_id = ?", inst, String.class));
    }

    /**
     * Writes the text as UTF-8 bytes to a new file in dir and returns its path, which the seeded
     * rows store as real_path.
     */
    private static String write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return f.getPath();
    }
}
