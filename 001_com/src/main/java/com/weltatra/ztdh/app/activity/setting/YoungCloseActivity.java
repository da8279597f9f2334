/*
 * Turns teen mode off after checking the entry against the password stored in MMKV under
 * "YOUNG_PASS". The confirm button is enabled only while the field holds exactly four characters.
 * On a match the stored password is overwritten with an empty string and HomeActivity starts;
 * otherwise a toast asks to retry.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSettingYoungPassBinding;
import com.tencent.mmkv.MMKV;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class YoungCloseActivity extends BaseActivity<AcSettingYoungPassBinding> {
    @Override
    public void bodyMethod() {

    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),false);
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });
        mViewBinding.tvTitle.setText("关闭青少年模式");
        mViewBinding.tvTitleTip.setText("启动青少年模式，需要设置密码，该密码用于关闭青少年模式");
        // The tip line is made visible here on the layout shared with YoungSettingPassActivity.
        mViewBinding.tvTip.setVisibility(View.VISIBLE);
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters before any trim: "123" disables the button, "1234" enables
                // it, "12345" disables it again.
                if (s.toString().length() == 4){
                    mViewBinding.tvOk.setEnabled(true);
                }else {
                    mViewBinding.tvOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        // Focus is requested so the field is ready for typing when the screen opens.
        mViewBinding.etCode.requestFocus();
        mViewBinding.tvOk.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                String pass = MMKV.defaultMMKV().getString("YOUNG_PASS","");
                // An empty stored value never matches, so with no password saved every entry is
                // rejected; the typed text is trimmed before comparing.
                if (pass != null && !pass.isEmpty()
                && mViewBinding.etCode.getText().toString().trim().equals(pass)
                ){
                    // Writing an empty string makes the check above reject every later entry until
                    // a new password is stored.
                    MMKV.defaultMMKV().putString("YOUNG_PASS","");
                    startActivity(new Intent(YoungCloseActivity.this, HomeActivity.class));
                }else {
                    ToastUtil2.showShortToast(YoungCloseActivity.this,"密码错误请重试！");
                }
            }
        });
    }
}
