// Stand-in for the Douyin open SDK's URL-encoded form body (the SDK is not served here): key=value pairs sent as
// application/x-www-form-urlencoded, used by OpenNetworkManager.postUrlEncode.
package com.bytedance.sdk.open.aweme.commonbase.net.mime;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class FormRequestBody extends OpenRequestBody {
    private final byte[] bytes;

    public FormRequestBody(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        bytes = form.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=utf-8";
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
