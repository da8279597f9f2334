/*
 * Like TikTokController, this controller has no layout and no network warning, but it does not
 * override touch handling, so a touch does not show the controls.
 */
package com.weltatra.ztdh.app.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 引导滑动播放控制器
 *
 */
public class TikTokHomeController extends BaseVideoController {

    public TikTokHomeController(@NonNull Context context) {
        super(context);
    }

    public TikTokHomeController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokHomeController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // No layout resource id, so this controller adds no visible views.
        return 0;
    }


    @Override
    public boolean showNetWarning() {
        return false;
    }

}
