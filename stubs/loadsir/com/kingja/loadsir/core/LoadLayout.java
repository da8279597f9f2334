// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir.core.LoadLayout), which no registry here
// serves: the frame that takes a page's place and shows either the page's own content (the
// success state) or one of the registered states (loading, empty, error...) over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback successCallback;
    private Class<? extends Callback> currentCallback;
    private View currentStateView;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Sets the page's own content (a SuccessCallback holding the page view) and shows it. */
    public void setupSuccessLayout(Callback callback) {
        successCallback = callback;
        callbacks.put(callback.getClass(), callback);
        View content = callback.getRootView();
        if (content != null && content.getParent() != this) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        currentCallback = callback.getClass();
    }

    /**
     * Registers a state. The given instance serves as a model: this layout keeps its own instance
     * of the same class (made with the no-argument constructor when there is one), so one builder's
     * states can serve many pages at once.
     */
    public void setupCallback(Callback callback) {
        Callback own = callback;
        try {
            // Each layout here gets its own state from the class's no-argument constructor and
            // falls back to sharing the given instance when there is none or it fails, while
            // LoadSir copies the model state for every page.
            own = callback.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            own = callback;
        }
        own.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), own);
    }

    /** Shows the state of the given class; SuccessCallback.class shows the page content. */
    public void showCallback(final Class<? extends Callback> status) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showCallback(status));
            return;
        }
        if (status == null) {
            return;
        }
        Callback target = callbacks.get(status);
        if (target == null && SuccessCallback.class.isAssignableFrom(status)) {
            target = successCallback;
        }
        if (target == null) {
            throw new IllegalArgumentException("state " + status.getName() + " is not registered on this page");
        }
        // Leave the state shown before.
        Callback previous = currentCallback == null ? null : callbacks.get(currentCallback);
        if (previous != null && previous != successCallback && previous != target) {
            previous.onDetach();
        }
        if (currentStateView != null) {
            removeView(currentStateView);
            currentStateView = null;
        }
        View content = successCallback == null ? null : successCallback.getRootView();
        if (target == successCallback) {
            if (content != null) {
                content.setVisibility(VISIBLE);
            }
        } else {
            if (content != null) {
                content.setVisibility(target.getSuccessVisible() ? VISIBLE : INVISIBLE);
            }
            View stateView = target.getRootView();
            if (stateView.getParent() instanceof ViewGroup) {
                ((ViewGroup) stateView.getParent()).removeView(stateView);
            }
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            currentStateView = stateView;
            target.onAttach(getContext(), stateView);
        }
        currentCallback = status;
    }

    /** The class of the state shown now. */
    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
