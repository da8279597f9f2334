// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.OpenCallback (the SDK is not served here; the tree
// holds only its adapter, openprofile and openticket pieces): an asynchronous answer.
package com.bytedance.sdk.open.aweme.core;

public interface OpenCallback<T> {
    void onSuccess(T data);

    void onFail(int errCode, String msg);
}
