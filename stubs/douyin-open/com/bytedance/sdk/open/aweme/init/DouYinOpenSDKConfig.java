// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig (the SDK is not served here): what
// the SDK is started with: context, client key, the host's network and image services, and
// whether the statistics tracker starts at once.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.image.OpenHostImageService;
import com.bytedance.sdk.open.aweme.core.net.OpenHostNetService;

public class DouYinOpenSDKConfig {
    public final Context context;
    public final String clientKey;
    public final OpenHostNetService networkService;
    public final OpenHostImageService imageService;
    public final boolean autoStartTracker;

    private DouYinOpenSDKConfig(Builder builder) {
        context = builder.context;
        clientKey = builder.clientKey;
        networkService = builder.networkService;
        imageService = builder.imageService;
        autoStartTracker = builder.autoStartTracker;
    }

    public static class Builder {
        private Context context;
        private String clientKey;
        private OpenHostNetService networkService;
        private OpenHostImageService imageService;
        private boolean autoStartTracker;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder networkService(OpenHostNetService networkService) {
            this.networkService = networkService;
            return this;
        }

        public Builder imageService(OpenHostImageService imageService) {
            this.imageService = imageService;
            return this;
        }

        public Builder autoStartTracker(boolean autoStartTracker) {
            this.autoStartTracker = autoStartTracker;
            return this;
        }

        public DouYinOpenSDKConfig build() {
            if (context == null) {
                throw new IllegalArgumentException("context is required");
            }
            return new DouYinOpenSDKConfig(this);
        }
    }
}
