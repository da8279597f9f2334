/*
 * Gson target for one hot search term, its text in value and a count in total.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotSearchBack {

    @SerializedName("total")
    public int total;

    @SerializedName("value")
    public String value;
}
