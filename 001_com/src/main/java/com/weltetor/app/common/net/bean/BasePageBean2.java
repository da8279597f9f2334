/*
 * Paged request body like BasePageBean, except that condition is a single int, not a nested
 * object.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class BasePageBean2 {
    @SerializedName(value = "condition")
    public int condition;
    @SerializedName(value = "pageNum")
    public int pageNum;
    @SerializedName(value = "pageSize")
    public int pageSize;
}
