/*
 * Plays a film picked from the recommend tab. The player stays stopped behind the watch-ad prompt
 * until the reward arrives, about two seconds after the watch_ad tap. Collecting is then checked
 * at the server. The film must enter the watch history only after its activity is destroyed and
 * pending work has run.
 */
package com.weltatra.ztdh.app.activity.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.UserRun;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.VideoBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A film from the recommend tab: the watch-ad gate, collect, and the watch history sent on leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FilmTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * Matches by exact name over one returned page, so an entry on a later page is not found.
     */
    private static boolean has(List<VideoBack> list, String name) {
        for (VideoBack v : list) {
            if (name.equals(v.name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theGateOpensByTheRewardTheFilmIsCollectedAndLeavingSavesTheHistory() {
        run.home();
        VideoDetailActivity film = (VideoDetailActivity) run.tap("tab2", "电影", "星河尽头");
        assertTrue(run.shows("观看广告后可播放视频"));
        assertFalse(film.mViewBinding.player.isPlaying());

        run.host.tap("watch_ad");
        run.host.run(java.time.Duration.ofSeconds(2));
        assertFalse(run.shows("观看广告后可播放视频"));
        assertTrue(film.mViewBinding.player.isPlaying());
        // Playing, the prepare view is hidden: its network speed loop stops.
        run.waitFor(() -> !film.prepareView.speedHandler.hasMessages(0));
        assertFalse(film.prepareView.speedHandler.hasMessages(0));

        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 20;
        run.tap("ll_collect", "btn_ok");
        assertTrue(has(run.api().collectList(page).blockingFirst().getData().records, "星河尽头"));

        // Checked before leaving, so the later assertion shows the history is written on exit
        // rather than during playback.
        assertFalse(has(run.api().historyList(page).blockingFirst().getData().records, "星河尽头"));
        run.tap("back");
        assertTrue(film.isDestroyed());
        // Runs the work posted around the destroy, so the history request reaches the server
        // before it is read back.
        run.host.settle();
        assertTrue(has(run.api().historyList(page).blockingFirst().getData().records, "星河尽头"));
    }
}
