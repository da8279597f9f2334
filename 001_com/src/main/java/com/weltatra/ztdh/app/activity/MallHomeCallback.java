/*
 * Receives the SDK mall fragment, stores it on HomeActivity and finishes the fragment build. An
 * error still builds and shows the tabs, with slot 3 left null.
 */
package com.weltatra.ztdh.app.activity;

import androidx.fragment.app.Fragment;

import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import logging.Logger2;

//加载商城--------------------------------------------------------------------------------------------------------------
public class MallHomeCallback extends WelteTorSdkCallback {
    public final FragmentInitCallback fragmentInitCallback;

    public MallHomeCallback(FragmentInitCallback fragmentInitCallback) {
        this.fragmentInitCallback = fragmentInitCallback;
    }

    public void onMallFragmentReady(Fragment data, Integer code, String message) {
        super.onSuccess(data, code, message);
        fragmentInitCallback.activity.weltetorMallHomeFragment = data;
        // The first tab is shown only if no fragment array exists yet. After a fresh start
        // fragments is null, so firstShow is true; on a rebuild the old array is replaced without
        // changing the visible fragment.
        boolean firstShow = fragmentInitCallback.activity.fragments == null || fragmentInitCallback.activity.fragments.length == 0;

        fragmentInitCallback.initFragments(firstShow);

    }

    @Override
    public void onSuccess(Object data, Integer code, String message) {
        onMallFragmentReady((Fragment) data, code, message);
    }

    @Override
    public void onError(Integer code, String message) {
        super.onError(code, message);
        Logger2.debug("initMallHome: ", "code = " + code + ", message = " + message);
        fragmentInitCallback.initFragments(true);
    }
}
