package com.weltetor.app.common.net.bean;

public class Agreement {

    public String privacyPolicy;//隐私政策
    public String userAgreement; //用户协议
    public String merchantAgreement; //商户协议
    public String applicationPermissions; //申请权限说明

    public String logoutAgreement1; //注销协议1
    public String logoutAgreement2; //注销协议2
    public String logoutAgreement3; //注销协议3
}
