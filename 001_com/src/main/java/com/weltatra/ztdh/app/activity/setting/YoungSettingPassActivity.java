/*
 * Sets the teen-mode password: the confirm button is enabled only while the field holds exactly
 * four characters, and a tap stores the trimmed entry in MMKV under "YOUNG_PASS", the key
 * YoungCloseActivity checks, then opens YoungActivity.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSettingYoungPassBinding;
import com.weltatra.ztdh.app.read.ReadSessionManager;
import com.tencent.mmkv.MMKV;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;

public class YoungSettingPassActivity extends BaseActivity<AcSettingYoungPassBinding> {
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
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enables on exactly four raw characters, e.g. "1234" enables and "123" or "12345"
                // disables.
                if (charSequence.toString().length() == 4){
                    mViewBinding.tvOk.setEnabled(true);
                }else {
                    mViewBinding.tvOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        mViewBinding.tvOk.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The button counts untrimmed length but the stored value is trimmed, so " 123" is
                // saved as "123"; YoungCloseActivity trims its input the same way, so entering "
                // 123" or "123" there matches.
                MMKV.defaultMMKV().putString("YOUNG_PASS",mViewBinding.etCode.getText().toString().trim());
                // Every open screen is closed when teen mode starts, so the teen-mode screen
                // stands alone and its back press leaves the app.
                ReadSessionManager.INSTANCE.release();
                startActivity(new Intent(YoungSettingPassActivity.this, YoungActivity.class));
            }
        });
    }
}
