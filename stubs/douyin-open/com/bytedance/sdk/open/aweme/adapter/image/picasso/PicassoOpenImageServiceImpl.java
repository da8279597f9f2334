// Stand-in for the Douyin open SDK's Picasso adapter piece com.bytedance.sdk.open.aweme.adapter.image.picasso
// .PicassoOpenImageServiceImpl (missing from the tree's adapter): the host image service
// App.initDouyin gives the SDK; it hands each load to the tree's ImageLoadHelper.
package com.bytedance.sdk.open.aweme.adapter.image.picasso;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;
import com.bytedance.sdk.open.aweme.core.image.OpenHostImageService;

public class PicassoOpenImageServiceImpl implements OpenHostImageService {
    @Override
    public void loadImage(Context context, LoadImageOptions options) {
        ImageLoadHelper.loadImage(context, options);
    }
}
