package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable user profile. Most flags are ints that default to 0 when missing, while several are
 * strings, so null checks apply to those.
 */
public class AppUser implements Serializable {
    /**
     * applyPartnerFlag : 1 合伙人申请标识 1可申请 0不可申请
     * areapartnerApply : 1 允许申请区域合伙人 1:可申请，0:不可申请
     * areapartnerQuitApply : 0 允许去申请 退出区域合伙人 1:可申请，0:不可申请
     * auth_status : 3
     * cityShopKeeper : 申请成为社区店主（杭州西湖区店主）
     * citypartnerApply : 1 允许申请城市合伙人 1:可申请，0:不可申请
     * citypartnerQuitApply : 0 允许去申请 退出城市合伙人 1:可申请，0:不可申请
     * gradeCode : 1
     * guide_task_status : 0
     * guide_task_steps : 0
     * jointShopkeeperFlag : 10 查看店主状态 0默认 1申请成为店主 2申请中 3已是店主
     * member_restart_flag : 0
     * member_role : 1
     * partitionJointShoperFlag : 1 分区合伙人申请标识 1 可申请 0 不可申请
     * partnerCity : 城市合伙人（杭州西湖区）
     * patitionCitypartnerFlag : 3 城市合伙人申请标识 0默认 1申请城市合伙人 2贩卖类目 3已是城市合作人
     * productGiveFlag : 1  允许商品赠送 1:可申请，0:不申请
     * productInviteTradeFlag : 1 允许发起邀请交易 1:可申请，0:不可申请
     * productListPartitionTypeFlag : 2 商品列表分区类型标识 2为品牌商品，3金球盲盒，4赛事卡
     * restartShopFlag : 1
     * restartedPartitionFlag : 3 分区重启过一次类目的合伙人 0 是没重启过，1代表已重启   // 0 / 1 /2 0是非合伙人 1是区域 2是城市 （原为合伙人重启标识flag,现改为全状态并新加了此字段）
     * status : 1
     * consumeChannelFlag: 0 分销中心“消费”按钮标识 1可跳转 0不可跳转
     */

    @SerializedName("applyPartnerFlag")
    public int applyPartnerFlag;
    @SerializedName("areapartnerApply")
    public int areapartnerApply;
    @SerializedName("areapartnerQuitApply")
    public int areapartnerQuitApply;
    @SerializedName("authStatus")
    public String authStatus; // 实名认证标识
    @SerializedName("cityShopKeeper")
    public String cityShopKeeper;
    @SerializedName("citypartnerApply")
    public int citypartnerApply;
    @SerializedName("citypartnerQuitApply")
    public int citypartnerQuitApply;
    @SerializedName("gradeCode")
    public String gradeCode;
    @SerializedName("guideTaskStatus")
    public int guideTaskStatus;
    @SerializedName("guideTaskSteps")
    public String guideTaskSteps;
    @SerializedName("headImgUrl")
    public String headImgUrl;
    @SerializedName("jointShopkeeperFlag")
    public int jointShopkeeperFlag;
    @SerializedName("memberRestartFlag")
    public String memberRestartFlag;
    @SerializedName("memberRole")
    public int memberRole;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("nid")
    public String nid;
    @SerializedName("partitionJointShoperFlag")
    public String partitionJointShoperFlag;
    @SerializedName("partnerCity")
    public String partnerCity;
    /**
     * The key keeps the spelling "patitionCitypartnerFlag". Correcting it would break the mapping.
     */
    @SerializedName("patitionCitypartnerFlag")
    public int patitionCitypartnerFlag;
    @SerializedName("productGiveFlag")
    public int productGiveFlag;
    @SerializedName("productInviteTradeFlag")
    public int productInviteTradeFlag;
    @SerializedName("productListPartitionTypeFlag")
    public int productListPartitionTypeFlag;
    @SerializedName("restartShopFlag")
    public int restartShopFlag;
    @SerializedName("restartedPartitionFlag")
    public String restartedPartitionFlag;
    @SerializedName("status")
    public String status;
    @SerializedName("upgradeflag")
    public String upgradeflag;

    @SerializedName("roleExpand")
    public int roleExpand; //身份扩展
    @SerializedName("consumeChannelFlag")
    public int consumeChannelFlag;  //分销中心“消费”按钮标识 1可跳转 0不可跳转

    @SerializedName("starCode")
    public int starCode; //星级

    /**
     * Maps gradeCode "1" through "5" to a member grade label. Any other value returns an empty
     * string. A null gradeCode throws NullPointerException, because equals is called on the field.
     */
    public String getGradeCodeStr() {
        if (gradeCode.equals("1")) {
            return "大众会员";
        } else if (gradeCode.equals("2")) {
            return "白银会员";
        } else if (gradeCode.equals("3")) {
            return "黄金会员";
        } else if (gradeCode.equals("4")) {
            return "铂金会员";
        } else if (gradeCode.equals("5")) {
            return "钻石会员";
        }
        return "";
    }
}
