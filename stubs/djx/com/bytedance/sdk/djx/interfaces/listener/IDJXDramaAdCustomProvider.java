// Stand-in for the DJX short-drama SDK's custom ad provider
// (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider): the host names the episodes
// after which the drama widget shows one of the host's own pages, and makes those pages.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    /** A new page for one ad slot; null leaves that slot out. Asked when the slot is first reached. */
    public IDJXCustomView getDetailAdDrawView() {
        return null;
    }

    /** The episode indexes (1-based) after which an ad page follows; null or empty: none. */
    public List<Integer> getDetailDrawAdPositions() {
        return null;
    }
}
