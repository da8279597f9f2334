/*
 * Bottom popup that lets the user pick a share poster from a paged banner and shows it with the
 * user's avatar, nickname, recommend code and a QR code, then shares that picture to WeChat or
 * saves it. The constructor starts the poster request. When the list comes back it feeds the
 * banner, and the first poster becomes currentPoster; each page change then replaces currentPoster
 * and rebuilds the QR code. Share and save taps go through startShareCapture, which swaps the
 * banner for thumbView and loads the poster into it. ShareImageCallback then snapshots
 * contentLayout and puts the banner back.
 */
package com.weltatra.ztdh.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.PermissionManager;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.ResultCallback;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.PosterManage;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.QrCodeHelper;
import app.util.ToastUtil2;

public class AppShareDialog extends BottomPopupView {

    /**
     * Looked up in onCreate; hidden while a capture runs and made visible again by
     * ShareImageCallback.doShare.
     */
    public Banner banner;

    public LinearLayout contentLayout;
    public ImageView thumbView;
    public ImageView codeView;
    public ImageView coverView;
    public TextView userNameView;
    public TextView recommendView;
    public TextView descView;
    /**
     * Poster on the current banner page. It stays null until the poster list arrives, which is why
     * every button handler returns early on null.
     */
    public PosterManage currentPoster;

    /**
     * The constructor's context cast to Activity; initBanner casts it again to LifecycleOwner, so
     * it must be both.
     */
    public Activity activity;

    /**
     * Assigned from outside this class. The share handlers read imgOnly from it and write the
     * poster's share URL and the captured bitmap into it before passing it to WxShare.
     */
    public WxShare.ShareInfo shareParams;

    /**
     * Backing list handed to the banner adapter; handlePosterList appends to it rather than
     * replacing it.
     */
    public List posters = new ArrayList();

    public AppShareDialog(@NonNull Context context) {
        super(context);
        // A context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
        // The poster request starts before onCreate has looked up any views.
        init();
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // With auto loop off, pages change only when the user swipes.
        banner.isAutoLoop(false);
        // Lets the banner follow the activity's lifecycle; the cast fails unless the activity
        // implements LifecycleOwner.
        banner.addBannerLifecycleObserver((androidx.lifecycle.LifecycleOwner) activity);
        banner.setPageTransformer(new ScaleInTransformer());
        banner.setBannerGalleryEffect(50, 10);

        // 设置适配器
        banner.setAdapter(new BannerImageAdapter<PosterManage>(posters) {

            @Override
            public void onBindView(BannerImageHolder holder, PosterManage poster, int position, int size) {
                // 将 PosterManage 对象保存为 TAG
                holder.imageView.setTag(poster);

                // 加载图片
                ImageLoader.getInstance(AppShareDialog.this.getContext()).loadImage(holder.imageView, poster.getPosterImg());
                // FIT_CENTER shows the whole poster inside the page without cropping.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Takes the poster from the adapter's data at the selected index, so the share
                // buttons and the QR code follow the page the user sees.
                currentPoster = (PosterManage) (banner.getAdapter().getData(position));
                descView.setText(currentPoster.getRemark());

                // Rebuilds the QR code so its link matches the newly selected poster.
                generateQrCode(currentPoster.getShareUrl());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        banner.setIndicator(new CircleIndicator(getContext()));
    }

    // 加载海报数据
    private void loadPosters() {
        // The result arrives in onResult. onError2 does nothing, so after an error the banner is
        // never set up and currentPoster stays null.
        AppRepository.getInstance().getPosterList2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
            }

            @Override
            public void onResult(boolean isSuccess, Object result) {

                handlePosterList(isSuccess, (List<PosterManage>) result);
            }

            // Appends the posters, builds the banner over them and shows the first one. It uses
            // banner and descView, which onCreate assigns, so the response is expected after the
            // popup's views exist. On an empty list the banner is still built, but currentPoster
            // stays null.
            public void handlePosterList(boolean isSuccess, List<PosterManage> posterList) {
                posters.addAll(posterList);

                // 初始化 Banner
                initBanner();

                if (!posterList.isEmpty()) {
                    currentPoster = posterList.get(0);
                    generateQrCode(posterList.get(0).getShareUrl());
                    descView.setText(posterList.get(0).getRemark());
                }
            }
        });
    }

    // 生成二维码
    private void generateQrCode(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Adds the user's recommend code as a query parameter: for share URL S and code R the
            // QR text is S/?recommend=R. An empty or null content skips the QR update and leaves
            // the previous image.
            String url = content + "/?recommend=" + AppRepository.getInstance().getUserInfo2().recommend;
            // The QR side is 90 dp converted to pixels, for example 270 px on a density-3 screen.
            Bitmap bitmap = QrCodeHelper.createQrCode(url, DensityUtils.dpToPx(getContext(), 90.0F));
            Glide.with(getContext()).load(bitmap).into(codeView);
        }
    }

    private void initViews() {
        contentLayout = findViewById(R.id.ll_content);

        thumbView = findViewById(R.id.iv_thumb);

        codeView = findViewById(R.id.iv_code);
        userNameView = findViewById(R.id.tvUserName);
        recommendView = findViewById(R.id.tvRecommend);
        descView = findViewById(R.id.tvDesc);
        coverView = findViewById(R.id.igCover);
        // Avatar from the stored user info; null or empty falls back to the bundled default head
        // icon.
        String userImg = AppRepository.getInstance().getUserInfo2().avatar;
        if (userImg == null || userImg.isEmpty()) {
            coverView.setImageResource(R.mipmap.icon_new_head);
        } else {
            ImageLoader.getInstance(getActivity()).loadImage(coverView, userImg);
        }
        userNameView.setText(AppRepository.getInstance().getUserInfo2().nickName);
        recommendView.setText(AppRepository.getInstance().getUserInfo2().recommend);

        findViewById(R.id.iv_close).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });
        // 长按二维码不消费事件
        findViewById(R.id.iv_code).setOnLongClickListener(view -> {
            return false;
        });

        // The wxCircle button passes false as shareWebpage's second argument, and the wxFriend
        // button below passes true; otherwise the two handlers match.
        findViewById(R.id.wxCircle).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Both share buttons and the download button read currentPoster, so a tap before
                // the poster list has loaded does nothing.
                if (currentPoster == null) {
                    return;
                }
                // The shared link is the poster's raw share URL, without the recommend parameter
                // that the QR code adds.
                shareParams.url = currentPoster.getShareUrl();
                if (shareParams.imgOnly) {
                    // Image-only mode captures thumbView once the poster has loaded into it.
                    ImageLoader.getInstance(getActivity()).loadImageWithCallback(thumbView, currentPoster.getPosterImg(), new ResultCallback() {
                        @Override
                        public void onResult(Object result, int code) {
                            // captureView returns thumbView's drawing cache, so in image-only mode
                            // the shared picture is the poster alone, not the composed layout.
                            shareParams.bitmap = captureView(thumbView);
                            WxShare.getInstance().shareWebpage(activity, false, shareParams);
                        }
                    });
                } else {
                    // Composite mode snapshots contentLayout (poster, user info and QR code). The
                    // bitmap comes back through onResult once ShareImageCallback.doShare has
                    // captured it.
                    startShareCapture(activity, "M16", "0", contentLayout, false, new ResultCallback() {
                        public void handleBitmap(Bitmap bitmap, int viewCount) {
                            shareParams.bitmap = bitmap;
                            WxShare.getInstance().shareWebpage(activity, false, shareParams);
                        }

                        @Override
                        public void onResult(Object result, int code) {
                            // doShare passes the captured bitmap as result and 0 as code.
                            handleBitmap((Bitmap) result, code);
                        }
                    });
                }
            }
        });

        findViewById(R.id.wxFriend).setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View view) {
                if (currentPoster == null) {
                    return;
                }
                shareParams.url = currentPoster.getShareUrl();
                if (shareParams.imgOnly) {
                    ImageLoader.getInstance(getActivity()).loadImageWithCallback(thumbView, currentPoster.getPosterImg(), new ResultCallback() {
                        @Override
                        public void onResult(Object result, int code) {
                            shareParams.bitmap = captureView(thumbView);
                            WxShare.getInstance().shareWebpage(activity, true, shareParams);
                        }
                    });
                } else {
                    startShareCapture(activity, "M16", "0", contentLayout, false, new ResultCallback() {
                        public void handleBitmap(Bitmap bitmap, int viewCount) {
                            shareParams.bitmap = bitmap;
                            WxShare.getInstance().shareWebpage(activity, true, shareParams);
                        }

                        @Override
                        public void onResult(Object result, int code) {
                            handleBitmap((Bitmap) result, code);
                        }
                    });
                }
            }
        });


        findViewById(R.id.downloadImg).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (currentPoster == null) {
                    return;
                }
                // Saving reuses the capture path with isSave true and no callback.
                saveWithPermission();
            }
        });
    }

    private void saveWithPermission() {
        // 检查并请求存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startShareCapture(activity, "M16", "0", contentLayout, true, null);
        } else {
            PermissionManager.getInstance().requestPermissions(activity, 11, new PermissionManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    startShareCapture(activity, "M16", "0", contentLayout, true, null);
                }

                @Override
                public void onDenied() {
                    // 权限被拒绝，显示提示
                    ToastUtil2.showShortToast(activity, "无存储权限，该功能无法使用");
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up here because the popup's layout is inflated by onCreate, not by the
        // constructor.
        banner = findViewById(R.id.banner);
        initViews();
    }

    public final void init() {
        // Only starts the poster request; all view setup waits for onCreate.
        loadPosters();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sharetask2;
    }

    /**
     * 分享合成图功能 - 截屏和保存
     */
    public final void startShareCapture(Activity activity, String typeId, String movieId, View view, boolean isSave, ResultCallback callback) {
        Logger2.debug("share", "====>" + currentPoster);
        // Replacing the banner with an emptied thumbView puts one static poster image into
        // contentLayout for the snapshot.
        banner.setVisibility(GONE);
        thumbView.setVisibility(VISIBLE);

        thumbView.setImageDrawable(null);

        // 延迟截图，确保布局已完成
        thumbView.post(() -> {
            loadPosterThenCapture(activity, typeId, movieId, view, isSave, callback);
        });
    }

    /**
     * 加载当前海报图片后再进行截图
     */
    public final void loadPosterThenCapture(Activity activity, String typeId, String movieId, View view, boolean isSave, ResultCallback callback) {
        // Needs a non-null currentPoster, which each button handler checks first. The dialog
        // itself is passed so the callback can capture and then restore banner and thumbView.
        ImageLoader.getInstance(activity).loadImageWithCallback(thumbView, currentPoster.getPosterImg(), new ShareImageCallback( this, typeId, movieId, view, isSave, activity, callback));
    }


    /**
     * 捕获视图为Bitmap
     */
    public Bitmap captureView(View view) {
        Bitmap viewBmp = null;
        try {
            // Turning the cache off and on again drops any earlier cache, so buildDrawingCache
            // renders the view's current content. The returned bitmap belongs to the view's cache.
            view.setDrawingCacheEnabled(false);
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            viewBmp = view.getDrawingCache();
        } catch (Exception e) {
            // Any exception gives a blank 200 by 200 RGB_565 bitmap, so the share still goes
            // ahead.
            viewBmp = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
        }
        return viewBmp;
    }

}
