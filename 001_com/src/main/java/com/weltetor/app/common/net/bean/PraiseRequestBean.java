/*
 * Request body for a like or collect action: the action code, the title id, its type id, a source
 * code and an episode index.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The Java field id is written under the key movieId, so code sets id while the server receives
 * movieId.
 */
public class PraiseRequestBean {

    /**
     * 点赞(1)/收藏(2)
     */
    @SerializedName("action")
    public int action;

    /**
     * ID
     */
    @SerializedName("movieId")
    public int id;

    /**
     * 片源类型（国产、日漫、美剧等）
     */
    @SerializedName("typeId")
    public String typeId;

    /**
     * 来源（1视频 2漫画 ）
     */
    @SerializedName("source")
    public int source;

    /**
     * 剧集索引
     */
    @SerializedName("episodeIndex")
    public int episodeIndex;

    @Override
    public String toString() {
        // Prints the Java name id, not the key movieId.
        return "PraiseRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                ", episodeIndex=" + episodeIndex +
                '}';
    }
}
