/*
 * Logs a member in with one-key login, opens the share poster from the invite screen and saves it,
 * then checks that the server counted exactly one more share. sharesToday reads the welfare task
 * list and finds the share task by its flag.
 */
package com.weltatra.ztdh.app.activity.setting;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltetor.app.common.net.bean.WelfareBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The share poster, from a member's invite screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppShareTest {

    @Rule
    public final UserRun run = new UserRun();

    /** The member's shares today, as the welfare task list counts them. */
    private int sharesToday() {
        for (WelfareBean task : run.api().getWelfareList().blockingFirst().getData()) {
            if ("SHARE_EPISODE".equals(task.flag)) {
                return task.extraProgress;
            }
        }
        // Without a task carrying that flag there is nothing to compare, so the test fails rather
        // than read zero.
        throw new AssertionError("no share task");
    }

    @Test
    public void savingThePosterRecordsAShare() {
        run.home();
        assertTrue(run.tap("tab4", "tv_name", "ck_box", "oneKeyLogin", "ck_box", "tv_login",
                "tab4", "ll_share", "立即邀请") instanceof AppShareActivity);
        // Read once the share screen is open, so only the save is counted.
        int before = sharesToday();

        run.tap("downloadImg");

        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // Exactly one more share: a save that records twice fails as well.
        assertEquals(before + 1, sharesToday());
    }
}
