// Stand-in for the Douyin open SDK's ticket module piece com.bytedance.sdk.open.aweme.openticket.TicketGuard (missing from the
// tree's openticket): switches on the default ticket guard. The guard stand-in signs nothing, so
// this only notes that it was asked.
package com.bytedance.sdk.open.aweme.openticket;

public final class TicketGuard {
    private static volatile boolean defaultEnabled;

    private TicketGuard() {
    }

    public static void enableDefault() {
        defaultEnabled = true;
    }

    public static boolean isDefaultEnabled() {
        return defaultEnabled;
    }
}
