/*
 * Paged filter request whose condition holds classify, region, typeId, year and the sreecnTypeEnum
 * code as strings, all written by Gson under the same key names.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class CheckTypePageBean {

    /**
     * condition : {"classify":"string","region":"string","typeId":"string","year":"string","sreecnTypeEnum":"VIRTUE"}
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
     * Calls condition.toString() directly, so condition must be set before this object is printed;
     * a null condition throws NullPointerException, whereas BasePageBean's concatenation prints
     * null.
     */
    @Override
    public String toString() {
        return "CheckTypePageBean{" +
                "condition=" + condition.toString() +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }


    /**
     * Each string stays null until set, and by default Gson leaves null fields out, so an unset
     * filter is absent from the request body.
     */
    public static class ConditionBean {
        /**
         * classify : string
         * region : string
         * typeId : string
         * year : string
         * sreecnTypeEnum : VIRTUE
         */
        @SerializedName(value = "classify")
        public String classify; //电影、电视剧、综艺、动漫
        @SerializedName(value = "region")
        public String region;  //大陆、香港、韩国、台湾、日本、泰国、新加坡、马来西亚、印度、美国、英国、法国、德国、俄罗斯、加拿大、意大利、西班牙、澳大利亚、其他
        @SerializedName(value = "typeId")
        public String typeId;
        @SerializedName(value = "year")
        public String year;
        @SerializedName(value = "sreecnTypeEnum")
        public String sreecnTypeEnum; //精神类型：孝悌义/忠信/修身/仁爱/义气/礼仪/智慧/荣誉/诚信/礼乐/包容/家和/孝道/反思

        /**
         * Puts quotes around every value, so an unset field prints as null inside quotes.
         */
        @Override
        public String toString() {
            return "ConditionBean{" +
                    "classify='" + classify + '\'' +
                    ", region='" + region + '\'' +
                    ", typeId='" + typeId + '\'' +
                    ", year='" + year + '\'' +
                    ", sreecnTypeEnum='" + sreecnTypeEnum + '\'' +
                    '}';
        }
    }
}
