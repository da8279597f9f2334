/*
 * The phone-number step of the login flow. initView sets up the close icon, the one-key and WeChat
 * login entries, the two agreement links, the consent checkbox and the send button. It also
 * fetches a switch config that shows or hides the two alternative login entries. Sending asks the
 * server for an SMS code, and on success passes the typed number to LoginPasswordActivity. A
 * loading dialog is shown before the request and dismissed on the success path and on the error
 * path. The checkbox and initView both write ApiFactory.deviceIdOrMac, a static field that lives
 * outside this class.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginPhoneBinding;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.http.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import loading.LoadingDialog;

import app.util.DebouncedClickListener;
import app.util.DeviceIds;
import app.util.RecyclerUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class LoginPhoneActivity extends BaseActivity<AcLoginPhoneBinding> {
    public String className = getClass().getSimpleName();


    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(this.getWindow(), false);
    }

    @Override
    public void bodyMethod() {

    }

    @Override
    public void initView() {
        // The left arrow is hidden, so the right-hand close icon is the title bar's only exit.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        mViewBinding.oneKeyLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This screen is finished after starting the other phone-entry screen, so the two
                // are not stacked on the back stack.
                Intent intent = new Intent(mContext, NewLoginPhoneActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mViewBinding.wxLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The WxShare singleton handles the login request; nothing in this activity
                // receives its result.
                WxShare.getInstance().sendLoginRequest();
            }
        });
        mViewBinding.tvSend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only emptiness is checked; non-empty text of any length or format goes to the
                // server.
                if (TextUtils.isEmpty(mViewBinding.etPhone.getText().toString())) {
                    ToastUtil2.showShortToast(mContext, "请输入手机号");
                } else {
                    requestPhoneCode();
                }
            }
        });
        mViewBinding.tvRule.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The rule link and the policy link differ only in the type and name extras they
                // hand to WebViewActivity.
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
                // Checking the box hides the consent tip and stores the device id in the static
                // ApiFactory field. Unchecking only shows the tip again and leaves the stored id
                // as it was.
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                    ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(LoginPhoneActivity.this);
                } else {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
            }
        });
        // setChecked notifies the listener only when the state actually changes. The next two
        // lines repeat the checked branch to cover a box that is already checked in the layout.
        mViewBinding.ckBox.setChecked(true);
        mViewBinding.llTip.setVisibility(View.GONE);

        ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(LoginPhoneActivity.this);

        // 设置输入框文本变化监听
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本改变前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本改变时
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本改变后
                if (TextUtils.isEmpty(s)) {
                    // 输入框为空时按钮不可点击
                    mViewBinding.tvSend.setEnabled(false);
                } else {
                    // 输入框不为空时按钮可点击
                    mViewBinding.tvSend.setEnabled(true);
                }
            }
        });
        // The config loads asynchronously; until it answers, the one-key and WeChat entries keep
        // their layout visibility.
        initSwitchConfig();

        Drawable cursorDraw = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(cursorDraw);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();
        // After a 200 ms delay, a one-shot Timer asks the input method to show the keyboard for
        // the phone field that was just focused.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mViewBinding.etPhone, 0);
            }
        }, 200);
    }

    private void initSwitchConfig(){
        AppRepository.getInstance().getSwitchConfig2(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean success, Object response) {
                // The result is cast to SwitchConfig and used whatever the success flag says;
                // onError2 leaves both entries unchanged.
                handleSwitchConfig(success, (SwitchConfig) response);
            }
            @Override
            public void onError2(Exception e) {
            }

            public void handleSwitchConfig(boolean success, SwitchConfig response) {
                // Each flag maps directly to VISIBLE or GONE. For example, onekeyEnabled false and
                // wxEnabled true hides one-key login and shows WeChat login.
                mViewBinding.oneKeyLogin.setVisibility(response.onekeyEnabled? View.VISIBLE:View.GONE);
                mViewBinding.wxLogin.setVisibility(response.wxEnabled? View.VISIBLE:View.GONE);
            }
        }, false);
    }

    private void requestPhoneCode() {
        LoadingDialog.show(mContext);
        Map<String, String> params = new HashMap<>();
        // The number is read at send time and read again on success, so an edit made while loading
        // changes the number that is forwarded.
        params.put("phone", mViewBinding.etPhone.getText().toString());
        // The call runs on the io scheduler, and its result is observed on the main thread, where
        // views and dialogs may be touched.
        getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPhoneCodeResponse(response)
                        , error -> onPhoneCodeError(error));
    }

    private void onPhoneCodeResponse(BaseResponse response) {
        // On success, LoginPasswordActivity opens with the number in the phone extra, and this
        // screen stays beneath it. Any other reply goes to mErrorManager.
        if (mErrorManager.isSuccess(response)) {
            Intent intent = new Intent(mContext, LoginPasswordActivity.class);
            intent.putExtra("phone", mViewBinding.etPhone.getText().toString());
            startActivity(intent);
        } else {
            mErrorManager.handleError(response);
        }
        // This dismiss covers both branches, so the loading dialog always closes once a reply
        // arrives.
        LoadingDialog.dismiss();
    }

    private void onPhoneCodeError(Throwable error) {
        error.printStackTrace();
        // Every transport error gets the same generic network toast; details go only to the stack
        // trace.
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }
}
