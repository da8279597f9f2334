/*
 * Holds feature switches and image links read by Gson from a config response, and defines equals
 * so two configs can be compared by value. equals checks identity, then class, then compares the
 * listed flags, image strings and id one at a time, returning false at the first difference.
 * String fields go through isSame so that null values are handled.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 动态开关的实体
 */
public class SwitchConfig implements Serializable {

    @SerializedName("id")
    public int id;

    //首页购物图标链接
    @SerializedName("indexTipImg")
    public String indexTipImg;

    //首页购物图标开关
    @SerializedName("indexTipEnabled")
    public boolean indexTipEnabled;

    @SerializedName("indexPopupEnabled")
    public boolean indexPopupEnabled;

    @SerializedName("indexSlipEnabled")
    public boolean indexSlipEnabled;

    //免广开关
    @SerializedName("vipEnabled")
    public boolean vipEnabled;

    //免广图片
    @SerializedName("vipImg")
    public String vipImg;

    @SerializedName("welfareEnabled")
    public boolean welfareEnabled;

    @SerializedName("welfareImg")
    public String welfareImg;

    //短信开关
    @SerializedName("smsEnabled")
    public boolean smsEnabled;

    //一键登录开关
    @SerializedName("onekeyEnabled")
    public boolean onekeyEnabled;

    @SerializedName("wxEnabled")
    public boolean wxEnabled;

    @SerializedName("payAliEnabled")
    public boolean payAliEnabled;

    @SerializedName("payWxEnabled")
    public boolean payWxEnabled;

    @SerializedName("payIosEnabled")
    public boolean payIosEnabled;

    /**
     * 比较两个字符串是否相等
     */
    private boolean isSame(String s1, String s2) {
        // Both null count as equal; exactly one null counts as different, which keeps s1.equals
        // from being called on null.
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 == null && s2 != null) {
            return false;
        } else if (s1 != null && s2 == null) {
            return false;
        }
        // Both are non-null here, so for example isSame("a", "a") is true and isSame("a", "b") is
        // false.
        return s1.equals(s2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // SwitchConfig.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SwitchConfig that = (SwitchConfig) o;

        if (indexPopupEnabled != that.indexPopupEnabled) {
            return false;
        }
        if (indexSlipEnabled != that.indexSlipEnabled) {
            return false;
        }
        if (indexTipEnabled != that.indexTipEnabled) {
            return false;
        }
        if (!isSame(indexTipImg, that.indexTipImg)) {
            return false;
        }
        if (onekeyEnabled != that.onekeyEnabled) {
            return false;
        }
        if (smsEnabled != that.smsEnabled) {
            return false;
        }
        if (vipEnabled != that.vipEnabled) {
            return false;
        }
        if (!isSame(vipImg, that.vipImg)) {
            return false;
        }
        if (welfareEnabled != that.welfareEnabled) {
            return false;
        }
        if (!isSame(vipImg, that.vipImg)) {
            return false;
        }
        if (!isSame(welfareImg, that.welfareImg)) {
            return false;
        }
        if (wxEnabled != that.wxEnabled) {
            return false;
        }
        // id is compared last, after the switch and image fields already match.
        return id == that.id;
    }
}
