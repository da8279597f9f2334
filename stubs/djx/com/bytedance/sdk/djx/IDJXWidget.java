// Stand-in for the DJX short-drama SDK's widget (com.bytedance.sdk.djx.IDJXWidget): a drama detail page
// or a draw feed, shown by its fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Moves to episode index (1-based) of the drama shown. */
    void setCurrentDramaIndex(int index);

    /** The episode shown (1-based); on a custom page, the episode the page follows. */
    int getCurrentDramaIndex();

    /** Moves the play position of the current episode, in milliseconds. */
    void seekTo(long ms);

    default void seekTo(int ms) {
        seekTo((long) ms);
    }

    /** Plays faster or slower; scope: DJXPlaySpeedScope. */
    void setSpeedPlay(float speed, int scope);

    void destroy();
}
