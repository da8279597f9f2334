/*
 * Carries one ad bid report as fourteen String fields that can be filled in two ways. Gson reads
 * the camel-case keys in the annotations, while create copies values out of a fastjson JSONObject
 * whose keys are mostly capitalised, so the two paths expect differently shaped input. Every
 * value, ecpm included, stays a String, so any numeric parsing or comparison happens in callers.
 */
package com.weltetor.app.common.net.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

/**
 * 广告竞价信息
 */
public class AdEcpmInfo {
    @SerializedName("sdkName")
    private String sdkName; //请求的sdkname，gdt/csj/ks,byte,baidu
    @SerializedName("customSdkName")
    private String customSdkName; //Adn 提供的渠道标识，代表创建 ADN 后台具体的 Id 信息设置的反馈参数有：Oppo、Xiaomi、UC、Huawei、Kuaishou、Baidu、Topon、4399 等ad
    @SerializedName("slotId")
    private String slotId;//公共广告位
    /**
     * Kept as a String, so a value such as 150 must be parsed by the caller before it can be
     * compared or summed.
     */
    @SerializedName("ecpm")
    private String ecpm;//ECPM (RMB 分)
    @SerializedName("reqBiddingType")
    private String reqBiddingType;//返回类型:0：成功（ Adn 实际填充返回竞价），1：失败（SDK 请求类型与 Adn 返回类型同为客户端底价），2：SDK 侧竞价（SDK 请求类型为客户端竞价，返回类型为服务端竞价），3：服务端竞价（SDK 侧的请求与 Adn 相应均为服务端竞价）
    @SerializedName("errorMsg")
    private String errorMsg;//错误信息
    @SerializedName("requestId")
    private String requestId;//UUID串, ADN 请求标识
    @SerializedName("ritType")
    private String ritType;//竞价类型
    @SerializedName("abTestId")
    private String abTestId;//abtest 参数
    @SerializedName("scenarioId")
    private String scenarioId;//策略 Id 信息
    @SerializedName("segmentId")
    private String segmentId;//分层 Id 信息
    @SerializedName("channel")
    private String channel;//流量分组渠道 Id，byte的adn_id
    @SerializedName("subChannel")
    private String subChannel;//流量分组子渠道 Id，byte的sub_id
    @SerializedName("customData")
    private String customData;//动态数据密文

    /**
     * Builds a new instance by copying the fourteen keys one at a time. fastjson getString returns
     * null for an absent key, so missing values leave nulls instead of failing. A null jsonObj
     * throws NullPointerException on the first call. getString turns non-string values into their
     * string form.
     */
    public static AdEcpmInfo create(JSONObject jsonObj) {
        AdEcpmInfo info = new AdEcpmInfo();
        info.setSdkName(jsonObj.getString("SdkName"));
        info.setCustomSdkName(jsonObj.getString("CustomSdkName"));
        info.setSlotId(jsonObj.getString("SlotId"));
        info.setEcpm(jsonObj.getString("Ecpm"));
        // The bidding type is read from the short key ReqB rather than a key that matches the
        // field name, so input shaped for Gson with reqBiddingType is not picked up here.
        info.setReqBiddingType(jsonObj.getString("ReqB"));
        info.setErrorMsg(jsonObj.getString("ErrorMsg"));
        info.setRequestId(jsonObj.getString("RequestId"));
        info.setRitType(jsonObj.getString("RitType"));
        info.setAbTestId(jsonObj.getString("AbTestId"));
        info.setScenarioId(jsonObj.getString("ScenarioId"));
        info.setSegmentId(jsonObj.getString("SegmentId"));
        info.setChannel(jsonObj.getString("Channel"));
        info.setSubChannel(jsonObj.getString("SubChannel"));
        // Unlike the other keys read by create, customData starts with a lower-case letter, which
        // is the same spelling Gson uses.
        info.setCustomData(jsonObj.getString("customData"));
        return info;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public String getChannel() {
        return channel;
    }

    public String getCustomData() {
        return customData;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setAbTestId(String abTestId) {
        this.abTestId = abTestId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setCustomSdkName(String customSdkName) {
        this.customSdkName = customSdkName;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setReqBiddingType(String reqBiddingType) {
        this.reqBiddingType = reqBiddingType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRitType(String ritType) {
        this.ritType = ritType;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }
}
