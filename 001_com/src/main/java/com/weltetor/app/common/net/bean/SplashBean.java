/*
 * Wraps one Gson-mapped string read from the JSON key android; it stays null when absent.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class SplashBean {

    @SerializedName("android")
    public String android;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }
}
