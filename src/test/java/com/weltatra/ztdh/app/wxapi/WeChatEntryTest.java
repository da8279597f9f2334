/*
 * Plays WeChat's side of login and pay. It builds the SDK's response objects and sends them
 * through MMessageActV2 to the app's entry activities, then follows the app with AppHost. Auth
 * codes get a nanoTime suffix so each run meets an account the server has not seen. In the
 * known-account case the code is first bound to a phone through the API, so the later auth answer
 * logs straight in. The pay test collects events on the vip_success tag and unregisters in
 * finally.
 */
package com.weltatra.ztdh.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.HomeActivity;
import com.weltatra.ztdh.app.activity.login.LoginCenterActivity;
import com.weltatra.ztdh.app.activity.login.WxBindPasswordActivity;
import com.weltatra.ztdh.app.activity.login.WxBindPhoneActivity;
import com.weltatra.ztdh.app.base.MemberStart;
import com.weltatra.ztdh.app.setting.EventBusKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.AppHost;

/** WeChat's answers to the app's login and pay requests, handed to its entry screens as WeChat does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WeChatEntryTest {

    /** WeChat starts the app's entry screen through the SDK's channel, with the answer and WeChat's token. */
    private static void answer(BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle, which the entry activity reads
        // back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The target is the wxapi package's entry class named by the caller, which is where WeChat
        // SDK answers are delivered.
        args.targetClassName = args.targetPkgName + ".wxapi." + entry;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
    }

    private static SendAuth.Resp auth(String code) {
        // An ERR_OK auth reply; the code is what tells one WeChat account from another in these
        // tests.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    @Test
    public void authAnswerSendsANewAccountToBindAPhoneAndLogsInAKnownOne() {
        AppHost host = new AppHost(null);
        host.launch();
        host.tap("tv_sure");
        host.settle();
        host.tap("tab4");
        host.settle();
        host.tap("tv_name");
        assertTrue(host.settle() instanceof LoginCenterActivity);

        // A code with no phone bound to it sends the app to the phone binding screen.
        answer(auth("new-" + System.nanoTime()), "WXEntryActivity");
        assertTrue(host.settle() instanceof WxBindPhoneActivity);
        host.tap("back");
        assertTrue(host.settle() instanceof LoginCenterActivity);

        // A WeChat account already bound to a phone at the server.
        String code = "known-" + System.nanoTime();
        // nanoTime modulo 10^8, zero-padded to eight digits after 139, gives for example
        // 13900012345, so each run uses a new number.
        String number = String.format("139%08d", System.nanoTime() % 100_000_000L);
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", number);
        // An SMS code is requested first; the bind then passes the fixed 123456, which the 200
        // assertion shows is accepted.
        MemberStart.api().getPhoneCode(phone).blockingFirst();
        Map<String, String> bind = new HashMap<>(phone);
        bind.put("code", code);
        bind.put("smsCode", "123456");
        // wxBingLogin ties this auth code to the phone, so the next auth answer with the same code
        // is a known account.
        assertEquals(200, MemberStart.api().wxBingLogin(bind).blockingFirst().getCode());

        answer(auth(code), "WXEntryActivity");
        assertTrue(host.settle() instanceof HomeActivity);
        // The logged-in user's phone shows it is the account bound above.
        assertEquals(number, MemberStart.api().getUserInfo().blockingFirst().getData().phonenumber);
    }

    @Test
    public void bindStepsLogANewWeChatAccountInWithThePhoneItIsBoundTo() {
        AppHost host = new AppHost(null);
        host.launch();
        // Each tap settles before the next, so the screen it opens is in front for the following
        // tap.
        for (String tap : new String[] {"tv_sure", "tab4", "tv_name"}) {
            host.tap(tap);
            host.settle();
        }
        answer(auth("bind-" + System.nanoTime()), "WXEntryActivity");
        assertTrue(host.settle() instanceof WxBindPhoneActivity);
        String number = String.format("135%08d", System.nanoTime() % 100_000_000L);
        // The id=text form types the number into et_phone; tv_send then moves to the password
        // screen.
        host.tap("et_phone=" + number);
        host.tap("tv_send");
        assertTrue(host.settle() instanceof WxBindPasswordActivity);
        // Entering the SMS code completes the bind and logs in.
        host.tap("et_code=123456");
        assertTrue(host.settle() instanceof HomeActivity);
        assertEquals(number, MemberStart.api().getUserInfo().blockingFirst().getData().phonenumber);
    }

    @Test
    public void payAnswerPostsVipSuccessOnlyWhenPaid() {
        AppHost host = new AppHost(null);
        host.launch();
        host.tap("tv_sure");
        host.settle();
        List<String> posted = new ArrayList<>();
        // Collects each pay type posted on the vip_success tag.
        Object listener = new Object() {
            @Subscriber(tag = EventBusKey.vip_success)
            private void onVipPaid(String payType) {
                posted.add(payType);
            }
        };
        EventBus.getDefault().register(listener);
        try {
            PayResp cancelled = new PayResp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            // A cancelled payment shows its message and posts nothing.
            answer(cancelled, "WXPayEntryActivity");
            assertTrue(host.settle() instanceof WXPayEntryActivity);
            assertEquals("支付已取消", ((TextView) host.front().findViewById(R.id.txt_info)).getText().toString());
            assertTrue(posted.isEmpty());

            PayResp paid = new PayResp();
            paid.errCode = BaseResp.ErrCode.ERR_OK;
            answer(paid, "WXPayEntryActivity");
            host.settle();
            assertEquals("支付成功", ((TextView) host.front().findViewById(R.id.txt_info)).getText().toString());
            // Only the paid answer posts, and it carries the pay type WECHAT.
            assertEquals(List.of("WECHAT"), posted);
        } finally {
            // Unregistering in finally keeps the listener from receiving events in later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }
}
