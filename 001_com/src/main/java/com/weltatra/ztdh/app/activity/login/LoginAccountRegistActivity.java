/*
 * Runs the account registration screen, which takes an account, a password and a six-character
 * command, plus agreement to two linked documents. Links open a shared web view screen, each with
 * its own type and title extra. The agreement checkbox toggles a tip and stores a device id in a
 * static field on ApiFactory. Three text watchers keep the register button enabled only while
 * every field has text. A debounced tap goes to submitRegister, which validates the input, shows a
 * loading dialog and sends the request. onRegisterSuccess or onRegisterError dismisses the dialog,
 * and a success closes the screen.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginAccountRegistBinding;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.http.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;

import app.util.DeviceIds;
import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class LoginAccountRegistActivity extends BaseActivity<AcLoginAccountRegistBinding> {

    /**
     * Simple class name of the runtime class, computed once for each instance when it is
     * constructed.
     */
    public String tag = getClass().getSimpleName();

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(this.getWindow(), false);
    }

    @Override
    public void initView() {
        // Only the right-hand close icon is left in the title bar, so tapping it is the on-screen
        // way out of this screen.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        // Opens WebViewActivity with "type" set to "PAID" and a display name in "name". The web
        // view screen reads these extras to choose what to show.
        mViewBinding.tvRule.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        });
        // Same web view screen as the rule link, but with "type" set to "AGENT" and a different
        // display name.
        mViewBinding.tvPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });
        mViewBinding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the tip and unchecking shows it again. The checkbox state is also
                // tested again in submitRegister, so hiding the tip alone does not let a request
                // through.
                if (isChecked) {
                    mViewBinding.llTip.setVisibility(View.GONE);
                    // The device id is only read once the user has accepted the agreements
                    ApiFactory.deviceIdOrMac = DeviceIds.getDeviceId(LoginAccountRegistActivity.this);
                } else {
                    mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All three watchers apply the same rule: tvRegist is enabled only when every
                // field has text. Each watcher tests its own Editable and the other two fields
                // after trimming. The agreement checkbox does not affect the button state; it is
                // checked only at submit time.
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPassAuth.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etPass.getText().toString().trim())) {
                    mViewBinding.tvRegist.setEnabled(true);
                } else {
                    mViewBinding.tvRegist.setEnabled(false);
                }
            }
        });
        mViewBinding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPassAuth.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etPhone.getText().toString().trim())) {
                    mViewBinding.tvRegist.setEnabled(true);
                } else {
                    mViewBinding.tvRegist.setEnabled(false);
                }
            }
        });
        mViewBinding.etPassAuth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPass.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etPhone.getText().toString().trim())) {
                    mViewBinding.tvRegist.setEnabled(true);
                } else {
                    mViewBinding.tvRegist.setEnabled(false);
                }
            }
        });
        // The cursor-shaped drawable becomes the account field's background, and the highlight
        // colour 0x00000000 is fully transparent ARGB.
        Drawable drawablec = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(0x00000000);
        mViewBinding.etPhone.setBackground(drawablec);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        // The account field takes focus on open, so typing starts there.
        mViewBinding.etPhone.requestFocus();
        // Debounced, so a quick double tap should not send two register requests.
        mViewBinding.tvRegist.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitRegister();
            }
        });
    }

    @Override
    public void bodyMethod() {

    }

    /**
     * Four checks run in order, and the first one that fails shows its toast and returns without a
     * request. The account must be at least 6 characters trimmed, and the password at least 6. The
     * command must be exactly 6 characters, and the checkbox must be ticked. For example, account
     * "user01", password "secret1", command "123456" and an unticked box pass the first three
     * checks and stop at the fourth.
     */
    public final void submitRegister() {
        if (mViewBinding.etPhone.getText().toString().trim().length() < 6) {
            ToastUtil2.showShortToast(mContext, "账户长度至少为6位");
            return;
        }
        if (mViewBinding.etPass.getText().toString().trim().length() < 6) {
            ToastUtil2.showShortToast(mContext, "密码长度至少为6位");
            return;
        }
        if (mViewBinding.etPassAuth.getText().toString().trim().length() != 6) {
            ToastUtil2.showShortToast(mContext, "密码口令为6位数字");
            return;
        }
        if (!mViewBinding.ckBox.isChecked()) {
            ToastUtil2.showShortToast(mContext, "请同意勾选协议");
            return;
        }
        // Shown before the request starts; each of the two callbacks dismisses it, so it closes on
        // either outcome.
        LoadingDialog.show(this);
        BaseRequestBean bean = new BaseRequestBean();
        bean.userName = mViewBinding.etPhone.getText().toString().trim();
        bean.password = mViewBinding.etPass.getText().toString().trim();
        bean.command = mViewBinding.etPassAuth.getText().toString().trim();
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can update the UI directly.
        getApiService().register(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onRegisterSuccess(response), throwable -> onRegisterError(throwable)).isDisposed();
    }

    public final void onRegisterSuccess(BaseResponse response) {
        LoadingDialog.dismiss();
        // Code 200 means the account was created and the screen closes. Any other code keeps the
        // user's input and shows the server's message.
        if (response.getCode() == 200) {
            ToastUtil2.showShortToast(mContext, "注册成功");
            finish();
        } else {
            ToastUtil2.showShortToast(mContext, response.getMsg());
        }
    }

    public final void onRegisterError(Throwable throwable) {
        // Reached for stream errors such as network failures, not for server refusals, which
        // arrive through onRegisterSuccess with a non-200 code.
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

}
