/*
 * Gson target for one recommendation group: its cover, description, id, sort value, title and a
 * list of sub-items, each parsed into the nested RecommendSubListBack.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * recommendSubList is null, not empty, when the key is missing, so callers must check it before
 * iterating.
 */
public class RecommendListBack {


    /**
     * 封面图
     */
    @SerializedName("cover")
    public String cover;

    /**
     * 描述
     */
    @SerializedName("desc")
    public String desc;

    /**
     * id
     */
    @SerializedName("id")
    public int id;


    /**
     * 推荐子集
     */
    @SerializedName("recommendSubList")
    public List<RecommendSubListBack> recommendSubList;


    /**
     * 排序
     */
    @SerializedName("sort")
    public int sort;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;


    /**
     * A static nested class, so Gson can create it without an outer instance; its id is a String,
     * while the group's id is an int.
     */
    public static class RecommendSubListBack {
        /**
         * 影片封面
         */
        @SerializedName("cover")
        public String cover;

        /**
         * 影片id
         */
        @SerializedName("id")
        public String id;


        /**
         * 影片名
         */
        @SerializedName("name")
        public String name;


        /**
         * 子类id
         */
        @SerializedName("recommendSubId")
        public int recommendSubId;


        /**
         * 排序
         */
        @SerializedName("sort")
        public int sort;

        /**
         * 影片类型
         */
        @SerializedName("typeId")
        public String typeId;


    }
}
