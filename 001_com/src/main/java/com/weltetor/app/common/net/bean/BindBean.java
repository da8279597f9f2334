package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class BindBean {
    @SerializedName(value = "authCode")
    public String authCode;
    /**
     * Starts as ALI, so the request sends ALI unless a caller replaces it.
     */
    @SerializedName(value = "payTypeEnum")
    public String payTypeEnum = "ALI";
}
