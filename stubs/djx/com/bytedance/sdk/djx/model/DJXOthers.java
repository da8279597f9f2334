// Stand-in for the DJX short-drama SDK's "others" model (com.bytedance.sdk.djx.model.DJXOthers):
// the extra information handed beside a result. The app only passes it on.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
    /** Whether the server has a further page after this answer (size of the answer == size asked). */
    public boolean hasMore;

    public DJXOthers() {
    }

    public DJXOthers(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public String toString() {
        return "DJXOthers{hasMore=" + hasMore + "}";
    }
}
