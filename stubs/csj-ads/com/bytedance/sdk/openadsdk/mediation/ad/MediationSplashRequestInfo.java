// Stand-in for MediationSplashRequestInfo of the Pangle/CSJ ad SDK's mediation: the fallback ad
// source of a splash request (source name, its code id, app id and app key), which the app
// subclasses. Kept as given.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    final String adnName;
    final String codeId;
    final String appId;
    final String appKey;

    public MediationSplashRequestInfo(String adnName, String codeId, String appId, String appKey) {
        this.adnName = adnName;
        this.codeId = codeId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
