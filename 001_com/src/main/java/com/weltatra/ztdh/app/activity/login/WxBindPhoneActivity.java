/*
 * Collects a phone number and asks the server to send it a verification code, then moves on to
 * WxBindPasswordActivity. initView wires the close button, the send button, a text watcher that
 * toggles the send button, and a delayed soft-keyboard popup. A send click goes through sendCode
 * to requestPhoneCode, whose request runs on an IO thread and reports to onPhoneCodeResponse or
 * onPhoneCodeError on the main thread. The loading dialog shown before the request is dismissed in
 * both handlers. The "code" extra read at launch is kept in a field and passed unchanged to the
 * next screen.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcWxBindPhoneBinding;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import loading.LoadingDialog;

import app.util.StatusBarUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtil2;

public class WxBindPhoneActivity extends BaseActivity<AcWxBindPhoneBinding> {
    /**
     * Filled from the launching intent's "code" extra in initView and forwarded as-is on success;
     * it is null if the extra was absent.
     */
    public String code;
    public String tag = getClass().getSimpleName();

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void bodyMethod() {

    }

    @Override
    public void initView() {
        code = getIntent().getStringExtra("code");
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        // The empty check is needed because the text watcher only fires after an edit, so before
        // any typing the button's state comes from the layout rather than from the field.
        mViewBinding.tvSend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (TextUtils.isEmpty(((AcWxBindPhoneBinding) getBindingForCheck(WxBindPhoneActivity.this)).etPhone.getText().toString())) {
                    ToastUtil2.showShortToast(getToastContext(WxBindPhoneActivity.this), "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                } else {
                    sendCode(WxBindPhoneActivity.this);
                }
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Disables sending whenever the field becomes empty, for example after deleting
                // the last digit, and enables it again after the next character is typed.
                if (TextUtils.isEmpty(s)) {
                    ((AcWxBindPhoneBinding) getBindingForDisable(WxBindPhoneActivity.this)).tvSend.setEnabled(false);
                } else {
                    ((AcWxBindPhoneBinding) getBindingForEnable(WxBindPhoneActivity.this)).tvSend.setEnabled(true);
                }
            }
        });
        // Uses a custom cursor shape as the field background and a transparent highlight so text
        // selection shows no colour.
        Drawable drawable1 = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable1);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        // Focus must be requested before the keyboard is shown, since showSoftInput targets the
        // focused field.
        mViewBinding.etPhone.requestFocus();
        // A 200 ms delay gives the window time to settle before the keyboard is requested; the
        // task runs on the Timer's own thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(((AcWxBindPhoneBinding) getBindingForFocus(WxBindPhoneActivity.this)).etPhone, 0);
            }
        }, 200L);
    }

    /**
     * 获取手机验证码
     */
    private void requestPhoneCode() {
        // Shown here and dismissed in both onPhoneCodeResponse and onPhoneCodeError.
        LoadingDialog.show(mContext);
        Map<String, String> map = new HashMap<>();
        // Only non-emptiness has been checked by the caller; the text is sent without any format
        // check.
        map.put("phone", mViewBinding.etPhone.getText().toString());
        // Subscribing on IO keeps the network call off the main thread, and observing on the main
        // thread lets the handlers touch views and start activities.
        getApiService().getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhoneCodeResponse, this::onPhoneCodeError);
    }

    private void onPhoneCodeResponse(BaseResponse response) {
        // The phone is read again from the field at response time, so any edit made during the
        // request is what gets passed on.
        if (mErrorManager.isSuccess(response)) {  //验证码发送成功
            Intent intent = new Intent(mContext, WxBindPasswordActivity.class);
            intent.putExtra("phone", mViewBinding.etPhone.getText().toString());
            intent.putExtra("code", code);
            startActivity(intent);
        } else {
            mErrorManager.handleError(response);
        }
        // Runs after both branches so the dialog closes whether or not the server accepted the
        // request.
        LoadingDialog.dismiss();
    }

    private void onPhoneCodeError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        LoadingDialog.dismiss();
    }

    /**
     * These static helpers each return the same mViewBinding or mContext for the anonymous
     * listeners; callers cast the ViewBinding back to AcWxBindPhoneBinding.
     */
    public static ViewBinding getBindingForCheck(WxBindPhoneActivity wxBindPhoneActivity) {
        return wxBindPhoneActivity.mViewBinding;
    }

    public static Context getToastContext(WxBindPhoneActivity wxBindPhoneActivity) {
        return wxBindPhoneActivity.mContext;
    }

    /**
     * Gives the send-button listener a route to the private requestPhoneCode.
     */
    public static void sendCode(WxBindPhoneActivity wxBindPhoneActivity) {
        wxBindPhoneActivity.requestPhoneCode();
    }

    public static ViewBinding getBindingForDisable(WxBindPhoneActivity wxBindPhoneActivity) {
        return wxBindPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingForEnable(WxBindPhoneActivity wxBindPhoneActivity) {
        return wxBindPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingForFocus(WxBindPhoneActivity wxBindPhoneActivity) {
        return wxBindPhoneActivity.mViewBinding;
    }
}
