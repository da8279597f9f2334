/*
 * A single instance, reached through Companion.getInstance(), starts the sign-in. authorize
 * returns at once; the answer does not come back through this class.
 */
package mb;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;

/**
 * The Douyin sign-in that binds a Douyin account to the user (SettingActivity's Douyin switch).
 * Douyin answers on the app's douyinapi.DouYinEntryActivity, which binds an answer's code at the
 * server; the server is then asked again whether the account is bound (SettingActivity's
 * onResume). The Douyin open SDK here is a stand-in (stubs/douyin-open) whose sign-in answers
 * cancelled.
 */
public final class DouyinAuthManager {
    public static final Companion Companion = new Companion();

    private static final DouyinAuthManager INSTANCE = new DouyinAuthManager();

    private DouyinAuthManager() {
    }

    public void authorize(Activity activity) {
        Authorization.Request request = new Authorization.Request();
        // Asks only for the user_info scope.
        request.scope = "user_info";
        // The state value comes back with the answer, so the receiving side can tell a bind
        // request apart from others.
        request.state = "bind";
        // A new API object is made from the activity on each call; nothing is kept between calls.
        DouYinOpenApiFactory.create(activity).authorize(request);
    }

    public static final class Companion {
        private Companion() {
        }

        public DouyinAuthManager getInstance() {
            return INSTANCE;
        }
    }
}
