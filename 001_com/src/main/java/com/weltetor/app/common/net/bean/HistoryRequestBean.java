/*
 * Request body for one playback history entry: the title id, its type, episode, player id and two
 * durations, each sent under its @SerializedName key.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class HistoryRequestBean {

    /**
     * 剧集
     */
    @SerializedName("episode")
    public String episode;

    /**
     * ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 片源类型（国产、日漫、美剧等）
     */
    @SerializedName("typeId")
    public String typeId;

    /**
     * 播放时长
     */
    @SerializedName("playDuration")
    public int playDuration;

    /**
     * 观看时长
     */
    @SerializedName("watchDuration")
    public String watchDuration;

    /**
     * 播放器id
     */
    @SerializedName("playerId")
    public String playerId;

    /**
     * playDuration is an int and watchDuration a String, so the two durations are carried in
     * different forms.
     */
    @Override
    public String toString() {
        // Prints every field except playDuration, so that value never shows in this text.
        return "HistoryRequestBean{" +
                "episode='" + episode + '\'' +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", watchDuration='" + watchDuration + '\'' +
                ", playerId='" + playerId + '\'' +
                '}';
    }
}
