// Stand-in for the DJX short-drama SDK's error model (com.bytedance.sdk.djx.model.DJXError):
// a code and a message, read by the app as public fields.
package com.bytedance.sdk.djx.model;

public class DJXError {
    /** The error code: the server stand-in's code, or -1 when the request itself failed. */
    public int code;
    /** The error message. */
    public String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DJXError{code=" + code + ", msg=" + msg + "}";
    }
}
