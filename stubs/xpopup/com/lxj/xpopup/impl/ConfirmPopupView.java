// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), which no registry here serves:
// the centred dialog that XPopup.Builder.asConfirm builds, with a title, a message, and cancel
// and confirm buttons that tell their listeners and close the dialog. Built in code (the
// stand-in has no resources).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private TextView cancelView;
    private TextView confirmView;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        if (cancelView != null) {
            cancelView.setText(text);
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        if (confirmView != null) {
            confirmView.setText(text);
        }
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // A fixed radius, whereas XPopup rounds this dialog with the Builder's borderRadius.
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        box.setLayoutParams(new LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(0xFF555555);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(12);
        box.addView(contentView, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        LinearLayout.LayoutParams buttonsParams =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(16);
        box.addView(buttons, buttonsParams);

        cancelView = button(context, cancelText, 0xFF666666);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        buttons.addView(cancelView);
        // A fixed colour for the confirm button, whereas XPopup colours it with its primary colour
        // (XPopup.setPrimaryColor).
        confirmView = button(context, confirmText, 0xFFE8453C);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // Always closes here; XPopup closes after a button press only when the popup's
            // autoDismiss option is on, which it is by default.
            dismiss();
        });
        buttons.addView(confirmView);
        return box;
    }

    private TextView button(Context context, CharSequence text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(14), dp(8), dp(14), dp(8));
        view.setClickable(true);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
