/*
 * Gson data holder: each field is read from the JSON key named in its annotation; id is an int
 * that stays 0 when the key is absent, and every other field stays null.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class AboutListBack {
    @SerializedName("content")
    public String content;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public String deleteFlag;
    @SerializedName("flag")
    public String flag;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("url")
    public String url;
}
