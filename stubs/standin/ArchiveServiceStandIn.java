package standin;

import com.mimelor.common.config.ConfigHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the outside archive service (an .asmx SOAP service, port ExFileService1Soap, which
 * cannot be had here) that the archive plug-in ExOAToExFilePigeonhole calls through
 * ExFileService1SoapStub. It answers SOAP 1.1 document/literal wrapped requests (namespace
 * http://tempuri.org/, SOAPAction http://tempuri.org/op) for the operations the plug-in calls:
 * getDocSeq issues a new document number; saveDocument, saveForm and saveAttachment keep the XML
 * and the bytes they receive under the document number their XML names (an unknown number is
 * answered with an error text). It listens on 127.0.0.1 at the port and path of the setting
 * missive.com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint.
 * Start: mvn -B -q compile exec:java -Dexec.mainClass=standin.ArchiveServiceStandIn
 */
public class ArchiveServiceStandIn implements HttpHandler {

    public static final String NS = "http://tempuri.org/";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private HttpServer server;
    private String path;
    private int lastSeq = 0;
    /** docSeq -> {"document": xml, "content": bytes, "form": xml, "attachments": [{"info", "content", "number"}]} */
    private Map archive = new LinkedHashMap();

    /** Starts the service at the address of the setting webServicesEndpoint. */
    public static ArchiveServiceStandIn start() throws Exception {
        String endpoint = ConfigHelper.fastGetConfig("missive",
                "com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint");
        ArchiveServiceStandIn s = new ArchiveServiceStandIn();
        URL url = new URL(endpoint);
        s.path = url.getPath();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                url.getPort() < 0 ? 80 : url.getPort()), 0);
        s.server.createContext(s.path, s);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** The document numbers issued so far. */
    public synchronized List getDocSeqs() {
        return new ArrayList(archive.keySet());
    }

    /** What was received for a document number, or null. */
    public synchronized Map getArchived(String docSeq) {
        Map m = (Map) archive.get(docSeq);
        return m == null ? null : new HashMap(m);
    }

    public void handle(HttpExchange ex) throws java.io.IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !path.equals(ex.getRequestURI().getPath())) {
                reply(ex, 404, fault("soap:Client", "no such resource"));
                return;
            }
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document req = f.newDocumentBuilder().parse(new ByteArrayInputStream(read(ex.getRequestBody())));
            Element body = child(req.getDocumentElement(), SOAP_NS, "Body");
            Element op = body == null ? null : firstElement(body);
            String action = ex.getRequestHeaders().getFirst("SOAPAction");
            action = action == null ? "" : action.replaceAll("\"", "");
            if (op == null || !NS.equals(op.getNamespaceURI()) || !action.equals(NS + op.getLocalName())) {
                reply(ex, 500, fault("soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + action));
                return;
            }
            String name = op.getLocalName();
            String result;
            if ("getDocSeq".equals(name)) {
                result = newDocSeq();
            } else if ("saveDocument".equals(name)) {
                result = save(text(op, "info"), "files/file/Doc_Seq", "document", bytes(op, "content"), -1);
            } else if ("saveForm".equals(name)) {
                result = save(text(op, "form"), "forms/DocSeq/Doc_Seq", "form", null, -1);
            } else if ("saveAttachment".equals(name)) {
                String number = text(op, "number");
                result = save(text(op, "info"), "Attachments/DocSeq/Doc_Seq", "attachments", bytes(op, "content"),
                        number == null ? 0 : Integer.parseInt(number.trim()));
            } else {
                reply(ex, 500, fault("soap:Client", "operation " + name + " is not served"));
                return;
            }
            reply(ex, 200, envelope("<" + name + "Response xmlns=\"" + NS + "\"><" + name + "Result>" + escape(result)
                    + "</" + name + "Result></" + name + "Response>"));
        } catch (Exception e) {
            reply(ex, 500, fault("soap:Server", String.valueOf(e)));
        }
    }

    private synchronized String newDocSeq() {
        lastSeq++;
        String seq = "DS" + (100000 + lastSeq);
        Map m = new HashMap();
        m.put("attachments", new ArrayList());
        archive.put(seq, m);
        return seq;
    }

    /**
     * Keeps xml (and content) under the document number found at seqPath in xml; "" when kept,
     * else the reason.
     */
    private synchronized String save(String xml, String seqPath, String key, byte[] content, int number) throws Exception {
        if (xml == null || xml.length() == 0) {
            return "错误：没有收到" + key + "的XML";
        }
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        String[] steps = seqPath.split("/");
        if (!steps[0].equals(e.getTagName())) {
            return "错误：" + key + "的XML根元素应为" + steps[0];
        }
        for (int i = 1; e != null && i < steps.length; i++) {
            e = child(e, null, steps[i]);
        }
        String seq = e == null ? null : e.getTextContent();
        Map m = (Map) archive.get(seq);
        if (m == null) {
            return "错误：文件序号" + seq + "不存在";
        }
        if ("attachments".equals(key)) {
            Map a = new HashMap();
            a.put("info", xml);
            a.put("content", content);
            a.put("number", new Integer(number));
            ((List) m.get("attachments")).add(a);
        } else {
            m.put(key, xml);
            if (content != null) {
                m.put("content", content);
            }
        }
        return "";
    }

    private static Element child(Element parent, String ns, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String ln = n.getLocalName() == null ? n.getNodeName() : n.getLocalName();
                if (localName.equals(ln) && (ns == null || ns.equals(n.getNamespaceURI()))) {
                    return (Element) n;
                }
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        NodeList l = parent.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            if (l.item(i) instanceof Element) {
                return (Element) l.item(i);
            }
        }
        return null;
    }

    private static String text(Element op, String name) {
        Element e = child(op, NS, name);
        return e == null ? null : e.getTextContent();
    }

    private static byte[] bytes(Element op, String name) {
        String t = text(op, name);
        return t == null ? null : Base64.decodeBase64(t.getBytes());
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String fault(String code, String msg) {
        return envelope("<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(msg)
                + "</faultstring></soap:Fault>");
    }

    private static String escape(String s) {
        return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String xml) throws java.io.IOException {
        byte[] b = xml.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("archive service stand-in: " + ConfigHelper.fastGetConfig("missive",
                "com.mimelor.platform.missive.plugin.pigeonhole.IPigeonholeService.webServicesEndpoint"));
        Thread.sleep(Long.MAX_VALUE);
    }
}
