// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.ConsumerRequest (not served here): a request that
// wants signed headers for a ticket (target) and a URL path.
package com.bytedance.android.sdk.bdticketguard;

public interface ConsumerRequest {
    String getTarget();

    String getPath();
}
