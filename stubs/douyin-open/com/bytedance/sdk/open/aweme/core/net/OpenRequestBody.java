// Stand-in for the Douyin open SDK's request body type (the SDK is not served here): the bytes a request sends, with their
// content type.
package com.bytedance.sdk.open.aweme.core.net;

import java.io.IOException;
import java.io.OutputStream;

public abstract class OpenRequestBody {
    public abstract String contentType();

    /** Byte count, or -1 when unknown. */
    public long contentLength() {
        return -1;
    }

    public abstract void writeTo(OutputStream out) throws IOException;
}
