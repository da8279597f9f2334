/*
 * Gson target for a payment result: order number, creation and payment time strings, the pay type
 * label and the money amounts.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every amount (productTotalAmount, payPrice, totalIntegralAmount, totalPostage) is a String, so
 * it keeps the server's formatting and must be parsed before any arithmetic.
 */
public class PayResultBean implements Serializable {

    /**
     * 创建时间str
     */
    @SerializedName("dtCreateStr")
    public String dtCreateStr;

    /**
     * 金币 商品总金额
     */
    @SerializedName("productTotalAmount")
    public String productTotalAmount;

    /**
     * 支付金额
     */
    @SerializedName("payPrice")
    public String payPrice;

    /**
     * 商品优惠
     */
    @SerializedName("totalIntegralAmount")
    public String totalIntegralAmount;

    /**
     * 订单编号
     */
    @SerializedName("orderNo")
    public String orderNo;

    /**
     * 支付时间Str
     */
    @SerializedName("payTimeStr")
    public String payTimeStr;

    /**
     * 支付类型名字 字符
     */
    @SerializedName("payTypeStr")
    public String payTypeStr;
    /**
     * 运费
     */
    @SerializedName("totalPostage")
    public String totalPostage;

}
