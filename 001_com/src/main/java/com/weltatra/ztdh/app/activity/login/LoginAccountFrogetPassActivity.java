/*
 * Runs the password reset screen, where the user enters an account, a new password and a
 * six-character command, then sends them to the server. Three text watchers keep the change button
 * enabled only while all three fields hold text. A debounced tap on that button goes to
 * submitReset, which checks lengths locally, shows a loading dialog and sends a request with
 * RxJava. onResetSuccess or onResetError then dismisses the dialog and reports the result in a
 * toast. A success also closes the screen.
 */
package com.weltatra.ztdh.app.activity.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcLoginAccountForgetPassBinding;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class LoginAccountFrogetPassActivity extends BaseActivity<AcLoginAccountForgetPassBinding> {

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
                // Closes the screen without sending anything, so anything typed is dropped.
                finish();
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
                // All three watchers apply the same rule: the button is enabled only when every
                // field has text. Each watcher tests its own Editable directly and the other two
                // fields after trimming, so the state is recomputed whenever any field changes.
                // For example, clearing the account field disables the button even when both
                // password fields are filled.
                if (!TextUtils.isEmpty(editable) && !TextUtils.isEmpty(mViewBinding.etPassAuth.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etPass.getText().toString().trim())) {
                    mViewBinding.tvChange.setEnabled(true);
                } else {
                    mViewBinding.tvChange.setEnabled(false);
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
                    mViewBinding.tvChange.setEnabled(true);
                } else {
                    mViewBinding.tvChange.setEnabled(false);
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
                    mViewBinding.tvChange.setEnabled(true);
                } else {
                    mViewBinding.tvChange.setEnabled(false);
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
        // Debounced, so a quick double tap should not send two reset requests.
        mViewBinding.tvChange.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitReset();
            }
        });
    }

    @Override
    public void bodyMethod() {

    }

    /**
     * Checks run in order and stop at the first failure with a toast, and no request is sent. The
     * password must be at least 6 characters after trimming, so "abc12" (5) fails. The command
     * must be exactly 6, so "12345" and "1234567" both fail. Only the length of the command is
     * tested here. The same trimmed values are then copied into the request bean.
     */
    public final void submitReset() {
        if (mViewBinding.etPass.getText().toString().trim().length() < 6) {
            ToastUtil2.showShortToast(mContext, "密码长度至少为6位");
            return;
        }
        if (mViewBinding.etPassAuth.getText().toString().trim().length() != 6) {
            ToastUtil2.showShortToast(mContext, "密码口令为6位数字");
            return;
        }

        // Shown before the request starts; each of the two callbacks dismisses it, so it closes on
        // either outcome.
        LoadingDialog.show(this);
        BaseRequestBean bean = new BaseRequestBean();
        bean.userName = mViewBinding.etPhone.getText().toString().trim();
        bean.password = mViewBinding.etPass.getText().toString().trim();
        bean.command = mViewBinding.etPassAuth.getText().toString().trim();
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so the callbacks can show toasts and finish the activity.
        getApiService().resetPassword(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResetSuccess(response), throwable -> onResetError(throwable)).isDisposed();
    }

    public final void onResetSuccess(BaseResponse response) {
        LoadingDialog.dismiss();
        // Only a response code of 200 counts as success and closes the screen. Any other code
        // keeps the screen open and shows the server's message text.
        if (response.getCode() == 200) {
            ToastUtil2.showShortToast(mContext, "密码修改成功");
            finish();
        } else {
            ToastUtil2.showShortToast(mContext, response.getMsg());
        }
    }

    public final void onResetError(Throwable throwable) {
        // Covers transport and other stream errors, not server refusals, which arrive through
        // onResetSuccess with a non-200 code.
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

}
