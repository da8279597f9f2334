/*
 * Gson request body that identifies an item by id, type, episode and user; source and historyId
 * both start at 0 unless a caller sets them.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class DetailBodyBean {
    @SerializedName(value = "episodeId")
    public String episodeId;
    @SerializedName(value = "episodeIndex")
    public String episodeIndex;
    @SerializedName(value = "id")
    public int id; //影片id
    @SerializedName(value = "playerId")
    public String playerId; //缩略图id
    @SerializedName(value = "source")
    public int source = 0;//(枚举： 0： 影片，1： 缩略图)
    @SerializedName(value = "typeId")
    public String typeId; //分类id
    @SerializedName(value = "userId")
    public String userId;  //用户id
    @SerializedName(value = "historyId")
    public int historyId;  //历史id

    /**
     * Prints every field, putting quotes around the string ones, so a null string shows as null
     * inside quotes, while the ints print bare.
     */
    @Override
    public String toString() {
        return "DetailBodyBean{" +
                "episodeId='" + episodeId + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", id=" + id +
                ", playerId='" + playerId + '\'' +
                ", source=" + source +
                ", typeId='" + typeId + '\'' +
                ", userId='" + userId + '\'' +
                ", historyId=" + historyId +
                '}';
    }
}
