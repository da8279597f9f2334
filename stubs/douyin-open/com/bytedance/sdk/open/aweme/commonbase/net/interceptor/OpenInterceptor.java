// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenInterceptor (the SDK is not
// served here): a step every SDK request passes (the tree's TicketRetryInterceptor adds tickets).
package com.bytedance.sdk.open.aweme.commonbase.net.interceptor;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

public interface OpenInterceptor {
    OpenHostResponse intercept(Chain chain) throws Exception;

    interface Chain {
        OpenHostRequest request();

        /** Hands the request to the next interceptor, the last one to the network service. */
        OpenHostResponse proceed(OpenHostRequest request) throws Exception;
    }
}
