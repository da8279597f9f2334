/*
 * Gson-mapped task configuration arranged as a tree: a config holds ad type entries, each ad type
 * holds ad page entries, and each page holds user entries. None of the list fields has an
 * initializer, so a missing key leaves that list null.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskConfigBean {

    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
        /**
         * Read as an int, not a boolean, so its value is the JSON number as given.
         */
        @SerializedName("isEnabled")
        public int isEnabled;
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;

        public static class AdPageConfigListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("flag")
            public String flag;
            /**
             * Plain int taken from JSON; nothing in this class orders the page list by it.
             */
            @SerializedName("sort")
            public int sort;

            @SerializedName("userList")
            public List<UserListDTO> userList;

            public static class UserListDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("name")
                public String name;
                @SerializedName("userPageId")
                public int userPageId;
                @SerializedName("type")
                public int type;
                @SerializedName("value")
                public String value;

            }
        }
    }
}
