/*
 * Wraps one adId string under the JSON key adId.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class FinishWatchAdBean {

    @SerializedName("adId")
    public String adId;

    @Override
    public String toString() {
        // A null adId prints as the text null between the quotes.
        return "FinishWatchAdBean{" +
                "adId='" + adId + '\'' +
                '}';
    }
}
