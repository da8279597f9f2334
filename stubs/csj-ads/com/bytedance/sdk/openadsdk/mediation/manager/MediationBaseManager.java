// Stand-in for MediationBaseManager of the Pangle/CSJ ad SDK's mediation: the mediation side of
// a loaded ad (the eCPM of the ad source shown, and release).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
