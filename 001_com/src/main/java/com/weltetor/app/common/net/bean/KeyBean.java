/*
 * Wraps one string under the JSON key key.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class KeyBean {


    @SerializedName("key")
    public String key;

    @Override
    public String toString() {
        return "KeyBean{" +
                "key='" + key + '\'' +
                '}';
    }
}
