/*
 * Profile update fields mapped by Gson. sex and birthday are plain strings, so no format is
 * enforced here, and toString quotes each value, printing unset ones as 'null'.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoBean {

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("sex")
    public String sex;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("birthday")
    public String birthday;

    @Override
    public String toString() {
        return "UpdateUserInfoBean{" +
                "nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
