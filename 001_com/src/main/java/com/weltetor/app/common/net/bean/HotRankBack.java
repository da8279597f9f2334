/*
 * Gson target for one hot-ranking row: area, cover, description, movie id, name, type, type id,
 * year and two positions.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotRankBack {

    @SerializedName("area")
    public String area; //地区

    @SerializedName("cover")
    public String cover;

    @SerializedName("desc")
    public String desc;

    @SerializedName("movieId")
    public int movieId;

    @SerializedName("name")
    public String name;

    /**
     * Both positions are int, so a missing rank or rankNum key reads as 0 rather than null.
     */
    @SerializedName("rank")
    public int rank; //当前名次

    @SerializedName("rankNum")
    public int rankNum; //昨日名次

    @SerializedName("type")
    public String type;

    @SerializedName("typeId")
    public String typeId;

    @SerializedName("year")
    public String year;
}
