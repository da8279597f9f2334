// Stand-in for the Douyin open SDK's host network service interface (the SDK is not served
// here): how the SDK has the host make its requests (the tree's OkHttp adapter does it).
package com.bytedance.sdk.open.aweme.core.net;

public interface OpenHostNetService {
    IOpenHostNetCall newCall(OpenHostRequest request);
}
