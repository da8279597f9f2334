/*
 * Request body fields; payTypeEnum starts as "ALI" and keeps that unless replaced.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class TXBean {

    @SerializedName("payTypeEnum")
    public String payTypeEnum="ALI";

    @SerializedName("withdrawalConfigId")
    public String withdrawalConfigId;
}
