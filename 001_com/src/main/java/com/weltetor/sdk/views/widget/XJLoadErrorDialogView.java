/*
 * Inflates the error dialog layout once at construction and returns it from getView. A click
 * anywhere on the root view goes to the given listener.
 */
package com.weltetor.sdk.views.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.weltetor.sdk.R;

public class XJLoadErrorDialogView {
    Context mContext;
    View.OnClickListener onClickListener;
    View mView;
    ImageView loadingView;

    public XJLoadErrorDialogView(Context mContext , View.OnClickListener onClickListener){
        this.mContext=mContext;
        this.onClickListener = onClickListener;
        initView();
    }

    private void initView() {
        // No parent is passed, so the root element's layout parameters are not applied here.
        mView = LayoutInflater.from(mContext).inflate(R.layout.weltetor_error_dialog, null, false);
        mView.setOnClickListener (onClickListener);
    }

    public View getView() {
        return mView;
    }
}
