// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.ProviderResponse (not served here): the ticket the
// guard took from a server answer.
package com.bytedance.android.sdk.bdticketguard;

public class ProviderResponse {
    private final String ticket;

    public ProviderResponse(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
