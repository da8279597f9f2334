/*
 * A LoadSir callback: onCreateView names the layout LoadSir inflates for this state, and
 * onViewCreate then fills in its text.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.weltatra.ztdh.app.R;

/**
 * The page state of a list that came back empty: view_common_empty over the page. A tap on it
 * runs the page's retry.
 */
public class EmptyState extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_common_empty;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // view_common_empty must contain a TextView with id text, or setText throws.
        TextView text = view.findViewById(R.id.text);
        text.setText("暂无数据");
    }
}
