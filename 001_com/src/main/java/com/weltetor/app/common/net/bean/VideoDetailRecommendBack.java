/*
 * Gson-mapped recommendation entry holding movie id, cover, type id and name, all kept as strings.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VideoDetailRecommendBack {
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("name")
    public String name;
}
