/*
 * Gives typed access to the view_detail_seek_bar layout: a LinearLayout root holding two
 * AppCompatImageViews, a ThemeSeekBar and two TextViews. inflate builds the view tree and hands it
 * to bind, which looks the five children up by id in a fixed order and stops at the first one that
 * is absent. An instance is built only when all five are found, so its public fields are never
 * null.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ThemeSeekBar;

public final class ViewDetailSeekBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSeekPlus;

    @NonNull
    public final AppCompatImageView ivSeekReduce;

    @NonNull
    public final ThemeSeekBar seekBar;

    @NonNull
    public final TextView tvSeekTitle;

    @NonNull
    public final TextView tvSeekValue;

    private ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivSeekPlus, @NonNull AppCompatImageView ivSeekReduce,
            @NonNull ThemeSeekBar seekBar, @NonNull TextView tvSeekTitle,
            @NonNull TextView tvSeekValue) {
        this.rootView = rootView;
        this.ivSeekPlus = ivSeekPlus;
        this.ivSeekReduce = ivSeekReduce;
        this.seekBar = seekBar;
        this.tvSeekTitle = tvSeekTitle;
        this.tvSeekValue = tvSeekValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag lets parent shape the root's layout params, while the attach, if wanted,
        // is done by addView below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup. A failed lookup breaks out of this block, which
        // skips the constructor and leaves id naming the missing view.
        missingId: {
            id = R.id.iv_seek_plus;
            AppCompatImageView ivSeekPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekPlus == null) {
                break missingId;
            }

            id = R.id.iv_seek_reduce;
            AppCompatImageView ivSeekReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivSeekReduce == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            ThemeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_seek_title;
            TextView tvSeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekTitle == null) {
                break missingId;
            }

            id = R.id.tv_seek_value;
            TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when all children were found.
            return new ViewDetailSeekBarBinding((LinearLayout) rootView, ivSeekPlus, ivSeekReduce,
                    seekBar, tvSeekTitle, tvSeekValue);
        }
        // For example, if iv_seek_plus is found but iv_seek_reduce is not, id still holds
        // R.id.iv_seek_reduce, and the message carries that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
