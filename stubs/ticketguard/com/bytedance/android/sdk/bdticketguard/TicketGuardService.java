// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.TicketGuardService (not served here): the guard
// that binds Douyin tickets to this device's keys and signs requests with them. This host holds
// no such keys: it signs nothing (no consumer headers), provides no certificate or headers for a
// ticket request, and takes no ticket from an answer.
package com.bytedance.android.sdk.bdticketguard;

import android.util.Pair;

import java.util.List;

public class TicketGuardService {
    private final TicketGuardInitParam param;

    TicketGuardService(TicketGuardInitParam param) {
        this.param = param;
    }

    /** Signed headers for the request's ticket; null: nothing can be signed here. */
    public List<Pair<String, String>> getConsumerHeaders(ConsumerRequest request) {
        log("no consumer headers for " + (request != null ? request.getPath() : null));
        return null;
    }

    /** The certificate and headers a ticket request carries; both null here. */
    public kotlin.Pair<String, List<Pair<String, String>>> getProviderContent() {
        log("no provider content");
        return new kotlin.Pair<>(null, null);
    }

    /** The ticket taken from a ticket request's answer; null here. */
    public ProviderResponse handleProviderResponse(ProviderRequest request, List<Pair<String, String>> responseHeaders) {
        log("no ticket taken from " + (request != null ? request.getPath() : null));
        return null;
    }

    private void log(String msg) {
        ILogger logger = param != null ? param.getLogger() : null;
        if (logger != null) {
            logger.log("TicketGuardService", msg);
        }
    }
}
