// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.authorize.model.Authorization (the
// SDK is not served here): the authorization request (scopes, state) and Douyin's answer (the
// authorization code the app's server exchanges).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_douyin_auth_code", authCode);
            bundle.putString("_douyin_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString("_douyin_auth_code");
            state = bundle.getString("_douyin_state");
        }
    }
}
