/*
 * Gson target for a title's like and collect state and its counts.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The Java names isCollect and isPraise read the JSON keys collect and praise.
 */
public class PraiseBack {


    /**
     * 是否收藏
     */
    @SerializedName("collect")
    public boolean isCollect;

    /**
     * 是否点赞
     */
    @SerializedName("praise")
    public boolean isPraise;

    /**
     * 点赞数
     */
    @SerializedName("total")
    public int total = 0;


    /**
     * Starts at 0, like total and shareNum, and Gson keeps that value when the key is absent.
     */
    @SerializedName("collectNum")
    public int collectNum = 0;

    @SerializedName("shareNum")
    public int shareNum = 0;

}
