// Stand-in for OpenInstall's com.fm.openinstall.model.Error (the install-attribution SDK is not
// served here): why an attribution query failed.
package com.fm.openinstall.model;

public class Error {
    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** True when this reports a failure (a non-zero code). */
    public boolean isError() {
        return errorCode != 0;
    }
}
