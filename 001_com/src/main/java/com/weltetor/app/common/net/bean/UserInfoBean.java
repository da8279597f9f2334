/*
 * Holds a user record that Gson fills from JSON, with each public field bound to the key named in
 * its @SerializedName annotation. Value equality is written by hand. equals runs thirty string
 * fields through the null-tolerant isSame helper and then compares ten primitive fields, and
 * hashCode folds exactly those same forty fields, so beans that are equal always hash alike.
 * Fields left out of both methods, such as userType, remark, agentId, parentName and parentId,
 * never affect equality. userType alone drives isLogin, and toString prints every field.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    /**
     * Each annotation string decides which JSON key fills the field. Renaming the Java field
     * leaves the wire format unchanged, but editing the annotation changes which key is read.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("realName")
    public String realName;
    @SerializedName("userType")
    public int userType;
    @SerializedName("email")
    public String email;
    @SerializedName("isVip")
    public int isVip;
    @SerializedName("walletAddress")
    public String walletAddress;
    @SerializedName("goldBalance")
    public int goldBalance;
    @SerializedName("integral")
    public int integral;
    @SerializedName("isBindAli")
    public boolean isBindAli;
    @SerializedName("phonenumber")
    public String phonenumber;

    @SerializedName("sex")
    public String sex;
    @SerializedName("isSign")
    public boolean isSign;
    @SerializedName("authLevel")
    public int authLevel;
    @SerializedName("facebookId")
    public String facebookId;
    @SerializedName("twitterId")
    public String twitterId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("region")
    public String region;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("parentRecommend")
    public String parentRecommend;
    @SerializedName("password")
    public String password;
    @SerializedName("transactionPassword")
    public String transactionPassword;
    @SerializedName("googleSecret")
    public String googleSecret;
    @SerializedName("isAuth")
    public String isAuth;
    @SerializedName("status")
    public String status;
    @SerializedName("isDelete")
    public String isDelete;
    @SerializedName("loginIp")
    public String loginIp;
    @SerializedName("loginDate")
    public String loginDate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("roles")
    public String roles;
    @SerializedName("roleList")
    public String roleList;
    @SerializedName("balance")
    public String balance;
    @SerializedName("vipExpire")
    public int vipExpire;
    @SerializedName("agentName")
    public String agentName;
    @SerializedName("agentId")
    public int agentId;
    @SerializedName("parentName")
    public String parentName;
    /**
     * Starts as an empty string instead of null, and stays that way when Gson builds the bean
     * through its no-argument constructor and the JSON has no parentId key. It takes no part in
     * equals or hashCode.
     */
    @SerializedName("parentId")
    public String parentId = "";
    /**
     * The only long field. hashCode mixes it in with 64-bit arithmetic before narrowing the result
     * to an int.
     */
    @SerializedName("frozenGoldBalance")
    public long frozenGoldBalance;
    /**
     * Compared last in equals and folded in just before frozenGoldBalance in hashCode. The
     * explicit false matches the boolean default.
     */
    @SerializedName("openStore")
    public boolean openStore = false;

    /**
     * Null-tolerant string comparison: two nulls count as equal, a single null never equals a
     * value, and otherwise String.equals decides. So ("a", "a") gives true, (null, null) gives
     * true, and (null, "") gives false.
     */
    private boolean isSame(String val1, String val2) {
        if (val1 == null && val2 == null) {
            return true;
        } else if (val1 == null && val2 != null) {
            return false;
        } else if (val1 != null && val2 == null) {
            return false;
        } else {
            return val1.equals(val2);
        }
    }

    /**
     * Needs the exact same runtime class, not just assignability, so an instance of a subclass
     * never equals a plain UserInfoBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoBean that = (UserInfoBean) o;

        // Strings are checked first, and each check returns false at the first mismatch, so a
        // differing userName ends the comparison before any later field is read.
        if (!isSame(userName, that.userName)) return false;
        if (!isSame(nickName, that.nickName)) return false;
        if (!isSame(realName, that.realName)) return false;
        if (!isSame(email, that.email)) return false;
        if (!isSame(walletAddress, that.walletAddress)) return false;
        if (!isSame(phonenumber, that.phonenumber)) return false;
        if (!isSame(sex, that.sex)) return false;
        if (!isSame(facebookId, that.facebookId)) return false;
        if (!isSame(twitterId, that.twitterId)) return false;
        if (!isSame(avatar, that.avatar)) return false;
        if (!isSame(birthday, that.birthday)) return false;
        if (!isSame(region, that.region)) return false;
        if (!isSame(recommend, that.recommend)) return false;
        if (!isSame(parentRecommend, that.parentRecommend)) return false;
        if (!isSame(password, that.password)) return false;
        if (!isSame(transactionPassword, that.transactionPassword)) return false;
        if (!isSame(googleSecret, that.googleSecret)) return false;
        if (!isSame(isAuth, that.isAuth)) return false;
        if (!isSame(status, that.status)) return false;
        if (!isSame(isDelete, that.isDelete)) return false;
        if (!isSame(loginIp, that.loginIp)) return false;
        if (!isSame(loginDate, that.loginDate)) return false;
        if (!isSame(createBy, that.createBy)) return false;
        if (!isSame(createTime, that.createTime)) return false;
        if (!isSame(updateBy, that.updateBy)) return false;
        if (!isSame(updateTime, that.updateTime)) return false;
        if (!isSame(roles, that.roles)) return false;
        if (!isSame(roleList, that.roleList)) return false;
        if (!isSame(balance, that.balance)) return false;
        if (!isSame(agentName, that.agentName)) return false;

        // Primitive fields compare by value. Their order only changes how soon a mismatch returns,
        // not the outcome.
        if (goldBalance != that.goldBalance) return false;
        if (id != that.id) return false;
        if (isVip != that.isVip) return false;
        if (isSign != that.isSign) return false;
        if (integral != that.integral) return false;
        if (authLevel != that.authLevel) return false;
        if (isBindAli != that.isBindAli) return false;
        if (vipExpire != that.vipExpire) return false;
        if (frozenGoldBalance != that.frozenGoldBalance) return false;
        return openStore == that.openStore;
    }

    /**
     * Uses the usual multiply-by-31 fold, mapping null strings and false to 0 and true to 1. It
     * covers the same fields that equals compares, so objects equal under equals always produce
     * the same hash.
     */
    @Override
    public int hashCode() {
        int result = userName != null ? userName.hashCode() : 0;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (realName != null ? realName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (walletAddress != null ? walletAddress.hashCode() : 0);
        result = 31 * result + (phonenumber != null ? phonenumber.hashCode() : 0);
        result = 31 * result + (sex != null ? sex.hashCode() : 0);
        result = 31 * result + (facebookId != null ? facebookId.hashCode() : 0);
        result = 31 * result + (twitterId != null ? twitterId.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (recommend != null ? recommend.hashCode() : 0);
        result = 31 * result + (parentRecommend != null ? parentRecommend.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (transactionPassword != null ? transactionPassword.hashCode() : 0);
        result = 31 * result + (googleSecret != null ? googleSecret.hashCode() : 0);
        result = 31 * result + (isAuth != null ? isAuth.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (isDelete != null ? isDelete.hashCode() : 0);
        result = 31 * result + (loginIp != null ? loginIp.hashCode() : 0);
        result = 31 * result + (loginDate != null ? loginDate.hashCode() : 0);
        result = 31 * result + (createBy != null ? createBy.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (updateBy != null ? updateBy.hashCode() : 0);
        result = 31 * result + (updateTime != null ? updateTime.hashCode() : 0);
        result = 31 * result + (roles != null ? roles.hashCode() : 0);
        result = 31 * result + (roleList != null ? roleList.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (agentName != null ? agentName.hashCode() : 0);
        result = 31 * result + goldBalance;
        result = 31 * result + id;
        result = 31 * result + isVip;
        result = 31 * result + (isSign ? 1 : 0);
        result = 31 * result + integral;
        result = 31 * result + authLevel;
        result = 31 * result + (isBindAli ? 1 : 0);
        result = 31 * result + vipExpire;
        result = 31 * result + (openStore ? 1 : 0);
        // This last step runs in long arithmetic, and the cast keeps only the low 32 bits. With
        // result 1 and frozenGoldBalance 4294967301, 31 + 4294967301 = 4294967332, which narrows
        // to 36.
        return (int) (result * 31L + frozenGoldBalance);
    }

    /**
     * Any nonzero userType, including a negative one, counts as logged in. Only 0, which is also
     * the value when the key is missing, means not logged in.
     */
    public boolean isLogin() {
        return this.userType != 0;
    }

    /**
     * Also prints fields that equals ignores, such as userType, remark, agentId, parentName and
     * parentId, so two beans that are equal can still produce different strings.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", userType=" + userType +
                ", email='" + email + '\'' +
                ", isVip=" + isVip +
                ", isSign=" + isSign +
                ", walletAddress='" + walletAddress + '\'' +
                ", balance='" + balance + '\'' +
                ", goldBalance=" + goldBalance +
                ", isBindAli=" + isBindAli +
                ", integral=" + integral +
                ", authLevel=" + authLevel +
                ", phonenumber='" + phonenumber + '\'' +
                ", sex='" + sex + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", region='" + region + '\'' +
                ", recommend='" + recommend + '\'' +
                ", parentRecommend='" + parentRecommend + '\'' +
                ", password='" + password + '\'' +
                ", transactionPassword='" + transactionPassword + '\'' +
                ", googleSecret='" + googleSecret + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", status='" + status + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", loginIp='" + loginIp + '\'' +
                ", loginDate='" + loginDate + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", remark='" + remark + '\'' +
                ", roles='" + roles + '\'' +
                ", roleList='" + roleList + '\'' +
                ", vipExpire=" + vipExpire +
                ", agentName='" + agentName + '\'' +
                ", agentId=" + agentId +
                ", parentName='" + parentName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", frozenGoldBalance=" + frozenGoldBalance +
                ", openStore=" + openStore +
                '}';
    }
}
