/*
 * Gson holder for one payment record row; the money, time and id values are kept as the server's
 * text.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class ChargeListBack {

    /**
     * amount : 2.00
     * createTime : 2023-10-12 10:11:05
     * id : 1712541998042452481
     * isAllUnlock : false
     * orderId : 202310121011057499
     * payAmount : 0.01
     * payMethod : ALI
     * payName : 支付宝
     * shortName : 医圣
     * shortSubIndex : 4
     * time : 2023-10-12 10:11:05
     * vipName : null
     */

    @SerializedName("amount")
    public String amount;
    @SerializedName("createTime")
    public String createTime;
    /**
     * id stays a String: the sample 1712541998042452481 is larger than the int maximum of
     * 2147483647, so turning it into a number needs long.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("isAllUnlock")
    public boolean isAllUnlock;
    @SerializedName("orderId")
    public String orderId;
    /**
     * amount and payAmount are text such as 2.00 and 0.01, so they display with their decimals
     * intact and need no formatting.
     */
    @SerializedName("payAmount")
    public String payAmount;
    @SerializedName("payMethod")
    public String payMethod;
    @SerializedName("payName")
    public String payName;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("shortSubIndex")
    public int shortSubIndex;
    @SerializedName("time")
    public String time;
    @SerializedName("vipName")
    public String vipName;
}
