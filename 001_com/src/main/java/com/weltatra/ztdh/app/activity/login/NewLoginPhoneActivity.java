/*
 * Runs the one-key login screen. The login button works only with the agreement box checked, and
 * it starts a two-step RxJava chain: onFusionToken receives the token answer and sends its Model
 * to the login call, then onLoginResponse stores the returned token and restarts the task at
 * HomeActivity. Network errors at either step go to onLoginError, and server-side failures go to
 * the ErrorManager. One loading dialog spans the whole chain. Checking the box also puts the
 * device id into ApiFactory for later requests, and the other-number button replaces this screen
 * with the SMS-code one.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginPhonenewBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.TokenBack;
import com.weltetor.app.common.net.bean.TokenBean;
import com.weltetor.app.common.net.http.ApiFactory;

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
 * One-key login: the number of the SIM in the device logs in without a code. It asks the server
 * for a fusion-auth token (auth/getWithFusionAuthToken) and logs in with it
 * (auth/verifyWithFusionAuthToken). The carrier SDK that would turn that token into the
 * user's confirmed number is not part of this tree, so the token itself is sent; the server
 * stand-in answers for its fixed test number. "Other number" goes to the SMS code login
 * (LoginPhoneActivity). Opened from the login centre, from the SMS and account screens' one-key
 * button, and after logging off.
 */
public class NewLoginPhoneActivity extends BaseActivity<AcLoginPhonenewBinding> {

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        // The splash image is the app's own launcher icon, read through the package manager rather
        // than a fixed drawable.
        mViewBinding.ivSplash.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
    }

    @Override
    public void initView() {
        mViewBinding.tvLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // An unchecked agreement stops the login before any request and reveals the tip
                // row next to the box.
                if (!mViewBinding.ckBox.isChecked()) {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                    ToastUtil2.showShortToast(mContext, "请同意勾选协议");
                    return;
                }
                requestFusionToken();
            }
        });
        mViewBinding.tvOther.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(mContext, LoginPhoneActivity.class));
                // Finishing here removes this screen, so going back from the SMS-code login does
                // not return to it.
                finish();
            }
        });
        mViewBinding.tvRule.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        });
        mViewBinding.tvPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });

        RecyclerUtils.expandTouchArea(mViewBinding.ckBox, 6);
        mViewBinding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                    // The device id is set only when the box becomes checked, so requests made
                    // after consent carry it; unchecking the box does not clear it again.
                    ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(NewLoginPhoneActivity.this);
                } else {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
            }
        });
        // The tip row starts hidden and appears only after a login attempt without consent or when
        // the box is unchecked.
        mViewBinding.llTip.setVisibility(View.GONE);
    }

    @Override
    public void bodyMethod() {

    }

    private void requestFusionToken() {
        // Dismissed on every way out: the token error, the login answer and the login error.
        LoadingDialog.show(mContext);
        // The token request carries only the package name and the fixed platform string "Android".
        TokenBean tokenBean = new TokenBean();
        tokenBean.packageName = getPackageName();
        tokenBean.platform = "Android";
        getApiService().getToken(tokenBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFusionToken, this::onLoginError);
    }

    private void onFusionToken(BaseResponse<TokenBack> response) {
        // Failure is checked at two levels, the response envelope and TokenBack.Success, and both
        // dismiss the dialog because no further callback follows either of them.
        if (!mErrorManager.isSuccess(response)) {
            LoadingDialog.dismiss();
            mErrorManager.handleError(response);
            return;
        }
        TokenBack back = response.getData();
        if (back == null || !back.Success) {
            LoadingDialog.dismiss();
            ToastUtil2.showShortToast(mContext, "一键登录失败，请使用其他方式登录");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The token's Model goes to the login call under the key verifyToken.
        params.put("verifyToken", back.Model);
        // The saved "recommend" value, or an empty string when none is stored, goes along with the
        // login and is cleared after a successful login, so it is used for one login only.
        getApiService().quickLogin(MMKV.defaultMMKV().getString("recommend", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, this::onLoginError);
    }

    private void onLoginResponse(BaseResponse response) {
        // The dialog is dismissed before either branch, so it never outlives the login answer.
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext, "登录成功");
            MMKV.defaultMMKV().putString("recommend", "");
            String token = String.valueOf(response.getData());
            // Put in force at once as well as saved, as the visitor-token screens do, so the user
            // info below and HomeActivity ask as this user.
            ApiFactory.apiHeaderToken = token;
            PermissionSpUtils.saveToken(mSetting, token);
            AppRepository.getInstance().getUserInfo(null, true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every screen of the login flow, so going
            // back from HomeActivity does not return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            mErrorManager.handleError(response);
        }
    }

    /**
     * This is the error handler of both requests, so it has to dismiss the dialog whichever step
     * failed.
     */
    private void onLoginError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }
}
