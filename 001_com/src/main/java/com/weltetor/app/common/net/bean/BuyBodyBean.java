/*
 * Gson request body naming an item by shortId, together with an episode index, a pay type and the
 * allUnlock flag.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class BuyBodyBean {
    /**
     * 是否全集解锁
     */
    @SerializedName(value = "allUnlock")
    public boolean allUnlock;
    /**
     * 集数
     */
    @SerializedName(value = "episodeIndex")
    public String episodeIndex;
    /**
     * APP支付
     */
    @SerializedName(value = "payTypeEnum")
    public String payTypeEnum;
    /**
     * 短剧id
     */
    @SerializedName(value = "shortId")
    public int shortId;

    /**
     * Wraps allUnlock and shortId in quotes even though they are boolean and int, so in this
     * output they look like strings, while payTypeEnum is printed without quotes.
     */
    @Override
    public String toString() {
        return "BuyBodyBean{" +
                "allUnlock='" + allUnlock + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", payTypeEnum=" + payTypeEnum +
                ", shortId='" + shortId + '\'' +
                '}';
    }
}
