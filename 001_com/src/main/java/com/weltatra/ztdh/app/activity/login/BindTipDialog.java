/*
 * A centred XPopup dialog that inflates the bind tip layout and attaches a debounced listener to
 * its cancel and OK buttons. It keeps the activity that opened it, so either listener can close
 * both the dialog and that screen.
 */
package com.weltatra.ztdh.app.activity.login;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;

public class BindTipDialog extends CenterPopupView {

    /**
     * The button listeners read this field to finish the bind screen after dismissing the dialog.
     */
    public final WxBindPasswordActivity activity;

    public BindTipDialog(WxBindPasswordActivity activity,@NonNull Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bind_tip;
    }

    @Override
    public void onCreate() {
        // 找到XML布局中的按钮
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnOk = findViewById(R.id.btn_ok);

        // 为按钮设置点击事件监听器
        btnCancel.setOnClickListener(new BindTipDialogCancelListener(this));
        btnOk.setOnClickListener(new BindTipDialogOkListener(this));
    }

}
