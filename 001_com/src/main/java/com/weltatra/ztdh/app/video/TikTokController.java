/*
 * Gives a swipe-to-play video player a controller with no layout of its own, turns off the network
 * warning, and shows the controls on every touch.
 */
package com.weltatra.ztdh.app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 引导滑动播放控制器
 *
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Returns 0, so no layout resource is supplied and this controller adds no views.
        return 0;
    }


    @Override
    public boolean showNetWarning() {
        // Tells the base controller not to show its network warning before playback.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shows the controls on every touch, down and up alike, before the base class handles the
        // event and decides the return value.
        mControlWrapper.show();
        return super.onTouchEvent(event);
    }
}
