/*
 * Differs from ErrorState only in its layout, so a page can show either the full-page failure view
 * or the bottom one by choosing the callback class.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.weltatra.ztdh.app.R;

/**
 * The second error state (MyTeamActivity shows it when its list fails): the failure notice in
 * view_common_bottom_error, the common state layout for the lower part of a page. A tap on it
 * runs the page's retry.
 */
public class ErrorStatus extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_common_bottom_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // view_common_bottom_error must also hold a TextView with id text for this lookup.
        TextView text = view.findViewById(R.id.text);
        text.setText("加载失败，点击重试");
    }
}
