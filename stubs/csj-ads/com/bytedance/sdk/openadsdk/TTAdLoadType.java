// Stand-in for TTAdLoadType of the Pangle/CSJ ad SDK: how a slot's ad is loaded (only LOAD is
// asked for; the stand-in loads every ad the same way).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
