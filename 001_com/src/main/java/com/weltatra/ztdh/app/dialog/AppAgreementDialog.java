/*
 * Shows a consent dialog that the user cannot cancel. Its text holds two tappable, coloured
 * agreement titles and a coloured list of data accesses. onCreateView sets up the dialog window,
 * inflates the layout and makes both buttons dismiss the dialog. It then calls buildAgreementText,
 * which depends on the context and contentView fields that onCreateView has just assigned. Tapping
 * either title starts WebViewActivity with an "int_index" extra of 0 or 1.
 */
package com.weltatra.ztdh.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltetor.app.common.net.util.BaseDialogFragmentCompat;
import com.weltatra.ztdh.app.view.IntentSpan;

public class AppAgreementDialog extends BaseDialogFragmentCompat {

    /**
     * Assigned in onCreateView from the txtContent view. buildAgreementText appends into it, so
     * calling that method earlier would throw a NullPointerException.
     */
    public TextView contentView;
    public String dialogTag = "HomeHandlerOrderDialog";
    /**
     * Captured from getContext() in onCreateView. It is used to resolve colours and to build the
     * intents for the agreement pages.
     */
    public Context context;
    public String htmlContent;

    /**
     * The view parameter is ignored. It only matches the callback shape handed to IntentSpan, and
     * the extra value 0 separates this page from the privacy page, which uses 1.
     */
    public final void openUserAgreement(View view) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("int_index", 0);
        startActivity(intent);
    }

    public final void openPrivacyPolicy(View view) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("int_index", 1);
        startActivity(intent);
    }
    
    /**
     * Each span covers its whole string, from 0 to length. SPAN_EXCLUSIVE_EXCLUSIVE stops the
     * styling from spreading into the plain text appended next to it. Because this method appends
     * to whatever contentView already holds, a second call would repeat the whole text.
     */
    public final void buildAgreementText() {
        String userAgreement = "《用户协议》";

        SpannableString userAgreementSpan = new SpannableString(userAgreement);
        userAgreementSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSpan.setSpan(new IntentSpan(view -> openUserAgreement(view)), 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacyPolicy = "《隐私政策》";

        SpannableString privacyPolicySpan = new SpannableString(privacyPolicy);
        privacyPolicySpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(new IntentSpan(view -> openPrivacyPolicy(view)), 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String allowAc =  "拍照／摄像，读取通讯录、通话记录、短信内容、已安装应用列表、图片、视频，读取陀螺仪传感器、加速度传感器、生物识别信息等数据，读取和修改日程，读取并传送位置、设备序列号、SN、IMSI、 IMEI、MAC地址和WIFI的SSID";

        // This span only gets a colour and no click handler, so the data list is highlighted but
        // cannot be tapped.
        SpannableString allowAcSpan = new SpannableString(allowAc);
        allowAcSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, allowAc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.append("欢迎使用示例应用!我们希望通过");
        contentView.append(userAgreementSpan);
        contentView.append("和");
        contentView.append(privacyPolicySpan);
        contentView.append("帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。本App需联网，可能会开启");
        contentView.append(allowAcSpan);
        contentView.append("等信息以提供相关服务。我们仅在您使用具体业务功能时，才会触发上述行为收集使用相关的个人信息.我们在政策里详细向您说明，我们收集您的个人信息类型及其对应的场景。在您使用某些功能时，我们会在获得您的同意后，收集您的敏感信息。拒绝提供敏感信息仅会使得您无法使用其对应的特定功能，但不影响您使用我们的其他服务。本软件确保未经允许不会泄露用户个人信息。如您已阅读并同意协议及政策，请点击“同意”。");


        // A TextView without a link movement method does not pass taps to the clickable spans in
        // its text.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only stored in the htmlContent field. The text the user sees is built separately by
        // buildAgreementText.
        htmlContent = ("<html><body>\n" +
                "欢迎使用示例应用!我们希望通过\n" +
                "<font color='blue'>\n" +
                "<b><a href='https://app.example/api/public/userAgreement'>《用户协议》</a></b>\n" +
                "</font>\n" +
                "和\n" +
                "<font color='blue'>\n" +
                "<b>《隐私政策》</b>\n" +
                "</font>\n" +
                "帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。\n" +
                "本App需联网，可能会开启\n" +
                "<font color='blue'>\n" +
                "<b>拍照／摄像，读取通讯录、通话记录、短信内容、已安装应用列表、图片、\n" +
                "视频，读取陀螺仪传感器、加速度传感器、生物识别信息等数据，读取和修改日程，读取并传送位置、设备序列号、SN、IMSI、 IMEI、MAC 地址和WIFI的SSID等信息</b>\n" +
                "</font>\n" +
                ",以提供相关服务。我们仅在您使用具体业务功能时，才会触发上述行为收集使用相关的个人信息.\n" +
                "我们在政策里详细向您说明，我们收集您的个人信息类型及其对应的场景。在您使用某些功能时，\n" +
                "我们会在获得您的同意后，收集您的敏感信息。拒绝提供敏感信息仅会使得您无法使用其对应的\n" +
                "特定功能，但不影响您使用我们的其他服务。本软件确保未经允许不会泄露用户个人信息。\n" +
                "如您已阅读并同意协议及政策，请点击“同意”。\n" +
                "</body></html>");

        // Window features have to be requested before the dialog's content is added, which is why
        // this runs before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // With cancelling disabled, neither the back key nor a tap outside closes the dialog, so
        // the two buttons are the only way out.
        getDialog().setCancelable(false);
        // Makes the window background transparent so the default dialog background is not drawn
        // behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = this.getContext();
        View dialogView = inflater.inflate(R.layout.dialog_app_agreement, container);

        contentView = dialogView.findViewById(R.id.txtContent);
        TextView okBtn = dialogView.findViewById(R.id.btn_ok);
        TextView noBtn = dialogView.findViewById(R.id.btn_cancel);


        // Both buttons only dismiss the dialog; neither records a choice.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(view -> {
            dismiss();
        });

        // This must run after contentView and context have been assigned above.
        buildAgreementText();

        return dialogView;
    }

    /**
     * Adds no behaviour of its own and passes straight to the base class.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
