/*
 * Result screen for a WeChat payment. The header and the OK button are wired first; the answer is
 * then read from the launch intent, or from a new intent if the activity is reused, through
 * WxShare.handleAnswer. onResp fills the status icon and texts and posts the success event.
 * Answers other than payments close the screen at once.
 */
package com.weltatra.ztdh.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.WxPayResultBinding;
import com.weltatra.ztdh.app.setting.EventBusKey;
import com.weltatra.ztdh.app.util.WxShare;

import org.simple.eventbus.EventBus;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;

/**
 * WeChat's answer to a payment (the PayReq of ChargeVipActivity.payByWeChat): WeChat starts this
 * screen, which it looks for under the app's package as wxapi.WXPayEntryActivity. It shows the
 * result; a paid order posts "vip_success" as the Alipay path does.
 */
public class WXPayEntryActivity extends BaseActivity<WxPayResultBinding> implements IWXAPIEventHandler {

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // The false argument is passed to StatusBarUtil.setStatusBarStyle before the header is set
        // up.
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.commHead.txtHeadTitle.setText("支付结果");
        // One debounced listener serves both the back icon and the OK button, so quick repeated
        // taps on either are filtered by DebouncedClickListener before finish is called.
        DebouncedClickListener close = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        };
        mViewBinding.commHead.imgHeadBack.setOnClickListener(close);
        mViewBinding.btnOk.setOnClickListener(close);
    }

    @Override
    public void bodyMethod() {
        // Handles the answer carried by the intent that started the screen.
        WxShare.getInstance().handleAnswer(this, getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent matches the answer being shown.
        setIntent(intent);
        WxShare.getInstance().handleAnswer(this, intent, this);
    }

    /**
     * Requests from WeChat are ignored and, unlike in WXEntryActivity, do not close the screen.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any answer that is not a payment result closes the screen without showing anything.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
        mViewBinding.imgStatus.setImageResource(paid ? R.drawable.icon_charge_success : R.drawable.icon_charge_fail);
        mViewBinding.txtInfo.setTextColor(getColor(paid ? R.color.pay_green : R.color.pay_red));
        // Three outcomes: ERR_OK is paid, ERR_USER_CANCEL is cancelled, and every other code is
        // failed.
        mViewBinding.txtInfo.setText(paid ? "支付成功" : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
        // errStr may be null; an empty string keeps the second line blank instead.
        mViewBinding.txtInfo2.setText(resp.errStr == null ? "" : resp.errStr);
        if (paid) {
            // The payload "WECHAT" names the pay channel to listeners of vip_success.
            EventBus.getDefault().post("WECHAT", EventBusKey.vip_success);
        }
    }
}
