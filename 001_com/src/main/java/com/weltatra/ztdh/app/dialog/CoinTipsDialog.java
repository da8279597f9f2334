/*
 * Modal tip built like CoinConfirmDialog, except that the caller also sets the confirm button's
 * label. coinText and sureText are read once in onCreateView, so both must be assigned before the
 * dialog is shown. Both the confirm button and the close icon only dismiss the dialog.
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

public class CoinTipsDialog extends BaseDialogFragmentCompat {

    public TextView coinView;
    public ImageView closeView;
    public TextView sureView;

    public String tagName = "SignInDialog";

    public String coinText, sureText;


    public CoinTipsDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Sets the flag on the Dialog directly as well as through the fragment, so the back key
        // cannot close it either way.
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = inflater.inflate(R.layout.dialog_cointip, container);
        closeView = layout.findViewById(R.id.iv_close);
        coinView = layout.findViewById(R.id.tv_coin);
        sureView = layout.findViewById(R.id.tv_sure);

        // Null fields show as empty text.
        coinView.setText(coinText);
        sureView.setText(sureText);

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
