// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.net.OpenHostRequest (the SDK is not served here): one
// request: URL, method, headers, body, timeouts, and which Douyin ticket it needs
// (useTicketType 2: the user's access ticket, 4: the app's client ticket, 0: none).
package com.bytedance.sdk.open.aweme.core.net;

import java.util.Map;

public class OpenHostRequest {
    public static final long DEFAULT_TIMEOUT_MILLIS = 15_000L;

    private final String url;
    private final String method;
    private final OpenNetHeaders headers;
    private final OpenRequestBody requestBody;
    private final long connectTimeOut;
    private final long readTimeOut;
    private final long writeTimeOut;
    private final String clientKey;
    private final String openId;
    private final int useTicketType;

    private OpenHostRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers.build();
        requestBody = builder.requestBody;
        connectTimeOut = builder.connectTimeOut;
        readTimeOut = builder.readTimeOut;
        writeTimeOut = builder.writeTimeOut;
        clientKey = builder.clientKey;
        openId = builder.openId;
        useTicketType = builder.useTicketType;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public OpenNetHeaders getHeaders() {
        return headers;
    }

    public OpenRequestBody getRequestBody() {
        return requestBody;
    }

    public long getConnectTimeOut() {
        return connectTimeOut;
    }

    public long getReadTimeOut() {
        return readTimeOut;
    }

    public long getWriteTimeOut() {
        return writeTimeOut;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getOpenId() {
        return openId;
    }

    public int getUseTicketType() {
        return useTicketType;
    }

    @Override
    public String toString() {
        return "OpenHostRequest{" + method + " " + url + ", useTicketType=" + useTicketType + "}";
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private OpenNetHeaders.Builder headers = new OpenNetHeaders.Builder();
        private OpenRequestBody requestBody;
        private long connectTimeOut = DEFAULT_TIMEOUT_MILLIS;
        private long readTimeOut = DEFAULT_TIMEOUT_MILLIS;
        private long writeTimeOut = DEFAULT_TIMEOUT_MILLIS;
        private String clientKey;
        private String openId;
        private int useTicketType;

        public Builder(String url) {
            this.url = url;
        }

        /** A builder holding everything of the request, to change some of it. */
        public Builder(OpenHostRequest request) {
            url = request.url;
            method = request.method;
            headers = request.headers.newBuilder();
            requestBody = request.requestBody;
            connectTimeOut = request.connectTimeOut;
            readTimeOut = request.readTimeOut;
            writeTimeOut = request.writeTimeOut;
            clientKey = request.clientKey;
            openId = request.openId;
            useTicketType = request.useTicketType;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Replaces the headers with the map's entries. */
        public Builder setHeaders(Map<String, String> headerMap) {
            headers = new OpenNetHeaders.Builder();
            if (headerMap != null) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    headers.addHeader(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.addHeader(name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            headers.removeHeader(name);
            return this;
        }

        public Builder get() {
            method = "GET";
            requestBody = null;
            return this;
        }

        public Builder post(OpenRequestBody body) {
            method = "POST";
            requestBody = body;
            return this;
        }

        public Builder setConnectTimeOut(long millis) {
            connectTimeOut = millis;
            return this;
        }

        public Builder setReadTimeOut(long millis) {
            readTimeOut = millis;
            return this;
        }

        public Builder setWriteTimeOut(long millis) {
            writeTimeOut = millis;
            return this;
        }

        public Builder setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setUseTicketType(int useTicketType) {
            this.useTicketType = useTicketType;
            return this;
        }

        public OpenHostRequest build() {
            return new OpenHostRequest(this);
        }
    }
}
