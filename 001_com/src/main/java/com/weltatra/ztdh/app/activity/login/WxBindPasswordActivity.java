/*
 * The verification step that binds a WeChat login to a phone number. The phone and a code arrive
 * as intent extras. When the code view reports finished text, the phone, the incoming code and the
 * typed digits are posted to wxBingLogin. A 60-second resend countdown shares countdownTimer and
 * countdownSeconds across startCountdown, stopCountdown and the resend reply. A successful bind
 * stores the token and phone, requests user info, and restarts at HomeActivity in a fresh task. A
 * 500 reply opens BindTipDialog instead, and either of its buttons finishes this activity.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.XPopup;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginPasswordBinding;
import com.tencent.mmkv.MMKV;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import prefs.PermissionSpUtils;

import loading.LoadingDialog;

import logging.Logger2;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class WxBindPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {
    /**
     * This field is null whenever no countdown is running; stopCountdown cancels the timer and
     * clears it.
     */
    public Timer countdownTimer;
    /**
     * It is decremented on the Timer's thread and read on the UI thread inside updateResendText.
     */
    public long countdownSeconds; // 倒计时秒数
    public String phoneNumber;
    /**
     * This holds the code extra from the intent, not the typed digits. It is sent under the code
     * key, while the typed text goes under smsCode.
     */
    public String smsCode;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(this.getWindow(), false);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("code");
        // The masked text is set only for 11-character numbers; for example, 12345678901 shows as
        // 123****8901. Any other length leaves tvPhone as the layout defines it.
        if (phoneNumber.length() == 11) {
            try {
                mViewBinding.tvPhone.setText(String.format("验证码已发送至%s****%s", phoneNumber.substring(0, 3), phoneNumber.substring(7)));
            } catch (Exception e) {
                mViewBinding.tvPhone.setText(String.format("验证码已发送至%s", phoneNumber));
            }
        }
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.tvResend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                requestSmsCode();
            }
        });

        // request runs whenever the code view signals that its text is finished; the view itself
        // decides what counts as finished.
        mViewBinding.etCode.setOnTextFinishListener((text, type) -> request(text.toString()));


        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mViewBinding.etCode, 0);
            }
        }, 200);
        // The countdown starts on entry, so resend stays locked for the first 60 seconds.
        countdownSeconds = 60;
        startCountdown();
    }

    @Override
    public void bodyMethod() {

    }

    /**
     * The first tick runs at once, then one tick every 1000 ms. Starting from 60, the first tick
     * shows 59 straight away, and the sixtieth tick reaches 0. At that point the timer is stopped
     * and resend turns enabled and red.
     */
    private void startCountdown() {
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                // 更新界面上的计时器

                runOnUiThread(() -> updateResendText());

            }

            public final void updateResendText() {
                String text = MessageFormat.format("{0}秒后重新获取", countdownSeconds);
                mViewBinding.tvResend.setText(text);
                mViewBinding.tvResend.setEnabled(false);
                // The check uses <= 0 rather than == 0. It also catches a pending update that runs
                // after stopCountdown has already set the count to 0.
                if (countdownSeconds <= 0) {
                    stopCountdown();
                    mViewBinding.tvResend.setEnabled(true);
                    mViewBinding.tvResend.setText("重新获取验证码");
                    mViewBinding.tvResend.setTextColor(Color.parseColor("#FE2C49"));
                }
            }
        }, 0, 1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // stopCountdown also runs from onDestroy; its null check makes the second call harmless.
        stopCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownSeconds = 0;
        Logger2.debug(TAG, "定时器取消----------");
    }

    private void requestSmsCode() {
        LoadingDialog.show(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSmsCodeResponse(response)
                        , error -> onSmsCodeError(error));
    }

    public final void onSmsCodeResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // Resetting to 60 and starting a new Timer locks resend again. The click that led here
            // was possible only after stopCountdown had cleared the previous timer.
            countdownSeconds = 60;
            startCountdown();
        } else {
            mErrorManager.handleError(response);
        }
        LoadingDialog.dismiss();
    }

    public final void onSmsCodeError(Throwable error) {
        error.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    private void request(String passwordText) {
        LoadingDialog.show(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        params.put("code", smsCode);
        // The typed digits are trimmed and sent as smsCode, alongside the phone and the code
        // extra.
        params.put("smsCode", passwordText.trim());
        getApiService().wxBingLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLoginResponse(response)
                        , error -> onLoginError(error));
    }

    public final void onLoginResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext,"绑定成功");
            MMKV.defaultMMKV().putString("recommend", "");
            // The response data must be the token string, because it is cast directly to String.
            PermissionSpUtils.saveToken(mSetting,(String) response.getData());
            PermissionSpUtils.savePhone(mSetting,phoneNumber);
            // The user-info request does not block navigation; HomeActivity starts right away.
            AppRepository.getInstance().getUserInfo(new UserInfoCallback(this), true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this screen and every earlier screen in
            // the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // A 500 code shows BindTipDialog instead of a toast. Back dismisses only the dialog,
            // while a tap outside it is ignored.
            if (response.getCode() == 500) {
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .navigationBarColor(getColor(R.color.main_color_night))
                        .enableDrag(false)
                        .hasShadowBg(true)
                        .asCustom(new BindTipDialog(this,this))
                        .show();
            } else {
                ToastUtil2.showShortToast(mContext, response.getMsg());
            }
        }
        // The loading dialog is dismissed after every reply, whether it was a success, a 500 or
        // any other code.
        LoadingDialog.dismiss();
    }

    public final void onLoginError(Throwable error) {
        error.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }
}
