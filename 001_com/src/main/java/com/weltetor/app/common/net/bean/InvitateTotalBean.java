/*
 * Holds invitation totals, cash as a String and coins as an int; it implements Serializable, so it
 * can be written with Java serialization.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitateTotalBean implements Serializable {

    @SerializedName("cashTotal")
    public String cashTotal;

    @SerializedName("coinTotal")
    public int coinTotal;

    @Override
    public String toString() {
        // coinTotal is wrapped in single quotes in the output even though it is an int.
        return "InvitateTotalBean{" +
                "cashTotal='" + cashTotal + '\'' +
                ", coinTotal='" + coinTotal + '\'' +
                '}';
    }
}
