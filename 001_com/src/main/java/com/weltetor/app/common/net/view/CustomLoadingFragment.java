/*
 * Shows a loading dialog with a transparent, titleless window, a tip text and an animated loading
 * view. The animation starts once the view is posted and stops when the fragment is destroyed. The
 * dialog can be dismissed with back or a touch outside.
 */
package com.weltetor.app.common.net.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.weltetor.app.common.R;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;

public class CustomLoadingFragment extends BaseDialogFragmentCompat {
    public String tag = CustomLoadingFragment.class.getSimpleName();
    public Context context;
    public DYLoadingView loadingView;
    /**
     * Must be set before the view is created; null or empty is replaced by the default tip, and
     * that default is stored back here.
     */
    public String loadingTips;

    public CustomLoadingFragment() {

    }

    public final void startLoading() {
        if (loadingView != null) {
            loadingView.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setCanceledOnTouchOutside(true);

        setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = getContext();
        View view = inflater.inflate(R.layout.custom_loading_dialog, container);
        loadingView = view.findViewById(R.id.dy);
        TextView txtView = view.findViewById(R.id.txt_loading_tips);
        if (TextUtils.isEmpty(loadingTips)) {
            loadingTips = "正在加载中";
        }
        txtView.setText(loadingTips);
        // Posting runs the start on the view's message queue after onCreateView returns, not
        // during inflation.
        loadingView.post(()->CustomLoadingFragment.this.startLoading());

        return view;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the view was never created, in which case stop is skipped.
        if (loadingView != null) {
            loadingView.stop();
        }
    }


}
