/*
 * Connects a host-supplied ad control object to registered listeners and to point submission.
 * registerRewardAd wraps that object and must run before loadRewardAd, which dereferences it
 * without a check. A load either grants custom points directly (type 1234) or shows an ad. The
 * ad's reward, error, show and close events go out to the static listener lists, and rewards are
 * also submitted through XJSDK. pushAdData sends points itself and answers through the reflective
 * callback.
 */
package com.weltetor.core.sdk;

import com.weltetor.core.XJSDK;
import com.weltetor.core.common.bean.AdControlRef;
import com.weltetor.core.common.bean.AdPointsInfo;
import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.bean.SdkUserInfo;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.api.AdApi;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.interfaces.OnAdEventListener;
import com.weltetor.core.common.interfaces.OnUserEventListener;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告处理类
 */
public class SdkAd extends BaseSdk {
    private static SdkAd instance;
    /**
     * Static, so these listeners are shared by every caller; ArrayList permits duplicates, so a
     * listener added twice is notified twice, and remove drops one copy.
     */
    private static List<OnAdEventListener> adEventlisteners = new ArrayList<>();
    private static List<OnUserEventListener> userEventlisteners = new ArrayList<>();
    /**
     * Set by registerRewardAd; loadRewardAd stores its per-load settings here and the reward
     * handler reads them back.
     */
    AdControlRef adControl;
    /**
     * Shared by registerRewardAd and pushAdData; each pushAdData call replaces it, and its
     * response handlers read whatever value is current when they run.
     */
    SdkCallbackModel callbackModel;

    private SdkAd() {

    }

    public static SdkAd getInstance() {
        if (instance == null) {
            synchronized (SdkAd.class) {
                if (instance == null) {
                    instance = new SdkAd();
                }
            }
        }
        return instance;
    }

    public static void registerAdEventListener(OnAdEventListener listener) {
        adEventlisteners.add(listener);
    }

    public static void unregisterAdEventListener(OnAdEventListener listener) {
        adEventlisteners.remove(listener);
    }
    public static void registerUserEventListener(OnUserEventListener listener) {
        userEventlisteners.add(listener);
    }
    public static void unregisterUserEventListener(OnUserEventListener listener) {
        userEventlisteners.remove(listener);
    }


    //注册广告控制对象
    public void registerRewardAd(Object adControl, JSONObject callback) {
        // Calling again replaces the previous control object and callback.
        this.adControl = AdControlRef.create(adControl);
        this.callbackModel = ReflectionUtils.getSdkCallbackModel(callback);
    }
    public void loadRewardAd(int type){
        // Defaults: custom points "-1" meaning none, a null remark, and an empty extra and
        // register callback.
        loadRewardAd(type, "-1", null, "","");
    }
    public void  loadRewardAd(int type,String customPoints,String extra){
        loadRewardAd(type, customPoints,null,extra,"");
    }


    //退出登录
    public void logout(){
        // Does nothing when no control object has been registered.
        SdkLog.info("调用退出1:"+adControl);
        if(adControl!=null)
            adControl.sdkLogout();
    }
    //更新用户信息
    public void updateUserInfo(){
        if(adControl!=null){
            // The proxied callback forwards the refreshed user info to every user event listener.
            adControl.updateUserInfo(AdControlRef.createOnUserInfoCallbackProxy(new AdControlRef.OnUserInfoCallbackHandler() {
                @Override
                public void onUserInfo(SdkUserInfo userInfo) {
                    callUserInfoUpdateEventListener(userInfo);
                }
            }));
        }
    }

    //具体调用广告
    public void loadRewardAd(int type, String customPoints,String remake,String extra,String registerCallback) {
        // The load settings are stored on the control object before branching, so both paths read
        // them back from there.
        adControl.setExtra(extra);
        adControl.setPoints(customPoints);
        adControl.setRemake(remake);
        adControl.setRegisterCallback(registerCallback);
        // Type 1234 shows no ad: the custom points are submitted with type "1000", and listeners
        // get a reward with propose "0".
        if(type == 1234) {
            //自定义给积分
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("points", customPoints);
                // An empty remark falls back to a default label.
                jsonObject.put("remark", StringUtils.isEmpty(adControl.getRemake()) ? "SDK模拟请求" : adControl.getRemake());
                jsonObject.put("type", "1000");
                XJSDK.submitAdData(jsonObject,null);
                AdPointsInfo info = new AdPointsInfo();
                info.setRawPoints(customPoints);
                info.setAdType(1000);
                info.setPoints(adControl.getPoints());
                info.setExtra(adControl.getExtra());
                info.setRegisterCallback(adControl.getRegisterCallback());
                info.setPropose("0");
                callAdRewardEventListener(info);
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }

        // All other types load a real ad, and the handler reports its events through the listener
        // lists.
        adControl.onAdLoad(type,AdControlRef.createOnAdControlCallbackProxy(new AdControlRef.OnAdControlCallbackHandler() {
            @Override
            public void onAdReward(String points,String proportion) {

                SdkLog.info("loadRewardAd","收到奖励:" + points +" ,  收到比例:"+proportion+" , 收到定制点数："+adControl.getPoints()+" , 收到附加消息:"+adControl.getRemake() +","+ remake);
                AdPointsInfo info = new AdPointsInfo();
                info.setRawPoints(points);
                info.setAdType(adControl.getType());
                info.setPoints(adControl.getPoints());
                info.setExtra(adControl.getExtra());
                info.setRegisterCallback(adControl.getRegisterCallback());
                info.setPropose(proportion);
                // 指定了定制点数时以定制点数上报
                if(!StringUtils.isEmpty(adControl.getPoints()) && !"-1".equals(adControl.getPoints())){
                    points = adControl.getPoints();
                }

                // Listeners are notified before the submission, whether or not it happens.
                callAdRewardEventListener(info);
                // Custom points "0" keep the listener notice but skip the submission.
                if(adControl.getPoints().equals("0")) return;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("points", points);
                    jsonObject.put("remark", StringUtils.isEmpty(adControl.getRemake()) ? "SDK发起广告请求" : adControl.getRemake());
                    jsonObject.put("type", adControl.getType()+"");
                    XJSDK.submitAdData(jsonObject,null);

                }catch (Exception e){
                    SdkLog.error(e);
                }
            }

            @Override
            public void onAdError(int errorCode, String errorMessage) {
                // extra here is the argument of this load call, captured by the handler, not the
                // value read back from the control object.
                callAdErrorEventListener(adControl.getType(), errorCode, errorMessage, extra);
            }

            @Override
            public void onAdShow() {
                callAdShowEventListener(adControl.getType(), extra);

            }

            @Override
            public void onAdClose() {
                callAdCloseEventListener(adControl.getType(), extra);
            }
        }));

    }


    /**
     * points, type and remark are sent as given; the jsonObject argument only supplies the
     * callback id.
     */
    public void pushAdData(long points ,Integer type,String remark,JSONObject jsonObject) {
        callbackModel = ReflectionUtils.getSdkCallbackModel(jsonObject);
        AdApi.pushAdData(points, type, remark, new HttpNetworkCallback() {
            @Override
            public void onSuccess(HttpNetworkResponse response) {
                // HTTP 200 counts as success without checking the body; otherwise the body's code
                // and message are forwarded, falling back to SDK_AD_SHOW_FAIL when they cannot be
                // read.
                if(response.getStatusCode()==200){
                    ReflectionUtils.invokeSdkCallbackSuccess(callbackModel.getCallbackId(), SdkCoreEnum.SDK_AD_SHOW_SUCCESS,true);

                }else{
                    try{
                        JSONObject jsonObject = response.getJsonObject();
                        ReflectionUtils.invokeSdkCallbackError(callbackModel.getCallbackId(), jsonObject.getInt("code"), jsonObject.getString("message"));
                    }catch (Exception e){
                        ReflectionUtils.invokeSdkCallbackError(callbackModel.getCallbackId(), SdkCoreEnum.SDK_AD_SHOW_FAIL);
                    }
                }

            }

            @Override
            public void onError(HttpNetworkError error) {
                ReflectionUtils.invokeSdkCallbackError(callbackModel.getCallbackId(), error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //************************************************************以下为内部实现的一些方法***************************************************************************
    private void callUserInfoUpdateEventListener(SdkUserInfo userInfo) {
        // Listeners run in registration order on the calling thread.
        for (OnUserEventListener listener : userEventlisteners) {
            listener.onUserInfoUpdate(userInfo);
        }
    }

    private void callAdRewardEventListener(AdPointsInfo pointsInfo) {
        for (OnAdEventListener listener : adEventlisteners) {
            listener.onAdReward(pointsInfo);
        }
    }

    private void callAdErrorEventListener(int type, int errorCode, String errorMessage, String extra) {
        for (OnAdEventListener listener : adEventlisteners) {
            listener.onAdError(type, errorCode, errorMessage, extra);
        }
    }


    private void callAdShowEventListener(int type, String extra) {
        for (OnAdEventListener listener : adEventlisteners) {
            listener.onAdShow(type, extra);
        }
    }

    private void callAdCloseEventListener(int type, String extra) {
        for (OnAdEventListener listener : adEventlisteners) {
            listener.onAdClose(type, extra);
        }
    }
}
