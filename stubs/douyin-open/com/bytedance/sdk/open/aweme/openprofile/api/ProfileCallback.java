// Stand-in for the Douyin open SDK's profile API piece com.bytedance.sdk.open.aweme.openprofile.api.ProfileCallback (missing
// from the tree's openprofile): a profile API call's answer.
package com.bytedance.sdk.open.aweme.openprofile.api;

public interface ProfileCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
