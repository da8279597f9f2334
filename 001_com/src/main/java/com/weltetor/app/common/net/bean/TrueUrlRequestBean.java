/*
 * Carries two Gson-mapped strings, playerUrl and url, both null until set.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class TrueUrlRequestBean {

    @SerializedName("playerUrl")
    public String playerUrl;

    @SerializedName("url")
    public String url;

}
