/*
 * Bottom popup that shows a share image and a QR code for the fragment's share link, with buttons
 * to close, copy the link and save the content area. onCreate binds the views and the listeners,
 * then loads the images from the fragment's PlatFormBack. The listeners call back into this popup,
 * and saving goes through a storage permission request whose callback captures contentLayout.
 */
package com.weltatra.ztdh.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.app.PermissionManager;

import app.util.DensityUtils;
import app.util.QrCodeHelper;

public class SharePopup extends BottomPopupView {

    public LinearLayout contentLayout;
    public ImageView thumbImage;
    public ImageView qrCodeImage;

    public final RankContentFragment fragment;

    public SharePopup(RankContentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sharetask;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentLayout = findViewById(R.id.ll_content);
        thumbImage = findViewById(R.id.iv_thumb);
        qrCodeImage = findViewById(R.id.iv_code);

        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        // A long press on the QR code starts the same save flow as the save button.
        findViewById(R.id.iv_code).setOnLongClickListener(this::onQrLongClick);
        findViewById(R.id.tv_copy).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.tv_share).setOnClickListener(new SaveClickListener(this));

        loadShareImage();
    }

    private boolean onQrLongClick(View v) {
        requestStoragePermission();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    // getActivity() is protected in the popup base class
    Activity getHostActivity() {
        return getActivity();
    }

    void requestStoragePermission() {
        // The callback gets this popup so that, once permission is granted, it can capture
        // contentLayout and save it through the host activity.
        PermissionManager.getInstance().requestPermissions(
                getActivity(),
                11,
                new StoragePermissionCallback(this)
        );
    }

    public void loadShareImage() {
        Glide.with(getContext()).load(fragment.getPlatFormBack().shareImg).into(thumbImage);
        thumbImage.requestLayout();

        // Without a share link no QR code is drawn; when there is one, the code is generated at
        // 90dp converted to pixels for this screen.
        if (!TextUtils.isEmpty(fragment.getPlatFormBack().shareUrl)) {
            Bitmap qrCode = QrCodeHelper.createQrCode(
                    fragment.getPlatFormBack().shareUrl,
                    DensityUtils.dpToPx(getContext(), 90.0F));
            Glide.with(getContext()).load(qrCode).into(qrCodeImage);
        }
    }
}
