// Stand-in for Alipay's payment task: billing cannot run here, so every payment answers that the
// user cancelled it, and no order is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status Alipay gives a payment the user backed out of. */
    public static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Here orderInfo is ignored and the call returns at once, whereas Alipay's payV2 blocks while
     * the payment runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", "支付已取消");
        return result;
    }
}
