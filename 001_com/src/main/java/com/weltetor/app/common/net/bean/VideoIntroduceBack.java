/*
 * Gson-mapped introduction of one video. id is an int, while every other field, including year and
 * score, is a string that stays null when its JSON key is absent.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VideoIntroduceBack {
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("name")
    public String name;
    @SerializedName("cover")
    public String cover;
    @SerializedName("area")
    public String area;
    @SerializedName("classify")
    public String classify;
    @SerializedName("year")
    public String year;
    @SerializedName("director")
    public String director;
    @SerializedName("watch")
    public String watch;
    @SerializedName("star")
    public String star;
    @SerializedName("filings")
    public String filings;
    /**
     * score arrives as text, so any numeric use must parse it first.
     */
    @SerializedName("score")
    public String score;
    @SerializedName("introduce")
    public String introduce;

}
