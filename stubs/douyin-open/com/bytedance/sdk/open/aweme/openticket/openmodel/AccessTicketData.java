// Stand-in for the Douyin open SDK's ticket model com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData (missing
// from the tree's openticket): a signed-in user's access ticket, when it was stored (seconds) and
// when it ends (expireTime, seconds: a time, or a span from the update when smaller than it).
package com.bytedance.sdk.open.aweme.openticket.openmodel;

public class AccessTicketData {
    private final String clientKey;
    private final String openId;
    private final String ticket;
    private final long expireTime;
    private final long updateTimeStamp;

    public AccessTicketData(String clientKey, String openId, String ticket, long expireTime, long updateTimeStamp) {
        this.clientKey = clientKey;
        this.openId = openId;
        this.ticket = ticket;
        this.expireTime = expireTime;
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTicket() {
        return ticket;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    /**
     * Despite its name (the callers' name), true while the ticket can still be used: its end
     * lies after now. The callers use a ticket only when this answers true.
     */
    public boolean isExpire() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        long end = expireTime < updateTimeStamp ? updateTimeStamp + expireTime : expireTime;
        return end > nowSeconds;
    }

    @Override
    public String toString() {
        return "AccessTicketData{clientKey=" + clientKey + ", openId=" + openId + ", expireTime="
                + expireTime + ", updateTimeStamp=" + updateTimeStamp + "}";
    }
}
