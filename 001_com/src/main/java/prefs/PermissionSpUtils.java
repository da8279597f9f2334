/*
 * Every method takes the SharedPreferences to use, so the class holds no state besides the shared
 * Gson. Writes go through apply, which updates memory at once and saves to disk in the background,
 * so a read right after a write sees the new value. Object configs pass through toJson and
 * fromJson: saving null removes the key, and a missing, empty or unparseable entry reads back as
 * null. Callers must therefore handle null configs, while plain strings default to "" and the
 * player type to 0.
 */
package prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.RecommendBannerBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.WithdrawalConfig;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's saved settings, in the SharedPreferences the caller passes (the app's default
 * preferences everywhere): privacy consent, the login token and account, search history, the
 * configs last fetched from the backend (kept as JSON so a start without network still has them),
 * and a few player and list choices. Every value is read under the key it is written under.
 */
public class PermissionSpUtils {

    /**
     * Values are found only by these exact strings, so a renamed key leaves the value saved under
     * the old one unread.
     */
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_TYPE = "user_type";
    public static final String KEY_SEARCH_HISTORY = "search_history";
    public static final String KEY_SWITCH_CONFIG = "switch_config";
    public static final String KEY_WITHDRAWAL_CONFIG = "withdrawal_config";
    public static final String KEY_TASK_CONFIG = "task_config";
    public static final String KEY_TASK_IDS = "task_ids";
    public static final String KEY_PHOTO_ADS = "photo_ads";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_CHECK_TYPE_LIST = "check_type_list";
    public static final String KEY_BANNER_LIST = "banner_list";
    public static final String KEY_SHORT_VIDEO_TYPE_ID = "short_video_type_id";
    public static final String KEY_PLAYER_TYPE = "player_type";
    public static final String KEY_DENIED_PERMISSIONS = "denied_permissions";

    /** Separates the entries of the search history and of the denied permissions. */
    public static final String SEPARATOR = ";";

    /**
     * Gson instances can be shared between threads, so this one serves every call.
     */
    private static final Gson GSON = new Gson();

    // Privacy consent: written by the splash dialog's agree button, read by App and SplashActivity.

    public static boolean isPrivacyAgreed(SharedPreferences sp) {
        // Defaults to false, so a fresh install counts as not agreed until setPrivacyAgreed stores
        // true.
        return sp.getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(SharedPreferences sp, boolean agreed) {
        sp.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    // The token the backend gave (visitor or logged-in user); "" when there is none.

    public static String getApiHeaderToken(SharedPreferences sp) {
        // Gives "" rather than null when no token is saved, so callers test for an empty string.
        return sp.getString(KEY_TOKEN, "");
    }

    public static void saveToken(SharedPreferences sp, String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    /** Forgets the token, so the next start asks for a visitor token. */
    public static void clearLoginInfo(SharedPreferences sp) {
        // Removes only the token; the phone, name and user type stay until clearUserInfo runs.
        sp.edit().remove(KEY_TOKEN).apply();
    }

    public static void savePhone(SharedPreferences sp, String phone) {
        sp.edit().putString(KEY_PHONE, phone).apply();
    }

    public static void saveUserName(SharedPreferences sp, String userName) {
        sp.edit().putString(KEY_USER_NAME, userName).apply();
    }

    /** Forgets the account the user logged in with and its user type. */
    public static void clearUserInfo(SharedPreferences sp) {
        // All three removals go in one edit, so they are saved together.
        sp.edit().remove(KEY_PHONE).remove(KEY_USER_NAME).remove(KEY_USER_TYPE).apply();
    }

    /** The user type the ad settings were last chosen for (0 for a visitor). */
    public static void setUserType(SharedPreferences sp, int userType) {
        sp.edit().putInt(KEY_USER_TYPE, userType).apply();
    }

    // Search history: one string, entries joined by ";", the newest last.

    public static String getSearchHistory(SharedPreferences sp) {
        return sp.getString(KEY_SEARCH_HISTORY, "");
    }

    public static void addSearchHistory(SharedPreferences sp, String keyword) {
        String history = getSearchHistory(sp);
        // For example, history "a;b" plus "c" gives "a;b;c"; duplicates are not checked, so
        // searching "b" again gives "a;b;c;b".
        String value = TextUtils.isEmpty(history) ? keyword : history + SEPARATOR + keyword;
        sp.edit().putString(KEY_SEARCH_HISTORY, value).apply();
    }

    public static void clearSearchHistory(SharedPreferences sp) {
        // With the key removed, getSearchHistory falls back to "".
        sp.edit().remove(KEY_SEARCH_HISTORY).apply();
    }

    // Configs fetched by AppRepository; each getter gives null when nothing was saved yet.

    public static SwitchConfig getSwitchConfig(SharedPreferences sp) {
        // Null when nothing was saved yet or when the saved JSON no longer parses into
        // SwitchConfig.
        return fromJson(sp, KEY_SWITCH_CONFIG, SwitchConfig.class);
    }

    public static void saveSwitchConfig(SharedPreferences sp, SwitchConfig config) {
        // Saving null removes the entry rather than storing the JSON text "null".
        toJson(sp, KEY_SWITCH_CONFIG, config);
    }

    public static WithdrawalConfig getWithdrawalConfig(SharedPreferences sp) {
        return fromJson(sp, KEY_WITHDRAWAL_CONFIG, WithdrawalConfig.class);
    }

    public static void saveWithdrawalConfig(SharedPreferences sp, WithdrawalConfig config) {
        toJson(sp, KEY_WITHDRAWAL_CONFIG, config);
    }

    /** The ad settings (switches, intervals, counts) per ad type, page and user type. */
    public static TaskConfigBean getTaskConfig(SharedPreferences sp) {
        return fromJson(sp, KEY_TASK_CONFIG, TaskConfigBean.class);
    }

    public static void saveTaskConfig(SharedPreferences sp, TaskConfigBean config) {
        toJson(sp, KEY_TASK_CONFIG, config);
    }

    /** The ad code ids per ad type and page. */
    public static TaskIdsBack getTaskIds(SharedPreferences sp) {
        return fromJson(sp, KEY_TASK_IDS, TaskIdsBack.class);
    }

    public static void saveTaskIds(SharedPreferences sp, TaskIdsBack taskIds) {
        toJson(sp, KEY_TASK_IDS, taskIds);
    }

    /** The app's own image ads per page. */
    public static TaskIdsBack getPhotoAdsTaskIds(SharedPreferences sp) {
        // Uses the same type as getTaskIds but its own key, so the two entries never overwrite
        // each other.
        return fromJson(sp, KEY_PHOTO_ADS, TaskIdsBack.class);
    }

    public static void savePhotoAdsTaskIds(SharedPreferences sp, TaskIdsBack photoAds) {
        toJson(sp, KEY_PHOTO_ADS, photoAds);
    }

    public static void savePlatform(SharedPreferences sp, PlatFormBack platform) {
        toJson(sp, KEY_PLATFORM, platform);
    }

    /** The footer line of the home list: the filing text of the saved platform info, or "". */
    public static String getFootInfo(SharedPreferences sp) {
        PlatFormBack platform = fromJson(sp, KEY_PLATFORM, PlatFormBack.class);
        // Parses the whole saved platform on each call just to read one field; a missing platform
        // or filing gives "".
        return platform == null || platform.filing == null ? "" : platform.filing;
    }

    public static List<CheckTypeBack> loadCheckTypeList(SharedPreferences sp) {
        // The anonymous TypeToken keeps the element type that List.class would lose, so Gson
        // builds CheckTypeBack items rather than maps.
        return fromJson(sp, KEY_CHECK_TYPE_LIST, new TypeToken<List<CheckTypeBack>>() { }.getType());
    }

    public static void saveCheckTypeList(SharedPreferences sp, List<CheckTypeBack> list) {
        toJson(sp, KEY_CHECK_TYPE_LIST, list);
    }

    public static List<RecommendBannerBack> getBannerList(SharedPreferences sp) {
        // Same TypeToken use as loadCheckTypeList, so the items come back as RecommendBannerBack.
        return fromJson(sp, KEY_BANNER_LIST, new TypeToken<List<RecommendBannerBack>>() { }.getType());
    }

    public static void saveBannerList(SharedPreferences sp, List<RecommendBannerBack> list) {
        toJson(sp, KEY_BANNER_LIST, list);
    }

    // Choices kept between runs.

    /** The type id of the short-drama category, as the category list names it. */
    public static String getTypeId(SharedPreferences sp) {
        // Empty until saveTypeId has run.
        return sp.getString(KEY_SHORT_VIDEO_TYPE_ID, "");
    }

    public static void saveTypeId(SharedPreferences sp, String typeId) {
        sp.edit().putString(KEY_SHORT_VIDEO_TYPE_ID, typeId).apply();
    }

    /** The film player's engine: 0 Exo (the default), 1 IJK. */
    public static int getPlayerType(SharedPreferences sp) {
        // Any other stored number is returned as it is; this method does not check it.
        return sp.getInt(KEY_PLAYER_TYPE, 0);
    }

    public static void setPlayerType(SharedPreferences sp, int playerType) {
        sp.edit().putInt(KEY_PLAYER_TYPE, playerType).apply();
    }

    /** The permissions the user refused for good, joined by ";". */
    public static void saveDeniedPermissions(SharedPreferences sp, List<String> permissions) {
        // TextUtils.join uses each entry's toString; for example, [a, b] is stored as "a;b" and an
        // empty list as "".
        sp.edit().putString(KEY_DENIED_PERMISSIONS, TextUtils.join(SEPARATOR, permissions)).apply();
    }

    private static void toJson(SharedPreferences sp, String key, Object value) {
        // Removing the key rather than storing anything makes a cleared value read back the same
        // as one that was never saved.
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            // Serialized from the value's runtime class, so the type later given to fromJson must
            // match what was saved.
            sp.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    private static <T> T fromJson(SharedPreferences sp, String key, Type type) {
        // Null default, so a missing key and an empty string both take the null return below.
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson reports malformed JSON and JSON of the wrong shape as JsonSyntaxException, so a
        // saved entry that no longer matches its bean reads as null instead of crashing.
        try {
            // The result is unchecked and gets cast to T where the caller assigns it, for example
            // TaskConfigBean in getTaskConfig.
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
