/*
 * Paged search request: condition carries the search type id and the search text, alongside page
 * number and size, all written by Gson under the same key names.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class BaseSearchBean {

    /**
     * condition : {"typeId":"string","value":"string"}
     * pageNum : 0
     * pageSize : 0
     */

    @SerializedName(value = "condition")
    public ConditionBean condition;
    @SerializedName(value = "pageNum")
    public int pageNum;
    @SerializedName(value = "pageSize")
    public int pageSize;

    /**
     * Nested under condition; both strings stay null until set, and Gson then leaves them out by
     * default.
     */
    public static class ConditionBean {
        /**
         * typeId : string
         * value : string
         */

        @SerializedName(value = "typeId")
        public String typeId; //搜索类型
        @SerializedName(value = "value")
        public String value; //搜索值
    }
}
