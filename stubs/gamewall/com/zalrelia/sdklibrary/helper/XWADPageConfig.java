// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.helper.XWADPageConfig (the SDK is not served here): which game
// wall page to open for which user and device ids.
package com.zalrelia.sdklibrary.helper;

public class XWADPageConfig {
    public final String userId;
    public final int pageType;
    public final String msaOAID;
    public final String cnOAID;

    private XWADPageConfig(Builder builder) {
        userId = builder.userId;
        pageType = builder.pageType;
        msaOAID = builder.msaOAID;
        cnOAID = builder.cnOAID;
    }

    public static class Builder {
        private final String userId;
        private int pageType;
        private String msaOAID;
        private String cnOAID;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String msaOAID) {
            this.msaOAID = msaOAID;
            return this;
        }

        public Builder cnOAID(String cnOAID) {
            this.cnOAID = cnOAID;
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
