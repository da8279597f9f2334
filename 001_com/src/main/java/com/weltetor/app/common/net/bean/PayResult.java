/*
 * Wraps the map returned by the Alipay client so callers read two keys through getters instead of
 * looking up strings themselves.
 */
package com.weltetor.app.common.net.bean;

import java.util.Map;

/**
 * The result map that the Alipay client hands back from a payment, read by its keys:
 * resultStatus ("9000" is paid) and result (the detail text).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        // Scans every entry; keys other than the two are ignored, and a key that is missing leaves
        // its getter returning null.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
