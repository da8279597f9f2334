// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.OpenResult (the SDK is not served here): a result code
// (0 is success), its message and, on success, the data.
package com.bytedance.sdk.open.aweme.core;

public class OpenResult<T> {
    private final int errCode;
    private final String msg;
    private final T data;

    public OpenResult(int errCode, String msg) {
        this(errCode, msg, null);
    }

    public OpenResult(int errCode, String msg, T data) {
        this.errCode = errCode;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OpenResult{errCode=" + errCode + ", msg=" + msg + ", data=" + data + "}";
    }
}
