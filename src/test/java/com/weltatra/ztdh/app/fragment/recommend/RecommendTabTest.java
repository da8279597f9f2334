package com.weltatra.ztdh.app.fragment.recommend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The recommend tab's type filter and its rank lists, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecommendTabTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void aTypeNarrowsTheDramasAndTheHotListRanksByHeat() {
        run.home();
        run.tap("tab2");
        assertTrue(run.shows("逆风翻盘的她"));
        // After the interstitial, the fallback full-screen ad that its interval setting asks for.
        RecommendFragment tab = (RecommendFragment) ((HomeActivity) run.host.front()).currentFragment;
        run.waitFor(() -> tab.mttFallbackFullVideoAd != null);
        assertNotNull(tab.mttFallbackFullVideoAd);

        run.tap("乡村");
        assertTrue(run.shows("山海小镇"));
        assertFalse(run.shows("逆风翻盘的她"));

        run.tap("排行榜");
        assertTrue(run.shows("实时热榜"));
        List<String> shown = run.texts();
        // The hottest title first: 王府密令 (9900) above 逆风翻盘的她 (9800).
        assertTrue(shown.indexOf("王府密令") >= 0);
        assertTrue(shown.indexOf("王府密令") < shown.indexOf("逆风翻盘的她"));
    }
}
