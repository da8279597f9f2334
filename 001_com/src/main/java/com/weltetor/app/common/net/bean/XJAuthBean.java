/*
 * Request body for an authorization call, carrying an app id and a code challenge. Gson reads and
 * writes the private fields directly, so the accessors serve Java callers only.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class XJAuthBean {
    @SerializedName("appId")
    private String appId;
    @SerializedName("codeChallenge")
    private String codeChallenge;

    public String getAppId() {
        return appId;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }
}
