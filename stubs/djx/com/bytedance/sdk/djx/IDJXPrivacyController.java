// Stand-in for the DJX short-drama SDK's privacy controller (com.bytedance.sdk.djx.IDJXPrivacyController).
// The stand-in widgets ask isTeenagerMode: in teenager mode they show no drama.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }

    /** Kept for the host; the stand-in shows no licence tips either way. */
    public boolean isOnlyICPNumber() {
        return false;
    }
}
