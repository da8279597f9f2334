package adconfig;

import com.weltetor.app.common.net.bean.TaskIdsBack;

/**
 * The flags that name the backend's ad configs, and the ad code id lookup. Every ad config the
 * backend sends is a list of groups (the ad type: banner, reward...) each holding entries per key
 * (the page or the setting); the flags below are those groups' and entries' "flag" values.
 * getCodeId reads the code ids (the fetched TaskIdsBack): the entry's value is the code id that
 * the ad SDK loads.
 */
public class AdCodeIds {

    // Groups: the ad type.
    public static final String GROUP_SPLASH = "SPLASH";
    public static final String GROUP_BANNER = "BANNER";
    public static final String GROUP_REWARD = "REWARD";
    public static final String GROUP_DRAW = "DRAW";
    public static final String GROUP_INTERSTITIAL = "INTERSTITIAL";
    public static final String GROUP_FULL_SCREEN = "FULL_SCREEN";
    /** Settings of the episode lock (no code ids): KEY_FREE_COUNT and KEY_STEP. */
    public static final String GROUP_UNLOCK = "UNLOCK";

    // Keys: the page an ad shows on.
    public static final String KEY_SPLASH = "SPLASH";
    public static final String KEY_APP_RESUME = "APP_RESUME";
    public static final String KEY_SEARCH = "SEARCH";
    public static final String KEY_RECOMMEND = "RECOMMEND";
    public static final String KEY_HOME_LOCAL = "HOME_LOCAL";
    public static final String KEY_MINE = "MINE";
    public static final String KEY_COLLECT = "COLLECT";
    public static final String KEY_HISTORY = "HISTORY";
    public static final String KEY_LIKE = "LIKE";
    public static final String KEY_MOVIE_DETAIL = "MOVIE_DETAIL";
    public static final String KEY_DRAMA_DETAIL = "DRAMA_DETAIL";
    public static final String KEY_SHORT_VIDEO = "SHORT_VIDEO";
    public static final String KEY_VIP_SHORT_VIDEO = "VIP_SHORT_VIDEO";
    public static final String KEY_CSJ_DRAMA = "CSJ_DRAMA";
    public static final String KEY_BOOK_DETAIL = "BOOK_DETAIL";
    public static final String KEY_COMIC_DETAIL = "COMIC_DETAIL";
    public static final String KEY_READER = "READER";
    public static final String KEY_NOVEL = "NOVEL";
    // Keys of GROUP_UNLOCK: the episodes free before the lock, and the episodes one ad unlocks.
    public static final String KEY_FREE_COUNT = "FREE_COUNT";
    public static final String KEY_STEP = "STEP";

    /**
     * The code id configured for the group and key, or "" when the ids are not fetched yet or
     * hold no entry for them.
     */
    public static String getCodeId(String group, String key, TaskIdsBack ids) {
        if (ids == null || ids.adTypeConfigList == null) {
            return "";
        }
        for (TaskIdsBack.AdTypeConfigListDTO type : ids.adTypeConfigList) {
            if (group.equals(type.flag) && type.adPageConfigList != null) {
                for (TaskIdsBack.AdTypeConfigListDTO.AdPageConfigListDTO page : type.adPageConfigList) {
                    if (key.equals(page.flag)) {
                        return page.value == null ? "" : page.value;
                    }
                }
            }
        }
        return "";
    }
}
