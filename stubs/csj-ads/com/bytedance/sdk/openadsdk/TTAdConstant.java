// Stand-in for TTAdConstant of the Pangle/CSJ ad SDK: the constants the app passes in (the
// video orientation of an AdSlot).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** Portrait video, for AdSlot.Builder.setOrientation. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
