/*
 * Reports ad points to the server. It builds a JSON body with the points, an ad-type label, a
 * remark and a millisecond timestamp as action id. It signs that body with the stored app id and
 * posts it with an X-Signature header. Any exception is printed and the callback is not called.
 */
package com.weltetor.core.common.http.api;

import com.weltetor.core.common.http.callback.HttpNetworkCallback;
import com.weltetor.core.common.utils.AppUtils;
import com.weltetor.core.common.utils.SdkSPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdApi extends BaseApi {

    public static final String push_ad_data_url = "/api/user/report-points";

    public static void pushAdData(long adPoints, Integer type, String remark, HttpNetworkCallback callback) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ad_points", adPoints);
            jsonObject.put("ad_type", getType(type));
            jsonObject.put("remark", remark);
            // action_id is also the value passed to the signer, so two calls within the same
            // millisecond get the same one.
            jsonObject.put("action_id", System.currentTimeMillis() + "");
            Map<String, String> headers = new HashMap<>();
            String sign = AppUtils.sign(SdkSPUtils.getSdkAppId(), jsonObject.getString("action_id"), jsonObject.toString());
            headers.put("X-Signature", sign);
            sendPostRequest(push_ad_data_url, jsonObject.toString(), headers, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps codes to labels. For example, 3000 gives "banner", and 1000 and 2000 both give
     * "incentive". Null or any other code gives an empty string.
     */
    private static String getType(Integer type) {
        if (null == type) {
            return "";
        } else if (3000 == type.intValue()) {
            return "banner";
        } else if (type.intValue() == 4000) {
            return "native";
        } else if (type.intValue() == 1000) {
            return "incentive";
        } else if (type.intValue() == 2000) {
            return "incentive";
        }
        return "";
    }

}
