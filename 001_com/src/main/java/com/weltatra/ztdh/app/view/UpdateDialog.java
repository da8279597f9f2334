/*
 * A DialogFragment announcing an app update that cannot be closed by back or an outside tap. It
 * has a version title, a description, an optional cancel button, a confirm button and a web
 * download link. Data from init and views from onCreateView meet in showUI, which fills the texts
 * only once both exist, so init may come before or after the view is created. Confirm sends
 * installs with a version code below 70 to the web page and the rest to callBack.onConfirm, then
 * dismisses. Every dismissal also reaches callBack.onDismiss.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.AppUpdate;

import nd.AppInfoUtil;

public class UpdateDialog extends DialogFragment {
    private String TAG="UpdateDialog";
    private Context mContext;
    private TextView txtTitle;
    private TextView txtContent;
    private TextView btnOk;
    private TextView btnCancel;
    private AppUpdate appUpdate;
    OnCallBack callBack;

    // 定义 接口
    public interface OnCallBack {
        //确认返回
        void onConfirm();
        //取消
        void onCancel();
        //关闭
        void onDismiss();
    }

    private void showUI(){
        // This is a no-op until both data and views exist. forceFlag 1 hides cancel, leaving
        // confirm and the link as the only actions. A versionName of 2.1 gives a title ending in
        // v2.1.
        if(appUpdate ==null) return;
        if(txtTitle ==null||txtContent==null) return;

        if(appUpdate.forceFlag==1){
            btnCancel.setVisibility(View.GONE);
        }

        txtTitle.setText("示例应用新版本 v"+appUpdate.versionName);
        txtContent.setText(appUpdate.verDescription);
    }

    public void init(AppUpdate appUpdate){
        this.appUpdate =appUpdate;
        showUI();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //屏蔽back按钮和外部点击
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        //透明背景，背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        mContext=getContext();
        View view = inflater.inflate(R.layout.dialog_update, container);
        txtTitle=view.findViewById(R.id.txtTitle);
        txtContent=view.findViewById(R.id.txtContent);
        TextView txtTxDownload=view.findViewById(R.id.txtTxDownload);
        btnOk=view.findViewById(R.id.btn_ok);
        btnCancel=view.findViewById(R.id.btn_cancel);
        showUI();

        // dismiss is followed by onCancel here, and by onDismiss through the override below, so a
        // listener receives both.
        btnCancel.setOnClickListener(v->{
            dismiss();
            if(callBack!=null)
                callBack.onCancel();
        });

        //打开网页下载地址
        txtTxDownload.setOnClickListener(v->{
            // When data is present the browser opens and the dialog stays up.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // appUpdate is read when clicked; if the dialog was recreated without init it is null
            // and the dialog just closes.
            if(appUpdate==null){ dismiss(); return; }
            intent.setData(Uri.parse(appUpdate.webDownloadUrl));
            mContext.startActivity(intent);
        });

        btnOk.setOnClickListener(v->{
            //版本号低于70时走网页下载
            if(appUpdate!=null && AppInfoUtil.getVersionCode(mContext)<70){
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(appUpdate.webDownloadUrl));
                mContext.startActivity(intent);
            }
            else{
                if(callBack!=null)
                    callBack.onConfirm();
            }
            dismiss();
        });

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(callBack!=null)
            callBack.onDismiss();
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    public void setCallBack(OnCallBack lis) {
        callBack =lis;
    }

}
