/*
 * Same shape as EmptyState: LoadSir inflates view_common_error through onCreateView, then
 * onViewCreate sets the failure text.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.weltatra.ztdh.app.R;

/**
 * The page state of a page whose data failed to load: view_common_error over the page. A tap on
 * it runs the page's retry.
 */
public class ErrorState extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_common_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // The layout must contain a TextView with id text, and the text set here replaces whatever
        // that view held.
        TextView text = view.findViewById(R.id.text);
        text.setText("加载失败，点击重试");
    }
}
