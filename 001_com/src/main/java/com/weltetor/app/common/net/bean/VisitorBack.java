/*
 * Gson-mapped account record returned for a visitor login, with profile, balance and session
 * fields. All fields are public and mutable. The class overrides no toString, so printing it shows
 * only the class name and hash code.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class VisitorBack {
    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("password")
    public String password;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("region")
    public String region;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("email")
    public String email;
    @SerializedName("sex")
    public String sex;
    @SerializedName("phonenumber")
    public String phonenumber;
    @SerializedName("realName")
    public String realName;
    @SerializedName("birthday")
    public String birthday;
    /**
     * balance, integral and goldBalance are ints. The flags are mixed: isVip and userType are
     * ints, while status, isAuth and isDelete are strings, so each must be compared using its
     * declared type.
     */
    @SerializedName("balance")
    public int balance;
    @SerializedName("status")
    public String status;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("remark")
    public String remark;
    @SerializedName("deviceid")
    public String deviceid;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    /**
     * token arrives in the same object as password, so anything that stores or passes this object
     * carries both.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("userType")
    public int userType;
    @SerializedName("isDelete")
    public String isDelete;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("integral")
    public int integral;
    @SerializedName("goldBalance")
    public int goldBalance;
}
