/*
 * Gson-mapped watch history item holding name, movie id, cover, type id and the watched episode as
 * a string.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchRecordBack {
    @SerializedName("name")
    public String name;
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("watchEpisode")
    public String watchEpisode;
    /**
     * totalEpisode is a boxed Integer, so it stays null when the key is missing, and unboxing it
     * to int then throws NullPointerException.
     */
    @SerializedName("totalEpisode")
    public Integer totalEpisode;
}
