/*
 * Bottom popup that presents a share card for a WxShare.ShareInfo: its title, its thumbnail and a
 * QR code of its url. The two share buttons capture either the thumbnail or the whole content
 * layout as a bitmap and pass it to WxShare.shareWebpage; they differ only in the boolean they
 * pass. The download button and a long press on the QR code both go through shareWithPermission,
 * which ends in DialogManager.shareFromTask. That call uploads the share and saves an image of the
 * content layout. Dismissing through dismiss() also clears the DialogManager's shareBean.
 */
package com.weltatra.ztdh.app.util;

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

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.QrCodeHelper;
import app.util.ToastUtil2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.PermissionManager;

import transition.CrossFadeFactory;

public class ShareTaskDialog extends BottomPopupView {
    private ImageView thumbView;
    private ImageView codeView;
    private TextView titleView;
    private final WxShare.ShareInfo shareInfo;
    private final Activity activity;
    private LinearLayout contentLayout;
    private final DialogManager dialogManager;

    public ShareTaskDialog(DialogManager dialogManager, @NonNull Context context, WxShare.ShareInfo share, Activity activity) {
        super(context);
        this.dialogManager = dialogManager;
        this.shareInfo = share;
        this.activity = activity;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_sharetask;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.dialogManager.shareBean = null;
    }

    /**
     * The title is shown before the prefix is added, so the popup shows the plain title while the
     * shared title carries the prefix. The prefix is written into shareInfo itself, so each call
     * to bindData adds it again.
     */
    public void bindData() {
        titleView.setText(shareInfo.title);
        Glide.with(getContext()).load(shareInfo.imgUrl)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(activity, 10)))
                .transition(CrossFadeFactory.withCrossFade(300))
                .into(thumbView);
        shareInfo.title = "天啊！太好看了！！" + shareInfo.title;

        if (!TextUtils.isEmpty(shareInfo.url)) {
            // The QR bitmap is 90 dp square, converted to pixels, and is made only when url is
            // non-empty; otherwise codeView is left unset here.
            Bitmap qrCode = QrCodeHelper.createQrCode(shareInfo.url, DensityUtils.dpToPx(getContext(), 90));
            Glide.with(getContext()).load(qrCode).into(codeView);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        contentLayout = findViewById(R.id.ll_content);

        thumbView = findViewById(R.id.iv_thumb);
        codeView = findViewById(R.id.iv_code);
        titleView = findViewById(R.id.title);

        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));


        findViewById(R.id.iv_code).setOnLongClickListener(this::onCodeLongClick);

        findViewById(R.id.wxCircle).setOnClickListener(new WxCircleClickListener(this));

        findViewById(R.id.wxFriend).setOnClickListener(new WxFriendClickListener(this));

        findViewById(R.id.downloadImg).setOnClickListener(new DownloadClickListener(this));


        // bindData uses the views found above, so it must run after those lookups.
        bindData();
    }

    private boolean onCodeLongClick(View v) {
        shareWithPermission();
        // Returning false reports the long press as not consumed.
        return false;
    }

    private void shareWithPermission() {
        // From API 29 the save path runs at once. Below that, it first requests permissions with
        // request code 11 and continues in StoragePermissionCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及以上，无需权限，直接保存
            DialogManager.shareFromTask(this.dialogManager, this.activity, this.shareInfo.typeId, this.shareInfo.movieId, this.contentLayout);
        } else {
            // Android 10以下，需要存储权限
            PermissionManager.getInstance().requestPermissions(this.activity, 11, new StoragePermissionCallback(this));
        }
    }

    public Bitmap getViewBitmap(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            return view.getDrawingCache();
        } catch (Exception e) {
            return Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
        }
    }

    private static class CloseClickListener extends DebouncedClickListener {
        private final ShareTaskDialog dialog;

        public CloseClickListener(ShareTaskDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDebouncedClick(View v) {
            this.dialog.dismiss();
        }
    }

    private static class WxCircleClickListener extends DebouncedClickListener {

        private final ShareTaskDialog dialog;

        public WxCircleClickListener(ShareTaskDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDebouncedClick(View v) {
            // imgOnly attaches the thumbnail alone; otherwise the whole content layout with title
            // and QR code is captured. This listener passes false to shareWebpage and
            // WxFriendClickListener passes true.
            if (this.dialog.shareInfo.imgOnly) {
                this.dialog.shareInfo.bitmap = this.dialog.getViewBitmap(this.dialog.thumbView);
                WxShare.getInstance().shareWebpage(this.dialog.activity, false, this.dialog.shareInfo);
            } else {
                this.dialog.shareInfo.bitmap = this.dialog.getViewBitmap(this.dialog.contentLayout);
                WxShare.getInstance().shareWebpage(this.dialog.activity, false, this.dialog.shareInfo);
            }
        }
    }

    private static class WxFriendClickListener extends DebouncedClickListener {
        private final ShareTaskDialog dialog;

        public WxFriendClickListener(ShareTaskDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDebouncedClick(View v) {
            if (this.dialog.shareInfo.imgOnly) {
                this.dialog.shareInfo.bitmap = this.dialog.getViewBitmap(this.dialog.thumbView);
                WxShare.getInstance().shareWebpage(this.dialog.activity, true, this.dialog.shareInfo);
            } else {
                this.dialog.shareInfo.bitmap = this.dialog.getViewBitmap(this.dialog.contentLayout);
                WxShare.getInstance().shareWebpage(this.dialog.activity, true, this.dialog.shareInfo);
            }
        }
    }

    private static class DownloadClickListener extends DebouncedClickListener {
        private final ShareTaskDialog dialog;

        public DownloadClickListener(ShareTaskDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDebouncedClick(View v) {
            performShare(this.dialog);
        }
    }

    private static void performShare(ShareTaskDialog dialog) {
        dialog.shareWithPermission();
    }

    private static class StoragePermissionCallback implements PermissionManager.PermissionCallback {
        private final ShareTaskDialog dialog;

        public StoragePermissionCallback(ShareTaskDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            DialogManager.shareFromTask(this.dialog.dialogManager, this.dialog.activity, this.dialog.shareInfo.typeId, this.dialog.shareInfo.movieId, this.dialog.contentLayout);
        }

        @Override
        public void onDenied() {
            // A denial only shows a toast; nothing is uploaded or saved.
            ToastUtil2.showShortToast(this.dialog.activity, "无存储权限，该功能无法使用");
        }
    }
}
