// Stand-in for AdSlot of the Pangle/CSJ ad SDK: one ad request (code id, sizes, count,
// orientation...). The stand-in sizes its banner views from the accepted image size and its
// draw views from the accepted express size.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    final String codeId;
    final boolean supportDeepLink;
    /** Accepted image size in pixels; 0 when not given. */
    final int imageWidth;
    final int imageHeight;
    /** Accepted express view size in dp; 0 when not given. */
    final float expressWidth;
    final float expressHeight;
    final int adCount;
    final int orientation;
    final TTAdLoadType loadType;
    final String userId;
    final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        supportDeepLink = b.supportDeepLink;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
        adCount = b.adCount;
        orientation = b.orientation;
        loadType = b.loadType;
        userId = b.userId;
        mediationAdSlot = b.mediationAdSlot;
    }

    public static final class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private int adCount = 1;
        private int orientation = TTAdConstant.VERTICAL;
        private TTAdLoadType loadType = TTAdLoadType.LOAD;
        private String userId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            this.imageWidth = widthPx;
            this.imageHeight = heightPx;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressWidth = widthDp;
            this.expressHeight = heightDp;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            this.loadType = type;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
