/*
 * Request body for saving watch progress: movie id, a welfare flag name as a string and the watch
 * duration.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchRecordRequestBean {
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("welfareFlagEnum")
    public String welfareFlagEnum;
    @SerializedName("watchDuration")
    public int watchDuration;
}
