/*
 * Gson holder that gathers payment signing fields, payment links, shop order totals and partner
 * flags in one object; Gson fills only the keys present in a reply and leaves the rest null or 0.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class Bean {
    @SerializedName("prepayId")
    public String prepayId;

    @SerializedName("partnerid")
    public String partnerid; //微信小程序id

    @SerializedName("appid")
    public String appid;

    @SerializedName("noncestr")
    public String noncestr;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("sign")
    public String sign;

    @SerializedName("appurl")
    public String appurl; //微信小程序id

    /**
     * Several fields use a Java name that differs from their JSON key, as here, where url_link
     * lands in wxPayUrl; match server output against the annotation value, not the field name.
     */
    @SerializedName("url_link")
    public String wxPayUrl; //微信扫码链接

    @SerializedName("codeUrl")
    public String codeUrl; //微信扫码链接

    @SerializedName("gateway_url")
    public String gateway_url; //微信扫码链接

    @SerializedName("token")
    public String lianLianToken;

    @SerializedName("paramStr")
    public String paramStr;

    @SerializedName("orderTotalPrice")
    public String orderTotalPrice; //总价 （商城）

    @SerializedName("orderId")
    public String shopOrderId;//商城订单ID

    @SerializedName("orderTotalIntegralAmount")
    public String orderTotalIntegralAmount;//积分兑换的商品总积分  0表示不含积分商品

    /**
     * channelNid, enableFlag and initParam have no annotation, so Gson matches them by their exact
     * field names.
     */
    public String channelNid;//渠道号（邀请码）绑定成功后用于保存

    @SerializedName(value = "isShopkeeper")
    public int isShopkeeper; //0不是店主 1是

    public int enableFlag; //0非合伙人 1是  0非店主 1是

    @SerializedName(value = "message")
    public String partnerQuitTips; //合伙人身份退出时的提示

    @SerializedName("orderStr")
    public String alipayPayOrderStr;

    //支付宝H5支付链接
    @SerializedName("code_url")
    public String aliPayH5Url;

    public String initParam;//初始化

}
