// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.TicketGuardInitParam (not served here): what the
// guard is started with.
package com.bytedance.android.sdk.bdticketguard;

import android.content.Context;

public interface TicketGuardInitParam {
    Context getApplicationContext();

    ILogger getLogger();

    IMonitor getMonitor();
}
