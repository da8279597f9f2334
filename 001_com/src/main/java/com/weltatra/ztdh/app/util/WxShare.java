/*
 * Wraps the WeChat Open SDK: register creates the IWXAPI and keeps it in the api field, and the
 * share, login and pay methods then send requests through it. Answers come back to an entry
 * screen, which passes its intent to handleAnswer. register must run before any send call, because
 * only handleAnswer checks api for null. Share thumbnails are cropped to a square and re-encoded
 * as JPEG at falling quality until they fit in 32 KB.
 */
package com.weltatra.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.weltatra.ztdh.app.app.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.List;

public class WxShare {

    /**
     * 分享链接数据类
     */
    public static class ShareInfo  implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * 是否只分享图片
         */
        public boolean imgOnly;
        /**
         * 标题
         */
        public String title;
        /**
         * 描述
         */
        public String des;
        /**
         * 图片地址
         */
        public String imgUrl;
        /**
         * 分享的URL
         */
        public String url;
        /**
         * 电影id
         */
        public String movieId;
        public String typeId;

        /**
         * 多图预留字段
         */
        public List<String> imgUrls;


        /**
         * 分享缩略图
         */
        public Bitmap bitmap;


    }
    /**
     * Null until register runs. The send methods call it without checking, so they throw if
     * register has not been called yet.
     */
    public IWXAPI api;
    /**
     * The instance is created when this holder class is first loaded. The constructor is still
     * public, so other instances can exist, each with its own api.
     */
    public abstract static class SingletonHolder{
        public static final WxShare instance = new WxShare();

        public static WxShare getInstance() {
            return instance;
        }
    }
    public WxShare(){

    }
    public static WxShare getInstance(){
        return SingletonHolder.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }
    /**
     * 在需要注册API对象的地方调用该方法
     */
    public void register(Context context) {
        // The true flag makes the SDK check the app signature; the same app id is then registered
        // with WeChat.
        api = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId,true);
        api.registerApp(AppConfig.wechatAppId);
    }
    /**
     * Hands WeChat's answer in the intent that started an entry screen (wxapi) to its handler; an
     * intent that holds none closes the screen.
     */
    public void handleAnswer(Activity screen, Intent intent, IWXAPIEventHandler handler) {
        // The null check runs first, so an unregistered wrapper closes the screen instead of
        // throwing. handleIntent returning false also closes it.
        if (api == null || !api.handleIntent(intent, handler)) {
            screen.finish();
        }
    }

    /**
     * 分享网页链接
     *
     * @param isSession true：分享到对话，false：分享到朋友圈
     */
    public void shareWebpage(Context context, boolean isSession, ShareInfo shareInfo) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        //标题
        msg.title = shareInfo.title;
        msg.description = shareInfo.des;
        //img
            msg.thumbData = compressToSizeLimit(shareInfo.bitmap,true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "send";
        req.message = msg;
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    public void sendLoginRequest(){
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope asks for the user's profile; the state string is sent back in the
        // answer, so the receiver can compare it.
        req.scope = "snsapi_userinfo";
        req.state = "niu_niu_login";
        api.sendReq(req);
    }
    /**
     * Builds the payment request only from the fixed values below; nothing is passed in, so every
     * call sends the same order.
     */
    public void sendPayRequest() {
        PayReq payReq = new PayReq();
        payReq.appId = AppConfig.wechatAppId;
        payReq.partnerId = "1900000109";
        payReq.prepayId = "1101000000140415649af9fc314aa427";
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = "1101000000140429eb40476f8896f4c9";
        payReq.timeStamp = "1398746574";
        payReq.sign = "7FFECB600D7157C5AA49810D2D8F28BC2811827B";
        api.sendReq(payReq);
    }
    /**
     * 按短边裁成正方形，再以给定质量压缩为JPEG
     *
     */
    public static byte[] compressToJpeg(Bitmap source, int quality) {
        // Both edges take the shorter side, so the crop is a square from the top-left corner.
        // Example: a 400×300 bitmap gives a 300×300 crop of its left part.
        int smallEdge;
        int bigEdge;
        if (source.getHeight() > source.getWidth()) {
            smallEdge = source.getWidth();
            bigEdge = source.getWidth();
        } else {
            smallEdge = source.getHeight();
            bigEdge = source.getHeight();
        }
        // RGB_565 drops alpha and uses 2 bytes per pixel, which keeps the temporary bitmap small
        // before JPEG encoding.
        Bitmap dest = Bitmap.createBitmap(smallEdge, bigEdge, Bitmap.Config.RGB_565);
        new Canvas(dest).drawBitmap(source, new Rect(0, 0, smallEdge, bigEdge), new Rect(0, 0, smallEdge, bigEdge), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Safe to free here, because the encoded bytes are already in the stream.
        dest.recycle();
        byte[] bytes = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            smallEdge = source.getHeight();
            bigEdge = source.getHeight();
        }
        return bytes;
    }
    /**
     * Re-encodes from quality 100, going down by 10 down to 10 and then by 1. Sequence: 100, 90,
     * …, 10, 9, …, 1, which is at most 19 encodes. It stops at the first result of 32 KB or less.
     * If quality 1 is still too big, the loop breaks at 0 and returns that last, oversized result.
     * Quality 0 is never tried.
     */
    public static byte[] compressToSizeLimit(Bitmap source, boolean doRecycle) {
        int quality = 100;
        byte[] bytes = compressToJpeg(source, quality);
        // 32 × 1024 = 32768 bytes is the size limit.
        while (bytes.length > 32* 1024) {
            if (quality > 10) {
                quality = quality - 10;
            } else {
                --quality;
            }
            if (quality <= 0) {
                break;
            }
            bytes = compressToJpeg(source, quality);
        }
        // Recycle only when the caller no longer needs the source, as shareWebpage does by passing
        // true.
        if (doRecycle) {
            source.recycle();
        }
        return bytes;
    }
}
