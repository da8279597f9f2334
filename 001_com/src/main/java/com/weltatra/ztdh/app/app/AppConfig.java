/*
 * Holds static configuration that the rest of the app reads. The SDK switch and the upload base
 * URL are computed once, when the class is first loaded, from system properties. The ids are plain
 * mutable fields. The ad code ids have two sources, and getTaskIds prefers AppRepository's fetched
 * copy over the copy stored through setTaskIds.
 */
package com.weltatra.ztdh.app.app;

import android.text.TextUtils;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.TaskIdsBack;

import nd.ApiHeaderProvider;

/**
 * The app's fixed configuration: which SDKs it starts, the ids it gives them, and where uploads go.
 * The keys and ids the app holds with outside services are not in the tree; they stay empty here,
 * which the services' stand-ins accept. Also holds the ad code ids fetched at start.
 */
public class AppConfig {

    /** The system property that chooses the home layout without the SDK pages ("false"). */
    public static final String APP_IS_XJSDK_PROPERTY = "app.isXjsdk";
    /**
     * The ad, short-drama and WelteTor SDKs start only through this switch (App.kt); it also
     * chooses the home tabs (HomeActivity). True unless the property above says false.
     */
    public static boolean appIsXjsdk = !"false".equals(System.getProperty(APP_IS_XJSDK_PROPERTY));

    public static String appName = "App";

    /** The app's id at its own backend, sent when the WelteTor SDK asks the backend to authorise. */
    public static String appId = "";
    public static String xjSdkAppId = "";
    public static String gromoreAppId = "";
    /** The short-drama and content SDKs' setting name. */
    public static String csjVideoConfig = "";
    public static String umengKey = "";
    public static String douyinClientKey = "";
    public static String wechatAppId = "";
    public static String alipayAppId = "";

    /** The splash slot of the mediation's fallback request. */
    public static String splashSlotId = "";
    /** Used when the fetched code ids have none for the splash. */
    public static String defaultSplashCodeId = "";
    /** Used by the film screen when the fetched code ids have none for its reward ad or banner. */
    public static String DEFAULT_REWARD_CODE_ID = "";
    public static String DEFAULT_BANNER_CODE_ID = "";

    /** The system property that points uploads elsewhere than the API's base URL. */
    public static final String FILE_BASE_URL_PROPERTY = "app.fileBaseUrl";
    /** Where images are uploaded (feedback pictures): the property above, else the API's base URL. */
    public static String fileBaseUrl = fileBaseUrl();

    /** The ad code ids SplashActivity gives at start (the stored copy; null on a first run). */
    private static TaskIdsBack taskIds;

    /** The ad code ids for the views that choose ads: the server's answer once it has come, else the copy given at start. */
    public static TaskIdsBack getTaskIds() {
        // This is read on every call, so views that ask after the server has answered get the
        // fetched ids. Before that answer, and on a first run, both sources can be null and
        // callers receive null.
        TaskIdsBack fetched = AppRepository.getInstance().taskIds;
        return fetched != null ? fetched : taskIds;
    }

    public static void setTaskIds(TaskIdsBack ids) {
        // The value replaces any earlier one, and it is used only while AppRepository holds no
        // fetched ids.
        taskIds = ids;
    }

    private static String fileBaseUrl() {
        String url = System.getProperty(FILE_BASE_URL_PROPERTY);
        // An unset or empty property falls back to the API's base URL, which is returned as it is.
        if (TextUtils.isEmpty(url)) {
            return ApiHeaderProvider.getBaseUrl();
        }
        // A slash is added only when missing, so relative paths can be appended; for example,
        // "files" becomes "files/", while "files/" stays unchanged.
        return url.endsWith("/") ? url : url + "/";
    }
}
