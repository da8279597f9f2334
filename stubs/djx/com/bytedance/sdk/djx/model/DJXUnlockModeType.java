// Stand-in for the DJX short-drama SDK's unlock mode type (com.bytedance.sdk.djx.model.DJXUnlockModeType).
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType {
    /** The given number of episodes is unlocked from the requested one on. */
    UNLOCKTYPE_DEFAULT
}
