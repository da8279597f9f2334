/*
 * Gson model of the help centre: a group name with its list of entries, each of which also carries
 * a display flag for the list.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group of the help centre: its name and the questions under it.
 */
public class HelpBack {
    @SerializedName("name")
    public String name;
    @SerializedName("helpList")
    public List<HelpListDTO> helpList;

    /**
     * A question (name) with its answer (content). status: 0 shows the answer folded, 1 open; the
     * list toggles it on a tap.
     */
    public static class HelpListDTO {
        @SerializedName("name")
        public String name;
        @SerializedName("content")
        public String content;
        /**
         * Without SerializedName, Gson still maps this field by its name; when the reply has no
         * status, it starts at 0.
         */
        public int status;
    }
}
