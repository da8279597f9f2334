/*
 * Runs the welfare tab with AppConfig.appIsXjsdk switched off, which makes the centre tab a
 * MoneyFragment, for a newly registered phone. Each reward step is checked by reading goldBalance
 * directly from the user-info endpoint with the login token. The After method closes the host and
 * sets the flag back to true, because the flag is static and later tests would otherwise see it
 * off.
 */
package com.weltatra.ztdh.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.MemberStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import start.AppHost;

/** The welfare tab: the centre tab of the home without the SDK pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MoneyFragmentTest {

    private AppHost host;

    @After
    public void closeAndSdkHomeAgain() {
        MemberStart.close(host);
        AppConfig.appIsXjsdk = true;
    }

    /**
     * Reads the balance through MemberStart.server rather than through the app, so the count is
     * what the server recorded.
     */
    private static int coins(String token) throws IOException {
        return MemberStart.server("/v1/app/user/userInfo", token).getAsJsonObject().get("goldBalance").getAsInt();
    }

    @Test
    public void centreTabIsWelfareWhereTheDaySignsOnceTheBoxOpensAndTheMealIsClaimed() throws IOException {
        AppConfig.appIsXjsdk = false;
        // A new phone on each run makes the fixed totals below predictable: 10 after signing in,
        // 40 after the box.
        String token = MemberStart.login(MemberStart.newPhone(), "");
        host = MemberStart.launch(token, null);

        host.tap("iv_center");
        HomeActivity home = (HomeActivity) host.settle();
        assertTrue(home.currentFragment instanceof MoneyFragment);

        host.tap("daySignin");
        host.settle();
        assertEquals(10, coins(token));
        host.tap("ok");
        // Signed, the button is disabled: a second tap does nothing.
        host.tap("daySignin");
        host.settle();
        assertEquals(10, coins(token));

        // The box is due at once; opening it starts the next countdown.
        host.tap("rl_box");
        host.settle();
        // The box adds 30, taking the balance from 10 to 40.
        assertEquals(40, coins(token));

        host.tap("getFood");
        host.settle();
        // The meal is only required to raise the balance, after which its button reads as claimed.
        assertTrue(coins(token) > 40);
        assertEquals("已领取", ((TextView) home.findViewById(R.id.getFood)).getText().toString());
    }
}
