/*
 * Gson holder for one list row with done and received flags plus several counts; when keys are
 * missing, these keep the Gson defaults of false or 0.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class ChallengeListBack {

    /**
     * date : 今日
     * isDone : true
     * isReceive : true
     * number : 4
     * rewardNum : 60
     * taskNum : 2
     * type : 0
     */

    @SerializedName("date")
    public String date;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("isReceive")
    public boolean isReceive;
    @SerializedName("number")
    public int number;
    @SerializedName("rewardNum")
    public int rewardNum;
    @SerializedName("taskNum")
    public int taskNum;
    @SerializedName("type")
    public int type;
}
