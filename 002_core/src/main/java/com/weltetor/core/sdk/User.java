/*
 * Runs user actions for the SDK: each static method turns a JSON callback descriptor into a
 * SdkCallbackModel and reports its outcome through ReflectionUtils success or error calls keyed by
 * that callback id. getUserInfo answers later, from the network callback, while login and logout
 * answer before returning. login stores user info and replaces the shared pkceParams; logout
 * clears the stored user info.
 */
package com.weltetor.core.sdk;

import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.api.UserApi;
import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.http.callback.HttpNetworkError;
import com.weltetor.core.common.http.callback.HttpNetworkResponse;
import com.weltetor.core.common.http.utils.CodeUtils;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.SdkSPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends BaseSdk {

    private static final String TAG = "User";

    public static void getUserInfo(JSONObject callbackInfo) {
        SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(callbackInfo);
        try {
            UserApi.getUserInfo(new HttpNetworkCallback() {
                @Override
                public void onSuccess(HttpNetworkResponse response) {
                    SdkLog.info(response.getResponseBody());
                    JSONObject jsonObject = response.getJsonObject();
                    if (jsonObject == null) {
                        ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_FAIL);
                        return;
                    }

                    try {
                        // A body whose "code" is not 200 passes the server's own code and message
                        // through, e.g. {"code":401,...} reaches the caller as error 401, not
                        // SDK_GET_USER_INFO_FAIL.
                        if (jsonObject.getInt("code") != 200) {
                            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), jsonObject.getInt("code"), jsonObject.getString("message"));
                            return;
                        }

                        ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_SUCCESS, jsonObject.getJSONObject("result"));
                    } catch (JSONException e) {
                        // A malformed body (missing "code", "message" or "result") is reported to
                        // the caller as SDK_GET_USER_INFO_FAIL.
                        SdkLog.info(TAG, "getUserInfo parse error: " + e.getMessage());
                        ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_FAIL);
                    }
                }

                @Override
                public void onError(HttpNetworkError error) {
                    ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), error.getErrorCode(), error.getErrorMessage());
                }

                @Override
                public void onCancel() { }
            });
        } catch (Exception e) {
            // The error callback fires before the rethrow, so both the callback id and the Java
            // caller learn of the failure.
            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_FAIL);
            throw e;
        }

    }

    public static void login(JSONObject info, JSONObject callbackInfo) {
        SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(callbackInfo);

        try {
            // info must hold a "userInfo" string; a missing key throws JSONException and ends as
            // SDK_LOGIN_ERROR.
            SdkSPUtils.setSdkAppUserInfo(info.getString("userInfo"));

            // Each login overwrites the earlier PKCE parameters.
            pkceParams = CodeUtils.generatePKCEParams();
            SdkLog.info(TAG, "codeChallenge: " + pkceParams.getCodeChallenge());

            // Only the code challenge goes back to the caller; the other generated values stay in
            // pkceParams.
            ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_LOGIN_SUCCESS, pkceParams.getCodeChallenge());
        } catch (Exception e) {
            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_LOGIN_ERROR);
            // Wrapping lets the checked JSONException leave a method that declares no throws.
            throw new RuntimeException(e);
        }

    }

    public static void logout(JSONObject callbackInfo) {
        SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(callbackInfo);
        try {
            SdkSPUtils.clearSdkAppUserInfo();
            ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_SUCCESS);
        } catch (Exception e) {
            ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_FAIL);
            // As in login, SDK_FAIL is reported first, then the exception propagates.
            throw new RuntimeException(e);
        }
    }
}
