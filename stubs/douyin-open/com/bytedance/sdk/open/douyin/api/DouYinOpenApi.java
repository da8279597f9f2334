// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.api.DouYinOpenApi (the SDK is not
// served here), a sign-in service: no Douyin app or account is on this machine, so an authorization
// is answered as cancelled. The answer reaches the app as Douyin's does, through the app's entry
// screen (<package>.douyinapi.DouYinEntryActivity), whose intent handleIntent reads.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class DouYinOpenApi {
    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(Authorization.Request request) {
        Authorization.Response resp = new Authorization.Response();
        resp.errorCode = BaseResp.ERR_CANCEL;
        resp.errorMsg = "cancelled";
        resp.state = request.state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = activity.getPackageName();
        activity.startActivity(new Intent().setComponent(new ComponentName(pkg, pkg + ".douyinapi.DouYinEntryActivity"))
                .putExtras(extras));
        return true;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("_douyin_error_code")) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response resp = new Authorization.Response();
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
