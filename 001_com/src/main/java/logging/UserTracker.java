/*
 * Reads the current user from AppRepository on each call. It then either signs the analytics
 * profile off, or signs it in under the user's id and sets the user_type and is_vip profile
 * attributes.
 */
package logging;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.UserInfoBean;

/**
 * Tells the analytics SDK who is using the app when the user changes (HomeActivity calls this
 * when the held user's type changes): a signed-in user is reported by id with its type and VIP
 * state; a guest (type 0) or no user ends the previous user's profile.
 */
public final class UserTracker {

    private static final String TAG = "UserTracker";

    private UserTracker() {
    }

    public static void track(Context context) {
        UserInfoBean user = AppRepository.getInstance().getUserInfo2();
        // Type 0 counts as a guest even when a user object exists, so a guest never gets a profile
        // id.
        if (user == null || user.userType == 0) {
            Logger2.debug(TAG, "guest, profile signed off");
            MobclickAgent.onProfileSignOff();
            return;
        }
        Logger2.debug(TAG, "user " + user.id + " type " + user.userType + " vip " + user.isVip);
        MobclickAgent.onProfileSignIn(String.valueOf(user.id));
        MobclickAgent.userProfile("user_type", user.userType);
        MobclickAgent.userProfile("is_vip", user.isVip);
    }
}
