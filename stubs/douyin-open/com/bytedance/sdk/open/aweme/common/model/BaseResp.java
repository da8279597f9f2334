// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.model.BaseResp (the SDK is
// not served here): an answer from Douyin, its error code and message, carried in the intent's extras.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_douyin_error_code", errorCode);
        bundle.putString("_douyin_error_msg", errorMsg);
    }

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt("_douyin_error_code");
        errorMsg = bundle.getString("_douyin_error_msg");
    }
}
