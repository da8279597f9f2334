/*
 * Non-cancelable dialog telling the user a withdrawal account is not bound, naming WeChat or
 * Alipay according to bindType; both buttons just close it.
 */
package com.weltatra.ztdh.app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;

public class WithdrawBindDialog extends BaseDialogFragmentCompat {
    public String tag ="CollectDialog";
    /**
     * Read only when the view is created, so it must be set before the dialog is shown.
     */
    public int bindType;//1微信2 支付宝
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext=getContext();
        View view = inflater.inflate(R.layout.dialog_withdrawbind, container);
        TextView tv_tips= view.findViewById(R.id.tv_tips);
        // bindType 1 shows "WeChat not bound, bind it before withdrawing"; any other value shows
        // the same message for Alipay.
        if ((bindType==1)){
            tv_tips.setText("未绑定微信！需要绑定后才能提现");
        }else{
            tv_tips.setText("未绑定支付宝！需要绑定后才能提现");
        }

        TextView tv_sure= view.findViewById(R.id.tv_sure);
        TextView tv_cancle= view.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener((view1)->{
            dismiss();
        });
        // The confirm button only dismisses, the same as cancel.
        tv_sure.setOnClickListener((view1)->{
            dismiss();
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }



}
