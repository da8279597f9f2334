/*
 * Modal notice showing a coin amount, with a confirm button and a close icon that both just
 * dismiss it. coinText must be set before the view is created, because onCreateView copies it into
 * tv_coin only once. A later change to the field does not update the screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;

import app.util.DebouncedClickListener;

public class CoinConfirmDialog extends BaseDialogFragmentCompat {

    public TextView coinView;
    public ImageView closeView;
    public TextView sureView;

    public String tagName = "SignInDialog";

    public String coinText;


    public CoinConfirmDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither an outside tap nor the back key closes the dialog; only the two views wired
        // below do.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = inflater.inflate(R.layout.dialog_coinconfirm, container);
        closeView = layout.findViewById(R.id.iv_close);
        coinView = layout.findViewById(R.id.tv_coin);
        sureView = layout.findViewById(R.id.tv_sure);

        // A null coinText shows as empty text.
        coinView.setText(coinText);

        sureView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });

        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
