// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.image.LoadImageOptions (the SDK is not served here): one
// image load for the image service (the tree's Picasso adapter reads these fields).
package com.bytedance.sdk.open.aweme.core.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

public class LoadImageOptions {
    public String url;
    public File file;
    public int drawableResId;
    public Uri uri;
    public int targetWidth;
    public int targetHeight;
    public boolean isCenterInside;
    public boolean isCenterCrop;
    public boolean isFitXY;
    public Bitmap.Config config;
    public int errorResId;
    public int placeholderResId;
    /** Corner radius in pixels; 0 for square corners. */
    public float bitmapAngle;
    /** Which corners are rounded: 1 left-top, 2 right-top, 4 left-bottom, 8 right-bottom. */
    public int corners = 15;
    public boolean skipMemoryCache;
    public boolean skipDiskCache;
    public View targetView;
    public BitmapLoadCallback bitmapLoadCallBack;
}
