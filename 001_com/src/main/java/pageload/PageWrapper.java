/*
 * Wraps a LoadSir LoadLayout and switches it between page states. The constructor registers each
 * callback collected by the builder on the layout. It then posts a task that shows the builder's
 * target state on a later pass of the message loop rather than during construction. showLoading,
 * showSuccess and showCallback switch the state directly afterwards.
 */
package pageload;

import android.os.Handler;

import com.kingja.loadsir.core.LoadLayout;

import java.util.List;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.weltatra.ztdh.app.base.LoadingState;

public class PageWrapper {
    public final String TAG = getClass().getSimpleName();
    public LoadLayout layout;

    public static LoadLayout getLayoutOf(PageWrapper pageWrapper) {
        return pageWrapper.layout;
    }
    public PageWrapper(PageLoad pageLoad, LoadLayout layout, PageWrapperFactory.Builder builder) {
        this.layout = layout;
        init(builder);
    }

    public LoadLayout getLayout() {
        return layout;
    }

    public final void init(PageWrapperFactory.Builder wrapper) {

        List<Callback> callbacks = wrapper.getCallbacks();
        final Class targetClass = wrapper.getTargetClass();
        if (callbacks != null && callbacks.size() > 0) {
            for (Callback status : callbacks) {
                layout.setupCallback(status);
            }
        }
        // A no-argument Handler needs a Looper on the constructing thread. Posting delays the
        // initial state until construction and the current message have finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (targetClass != null)
                {
                    getLayoutOf(PageWrapper.this).showCallback(targetClass);
                }
            }
        });

    }


    public void showCallback(Class callbackClass) {
        layout.showCallback(callbackClass);
    }

    public void showLoading() {
        // Shows the LoadingState callback.
        layout.showCallback(LoadingState.class);
    }

    /** Shows the page's own content, taking off the loading, empty or error state. */
    public void showSuccess() {
        layout.showCallback(SuccessCallback.class);
    }
}
