/*
 * A lazily created, process-wide single instance whose scroll callbacks do nothing and whose
 * getPlayUrl returns its argument unchanged.
 */
package cc;

import android.content.Context;

/**
 * Preload manager of the short-video pagers: the pager reports when a drag starts (preloading
 * pauses) and when the page settles (preloading resumes around that page, in the scroll
 * direction), and the player asks it for the url to play.
 * This build has no local caching proxy and nothing registers urls to preload, so the url is
 * played as given and the scroll reports have nothing to pause or resume.
 */
public class PlayTracker {
    /**
     * Null until the first create call, then shared by every caller.
     */
    private static PlayTracker instance;

    private PlayTracker() {
    }

    /** One tracker for the whole app. */
    public static synchronized PlayTracker create(Context context) {
        if (instance == null) {
            instance = new PlayTracker();
        }
        return instance;
    }

    public void onPageIdle(int position, boolean reverse) {
    }

    public void onPageDragging(int position, boolean reverse) {
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
