/*
 * Gson holder for a three-level category tree: top-level CheckTypeBack entries hold ChildrenDTO
 * lists, and those hold ChildrenBean leaves. The top and leaf levels also carry an isSelect flag
 * that holds selection state alongside the server data. The middle level has no such flag.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckTypeBack {
    /**
     * children : [{"children":[{"id":"string","name":"string","parentId":"string","sort":0,"weight":0}],"id":"string","name":"string","parentId":"string","sort":0,"weight":0}]
     * id : string
     * name : string
     * parentId : string
     * sort : 0
     * weight : 0
     */

    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stays null when the key is absent, so callers walking the tree should check it before
     * iterating.
     */
    @SerializedName(value = "children")
    public List<ChildrenDTO> children;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "parentId")
    public String parentId;
    @SerializedName(value = "sort")
    public int sort;
    @SerializedName(value = "weight")
    public int weight;

    /**
     * Second level of the tree; its children list holds ChildrenBean leaves and, like the
     * top-level list, can be null.
     */
    public static class ChildrenDTO {
        /**
         * children : [{"id":"string","name":"string","parentId":"string","sort":0,"weight":0}]
         * id : string
         * name : string
         * parentId : string
         * sort : 0
         * weight : 0
         */

        @SerializedName(value = "children")
        public List<ChildrenBean> children;
        @SerializedName(value = "id")
        public String id;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "parentId")
        public String parentId;
        @SerializedName(value = "sort")
        public int sort;
        @SerializedName(value = "weight")
        public int weight;

        /**
         * Leaf level with no children field, so the tree ends here.
         */
        public static class ChildrenBean {
            /**
             * id : string
             * name : string
             * parentId : string
             * sort : 0
             * weight : 0
             */

            public boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


            @SerializedName(value = "id")
            public String id;
            @SerializedName(value = "name")
            public String name;
            @SerializedName(value = "parentId")
            public String parentId;
            @SerializedName(value = "sort")
            public int sort;
            @SerializedName(value = "weight")
            public int weight;
        }
    }
}
