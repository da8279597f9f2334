/*
 * Gson target for one ranking row: area, cover, description, row id, movie id, name, two
 * positions, type, type id, source and year.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * id is a String while movieId is an int, so the two are not interchangeable; source is also a
 * String here, whereas PraiseRequestBean sends source as an int; rank and rankNum read 0 when
 * absent.
 */
public class RankListBack {


    /**
     * 地区
     */
    @SerializedName("area")
    public String area;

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
    public String id;


    /**
     * 影片id
     */
    @SerializedName("movieId")
    public int movieId;

    /**
     * 片名
     */
    @SerializedName("name")
    public String name;

    /**
     * 当前排名
     */
    @SerializedName("rank")
    public int rank;

    /**
     * 排名
     */
    @SerializedName("rankNum")
    public int rankNum;

    /**
     * 分类
     */
    @SerializedName("type")
    public String type;

    /**
     * 分类
     */
    @SerializedName("typeId")
    public String typeId;


    /**
     * 片源类型
     */
    @SerializedName("source")
    public String source;

    /**
     * 年份
     */
    @SerializedName("year")
    public String year;


}
