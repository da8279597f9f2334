/*
 * Holds typed references to the seven required children of the video title layout, whose root is a
 * FrameLayout. inflate builds the tree from R.layout.video_layout_title_view and passes it to
 * bind, which finds each child by id in declaration order and throws a NullPointerException naming
 * the first id it cannot find. Only bind creates instances, so every field is non-null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

public final class VideoLayoutTitleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView movieSetting;
    @NonNull
    public final ImageView movieTp;
    @NonNull
    public final TextView sysTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Private and reached only from bind, after each view was checked; it stores references and
     * checks nothing itself.
     */
    private VideoLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull ImageView ivBattery, @NonNull ImageView movieSetting, @NonNull ImageView movieTp, @NonNull TextView sysTime, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.back = back;
        this.ivBattery = ivBattery;
        this.movieSetting = movieSetting;
        this.movieTp = movieTp;
        this.sysTime = sysTime;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the caller adds
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; parent, if given, only supplies layout params,
        // and addView below attaches the root when asked, so a true flag with a null parent throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.video_layout_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutTitleViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if R.id.sys_time is absent, the message names sys_time
        // after the four earlier lookups succeeded.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            id = R.id.iv_battery;
            ImageView ivBattery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_battery);
            if (ivBattery != null) {
                id = R.id.movie_setting;
                ImageView movieSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.movie_setting);
                if (movieSetting != null) {
                    id = R.id.movie_tp;
                    ImageView movieTp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.movie_tp);
                    if (movieTp != null) {
                        id = R.id.sys_time;
                        TextView sysTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.sys_time);
                        if (sysTime != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                id = R.id.title_container;
                                LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_container);
                                if (titleContainer != null) {
                                    // rootView is cast to FrameLayout only after all seven
                                    // children are found, so a root of another class throws
                                    // ClassCastException here rather than the missing-view error.
                                    return new VideoLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery, movieSetting, movieTp, sysTime, title, titleContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
