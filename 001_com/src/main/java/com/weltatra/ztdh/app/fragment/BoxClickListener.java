/*
 * Handles a debounced tap on the box after its countdown ends, opening it through the fragment
 * held by the installing timer.
 */
package com.weltatra.ztdh.app.fragment;

import android.view.View;

import app.util.DebouncedClickListener;
import app.util.RecyclerUtils;

public class BoxClickListener extends DebouncedClickListener {

    public final BoxCountDownTimer boxCountDownTimer;

    public BoxClickListener(BoxCountDownTimer boxCountDownTimer) {
        this.boxCountDownTimer = boxCountDownTimer;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The box is not opened unless the login check passes.
        if (!RecyclerUtils.checkLogin()) {
            return;
        }
        boxCountDownTimer.fragment.openBox2();
    }
}
