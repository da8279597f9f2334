/*
 * Shows the customer-service contact id and its code image, taken from the platform data held by
 * AppRepository. loadPlatform asks getPlatform2, which can return a value at once and can also
 * report later through the callback with a changed flag. Either path calls showCustomerInfo once a
 * non-null PlatFormBack is known. The copy button puts the shown id on the clipboard, and a long
 * press on the code area saves that area as an image.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcCustomerserviceBinding;
import com.weltetor.app.common.net.bean.PlatFormBack;

import i7.ConfigProvider;
import i7.ResourceConfigurator;

import nd.AppInfoUtil;

import app.util.BitmapSaver;
import app.util.DebouncedClickListener;
import app.util.ImageLoader;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class CustomerServiceActivity extends BaseActivity<AcCustomerserviceBinding> {
    public String customerWeChat;
    /**
     * Stays true until getPlatform2 returns a value at once. While true, callback errors are
     * toasted; after that they are silent because data is already on screen.
     */
    public boolean isLoading = true;
    public PlatFormBack platFormBack;

    public void bodyMethod() {
        loadPlatform();
    }

    public void initView() {
    }

    public void initHeadView(Bundle bundle) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        ((AcCustomerserviceBinding) this.mViewBinding).titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                CustomerServiceActivity.this.finish();
            }
        });
        ((AcCustomerserviceBinding) this.mViewBinding).titleLayout.title.setText("联系客服");
        ((AcCustomerserviceBinding) this.mViewBinding).tvCopy.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                AppInfoUtil.copyToClipboard(CustomerServiceActivity.this.mContext, CustomerServiceActivity.this.customerWeChat);
                ToastUtil2.showShortToast(CustomerServiceActivity.this.mContext, "复制成功");
            }
        });
        ((AcCustomerserviceBinding) this.mViewBinding).codeLl.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                ((AcCustomerserviceBinding) CustomerServiceActivity.this.mViewBinding).codeLl.setDrawingCacheEnabled(true);
                // Enabling the drawing cache lets getDrawingCache return a bitmap of the code
                // area. PNG is lossless, so the quality value of 50 has no effect.
                BitmapSaver.saveBitmap(CustomerServiceActivity.this, ((AcCustomerserviceBinding) CustomerServiceActivity.this.mViewBinding).codeLl.getDrawingCache(), Bitmap.CompressFormat.PNG, 50, true);
                // Returning false leaves the long press unconsumed, so the view may still treat
                // the release as a click.
                return false;
            }
        });
        new ResourceConfigurator(this.mContext.getResources()).apply(ConfigProvider.get());
    }

    public final void loadPlatform() {
        this.platFormBack = AppRepository.getInstance().getPlatform2(new AppRepository.SimpleResultCallback() {
            public void onError2(Exception exc) {
                if (CustomerServiceActivity.this.isLoading) {
                    ToastUtil2.showShortToast(CustomerServiceActivity.this.mContext, exc.getMessage());
                }
            }

            public void onResult(boolean changed, Object platFormBack) {
                handleResult(changed, (PlatFormBack) platFormBack);
            }

            public void handleResult(boolean changed, PlatFormBack platFormBack) {
                // The parent callback runs first, before this screen updates its own state.
                super.onResult(changed, platFormBack);
                if (changed) {
                    // the fetched result replaces the cached value, which may be absent
                    if (platFormBack != null) {
                        // A null fetched value keeps whatever was already held, so a
                        // changed-but-empty result does not erase displayed data.
                        CustomerServiceActivity.this.platFormBack = platFormBack;
                    }
                    if (CustomerServiceActivity.this.platFormBack != null) {
                        CustomerServiceActivity.this.showCustomerInfo();
                    }
                }
            }
        }, false);
        // A non-null return means data was available at once, so it is shown without waiting for
        // the callback.
        if (this.platFormBack != null) {
            this.isLoading = false;
            showCustomerInfo();
        }
    }

    public final void showCustomerInfo() {
        ((AcCustomerserviceBinding) this.mViewBinding).tvWechat.setText("客服微信    " + this.platFormBack.customer);
        this.customerWeChat = this.platFormBack.customer;
        // The image is loaded only when a URL is present; otherwise the view keeps whatever image
        // it already had.
        if (this.platFormBack.customerImg != null) {
            ImageLoader.getInstance(this.mContext).loadImage(((AcCustomerserviceBinding) this.mViewBinding).ivCode, this.platFormBack.customerImg);
        }
    }
}
