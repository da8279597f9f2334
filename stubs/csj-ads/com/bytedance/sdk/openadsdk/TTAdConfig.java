// Stand-in for TTAdConfig of the Pangle/CSJ ad SDK: the init settings, kept as given; the
// stand-in itself reads only the app id (for its log).
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the SDK's TTAdConfig, which offers public getters such as getAppId, this stub keeps its
 * settings only in package-private fields.
 */
public final class TTAdConfig {
    final String appId;
    final String appName;
    final boolean debug;
    final boolean useMediation;
    final int titleBarTheme;
    final boolean allowShowNotify;
    final int[] directDownloadNetworkType;
    final boolean supportMultiProcess;
    final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        useMediation = b.useMediation;
        titleBarTheme = b.titleBarTheme;
        allowShowNotify = b.allowShowNotify;
        directDownloadNetworkType = b.directDownloadNetworkType;
        supportMultiProcess = b.supportMultiProcess;
        customController = b.customController;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types == null ? new int[0] : types.clone();
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            this.supportMultiProcess = support;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
