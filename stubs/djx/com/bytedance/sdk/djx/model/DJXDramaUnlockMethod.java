// Stand-in for the DJX short-drama SDK's unlock method (com.bytedance.sdk.djx.model.DJXDramaUnlockMethod).
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    /** Unlock by an ad the host shows (IDJXDramaUnlockListener.showCustomAd). */
    METHOD_AD
}
