/*
 * Opens the short drama from the home feed and moves past the free episodes with 下一集. It checks
 * that the fourth episode plays after its unlock. It then opens the episode picker and goes back
 * to the second episode, judging everything by the text on screen.
 */
package com.weltatra.ztdh.app.activity.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.UserRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The CSJ short drama from the home feed's 查看详情: the lock after the free episodes and the episode picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CSJDramaTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void theFirstLockedEpisodeUnlocksByTheRewardAndPlaysAndThePickerMovesBack() {
        run.home();
        // tv_more on the home screen opens the drama's detail screen.
        assertTrue(run.tap("tv_more") instanceof CSJShortVideoDetailActivity);

        // Three free episodes; the fourth is locked and the reward ad unlocks it.
        run.tap("下一集", "下一集", "下一集");
        // Three 下一集 taps from episode 1 land on episode 4, the first locked one.
        assertTrue(run.shows("归途有光 · 第4集"));
        assertTrue(run.shows("播放中"));
        assertFalse(run.shows("未解锁"));

        // A touch on the content comes before tv_more, and then the picker's 第2集 entry is tapped.
        run.tap("touch:content", "tv_more", "第2集");
        assertTrue(run.shows("归途有光 · 第2集"));
        assertTrue(run.shows("播放中"));
    }
}
