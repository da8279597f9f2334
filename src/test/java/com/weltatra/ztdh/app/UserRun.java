/*
 * A JUnit rule that drives the app as a user under Robolectric. home() must come first in a test,
 * because it creates the host that tap, texts, shows and waitFor all use. tap() feeds named taps
 * and lets the app's clock move. texts() and shows() read what is visible across every window of
 * the front activity. after() unwinds the screens, and api() reaches the server through the same
 * client the app uses.
 */
package com.weltatra.ztdh.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.http.ApiService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import start.AppHost;

/**
 * A new user's run for the tests (a rule): the app from its launcher on the start's host, taps as
 * the start command takes them, what the screen in front shows, and the app's own service (with the
 * token the app holds) to ask the server stand-in what it kept. After the test the user backs out
 * until the app closes, so its screens are destroyed (and leave the event bus) before the next run.
 */
public final class UserRun extends ExternalResource {
    /**
     * Null until home() runs. after() checks it, so a test that never calls home() still ends
     * cleanly.
     */
    public AppHost host;

    /**
     * From the launcher to the home screen of a new phone: agree, then the popups it shows (notice,
     * update) closed. The phone's Android ID is new, so the device id the app makes from it is too
     * and the server's visitor for it has nothing yet; as in a new process no API client is made.
     */
    public Activity home() {
        host = new AppHost(null);
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", UUID.randomUUID().toString());
        AppRepository.getInstance().resetApiFactory("");
        host.launch();
        tap("tv_sure", "wait:5");
        // Each round closes one popup with back, so stacked popups are closed one after another.
        // The front activity is read again every round, and the loop ends when no shown
        // BasePopupView is left in its view tree.
        while (popup(host.front().getWindow().getDecorView())) {
            tap("back");
        }
        return host.front();
    }

    @Override
    protected void after() {
        // At most 12 rounds, so a screen that never closes cannot hang the test. The loop also
        // ends as soon as no activity is in front.
        for (int i = 0; i < 12 && host != null && host.front() != null; i++) {
            // The players' recommend popup comes back on each back press: its 看更多短剧 leaves.
            tap(shows("看更多短剧") ? "watchMore" : "back");
        }
    }

    /** Taps one after the other, each followed by the time the start command lets pass. */
    public Activity tap(String... taps) {
        for (String t : taps) {
            host.tap(t);
            if (t.equals("back")) {
                host.run(Duration.ofMillis(1200));
            } else {
                host.settle();
            }
            // The phone draws its screen (the host draws only what it records): that also ends a
            // pager's scroll to the page a tab chose, which ViewPager finishes while drawing.
            Activity front = host.front();
            if (front != null) {
                View screen = front.getWindow().getDecorView();
                // The bitmap takes the decor's current size. A decor not yet laid out, with a
                // width or height of 0, would make createBitmap throw.
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        return host.front();
    }

    /** The texts on the screen in front (not those of a pager's other pages), its popups and dialogs included. */
    public List<String> texts() {
        View decor = host.front().getWindow().getDecorView();
        // The front activity's window token. Popups and dialogs attached to that activity carry
        // the same token in their layout params, and that is how their root views are matched
        // below.
        IBinder token = host.front().getWindow().getAttributes().token;
        List<String> found = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View w = windows.getRootView(name);
            // Roots of other activities carry other tokens and are skipped.
            if (w == decor || w.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) w.getLayoutParams()).token == token) {
                collect(w, found);
            }
        }
        return found;
    }

    /** Lets the app's clock run, half a second at a time for up to 10 s, until the condition holds. */
    public void waitFor(BooleanSupplier done) {
        // When the 10 s run out it returns without failing, so the caller checks the condition
        // again afterwards.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            host.run(Duration.ofMillis(500));
        }
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            // A substring match: shows("abc") is also true for a text "xabcx".
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The latest screen [caller] started with this action (the host has already carried it out), or null. */
    public static Intent started(Activity caller, String action) {
        Intent found = null;
        ShadowActivity.IntentForResult next;
        // Drains the whole queue of started intents, so a second call for the same caller only
        // sees activities started after the first call. When several intents match, the last one
        // wins.
        while ((next = Shadows.shadowOf(caller).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                found = next.intent;
            }
        }
        return found;
    }

    public ApiService api() {
        return AppRepository.getInstance().getApiService();
    }

    private static boolean popup(View v) {
        if (v instanceof BasePopupView) {
            // A popup view that is found hidden still ends the search on this branch, and its
            // children are not visited.
            return ((BasePopupView) v).isShow();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (popup(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View v, List<String> found) {
        // getGlobalVisibleRect is false for a view that is fully clipped or scrolled off, such as
        // a ViewPager page beside the shown one, so its whole subtree is skipped. A hidden parent
        // also hides all of its children.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }
}
