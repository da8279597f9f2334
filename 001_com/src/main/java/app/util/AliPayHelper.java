/*
 * Wraps the Alipay SDK for two flows: account authorization and payment. authorize starts an
 * OpenAuthTask, and its result goes through handleAuthResult to an AuthCallback only while the
 * activity can still be reached. payAsync stores its callback in the shared payCallback field and
 * runs the blocking payV2 call on a new thread. pay then posts the result map to handler, which
 * reports success for status "9000" and an error for anything else, then clears payCallback. There
 * is only one payCallback, so a second payment started before the first result arrives replaces
 * the first callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltetor.app.common.net.bean.PayResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import loading.LoadingDialog;
import logging.Logger2;
import com.alipay.sdk.app.OpenAuthTask;

public class AliPayHelper {
    public PayCallback payCallback;
    /**
     * The instance is built when this holder class is initialized, which happens on the first
     * getInstance call. The handler field is therefore bound to that thread's Looper.
     */
    public abstract static class InstanceHolder {
        public static final AliPayHelper INSTANCE = new AliPayHelper();

        public static AliPayHelper get() {
            return INSTANCE;
        }
    }

    public static AliPayHelper getInstance() {
        return InstanceHolder.get();
    }

    public interface AuthCallback {
        void onSuccess(String authCode);
        void onError(String error);
    }

    public interface PayCallback {
        void onSuccess();
        void onError(String error);
    }

    public void authorize(Activity context, AuthCallback authCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("url","https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                + AppConfig.alipayAppId + "&scope=auth_user&state=init");

        // Held weakly so the pending auth task does not keep the activity alive; handleAuthResult
        // drops the result once the activity is gone.
        WeakReference<Context> weakReference = new WeakReference<>(context);
        OpenAuthTask authTask = new OpenAuthTask(context);
        System.out.println("========支付宝==========> scheme=_alipaysdk_bjnndj_result_ , url=" + params.get("url"));
        authTask.execute("_alipaysdk_bjnndj_result_", OpenAuthTask.BizType.AccountAuth,params,
                (i, s, bundle) -> handleAuthResult(weakReference, authCallback, i, s, bundle), true);

    }

    /**
     * payV2 blocks until the payment ends, so this must run off the main thread, which payAsync
     * arranges.
     */
    public final void pay(Activity context,String orderInfo) {
        PayTask alipay = new PayTask(context);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger2.logLines("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public void payAsync(Activity context,String orderInfo,PayCallback callback){
        this.payCallback = callback;
        Runnable payRunnable = () -> pay(context,orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A no-argument Handler uses the Looper of the thread that constructs it and throws if that
     * thread has none. Payment results are therefore delivered on the thread that first called
     * getInstance.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            LoadingDialog.dismiss();
            switch (msg.what) {
                case 1: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger2.debug("aliPay", "ali resultStatus:" + resultStatus+ "  resultInfo:" + resultInfo);

                    // TextUtils.equals treats a null status as unequal, so a missing status goes
                    // to onError.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payCallback!=null) {
                            payCallback.onSuccess();
                        }
                    } else {
                        if (payCallback!=null) {
                            payCallback.onError(resultInfo);
                        }
                    }
                    break;
                }
            }
            // Cleared after every message, so each stored callback fires at most once.
            payCallback=null;
        }

        ;
    };

    public static void handleAuthResult(WeakReference<Context> weakReference, AuthCallback authCallback, int i, String s, Bundle bundle) {
        //i 为状态 s 为提示消息
        System.out.println("========支付宝==========> i="+i+",s="+s);

        //支付宝授权页面返回 结果回调
        if (weakReference.get() != null) {
            // Any code other than 9000 passes the message s to onError.
            if (i == 9000) {
                //授权成功,取出授权码
                if (authCallback != null) {
                    // Falls back to an empty string when the bundle has no auth_code entry.
                    authCallback.onSuccess(bundle.getString("auth_code",""));
                }
            } else {
                if (authCallback != null) {
                    authCallback.onError(s);
                }
            }
        }
    }
}
