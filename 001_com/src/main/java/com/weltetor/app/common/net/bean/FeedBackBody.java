/*
 * Request body that Gson builds from its public fields; callers set only the fields their post
 * needs.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the feedback post (content, phone, an optional uploaded image URL) and of the
 * cooperation post (content, name, phone, type: 0 ad, 1 video). Fields left null are not sent.
 */
public class FeedBackBody {
    @SerializedName("content")
    public String content;
    @SerializedName("phone")
    public String phone;
    @SerializedName("img")
    public String img;
    @SerializedName("name")
    public String name;
    /**
     * A primitive int is never null, so type is always sent, as 0 when a feedback post leaves it
     * unset.
     */
    @SerializedName("type")
    public int type;
}
