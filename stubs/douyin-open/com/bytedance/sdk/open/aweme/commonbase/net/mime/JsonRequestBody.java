// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.commonbase.net.mime.JsonRequestBody (the SDK is not served
// here): a JSON object sent as UTF-8 application/json.
package com.bytedance.sdk.open.aweme.commonbase.net.mime;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class JsonRequestBody extends OpenRequestBody {
    private final byte[] bytes;

    public JsonRequestBody(JSONObject json) {
        bytes = (json != null ? json.toString() : "{}").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }
}
