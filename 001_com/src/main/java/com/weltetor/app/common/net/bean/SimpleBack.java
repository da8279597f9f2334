/*
 * Gson fills these fields from a response. Keys the JSON lacks leave code at 0 and every string
 * null, so a missing code reads as 0.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 网络返回数据-用于捕获json结构中可复用的字段
 */
public class SimpleBack {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("time")
    public String time;
    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;
    @SerializedName("ip")
    public String ip;
}
