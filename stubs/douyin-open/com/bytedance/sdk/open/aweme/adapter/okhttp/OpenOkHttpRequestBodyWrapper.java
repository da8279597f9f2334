// Stand-in for the Douyin open SDK's OkHttp adapter piece com.bytedance.sdk.open.aweme.adapter.okhttp
// .OpenOkHttpRequestBodyWrapper (missing from the tree's adapter): an SDK request body as an
// OkHttp RequestBody, for the tree's OpenOkHttpNetCall.
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.OpenRequestBody;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class OpenOkHttpRequestBodyWrapper extends RequestBody {
    private final OpenRequestBody body;

    public OpenOkHttpRequestBodyWrapper(OpenRequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        String type = body.contentType();
        return type == null ? null : MediaType.parse(type);
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink.outputStream());
    }
}
