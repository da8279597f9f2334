package com.weltatra.ztdh.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltetor.app.common.net.bean.WelfareBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;
import start.Taps;

/** The share poster (job 21), from a member's invite screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppShareTest {

    private final AppHost host = new AppHost(null);

    @After
    public void closeTheApp() {
        Taps.close(host);
    }

    /** The member's shares today, as the welfare task list counts them. */
    private static int sharesToday() {
        for (WelfareBean task : Taps.api().getWelfareList().blockingFirst().getData()) {
            if ("SHARE_EPISODE".equals(task.flag)) {
                return task.extraProgress;
            }
        }
        throw new AssertionError("no share task");
    }

    @Test
    public void savingThePosterRecordsAShare() {
        Taps.newPhone();
        host.launch();
        assertTrue(Taps.run(host, "tv_sure", "tab4", "tv_name", "ck_box", "oneKeyLogin", "ck_box", "tv_login",
                "tab4", "ll_share", "立即邀请") instanceof AppShareActivity);
        int before = sharesToday();

        Taps.run(host, "downloadImg");

        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, sharesToday());
    }
}
