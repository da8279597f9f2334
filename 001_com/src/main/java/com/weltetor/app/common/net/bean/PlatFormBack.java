/*
 * Holds the platform configuration read from the server by Gson: branding images, customer-service
 * and filing text and links, share settings, version text and five int switches. equals decides
 * whether two loaded configs differ. It walks the String fields through the null-safe helper
 * isSame, then compares the boolean and int fields, and stops at the first mismatch. Some fields
 * take no part in that comparison, so a change in them alone leaves two instances equal.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlatFormBack implements Serializable {

    /**
     * The five switches (accountEnabled, oneKeyEnabled, smsEnabled, vipEnabled, welfareEnabled)
     * start at 1; the class keeps its implicit no-argument constructor, so Gson runs these
     * initializers and a key missing from the JSON leaves 1 rather than 0.
     */
    @SerializedName("accountEnabled")
    public int accountEnabled = 1;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("customer")
    public String customer;
    @SerializedName("customerImg")
    public String customerImg;
    /**
     * customerType, customerUrl and shareImg are not checked by equals; for example, two copies
     * that differ only in shareImg compare equal.
     */
    @SerializedName("customerType")
    public int customerType;
    @SerializedName("customerUrl")
    public String customerUrl;
    @SerializedName("deleteFlag")
    public boolean deleteFlag;
    @SerializedName("filing")
    public String filing;
    @SerializedName("filingUrl")
    public String filingUrl;
    @SerializedName("id")
    public int id;
    @SerializedName("logo")
    public String logo;
    @SerializedName("name")
    public String name;
    @SerializedName("oneKeyEnabled")
    public int oneKeyEnabled = 1;
    @SerializedName("rankImg")
    public String rankImg;
    @SerializedName("shareImg")
    public String shareImg;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("smsEnabled")
    public int smsEnabled = 1;
    @SerializedName("startUpImg")
    public String startUpImg;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("versionInfo")
    public String versionInfo;
    @SerializedName("vipEnabled")
    public int vipEnabled = 1;
    @SerializedName("vipImg")
    public String vipImg;
    @SerializedName("welfareEnabled")
    public int welfareEnabled = 1;
    @SerializedName("welfareImg")
    public String welfareImg;

    /**
     * Null-safe String equality: true when both are null, false when exactly one is null,
     * otherwise String.equals; so (null, null) gives true and ("a", null) gives false.
     */
    private boolean isSame (String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 == null && s2 != null) {
            return false;
        } else if (s1 != null && s2 == null) {
            return false;
        } else
            return s1.equals(s2);
    }

    /**
     * Rejects null and any other runtime class first, so an instance of a subclass never equals a
     * PlatFormBack; the field checks then run in a fixed order and return false at the first
     * difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlatFormBack back = (PlatFormBack) o;
        if (!isSame(createBy, back.createBy)) return false;
        if (!isSame(createTime, back.createTime)) return false;
        if (!isSame(customer, back.customer)) return false;
        if (!isSame(customerImg, back.customerImg)) return false;
        if (!isSame(filing, back.filing)) return false;
        if (!isSame(logo, back.logo)) return false;
        if (!isSame(name, back.name)) return false;
        if (!isSame(updateBy, back.updateBy)) return false;
        if (!isSame(updateTime, back.updateTime)) return false;
        if (!isSame(versionInfo, back.versionInfo)) return false;
        if (!isSame(vipImg, back.vipImg)) return false;
        if (!isSame(welfareImg, back.welfareImg)) return false;
        if (!isSame(shareUrl, back.shareUrl)) return false;
        if (!isSame(startUpImg, back.startUpImg)) return false;
        if (!isSame(rankImg, back.rankImg)) return false;
        if (!isSame(filingUrl, back.filingUrl)) return false;
        // Primitive fields cannot be null, so they are compared with != directly.
        if (deleteFlag != back.deleteFlag) return false;

        if (id != back.id) return false;
        if (vipEnabled != back.vipEnabled) return false;
        if (welfareEnabled != back.welfareEnabled) return false;
        if (accountEnabled != back.accountEnabled) return false;
        if (oneKeyEnabled != back.oneKeyEnabled) return false;
        // Reached only when every earlier check has passed, so this last switch decides the
        // result.
        return smsEnabled == back.smsEnabled;
    }
}
