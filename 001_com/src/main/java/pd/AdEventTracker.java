/*
 * One shared instance logs the event id and the attribute map at debug level, then passes that
 * same map to the analytics SDK.
 */
package pd;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/**
 * Reports ad events (a failed load or render of an unlock reward video...) to the analytics SDK as
 * custom events carrying the builder's attributes, and logs them.
 */
public final class AdEventTracker {

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(Context context, String eventId, AdEventBuilder builder) {
        Logger2.debug("AdEventTracker", eventId + " " + builder.params);
        MobclickAgent.onEvent(context, eventId, builder.params);
    }

    /** The event's attributes, put one by one. */
    public static final class AdEventBuilder {
        /**
         * Package-private so onEvent can read it; a key put twice keeps its last value.
         */
        final Map<String, String> params = new HashMap<>();

        public AdEventBuilder put(String key, String value) {
            params.put(key, value);
            // Returns the builder so that puts can be chained.
            return this;
        }
    }
}
