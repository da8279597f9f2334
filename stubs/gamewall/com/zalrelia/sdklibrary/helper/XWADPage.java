// Stand-in for the game-wall SDK's com.zalrelia.sdklibrary.helper.XWADPage (the SDK is not served here): opens the game
// wall, a page of the vendor's site. That site is not reachable from here and the call gives no
// context to show anything on, so jumpToAD only logs the request and keeps it as the last one.
package com.zalrelia.sdklibrary.helper;

import com.zalrelia.sdklibrary.utils.LogUtil;

public final class XWADPage {
    private static volatile XWADPageConfig lastRequest;

    private XWADPage() {
    }

    public static void jumpToAD(XWADPageConfig config) {
        lastRequest = config;
        LogUtil.i("XWADPage", "game wall not available here (user " + (config != null ? config.userId : null)
                + (XWAdSdk.isInitialized() ? "" : ", SDK not initialised") + ")");
    }

    public static XWADPageConfig getLastRequest() {
        return lastRequest;
    }
}
