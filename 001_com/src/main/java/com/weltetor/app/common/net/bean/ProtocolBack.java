/*
 * Gson target for one agreement document: its id, flag, name, a url and content text, audit fields
 * and a delete flag.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Times stay as the strings sent by the server, and deleteFlag reads false when its key is absent.
 */
public class ProtocolBack {


    /**
     * 创建者
     */
    @SerializedName("createBy")
    public String createBy;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 是否删除
     */
    @SerializedName("deleteFlag")
    public boolean deleteFlag;

    /**
     * 协议标记
     */
    @SerializedName("flag")
    public String flag;

    /**
     * 协议ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 协议名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 更新者
     */
    @SerializedName("updateBy")
    public String updateBy;

    /**
     * 更新时间
     */
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * 文章地址
     */
    @SerializedName("url")
    public String url;

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

}
