// Stand-in for UMeng's statistics agent: statistics record nothing here.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, ?> attributes) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void userProfile(String key, Object value) {
    }
}
