/*
 * Generic page wrapper whose records list holds the items of type T.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 列表基类
 */
public class ListBack<T> {

    /**
     * Null, not empty, when the JSON has no records key.
     */
    @SerializedName("records")
    public List<T> records;


}
