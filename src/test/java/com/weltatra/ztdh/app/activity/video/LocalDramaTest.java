/*
 * Opens the app's own short drama from the recommend tab, where the first episode plays. It then
 * picks the fourth episode, past the free ones, sees the lock stop playback, and after the reward
 * checks that the player plays again on that page.
 */
package com.weltatra.ztdh.app.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.weltatra.ztdh.app.UserRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own short drama from the recommend tab: the lock after the free episodes, unlocked by a reward ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LocalDramaTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void anEpisodePastTheFreeOnesLocksAndTheRewardUnlocksAndPlaysIt() {
        run.home();
        LocalShortVideoActivity drama = (LocalShortVideoActivity) run.tap("tab2", "逆风翻盘的她");
        assertTrue(drama.videoView.isPlaying());

        // 第4集 is past the free episodes, so the lock text appears and playback stops.
        run.tap("tv_more", "第4集");
        assertTrue(run.shows("看激励视频解锁2集剧情"));
        assertFalse(drama.videoView.isPlaying());

        run.tap("watch");
        assertFalse(run.shows("看激励视频解锁2集剧情"));
        // Pager index 3 is the fourth episode, counted from zero.
        assertEquals(3, drama.mViewBinding.viewPager2.getCurrentItem());
        assertTrue(drama.videoView.isPlaying());
        // The player's parent is shown, so the player sits on the visible page and is not playing
        // off screen.
        assertTrue(((View) drama.videoView.getParent()).isShown());
    }
}
