// Stand-in for MediationAdEcpmInfo of the Pangle/CSJ ad SDK's mediation: the price of one ad
// source, an eCPM as a decimal string. The stand-in's ads make their own.
package com.bytedance.sdk.openadsdk.mediation.manager;

public abstract class MediationAdEcpmInfo {
    public abstract String getEcpm();
}
