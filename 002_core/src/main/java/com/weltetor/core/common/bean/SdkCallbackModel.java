/*
 * Holds a callback id and a return type. XJSDK.submitAdData reads the callback id through it to
 * report failures back to the caller.
 */
package com.weltetor.core.common.bean;

public class SdkCallbackModel {
    private String callbackId;
    private String returnType;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }


    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
