package com.weltatra.ztdh.app.activity;

import com.weltatra.ztdh.app.UserRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.weltatra.ztdh.app.activity.setting.FeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The storage permission, asked for when a picture is added to a feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RequestPermissionsTest {

    @Rule
    public final UserRun run = new UserRun();

    @Test
    public void grantedRunsTheCallback() {
        run.home();
        Activity feedback = run.tap("tab4", "帮助与反馈", "我要反馈");
        assertNull(((FeedBackActivity) feedback).albumPhotoPath);

        run.tap("iv_add");

        // Allowed: the callback opened the gallery, and its picture is in the feedback.
        assertNotNull(((FeedBackActivity) feedback).albumPhotoPath);
    }

    @Test
    public void deniedForeverOffersTheAppsSettings() {
        run.home();
        Activity feedback = run.tap("tab4", "帮助与反馈", "我要反馈", "deny", "iv_add");
        assertEquals("无存储权限，该功能无法使用", ShadowToast.getTextOfLatestToast());

        // Asked again, the system would not prompt: the screen offers the app's settings page.
        assertTrue(run.tap("iv_add") instanceof RequestPermissionsActivity);
        // Turned, the screen is made anew: the dialog restored with it closes, its new one asks.
        run.host.front().recreate();
        run.host.settle();
        assertTrue(run.host.front() instanceof RequestPermissionsActivity);
        run.tap("前往设置");

        Intent settings = UserRun.started(feedback, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        assertNotNull(settings);
        assertEquals("package:" + feedback.getPackageName(), settings.getDataString());
        // Back from settings still without the permission: the caller hears it was denied.
        assertTrue(run.host.front() instanceof FeedBackActivity);
        assertNull(((FeedBackActivity) feedback).albumPhotoPath);
    }
}
