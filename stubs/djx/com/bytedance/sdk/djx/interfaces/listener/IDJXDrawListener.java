// Stand-in for the DJX short-drama SDK's draw-feed listener
// (com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener): the drama listener's calls for the
// feed's pages (one drama per page, playing its first episode), plus the feed's own.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDrawListener extends IDJXDramaListener {
    /** A page of dramas was fetched and added to the feed. */
    public void onDJXRefreshFinish() {
    }

    /** Not called: the stand-in feed has no report entry. */
    public void onDJXReportResult(boolean success, Map<String, Object> map) {
    }

    /** Not called: the stand-in feed has a single channel. */
    public void onChannelTabChange(int index) {
    }
}
