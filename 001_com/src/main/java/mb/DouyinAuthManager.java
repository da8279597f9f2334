package mb;

import android.app.Activity;

import logging.Logger2;

/**
 * The Douyin sign-in that binds a Douyin account to the user (SettingActivity's Douyin switch).
 * Once Douyin answers, the server is asked again whether the account is bound (SettingActivity's
 * onResume). The Douyin open SDK here is a stand-in (stubs/douyin-open) without sign-in: the user
 * is never signed in, so an authorization ends as cancelled and nothing is bound.
 */
public final class DouyinAuthManager {
    public static final Companion Companion = new Companion();

    private static final String TAG = "DouyinAuthManager";
    private static final DouyinAuthManager INSTANCE = new DouyinAuthManager();

    private DouyinAuthManager() {
    }

    public void authorize(Activity activity) {
        Logger2.warn(TAG, "Douyin authorization cancelled: the Douyin open SDK offers no sign-in here");
    }

    public static final class Companion {
        private Companion() {
        }

        public DouyinAuthManager getInstance() {
            return INSTANCE;
        }
    }
}
