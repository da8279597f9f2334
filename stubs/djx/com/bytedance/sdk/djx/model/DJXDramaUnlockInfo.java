// Stand-in for the DJX short-drama SDK's unlock answer (com.bytedance.sdk.djx.model.DJXDramaUnlockInfo):
// what the host's IDJXDramaUnlockListener confirms in unlockFlowStart.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public final long dramaId;
    /** How many episodes, from the requested one on, a verified reward unlocks (at least 1). */
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    /** Kept as given; the stand-in has no dialog of its own to show or hide. */
    public final boolean customDialog;
    /** Kept as given. */
    public final String extra;
    /** True ends the flow at once with UnlockErrorStatus.USER_CANCEL, without asking for an ad. */
    public final boolean cancel;
    public final DJXUnlockModeType modeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean customDialog) {
        this(dramaId, lockSet, method, customDialog, "", false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
    }

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean customDialog,
                              String extra, boolean cancel, DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.customDialog = customDialog;
        this.extra = extra;
        this.cancel = cancel;
        this.modeType = modeType;
    }

    @Override
    public String toString() {
        return "DJXDramaUnlockInfo{dramaId=" + dramaId + ", lockSet=" + lockSet + ", method=" + method
                + ", cancel=" + cancel + "}";
    }
}
