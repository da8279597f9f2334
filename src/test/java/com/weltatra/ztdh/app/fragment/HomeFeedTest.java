/*
 * Taps the like, collect and next-drama controls on the home feed and checks each effect where it
 * lands. The praise state and the collect list are read back through the app's API client with
 * blocking calls. Watch progress is read from the LitePal VideoRecord table.
 */
package com.weltatra.ztdh.app.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.database.VideoRecord;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.PraiseBack;
import com.weltetor.app.common.net.bean.VideoBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The home drama feed's like, collect and watch progress, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFeedTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * Asks totalPraise about episode 0 of movie 10001, type S1, source 1, and blocks until the
     * first reply arrives; callers read isPraise from it.
     */
    private PraiseBack counts() {
        Map<String, Object> drama = new HashMap<>();
        drama.put("episodeIndex", 0);
        drama.put("movieId", 10001);
        drama.put("typeId", "S1");
        drama.put("source", 1);
        return run.api().totalPraise(drama).blockingFirst().getData();
    }

    @Test
    public void likeAndUnlikeReachTheServerCollectIsKeptAndLeavingADramaStoresItsProgress() {
        run.home();
        assertTrue(run.shows("归途有光"));

        // Each tap on rlZan toggles the like, so the second tap returns it to not liked.
        run.tap("rlZan");
        assertTrue(counts().isPraise);
        run.tap("rlZan");
        assertFalse(counts().isPraise);

        run.tap("rlCollect");
        // Only the first page of 20 records is read, so the drama must be among the first twenty
        // collected entries.
        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 20;
        boolean collected = false;
        // The OR across all records lets any matching name pass, whatever its position.
        for (VideoBack v : run.api().collectList(page).blockingFirst().getData().records) {
            collected |= "归途有光".equals(v.name);
        }
        assertTrue(collected);

        // Leaving for the next drama stores progress for the one being left; any record with a
        // positive duration counts.
        run.tap("下一部");
        boolean stored = false;
        for (VideoRecord r : LitePal.findAll(VideoRecord.class)) {
            stored |= r.getDuration() > 0;
        }
        assertTrue(stored);
    }
}
