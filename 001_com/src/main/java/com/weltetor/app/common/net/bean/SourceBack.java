/*
 * Gson maps the annotated fields from JSON, while isSelect is a selection flag toggled through
 * setSelect; though unannotated, Gson's default naming still matches a JSON key named isSelect.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class SourceBack {

    @SerializedName("id")
    public int id;
    public boolean isSelect;

    @SerializedName("movieId")
    public String movieId;

    @SerializedName("moviePlayerName")
    public String moviePlayerName;

    @SerializedName("movieType")
    public String movieType;

    @SerializedName("episodeTotal")
    public int episodeTotal;

    @SerializedName("typeId")
    public String typeId;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
