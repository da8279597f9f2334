/*
 * Mutable holder for one ad reward. It holds the ad type code, the reward value both as given and
 * as originally received, a proposal text, a remark and a register callback string. Fields are
 * public and also have accessors, nothing is validated, and the strings stay null until set.
 */
package com.weltetor.core.common.bean;

public class AdPointsInfo {
    public int adType;              // 广告类型（激励视频1000/插屏2000/横幅3000/自渲染4000/开屏5000）
    public String points;           // 奖励值
    public String rawPoints;        // 原始奖励值
    public String propose;          // 奖励建议
    public String extra;            // 奖励备注
    /**
     * Not taken by the full constructor and left out of toString.
     */
    public String registerCallback;

    public String getRegisterCallback() {
        return registerCallback;
    }

    public void setRegisterCallback(String registerCallback) {
        this.registerCallback = registerCallback;
    }

    public AdPointsInfo(int adType, String points, String rawPoints, String propose, String extra) {
        this.adType = adType;
        this.points = points;
        this.rawPoints = rawPoints;
        this.propose = propose;
        this.extra = extra;
    }

    /**
     * Leaves adType at 0, which matches none of the codes in WelteTorAdTypeBean, and every string
     * null.
     */
    public AdPointsInfo() {

    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRawPoints() {
        return rawPoints;
    }

    public void setRawPoints(String rawPoints) {
        this.rawPoints = rawPoints;
    }

    public String getPropose() {
        return propose;
    }

    public void setPropose(String propose) {
        this.propose = propose;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "AdPointsInfo{" +
                "adType=" + adType +
                ", points='" + points + '\'' +
                ", rawPoints='" + rawPoints + '\'' +
                ", propose='" + propose + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
