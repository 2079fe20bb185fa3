package standin;

import com.mimelor.common.config.ConfigHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the WPS cloud document service and its API gateway (outside servers that cannot be
 * had here), for the calls WPSCloudFileUtils makes. It keeps one volume of files and folders in
 * memory and serves, on 127.0.0.1 at the port of the setting wpsoffice.baseurl:
 * <ul>
 * <li>wpsoffice.oauthpath: OAuth client credentials (Basic wpsoffice.appIdForWps:appSecretForWps)
 * giving an access_token;</li>
 * <li>under wpsoffice.endpoint, with a valid Bearer token and the gateway's x-tif-* signature
 * (sg.passid, sg.token): /app/volumes; /app/volumes/{vol}/files/{id} (GET, DELETE) with /children
 * (GET, POST a folder), /content (a download url), /copy, /upload-transactions (open with
 * upload_requests, PATCH commited/aborted); /subscriptions (POST, PATCH, DELETE; the
 * notification_url must answer the ?code= handshake);</li>
 * <li>/storage/...: the download and pre-signed upload urls it hands out (a single PUT, or parts
 * with ETags and a CompleteMultipartUpload).</li>
 * </ul>
 * A committed upload or copy creates or updates a file and posts a notification to the
 * subscriptions on its folder. The folders named by wpsoffice.missive_folder_id, sffile_folder_id
 * and sffile_exchange_folder_id exist from the start.
 * Start: mvn -B -q compile exec:java -Dexec.mainClass=standin.WPSCloudStandIn
 */
public class WPSCloudStandIn implements HttpHandler {

    public static final int DEFAULT_PART_SIZE = 5 * 1024 * 1024;
    public static final int DEFAULT_PAGE_SIZE = 100;

    private static final String[] SUBSCRIBE_EVENTS = {"updated", "create", "deleted", "closed"};
    private static final String[] NOTIFY_EVENTS = {"updated", "created", "deleted", "closed"};

    private HttpServer server;
    private String baseUrl;
    private String apiPath;
    private String oauthPath;
    private String volumeId;
    private int partSize;
    private int pageSize;
    private int lastId = 1000;
    /** id -> Map of a file or folder: id, name, type, parent_id, content, version, mtime */
    private Map files = new LinkedHashMap();
    private Map tokens = new HashMap();
    private Map subscriptions = new LinkedHashMap();
    private Map transactions = new HashMap();
    /** key -> bytes handed out through a download url */
    private Map blobs = new HashMap();
    private List deliveries = new ArrayList();
    /** posts the notifications, one after another, apart from the requests that cause them */
    private java.util.concurrent.ExecutorService notifier = Executors.newSingleThreadExecutor();

    /**
     * @param partSize largest part of an upload; a larger file is uploaded in parts
     * @param pageSize most upload requests in one answer; more follow through "next"
     */
    public WPSCloudStandIn(int partSize, int pageSize) {
        this.partSize = partSize;
        this.pageSize = pageSize;
    }

    public WPSCloudStandIn start() throws Exception {
        baseUrl = ConfigHelper.fastGetConfig("wpsoffice", "baseurl");
        apiPath = ConfigHelper.fastGetConfig("wpsoffice", "endpoint");
        oauthPath = ConfigHelper.fastGetConfig("wpsoffice", "oauthpath");
        volumeId = ConfigHelper.fastGetConfig("wpsoffice", "volume_id");
        newNode("root", "root", "folder", null);
        String[] folders = {"missive_folder_id", "sffile_folder_id", "sffile_exchange_folder_id"};
        for (int i = 0; i < folders.length; i++) {
            String id = ConfigHelper.fastGetConfig("wpsoffice", folders[i]);
            if (id != null) {
                newNode(id, folders[i], "folder", "root");
            }
        }
        URL url = new URL(baseUrl);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                url.getPort() < 0 ? 80 : url.getPort()), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
        notifier.shutdownNow();
    }

    /** The subscriptions: id, resource, notification_url, expiration (Date), event (List). */
    public synchronized List getSubscriptions() {
        List l = new ArrayList();
        for (Iterator it = subscriptions.values().iterator(); it.hasNext();) {
            l.add(new HashMap((Map) it.next()));
        }
        return l;
    }

    /** The notifications posted: subscription_id, event, file_id, status (the answer's HTTP status). */
    public synchronized List getDeliveries() {
        return new ArrayList(deliveries);
    }

    public void handle(HttpExchange ex) throws java.io.IOException {
        Object[] answer;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/storage/")) {
                answer = storage(ex, method, path.substring("/storage/".length()), body);
            } else if (path.equals(oauthPath) && "POST".equals(method)) {
                answer = checkGateway(ex);
                if (answer == null) {
                    answer = token(ex, new String(body, "UTF-8"));
                }
            } else if (path.startsWith(apiPath + "/")) {
                answer = checkGateway(ex);
                if (answer == null) {
                    answer = checkToken(ex);
                }
                if (answer == null) {
                    String query = ex.getRequestURI().getQuery();
                    answer = api(method, path.substring(apiPath.length()), query,
                            body.length == 0 ? new JSONObject() : new JSONObject(new String(body, "UTF-8")));
                }
            } else {
                answer = error(404, "not_found", path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = error(400, "bad_request", String.valueOf(e));
        }
        int status = ((Integer) answer[0]).intValue();
        byte[] out = answer[1] == null ? new byte[0]
                : answer[1] instanceof byte[] ? (byte[]) answer[1] : answer[1].toString().getBytes("UTF-8");
        if (answer.length > 2) {
            ex.getResponseHeaders().set("ETag", (String) answer[2]);
        }
        ex.getResponseHeaders().set("Content-Type", answer[1] instanceof byte[] ? "application/octet-stream" : "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    // ---------------------------------------------------------------- gateway and OAuth

    private Object[] checkGateway(HttpExchange ex) throws Exception {
        String ts = ex.getRequestHeaders().getFirst("x-tif-timestamp");
        String nonce = ex.getRequestHeaders().getFirst("x-tif-nonce");
        String sign = ex.getRequestHeaders().getFirst("x-tif-signature");
        String passId = ex.getRequestHeaders().getFirst("x-tif-paasid");
        if (ts == null || nonce == null || sign == null
                || !ConfigHelper.fastGetConfig("sg", "passid", "").equals(passId)
                || !sha256(ts + ConfigHelper.fastGetConfig("sg", "token", "") + nonce + ts).equalsIgnoreCase(sign)) {
            return error(401, "gateway_signature", "x-tif-* headers missing or wrong");
        }
        return null;
    }

    private synchronized Object[] token(HttpExchange ex, String form) throws Exception {
        String expect = "Basic " + new String(Base64.encodeBase64((ConfigHelper.fastGetConfig("wpsoffice", "appIdForWps")
                + ":" + ConfigHelper.fastGetConfig("wpsoffice", "appSecretForWps")).getBytes("UTF-8")));
        if (!expect.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            return error(401, "invalid_client", "wrong client id or secret");
        }
        if (form.indexOf("grant_type=client_credentials") < 0) {
            return error(400, "unsupported_grant_type", form);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Long(System.currentTimeMillis() + 3600 * 1000L));
        JSONObject o = new JSONObject();
        o.put("access_token", token);
        o.put("token_type", "bearer");
        o.put("expires_in", 3600);
        return answer(200, o);
    }

    private synchronized Object[] checkToken(HttpExchange ex) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long until = auth == null || !auth.startsWith("Bearer ") ? null : (Long) tokens.get(auth.substring(7));
        if (until == null || until.longValue() < System.currentTimeMillis()) {
            return error(401, "invalid_token", "no valid access token");
        }
        return null;
    }

    // ---------------------------------------------------------------- API

    private Object[] api(String method, String path, String query, JSONObject body) throws Exception {
        String[] p = path.substring(1).split("/");
        if ("subscriptions".equals(p[0])) {
            if (p.length == 1 && "POST".equals(method)) {
                return createSubscription(body);
            }
            if (p.length == 2 && "PATCH".equals(method)) {
                return editSubscription(p[1], body);
            }
            if (p.length == 2 && "DELETE".equals(method)) {
                synchronized (this) {
                    return subscriptions.remove(p[1]) == null ? error(404, "not_found", "subscription " + p[1]) : answer(204, null);
                }
            }
        } else if ("app".equals(p[0]) && p.length >= 2 && "volumes".equals(p[1])) {
            if (p.length == 2 && "GET".equals(method)) {
                JSONObject v = new JSONObject();
                v.put("id", volumeId);
                return answer(200, new JSONObject().put("value", new JSONArray().put(v)));
            }
            if (!volumeId.equals(p[2])) {
                return error(404, "not_found", "volume " + p[2]);
            }
            if (p.length >= 5 && "files".equals(p[3])) {
                return file(method, p, query, body);
            }
        }
        return error(404, "not_found", method + " " + path);
    }

    private synchronized Object[] file(String method, String[] p, String query, JSONObject body) throws Exception {
        Map node = (Map) files.get(p[4]);
        if (node == null) {
            return error(404, "file_not_found", "file " + p[4]);
        }
        String op = p.length > 5 ? p[5] : "";
        if ("".equals(op) && "GET".equals(method)) {
            return answer(200, json(node));
        }
        if ("".equals(op) && "DELETE".equals(method)) {
            delete(node);
            notifySubscribers((String) node.get("parent_id"), 2, node);
            return answer(204, null);
        }
        if ("children".equals(op) && "GET".equals(method)) {
            JSONArray a = new JSONArray();
            for (Iterator it = children(node).iterator(); it.hasNext();) {
                a.put(json((Map) it.next()));
            }
            return answer(200, new JSONObject().put("value", a));
        }
        if ("children".equals(op) && "POST".equals(method)) {
            if (!"folder".equals(body.optString("file_type"))) {
                return error(400, "invalid_request", "only folders are created here");
            }
            String name = freeName(node, body.getString("file_name"), body.optString("file_name_conflict_behavior", "rename"));
            if (name == null) {
                return error(409, "name_conflict", body.getString("file_name"));
            }
            Map folder = newNode(nextId(), name, "folder", (String) node.get("id"));
            notifySubscribers((String) node.get("id"), 1, folder);
            return answer(201, json(folder));
        }
        if ("content".equals(op) && "GET".equals(method)) {
            if (!"file".equals(node.get("type"))) {
                return error(400, "not_a_file", "file " + p[4]);
            }
            String key = UUID.randomUUID().toString();
            blobs.put(key, node.get("content"));
            return answer(200, new JSONObject().put("url", baseUrl + "/storage/blob/" + key));
        }
        if ("copy".equals(op) && "POST".equals(method)) {
            Map parent = (Map) files.get(body.getString("file_parent_id"));
            if (!"file".equals(node.get("type")) || parent == null || !"folder".equals(parent.get("type"))) {
                return error(400, "invalid_request", "copy a file into a folder");
            }
            Map copy = newNode(nextId(), freeName(parent, body.getString("file_name"), "rename"), "file",
                    (String) parent.get("id"));
            copy.put("content", node.get("content"));
            notifySubscribers((String) parent.get("id"), 1, copy);
            return answer(201, json(copy));
        }
        if ("upload-transactions".equals(op)) {
            if (p.length == 6 && "POST".equals(method)) {
                return openUpload(node, body);
            }
            Map tx = (Map) transactions.get(p.length > 6 ? p[6] : "");
            if (tx == null || !node.get("id").equals(tx.get("target"))) {
                return error(404, "not_found", "upload transaction");
            }
            if (p.length == 8 && "upload-requests".equals(p[7]) && "GET".equals(method)) {
                int page = Integer.parseInt(query.substring(query.indexOf("page=") + 5));
                return answer(200, new JSONObject().put("upload_requests", uploadRequests(tx, page)));
            }
            if (p.length == 7 && "PATCH".equals(method)) {
                return finishUpload(node, tx, body);
            }
        }
        return error(405, "method_not_allowed", method + " " + op);
    }

    // ---------------------------------------------------------------- uploads

    private Object[] openUpload(Map target, JSONObject body) throws Exception {
        if (!"PUT".equals(body.optString("upload_method"))) {
            return error(400, "invalid_request", "upload_method must be PUT");
        }
        Map tx = new HashMap();
        String id = UUID.randomUUID().toString();
        tx.put("id", id);
        tx.put("target", target.get("id"));
        tx.put("name", body.getString("file_name"));
        tx.put("behavior", body.optString("file_name_conflict_behavior", "rename"));
        tx.put("size", new Long(body.getLong("file_size")));
        tx.put("sha1", body.getJSONObject("file_hashes").getString("sha1"));
        tx.put("feedback", UUID.randomUUID().toString());
        long size = body.getLong("file_size");
        int parts = (int) Math.max(1, (size + partSize - 1) / partSize);
        tx.put("parts", new byte[parts][]);
        tx.put("etags", new String[parts]);
        transactions.put(id, tx);
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("feedback", tx.get("feedback"));
        o.put("storage", "standin");
        o.put("upload_requests", uploadRequests(tx, 1));
        return answer(201, o);
    }

    /** One page of the upload requests: the parts (or the single PUT), then the completion. */
    private JSONObject uploadRequests(Map tx, int page) throws Exception {
        byte[][] parts = (byte[][]) tx.get("parts");
        long size = ((Long) tx.get("size")).longValue();
        List all = new ArrayList();
        String url = baseUrl + "/storage/upload/" + tx.get("id") + "/";
        if (parts.length == 1) {
            all.add(request("upload", url + "1", "PUT", new String[] {"Content-Type", "application/octet-stream"}));
        } else {
            for (int i = 0; i < parts.length; i++) {
                long len = Math.min(partSize, size - (long) i * partSize);
                all.add(request("upload_part", url + (i + 1), "PUT", new String[] {"Content-Length", String.valueOf(len)}));
            }
            all.add(request("complete_multipart_upload", baseUrl + "/storage/complete/" + tx.get("id"), "POST",
                    new String[] {"Content-Type", "application/xml"}));
        }
        JSONArray value = new JSONArray();
        for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) {
            value.put(all.get(i));
        }
        JSONObject o = new JSONObject().put("value", value);
        if (page * pageSize < all.size()) {
            o.put("next", "/app/volumes/" + volumeId + "/files/" + tx.get("target") + "/upload-transactions/"
                    + tx.get("id") + "/upload-requests?page=" + (page + 1));
        }
        return o;
    }

    private static JSONObject request(String type, String url, String method, String[] header) throws Exception {
        JSONObject h = new JSONObject().put("name", header[0]).put("value", header[1]);
        JSONObject r = new JSONObject().put("url", url).put("method", method).put("header", new JSONArray().put(h));
        return new JSONObject().put("type", type).put("request", r);
    }

    private synchronized Object[] storage(HttpExchange ex, String method, String path, byte[] body) throws Exception {
        String[] p = path.split("/");
        if ("blob".equals(p[0]) && "GET".equals(method)) {
            byte[] b = (byte[]) blobs.get(p[1]);
            return b == null ? error(404, "not_found", "blob") : new Object[] {new Integer(200), b};
        }
        Map tx = (Map) transactions.get(p.length > 1 ? p[1] : "");
        if (tx == null) {
            return error(404, "not_found", "upload");
        }
        byte[][] parts = (byte[][]) tx.get("parts");
        String[] etags = (String[]) tx.get("etags");
        if ("upload".equals(p[0]) && "PUT".equals(method)) {
            int n = Integer.parseInt(p[2]);
            long size = ((Long) tx.get("size")).longValue();
            long expect = Math.min(partSize, size - (long) (n - 1) * partSize);
            if (n < 1 || n > parts.length || (parts.length == 1 ? size : expect) != body.length) {
                return error(400, "bad_part", "part " + n + " of " + body.length + " bytes");
            }
            parts[n - 1] = body;
            etags[n - 1] = "\"" + hex(MessageDigest.getInstance("MD5").digest(body)) + "\"";
            return new Object[] {new Integer(200), null, etags[n - 1]};
        }
        if ("complete".equals(p[0]) && "POST".equals(method)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body)).getDocumentElement();
            NodeList l = root.getElementsByTagName("Part");
            if (!"CompleteMultipartUpload".equals(root.getTagName()) || l.getLength() != parts.length) {
                return error(400, "bad_completion", "expected " + parts.length + " parts");
            }
            for (int i = 0; i < l.getLength(); i++) {
                Element part = (Element) l.item(i);
                int n = Integer.parseInt(part.getElementsByTagName("PartNumber").item(0).getTextContent());
                String etag = part.getElementsByTagName("ETag").item(0).getTextContent();
                if (n != i + 1 || !etag.equals(etags[i])) {
                    return error(400, "bad_completion", "part " + n + " etag " + etag);
                }
            }
            tx.put("completed", Boolean.TRUE);
            return answer(200, new JSONObject().put("parts", parts.length));
        }
        return error(405, "method_not_allowed", method);
    }

    private Object[] finishUpload(Map target, Map tx, JSONObject body) throws Exception {
        if (!tx.get("feedback").equals(body.optString("feedback"))) {
            return error(400, "bad_feedback", "feedback does not match the transaction");
        }
        if ("aborted".equals(body.optString("status"))) {
            transactions.remove(tx.get("id"));
            return answer(200, new JSONObject().put("status", "aborted"));
        }
        if (!"commited".equals(body.optString("status"))) {
            return error(400, "invalid_request", "status " + body.optString("status"));
        }
        byte[][] parts = (byte[][]) tx.get("parts");
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] == null) {
                return error(400, "incomplete_upload", "part " + (i + 1) + " missing");
            }
            all.write(parts[i]);
        }
        if (parts.length > 1 && tx.get("completed") == null) {
            return error(400, "incomplete_upload", "multipart upload not completed");
        }
        byte[] content = all.toByteArray();
        String sha1 = hex(MessageDigest.getInstance("SHA-1").digest(content));
        if (!sha1.equals(tx.get("sha1")) || !sha1.equals(body.getJSONObject("file_hashes").optString("sha1"))) {
            return error(400, "hash_mismatch", "sha1 of the uploaded bytes is " + sha1);
        }
        transactions.remove(tx.get("id"));
        Map f;
        int event;
        if ("folder".equals(target.get("type"))) {
            String name = freeName(target, (String) tx.get("name"), (String) tx.get("behavior"));
            if (name == null) {
                return error(409, "name_conflict", (String) tx.get("name"));
            }
            f = newNode(nextId(), name, "file", (String) target.get("id"));
            event = 1;
        } else {
            f = target;
            f.put("version", new Integer(((Integer) f.get("version")).intValue() + 1));
            f.put("mtime", new Date());
            event = 0;
        }
        f.put("content", content);
        notifySubscribers((String) f.get("parent_id"), event, f);
        return answer(201, new JSONObject().put("status", "commited").put("file", json(f)));
    }

    // ---------------------------------------------------------------- subscriptions

    private Object[] createSubscription(JSONObject body) throws Exception {
        Map s = new HashMap();
        Object[] bad = fillSubscription(s, body, true);
        if (bad != null) {
            return bad;
        }
        synchronized (this) {
            s.put("id", nextId());
            subscriptions.put(s.get("id"), s);
        }
        return answer(201, subscriptionJson(s));
    }

    private Object[] editSubscription(String id, JSONObject body) throws Exception {
        Map s;
        synchronized (this) {
            s = (Map) subscriptions.get(id);
        }
        if (s == null) {
            return error(404, "not_found", "subscription " + id);
        }
        Map changed = new HashMap(s);
        Object[] bad = fillSubscription(changed, body, false);
        if (bad != null) {
            return bad;
        }
        synchronized (this) {
            s.putAll(changed);
        }
        return answer(200, subscriptionJson(s));
    }

    /** Takes the fields body holds into s after checking them; an error answer, or null. */
    private Object[] fillSubscription(Map s, JSONObject body, boolean all) throws Exception {
        if (all || body.has("resource")) {
            String resource = body.getString("resource");
            String prefix = "/app/volumes/" + volumeId + "/files/";
            Map folder;
            synchronized (this) {
                folder = resource.startsWith(prefix) ? (Map) files.get(resource.substring(prefix.length())) : null;
            }
            if (folder == null) {
                return error(400, "invalid_resource", resource);
            }
            s.put("resource", resource);
            s.put("folder_id", folder.get("id"));
        }
        if (all || body.has("expiration")) {
            Date expiration = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(body.getString("expiration"));
            if (expiration.before(new Date())) {
                return error(400, "invalid_expiration", body.getString("expiration"));
            }
            s.put("expiration", expiration);
        }
        if (all || body.has("event")) {
            JSONArray a = body.getJSONArray("event");
            List events = new ArrayList();
            for (int i = 0; i < a.length(); i++) {
                if (indexOf(SUBSCRIBE_EVENTS, a.getString(i)) < 0) {
                    return error(400, "invalid_event", a.getString(i));
                }
                events.add(a.getString(i));
            }
            if (events.isEmpty()) {
                return error(400, "invalid_event", "no event");
            }
            s.put("event", events);
        }
        if (all || body.has("notification_url")) {
            String url = body.getString("notification_url");
            if (!url.equals(s.get("notification_url")) && !handshake(url)) {
                return error(400, "validation_failed", "notification_url did not answer the code: " + url);
            }
            s.put("notification_url", url);
        }
        return null;
    }

    /** Posts ?code=... to the notification url; true when it answers 200 with that code. */
    private boolean handshake(String url) {
        try {
            String code = UUID.randomUUID().toString();
            HttpURLConnection c = (HttpURLConnection) new URL(url + (url.indexOf('?') < 0 ? "?" : "&") + "code="
                    + URLEncoder.encode(code, "UTF-8")).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setDoOutput(true);
            c.getOutputStream().close();
            if (c.getResponseCode() != 200) {
                return false;
            }
            return code.equals(new JSONObject(new String(read(c.getInputStream()), "UTF-8")).optString("code"));
        } catch (Exception e) {
            return false;
        }
    }

    /** Posts (in the background) the event (index into NOTIFY_EVENTS) on file to the live subscriptions on folderId. */
    private void notifySubscribers(String folderId, int event, Map file) {
        List targets = new ArrayList();
        synchronized (this) {
            for (Iterator it = subscriptions.values().iterator(); it.hasNext();) {
                Map s = (Map) it.next();
                if (s.get("folder_id").equals(folderId) && ((List) s.get("event")).contains(SUBSCRIBE_EVENTS[event])
                        && ((Date) s.get("expiration")).after(new Date())) {
                    targets.add(new HashMap(s));
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            final Map s = (Map) targets.get(i);
            final String fileId = (String) file.get("id");
            final Object fileName = file.get("name");
            final int ev = event;
            notifier.execute(new Runnable() {
                public void run() {
                    deliver(s, ev, fileId, fileName);
                }
            });
        }
    }

    private void deliver(Map s, int event, String fileId, Object fileName) {
        Map d = new HashMap();
        d.put("subscription_id", s.get("id"));
        d.put("event", NOTIFY_EVENTS[event]);
        d.put("file_id", fileId);
        try {
            JSONObject n = new JSONObject();
            n.put("subscription_id", s.get("id"));
            n.put("resource", s.get("resource"));
            n.put("event", NOTIFY_EVENTS[event]);
            n.put("file", new JSONObject().put("id", fileId).put("volume_id", volumeId).put("name", fileName));
            byte[] b = new JSONObject().put("value", new JSONArray().put(n)).toString().getBytes("UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL((String) s.get("notification_url")).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(5000);
            c.setReadTimeout(30000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            OutputStream out = c.getOutputStream();
            out.write(b);
            out.close();
            d.put("status", new Integer(c.getResponseCode()));
        } catch (Exception e) {
            d.put("status", new Integer(-1));
        }
        synchronized (this) {
            deliveries.add(d);
        }
    }

    private JSONObject subscriptionJson(Map s) throws Exception {
        JSONObject o = new JSONObject();
        o.put("id", s.get("id"));
        o.put("resource", s.get("resource"));
        o.put("notification_url", s.get("notification_url"));
        o.put("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format((Date) s.get("expiration")));
        o.put("event", new JSONArray((List) s.get("event")));
        return o;
    }

    // ---------------------------------------------------------------- files

    private synchronized String nextId() {
        String id;
        do {
            id = String.valueOf(++lastId);
        } while (files.containsKey(id) || subscriptions.containsKey(id));
        return id;
    }

    private synchronized Map newNode(String id, String name, String type, String parentId) {
        Map n = new HashMap();
        n.put("id", id);
        n.put("name", name);
        n.put("type", type);
        n.put("parent_id", parentId);
        n.put("version", new Integer(1));
        n.put("mtime", new Date());
        files.put(id, n);
        return n;
    }

    private List children(Map folder) {
        List l = new ArrayList();
        for (Iterator it = files.values().iterator(); it.hasNext();) {
            Map n = (Map) it.next();
            if (folder.get("id").equals(n.get("parent_id"))) {
                l.add(n);
            }
        }
        return l;
    }

    private void delete(Map node) {
        List l = children(node);
        for (int i = 0; i < l.size(); i++) {
            delete((Map) l.get(i));
        }
        files.remove(node.get("id"));
    }

    /** name, or with (1), (2)… before the extension when taken and behavior is rename; null when taken and fail. */
    private String freeName(Map folder, String name, String behavior) {
        List taken = new ArrayList();
        List l = children(folder);
        for (int i = 0; i < l.size(); i++) {
            taken.add(((Map) l.get(i)).get("name"));
        }
        if (!taken.contains(name)) {
            return name;
        }
        if (!"rename".equals(behavior)) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        String stem = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1;; i++) {
            String n = stem + "(" + i + ")" + ext;
            if (!taken.contains(n)) {
                return n;
            }
        }
    }

    private JSONObject json(Map n) throws Exception {
        JSONObject o = new JSONObject();
        o.put("id", n.get("id"));
        o.put("name", n.get("name"));
        o.put("type", n.get("type"));
        o.put("parent_id", n.get("parent_id"));
        o.put("volume_id", volumeId);
        o.put("version", n.get("version"));
        o.put("mtime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format((Date) n.get("mtime")));
        byte[] c = (byte[]) n.get("content");
        if (c != null) {
            o.put("size", c.length);
            o.put("hashes", new JSONObject().put("sha1", hex(MessageDigest.getInstance("SHA-1").digest(c))));
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static Object[] answer(int status, Object body) {
        return new Object[] {new Integer(status), body};
    }

    private static Object[] error(int status, String code, String message) {
        try {
            return answer(status, new JSONObject().put("code", code).put("message", message));
        } catch (Exception e) {
            return answer(status, null);
        }
    }

    private static int indexOf(String[] a, String s) {
        for (int i = 0; i < a.length; i++) {
            if (a[i].equals(s)) {
                return i;
            }
        }
        return -1;
    }

    private static String sha256(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8")));
    }

    private static String hex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(Integer.toHexString((b[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        new WPSCloudStandIn(DEFAULT_PART_SIZE, DEFAULT_PAGE_SIZE).start();
        System.out.println("WPS cloud stand-in: " + ConfigHelper.fastGetConfig("wpsoffice", "baseurl"));
        Thread.sleep(Long.MAX_VALUE);
    }
}
