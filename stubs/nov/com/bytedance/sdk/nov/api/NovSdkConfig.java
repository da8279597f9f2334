// Stand-in for the Nov story SDK's configuration (com.bytedance.sdk.nov.api.NovSdkConfig).
package com.bytedance.sdk.nov.api;

public class NovSdkConfig {
    public final boolean debug;

    private NovSdkConfig(Builder builder) {
        this.debug = builder.debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public NovSdkConfig build() {
            return new NovSdkConfig(this);
        }
    }
}
