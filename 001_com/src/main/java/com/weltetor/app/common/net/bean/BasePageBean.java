/*
 * Paged request body with a nested condition object; Gson writes condition, pageNum and pageSize
 * under the same key names.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class BasePageBean {
    /**
     * String concatenation prints condition through its own toString, or prints the text null when
     * condition is unset, so this method does not throw on a missing condition.
     */
    @Override
    public String toString() {
        return "BasePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * condition : {"type":0}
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
     * Filter object nested under condition; type and mode both start at 0, which is outside the
     * codes listed on each field, until a caller sets them.
     */
    public static class ConditionBean {
        @Override
        public String toString() {
            return "ConditionBean{" +
                    "type=" + type +
                    ", mode=" + mode +
                    '}';
        }

        /**
         * type : 0
         * 1 全部 //超短
         * 2 好友
         * 3 我的
         */
        @SerializedName(value = "type")
        public int type;
        /**
         * mode : 0
         * 1：最新
         * 2：正在上映
         * 3：播放最多
         * 4：即将上映
         */
        @SerializedName(value = "mode")
        public int mode;
    }
}
