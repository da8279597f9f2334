/*
 * Gson model holding one string id, reachable through the public field or getId; toString prints
 * it.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server's video found for a drama id of the short-drama SDK: its own id, which history
 * records then carry.
 */
public class VideoSearch {
    @SerializedName("id")
    public String id;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "VideoSearch{" +
                "id='" + id + '\'' +
                '}';
    }
}
