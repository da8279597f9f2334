/*
 * Gson target for one recommended banner: target id, image, jump link, name, sort value, status,
 * type id, audit fields and a delete flag.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * status is an int that follows the field note (0 normal, 1 disabled); a missing key reads as 0,
 * so an absent status looks like normal; targetId and typeId are Strings while id and sort are
 * int.
 */
public class RecommendBannerBack {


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
     * 推荐目标ID
     */
    @SerializedName("targetId")
    public String targetId;

    /**
     * id
     */
    @SerializedName("id")
    public int id;


    /**
     * 推荐图片
     */
    @SerializedName("img")
    public String img;

    /**
     * 跳转链接
     */
    @SerializedName("jumpUrl")
    public String jumpUrl;

    /**
     * 名称
     */
    @SerializedName("name")
    public String name;


    /**
     * 排序
     */
    @SerializedName("sort")
    public int sort;

    /**
     * 状态(0正常 1 停用)
     */
    @SerializedName("status")
    public int status;


    /**
     * 影片类型
     */
    @SerializedName("typeId")
    public String typeId;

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


}
