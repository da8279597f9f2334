/*
 * Takes the SMS code for a phone number, allows a new code to be asked for once a countdown ends,
 * and logs in as soon as the code is complete. initView starts a 60-second countdown, and it is
 * restarted each time a resend succeeds. A background Timer drives it, and every tick is posted to
 * the main thread. stopTimer is shared by restart, end and destroy, so at most one timer runs. A
 * successful login saves the token and phone, then hands over to HomeActivity in a fresh task.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.mmkv.MMKV;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginPasswordBinding;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.http.ApiFactory;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;

import prefs.PermissionSpUtils;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * The SMS code entry of the phone login: LoginPhoneActivity opens it with the "phone" extra once
 * auth/code has sent a code. It counts down 60 seconds before a new code may be asked for, and
 * logs in (auth/phoneLogin) as soon as the code view is filled; on success it saves the token and
 * the phone and opens HomeActivity in a fresh task, which closes the login screens.
 */
public class LoginPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {
    /**
     * Null whenever no countdown runs; tick uses this to drop ticks that arrive after
     * cancellation.
     */
    public Timer countdownTimer;
    /**
     * Seconds left before tvResend is enabled again; it is set to 60 before each startCountdown.
     */
    public long countdownSeconds;
    public String phoneNumber;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        phoneNumber = getIntent().getStringExtra("phone");
        // A missing extra becomes "", so the length check and requests below never see null.
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        // An 11-digit number is shown masked, e.g. 138****5678.
        if (phoneNumber.length() == 11) {
            mViewBinding.tvPhone.setText(String.format("验证码已发送至%s****%s", phoneNumber.substring(0, 3), phoneNumber.substring(7)));
        } else {
            // Any length other than 11 is shown unmasked.
            mViewBinding.tvPhone.setText(String.format("验证码已发送至%s", phoneNumber));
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
        // No submit button: the login starts when the code view reports that it is full.
        mViewBinding.etCode.setOnTextFinishListener((text, type) -> requestLogin(text.toString()));

        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        // A separate one-shot timer asks for the keyboard 200 ms after focus is requested; it is
        // not kept or cancelled.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mViewBinding.etCode, 0);
            }
        }, 200);
        // The caller has sent the first code already.
        countdownSeconds = 60;
        startCountdown();
    }

    @Override
    public void bodyMethod() {

    }

    private void startCountdown() {
        // Cancelling any running timer first keeps a resend from leaving two timers ticking.
        stopTimer();
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        mViewBinding.tvResend.setEnabled(false);
        countdownTimer = new Timer();
        // The first run has no delay, so the label changes at once: 60 becomes 59 and "59秒后重新获取"
        // shows. About 59 seconds later the count reaches 0 and the resend is enabled.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread; views are touched only in tick, on the
                // main thread.
                runOnUiThread(() -> tick());
            }
        }, 0, 1000);
    }

    /** One second of the countdown, on the main thread. */
    private void tick() {
        // A tick already queued when the timer was cancelled still runs; this check discards it.
        if (countdownTimer == null) {
            return;
        }
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            stopCountdown();
            return;
        }
        // The label is only written here, so it keeps its previous text until the first tick.
        mViewBinding.tvResend.setText(MessageFormat.format("{0}秒后重新获取", countdownSeconds));
    }

    /** Ends the countdown and lets a new code be asked for. */
    private void stopCountdown() {
        stopTimer();
        countdownSeconds = 0;
        mViewBinding.tvResend.setEnabled(true);
        mViewBinding.tvResend.setText("重新获取验证码");
        mViewBinding.tvResend.setTextColor(Color.parseColor("#FE2C49"));
    }

    private void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping before destroy keeps ticks from being posted to a finished activity.
        stopTimer();
        super.onDestroy();
    }

    private void requestSmsCode() {
        LoadingDialog.show(mContext);
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsCodeResponse, this::onRequestError);
    }

    private void onSmsCodeResponse(BaseResponse response) {
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext, "验证码已发送");
            // The countdown restarts only after a successful send; on failure the resend stays
            // enabled for another try.
            countdownSeconds = 60;
            startCountdown();
        } else {
            mErrorManager.handleError(response);
        }
    }

    private void requestLogin(String code) {
        // A blank code is ignored; the trimmed value is what gets sent.
        if (TextUtils.isEmpty(code.trim())) {
            return;
        }
        LoadingDialog.show(mContext);
        BaseRequestBean loginRequest = new BaseRequestBean();
        loginRequest.phone = phoneNumber;
        loginRequest.code = code.trim();
        getApiService().phoneLogin(MMKV.defaultMMKV().getString("recommend", ""), loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, this::onRequestError);
    }

    private void onLoginResponse(BaseResponse response) {
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext, "登录成功");
            // Cleared after a successful login so any saved recommend value is sent once only.
            MMKV.defaultMMKV().putString("recommend", "");
            // The data is turned into a string as it is, and that string is used for both the
            // header and the saved token.
            String token = String.valueOf(response.getData());
            // Put in force at once as well as saved, as the visitor-token screens do, so the user
            // info below and HomeActivity ask as this user.
            ApiFactory.apiHeaderToken = token;
            PermissionSpUtils.saveToken(mSetting, token);
            // The phone is saved alongside the token only on this path.
            PermissionSpUtils.savePhone(mSetting, phoneNumber);
            AppRepository.getInstance().getUserInfo(null, true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            // Clearing the task also ends LoginPhoneActivity and the login centre below this
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            mErrorManager.handleError(response);
        }
    }

    private void onRequestError(Throwable e) {
        e.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        // Dismissed on error too, so a failed send or login leaves the screen usable.
        LoadingDialog.dismiss();
    }
}
