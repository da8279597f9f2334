/*
 * Gson-mapped welfare task group with reward amounts and progress counters at the top, plus a list
 * of short videos and a list of subtasks. All three classes are Serializable and override
 * toString, so the outer toString prints each nested item through its own fields. Both lists stay
 * null when their keys are absent from the JSON.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WelfareBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("extraNum")
    public int extraNum;
    /**
     * extraNum, extraProgress and extraReached are plain ints, and nothing in this class relates
     * them to each other.
     */
    @SerializedName("extraProgress")
    public int extraProgress;
    @SerializedName("extraReached")
    public int extraReached;
    @SerializedName("flag")
    public String flag;
    @SerializedName("isDone")
    public boolean isDone;
    @SerializedName("name")
    public String name;
    /**
     * Both reward amounts are strings, so any sum or comparison needs parsing first.
     */
    @SerializedName("rewardCash")
    public String rewardCash;
    @SerializedName("rewardCoin")
    public String rewardCoin;
    /**
     * The lists are declared as concrete ArrayList, so Gson builds ArrayList instances for them.
     */
    @SerializedName("shortList")
    public ArrayList<ShortBean> shortList;
    @SerializedName("taskList")
    public ArrayList<TaskBean> taskList;
    /**
     * taskNum is a string here but an int in TaskBean, under the same JSON key.
     */
    @SerializedName("taskNum")
    public String taskNum;

    @Override
    public String toString() {
        return "WelfareBean{" +
                "id=" + id +
                ", extraNum=" + extraNum +
                ", extraProgress=" + extraProgress +
                ", extraReached=" + extraReached +
                ", flag='" + flag + '\'' +
                ", isDone=" + isDone +
                ", name='" + name + '\'' +
                ", rewardCash='" + rewardCash + '\'' +
                ", rewardCoin='" + rewardCoin + '\'' +
                ", shortList=" + shortList +
                ", taskList=" + taskList +
                ", taskNum='" + taskNum + '\'' +
                '}';
    }

    /**
     * One subtask holding configId, the int counters number, rewardNum, start and taskNum, and the
     * flags isDone and isReceive, all filled by Gson.
     */
    public static class TaskBean implements Serializable {
        @SerializedName("configId")
        public int configId;
        @SerializedName("isDone")
        public boolean isDone;
        @SerializedName("number")
        public int number;
        @SerializedName("rewardNum")
        public int rewardNum;
        @SerializedName("start")
        public int start;
        @SerializedName("taskNum")
        public int taskNum;
        @SerializedName("isReceive")
        public boolean isReceive;

        @Override
        public String toString() {
            return "TaskBean{" +
                    "configId=" + configId +
                    ", isDone=" + isDone +
                    ", number=" + number +
                    ", rewardNum=" + rewardNum +
                    ", start=" + start +
                    ", taskNum=" + taskNum +
                    ", isReceive=" + isReceive +
                    '}';
        }
    }

    /**
     * One short video in shortList, identified by an int id with its cover and name.
     */
    public static class ShortBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("cover")
        public String cover;
        @SerializedName("name")
        public String name;

        @Override
        public String toString() {
            return "ShortBean{" +
                    "id=" + id +
                    ", cover='" + cover + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

}
