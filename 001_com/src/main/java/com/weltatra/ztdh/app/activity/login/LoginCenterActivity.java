/*
 * Offers each login way only after the agreement box is ticked, and agreed() is the gate every
 * entry passes through. When bodyMethod's repository callbacks return, they hide or show the SMS,
 * one-key, WeChat and account entries. WeChat login is two steps: startWxLogin sends the request
 * through WxShare, and the auth code comes back as an EventBus event. That code is then traded for
 * a token or, for a new account, handed on to the phone-binding screen. A successful login stores
 * the token and replaces the whole task with HomeActivity.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginCenterBinding;
import com.weltatra.ztdh.app.setting.EventBusKey;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.http.ApiFactory;

import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;

import prefs.PermissionSpUtils;

import app.util.DebouncedClickListener;
import app.util.DeviceIds;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * The login entry that the home tabs, the mine tab and RecyclerUtils.checkLogin open for a guest:
 * it lists the ways to log in (SMS code: LoginPhoneActivity; one-key: NewLoginPhoneActivity;
 * WeChat; account and password: LoginAccountActivity from the title bar), each shown as the server
 * switches say, behind the agreement box. It stays under the screen it opens, so it still hears
 * the WeChat answer ("wx_login" with the auth code) and the login screens' CLEAR_TASK start of
 * HomeActivity ends it with them.
 */
public class LoginCenterActivity extends BaseActivity<AcLoginCenterBinding> {

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {
        // There is no back arrow; the close icon on the right finishes the screen instead.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.title.setText("登录");
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        // Account and password login: the only entry to LoginAccountActivity, shown while the
        // platform allows account login (PlatFormBack.accountEnabled, 1 by default).
        mViewBinding.titleLayout.rightTv.setText("账号登录");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Every login way is wrapped in agreed(), so none starts while the box is
                // unticked.
                if (agreed()) {
                    startActivity(new Intent(mContext, LoginAccountActivity.class));
                }
            }
        });
        mViewBinding.numLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (agreed()) {
                    startActivity(new Intent(mContext, LoginPhoneActivity.class));
                }
            }
        });
        mViewBinding.oneKeyLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (agreed()) {
                    startActivity(new Intent(mContext, NewLoginPhoneActivity.class));
                }
            }
        });
        mViewBinding.wxLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (agreed()) {
                    startWxLogin();
                }
            }
        });
        mViewBinding.tvRule.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The type values are passed on as they stand; "PAID" is opened under the title
                // 用户协议.
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        });
        mViewBinding.tvPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // "AGENT" is opened under the title 隐私政策.
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });

        // Enlarges the small checkbox's tap target by 6 on each side, in the units expandTouchArea
        // uses.
        RecyclerUtils.expandTouchArea(mViewBinding.ckBox, 6);
        mViewBinding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                    // As on the other login screens, the device id is read once the agreements
                    // are accepted, so the login requests carry it.
                    ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(LoginCenterActivity.this);
                } else {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
            }
        });
        // The box starts unticked; the tip shows only when a way is chosen without it.
        mViewBinding.llTip.setVisibility(View.GONE);
    }

    @Override
    public void bodyMethod() {
        // The ways stay in their layout state until the switch config is known (at once when the
        // repository holds it); on error they are left as they are.
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean changed, Object data) {
                // The raw callback hands back Object, so the data is cast, and a result of any
                // other type would fail here.
                SwitchConfig config = (SwitchConfig) data;
                applySwitches(config.smsEnabled, config.onekeyEnabled, config.wxEnabled);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, false);
        AppRepository.getInstance().getPlatform2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean changed, Object data) {
                PlatFormBack platform = (PlatFormBack) data;
                // Any value other than 1 hides the account-login entry.
                mViewBinding.titleLayout.rightTv.setVisibility(platform.accountEnabled == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError2(Exception e) {
            }
        }, false);
    }

    private void applySwitches(boolean sms, boolean oneKey, boolean wx) {
        mViewBinding.numLogin.setVisibility(sms ? View.VISIBLE : View.GONE);
        mViewBinding.oneKeyLogin.setVisibility(oneKey ? View.VISIBLE : View.GONE);
        mViewBinding.wxLogin.setVisibility(wx ? View.VISIBLE : View.GONE);
    }

    /** True once the agreement box is ticked; otherwise shows the tip and asks for it. */
    private boolean agreed() {
        if (mViewBinding.ckBox.isChecked()) {
            return true;
        }
        // The tip is shown here as well as by unticking, so it appears whenever a way is tried
        // without agreement.
        mViewBinding.llTip.setVisibility(View.VISIBLE);
        ToastUtil2.showShortToast(mContext, "请同意勾选协议");
        return false;
    }

    private void startWxLogin() {
        // The api may be null, which is checked below before any WeChat call.
        IWXAPI api = WxShare.getInstance().getApi();
        // WxShare registers the api in App's start; without WeChat on the device there is no one
        // to answer the auth request.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil2.showShortToast(mContext, "您还未安装微信客户端");
            return;
        }
        WxShare.getInstance().sendLoginRequest();
    }

    /**
     * The WeChat answer to WxShare.sendLoginRequest, posted with its auth code. A known account
     * gets its token; an account with no phone yet (code 202, its data the WeChat code) goes on to
     * WxBindPhoneActivity, which binds one through auth/wxBingLogin.
     */
    @Subscriber(tag = EventBusKey.wx_login)
    private void onWxAuthCode(String code) {
        // An empty code, e.g. from a cancelled authorisation, is ignored, and no request or
        // loading dialog follows.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        LoadingDialog.show(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // Any saved "recommend" value is sent with the login, or "" when there is none.
        getApiService().wxLogin(MMKV.defaultMMKV().getString("recommend", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onWxLoginResponse(code, response), this::onWxLoginError);
    }

    private void onWxLoginResponse(String code, BaseResponse<String> response) {
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext, "登录成功");
            // Cleared after a successful login so the value goes with one login only.
            MMKV.defaultMMKV().putString("recommend", "");
            // The token is put in force at once as well, as the visitor-token screens do, so the
            // user info below and HomeActivity ask as this user.
            ApiFactory.apiHeaderToken = response.getData();
            PermissionSpUtils.saveToken(mSetting, response.getData());
            // No callback is given: the call only starts loading the new user's info into the
            // repository.
            AppRepository.getInstance().getUserInfo(null, true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            // Clearing the task removes this screen and any login screens above it, so back does
            // not return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (response.getCode() == 202) {
            Intent intent = new Intent(mContext, WxBindPhoneActivity.class);
            // The WeChat code received here is passed on, not the response data.
            intent.putExtra("code", code);
            startActivity(intent);
        } else {
            mErrorManager.handleError(response);
        }
    }

    private void onWxLoginError(Throwable e) {
        e.printStackTrace();
        // The loading dialog is closed on failure too, so the screen is not left blocked.
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }
}
