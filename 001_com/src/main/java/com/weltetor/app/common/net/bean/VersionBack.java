/*
 * Holds a version record that Gson fills from JSON, with each field bound to its annotated key.
 * isUpdate and isForce arrive as integers rather than booleans, while deleteFlag is a true
 * boolean. The key veriosnNum must match the incoming spelling exactly, or the field stays at 0.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VersionBack {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("id")
    public int id;
    @SerializedName("veriosnNum")
    public int veriosnNum;
    @SerializedName("version")
    public String version;
    @SerializedName("versionDesc")
    public String versionDesc;
    @SerializedName("qrcode")
    public String qrcode;
    @SerializedName("isUpdate")
    public int isUpdate;
    @SerializedName("isForce")
    public int isForce;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("loadUrl")
    public String loadUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("versionRun")
    public String versionRun;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;


}
