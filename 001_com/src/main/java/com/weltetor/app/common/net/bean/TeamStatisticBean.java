/*
 * Gson-mapped team statistics, with every value kept as a string; the class is Serializable so the
 * whole object can be serialized at once.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatisticBean implements Serializable {

    @SerializedName("performance")
    public String performance;

    @SerializedName("performanceTotal")
    public String performanceTotal;

    @SerializedName("todayTotal")
    public String todayTotal;

    @SerializedName("total")
    public String total;

    @SerializedName("totalCoin")
    public String totalCoin;

    @SerializedName("totalIncome")
     public String totalIncome;

    /**
     * Values print unquoted, so a null field shows as performance=null, which looks the same as
     * the text null.
     */
    @Override
    public String toString() {
        return "TeamStatisticBean{" +
                "performance=" + performance +
                ", performanceTotal=" + performanceTotal +
                ", todayTotal=" + todayTotal +
                ", total=" + total +
                ", totalCoin=" + totalCoin +
                ", totalIncome=" + totalIncome +
                '}';
    }
}
