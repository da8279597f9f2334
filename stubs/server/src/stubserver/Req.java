// Stands in for the app's backend and the SDK core's backend (stubs/server): one request as the
// handlers see it (path, query, headers, body as JSON, form or multipart parts) and the reply.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed request. */
final class Req {

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final HttpExchange ex;
    final String method;
    /** The path with repeated slashes folded and without a trailing slash ("/" stays). */
    final String path;
    final Map<String, String> query;
    final byte[] body;
    /** Path parameters a pattern route captured ({id} ...). */
    final Map<String, String> params = new LinkedHashMap<>();

    private Map<String, String> form;
    private JsonElement json;
    private List<Part> parts;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        String p = decode(raw).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        this.path = p.isEmpty() ? "/" : p;
        this.query = parsePairs(ex.getRequestURI().getRawQuery());
        this.body = readAll(ex.getRequestBody());
    }

    /** The first non-empty value of a header (the app at times sends the token header twice). */
    String header(String name) {
        List<String> values = ex.getRequestHeaders().get(name);
        if (values == null) {
            return null;
        }
        for (String v : values) {
            if (v != null && !v.isBlank()) {
                return v.trim();
            }
        }
        return null;
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    String contentType() {
        String ct = header("Content-Type");
        return ct == null ? "" : ct.toLowerCase();
    }

    /** The body read as JSON (null when it is not). */
    JsonElement json() {
        if (json == null) {
            json = J.parse(bodyText());
        }
        return json;
    }

    JsonObject jsonObject() {
        return J.obj(json());
    }

    /** Form fields of an urlencoded body. */
    Map<String, String> form() {
        if (form == null) {
            form = contentType().contains("x-www-form-urlencoded") ? parsePairs(bodyText()) : new LinkedHashMap<>();
        }
        return form;
    }

    /** A parameter from the query, else the form body, else a top-level field of a JSON body. */
    String param(String name) {
        String v = query.get(name);
        if (v == null) {
            v = form().get(name);
        }
        if (v == null && json().isJsonObject()) {
            v = J.str(json().getAsJsonObject(), name);
        }
        return v;
    }

    int intParam(String name, int def) {
        return J.parseInt(param(name), def);
    }

    /** The parts of a multipart/form-data body. */
    List<Part> parts() {
        if (parts == null) {
            parts = parseMultipart();
        }
        return parts;
    }

    /** The request's own origin, e.g. http://127.0.0.1:18080 (links the server hands out point back at it). */
    String origin() {
        String host = header("Host");
        if (host == null || host.isBlank()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    String remoteIp() {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String ct = header("Content-Type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) {
            return out;
        }
        String boundary = null;
        for (String piece : ct.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return out;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            // skip CRLF after the delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            out.add(new Part(name, fileName, partType, data));
            pos = next;
        }
        return out;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.putIfAbsent(k, v);
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
