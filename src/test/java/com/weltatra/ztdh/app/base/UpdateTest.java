/*
 * Uses the UserRun rule to drive the app from home, through one-key login, to the settings screen,
 * then checks the version dialog twice. When the reported version is newer, the flow ends in an
 * ACTION_VIEW intent for an Android package archive. After the package's version code is raised to
 * match, the check only confirms that the app is current.
 */
package com.weltatra.ztdh.app.base;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weltatra.ztdh.app.activity.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The version check from the settings screen, as a member (one-key login). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class UpdateTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void aNewerVersionIsDownloadedAndInstalledTheSameVersionIsTheLatest() {
        run.home();
        // Logs in with one-key login from the mine tab, returns to the tab and opens settings
        // through rightIv; tap returns the activity in front once the taps are done.
        Activity settings = run.tap("tab4", "tv_name", "ck_box", "oneKeyLogin", "ck_box", "tv_login",
                "tab4", "rightIv");
        assertTrue(settings instanceof SettingActivity);

        // The server's version (code 2) is newer than the app's (1): the download is offered, and
        // the downloaded package goes to the installer.
        run.tap("ll_version", "立即更新", "wait:2", "立即安装");
        // The installer is reached through an ACTION_VIEW intent, looked up among those the
        // settings screen started.
        Intent install = UserRun.started(settings, Intent.ACTION_VIEW);
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        run.tap("以后再说");

        // Once the app is that version, the check says so.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
        run.tap("ll_version", "知道了");
        assertTrue(run.host.front() instanceof SettingActivity);
    }
}
