/*
 * Gson-mapped withdrawal and ad timing settings. equals compares the id, the four ratio and
 * subsidy strings and the six int counters and timings, so two configs match only when every one
 * of these fields matches.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfig implements Serializable {
    @SerializedName("id")
    public int id ;
    @SerializedName("cnyRatioAmount")
    public String cnyRatioAmount ; // 元宝兑换比例

    @SerializedName("coinRatioAmount")
    public String coinRatioAmount ; // 金币兑换比例

    @SerializedName("inviteCnySubsidy")
    public String inviteCnySubsidy ; // 邀请补贴元宝

    @SerializedName("inviteCoinSubsidy")
    public String inviteCoinSubsidy ; // 邀请补贴金币

    @SerializedName("sucWithdrawalNum")
    public int sucWithdrawalNum ;

    @SerializedName("dayWithdrawalNum")
    public int dayWithdrawalNum ; // 用户每天提现上限(次)

    @SerializedName("sucRealWithdrawalNum")
    public int sucRealWithdrawalNum;

    @SerializedName("adTimeInterval")
    public int adTimeInterval; // 广告轮询时间间隔
    /** Seconds to wait between two reward ads of the welfare tasks. */
    @SerializedName("adWaitSecond")
    public int adWaitSecond;
    /** 1 when the daily sign goes through a reward ad first. */
    @SerializedName("showAd")
    public int showAd;

    /**
     * Compares two strings and treats nulls as values. Two nulls match, a null never matches a
     * non-null, and otherwise String.equals decides. Example: isSame(null, null) is true,
     * isSame("1", null) is false and isSame("1", "1") is true.
     */
    private boolean isSame(String old, String news) {
        if (old == null && news == null) {
            return true;
        }
        if (old == null && news != null) {
            return false;
        }

        if (old != null && news == null) {
            return false;
        }
        return old.equals(news);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing with getClass() instead of instanceof means an instance of a subclass never
        // equals a WithdrawalConfig.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WithdrawalConfig old = (WithdrawalConfig) obj;

        // Each check returns false at the first difference, and the order of the checks does not
        // change the result.
        if (!isSame(this.cnyRatioAmount, old.cnyRatioAmount)) {
            return false;
        }

        if (!isSame(this.coinRatioAmount, old.coinRatioAmount)) {
            return false;
        }

        if (!isSame(this.inviteCnySubsidy, old.inviteCnySubsidy)) {
            return false;
        }

        if (!isSame(this.inviteCoinSubsidy, old.inviteCoinSubsidy)) {
            return false;
        }

        if (this.sucWithdrawalNum != old.sucWithdrawalNum) {
            return false;
        }

        if (this.dayWithdrawalNum != old.dayWithdrawalNum) {
            return false;
        }

        if (this.sucRealWithdrawalNum != old.sucRealWithdrawalNum) {
            return false;
        }

        if (this.adTimeInterval != old.adTimeInterval) {
            return false;
        }

        // adWaitSecond and showAd are checked together, and a difference in either gives false.
        if (this.adWaitSecond != old.adWaitSecond || this.showAd != old.showAd) {
            return false;
        }

        if (this.id != old.id) {
            return false;
        }

        return true;
    }
}
