// Stand-in for the DP content SDK's configuration (com.bytedance.sdk.dp.DPSdkConfig).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final boolean debug;

    private DPSdkConfig(Builder builder) {
        this.debug = builder.debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
