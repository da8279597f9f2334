// Stand-in for the Douyin open SDK's host image service interface (the SDK is not served here):
// how the SDK has the host load an image (the tree's Picasso adapter does it).
package com.bytedance.sdk.open.aweme.core.image;

import android.content.Context;

public interface OpenHostImageService {
    void loadImage(Context context, LoadImageOptions options);
}
