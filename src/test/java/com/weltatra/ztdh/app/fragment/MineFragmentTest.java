/*
 * Checks the mine tab twice. The first test uses a fresh AppHost for a visitor, who is sent to the
 * login screen and then logs in. The second uses the UserRun rule for a member who sets an avatar
 * and a nickname. Shown texts are compared with getUserInfo replies, and each tap settles through
 * MemberStart.tapAndSettle before the next.
 */
package com.weltatra.ztdh.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.activity.login.LoginCenterActivity;
import com.weltatra.ztdh.app.activity.setting.CustomerServiceActivity;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltetor.app.common.net.bean.UserInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import start.AppHost;

/** The mine tab for a visitor, then for a member, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineFragmentTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * Reads a TextView of whichever activity is in front, so it is only meaningful once the taps
     * have settled.
     */
    private static String text(AppHost host, int id) {
        return ((TextView) host.front().findViewById(id)).getText().toString();
    }

    @Test
    public void visitorIsSentToLoginAndAMemberSeesNameAndLevelFromTheServer() {
        AppHost host = new AppHost(null);
        host.launch();
        MemberStart.tapAndSettle(host, "tv_sure", "tab4");
        assertEquals("点击登录", text(host, R.id.tv_name));
        // The VIP icon is for members only: a visitor is routed to LoginCenterActivity with a
        // toast.
        MemberStart.tapAndSettle(host, "icon_vip");
        assertTrue(host.front() instanceof LoginCenterActivity);
        assertEquals("当前为游客,请先登录", ShadowToast.getTextOfLatestToast());

        MemberStart.tapAndSettle(host, "ck_box", "oneKeyLogin", "ck_box", "tv_login", "tab4");
        assertTrue(host.front() instanceof HomeActivity);
        // The expected texts come from the same getUserInfo reply the tab shows, so the test does
        // not depend on fixed account data.
        UserInfoBean user = MemberStart.api().getUserInfo().blockingFirst().getData();
        assertEquals(user.nickName, text(host, R.id.tv_name));
        assertEquals(user.agentName, text(host, R.id.tv_id));

        // The server's customer-service type 0 opens the app's own screen.
        MemberStart.tapAndSettle(host, "imageView2");
        assertTrue(host.front() instanceof CustomerServiceActivity);
    }

    @Test
    public void aMemberWithAnAvatarSeesTheNicknameSaved() {
        run.home();
        // nanoTime modulo 10,000 appends up to four digits, for example 小明4821, so each run saves
        // a name different from the last.
        String nick = "小明" + System.nanoTime() % 10_000L;
        // The wait step comes between picking the head image and typing the name into et_name;
        // rightTv then saves, and tab4 returns to the mine tab.
        run.tap("tab4", "tv_name", "ck_box", "oneKeyLogin", "ck_box", "tv_login",
                "tab4", "tv_name", "iv_head", "wait:3", "et_name=" + nick, "rightTv", "tab4");
        // A non-empty avatar in the user info shows the head image was stored as well as the name.
        assertFalse(run.api().getUserInfo().blockingFirst().getData().avatar.isEmpty());
        // The name is refreshed asynchronously, so the test polls until it appears before
        // asserting.
        run.waitFor(() -> nick.equals(text(run.host, R.id.tv_name)));
        assertEquals(nick, text(run.host, R.id.tv_name));
    }
}
