// Stand-in for the DJX short-drama SDK's configuration (com.bytedance.sdk.djx.DJXSdkConfig).
package com.bytedance.sdk.djx;

public class DJXSdkConfig {

    /** The host's answer to a route request. */
    public interface IRouteCallback {
        void onSuccess(boolean allowed, String message);
    }

    /**
     * Asked by the stand-in detail widget before it moves on to another drama after the last
     * episode (infinite scroll); the move happens only when the host allows it.
     */
    public interface IRouter {
        void onRoute(IRouteCallback callback);
    }

    public final boolean debug;
    public final boolean newUser;
    private IDJXPrivacyController privacyController;
    private IRouter router;

    private DJXSdkConfig(Builder builder) {
        this.debug = builder.debug;
        this.newUser = builder.newUser;
    }

    public void setPrivacyController(IDJXPrivacyController controller) {
        this.privacyController = controller;
    }

    public void setRouter(IRouter router) {
        this.router = router;
    }

    public IDJXPrivacyController getPrivacyController() {
        return privacyController;
    }

    public IRouter getRouter() {
        return router;
    }

    public static class Builder {
        private boolean debug;
        private boolean newUser;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder newUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig(this);
        }
    }
}
