// Stand-in for Alipay's account authorization: sign-in through Alipay cannot run here, so every
// authorization answers on the main thread that it was cancelled, with no auth code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int CANCELLED = 6001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        // The scheme, params and showLoading are ignored here, whereas Alipay's task opens Alipay
        // for the user to answer.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CANCELLED, "授权已取消", new Bundle()));
    }
}
