/*
 * Account-and-password login screen. initView wires navigation to registration, password recovery,
 * one-key login and SMS login, and shows the last two only when AppRepository enables them. It
 * also keeps the login button enabled only while both fields hold text. Tapping login runs
 * requestLogin, which sends the trimmed phone and password. onLoginResponse or onLoginError
 * handles the result on the main thread, and each closes the loading dialog. On code 200 the token
 * and user name are saved, user info is requested and HomeActivity starts as a fresh task.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.databinding.AcLoginAccountBinding;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import prefs.PermissionSpUtils;

import loading.LoadingDialog;

import app.util.StatusBarUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtil2;

public class LoginAccountActivity extends BaseActivity<AcLoginAccountBinding> {

    /**
     * Holds the runtime simple class name, for example LoginAccountActivity when this class itself
     * is instantiated.
     */
    public String className = getClass().getSimpleName();

    /**
     * No data is loaded on entry; the screen acts only on the input wired in initView.
     */
    @Override
    public void bodyMethod() {

    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        //初始化状态栏
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {

        // Only the right-hand close icon is used, so the left icon is hidden.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.register.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(mContext, LoginAccountRegistActivity.class);
                startActivity(intent);
            }
        });
        // The font tag colours only the trailing link text red. FROM_HTML_MODE_LEGACY is 0, so the
        // combined flag equals compact mode.
        mViewBinding.register.setText(Html.fromHtml("没有账号，<font color='#FE2C49'>去注册</font>", Html.FROM_HTML_MODE_COMPACT| Html.FROM_HTML_MODE_LEGACY));
        //忘记密码
        mViewBinding.frogetPass.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(mContext, LoginAccountFrogetPassActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.oneKeyLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Switching to one-key or SMS login finishes this screen. Register and
                // forgot-password do not, so pressing back from them returns here.
                Intent intent = new Intent(mContext, NewLoginPhoneActivity.class);
                startActivity(intent);

                finish();
            }
        });
        mViewBinding.numLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                startActivity(intent);

                finish();
            }
        });
        //手机号
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when both fields are non-empty. The edited text is
                // checked as typed and the password after trimming; for example, phone 138 with an
                // empty password leaves the button disabled.
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPass.getText().toString().trim())) {
                    mViewBinding.tvLogin.setEnabled(true);
                } else {
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });

        //密码
        mViewBinding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the phone watcher, so editing either field re-evaluates the button.
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPhone.getText().toString().trim())) {
                    mViewBinding.tvLogin.setEnabled(true);
                } else {
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });

        //数字登录
        if (AppRepository.getInstance().isSmsEnabled()) {
            mViewBinding.numLogin.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.numLogin.setVisibility(View.GONE);
        }

        //一键登录
        if (AppRepository.getInstance().isOnekeyEnabled()) {
            mViewBinding.oneKeyLogin.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.oneKeyLogin.setVisibility(View.GONE);
        }

        // The shape_cursor drawable becomes the phone field's background, with a transparent
        // selection highlight.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_cursor);

        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable);

        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        // Focus goes to the phone field so typing starts there.
        mViewBinding.etPhone.requestFocus();

        //登录
        mViewBinding.tvLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                requestLogin();
            }
        });
    }

    public final void requestLogin() {
        // Closed by onLoginResponse or onLoginError, whichever arrives.
        LoadingDialog.show(this);
        //请求登录
        BaseRequestBean loginRequest = new BaseRequestBean();
        // Both values are trimmed before sending, so leading and trailing spaces never reach the
        // server.
        loginRequest.userName = mViewBinding.etPhone.getText().toString().trim();
        loginRequest.password = mViewBinding.etPass.getText().toString().trim();
        getApiService().login(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onLoginResponse(loginRequest, response);
                }, e -> {
                    onLoginError(e);
                }).isDisposed();

    }

    public final void onLoginResponse(BaseRequestBean loginRequest, BaseResponse response) {
        // Dismissed first, so every branch below leaves the dialog closed.
        LoadingDialog.dismiss();
        // 返回结果分析
        if (response.getCode() == 200) {
            //登录成功，保存数据
            ToastUtil2.showShortToast(mContext, "登录成功");
            // The token saved is the string form of the response data. The user name saved is the
            // trimmed one that was sent.
            PermissionSpUtils.saveToken(mSetting, response.getData().toString());
            PermissionSpUtils.saveUserName(mSetting, loginRequest.userName);
            // User info is requested with no callback, and the code below does not wait for its
            // result.
            AppRepository.getInstance().getUserInfo(null, true);

            Intent intent = new Intent(mContext, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK empties the existing back stack, so pressing back from
            // HomeActivity does not return to the login screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            finish();
        } else {
            // Any non-200 code shows the server message and leaves the user on this screen to
            // retry.
            ToastUtil2.showShortToast(mContext, response.getMsg());
        }
    }

    public final void onLoginError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

}
