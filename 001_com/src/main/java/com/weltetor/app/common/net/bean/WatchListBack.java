/*
 * Gson-mapped watch task row with a type code, int counters taskNum, number and rewardNum, flags
 * isDone and isReceive, and a date kept as a string.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchListBack {
    @SerializedName("type")
    public int type;
    @SerializedName("taskNum")
    public int taskNum;
    @SerializedName("number")
    public int number;
    @SerializedName("rewardNum")
    public int rewardNum;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("date")
    public String date;
    @SerializedName("isReceive")
    public boolean isReceive;
}
