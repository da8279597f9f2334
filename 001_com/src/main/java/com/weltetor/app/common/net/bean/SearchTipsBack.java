/*
 * Gson target for one search suggestion, whose text sits in value.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class SearchTipsBack {

    @SerializedName("value")
    public String value;
}
