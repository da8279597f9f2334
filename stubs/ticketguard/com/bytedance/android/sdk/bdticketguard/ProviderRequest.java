// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.ProviderRequest (not served here): the request that
// obtained a ticket, handed to the guard with the server's answer.
package com.bytedance.android.sdk.bdticketguard;

public interface ProviderRequest {
    String getType();

    String getPath();

    long getDuration();

    String getRequestCert();
}
