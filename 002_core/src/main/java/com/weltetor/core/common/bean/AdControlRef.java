/*
 * Adapts an ad control object that this module reaches only through reflection: its onAdLoad,
 * onLogout and updateUserInfo methods are looked up by name on the object's own class and invoked.
 * Callbacks go the other way as dynamic proxies of the OnAdControlCallback and OnUserInfoCallback
 * interfaces, which are loaded by name and turn calls into the typed handler interfaces declared
 * here. User info arrives as an object exposing toJson; it is persisted through SdkSPUtils and
 * mapped into SdkUserInfo. The other fields carry per-request reward data such as points, extra,
 * remake and the register callback.
 */
package com.weltetor.core.common.bean;

import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.SdkSPUtils;
import com.weltetor.core.common.utils.StringUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONObject;

public class AdControlRef {
    /**
     * Target of every reflective call. It is set once by create and never replaced.
     */
    private Object adControlInstance;
    /**
     * Remembered from the last onAdLoad call and returned by getType. It stays 0 until onAdLoad
     * has been called.
     */
    private int adType;
    String points;
    String extra;
    String remake;
    private String requestId;
    private String registerCallback;

    public void setPoints(String points){
        this.points = points;
    }
    public void setExtra(String extra){
        this.extra = extra;
    }
    public void setRemake(String remake){
        this.remake = remake;
    }
    public String getRegisterCallback() {
        return registerCallback;
    }
    public void setRegisterCallback(String registerCallback){
        this.registerCallback =registerCallback;
    }
    public String getPoints(){
        // Empty or null points are replaced with "0" and written back to the field, so later reads
        // see "0" as well.
        if (StringUtils.isEmpty(points)){
            points = "0";
        }
        return points;
    }
    public String getExtra(){
        return extra;
    }
    public String getRemake(){
        return remake;
    }

    private AdControlRef(Object instance) {
        this.adControlInstance = instance;
    }

    public static AdControlRef create(Object instance) {
        return new AdControlRef(instance);
    }

    public void onAdLoad(Integer adType, Object callback) {
        try {
            // The type is stored before the lookup, so getType reports it even if the invocation
            // below fails.
            this.adType = adType;
            Class<?> onAdControlCallbackClass = Class.forName("com.weltetor.sdk.interfaces.OnAdControlCallback");
            // getDeclaredMethod matches exact parameter types and looks only at the instance's own
            // class. The target must therefore declare onAdLoad(Integer, OnAdControlCallback)
            // itself; an inherited method, or one taking int, is not found.
            Method method = adControlInstance.getClass()
                    .getDeclaredMethod("onAdLoad", Integer.class, onAdControlCallbackClass);
            // The host's ad control is usually an anonymous (package-private) class: a JVM
            // refuses to invoke its methods from here unless made accessible.
            method.setAccessible(true);
            method.invoke(adControlInstance, adType, callback);
        } catch (Exception e) {
            // Any lookup or invocation failure is printed and swallowed, so the caller gets no
            // sign that the load did not happen.
            e.printStackTrace();
        }
    }

    public void sdkLogout() {
        try {
            // Uses the same lookup rules as onAdLoad, with no parameters. Failures are only
            // logged.
            Method userInfoMethod = adControlInstance.getClass()
                    .getDeclaredMethod("onLogout");
            userInfoMethod.setAccessible(true);
            userInfoMethod.invoke(adControlInstance);
        }catch (Exception e){
            SdkLog.error(e);
        }
    }
    public void updateUserInfo(Object callback) {
        try {
            Class<?> callbackClass = Class.forName("com.weltetor.sdk.interfaces.OnUserInfoCallback");
            // invoke rejects an argument that does not implement OnUserInfoCallback, so the
            // callback is normally a proxy from createOnUserInfoCallbackProxy.
            Method method = adControlInstance.getClass()
                    .getDeclaredMethod("updateUserInfo", callbackClass);
            method.setAccessible(true);
            method.invoke(adControlInstance, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAdControlCallbackHandler {
        void onAdShow();

        void onAdClose();

        void onAdReward(String requestId, String extraData);

        void onAdError(int code, String message);
    }

    public interface OnUserInfoCallbackHandler {
        void onUserInfo(SdkUserInfo sdkUserInfo);
    }

    public static Object createOnAdControlCallbackProxy(OnAdControlCallbackHandler handler) {
        try {
            // Unlike the instance methods above, a missing callback interface here is rethrown as
            // a RuntimeException rather than swallowed.
            Class<?> callbackClass = Class.forName("com.weltetor.sdk.interfaces.OnAdControlCallback");

            // 使用动态代理创建接口实例
            return Proxy.newProxyInstance(
                    callbackClass.getClassLoader(),
                    new Class[]{callbackClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Dispatches by method name only. Any other method, including toString
                            // and the other Object methods, falls through, and the proxy returns
                            // null for it.
                            switch (method.getName()) {
                                case "onAdShow":
                                    handler.onAdShow();
                                    break;
                                case "onAdClose":
                                    handler.onAdClose();
                                    break;
                                case "onAdReward":
                                    // Reward and error calls are forwarded only when there are
                                    // exactly two arguments; otherwise they are dropped without
                                    // notice.
                                    if (args != null && args.length == 2) {
                                        String param1 = (String) args[0];
                                        String param2 = (String) args[1];
                                        handler.onAdReward(param1, param2);
                                    }
                                    break;
                                case "onAdError":
                                    if (args != null && args.length == 2) {
                                        int code = (Integer) args[0];
                                        String message = (String) args[1];
                                        handler.onAdError(code, message);
                                    }
                                    break;
                            }
                            return null;
                        }
                    }
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Object createOnUserInfoCallbackProxy(final OnUserInfoCallbackHandler handler) {
        try {
            Class<?> callbackClass = Class.forName("com.weltetor.sdk.interfaces.OnUserInfoCallback");

            return Proxy.newProxyInstance(
                    callbackClass.getClassLoader(),
                    new Class[]{callbackClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if ("onUserInfo".equals(method.getName())) {
                                // Converts the user model by calling its own toJson and parsing
                                // the returned string. For example, JSON holding nickName and coin
                                // becomes an SdkUserInfo with just those two fields set.
                                // buildUserInfo may return null, and that null reaches the handler
                                // unchanged.
                                Class<?> userModelClass = args[0].getClass();
                                Method toJsonMethod = userModelClass.getDeclaredMethod("toJson");
                                JSONObject object = new JSONObject((String) toJsonMethod.invoke(args[0]));
                                SdkUserInfo sdkUserInfo = buildUserInfo(object);
                                handler.onUserInfo(sdkUserInfo);
                            }
                            return null;
                        }
                    }
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int getType(){
        return adType;
    }

    // 用户信息
    private static SdkUserInfo buildUserInfo(JSONObject userInfo) {
        try {
            // The raw JSON is stored before any mapping, so it is kept even if a later field read
            // fails.
            SdkSPUtils.setSdkAppUserInfo(userInfo.toString());
            SdkUserInfo sdkUserInfo = new SdkUserInfo();
            // Each field is copied only when present and not JSON null, so absent fields keep
            // SdkUserInfo's defaults. status is read as an int.
            if (userInfo.has("thirdUserId") && !userInfo.isNull("thirdUserId")) {
                sdkUserInfo.setThirdUserId(userInfo.getString("thirdUserId"));
            }
            if (userInfo.has("nickName") && !userInfo.isNull("nickName")) {
                sdkUserInfo.setNickName(userInfo.getString("nickName"));
            }
            if (userInfo.has("avatarUrl") && !userInfo.isNull("avatarUrl")) {
                sdkUserInfo.setAvatarUrl(userInfo.getString("avatarUrl"));
            }
            if (userInfo.has("phone") && !userInfo.isNull("phone")) {
                sdkUserInfo.setPhone(userInfo.getString("phone"));
            }
            if (userInfo.has("username") && !userInfo.isNull("username")) {
                sdkUserInfo.setUsername(userInfo.getString("username"));
            }
            if (userInfo.has("coin") && !userInfo.isNull("coin")) {
                sdkUserInfo.setCoin(userInfo.getString("coin"));
            }
            if (userInfo.has("money") && !userInfo.isNull("money")) {
                sdkUserInfo.setMoney(userInfo.getString("money"));
            }
            if (userInfo.has("status") && !userInfo.isNull("status")) {
                sdkUserInfo.setStatus(userInfo.getInt("status"));
            }
            if(userInfo.has("sdkUid") && !userInfo.isNull("sdkUid")){
                sdkUserInfo.setSdkUid(userInfo.getString("sdkUid"));
            }
            // parentRecommendUserId is the only field that falls back to an empty string when it
            // is absent.
            if(userInfo.has("parentRecommendUserId") && !userInfo.isNull("parentRecommendUserId")){
                sdkUserInfo.setParentRecommendUserId(userInfo.getString("parentRecommendUserId"));
            }else{
                sdkUserInfo.setParentRecommendUserId("");
            }
            return sdkUserInfo;
        } catch (Exception e) {
            SdkLog.error(e);
        }
        return null;
    }
}
