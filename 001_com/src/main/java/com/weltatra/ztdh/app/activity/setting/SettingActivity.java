/*
 * A settings screen that wires each row of its layout to an action. It toggles push notifications
 * and saves the result in MMKV under "pushEnable". It also shows the filing text and link, shows
 * and clears the cache size, checks for a new version, opens the about, youth-mode and
 * account-deletion screens, and binds or unbinds a Douyin account. The loginType field comes from
 * the launch intent, and its value 0 blocks both the logout and the deletion rows. The douyinBound
 * and awaitingDouyinAuth fields carry the binding flow from a switch tap, through authorization,
 * to a re-check in onResume. Logout runs as a chain: a confirm dialog, then the logOut request,
 * then clearing the stored login, then fetching a visitor token, and finally the screen closes.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.weltatra.ztdh.app.activity.login.LogOffActivity;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSettingBinding;
import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.PushAgent;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.VisitorBack;
import com.weltetor.app.common.net.http.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import prefs.PermissionSpUtils;

import mb.DouyinAuthManager;

import nd.AppInfoUtil;

import loading.LoadingDialog;

import logging.Logger2;

import app.weltetor.bridge.WelteTorSdkHelper;

import app.util.CacheUtil;
import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * The many static one-line helpers return mContext or mViewBinding, so the anonymous listeners and
 * the nested callback classes reach the activity through them; callers cast the binding back to
 * AcSettingBinding.
 */
public class SettingActivity extends BaseActivity<AcSettingBinding> {

    /**
     * Read from the "type" intent extra in initView, where a missing extra gives 0; 0 means not
     * logged in, and onVisitorResponse resets it to 0 after switching to a visitor token.
     */
    public int loginType;
    /**
     * Set true when checkBindDouyin reports a binding and set false after an unbind returns; the
     * Douyin switch click uses it to choose between authorizing and unbinding.
     */
    public boolean douyinBound = false;
    /**
     * Set true once authorization has started; it makes onResume re-check the binding and blocks
     * the unbind branch until that re-check returns or fails.
     */
    public boolean awaitingDouyinAuth = false;

    @Override
    public void initHeadView(Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarStyle(getWindow(), false);

        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SettingActivity.this.finish();
            }

        });
        mViewBinding.titleLayout.title.setText("设置");

        // Defaults to true when the key has never been written, so a fresh install shows the
        // switch on without any PushAgent call having been made.
        boolean pushEnable = MMKV.defaultMMKV().getBoolean("pushEnable", true);
        // The saved state is applied before the listener on the next line is attached, so
        // restoring it does not fire onPushToggled or resend an enable request.
        mViewBinding.btnSwitch.setChecked(pushEnable);
        mViewBinding.btnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushToggled(buttonView, isChecked));
        mViewBinding.filling.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The platform info is fetched again on every tap; onError2 is empty, so a failed
                // request gives no feedback.
                AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
                    @Override
                    public void onError2(Exception e) {

                    }

                    @Override
                    public void onResult(boolean success, Object data) {
                        handleResult(success, (PlatFormBack) data);
                    }

                    public void handleResult(boolean success, PlatFormBack data) {
                        // TextUtils.isEmpty treats both null and "" as empty, so the tap does
                        // nothing unless a URL came back.
                        if (!TextUtils.isEmpty(data.filingUrl)) {
                            //系统默认的action，用来打开默认的浏览器
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri data2 = Uri.parse(data.filingUrl);
                            intent.setData(data2);
                            SettingActivity.browserContext(SettingActivity.this).startActivity(intent
                            );
                        }
                    }
                }, false);
            }
        });
    }

    /**
     * The switch state alone picks which PushAgent call is made: checked enables push, unchecked
     * disables it (the first commit had this inverted, so turning the switch off enabled push and
     * stored it as on). Each callback persists "pushEnable" and shows its toast only when the SDK
     * reports the outcome.
     */
    public final void onPushToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PushAgent.getInstance(App.instance).enable(new PushEnableCallback(this));
        } else {
            PushAgent.getInstance(App.instance).disable(new PushDisableCallback(this));
        }
    }

    @Override
    public void initView() {
        // A screen opened without the "type" extra is treated as logged out.
        loginType = getIntent().getIntExtra("type", 0);
        try {
            // Any exception while measuring the cache is rethrown unchecked, which ends initView
            // at this point, before any of the listeners below are attached.
            mViewBinding.tvCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        mViewBinding.llYoung.setOnClickListener(view -> openYoungSetting(view));
        mViewBinding.llAboutUs.setOnClickListener(this::openAboutUs);
        mViewBinding.llCache.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // After clearing, the label is set straight to "0K" rather than measured again.
                CacheUtil.clearAllCache(SettingActivity.cacheClearContext(SettingActivity.this));
                ToastUtil2.showShortToast(SettingActivity.cacheToastContext(SettingActivity.this), "已清除");
                ((AcSettingBinding) SettingActivity.cacheTextBinding(SettingActivity.this)).tvCache.setText("0K");
            }
        });

        String version = AppInfoUtil.getVersionName(mContext);
        mViewBinding.tvVersion.setText(version);
        mViewBinding.tvVersion.setOnClickListener(view -> SettingActivity.onVersionClick(view));
        mViewBinding.llVersion.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The whole version row starts a check through AppRepository with this activity as
                // context.
                AppRepository.getInstance().checkVersion(SettingActivity.this, true);
            }
        });

        //退出登录
        mViewBinding.tvExit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The guard lets the user stay where they are with a toast, instead of asking a
                // visitor to confirm a logout.
                if (loginType == 0) {
                    ToastUtil2.showShortToast(SettingActivity.exitToastContext(SettingActivity.this), "当前未登录,不可退出登录");
                    return;
                }
                // Nothing is sent yet: the request goes out only after the user confirms in the
                // dialog.
                SettingActivity.runLogoutConfirm(SettingActivity.this);
            }
        });

        //注销
        mViewBinding.rlLogoff.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (loginType == 0) {
                    ToastUtil2.showShortToast(SettingActivity.logOffToastContext(SettingActivity.this), "当前未登录,不可注销");
                    return;
                }
                // Account deletion is handed to LogOffActivity, and this screen stays on the back
                // stack.
                Intent intent = new Intent(SettingActivity.logOffIntentContext(SettingActivity.this), LogOffActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.btnSwitchDy.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        mViewBinding.btnSwitchDy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // For a CompoundButton, the click arrives after the tap has already flipped the
                // checked state. Example: not bound and switch off; the tap turns it on, so this
                // branch runs authorize. Example: bound and switch on; the tap turns it off, so
                // the else-if runs the unbind.
                if (((AcSettingBinding) SettingActivity.douyinCheckBinding(SettingActivity.this)).btnSwitchDy.isChecked() && !douyinBound) {
                    DouyinAuthManager.Companion.getInstance().authorize(SettingActivity.this);
                    ((AcSettingBinding) SettingActivity.douyinUncheckBinding(SettingActivity.this)).btnSwitchDy.setChecked(false);
                    awaitingDouyinAuth = true;
                } else if (douyinBound && !awaitingDouyinAuth) {
                    LoadingDialog.show(SettingActivity.this);
                    // The loading dialog shown above is dismissed in both the error path and the
                    // result path.
                    AppRepository.getInstance().unbindDouyin(new AppRepository.ResultCallback() {
                        @Override
                        public void onError2(Exception e) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onResult(boolean code, Object bean) {
                            handleResult(code, (String) bean);
                        }

                        public void handleResult(boolean code, String bean) {
                            ToastUtil2.showShortToast(SettingActivity.unbindToastContext(SettingActivity.this), "解绑成功");
                            LoadingDialog.dismiss();
                            // Clearing the flag makes the next tap that turns the switch on start
                            // authorization again.
                            douyinBound = false;
                        }
                    });
                }
            }
        });
        // Runs once on open: a non-empty filing string replaces the row's label, and an empty one
        // leaves the layout text in place.
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
            }

            @Override
            public void onResult(boolean success, Object data) {
                handleResult(success, (PlatFormBack) data);
            }

            public void handleResult(boolean success, PlatFormBack data) {
                if (!TextUtils.isEmpty(data.filing)) {
                    ((AcSettingBinding) filingBinding(SettingActivity.this)).filling.setText(data.filing);
                }
            }
        }, false);
        // The initial binding state is set here: only a true result turns the switch on, while
        // false or an error leaves the switch and douyinBound as they are.
        AppRepository.getInstance().checkBindDouyin(new AppRepository.ResultCallback() {
            @Override
            public void onError2(Exception e) {
            }

            @Override
            public void onResult(boolean success, Object data) {
                handleResult(success, (Boolean) data);
            }

            public void handleResult(boolean success, Boolean data) {
                if (data) {
                    douyinBound = true;
                    ((AcSettingBinding) douyinCallbackBinding(SettingActivity.this)).btnSwitchDy.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the authorization flow resumes this activity; the loading dialog is shown
        // for 500 ms, and then the binding is queried.
        if (awaitingDouyinAuth) {
            LoadingDialog.show(SettingActivity.this);
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismiss();
                    AppRepository.getInstance().checkBindDouyin(new AppRepository.ResultCallback() {
                        @Override
                        public void onError2(Exception e) {
                            // Clearing the flag on error unlocks the switch, so the user can try
                            // again.
                            awaitingDouyinAuth = false;
                        }

                        @Override
                        public void onResult(boolean success, Object data) {
                            handleResult(success, (Boolean) data);
                        }

                        public void handleResult(boolean success, Boolean data) {
                            if (data) {
                                douyinBound = true;
                                ((AcSettingBinding) resumeDouyinBinding(SettingActivity.this)).btnSwitchDy.setChecked(true);
                            }
                            // The flag is cleared whatever the result, so a false result leaves
                            // the switch off and the next tap authorizes again.
                            awaitingDouyinAuth = false;
                        }
                    });
                }
            }, 500);
        }
    }

    public static Context logOffIntentContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context logOffToastContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context exitToastContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static ViewBinding cacheTextBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    public static Context cacheToastContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context cacheClearContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context browserContext(SettingActivity setting) {
        return setting.mContext;
    }

    /**
     * Uses the stored mContext, while openYoungSetting below uses the activity itself; both only
     * start the target screen.
     */
    public final void openAboutUs(View view) {
        startActivity(new Intent(mContext, AboutusActivity.class));
    }

    private void openYoungSetting(View view) {
        startActivity(new Intent(this, YoungSettingPassActivity.class));
    }

    @Override
    public void bodyMethod() {

    }

    public static void onVersionClick(View v) {
    }

    /**
     * Static entry point used from the exit-row listener; it only forwards to showLogoutConfirm.
     */
    public static void runLogoutConfirm(SettingActivity activity) {
        activity.showLogoutConfirm();
    }

    public final void showLogoutConfirm() {
        // Only a confirm listener is given, so dismissing the dialog sends no request.
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "是否确定退出登录", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SettingActivity.runLogOut(SettingActivity.this);
                    }
                }).show();
    }

    public static void runLogOut(SettingActivity activity) {
        activity.logOut2();
    }

    public final void logOut2() {
        // The dialog shown here stays open across two requests: every failure path dismisses it,
        // and on success it is dismissed only in onVisitorResponse or onVisitorError.
        LoadingDialog.show(mContext);
        getApiService().logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLogOutResponse(response), e -> onLogOutError(e));
    }

    public final void onLogOutResponse(BaseResponse response) {
        // There are two levels of check. A response that mErrorManager rejects goes to
        // handleError. An accepted one still needs code 200, and any other code shows the server's
        // own message.
        if (mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                ToastUtil2.showShortToast(mContext, "已退出登录");
                // The saved login and user info are cleared and the SDK is logged out before a
                // visitor token is requested, so the app is not left holding the old session.
                PermissionSpUtils.clearLoginInfo(mSetting);
                PermissionSpUtils.clearUserInfo(mSetting);
                WelteTorSdkHelper.logout2();
                loadVisitorInfo();
            } else {
                LoadingDialog.dismiss();
                ToastUtil2.showShortToast(mContext, response.getMsg());
            }
        } else {
            LoadingDialog.dismiss();
            mErrorManager.handleError(response);
        }
    }

    /**
     * The network failure leaves the stored login untouched, so the user is still logged in.
     */
    public final void onLogOutError(Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * This is the second request of the logout chain, and it fetches the token the app uses as a
     * visitor.
     */
    private void loadVisitorInfo() {
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVisitorResponse(response), e -> onVisitorError(e));
    }

    public final void onVisitorResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            LoadingDialog.dismiss();
            loginType=0;
            Logger2.debug(TAG, ((VisitorBack) response.getData()).toString());
            // The token is put in the shared static field and also persisted through saveToken, so
            // the visitor session outlives this process.
            ApiFactory.apiHeaderToken = ((VisitorBack) response.getData()).token;
            PermissionSpUtils.saveToken(mSetting, ApiFactory.apiHeaderToken);
            // The screen closes only after a visitor token is saved; every failure path leaves it
            // open.
            SettingActivity.this.finish();
        } else {
            LoadingDialog.dismiss();
            mErrorManager.handleError(response);
        }
    }

    /**
     * At this point the login info has already been cleared, but no visitor token was stored; only
     * a toast reports it.
     */
    public final void onVisitorError(Throwable e) {
        LoadingDialog.dismiss();
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    public static Context pushEnableOkContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context pushEnableFailContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context pushDisableOkContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static Context pushDisableFailContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static ViewBinding filingBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    public static ViewBinding douyinCallbackBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    public static ViewBinding resumeDouyinBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    public static Context unbindToastContext(SettingActivity setting) {
        return setting.mContext;
    }

    public static ViewBinding douyinCheckBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    public static ViewBinding douyinUncheckBinding(SettingActivity setting) {
        return setting.mViewBinding;
    }

    /**
     * The callback for PushAgent.enable. runOnUiThread puts each toast on the main thread,
     * whichever thread the SDK reports on.
     */
    public static class PushEnableCallback implements UPushSettingCallback {
        public final SettingActivity settingActivity;


        public PushEnableCallback(SettingActivity activity) {
            super();
            this.settingActivity = activity;
        }

        @Override
        public void onSuccess() {

            // The value is written only on success, so after a failure the stored value keeps its
            // old state, and initHeadView restores that state on the next open.
            MMKV.defaultMMKV().putBoolean("pushEnable", true);

            settingActivity.runOnUiThread(() -> onEnablePushSucceeded());

        }

        @Override
        public void onFailure(String code, final String msg) {

            settingActivity.runOnUiThread(() -> onEnablePushFailed(msg));

        }

        public final void onEnablePushFailed(String msg) {
            // settingActivity is held for the lifetime of the callback, so the toast uses its
            // context even if the screen has closed. The toasts tell of enabling.
            ToastUtil2.showShortToast(SettingActivity.pushEnableFailContext(settingActivity), "打开通知失败！error:" + msg);
        }

        public final void onEnablePushSucceeded() {
            ToastUtil2.showShortToast(SettingActivity.pushEnableOkContext(settingActivity), "已打开通知提醒");
        }
    }

    /**
     * The callback for PushAgent.disable; it mirrors PushEnableCallback, with false stored and the
     * disabling toasts.
     */
    public static class PushDisableCallback implements UPushSettingCallback {
        public final SettingActivity settingActivity;

        public PushDisableCallback(SettingActivity activity) {
            super();
            this.settingActivity = activity;
        }

        private void onDisablePushFailed(String msg) {
            // settingActivity is held for the lifetime of the callback, so the toast uses its
            // context even if the screen has closed. The toasts tell of disabling.
            ToastUtil2.showShortToast(SettingActivity.pushDisableFailContext(settingActivity), "关闭通知失败！error:" + msg);
        }

        private void onDisablePushSucceeded() {
            ToastUtil2.showShortToast(SettingActivity.pushDisableOkContext(settingActivity), "已关闭通知提醒");
        }

        @Override
        public void onFailure(String code, final String msg) {
            settingActivity.runOnUiThread(() -> onDisablePushFailed(msg));

        }

        @Override
        public void onSuccess() {
            // Saved as false only when the SDK confirms the disable, so a failed disable does not
            // change the state restored on the next open.
            MMKV.defaultMMKV().putBoolean("pushEnable", false);

            settingActivity.runOnUiThread(() -> onDisablePushSucceeded());

        }
    }
}
