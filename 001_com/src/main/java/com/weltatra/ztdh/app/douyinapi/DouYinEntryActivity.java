/*
 * Receives the Douyin authorization result and closes itself on every path. onCreate hands the
 * starting intent to the Douyin handler, which calls back either onResp or onErrorIntent. Only a
 * successful Authorization.Response carrying a non-empty auth code leads to a server bind, and the
 * screen finishes once that call reports a result or an error.
 */
package com.weltatra.ztdh.app.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.weltatra.ztdh.app.base.AppRepository;

/**
 * Douyin's answer to DouyinAuthManager.authorize: Douyin starts this screen, which it looks for
 * under the app's package as douyinapi.DouYinEntryActivity. An authorization with a code binds the
 * Douyin account at the server (AppRepository.bindDouyin); the screen closes once that is done, so
 * SettingActivity's onResume then reads the new state.
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouYinOpenApiFactory.create(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response of another type yields a null code, so it ends at the check below without
        // binding.
        String code = resp instanceof Authorization.Response ? ((Authorization.Response) resp).authCode : null;
        if (!resp.isSuccess() || TextUtils.isEmpty(code)) {
            finish();
            return;
        }
        AppRepository.getInstance().bindDouyin(code, new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean success, Object data) {
                // The screen finishes whether or not success is true. The outcome is not shown to
                // the user here.
                finish();
            }

            @Override
            public void onError2(Exception e) {
                finish();
            }
        });
    }

    @Override
    public void onErrorIntent(Intent intent) {
        finish();
    }
}
