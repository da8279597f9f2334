/*
 * Gson model with two public string fields mapped from id and name; missing keys stay null.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One column (type tab) of the recommend page: its id and the name shown on the tab.
 */
public class RecommendTypeBack {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
