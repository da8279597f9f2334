/*
 * Logs a member in with one-key login, finds the paid drama by search and plays its first episode,
 * then meets the server's lock at the third. Buying that single episode ends unpaid. The test
 * checks that the server has no lock order and still reports the episode locked, and then opens
 * the VIP page from the lock.
 */
package com.weltatra.ztdh.app.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.activity.cash.ChargeVipActivity;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.DetailBodyBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The paid drama a member finds by search: the server's lock, buying an episode (unpaid), the VIP page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VipDramaTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void theFirstEpisodePlaysTheServerLocksTheThirdAndBuyingItStaysUnpaid() {
        run.home();
        // One-key login from the mine tab, then a search for the drama.
        run.tap("tab4", "tv_name", "ck_box", "oneKeyLogin", "ck_box", "tv_login", "iv_search", "et_text=锦绣", "enter");
        LocalVipShortVideoActivity drama = (LocalVipShortVideoActivity) run.tap("锦绣茶庄");
        // The detail answer may come before the pager's first layout; the first episode plays all the same.
        assertTrue(drama.videoView.isPlaying());
        assertTrue(((View) drama.videoView.getParent()).isShown());

        run.tap("tv_more", "第3集");
        // The lock panel shows the single-episode price.
        assertTrue(run.shows("单集解锁0.90元"));
        run.tap("lock_single", "ll_zfb", "tv_pay");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 20;
        // The unpaid purchase leaves no order on the server's first page of 20.
        assertEquals(0, run.api().lockOrderPage(page).blockingFirst().getData().records.size());
        // Asks the server for the third episode's detail directly; episodeIndex "2" is the third
        // episode when counting from 0.
        DetailBodyBean third = new DetailBodyBean();
        third.id = 106;
        third.typeId = "S1";
        third.episodeIndex = "2";
        assertTrue(run.api().videoDetail(third).blockingFirst().getData().currentEpisode.lock);

        // iv_close and then lock_vip lead to the VIP charge screen.
        run.tap("iv_close", "lock_vip");
        assertTrue(run.host.front() instanceof ChargeVipActivity);
    }
}
