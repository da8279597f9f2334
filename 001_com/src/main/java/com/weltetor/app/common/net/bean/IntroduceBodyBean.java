/*
 * Request body holding a title id and its type id.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class IntroduceBodyBean {

    /**
     * ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 片源类型（国产、日漫、美剧等）
     */
    @SerializedName("typeId")
    public String typeId;


    @Override
    public String toString() {
        // The printed label is DetailBodyBean, not this class's name, so searches of printed
        // output must look for that text.
        return "DetailBodyBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}
