// Stand-in for CSJAdError of the Pangle/CSJ ad SDK: the code and message of a failed splash
// load or render. The stand-in's loads do not fail, so it makes none; the type is what the
// splash listener names.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
