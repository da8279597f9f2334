// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry here serves.
// A popup is a full-window frame added to the activity's decor view: it dims the window when
// asked, holds a content frame (placed by the subclass: centre, bottom, side, anchor...) into
// which getImplLayoutId() is inflated once, and calls onCreate/onShow/onDismiss and the
// SimpleCallback given to the Builder. A tap outside the content and a back press dismiss it when
// the Builder's options say so.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The options given by XPopup.Builder (defaults when the popup is shown without one). */
    public PopupInfo popupInfo;

    private ViewGroup popupContainer;
    private boolean contentMade;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private Integer savedNavigationBarColor;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    handleBackPressed();
                }
                return true;
            }
            return false;
        });
    }

    // ---- what subclasses give ----

    /** The layout of the popup's content; 0 when createImplView builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content in code when there is no layout; null by default. */
    protected View createImplView(ViewGroup container) {
        return null;
    }

    /** Sets the frame that holds the content, and where it sits in the window. */
    protected void setPopupContainer(ViewGroup container, LayoutParams params) {
        popupContainer = container;
        addView(container, params);
    }

    /** Places the content frame before each show (attached popups follow their anchor). */
    protected void placeContainer(ViewGroup container) {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Simple class names of fragments the content hosts; they are removed when the content is. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Makes the content once (inflate, then onCreate); again after a destroying dismiss. */
    protected void init() {
        if (contentMade) {
            return;
        }
        if (popupContainer == null) {
            setPopupContainer(new SizedFrame(getContext()),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        View content = createImplView(popupContainer);
        if (content == null && getImplLayoutId() != 0) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
        }
        if (content != null) {
            popupContainer.addView(content);
        }
        contentMade = true;
        onCreate();
        SimpleCallback callback = callback();
        if (callback != null) {
            callback.onCreated(this);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    // ---- showing and dismissing ----

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            android.util.Log.w("XPopup", "no live activity to show " + getClass().getName() + " in");
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init();
        placeContainer(popupContainer);
        beforeShow();
        SimpleCallback callback = callback();
        if (callback != null) {
            callback.beforeShow(this);
        }
        Window window = activity.getWindow();
        if (popupInfo.navigationBarColor != 0) {
            savedNavigationBarColor = window.getNavigationBarColor();
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        // XPopup calls onShow and the callback's onShow only once the show animation ends; here
        // they run one frame after show(), as nothing is animated.
        post(() -> {
            if (showing) {
                onShow();
                SimpleCallback cb = callback();
                if (cb != null) {
                    cb.onShow(this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // All of the dismissal below happens at once: XPopup plays the dismiss animation first and
        // calls onDismiss and the callback's onDismiss only after it ends, so code that counts on
        // that delay sees the popup gone earlier here.
        showing = false;
        beforeDismiss();
        SimpleCallback callback = callback();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        Activity activity = findActivity(getContext());
        if (savedNavigationBarColor != null && activity != null) {
            activity.getWindow().setNavigationBarColor(savedNavigationBarColor);
        }
        savedNavigationBarColor = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroyContent(activity);
        }
    }

    /** The activity the popup shows in (null for a context without one). */
    protected Activity getActivity() {
        return findActivity(getContext());
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void destroyContent(Activity activity) {
        List<String> names = getInternalFragmentNames();
        if (names != null && !names.isEmpty() && activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!manager.isDestroyed()) {
                FragmentTransaction transaction = manager.beginTransaction();
                boolean any = false;
                for (Fragment fragment : manager.getFragments()) {
                    if (names.contains(fragment.getClass().getSimpleName())) {
                        transaction.remove(fragment);
                        any = true;
                    }
                }
                if (any) {
                    transaction.commitNowAllowingStateLoss();
                }
            }
        }
        if (popupContainer != null) {
            popupContainer.removeAllViews();
        }
        contentMade = false;
    }

    private void handleBackPressed() {
        SimpleCallback callback = callback();
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (popupInfo == null || popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    private SimpleCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    // ---- touches outside the content ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showing) {
            return false;
        }
        boolean inside = false;
        if (popupContainer != null) {
            android.graphics.Rect rect = new android.graphics.Rect();
            popupContainer.getHitRect(rect);
            inside = rect.contains((int) event.getX(), (int) event.getY());
        }
        if (inside) {
            return true;
        }
        boolean dismissOutside = popupInfo == null || popupInfo.isDismissOnTouchOutside;
        if (popupInfo != null && popupInfo.isClickThrough) {
            // The touch goes on to the views under the popup.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dismissOutside) {
                dismiss();
            }
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOutside) {
            dismiss();
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A frame whose size follows the popup's popupWidth/Height (exact) and maxWidth/Height (at most). */
    protected class SizedFrame extends FrameLayout {
        public SizedFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int mode = MeasureSpec.getMode(spec);
                if (mode == MeasureSpec.UNSPECIFIED) {
                    return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                if (MeasureSpec.getSize(spec) > max) {
                    return MeasureSpec.makeMeasureSpec(max, mode);
                }
            }
            return spec;
        }
    }
}
