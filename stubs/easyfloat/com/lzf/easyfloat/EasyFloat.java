// Stand-in for EasyFloat's entry class (com.lzf.easyfloat.EasyFloat), which no registry here
// serves. A float window is a small view (a layout) added on top of one activity's decor view,
// placed by gravity and offsets, found again by its tag; it can be dragged (a tap still clicks)
// and, with a side pattern, moves to that edge when the drag ends.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatLayout> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The content view of the float window with this tag, or null when there is none. */
    public static View getFloatView(String tag) {
        FloatLayout layout = live(tag);
        return layout == null ? null : layout.content;
    }

    public static void show(String tag) {
        FloatLayout layout = live(tag);
        if (layout != null && layout.getVisibility() != View.VISIBLE) {
            layout.setVisibility(View.VISIBLE);
            if (layout.callbacks != null) {
                layout.callbacks.show(layout.content);
            }
        }
    }

    public static void hide(String tag) {
        FloatLayout layout = live(tag);
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            if (layout.callbacks != null) {
                layout.callbacks.hide(layout.content);
            }
        }
    }

    public static void dismiss(String tag) {
        FloatLayout layout = FLOATS.remove(key(tag));
        if (layout != null) {
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            if (layout.callbacks != null) {
                layout.callbacks.dismiss();
            }
        }
    }

    private static String key(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    /** The window with this tag, dropping it first if its activity is gone. */
    private static FloatLayout live(String tag) {
        FloatLayout layout = FLOATS.get(key(tag));
        if (layout != null && (layout.activity.isFinishing() || layout.activity.isDestroyed())) {
            dismiss(tag);
            return null;
        }
        return layout;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class Builder {
        private final Context context;
        private int layoutId;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private String tag;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private boolean dragEnable = true;
        private OnFloatCallbacks callbacks;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern == null ? SidePattern.DEFAULT : sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Where the window starts: a Gravity, then moved by the offsets (pixels). */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            Activity activity = findActivity(context);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                fail("no live activity for the float window");
                return;
            }
            if (layoutId == 0) {
                fail("no layout for the float window");
                return;
            }
            if (live(tag) != null) {
                fail("a float window with tag " + key(tag) + " exists");
                return;
            }
            FloatLayout layout = new FloatLayout(activity, sidePattern, dragEnable, callbacks);
            View content = LayoutInflater.from(activity).inflate(layoutId, layout, false);
            layout.content = content;
            layout.addView(content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
            layout.setTranslationX(offsetX);
            layout.setTranslationY(offsetY);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(layout, params);
            FLOATS.put(key(tag), layout);
            if (callbacks != null) {
                callbacks.createdResult(true, null, content);
                callbacks.show(content);
            }
        }

        private void fail(String msg) {
            if (callbacks != null) {
                callbacks.createdResult(false, msg, null);
            }
        }
    }

    /** The frame that holds a float window's content and moves it when dragged. */
    private static final class FloatLayout extends FrameLayout {
        final Activity activity;
        final SidePattern sidePattern;
        final boolean dragEnable;
        final OnFloatCallbacks callbacks;
        final int touchSlop;
        View content;
        private float downX;
        private float downY;
        private float startTranslationX;
        private float startTranslationY;
        private boolean dragging;

        FloatLayout(Activity activity, SidePattern sidePattern, boolean dragEnable, OnFloatCallbacks callbacks) {
            super(activity);
            this.activity = activity;
            this.sidePattern = sidePattern;
            this.dragEnable = dragEnable;
            this.callbacks = callbacks;
            this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (callbacks != null && content != null) {
                callbacks.touchEvent(content, event);
            }
            return track(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN && callbacks != null && content != null) {
                callbacks.touchEvent(content, event);
            }
            track(event);
            if (dragging) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    endDrag();
                }
                return true;
            }
            super.onTouchEvent(event);
            return true;
        }

        /** Follows a gesture; true once it has become a drag. */
        private boolean track(MotionEvent event) {
            if (!dragEnable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startTranslationX = getTranslationX();
                    startTranslationY = getTranslationY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        setTranslationX(startTranslationX + dx);
                        setTranslationY(startTranslationY + dy);
                        if (callbacks != null && content != null) {
                            callbacks.drag(content, event);
                        }
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        private void endDrag() {
            dragging = false;
            View parent = (View) getParent();
            if (parent != null) {
                // Keep the window inside its parent, then move it to its side.
                float top = getTop() + getTranslationY();
                float maxTop = parent.getHeight() - getHeight();
                if (top < 0) {
                    setTranslationY(-getTop());
                } else if (top > maxTop) {
                    setTranslationY(maxTop - getTop());
                }
                if (sidePattern == SidePattern.RIGHT) {
                    setTranslationX(parent.getWidth() - getRight());
                } else if (sidePattern == SidePattern.LEFT) {
                    setTranslationX(-getLeft());
                }
            }
            if (callbacks != null && content != null) {
                callbacks.dragEnd(content);
            }
        }
    }
}
