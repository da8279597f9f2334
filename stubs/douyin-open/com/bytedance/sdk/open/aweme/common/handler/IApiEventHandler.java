// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
// (the SDK is not served here): what the app's entry screen gets from DouYinOpenApi.handleIntent.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
