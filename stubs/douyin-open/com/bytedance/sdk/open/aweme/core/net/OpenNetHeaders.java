// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders (the SDK is not served here): an
// ordered, unchangeable list of request or response headers.
package com.bytedance.sdk.open.aweme.core.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenNetHeaders {
    public static final OpenNetHeaders empty = new OpenNetHeaders(new ArrayList<>());

    private final List<Header> headerList;

    private OpenNetHeaders(List<Header> headers) {
        this.headerList = Collections.unmodifiableList(new ArrayList<>(headers));
    }

    public List<Header> getHeaderList() {
        return headerList;
    }

    /** The last value of the header, names compared without case; null if absent. */
    public String getHeader(String name) {
        String value = null;
        for (Header header : headerList) {
            if (header.name.equalsIgnoreCase(name)) {
                value = header.value;
            }
        }
        return value;
    }

    /** The server's log id of a response (header x-tt-logid), or null. */
    public String getLogId() {
        return getHeader("x-tt-logid");
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.headers.addAll(headerList);
        return builder;
    }

    @Override
    public String toString() {
        return headerList.toString();
    }

    public static final class Header {
        private final String name;
        private final String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name + ": " + value;
        }
    }

    public static final class Builder {
        private final List<Header> headers = new ArrayList<>();

        public Builder addHeader(String name, String value) {
            if (name != null && value != null) {
                headers.add(new Header(name, value));
            }
            return this;
        }

        /** Drops every header of that name (without case). */
        public Builder removeHeader(String name) {
            for (int i = headers.size() - 1; i >= 0; i--) {
                if (headers.get(i).name.equalsIgnoreCase(name)) {
                    headers.remove(i);
                }
            }
            return this;
        }

        public OpenNetHeaders build() {
            return new OpenNetHeaders(headers);
        }
    }
}
