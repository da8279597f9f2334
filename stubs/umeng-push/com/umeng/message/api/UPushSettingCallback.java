// Stand-in for UMeng push's com.umeng.message.api.UPushSettingCallback, which the served UMeng
// push AAR (com.umeng.umsdk:push 6.0.1, the only version served) does not hold: the answer to
// switching push on or off. It is the served AAR's IUmengCallback under this name, so the served
// PushAgent.enable/disable take it and call it as they do.
package com.umeng.message.api;

import com.umeng.message.IUmengCallback;

public interface UPushSettingCallback extends IUmengCallback {
    @Override
    void onSuccess();

    @Override
    void onFailure(String code, String msg);
}
