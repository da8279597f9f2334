package adconfig;

import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.UserInfoBean;

/**
 * The app's own image ads (the fetched photo ads, a TaskIdsBack): for a page (a key of AdCodeIds),
 * the group whose flag is that key holds the image ads (image url, click link) and, as its
 * entries, the splash image's SKIPPED and COUNT_DOWN seconds.
 */
public class BannerConfigLoader {

    public static final String PARAM_SKIPPED = "SKIPPED";
    public static final String PARAM_COUNT_DOWN = "COUNT_DOWN";

    /**
     * The first image ad configured for the page, with its parameters, or null when the photo ads
     * are not fetched or hold none for it. The same ads show to every user.
     */
    public static PicParamsBean loadBanner(UserInfoBean user, String key, TaskIdsBack photoAds) {
        if (photoAds == null || photoAds.adTypeConfigList == null) {
            return null;
        }
        for (TaskIdsBack.AdTypeConfigListDTO type : photoAds.adTypeConfigList) {
            if (!key.equals(type.flag) || type.adTypeSubAdListConfig == null || type.adTypeSubAdListConfig.isEmpty()) {
                continue;
            }
            PicParamsBean bean = new PicParamsBean();
            bean.ad = type.adTypeSubAdListConfig.get(0);
            if (type.adPageConfigList != null) {
                for (TaskIdsBack.AdTypeConfigListDTO.AdPageConfigListDTO param : type.adPageConfigList) {
                    if (PARAM_SKIPPED.equals(param.flag)) {
                        bean.SKIPPED = param.value;
                    } else if (PARAM_COUNT_DOWN.equals(param.flag)) {
                        bean.COUNT_DOWN = param.value;
                    }
                }
            }
            return bean;
        }
        return null;
    }
}
