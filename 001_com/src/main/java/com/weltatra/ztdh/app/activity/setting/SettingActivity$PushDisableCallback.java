package com.weltatra.ztdh.app.activity.setting;

import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;

import app.util.ToastUtil2;

public class SettingActivity$PushDisableCallback implements UPushSettingCallback {
        public final SettingActivity settingActivity;

        public SettingActivity$PushDisableCallback(SettingActivity activity) {
            super();
            this.settingActivity = activity;
        }

        private void onEnablePushFailed(String msg) {
            // settingActivity is held for the lifetime of the callback, so the toast uses its
            // context even if the screen has closed. The toasts tell of disabling (the first commit
            // had the enabling texts here, and the disabling ones in PushEnableCallback).
            ToastUtil2.showShortToast(SettingActivity.pushDisableFailContext(settingActivity), "关闭通知失败！error:" + msg);
        }

        private void onEnablePushSucceeded() {
            ToastUtil2.showShortToast(SettingActivity.pushDisableOkContext(settingActivity), "已关闭通知提醒");
        }

        @Override
        public void onFailure(String code, final String msg) {
            // The failure toast includes the SDK message. The stored push flag stays as it was.
            settingActivity.runOnUiThread(() -> onEnablePushFailed(msg));

        }

        @Override
        public void onSuccess() {
            // The flag is stored from the push SDK callback thread before the toast is posted to
            // the UI thread.
            MMKV.defaultMMKV().putBoolean("pushEnable", false);

            settingActivity.runOnUiThread(() -> onEnablePushSucceeded());

        }
    }
