/*
 * Request body for opening a VIP plan: the pay type name and the plan id.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class OpenVipBean {


    /**
     * 支付方式
     */
    @SerializedName("payTypeEnum")
    public String payTypeEnum;

    /**
     * 充值项目id
     */
    @SerializedName("vipId")
    public int vipId;

    /**
     * Prints both fields; a null payTypeEnum shows as the text null.
     */
    @Override
    public String toString() {
        return "OpenVipBean{" +
                "payTypeEnum='" + payTypeEnum + '\'' +
                ", vipId=" + vipId +
                '}';
    }
}
