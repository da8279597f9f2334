/*
 * Walks from tab2 through the book city to a novel, then opens a locked chapter from the table of
 * contents and unlocks it with the reward ad. The test then checks that the chapter text appears
 * and that the unlock button is gone.
 */
package com.weltatra.ztdh.app.fragment.csjnov;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.UserRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The novels tab of a first run: a story opens, and a locked chapter unlocks by the reward ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NovelsTabTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void aStoryOpensAndOnAFirstRunALockedChapterUnlocksByTheReward() {
        run.home();
        run.tap("tab2", "书城", "漫画", "小说", "小城晚灯");
        assertTrue(run.shows("第1章 灯下旧屋"));

        // The locked chapter is picked by its listed title, which carries the locked marker.
        run.tap("目录", "第3章 夜市风声（未解锁）");
        // The reward code id comes from the server's answer at start (nothing stored yet on a first run).
        run.tap("看广告解锁");
        // Both checks are needed: the chapter text alone would not show that the unlock prompt was
        // dismissed.
        assertTrue(run.shows("这一章讲的是“夜市风声”"));
        assertFalse(run.shows("看广告解锁"));
    }
}
