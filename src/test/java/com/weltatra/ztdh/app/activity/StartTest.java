/*
 * Start-up tests from the launcher. They cover the first run through the privacy dialog (agree or
 * cancel), a second start that relies only on what the preferences hold, the version check on a
 * second home, and the fourth tab with the SDK pages switched off. Consent, token and task ids are
 * read straight from the default SharedPreferences through PermissionSpUtils, and MemberStart's
 * API checks what the server kept. Static fields outlive a test, so the last test restores
 * AppConfig.appIsXjsdk in a finally block.
 */
package com.weltatra.ztdh.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weltatra.ztdh.app.UserRun;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltatra.ztdh.app.fragment.MineFragment;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.http.ApiFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import prefs.PermissionSpUtils;
import start.AppHost;

/** The start from the manifest's launcher against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @Rule
    public final UserRun run = new UserRun();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunAgreeStoresConsentAndTheVisitorTokenAndOpensHome() {
        // The host is made directly rather than through UserRun.home(), so the splash and its
        // privacy dialog are seen before any tap.
        AppHost host = new AppHost(null);
        assertTrue(host.launch() instanceof SplashActivity);
        // Nothing cached yet: without task ids the splash takes the visitor path.
        assertNull(PermissionSpUtils.getTaskIds(prefs()));

        host.tap("tv_sure");

        assertTrue(host.settle() instanceof HomeActivity);
        assertTrue(PermissionSpUtils.isPrivacyAgreed(prefs()));
        // The token must be in both the preferences and ApiFactory's header field, so later
        // requests and a later start both use the same one.
        String token = PermissionSpUtils.getApiHeaderToken(prefs());
        assertFalse(token.isEmpty());
        assertEquals(token, ApiFactory.apiHeaderToken);
        // The server knows the token it gave.
        assertEquals(200, MemberStart.api().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void secondStartReadsTheStoredConsentAndLoadsTheUserOfTheStoredToken() {
        // What a first run left behind: consent, a member's token and the ad task ids.
        String visitor = MemberStart.api().getVisitorInfo().blockingFirst().getData().token;
        PermissionSpUtils.saveToken(prefs(), visitor);
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13800000002");
        MemberStart.api().getPhoneCode(phone).blockingFirst();
        BaseRequestBean login = new BaseRequestBean();
        login.phone = "13800000002";
        login.code = "123456";
        // The login's data is the member token. Storing it over the visitor's means the app must
        // load this member, which the last assertion checks by phone number.
        PermissionSpUtils.saveToken(prefs(), (String) MemberStart.api().phoneLogin("", login).blockingFirst().getData());
        BaseResponse<TaskIdsBack> taskIds = MemberStart.api().getTaskId().blockingFirst();
        PermissionSpUtils.saveTaskIds(prefs(), taskIds.getData());
        PermissionSpUtils.setPrivacyAgreed(prefs(), true);
        // A new process: no user or API client in memory yet (the repository outlives a test
        // here), and the Application is created again and reads the consent.
        AppRepository.getInstance().userInfoLiveData.setValue(null);
        // Both the user and the client are reset, so whatever the app shows afterwards can only
        // come from the preferences written above.
        AppRepository.getInstance().resetApiFactory("");
        // Cleared so that the assertion below proves onCreate filled it in again.
        ApiFactory.packageName = "";
        App.instance.onCreate();
        // The stored consent started the SDKs at once (onAgreementAgree fills in the package).
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ApiFactory.packageName);
        AppHost host = new AppHost(null);

        // The splash (with its ad, from the stored configs) leads to home.
        Activity front = host.launch();
        // Up to three settle rounds, because the splash may show its ad before it moves on to
        // home.
        for (int i = 0; i < 3 && !(front instanceof HomeActivity); i++) {
            front = host.settle();
        }
        assertTrue(front instanceof HomeActivity);
        assertEquals("13800000002", AppRepository.getInstance().getUserInfo2().phonenumber);
    }

    @Test
    public void cancelOnThePrivacyDialogEndsTheProcessWithoutConsent() {
        AppHost host = new AppHost(null);
        host.launch();

        host.tap("tv_cancle");

        // Exit status 0 and no front activity mean the process ended normally, and the cancel was
        // never written down as consent.
        assertEquals(Integer.valueOf(0), host.exitStatus());
        assertNull(host.front());
        assertFalse(PermissionSpUtils.isPrivacyAgreed(prefs()));
    }

    @Test
    public void aSecondHomeInTheProcessRunsTheVersionCheck() {
        run.home();
        // The two back taps leave home, and "relaunch" opens it again in the same process. waitFor
        // then gives the update prompt up to 10 s to appear.
        run.tap("back", "back", "relaunch");
        run.waitFor(() -> run.shows("立即更新"));
        assertTrue(run.shows("立即更新"));
    }

    @Test
    public void theFourthTabOfTheHomeWithoutTheSdkPagesOpensForAMember() {
        // A static switch. The finally block puts it back even when an assertion fails, because
        // the following tests share it.
        AppConfig.appIsXjsdk = false;
        AppHost host = null;
        try {
            host = MemberStart.launch(MemberStart.login(MemberStart.newPhone(), ""), null);
            host.tap("tab3");
            HomeActivity home = (HomeActivity) host.settle();
            // currentFragment shows which fragment the tap made current, whatever is drawn on
            // screen.
            assertTrue(home.currentFragment instanceof MineFragment);
        } finally {
            MemberStart.close(host);
            AppConfig.appIsXjsdk = true;
        }
    }
}
