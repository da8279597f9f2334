/*
 * Teen-mode screen: the title bar's back arrow is hidden, the confirm button opens
 * YoungCloseActivity to enter the password, and the system back press finishes the screen only
 * when pressed twice within two seconds.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcSettingYoungBinding;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class YoungActivity extends BaseActivity<AcSettingYoungBinding> {

    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 means the
     * first press always shows it.
     */
    public long lastBackPressTime = 0;
    @Override
    public void bodyMethod() {

    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),false);

    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.title.setText("青少年模式");
        mViewBinding.tvOk.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startActivity(new Intent(YoungActivity.this,YoungCloseActivity.class));
            }
        });
        //处理返回按钮
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Example: a press at 5000 stores 5000; a second press at 6500 passes 7000 > 6500
                // and finishes, while one at 7500 fails, shows the toast again and stores 7500.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()){
                    finish();
                }else {
                    ToastUtil2.showShortToast(YoungActivity.this,"再按一次退出应用");
                    lastBackPressTime = System.currentTimeMillis();
                }
            }
        });
    }
}
