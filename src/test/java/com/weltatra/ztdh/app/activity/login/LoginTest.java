/*
 * Walks the login screens the way a user does from a first start: accept the first-run prompt,
 * open the mine tab, open the login centre and tick its agreement. One test logs in by phone code
 * and checks the server's user for the typed number. The other registers an account, is refused
 * with a wrong password and then gets in. The user helper asks the server with the token the app
 * saved, so every check sees what the login actually stored.
 */
package com.weltatra.ztdh.app.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltetor.app.common.net.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;

/** Logging in from the mine tab, as a user types it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginTest {

    /** The signed-in user, as the server knows the token the app saved. */
    private static UserInfoBean user() {
        return MemberStart.api().getUserInfo().blockingFirst().getData();
    }

    /** From the first run to the login centre, its agreement ticked. */
    private static AppHost loginCentre() {
        // No dump folder is given; these tests read only toasts, the front activity and the
        // server.
        AppHost host = new AppHost(null);
        host.launch();
        host.tap("tv_sure");
        host.settle();
        host.tap("tab4");
        host.settle();
        host.tap("tv_name");
        assertTrue(host.settle() instanceof LoginCenterActivity);
        // Ticks the agreement here, so each test starts from the login options ready to use.
        host.tap("ck_box");
        return host;
    }

    @Test
    public void phoneCodeLoginRefusesAnEmptyNumberAndGivesTheMembersToken() {
        AppHost host = loginCentre();
        // tv_send is tapped with no number typed: the app stays on the phone screen and toasts.
        MemberStart.tapAndSettle(host, "numLogin", "tv_send");
        assertTrue(host.front() instanceof LoginPhoneActivity);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // A 137 number from the clock: nanoTime modulo 10^8 is zero-padded to eight digits, so
        // 4215 becomes 13700004215, eleven digits in all.
        String number = String.format("137%08d", System.nanoTime() % 100_000_000L);
        // Entries written as id=text put the text in that field before the next tap.
        MemberStart.tapAndSettle(host, "et_phone=" + number, "tv_send");
        assertTrue(host.front() instanceof LoginPasswordActivity);
        // 123456 is the same code MemberStart.login sends.
        MemberStart.tapAndSettle(host, "et_code=123456");
        assertTrue(host.front() instanceof HomeActivity);
        UserInfoBean user = user();
        // Checks the server's record of the signed-in user, type 1 and the number that was typed.
        assertEquals(1, user.userType);
        assertEquals(number, user.phonenumber);
    }

    @Test
    public void registerThenAccountLoginRefusesAWrongPassword() {
        AppHost host = loginCentre();
        // "user" plus up to six digits from the clock, so reruns against a server that lives on
        // rarely clash.
        String account = "user" + System.nanoTime() % 1_000_000L;
        // Registers with password secret1; et_pass_auth gets 123456, not the password.
        MemberStart.tapAndSettle(host, "账号登录", "register", "et_phone=" + account, "et_pass=secret1", "et_pass_auth=123456",
                "ck_box", "tv_regist");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.front() instanceof LoginAccountActivity);

        MemberStart.tapAndSettle(host, "et_phone=" + account, "et_pass=secret2", "tv_login");
        // A wrong password keeps the account screen in front.
        assertTrue(host.front() instanceof LoginAccountActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // Only the password is typed again; the account field still holds the account from the
        // refused try.
        MemberStart.tapAndSettle(host, "et_pass=secret1", "tv_login");
        assertTrue(host.front() instanceof HomeActivity);
        assertEquals(account, user().userName);
    }
}
