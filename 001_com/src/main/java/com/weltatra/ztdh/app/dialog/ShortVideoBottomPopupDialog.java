/*
 * Bottom sheet for choosing a short-video playback speed from five labels. Each instance opens
 * itself from its constructor through XPopup, loading the last chosen speed code from preferences.
 * The codes 105, 110, 115, 120 and 130 stand for 0.5x, 1.0x, 1.5x, 2.0x and 3.0x. On create, the
 * label for the stored code turns red and click listeners are attached. A tap stores the new code,
 * saves it, reports the float speed to the ResultCallback and closes the sheet.
 */
package com.weltatra.ztdh.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.ResultCallback;

import app.util.DensityUtils;
import app.util.PreferenceUtils;

public class ShortVideoBottomPopupDialog extends BottomPopupView {
    public Context context;
    /**
     * Receives the float speed as result and 0 as pos on each selection.
     */
    public ResultCallback speedListener;
/**
 * Speed code: 105, 110, 115, 120 or 130 after any tap; before that it holds the saved value, or 1
 * if none was saved.
 */
public int speedRatio;
    public TextView tvSpeed05,tvSpeed10,tvSpeed15,tvSpeed20,tvSpeed30;

    public ShortVideoBottomPopupDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        // The default listener forwards to an empty onSpeedSelected, so a sheet built with this
        // constructor saves the choice but notifies no one.
        speedListener=new ResultCallback() {
            @Override
            public void onResult(Object result, int pos) {
                onSpeedSelected((Float) result,pos);
            }
            public void onSpeedSelected(Float speed,int speedRatio){}
        };
        // Must come after context and speedListener are set, because showPopup reads context and
        // later taps call the listener.
        showPopup();
    }
 public ShortVideoBottomPopupDialog(Context context, ResultCallback speedListener) {
        super(context);
        this.speedListener=speedListener;
     this.context=context;
        showPopup();
    }

    public final void showPopup() {
         // Read before the popup is built so onCreate can highlight the saved speed; the default 1
         // matches no code, so in that case no label is highlighted.
         speedRatio = (int) PreferenceUtils.getPref(context, "speedRatio", 1);
        // 初始化 XPopup
        new XPopup.Builder(context)
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                .maxWidth(DensityUtils.getScreenWidth(context)) // 设置弹窗的最大宽度
                .hasShadowBg(false) // 是否显示背景遮罩
                .enableDrag(false) // 启用或禁用拖动手势
                .navigationBarColor(context.getColor(R.color.main_color_night)) // 设置导航栏颜色
                .asCustom(this)
                .show();

    }
    /**
     * Static setter the click listeners use.
     */
    public static void setSpeedRatio(ShortVideoBottomPopupDialog shortVideoBottomPopupDialog, int speedRatio1) {
shortVideoBottomPopupDialog.speedRatio=speedRatio1;
    }

    /**
     * Static forwarder to the private applySpeedAndDismiss.
     */
    public static void runApplySpeed(ShortVideoBottomPopupDialog shortVideoBottomPopupDialog) {
shortVideoBottomPopupDialog.applySpeedAndDismiss();
    }

    private void applySpeedAndDismiss() {
        // Saved before notifying, so the next sheet opens with this code highlighted.
        PreferenceUtils.putPref(context, "speedRatio", speedRatio);
        // Maps the code to a float speed, e.g. 115 sends 1.5f; a code outside the five cases sends
        // nothing but is still saved, and the sheet still closes.
        switch (speedRatio) {
            case 105:
                speedListener.onResult(0.5f, 0);
                break;
            case 110:
                speedListener.onResult(1.0f,0);
                break;
            case 115:
                speedListener.onResult(1.5f,0);
                break;
            case 120:
                speedListener.onResult(2.0f,0);
                break;
            case 130:
                speedListener.onResult(3.0f,0);
                break;
        }
        dismiss();
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_short_video_bottom_popup_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before bindClickListeners because it is the method that looks up the five label
        // fields; in the reverse order those fields would still be null.
        highlightSelectedSpeed();
        bindClickListeners();
    }

    public void highlightSelectedSpeed(){
         tvSpeed05=findViewById(R.id.tv_speed_05);
         tvSpeed10=findViewById(R.id.tv_speed_10);
         tvSpeed15=findViewById(R.id.tv_speed_15);
         tvSpeed20=findViewById(R.id.tv_speed_20);
         tvSpeed30=findViewById(R.id.tv_speed_30);
        // Colors exactly one label with red_mid and the other four with the normal text color;
        // code 120, for example, marks the 2.0x label.
        switch (speedRatio) {
            case 105:
                tvSpeed05.setTextColor(getContext().getColor(R.color.app_theme_color_red_mid));
                tvSpeed10.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed15.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed20.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed30.setTextColor(getContext().getColor(R.color.main_important_text_color));
                break;
            case 110:
                tvSpeed05.setTextColor(getContext().getColor(R.color.main_important_text_color));
                tvSpeed10.setTextColor(getContext().getColor(R.color.app_theme_color_red_mid));
               tvSpeed15.setTextColor(getContext().getColor(R.color.main_important_text_color));
                tvSpeed20.setTextColor(getContext().getColor(R.color.main_important_text_color));
                tvSpeed30.setTextColor(getContext().getColor(R.color.main_important_text_color));
                break;
            case 115:
                tvSpeed05.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed10.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed15.setTextColor(getContext().getColor(R.color.app_theme_color_red_mid));
                tvSpeed20.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed30.setTextColor(getContext().getColor(R.color.main_important_text_color));
                break;
            case 120:
                tvSpeed05.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed10.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed15.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed20.setTextColor(getContext().getColor(R.color.app_theme_color_red_mid));
               tvSpeed30.setTextColor(getContext().getColor(R.color.main_important_text_color));
                break;
            case 130:
                tvSpeed05.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed10.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed15.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed20.setTextColor(getContext().getColor(R.color.main_important_text_color));
               tvSpeed30.setTextColor(getContext().getColor(R.color.app_theme_color_red_mid));
                break;
        }
    }

    /**
     * Each label writes its own code and applies it at once, so one tap both saves the speed and
     * closes the sheet.
     */
    public final void bindClickListeners() {

        tvSpeed05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeedRatio(ShortVideoBottomPopupDialog.this, 105);
                runApplySpeed(ShortVideoBottomPopupDialog.this);
            }
        });
        tvSpeed10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeedRatio(ShortVideoBottomPopupDialog.this, 110);
                runApplySpeed(ShortVideoBottomPopupDialog.this);
            }
        });
        tvSpeed15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeedRatio(ShortVideoBottomPopupDialog.this, 115);
                runApplySpeed(ShortVideoBottomPopupDialog.this);
            }
        });
        tvSpeed20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeedRatio(ShortVideoBottomPopupDialog.this, 120);
                runApplySpeed(ShortVideoBottomPopupDialog.this);
            }
        });
        tvSpeed30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpeedRatio(ShortVideoBottomPopupDialog.this, 130);
                runApplySpeed(ShortVideoBottomPopupDialog.this);
            }
        });


    }

}
