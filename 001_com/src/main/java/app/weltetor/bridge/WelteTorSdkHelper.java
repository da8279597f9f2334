/*
 * Bridges app users into the WelteTor SDK through a chained login: login2 converts a UserInfoBean
 * and calls the SDK login, LoginCallback passes the returned string to AppRepository.auth,
 * AuthListener hands the resulting auth code to setAuthCode and raises the loggedIn flag, and
 * AuthCodeCallback finally tells the caller success. An error at any stage is forwarded to the
 * caller's onError. Ad ecpm and play-duration reports go to the SDK separately. The static
 * loggedIn flag and the totalPlayMillis counter are shared by all callers.
 */
package app.weltetor.bridge;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.XJAuthOV;
import com.weltetor.sdk.WelteTorSDKManager;
import com.weltetor.sdk.bean.WelteTorEventRecord;
import com.weltetor.sdk.bean.WelteTorUserInfo;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;

import java.util.concurrent.TimeUnit;

import app.util.CommonUtil;
import app.util.ToastUtil2;

import logging.Logger2;

import debug.DebugConfig;

public abstract class WelteTorSdkHelper {
    /**
     * Set true as soon as setAuthCode has been called, before its result arrives, and cleared by
     * logout2.
     */
    public static boolean loggedIn;

    /**
     * A value of -1 turns accumulation off; reportPlayDuration adds to the total only when it
     * holds something else.
     */
    public static long totalPlayMillis = -1;

    public static void setLoggedIn(boolean loggedIn) {
        WelteTorSdkHelper.loggedIn = loggedIn;
    }

    /**
     * Same result as formatDuration; the debug toast uses it for the running total.
     */
    public static String formatElapsed(long api) {
        return formatDuration(api);
    }

    /**
     * The numeric id and gold balance become strings by concatenation, and a parentId that
     * CommonUtil.isNullOrEmpty accepts is replaced by an empty string.
     */
    public static WelteTorUserInfo toWelteTorUser(UserInfoBean bean) {
        WelteTorUserInfo userInfo = new WelteTorUserInfo();
        userInfo.setUsername(bean.userName);
        userInfo.setNickName(bean.nickName);
        userInfo.setThirdUserId(bean.id + "");
        userInfo.setPhone(bean.phonenumber);
        userInfo.setAvatarUrl(bean.avatar);
        userInfo.setMoney(bean.balance);
        userInfo.setCoin(bean.goldBalance + "");
        if (CommonUtil.isNullOrEmpty(bean.parentId)) {
            userInfo.setParentRecommendUserId("");
        } else {
            userInfo.setParentRecommendUserId(bean.parentId);
        }
        return userInfo;
    }

    public static String formatDuration(long millis) {
        // Negative input is clamped so the result is 00:00:00 rather than negative fields.
        if (millis < 0) {
            millis = 0;
        }
        // Each unit is removed before the next is read: 3,723,500 ms gives 1 hour leaving 123,500,
        // then 2 minutes leaving 3,500, then 3 seconds, so "01:02:03"; leftover milliseconds are
        // dropped and hours above 99 print wider.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void login2(UserInfoBean data, WelteTorSdkCallback callback) {
        // The full login chain runs only for an SDK build and a non-zero userType; otherwise the
        // callback is told success at once with empty data and code 0, and loggedIn is left
        // untouched.
        if (AppConfig.appIsXjsdk && data.userType != 0) {
            WelteTorUserInfo userInfo = toWelteTorUser(data);
            WelteTorSDKManager.getInstance().login(userInfo, new LoginCallback(callback));
            return;
        }
        if (callback != null){
            callback.onSuccess("", 0, "");
        }
    }

    public static class LoginCallback extends WelteTorSdkCallback {
        /**
         * The caller's callback, passed down through every later stage of the chain.
         */
        public final WelteTorSdkCallback delegate;

        public LoginCallback(WelteTorSdkCallback delegate) {
            this.delegate = delegate;
        }

        public void handleLoginResult(String data, Integer code, String message) {
            Logger2.debug("小聚SDK", " SDK登录成功 data = " + data + ", code = " + code + ", message = " + message);
            try {
                // Wraps the caller's callback so the auth result continues into setAuthCode; an
                // exception thrown directly by auth becomes onError(-1, message).
                AppRepository.getInstance().auth(data, new AuthListener(delegate));
            } catch (Exception e) {
                e.printStackTrace();
                if (delegate != null) {
                    delegate.onError(-1, e.getMessage());
                }
            }
        }

        @Override
        public void onSuccess(Object data, Integer code, String message) {
            // The SDK login data must be a String, since it is cast before handleLoginResult runs.
            handleLoginResult((String) data, code, message);
        }

        @Override
        public void onError(Integer code, String message) {
            Logger2.debug("小聚SDK", " SDK登录失败 code = " + code + ", message = " + message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }
    }

    public static void logout2() {
        // The flag is cleared before the SDK logout finishes, so isLoggedIn reads false at once
        // whatever the outcome.
        loggedIn = false;
        WelteTorSDKManager.getInstance().logout(new WelteTorSdkCallback() {
            @Override
            public void onSuccess(Object data, Integer code, String message) {
                super.onSuccess((Boolean) data, code, message);
            }
        });
    }

    /**
     * 收到授权结果后向 SDK 设置 authCode
     */
    public static class AuthListener implements AppRepository.ResultCallback {
        public final WelteTorSdkCallback callback;
        public AuthListener(WelteTorSdkCallback callback){
            this.callback = callback;
        }
        @Override
        public void onError2(Exception e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
        }

        @Override
        public void onResult(boolean fromAssets, Object obj) {
            // The repository result is cast to XJAuthOV before the auth code is applied.
            XJAuthOV data = (XJAuthOV) obj;
            applyAuthCode(fromAssets, data);
        }

        public void applyAuthCode(boolean fromAssets, XJAuthOV data) {
            try {
                Logger2.debug("小聚SDK", "SDK登录设置Auth = " + data);
                // If getAuthCode or setAuthCode throws, loggedIn keeps its old value and the
                // callback gets code -1.
                WelteTorSDKManager.getInstance().setAuthCode(data.getAuthCode(),
                        new AuthCodeCallback(callback));
                WelteTorSdkHelper.setLoggedIn(true);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * setAuthCode 的结果回调
     */
    public static class AuthCodeCallback extends WelteTorSdkCallback {
        public final WelteTorSdkCallback delegate;

        public AuthCodeCallback(WelteTorSdkCallback delegate) {
            this.delegate = delegate;
        }

        public void handleAuthCodeResult(String data, Integer code, String message) {
            Logger2.debug("小聚SDK", "data = " + data + ", code = " + code + ", message = " + message);
            // The SDK's data, code and message are only logged; the caller gets empty data and
            // code 0.
            if (delegate != null) {
                delegate.onSuccess("", 0, "");
            }
        }

        @Override
        public void onSuccess(Object data, Integer code, String message) {
            handleAuthCodeResult((String) data, code, message);
        }

        @Override
        public void onError(Integer code, String message) {
            Logger2.debug("小聚SDK", "code = " + code + ", message = " + message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }
    }

    /**
     * 上报广告展示的 ecpm，ecpm 为 0 时不上报
     * @param mMediationAdManager 广告管理器
     * @param playTime 未使用
     * @param devConfigId 广告类型
     * @param adName 广告名称
     */
    public static void reportAdEcpm(MediationBaseManager mMediationAdManager, float playTime, int devConfigId, String adName){
        if(mMediationAdManager == null) return;
        MediationAdEcpmInfo bestEcpm = mMediationAdManager.getShowEcpm();
        if(bestEcpm == null) return;

        String ecpm = bestEcpm.getEcpm();
        long adEcpm = 0;
        if(ecpm != null && !ecpm.isEmpty()) {
            try {
                if (ecpm.contains(".")) { // 如果包含小数点
                    int indexof = ecpm.indexOf(".");
                    // Only the part before the first dot is parsed, so "12.87" gives 12 and "0.5"
                    // gives 0; text that fails to parse leaves adEcpm at 0.
                    String substring = ecpm.substring(0, indexof);
                    adEcpm = Long.parseLong(substring);
                } else { // 如果不包含小数点
                    adEcpm = Long.parseLong(ecpm);
                }
            }catch (NumberFormatException e){

            }
        }
        Logger2.debug("广告上报", "ecpm原始值:" +ecpm+" , 转换值:"+adEcpm);
        // Zero covers a missing, fractional-only or unparsable ecpm, and in all of these nothing
        // is sent.
        if(adEcpm == 0){
            Logger2.debug("广告上报", "ecpm为0,不进行上报");
        }else {
            // The ecpm goes out as its decimal string together with the ad type and name.
            WelteTorSDKManager.getInstance().submitAdData(adEcpm + "",
                    devConfigId,
                    adName,
                    new WelteTorSdkCallback() {
                        @Override
                        public void onSuccess(Object data, Integer code, String message) {
                            super.onSuccess((Boolean) data, code, message);
                        }
                    });
        }
    }


    /**
     * 上报播放时长，不足 2 秒不上报
     */
    public static void reportPlayDuration(String eventType, long durationMillis) {
        // Durations under two seconds are dropped entirely, neither added to the total nor
        // reported.
        if(durationMillis < 2000){
            return;
        }
        // 累计上报时长
        if(totalPlayMillis != -1) {
            // The total grows before the report is sent, so it counts attempts whether or not the
            // SDK accepts them.
            totalPlayMillis += durationMillis;
        }
        // 上传播放时长事件
        WelteTorEventRecord eventRecord = new WelteTorEventRecord.Builder()
                .setEventType(eventType)
                .setProperties("duration", durationMillis)
                .build();
        eventRecord.reportEvent(new WelteTorSdkCallback() {
            @Override
            public void onSuccess(Object data, Integer code, String message) {
                super.onSuccess((Boolean) data, code, message);
                if(DebugConfig.isDebug){
                    // The toast is posted to the main looper, whatever thread the SDK callback
                    // runs on; this only happens in debug builds.
                    new Handler(Looper.getMainLooper()).post(()->{
                        reportPlaySuccess(eventType, durationMillis);
                    });
                }
            }
            @Override
            public void onError(Integer code, String message) {
                super.onError(code, message);
                if(DebugConfig.isDebug){
                    new Handler(Looper.getMainLooper()).post(()->{
                        reportPlayFailure(eventType, code, message);
                    });
                }
            }

            /**
             * 提示上报时长成功
             */
            public static void reportPlaySuccess(String eventType, long durationMillis) {
                // Event types other than short_drama and short_video get the novel label. Since
                // durations under two seconds never get here, the whole-seconds branch is the one
                // taken, so 2500 ms shows 2. A total still at -1 prints as 00:00:00.
                String prefix = eventType.equals("short_drama")?"短剧":(eventType.equals("short_video")?"短视频":"小说");
                String msg = prefix + " 上报时长成功: "+(durationMillis>1000?durationMillis/1000:" 不足1秒") + " , 累计上报时长 "+formatElapsed(totalPlayMillis)+" 次";
                ToastUtil2.showShortToast(App.instance, msg);
                Logger2.info("时长上报", msg);
            }

            public static void reportPlayFailure(String eventType, Integer code, String message) {
                String prefix = eventType.equals("short_drama")?"短剧":(eventType.equals("short_video")?"短视频":"小说");
                // Uses the same label rule as success, followed by the SDK's failure code and
                // message.
                String msg = prefix + " 上报时长失败: "+code+" | "+message;
                ToastUtil2.showShortToast(App.instance, msg);
                Logger2.debug("时长上报", msg);
            }
        });
    }
}
