// Stand-in for MediationAdSlot of the Pangle/CSJ ad SDK's mediation: the mediation part of an
// ad request (sound, price notice, extra objects for ad sources, the splash fallback source).
// Kept as given; the stand-in's single ad source does not need any of it.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    final boolean muted;
    final float volume;
    final boolean bidNotify;
    final Map<String, Object> extraObjects;
    final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
        extraObjects = new HashMap<>(b.extraObjects);
        splashRequestInfo = b.splashRequestInfo;
    }

    public static final class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;
        private final Map<String, Object> extraObjects = new HashMap<>();
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /** From 0 (silent) to 1 (loudest); values outside are clamped. */
        public Builder setVolume(float volume) {
            this.volume = Math.max(0f, Math.min(1f, volume));
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
