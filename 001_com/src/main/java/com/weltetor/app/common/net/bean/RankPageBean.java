/*
 * Request body for a paged ranking query, with a condition that holds a type id plus a page number
 * and page size.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * pageNum and pageSize are int, so they are sent as 0 if never set; a null condition is left out
 * under Gson's default settings.
 */
public class RankPageBean {


    /**
     * 条件
     */
    @SerializedName("condition")
    public ConditionBean condition;

    /**
     * 当前第几页
     */
    @SerializedName("pageNum")
    public int pageNum;

    /**
     * 每页条数
     */
    @SerializedName("pageSize")
    public int pageSize;

    /**
     * A static nested class, so it can be built without an instance of the outer class.
     */
    public static class ConditionBean {


        /**
         * 影片类型（指定）
         */
        @SerializedName("typeId")
        public String typeId;
    }
}
