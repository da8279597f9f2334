/*
 * Gson fills each field from the JSON key of the same name; absent keys leave false or 0.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class SignListBack {

    @SerializedName("isDone")
    public boolean isDone;

    @SerializedName("number")
    public int number;

    @SerializedName("rewardNum")
    public int rewardNum;

    @SerializedName("taskNum")
    public int taskNum;

    @SerializedName("type")
    public int type;

}
