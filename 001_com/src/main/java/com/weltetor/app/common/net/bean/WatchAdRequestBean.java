/*
 * Request body for reporting an ad view: a string ad id, an int ad config id and an int userAction
 * code.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchAdRequestBean {
    @SerializedName("adId")
    public String adId;
    @SerializedName("adConfigId")
    public int adConfigId;
    @SerializedName("userAction")
    public int userAction;

    /**
     * Prints adConfigId before adId, unlike the field order.
     */
    @Override
    public String toString() {
        return "WatchAdRequestBean{" +
                "adConfigId=" + adConfigId +
                ", adId='" + adId + '\'' +
                ", userAction=" + userAction +
                '}';
    }
}
