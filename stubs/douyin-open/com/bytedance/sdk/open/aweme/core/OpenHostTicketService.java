// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.OpenHostTicketService (the SDK is not served here): the
// host app's part of a Douyin sign-in, handing the SDK an access code for a user. This app
// registers none, so no access ticket is ever made (the user is not signed in to Douyin).
package com.bytedance.sdk.open.aweme.core;

public interface OpenHostTicketService {
    void requestAccessCode(String clientKey, String openId, OpenCallback<String> callback);
}
