/*
 * Stand-in for the school's server, which can't be had here (not part of the app).
 * A small HTTP server on the JDK's com.sun.net.httpserver that answers every call the app makes
 * (Retrofit ApiService, SchoolApi, ClassForumUploader's upload) and serves the pages its web views
 * load. Data lives in an in-memory store (Store) seeded from school-seed.json at each start; what the
 * calls write is kept there and comes back from the calls that read it (Endpoints, WebPages).
 * Tests call SchoolServer.start()/stop(); main() runs it on loopback at the port of the app's server
 * setting R.string.domain (src/main/res/values/config.xml, http://127.0.0.1:8089); run from the project dir.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchoolServer {

    /** The port of the app's server setting (R.string.domain in res/values/config.xml), 8089 if unreadable. */
    public static final int PORT = portOfDomainSetting();
    /** A 1x1 PNG served for seed pictures (profile photos, stickers) that have no upload behind them. */
    private static final byte[] SEED_PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static HttpServer server;
    private static ExecutorService executor;
    static Store store;

    private SchoolServer() {
    }

    /** Starts the server on 127.0.0.1:PORT with a fresh store from the seed file (no-op if running). */
    public static synchronized void start() throws IOException {
        if (server != null)
            return;
        store = new Store(loadSeed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", SchoolServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null)
            return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The rows the server keeps in a table (what the calls wrote), for tests that check what a call sent. */
    public static List<JsonObject> rows(String table) {
        synchronized (store) {
            return new ArrayList<>(store.rows(table));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("School stand-in server on http://127.0.0.1:" + PORT + " (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    private static int portOfDomainSetting() {
        try {
            String xml = new String(java.nio.file.Files.readAllBytes(new File("src/main/res/values/config.xml").toPath()),
                    StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"domain\"[^>]*>https?://[^:<]+:([0-9]+)").matcher(xml);
            if (m.find())
                return Integer.parseInt(m.group(1));
        } catch (IOException | RuntimeException ignored) {
        }
        return 8089;
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = SchoolServer.class.getResourceAsStream("/school-seed.json");
        if (in == null)
            in = new FileInputStream(new File("stubs/server/resources/school-seed.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** A parsed request: form fields (query, url-encoded or multipart) and uploaded files. */
    static final class Req {
        final String path;
        final String host;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<Upload>> files = new HashMap<>();

        Req(String path, String host) {
            this.path = path;
            this.host = host;
        }

        String f(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        int i(String name) {
            try {
                return Integer.parseInt(f(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Absolute URL on this server, as the client reached it. */
        String url(String path) {
            return "http://" + host + path;
        }

        Upload file(String name) {
            List<Upload> list = files.get(name);
            return list == null || list.isEmpty() ? null : list.get(0);
        }
    }

    static final class Upload {
        String fileName;
        byte[] data;
    }

    static final class Reply {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        String location;

        static Reply json(int code, JsonElement json) {
            Reply r = new Reply();
            r.code = code;
            r.body = json.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply html(String html) {
            Reply r = new Reply();
            r.type = "text/html; charset=utf-8";
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply redirect(String location) {
            Reply r = new Reply();
            r.code = 302;
            r.type = "text/plain";
            r.location = location;
            return r;
        }

        static Reply status(int code, String text) {
            Reply r = new Reply();
            r.code = code;
            r.type = "text/plain; charset=utf-8";
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            synchronized (store) {
                reply = route(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "server error: " + e);
        }
        if (reply.location != null)
            ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply route(Req req) {
        String path = req.path;
        if (path.startsWith("/media/")) {
            byte[] data = store.media.get(path.substring("/media/".length()));
            if (data == null && path.startsWith("/media/seed/"))
                data = SEED_PICTURE;
            if (data == null)
                return Reply.status(404, "not found");
            Reply r = new Reply();
            r.type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            r.body = data;
            return r;
        }
        String api = "/index.php/android_api/";
        if (path.startsWith(api)) {
            Reply r = Endpoints.call(path.substring(api.length()), req);
            if (r != null)
                return r;
        }
        Reply page = WebPages.page(path, req);
        return page != null ? page : Reply.status(404, "not found: " + path);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null)
            host = "127.0.0.1:" + PORT;
        Req req = new Req(ex.getRequestURI().getPath(), host);
        if (ex.getRequestURI().getRawQuery() != null)
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void parseUrlEncoded(String text, Req req) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0)
                break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Upload upload = new Upload();
                    upload.fileName = fileName;
                    upload.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                    req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(upload);
                } else {
                    req.fields.put(name, new String(body, dataStart, Math.max(0, dataEnd - dataStart), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        String key = " " + param + "=\"";
        int i = headers.indexOf(key);
        if (i < 0)
            return null;
        int from = i + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON and time helpers

    /** A JSON object from name/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            json.add((String) pairs[i], el(pairs[i + 1]));
        return json;
    }

    static JsonElement el(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items)
            array.add(e);
        return array;
    }

    /** The value as text ("" when absent or null). */
    static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value as a number (0 when absent or not numeric). */
    static int n(JsonObject row, String key) {
        try {
            return Integer.parseInt(s(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    static String today() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Reformats a date between two patterns; returns the input when it does not parse. */
    static String reformat(String date, String from, String to) {
        try {
            return format(new SimpleDateFormat(from).parse(date), to);
        } catch (Exception e) {
            return date;
        }
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
