// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.DataCallback (missing from
// the tree's openprofile): the profile data source's answer.
package com.bytedance.sdk.open.aweme.openprofile;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
