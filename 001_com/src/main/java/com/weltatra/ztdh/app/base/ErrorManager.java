/*
 * Screens call isSuccess on each reply and pass failed ones to handleError, which shows a toast
 * through the Context given at construction.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.text.TextUtils;

import com.weltetor.app.common.net.bean.BaseResponse;

import app.util.ToastUtil2;

/**
 * The response helper every base screen holds: tells whether a backend reply succeeded (code
 * 200, as BaseResponse says) and shows the message of one that did not.
 */
public class ErrorManager {
    public static final int CODE_SUCCESS = 200;

    public final Context context;

    public ErrorManager(Context context) {
        this.context = context;
    }

    public boolean isSuccess(BaseResponse response) {
        // A null reply counts as a failure, so callers need no separate null check before
        // handleError.
        return response != null && response.getCode() == CODE_SUCCESS;
    }

    /**
     * Shows the server's message for a failed reply, or a general one when it gives none.
     */
    public void handleError(BaseResponse response) {
        String msg = response == null ? null : response.getMsg();
        // TextUtils.isEmpty treats a null reply, a null message and an empty message alike, so
        // each of them falls back to the general text.
        if (TextUtils.isEmpty(msg)) {
            msg = "网络异常，请稍后再试";
        }
        ToastUtil2.showShortToast(context, msg);
    }
}
