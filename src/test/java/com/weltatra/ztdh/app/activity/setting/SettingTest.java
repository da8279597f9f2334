/*
 * Covers the settings screens for a logged-in member: binding an account from another sign-in,
 * young mode and its password, log out and log off, user info, and both feedback forms. Most tests
 * start from member, which launches a fresh AppHost, accepts the first-run prompt and logs in by
 * phone code; the picture test uses UserRun instead. Checks go to the server through
 * MemberStart.api, which sends the token stored in the default preferences. Saving an old token
 * back there lets a test ask the server about an account the app has already dropped.
 */
package com.weltatra.ztdh.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.activity.login.LogOffActivity;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltetor.app.common.net.bean.UserInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import prefs.PermissionSpUtils;
import start.AppHost;

/** Settings, user info, help and feedback, from the mine tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingTest {

    @Rule
    public final UserRun run = new UserRun();

    /**
     * The default preferences that hold the token, the same file MemberStart reads and writes.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A new member logged in by phone code, back on the home screen. */
    private static AppHost member() {
        AppHost host = new AppHost(null);
        host.launch();
        MemberStart.tapAndSettle(host, "tv_sure");
        return login(host);
    }

    /**
     * Logs in with a 136 number from the clock by phone code from the mine tab and must end on the
     * home screen. It is called again after log out, on the same host.
     */
    private static AppHost login(AppHost host) {
        String number = String.format("136%08d", System.nanoTime() % 100_000_000L);
        MemberStart.tapAndSettle(host, "tab4", "tv_name", "ck_box", "numLogin", "et_phone=" + number, "tv_send", "et_code=123456");
        assertTrue(host.front() instanceof HomeActivity);
        return host;
    }

    private static boolean douyinBound() {
        // Asks the server about the stored token's member; a null answer fails here when it is
        // unboxed.
        return (Boolean) MemberStart.api().checkBindDouyin().blockingFirst().getData();
    }

    private static boolean switchDy(AppHost host) {
        // Reads the switch on the screen in front, so the settings screen must be in front when
        // this is called.
        return ((CompoundButton) host.front().findViewById(R.id.btn_switch_dy)).isChecked();
    }

    @Test
    public void douyinBindsOnAnAnswerWithACodeAndYoungModeClosesOnlyWithItsPassword() {
        AppHost host = member();
        MemberStart.tapAndSettle(host, "tab4", "rightIv", "btn_switch_dy");
        // The sign-in stand-in answers cancelled: nothing is bound.
        assertTrue(host.front() instanceof SettingActivity);
        assertFalse(switchDy(host));
        assertFalse(douyinBound());

        // Douyin hands an authorization's code to the app's entry screen.
        Authorization.Response resp = new Authorization.Response();
        resp.authCode = "dy-" + System.nanoTime();
        Bundle extras = new Bundle();
        // The response writes its fields into the bundle, which becomes the intent's extras for
        // the entry screen.
        resp.toBundle(extras);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The activity is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is set. The component is named by a string built from the package
        // name.
        RuntimeEnvironment.getApplication().startActivity(new Intent()
                .setComponent(new ComponentName(pkg, pkg + ".douyinapi.DouYinEntryActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras));
        host.settle();
        assertTrue(douyinBound());
        // Leaves settings and opens it again, so the switch is drawn from the new bound state.
        MemberStart.tapAndSettle(host, "back", "rightIv");
        assertTrue(switchDy(host));
        // Tapping the checked switch unbinds the account at the server.
        MemberStart.tapAndSettle(host, "btn_switch_dy");
        assertFalse(douyinBound());

        // Turns young mode on with password 1234.
        MemberStart.tapAndSettle(host, "ll_young", "et_code=1234", "tv_ok");
        assertTrue(host.front() instanceof YoungActivity);
        assertFalse(((TextView) host.front().findViewById(R.id.tv_ok)).getText().toString().isEmpty());
        // The wrong password 4321 leaves the close screen in front with the error toast.
        MemberStart.tapAndSettle(host, "tv_ok", "et_code=4321", "tv_ok");
        assertTrue(host.front() instanceof YoungCloseActivity);
        assertEquals("密码错误请重试！", ShadowToast.getTextOfLatestToast());
        // Only the password set above closes young mode and returns to the home screen.
        MemberStart.tapAndSettle(host, "et_code=1234", "tv_ok");
        assertTrue(host.front() instanceof HomeActivity);
    }

    @Test
    public void logOutDropsTheTokenAndLogOffDropsTheAccount() {
        AppHost host = member();
        // The token is kept from before log out so the server can be asked with it afterwards.
        String token = PermissionSpUtils.getApiHeaderToken(prefs());
        MemberStart.tapAndSettle(host, "tab4", "rightIv", "tv_exit", "确定");
        assertNotEquals(token, PermissionSpUtils.getApiHeaderToken(prefs()));
        // The old token is put back so api() sends it. The server must refuse it, which shows that
        // log out ended the session at the server and not only in the app.
        PermissionSpUtils.saveToken(prefs(), token);
        assertNotEquals(200, MemberStart.api().getUserInfo().blockingFirst().getCode());

        login(host);
        token = PermissionSpUtils.getApiHeaderToken(prefs());
        MemberStart.tapAndSettle(host, "tab4", "rightIv", "rl_logoff");
        assertTrue(host.front() instanceof LogOffActivity);
        MemberStart.tapAndSettle(host, "ck_ac", "tv_logoff");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The same check after log off: the old token no longer reaches a user.
        PermissionSpUtils.saveToken(prefs(), token);
        assertNotEquals(200, MemberStart.api().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void userInfoSavesNicknameAndSexAtTheServer() {
        AppHost host = member();
        // A nickname with up to four clock digits, so reruns rarely reuse one.
        String nick = "昵称" + System.nanoTime() % 10_000L;
        // et_sex opens a choice; the pick g followed by ok must be saved as sex "1".
        MemberStart.tapAndSettle(host, "tab4", "iv_edit", "et_name=" + nick, "et_sex", "g", "ok", "保存");
        UserInfoBean user = MemberStart.api().getUserInfo().blockingFirst().getData();
        assertEquals(nick, user.nickName);
        assertEquals("1", user.sex);
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndFeedbackAndCooperationReachTheServer() {
        // There is no login in this test, yet both forms reach the server.
        AppHost host = new AppHost(null);
        host.launch();
        // ll_send is tapped with an empty text: the toast shows and the feedback screen stays in
        // front.
        MemberStart.tapAndSettle(host, "tv_sure", "tab4", "帮助与反馈", "我要反馈", "ll_send");
        assertTrue(host.front() instanceof FeedBackActivity);
        assertEquals("请输入问题或意见", ShadowToast.getTextOfLatestToast());
        MemberStart.tapAndSettle(host, "et_content=播放卡顿", "et_phone=13800000009", "ll_send");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.front() instanceof HelpFeedBackActivity);

        MemberStart.tapAndSettle(host, "back", "我要合作", "et_content=广告投放", "et_name=张三", "et_phone=13800000009", "ll_send");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The cooperation form returns to the home screen, not to the help screen.
        assertTrue(host.front() instanceof HomeActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFeedbackWithAPictureIsSentAfterItsUpload() throws IOException {
        run.home();
        FeedBackActivity feedback = (FeedBackActivity) run.tap("tab4", "帮助与反馈", "我要反馈", "iv_add");
        run.tap("et_content=截图里的画面不动", "et_phone=13800000009", "ll_send");
        // The picture is uploaded before the feedback is sent, so the test waits until the help
        // screen is in front.
        run.waitFor(() -> run.host.front() instanceof HelpFeedBackActivity);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The activity keeps the URL it uploaded to; reading a non-empty body from it shows the
        // picture reached the server.
        try (InputStream picture = new URL(feedback.uploadedImageUrl).openStream()) {
            assertTrue(picture.readAllBytes().length > 0);
        }
    }
}
