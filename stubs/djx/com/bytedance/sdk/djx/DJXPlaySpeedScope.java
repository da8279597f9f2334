// Stand-in for the DJX short-drama SDK's play-speed scope (com.bytedance.sdk.djx.DJXPlaySpeedScope).
package com.bytedance.sdk.djx;

public final class DJXPlaySpeedScope {
    /** The speed holds for every episode of the drama the widget shows. */
    public static final int DJX_VIDEO_SPEED_SCOPE_DRAMA = 1;

    private DJXPlaySpeedScope() {
    }
}
