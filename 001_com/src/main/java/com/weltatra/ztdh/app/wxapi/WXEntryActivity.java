/*
 * Activity that WeChat starts with an answer to an earlier request. Both launch paths pass the
 * current intent to WxShare.handleAnswer with this activity as the event handler; onReq and onResp
 * are the handler callbacks. Both callbacks finish the activity, so the screen never stays open.
 */
package com.weltatra.ztdh.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weltatra.ztdh.app.setting.EventBusKey;
import com.weltatra.ztdh.app.util.WxShare;

import org.simple.eventbus.EventBus;

/**
 * WeChat's answer to the app's requests (WxShare.sendLoginRequest, shareWebpage...): WeChat starts
 * this screen, which it looks for under the app's package as wxapi.WXEntryActivity. An
 * authorization that was granted posts its code as "wx_login" (LoginCenterActivity logs in with
 * it); every answer then closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the answer carried by the intent that started the screen.
        WxShare.getInstance().handleAnswer(this, getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest answer and not
        // the first.
        setIntent(intent);
        WxShare.getInstance().handleAnswer(this, intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization posts its code; denied or cancelled logins and answers
        // of other kinds just close the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(((SendAuth.Resp) resp).code, EventBusKey.wx_login);
        }
        finish();
    }
}
