/*
 * Checks ErrorManager's success test and error toast, then the page-state wrapper that list
 * screens switch between loading, empty and content. The first test builds replies by parsing JSON
 * into BaseResponse and reads the toast Robolectric records. The second registers the state
 * callbacks on PageWrapperFactory, then takes the factory's shared instance from getInstance. It
 * wraps a TextView that sits inside a FrameLayout and drives the wrapper from loading, through
 * empty with its retry listener, to success.
 */
package com.weltatra.ztdh.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kingja.loadsir.callback.SuccessCallback;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import pageload.PageWrapper;
import pageload.PageWrapperFactory;

/** The response helper every screen holds, and the page states every list screen switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedLayerTest {

    /**
     * Uses the raw BaseResponse class, so the generic data field is not bound to any type; these
     * tests only read code and msg.
     */
    private static BaseResponse<?> reply(String json) {
        return new Gson().fromJson(json, BaseResponse.class);
    }

    @Test
    public void errorManagerPassesCode200AndShowsTheServersMessageOtherwise() {
        ErrorManager errors = new ErrorManager(RuntimeEnvironment.getApplication());

        assertTrue(errors.isSuccess(reply("{\"code\":200,\"msg\":\"ok\"}")));
        assertFalse(errors.isSuccess(reply("{\"code\":401,\"msg\":\"请重新登录\"}")));
        // A null reply counts as a failure rather than throwing.
        assertFalse(errors.isSuccess(null));

        errors.handleError(reply("{\"code\":500,\"msg\":\"余额不足\"}"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // With no msg in the reply, handleError falls back to a fixed network-error text instead
        // of showing an empty toast.
        errors.handleError(reply("{\"code\":500}"));
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrappedPageStartsLoadingThenShowsEmptyWithRetryThenItsContent() {
        // The states as App.initStateLayout installs them.
        PageWrapperFactory.newBuilder()
                .addCallback(new ErrorState())
                .addCallback(new EmptyState())
                .addCallback(new LoadingState())
                .addCallback(new ErrorStatus())
                .setTargetClass(LoadingState.class)
                .show();
        // The list gets a parent before it is wrapped, as it would on a real screen.
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView list = new TextView(RuntimeEnvironment.getApplication());
        screen.addView(list);
        AtomicInteger retries = new AtomicInteger();

        // The retry listener only counts calls, so the test can see that a click on the empty
        // state reaches it.
        PageWrapper page = PageWrapperFactory.getInstance().wrap(list, v -> retries.incrementAndGet());
        // Idling the main looper lets any posted state switch run before the current callback is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadingState.class, page.getLayout().getCurrentCallback());

        page.showCallback(EmptyState.class);
        TextView empty = page.getLayout().findViewById(R.id.text);
        assertEquals("暂无数据", empty.getText().toString());
        // The loop climbs from the text view to the ancestor that is a direct child of the state
        // layout, the state's root, and clicks that view.
        View emptyState = empty;
        while (emptyState.getParent() != page.getLayout()) {
            emptyState = (View) emptyState.getParent();
        }
        emptyState.performClick();
        assertEquals(1, retries.get());

        // Success brings back the wrapped content, which is why the list must be visible
        // afterwards.
        page.showSuccess();
        assertEquals(SuccessCallback.class, page.getLayout().getCurrentCallback());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
