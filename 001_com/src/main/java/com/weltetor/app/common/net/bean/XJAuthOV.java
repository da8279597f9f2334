/*
 * Gson-mapped authorization result holding an auth code and its expiry, with a toString that
 * prints both.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class XJAuthOV {
    @SerializedName("authCode")
    String authCode;
    /**
     * The JSON key is snake case while the field is camel case, and the annotation links them. The
     * field is a long and reads 0 when the key is absent.
     */
    @SerializedName("expires_in")
    long expiresIn;

    public String getAuthCode() {
        return authCode;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        return "XJAuthOV{" +
                "authCode='" + authCode + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
