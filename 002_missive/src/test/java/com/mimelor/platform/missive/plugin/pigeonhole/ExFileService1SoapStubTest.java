package com.mimelor.platform.missive.plugin.pigeonhole;

import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import standin.ArchiveServiceStandIn;

/**
 * J31, the archive plug-in's SOAP exchange: the port the locator hands out for the configured
 * endpoint carries getDocSeq, saveDocument, saveForm and saveAttachment to the archive service.
 */
public class ExFileService1SoapStubTest extends TestCase {

    private static final String ENDPOINT_KEY = "missive.com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint";

    private ArchiveServiceStandIn archive;
    private String endpoint;

    protected void setUp() throws Exception {
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        endpoint = "http://127.0.0.1:" + port + "/Ws/ExFileService1.asmx";
        System.setProperty(ENDPOINT_KEY, endpoint);
        archive = ArchiveServiceStandIn.start();
    }

    protected void tearDown() throws Exception {
        archive.stop();
        System.getProperties().remove(ENDPOINT_KEY);
    }

    public void testArchiveExchange() throws Exception {
        ExFileService1Soap soap = new ExFileService1Locator().getExFileService1Soap(new URL(endpoint));
        String docSeq = soap.getDocSeq();
        assertEquals(1, archive.getDocSeqs().size());
        assertEquals(docSeq, archive.getDocSeqs().get(0));

        byte[] text = "正文 text".getBytes("UTF-8");
        String document = "<files><file><User_Code>zhang</User_Code><Doc_Seq>" + docSeq
                + "</Doc_Seq><Doc_Titl>关于归档的通知</Doc_Titl></file></files>";
        assertEquals("", soap.saveDocument(document, text));
        String form = "<forms><DocSeq><Doc_Seq>" + docSeq + "</Doc_Seq></DocSeq><form><prop><Prop_Name>title</Prop_Name>"
                + "<Prop_Value>关于归档的通知</Prop_Value></prop></form></forms>";
        assertEquals("", soap.saveForm(form));
        String atta = "<Attachments><DocSeq><Doc_Seq>" + docSeq + "</Doc_Seq></DocSeq><Attachment><Atta_titl>附件</Atta_titl>"
                + "<Extention>doc</Extention></Attachment></Attachments>";
        assertEquals("", soap.saveAttachment(atta, new byte[] {1, 2, 3}, 1));

        Map kept = archive.getArchived(docSeq);
        assertEquals(document, kept.get("document"));
        assertEquals(new String(text, "UTF-8"), new String((byte[]) kept.get("content"), "UTF-8"));
        assertEquals(form, kept.get("form"));
        List attachments = (List) kept.get("attachments");
        assertEquals(1, attachments.size());
        Map a = (Map) attachments.get(0);
        assertEquals(atta, a.get("info"));
        assertEquals(3, ((byte[]) a.get("content")).length);
        assertEquals(new Integer(1), a.get("number"));
    }

    /** A port at a wrong address fails with a RemoteException, not with a made-up answer. */
    public void testWrongAddress() throws Exception {
        ExFileService1Soap soap = new ExFileService1Locator().getExFileService1Soap(new URL(endpoint + "x"));
        try {
            soap.getDocSeq();
            fail("a wrong address must fail");
        } catch (RemoteException expected) {
        }
        assertEquals(0, archive.getDocSeqs().size());
    }
}
