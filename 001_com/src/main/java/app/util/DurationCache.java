/*
 * Stores playback positions per URL in one static LRU cache that every instance shares, so
 * progress outlives any single player object; saving zero deletes the entry, and a missing entry
 * reads as zero.
 */
package app.util;

import android.text.TextUtils;

import androidx.collection.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * 本地缓存，以字符串的hashCode为键
 */

public class DurationCache extends ProgressManager {
    /**
     * Holds at most 100 entries and evicts the least recently used one first.
     */
    public static final LruCache<Integer, Long> durationCache = new LruCache<>(100);

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Long value = durationCache.get(url.hashCode());
        return value == null ? 0 : value;
    }

    @Override
    public void saveProgress(String url, long duration) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (duration == 0) {
            remove(url);
            return;
        }
        durationCache.put(url.hashCode(), duration);
    }

    public void remove(String url){
        durationCache.remove(url.hashCode());
    }
}
