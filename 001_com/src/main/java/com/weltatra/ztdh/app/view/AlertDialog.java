/*
 * Shows a confirm dialog with an optional icon, a title, two message lines and up to two buttons.
 * Builder fills an AlertDialogParam, create() gives it to a new instance, and show() adds that
 * instance through the activity's fragment manager. When the view is built, onCreateView inflates
 * one of two layouts and showData() copies the param into the views and wires the clicks. Any
 * dismissal reaches the param's dismiss listener through onDismiss.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;

/**
 * Instances come from Builder.create(), which sets param; one that the fragment manager restores
 * without it closes in onCreateView.
 */
public class AlertDialog extends BaseDialogFragmentCompat {
    /**
     * Shared with the Builder that made it, so setter calls on that Builder after create() still
     * change what showData() reads.
     */
    private AlertDialogParam param;
    private ImageView imgAlertIcon;//消息框顶部ICON显示
    private TextView txtAlertTitle;//标题显示
    private TextView txtAlertMessage1;//消息内容显示1
    private TextView txtAlertMessage2;//消息内容显示2
    private TextView btnCancel;//取消按钮
    private TextView btnConfirm;//确认按钮

    public static AlertDialog newInstance() {
        return new AlertDialog();
    }

    private void setParam(AlertDialogParam param){
        this.param = param;
    }

    /**
     * Runs only from onCreateView, after every view field has been found. Each button runs its
     * listener first and then dismisses, so the dismiss listener fires after the click listener.
     */
    private void showData() {
        setCancelable(param.mCancelable);
        getDialog().setCanceledOnTouchOutside(param.mCancelableOnTouchOutside);
        // -1 is the param's default and means no icon was set. The icon view is then removed from
        // the layout with GONE.
        if (param.icon != -1) {
            imgAlertIcon.setImageResource(param.icon);
        } else {
            imgAlertIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(param.title)) {
            txtAlertTitle.setText(param.title);
        } else {
            txtAlertTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(param.message)) {
            txtAlertMessage1.setText(param.message);
        } else {
            // Empty messages are set to an empty string, so any text the layout gives these views
            // is replaced.
            txtAlertMessage1.setText("");
        }
        if (!TextUtils.isEmpty(param.message2)) {
            txtAlertMessage2.setText(param.message2);
        } else {
            txtAlertMessage2.setText("");
        }

        if (!TextUtils.isEmpty(param.mPositiveButtonText)) {
            btnConfirm.setText(param.mPositiveButtonText);
        } else {
            // INVISIBLE rather than GONE, so a missing button still keeps its space and the other
            // button stays where the layout puts it.
            btnConfirm.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(param.mNegativeButtonText)) {
            btnCancel.setText(param.mNegativeButtonText);
        } else {
            btnCancel.setVisibility(View.INVISIBLE);
        }
        // Unlike the buttons, tapping the second message does not dismiss the dialog. Its listener
        // gets position 0, as the buttons' listeners do.
        txtAlertMessage2.setOnClickListener(v -> {
            if (param.mMessageListener != null) {
                param.mMessageListener.onClick(this, 0);
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (param.mPositiveListener != null) {
                param.mPositiveListener.onClick(this, 0);
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            if (param.mNegativeListener != null) {
                param.mNegativeListener.onClick(this, 0);
            }
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored after a rotation or a process restart, the dialog has no param (its context and
        // listeners are not saved): it closes, and the screen that showed it shows a new one.
        if (this.param == null) {
            dismissAllowingStateLoss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // mContext is not declared in this class, so it comes from the base class. It is set again
        // each time the view is built.
        mContext = getContext();
        View rootView = null;
        // Style 1 picks the basic layout and any other value picks the icon layout. Both layouts
        // must contain all six view ids looked up below.
        if (this.param.styleType == 1) {
            rootView = inflater.inflate(R.layout.adk_alert_dialog, container);
        } else {
            rootView = inflater.inflate(R.layout.adk_alert_dialog_icon, container);
        }
        txtAlertTitle = rootView.findViewById(R.id.txt_alertTitle);
        txtAlertMessage1 = rootView.findViewById(R.id.txt_alertMessage1);
        txtAlertMessage2 = rootView.findViewById(R.id.txt_alertMessage2);
        imgAlertIcon = rootView.findViewById(R.id.img_alertIcon);
        btnCancel = rootView.findViewById(R.id.btn_alertCancel);
        btnConfirm = rootView.findViewById(R.id.btn_alertConfirm);
        showData();
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // param can be null here, because a restored instance dismisses itself in onCreateView.
        if (this.param != null && this.param.mDismissListener != null) {
            this.param.mDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Needs a param from Builder.create() whose context is an AppCompatActivity; any other context
     * makes the cast throw ClassCastException.
     */
    public void show(){
        AppCompatActivity activity = (AppCompatActivity)this.param.context;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with the activity's class name. commitAllowingStateLoss lets this
        // run after the activity has saved its state, but an addition made then can be lost when
        // the activity is restored.
        fragmentTransaction.add(this,activity.getComponentName().getClassName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public interface OnClickListener{
        void onClick(AlertDialog dialog,int position);
    }

    public interface OnDismissListener{
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Every setter writes straight into one AlertDialogParam. If create() is called again, the
     * dialogs it returns share that same param.
     */
    public static class Builder{
        AlertDialogParam params;
        public Builder(@NonNull Context context) {
            params = new AlertDialogParam();
            params.context = context;
        }
        public AlertDialog create(){
            AlertDialog dialog = AlertDialog.newInstance();
            dialog.setParam(params);
            return dialog;
        }
        /** 是否可以点击后退按键取消 */
        public void setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
        }
        /** 是否可以点击屏幕外区域取消 */
        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.mCancelableOnTouchOutside = canceledOnTouchOutside;
        }
        /** 设置标题顶部显示的ICON图标 */
        public Builder setIcon(@DrawableRes int icon) {
            params.icon = icon;
            return this;
        }
        /** 设置消息内容 */
        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }
        /**
         * This setter and the cancel-flag and dismiss setters return nothing, so they end a chain
         * of calls.
         */
        public void setNegativeButton(String text, OnClickListener listener) {
            params.mNegativeButtonText = text;
            params.mNegativeListener = listener;
        }
        /** 设置dismiss监听器 */
        public void setOnDismissListener(OnDismissListener listener) {
            params.mDismissListener = listener;
        }
        /** 设置确认按钮文本和点击监听器 */
        public void setPositiveButton(String text, OnClickListener listener) {
            params.mPositiveButtonText = text;
            params.mPositiveListener = listener;
        }
        /** 设置界面样式 1：基础样式   其他：带ICON样式  */
        public Builder setStyleType(int styleType) {
            params.styleType = styleType;
            return this;
        }
        /** 设置标题*/
        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }
        /**
         * Sets both lines but keeps any message listener set earlier. The one-argument setMessage
         * changes only the first line.
         */
        public Builder setMessage(String message1, String message2){
            params.message = message1;
            params.message2 = message2;
            return this;
        }
        /** 设置消息内容 */
        public Builder setMessage(String message1, String message2,OnClickListener listener1){
            params.message = message1;
            params.message2 = message2;
            params.mMessageListener = listener1;
            return this;
        }
    }
}
