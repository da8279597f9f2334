package adconfig;

import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.UserInfoBean;

/**
 * Reads the ad settings (the fetched TaskConfigBean) for a group and key of AdCodeIds' flags.
 * Each entry holds one value per user type; the user's type picks it (0 for a visitor). The
 * values are strings as the backend sends them: "1" for a switch that is on, "-1" for off, or a
 * number (minutes between ads, episodes, list positions).
 */
public class AdConfigReader {

    /** The value for the user, or null when the settings are not fetched or hold none. */
    public static String readAdConfig(UserInfoBean user, String group, String key, TaskConfigBean config) {
        TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO entry = find(user, group, key, config);
        return entry == null ? null : entry.value;
    }

    /** The id of the entry readAdConfig reads, which ad reports name; 0 when there is none. */
    public static int getConfigId(UserInfoBean user, String group, String key, TaskConfigBean config) {
        TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO entry = find(user, group, key, config);
        return entry == null ? 0 : entry.id;
    }

    private static TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO find(
            UserInfoBean user, String group, String key, TaskConfigBean config) {
        if (config == null || config.adTypeConfigList == null) {
            return null;
        }
        int userType = user == null ? 0 : user.userType;
        for (TaskConfigBean.AdTypeConfigListDTO type : config.adTypeConfigList) {
            if (!group.equals(type.flag) || type.adPageConfigList == null) {
                continue;
            }
            for (TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO page : type.adPageConfigList) {
                if (!key.equals(page.flag) || page.userList == null) {
                    continue;
                }
                for (TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO entry : page.userList) {
                    if (entry.type == userType) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }
}
