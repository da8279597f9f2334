/*
 * Non-cancelable, title-less dialog that shows a fixed withdrawal tip layout and closes only
 * through its confirm button.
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

public class WithdrawTipsDialog extends BaseDialogFragmentCompat {
    public String tag ="CollectDialog";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Outside touches cannot close it, and through setCancelable(false) the back key cannot
        // either.
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext=getContext();
        View view = inflater.inflate(R.layout.dialog_withdrawtips, container);


        TextView tv_sure= view.findViewById(R.id.tv_sure);
        // The only way to close the dialog; it dismisses without any further action.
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
