package com.weltetor.core.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltatra.ztdh.app.fragment.recommend.RecommendFragment;
import com.weltetor.core.common.utils.SdkSPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

import start.AppHost;

/** The SDK's benefits page on the centre tab: its bridge as the page's script calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class XJBenefitsFragmentTest {

    private AppHost host;

    @After
    public void closeApp() {
        MemberStart.close(host);
    }

    @Test
    public void pageAdGivesTheMemberPointsAtTheServerAndSwitchViewChangesTheHomeTab() throws IOException {
        host = MemberStart.launch(MemberStart.login(MemberStart.newPhone(), ""), null);
        host.tap("iv_center");
        HomeActivity home = (HomeActivity) host.settle();
        assertTrue(home.currentFragment instanceof XJBenefitsFragment);
        String sdkToken = SdkSPUtils.getSdkAppToken();
        assertFalse(sdkToken.isEmpty());
        // The page holds the JS bridge: it loads no plain-http part into a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((XJBenefitsFragment) home.currentFragment).webView.getSettings().getMixedContentMode());

        // The ad control rewards after 3 s; the core then reports the page's points, signed.
        host.tap("js:AndroidApi.showAd('1','10')");
        host.run(Duration.ofSeconds(5));
        assertEquals(10, MemberStart.reply("/api/user/info", "Authorization", "Bearer " + sdkToken)
                .getAsJsonObject("result").get("points").getAsInt());

        host.tap("js:AndroidApi.switchView('shortVideo')");
        host.settle();
        assertTrue(home.currentFragment instanceof RecommendFragment);
    }
}
