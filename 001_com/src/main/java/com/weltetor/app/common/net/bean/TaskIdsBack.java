/*
 * Gson-mapped task id response: a top-level config with ad type entries, each carrying ad page
 * entries and sub-ad config entries. The two nested lists start as empty ArrayLists, so a key
 * missing from the JSON leaves an empty list rather than null. The toString methods print the
 * scalar fields of each entry.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskIdsBack {

    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;

    /**
     * This top-level list has no initializer, so it stays null when the key is absent.
     */
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {
        /**
         * Prints flag, name and id only; the two nested lists are left out of the output.
         */
        @Override
        public String toString() {
            return "AdTypeConfigListDTO{" +
                    "flag='" + flag + '\'' +
                    ", name='" + name + '\'' +
                    ", id=" + id +
                    '}';
        }

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;

        /**
         * The empty-list initializer runs in the no-arg constructor that Gson uses, so iterating
         * works even when the key is absent.
         */
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList = new ArrayList<>();
        @SerializedName("adTypeSubAdListConfig")
        public List<adTypeSubAdListConfigDTO> adTypeSubAdListConfig = new ArrayList<>();

        public static class AdPageConfigListDTO {

            /**
             * Example output: AdPageConfigListDTO{id=1, name='a', flag='b', type=0, value='null'}
             * when value is unset, since concatenation writes null as text.
             */
            @Override
            public String toString() {
                return "AdPageConfigListDTO{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", flag='" + flag + '\'' +
                        ", type=" + type +
                        ", value='" + value + '\'' +
                        '}';
            }

            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("flag")
            public String flag;
            @SerializedName("type")
            public int type;
            @SerializedName("value")
            public String value;

        }
        /**
         * Each entry pairs an adTypeSubId with click and show ints plus url and params strings,
         * all read from keys of the same names.
         */
        public static class adTypeSubAdListConfigDTO {

            @Override
            public String toString() {
                return "adTypeSubAdListConfigDTO{" +
                        "id=" + id +
                        ", adTypeSubId=" + adTypeSubId +
                        ", click=" + click +
                        ", show=" + show +
                        ", url='" + url + '\'' +
                        ", params='" + params + '\'' +
                        '}';
            }

            @SerializedName("id")
            public int id;
            @SerializedName("adTypeSubId")
            public int adTypeSubId;

            @SerializedName("click")
            public int click;
            @SerializedName("show")
            public int show;
            @SerializedName("url")
            public String url;

            @SerializedName("params")
            public String params;
        }
    }
}
