// Stand-in for VideoOption of the GDT ad SDK (com.qq.e): how a video ad plays (muted or not,
// the auto play policy), handed to the mediation as an extra object. Kept as given.
package com.qq.e.ads.cfg;

public final class VideoOption {
    final boolean autoPlayMuted;
    final int autoPlayPolicy;

    private VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        autoPlayPolicy = b.autoPlayPolicy;
    }

    public static final class Builder {
        private boolean autoPlayMuted = true;
        private int autoPlayPolicy;

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            this.autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }

    @Override
    public String toString() {
        return "VideoOption{muted=" + autoPlayMuted + ", policy=" + autoPlayPolicy + "}";
    }
}
