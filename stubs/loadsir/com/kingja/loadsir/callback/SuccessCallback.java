// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir.callback.SuccessCallback), which no
// registry here serves: the state that shows the page's own content view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
