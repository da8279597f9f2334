package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class AppUpdate {
    /**
     * latestVersion : 2103012
     * minVerionNum : 2103012
     * latestVersionName : 1.0.21030123
     * verDescription : 更新细节
     * hotDownUrl :
     * systemResourcePath :
     * forceFlag : 0  强制更新标识 0 不强制更新 1 强制更新
     * <p>
     * androidChangePackFlag : 1  安卓版本切换标识 0 不切换 1 切换
     * androidChangePackJumpMessage ： 安卓版本切换跳转通知
     * androidChangePackDescription ： 安卓版本切换弹窗描述
     */

    public int latestVersion; //最新版本号
    /**
     * The key keeps the spelling "minVerionNum". Correcting it would stop minVersion from being
     * filled.
     */
    @SerializedName("minVerionNum")
    public int minVersion; //最低版本号
    @SerializedName("latestVersionName")
    public String versionName; //版本名字
    public String verDescription; //版本描述
    /**
     * The JSON key "downUrl" maps to webDownloadUrl, and "hotDownUrl" maps to inAppUpdateUrl.
     */
    @SerializedName("downUrl")
    public String webDownloadUrl; //apk下载路径(原版本更新地址)
    @SerializedName("hotDownUrl")
    public String inAppUpdateUrl; //热更新ZIP包下载路径(新版本更新地址)
    @SerializedName("systemResourcePath")
    public String systemResourcePath; //新系统资源包下载路径
    /**
     * Int defaults to 0 when absent, which means no forced update.
     */
    public int forceFlag; //是否强制更新 1强制更新
    @SerializedName("androidChangePackFlag")
    public int androidChangePackFlag; //安卓版本切换标识0不切换 1切换
    @SerializedName("androidChangePackJumpMessage")
    public String androidChangePackJumpMessage; // 安卓版本切换跳转通知
    @SerializedName("androidChangePackDescription")
    public String androidChangePackDescription; // 安卓版本切换弹窗描述
}
