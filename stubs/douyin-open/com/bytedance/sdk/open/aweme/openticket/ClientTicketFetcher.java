// Stand-in for the Douyin open SDK's ticket module piece com.bytedance.sdk.open.aweme.openticket.ClientTicketFetcher (missing
// from the tree's openticket): gets the app's client ticket. That ticket comes from Douyin's open
// platform, which is not reached from here: fetch answers at once (on the caller's thread, which
// the tree's TicketManager waits on) that no ticket could be had.
package com.bytedance.sdk.open.aweme.openticket;

import com.bytedance.sdk.open.aweme.core.OpenCallback;

public final class ClientTicketFetcher {
    public static final ClientTicketFetcher INSTANCE = new ClientTicketFetcher();
    public static final int ERR_NO_TICKET = 40005;

    private ClientTicketFetcher() {
    }

    public void fetch(String clientKey, OpenCallback<String> callback) {
        if (callback != null) {
            callback.onFail(ERR_NO_TICKET, "client ticket not available: Douyin open platform not reachable");
        }
    }
}
