// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.commonbase.OpenEvent (the SDK is not served here): a
// statistics event. Statistics record nothing here: flush() only writes the event to the log.
package com.bytedance.sdk.open.aweme.commonbase;

import com.bytedance.sdk.open.aweme.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenEvent {
    private final String name;
    private final Map<String, Object> params;

    private OpenEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    public void flush() {
        LogUtils.d("OpenEvent", name, params);
    }

    public static class Builder {
        private final String name;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder kv(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public OpenEvent build() {
            return new OpenEvent(name, new LinkedHashMap<>(params));
        }
    }
}
