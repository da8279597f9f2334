/*
 * Carries a single configId string under the JSON key configId.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class FinishEatBean {

    /**
     * 配置id
     */
    @SerializedName("configId")
    public String configId;

    /**
     * Concatenation turns a null configId into the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "FinishEatBean{" +
                "configId='" + configId + '\'' +
                '}';
    }
}
