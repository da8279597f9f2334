/*
 * Follows a withdrawal from the mine tab's income screen for a new member. The member gets cash
 * from the new-user welfare task and binds a payout account directly at the server, then asks for
 * the withdrawal in the app. The withdrawals helper reads the server's withdrawal order list
 * through the app's API service, so each check compares what the screen did with what the server
 * recorded.
 */
package com.weltatra.ztdh.app.activity.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.base.MemberStart;
import com.weltetor.app.common.net.bean.BalanceDetailBean;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BindBean;
import com.weltetor.app.common.net.bean.ListBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import start.AppHost;

/** Withdraw: from the mine tab's income to the withdrawal, with an account bound at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TXActivityTest {

    private AppHost host;

    @After
    public void closeApp() {
        MemberStart.close(host);
    }

    /**
     * Returns the first page of at most ten withdrawal orders for the stored member; the test
     * expects no more than one, so one page is enough.
     */
    private static List<BalanceDetailBean> withdrawals() {
        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 10;
        ListBack<BalanceDetailBean> list = MemberStart.api().getWithdrawOrderList(page).blockingFirst().getData();
        return list.records;
    }

    @Test
    public void withdrawalAsksForAnAmountThenLowersTheBalanceAndWaitsForReview() throws IOException {
        String token = MemberStart.login(MemberStart.newPhone(), "");
        host = MemberStart.launch(token, null);
        // The new-user gift is the cash; Alipay's authorization answers cancelled here, so the
        // account is bound at the server's own endpoint.
        MemberStart.api().finishWelfareNewUser(String.valueOf(System.currentTimeMillis() / 1000), "").blockingFirst();
        BindBean bind = new BindBean();
        bind.authCode = "bound-at-the-server";
        // A non-200 code stops the test here, before any screen is reached.
        assertEquals(200, MemberStart.api().bindUser(bind).blockingFirst().getCode());

        host.tap("tab4");
        host.settle();
        host.tap("goToChargeLl");
        host.settle();
        host.tap("tv_watch");
        assertTrue(host.settle() instanceof TXActivity);

        host.tap("tv_withdraw");
        host.settle();
        // With no amount picked the app only toasts, and the empty order list below shows that no
        // request reached the server.
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(withdrawals().isEmpty());

        // Picks 0.3; the order must read "0.30" and the balance must then be "0.00", so the test
        // takes the new-user cash to equal this amount.
        host.tap("0.3元");
        host.tap("tv_withdraw");
        host.settle();
        List<BalanceDetailBean> requests = withdrawals();
        assertEquals(1, requests.size());
        assertEquals("0.30", requests.get(0).amount);
        assertEquals("审核中", requests.get(0).remark);
        // The balance is read from the server's user info with the member's token, not from the
        // screen.
        assertEquals("0.00", MemberStart.server("/v1/app/user/userInfo", token).getAsJsonObject().get("balance").getAsString());
    }
}
