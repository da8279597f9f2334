/*
 * Unlike the other states, it sets no text and overrides onReloadEvent instead of onViewCreate.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.weltatra.ztdh.app.R;

/**
 * The page state shown while a page's first data loads (App.initStateLayout makes it the default
 * of every wrapped page): view_common_loading over the page. A tap on it asks for no reload.
 */
public class LoadingState extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_common_loading;
    }

    /**
     * Returning true consumes the tap, so LoadSir does not call the page's reload listener while
     * the page is still loading.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
