package com.mimelor.platform.missive.plugin.pigeonhole;

import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import junit.framework.TestCase;

import standin.ArchiveServiceStandIn;

/**
 * J31, the archive plug-in's SOAP port (the exchange itself is in ExOAToExFilePigeonholeTest): a
 * port at an address the service does not serve fails.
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
