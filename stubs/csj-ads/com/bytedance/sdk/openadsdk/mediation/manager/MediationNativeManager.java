// Stand-in for MediationNativeManager of the Pangle/CSJ ad SDK's mediation: the mediation side
// of a loaded feed or draw ad (template or not, the best and all bidding eCPMs).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();
}
