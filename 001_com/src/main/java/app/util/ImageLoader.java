/*
 * Wraps Glide requests for URLs and drawable resources, each with a cross-fade and with both
 * source and transformed images cached on disk. One lazily created shared instance keeps only the
 * application context, and every request is bound to it, so loads are not cancelled when an
 * activity ends. The rounded variants first convert their radius from dp through dpToPx. The
 * callback variant targets the view itself so it can report when the drawable is shown.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.transition.Transition;

import transition.CrossFadeFactory;

import com.weltatra.ztdh.app.base.ResultCallback;

/**
 * 图片加载工具类，基于Glide封装
 * 提供图片加载功能，支持加载回调和圆角加载
 * 采用单例模式确保全局唯一实例
 */
public class ImageLoader {
    // 单例实例，使用volatile确保多线程环境下的可见性
    public static volatile ImageLoader INSTANCE;
    // 应用上下文，避免内存泄漏
    public Context appContext;

    /**
     * 构造函数
     * @param context 上下文，内部会使用ApplicationContext避免内存泄漏
     */
    public ImageLoader(Context context) {
        // Holding the application context rather than an activity lets the shared instance outlive
        // any screen.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取ImageLoader单例实例
     * 使用双重检查锁定确保线程安全
     * @param context 上下文
     * @return ImageLoader实例
     */
    public static ImageLoader getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ImageLoader.class) {
                // Once INSTANCE exists, the context passed on later calls is ignored.
                if (INSTANCE == null) {
                    INSTANCE = new ImageLoader(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 将dp值转换为px值
     * 根据设备屏幕密度进行转换
     * @param dp 密度无关像素值
     * @return 对应的像素值
     */
    public final int dpToPx(int dp) {
        float density = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px.
        return (int)(dp * density + 0.5f);
    }

    /**
     * 加载普通图片
     * 支持从URL加载，设置过渡效果和磁盘缓存策略
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(appContext)
                .load(url)
                .transition(CrossFadeFactory.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片并提供加载结果回调
     * 使用自定义Target方式，允许在图片加载完成后执行自定义操作
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param callback 加载结果回调接口
     */
    public void loadImageWithCallback(ImageView imageView, String url, ResultCallback callback) {
        // SIZE_ORIGINAL asks Glide for the image at its full source size rather than the view's
        // measured size.
        Glide.with(appContext)
                .load(url)
                .transition(CrossFadeFactory.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        if(callback != null){
                            // Posting to the view's queue runs the callback after this call
                            // returns, with true and 0 as its arguments.
                            imageView.post(() -> callback.onResult(true,0));
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceCleared(Drawable placeholder) {
                        // Glide may recycle the cleared resource, so the view switches to the
                        // placeholder instead of keeping a reference to it.
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }


    /**
     * 加载圆角图片
     * 从资源ID加载图片，并应用指定圆角半径
     * @param imageView 目标ImageView
     * @param res 图片资源ID
     * @param px 圆角半径（dp单位）
     */
    public void loadRoundedImage(ImageView imageView, int res, int px) {
        // RoundedCorners takes pixels, so the dp radius is converted here, and the same is done in
        // loadRoundedImageUrl.
        int pixels = dpToPx(px);
        Glide.with(appContext)
                .load(res)
                .transform(new RoundedCorners(pixels))
                .transition(CrossFadeFactory.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆角图片（从URL）
     * 从URL加载图片，并应用指定圆角半径
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param px 圆角半径（dp单位）
     */
    public void loadRoundedImageUrl(ImageView imageView, String url, int px) {
        int pixels = dpToPx(px);
        Glide.with(appContext)
                .load(url)
                .transform(new RoundedCorners(pixels))
                .transition(CrossFadeFactory.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
