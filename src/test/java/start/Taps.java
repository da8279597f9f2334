package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.http.ApiFactory;
import com.weltetor.app.common.net.http.ApiService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.UUID;

import nd.ApiHeaderProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * What tests do through the start's host: a new phone, taps as the start command carries them out,
 * what the app asked another app to open, and the app's own service to ask the server what it holds.
 */
public final class Taps {

    private Taps() {
    }

    /**
     * A phone of its own, in a new process: its device id is new (the server's visitor for it has
     * nothing yet), and no API client is in memory (the app's repository outlives a test here).
     */
    public static void newPhone() {
        ApiFactory.deviceIdOrMac = UUID.randomUUID().toString();
        AppRepository.getInstance().resetApiFactory("");
    }

    /** The app's own service, with the token as the app saved it. */
    public static ApiService api() {
        return new ApiFactory(RuntimeEnvironment.getApplication(), ApiHeaderProvider.getHeaders())
                .getRetrofitInstance(null).create(ApiService.class);
    }

    /**
     * Each tap, then the app settles (after back, less than its double-back window passes) and its
     * screen is drawn, as a phone draws each frame (the start command draws it for its screenshot);
     * the screen in front at the end.
     */
    public static Activity run(AppHost host, String... taps) {
        Activity front = host.front();
        for (String tap : taps) {
            host.tap(tap);
            front = tap.equals("back") ? host.run(Duration.ofMillis(1200)) : host.settle();
            if (front != null) {
                View decor = front.getWindow().getDecorView();
                decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
            }
        }
        return front;
    }

    /** The latest screen the app started with this action (the host has already carried it out), or null. */
    public static Intent started(Activity any, String action) {
        Intent found = null;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(any).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                found = next.intent;
            }
        }
        return found;
    }

    /** The user closes every screen, as the system then destroys them (so what they registered is let go before the next test). */
    public static void close(AppHost host) {
        for (Activity a = host.front(); a != null; a = host.front()) {
            a.finish();
            host.run(Duration.ofMillis(50));
        }
    }
}
