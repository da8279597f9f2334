/*
 * Gives one lazily created shared instance that reads the stored uid from the default shared
 * preferences and decides membership from the repository's current user info.
 */
package app.weltetor.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weltatra.ztdh.app.base.AppRepository;

public class SessionHelper {
    public static SessionHelper instance;
    public static SessionHelper getInstance() {
        if (instance == null) {
            instance = new SessionHelper();
        }
        return instance;
    }
    public String getUid(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty string comes back, never null, when no uid has been stored.
        return preferences.getString("uid", "");
    }
    /**
     * 当前用户存在且 userType 不为 0
     */
    public boolean isMember() {
        return AppRepository.getInstance().getUserInfo2() != null && AppRepository.getInstance().getUserInfo2().userType != 0;
    }
}
