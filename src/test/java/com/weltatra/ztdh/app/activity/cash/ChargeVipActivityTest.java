/*
 * Buys VIP as a freshly logged-in member and checks the server side. Without the agreement box
 * ticked no order is made. With it, exactly one order is made, its pay type comes from the last
 * popup, and it stays unpaid with a 支付失败 toast and no VIP. The test drives MemberStart's host
 * directly, so closeApp must close that host after each test.
 */
package com.weltatra.ztdh.app.activity.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltatra.ztdh.app.base.MemberStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import start.AppHost;

/** VIP purchase from the mine tab's VIP card, paid through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChargeVipActivityTest {

    /**
     * Set inside the test, and still null if launch never returned when closeApp passes it to
     * MemberStart.close.
     */
    private AppHost host;

    @After
    public void closeApp() {
        MemberStart.close(host);
    }

    private static JsonArray orders(int userId) throws IOException {
        JsonArray mine = new JsonArray();
        // The server's order list covers all users, so keeping only this userId's orders separates
        // this test from orders made elsewhere.
        for (JsonElement o : MemberStart.server("/stub/orders", null).getAsJsonArray()) {
            if (o.getAsJsonObject().get("userId").getAsInt() == userId) {
                mine.add(o);
            }
        }
        return mine;
    }

    @Test
    public void planNeedsTheAgreementAndANewPayPopupPaysWithTheTypeItTicks() throws IOException {
        String token = MemberStart.login(MemberStart.newPhone(), "");
        // The user id is read with the member's token so the orders can be filtered down to this
        // user.
        int userId = MemberStart.server("/v1/app/user/userInfo", token).getAsJsonObject().get("id").getAsInt();
        host = MemberStart.launch(token, null);
        host.tap("tab4");
        host.settle();
        host.tap("icon_vip");
        assertTrue(host.settle() instanceof ChargeVipActivity);

        host.tap("tv_open");
        host.settle();
        assertEquals("请阅读并同意会员协议", ShadowToast.getTextOfLatestToast());
        // The tap was refused before any popup appeared, and no order reached the server.
        assertEquals(0, orders(userId).size());

        // WeChat is ticked in one popup, which is closed; the next one ticks Alipay and pays so.
        host.tap("ck_box");
        host.tap("tv_open");
        host.settle();
        host.tap("微信支付");
        host.tap("iv_close");
        host.tap("tv_open");
        host.settle();
        host.tap("tv_pay");
        host.settle();

        JsonArray orders = orders(userId);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // Only the second popup's choice reaches the order; a tick made in a popup that was closed
        // is not carried over.
        assertEquals("ALI", order.get("payType").getAsString());
        // The order exists but is unpaid, and isVip below stays 0: a failed payment grants
        // nothing.
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MemberStart.server("/v1/app/user/userInfo", token).getAsJsonObject().get("isVip").getAsInt());
    }
}
