/*
 * Inflates the loading dialog layout and keeps its xj_loading_view. start and stop are forwarded
 * to that view.
 */
package com.weltetor.sdk.views.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.weltetor.sdk.R;

public class XJLoadingDialogView  {
    Context mContext;
    View mView;
    XJLoadingView loadingView;
  public XJLoadingDialogView(Context mContext) {
        this.mContext = mContext;
        initView();
    }
    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.weltetor_loading_dialog, null, false);
       // start and stop depend on this lookup and fail if the layout has no view with this id.
       loadingView= mView.findViewById(R.id.xj_loading_view);
    }
    public View getView() {
        return mView;
    }

    public void start() {
        loadingView.start();
    }
    public void stop() {
        loadingView.stop();
    }

}
