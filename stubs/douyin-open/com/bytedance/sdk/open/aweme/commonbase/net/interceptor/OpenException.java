// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenException (the SDK is not
// served here): a request that failed before the network, with a code.
package com.bytedance.sdk.open.aweme.commonbase.net.interceptor;

public class OpenException extends Exception {
    private final int errCode;

    public OpenException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
