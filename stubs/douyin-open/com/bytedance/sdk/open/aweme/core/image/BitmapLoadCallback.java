// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.image.BitmapLoadCallback (the SDK is not served here):
// told whether an image load ended well.
package com.bytedance.sdk.open.aweme.core.image;

public interface BitmapLoadCallback {
    void onSuccess();

    void onFail(Exception e);
}
