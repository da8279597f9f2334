/*
 * Gson target for a search hint: a movie id and type, its name and a heat count.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotHintBack {

    @SerializedName("movieId")
    public int movieId; //电影id

    @SerializedName("movieType")
    public int movieType; //电影类型

    @SerializedName("name")
    public String name;

    /**
     * An int, so a missing total reads as 0.
     */
    @SerializedName("total")
    public int total; //热度
}
