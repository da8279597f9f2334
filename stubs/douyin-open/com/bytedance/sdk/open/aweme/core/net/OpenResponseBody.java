// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.net.OpenResponseBody (the SDK is not served here): a
// response's body stream. It is read once, on the first call that needs its text, and closed.
package com.bytedance.sdk.open.aweme.core.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OpenResponseBody {
    private final String contentType;
    private final long contentLength;
    private final InputStream stream;
    private String text;

    public OpenResponseBody(String contentType, long contentLength, InputStream stream) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return contentLength;
    }

    /** The body as UTF-8 text; empty when it cannot be read. */
    public synchronized String string() {
        if (text == null) {
            if (stream == null) {
                text = "";
            } else {
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    text = "";
                }
            }
        }
        return text;
    }

    /** The body as a JSON object, or null when it is not one. */
    public JSONObject jsonBody() {
        try {
            return new JSONObject(string());
        } catch (JSONException e) {
            return null;
        }
    }
}
