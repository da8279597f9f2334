/*
 * Holds one user profile as plain public fields that Gson reads from and writes to JSON, each
 * under the key in its @SerializedName rather than its Java name. The same shape carries profile
 * data (names, contact, balances, flags) and password-change inputs (original and new passwords),
 * so a caller sets only the fields a given request needs. Counters such as goldBalance, balance,
 * integral, id and userType are int, so a missing key leaves 0, and a real zero cannot be told
 * apart from an absent value.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Has no methods or explicit constructor, so every field starts as null or 0 until a caller or
 * Gson sets it; under Gson's default settings null Strings are left out of the output, while int
 * fields are always written, even as 0.
 */
public class EditUserInfoBean {


    /**
     * Like every other String field here, this stays null when the key is absent from the JSON.
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 居住地
     */
    @SerializedName("region")
    public String region;

    /**
     * 邮箱
     */
    @SerializedName("email")
    public String email;

    /**
     * 真实名字
     */
    @SerializedName("realName")
    public String realName;

    /**
     * 昵称
     */
    @SerializedName("nickName")
    public String nickName;


    /**
     * 生日
     */
    @SerializedName("birthday")
    public String birthday;

    /**
     * 提币原始密码
     */
    @SerializedName("originalTransactionPassword")
    public String originalTransactionPassword;

    /**
     * 原密码
     */
    @SerializedName("originalPassword")
    public String originalPassword;

    /**
     * 备注
     */
    @SerializedName("remark")
    public String remark;

    /**
     * 最后登录IP
     */
    @SerializedName("loginIp")
    public String loginIp;

    /**
     * 手机号码
     */
    @SerializedName("phonenumber")
    public String phonenumber;


    /**
     * 金币余额
     */
    @SerializedName("goldBalance")
    public int goldBalance;

    /**
     * 是否是VIP（0:否；1:是）
     */
    @SerializedName("isVip")
    public int isVip;

    /**
     * 余额
     */
    @SerializedName("balance")
    public int balance;

    /**
     * 创建者
     */
    @SerializedName("createBy")
    public String createBy;

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 设备id
     */
    @SerializedName("deviceid")
    public String deviceid;


    /**
     * 最后一次登录时间
     */
    @SerializedName("loginDate")
    public String loginDate;

    /**
     * 是否删除
     */
    @SerializedName("isDelete")
    public String isDelete;

    /**
     * 是否认证
     */
    @SerializedName("isAuth")
    public String isAuth;


    /**
     * 密码
     */
    @SerializedName("password")
    public String password;

    /**
     * 推荐码
     */
    @SerializedName("recommend")
    public String recommend;

    /**
     * 用户积分
     */
    @SerializedName("integral")
    public int integral;

    /**
     * 用户ID
     */
    @SerializedName("id")
    public int id;

    /**
     * 用户类型（00系统用户 01注册用户）
     */
    @SerializedName("userType")
    public int userType;

    /**
     * 性别
     */
    @SerializedName("sex")
    public String sex;

    /**
     * 账户状态(0正常 1停用)
     */
    @SerializedName("status")
    public String status;

    /**
     * 用户账号
     */
    @SerializedName("userName")
    public String userName;

    /**
     * 更新时间
     */
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * 上级邀请码
     */
    @SerializedName("parentRecommend")
    public String parentRecommend;

    /**
     * 提币密码
     */
    @SerializedName("submiPassword")
    public String submiPassword;


    /**
     * 新密码
     */
    @SerializedName("newPassword")
    public String newPassword;

    /**
     * 更新者
     */
    @SerializedName("updateBy")
    public String updateBy;

}
