/*
 * Handles the result of the second SDK login that FragmentInitCallback starts after a -200 error
 * for a member. Both success and error build HomeActivity's tabs with initFragments(true), and the
 * SDK home fragment stays null.
 */
package com.weltatra.ztdh.app.activity;

import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

//运行时登录再一次登录(用于当前用户登录失败)
public class FallbackCallback extends WelteTorSdkCallback {
    public final FragmentInitCallback fragmentInitCallback;

    public FallbackCallback(FragmentInitCallback fragmentInitCallback) {
        this.fragmentInitCallback = fragmentInitCallback;
    }

    public void handleFallbackSuccess(String data, Integer code, String message) {
        super.onSuccess(data, code, message);
        System.out.println("000 data = " + data + ", code = " + code + ", message = " + message);
        fragmentInitCallback.initFragments(true);
    }

    @Override
    public void onError(Integer code, String message) {
        super.onError(code, message);
        System.out.println("000 code = " + code + ", message = " + message);
        fragmentInitCallback.initFragments(true);
    }

    @Override
    public void onSuccess(Object data, Integer code, String message) {
        // The login result data is cast to String, so any other payload type throws here.
        handleFallbackSuccess((String) data, code, message);
    }
}
