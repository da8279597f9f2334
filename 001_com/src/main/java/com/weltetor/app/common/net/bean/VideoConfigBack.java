/*
 * Gson model carrying two integer settings, coin and videoNum, from JSON.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VideoConfigBack {
    @SerializedName("coin")
    public int coin;
    @SerializedName("videoNum")
    public int videoNum;
}
