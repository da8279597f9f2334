/*
 * Request body for one search record, carrying the movie id, movie name and type id as strings.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class SearchRecordBean {

    /**
     * 电影Id
     */
    @SerializedName("movieId")
    public String movieId;

    /**
     * 电影名称
     */
    @SerializedName("movieName")
    public String movieName;

    /**
     * typeId
     */
    @SerializedName("typeId")
    public String typeId;

    /**
     * Prints all three fields in quotes; a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "SearchRecordBean{" +
                "movieId='" + movieId + '\'' +
                ", movieName='" + movieName + '\'' +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}
