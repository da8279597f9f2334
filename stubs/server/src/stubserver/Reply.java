// Stands in for the app's backend and the SDK core's backend (stubs/server): a reply, and the
// envelopes the two backends answer with: the app's {code, msg, data} (200 is success, 401 an
// expired or missing login) and the core's {code, message, result}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP reply. */
final class Reply {
    static final String JSON = "application/json;charset=UTF-8";

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int status, String contentType, String text) {
        return new Reply(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The app backend's success: {code: 200, msg, data}. */
    static Reply ok(Object data) {
        return ok(data, "操作成功");
    }

    static Reply ok(Object data, String msg) {
        return json(200, J.o("code", 200, "msg", msg, "data", data));
    }

    /** The app backend's refusal, still HTTP 200: {code, msg, data: null}. */
    static Reply fail(int code, String msg) {
        return json(200, J.o("code", code, "msg", msg, "data", null));
    }

    /** No valid login where one is needed: the code TokenInterceptor reads as an expired token. */
    static Reply expired(String msg) {
        return fail(401, msg);
    }

    /** The core backend's envelope: {code, message, msg, result}. */
    static Reply core(int code, String message, JsonObject result) {
        return json(200, J.o("code", code, "message", message, "msg", message, "result", result));
    }

    static Reply notFound(String path) {
        return json(404, J.o("code", 404, "msg", "no such endpoint: " + path, "message", "no such endpoint: " + path, "data", null));
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
