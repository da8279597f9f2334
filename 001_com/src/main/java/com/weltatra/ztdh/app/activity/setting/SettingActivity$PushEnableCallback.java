package com.weltatra.ztdh.app.activity.setting;

import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;

import app.util.ToastUtil2;

public class SettingActivity$PushEnableCallback implements UPushSettingCallback {
        public final SettingActivity settingActivity;


        public SettingActivity$PushEnableCallback(SettingActivity activity) {
            super();
            this.settingActivity = activity;
        }

        @Override
        public void onSuccess() {

            // The flag is stored from the push SDK callback thread. Only the toast is moved to the
            // UI thread.
            MMKV.defaultMMKV().putBoolean("pushEnable", true);

            settingActivity.runOnUiThread(() -> onDisablePushSucceeded());

        }

        @Override
        public void onFailure(String code, final String msg) {

            // The failure toast includes the SDK message. The stored push flag stays as it was.
            settingActivity.runOnUiThread(() -> onDisablePushFailed(msg));

        }

        public final void onDisablePushFailed(String msg) {
            // settingActivity is held for the lifetime of the callback, so the toast uses its
            // context even if the screen has closed. The toasts tell of enabling (the first commit
            // had the disabling texts here, and the enabling ones in PushDisableCallback).
            ToastUtil2.showShortToast(SettingActivity.pushEnableFailContext(settingActivity), "打开通知失败！error:" + msg);
        }

        public final void onDisablePushSucceeded() {
            ToastUtil2.showShortToast(SettingActivity.pushEnableOkContext(settingActivity), "已打开通知提醒");
        }
    }
