/*
 * Plain data holder for one ad request. It has fields for the SDK name and custom SDK name, the
 * slot id, eCPM, bidding type, error message, request id and rit type. It also holds grouping ids
 * such as A/B test, scenario, segment, channel and sub-channel, plus free-form custom data. It has
 * no behaviour beyond getters and setters, every field starts null, and nothing checks the values
 * that are set.
 */
package com.weltetor.core.common.bean;

public class CsjAdBean {
    private String sdkName;
    private String customSdkName;
    private String slotId;
    /**
     * Boxed, so it can be null when no value was set. Code that unboxes getEcpm into a double has
     * to check for null first, or it throws a NullPointerException.
     */
    private Double ecpm;
    private String reqBiddingType;
    private String errorMsg;
    private String requestId;
    private String ritType;
    private String abTestId;
    private String scenarioId;
    private String segmentId;
    private String channel;
    private String subChannel;
    private String customData;

    public String getSdkName() {
        return sdkName;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public void setCustomSdkName(String customSdkName) {
        this.customSdkName = customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public String getReqBiddingType() {
        return reqBiddingType;
    }

    public void setReqBiddingType(String reqBiddingType) {
        this.reqBiddingType = reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public void setRitType(String ritType) {
        this.ritType = ritType;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public void setAbTestId(String abTestId) {
        this.abTestId = abTestId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }
}
