/*
 * Gson-mapped VIP plan entry. price, originalPrice and totalCommission arrive as strings, so any
 * arithmetic needs parsing first. isChecked is read from the JSON but is also a public field that
 * callers can overwrite, while sort and status are plain ints.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VipListBack {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("duration")
    public int duration;
    @SerializedName("totalCommission")
    public String totalCommission;
    @SerializedName("sort")
    public int sort;
    @SerializedName("isChecked")
    public boolean isChecked;
    @SerializedName("label")
    public String label;
    @SerializedName("price")
    public String price;
    @SerializedName("originalPrice")
    public String originalPrice;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateBy")
    public String updateBy;
}
