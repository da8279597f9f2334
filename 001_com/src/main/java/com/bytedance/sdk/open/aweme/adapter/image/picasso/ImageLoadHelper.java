/*
 * Builds Picasso image requests from LoadImageOptions and runs them into an ImageView. All
 * requests share one lazily created Picasso instance that downloads through OkHttp. loadImage
 * picks one source, then applies sizing, scale mode, bitmap config, placeholder and error images,
 * cache policies and an optional rounded-corner transformation. It then reports Picasso's outcome
 * to the caller's BitmapLoadCallback through MyBitmapLoadCallback. PicassoTransformation draws a
 * rounded mask and keeps only the source pixels inside it.
 */
package com.bytedance.sdk.open.aweme.adapter.image.picasso;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.open.aweme.core.image.BitmapLoadCallback;
import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.File;

public class ImageLoadHelper {
    @SuppressLint("CI_StaticFieldLeak")
    private static volatile Picasso sPicassoSingleton = null;

    /**
     * Uses double-checked locking on the volatile field so other threads see only a fully built
     * instance. The context from the first call builds the instance, and later contexts are
     * ignored.
     */
    public static Picasso getPicasso(Context context) {
        if (sPicassoSingleton == null) {
            synchronized (ImageLoadHelper.class) {
                if (sPicassoSingleton == null) {
                    OkHttp3Downloader downloader = new OkHttp3Downloader(context);
                    sPicassoSingleton = new Picasso.Builder(context).downloader(downloader).build();
                }
            }
        }
        return sPicassoSingleton;
    }

    public static void loadImage(Context context, LoadImageOptions loadImageOptions) {
        if (context == null || loadImageOptions == null) {
            return;
        }
        Picasso picasso = getPicasso(context);

        RequestCreator requestCreator = null;
        // Only one source is used, in the order url, file, non-zero drawableResId, then uri. If
        // both url and file are set, the url is loaded.
        if (loadImageOptions.url != null) {
            requestCreator = picasso.load(loadImageOptions.url);
        } else if (loadImageOptions.file != null) {
            requestCreator = picasso.load(loadImageOptions.file);
        } else if (loadImageOptions.drawableResId != 0) {
            requestCreator = picasso.load(loadImageOptions.drawableResId);
        } else if (loadImageOptions.uri != null) {
            requestCreator = picasso.load(loadImageOptions.uri);
        }

        // Reached when none of the four sources is set, so a request with no source fails loudly.
        if (requestCreator == null) {
            throw new NullPointerException("requestCreator must not be null");
        }

        // Resizes only when both sizes are positive. Width 200 with height 0 leaves the size
        // unchanged.
        if (loadImageOptions.targetHeight > 0 && loadImageOptions.targetWidth > 0) {
            requestCreator.resize(loadImageOptions.targetWidth, loadImageOptions.targetHeight);
        }

        // Only one scale mode applies: centerInside wins over centerCrop, which wins over fit.
        if (loadImageOptions.isCenterInside) {
            requestCreator.centerInside();
        } else if (loadImageOptions.isCenterCrop) {
            requestCreator.centerCrop();
        } else if (loadImageOptions.isFitXY) {
            requestCreator.fit();
        }

        if (loadImageOptions.config != null) {
            requestCreator.config(loadImageOptions.config);
        }

        if (loadImageOptions.errorResId != 0) {
            requestCreator.error(loadImageOptions.errorResId);
        }
        if (loadImageOptions.placeholderResId != 0) {
            requestCreator.placeholder(loadImageOptions.placeholderResId);
        }
        // Rounding is skipped when bitmapAngle is 0. corners is passed on as a bitmask of the
        // corners to keep round.
        if (loadImageOptions.bitmapAngle != 0) {
            requestCreator.transform(new PicassoTransformation(loadImageOptions.bitmapAngle, loadImageOptions.corners));
        }
        // NO_CACHE together with NO_STORE skips both reading and writing that cache.
        if (loadImageOptions.skipMemoryCache) {
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        }
        if (loadImageOptions.skipDiskCache) {
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
        }
        View view = loadImageOptions.targetView;
        // The request starts only for an ImageView target. For any other view nothing loads and no
        // callback fires.
        if (view instanceof ImageView) {
            requestCreator.into((ImageView) view, new MyBitmapLoadCallback(loadImageOptions.bitmapLoadCallBack));
        }
    }


    public static class PicassoTransformation implements Transformation {

        private float bitmapAngle;
        private int corners;

        public PicassoTransformation(float bitmapAngle, int corners) {
            this.bitmapAngle = bitmapAngle;
            this.corners = corners;
        }

        @Override
        public String key() {
            // The key includes both radius and mask, so Picasso caches differently rounded results
            // separately.
            return "bitmapAngle(" + bitmapAngle + "," + corners + ")";
        }

        @Override
        public Bitmap transform(Bitmap bitmap) {
            final float bitmapAngle = this.bitmapAngle;

            // ARGB_8888 keeps an alpha channel, so the areas outside the mask stay transparent.
            final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            final RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            // The fill color only supplies opaque alpha for the mask. Its RGB values never reach
            // the output because of the SRC_IN draw below.
            canvas.drawRoundRect(rectF, bitmapAngle, bitmapAngle, paint);

            // corners not set in the mask get squared off again
            int flipCorners = 15 ^ corners;
            // Bits are 1 left-top, 2 right-top, 4 left-bottom and 8 right-bottom. For example,
            // corners 3 gives flipCorners 12, so both bottom corners are squared and both top
            // corners stay round.
            final boolean leftBottom = (flipCorners & 4) != 0;
            final boolean rightTop = (flipCorners & 2) != 0;
            final boolean rightBottom = (flipCorners & 8) != 0;
            final boolean leftTop = (flipCorners & 1) != 0;

            // A square of side bitmapAngle at a corner covers that corner's curve, which makes it
            // square again.
            if (leftTop)
                canvas.drawRect(0, 0, bitmapAngle, bitmapAngle, paint);
            if (leftBottom)
                canvas.drawRect(0, rectF.bottom - bitmapAngle, bitmapAngle, rectF.bottom, paint);
            if (rightTop)
                canvas.drawRect(rectF.right - bitmapAngle, 0, rectF.right, bitmapAngle, paint);
            if (rightBottom)
                canvas.drawRect(rectF.right - bitmapAngle, rectF.bottom - bitmapAngle, rectF.right, rectF.bottom, paint);

            // SRC_IN draws source pixels only where the mask already has alpha, which clips the
            // bitmap to the shape drawn above.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            final Rect src = rect;
            final Rect dest = rect;
            canvas.drawBitmap(bitmap, src, dest, paint);
            // The input is recycled because a new bitmap is returned in its place.
            bitmap.recycle();
            return output;
        }
    }


    /**
     * Adapts Picasso's Callback to BitmapLoadCallback and accepts a null callback, in which case
     * results are dropped.
     */
    public static class MyBitmapLoadCallback implements Callback {

        BitmapLoadCallback bitmapLoadCallback;

        public MyBitmapLoadCallback(BitmapLoadCallback bitmapLoadCallback) {
            this.bitmapLoadCallback = bitmapLoadCallback;
        }

        @Override
        public void onSuccess() {
            if (bitmapLoadCallback != null) {
                bitmapLoadCallback.onSuccess();
            }
        }

        @Override
        public void onError(Exception e) {
            if (bitmapLoadCallback != null) {
                // The Picasso exception is replaced with a generic one, so its cause is not passed
                // on.
                bitmapLoadCallback.onFail(new Exception("load fail"));
            }
        }
    }
}
