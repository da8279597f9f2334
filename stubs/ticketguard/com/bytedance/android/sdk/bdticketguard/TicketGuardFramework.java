// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.TicketGuardFramework (not served here): starts the
// guard once; its service is null until then.
package com.bytedance.android.sdk.bdticketguard;

public final class TicketGuardFramework {
    public static final TicketGuardFramework INSTANCE = new TicketGuardFramework();

    private static volatile TicketGuardService service;

    private TicketGuardFramework() {
    }

    /** Starts the guard unless it runs already. */
    public static synchronized void tryInit(TicketGuardInitParam param) {
        if (service == null && param != null) {
            service = new TicketGuardService(param);
        }
    }

    public static TicketGuardService getService() {
        return service;
    }
}
