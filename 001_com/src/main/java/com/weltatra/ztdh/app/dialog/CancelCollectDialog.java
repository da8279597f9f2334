/*
 * Modal yes/no dialog on the dialog_cancel_collect layout that reports the user's choice through
 * CancelCollectListener. Outside taps and the back key do not close it, so only its two buttons
 * do. Each button dismisses first and then calls onCancel or onConfirm, and every dismissal also
 * reaches onDismiss, so one tap yields two callbacks.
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

public class CancelCollectDialog extends BaseDialogFragmentCompat {
    /**
     * Optional; every callback is skipped while it is null.
     */
    public CancelCollectListener listener;
    public String tagName = "CollectDialog";

    public void setListener(CancelCollectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the layout is returned. It removes the title bar and makes the window
        // transparent so the layout's own background shapes the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        View layout = inflater.inflate(R.layout.dialog_cancel_collect, container);
        TextView btn_ok = layout.findViewById(R.id.btn_ok);
        TextView btn_cancel = layout.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        btn_ok.setOnClickListener(view -> {
            dismiss();
            if (listener != null)
                listener.onConfirm();
        });
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null)
            listener.onDismiss();
    }

    public interface CancelCollectListener {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }
}
