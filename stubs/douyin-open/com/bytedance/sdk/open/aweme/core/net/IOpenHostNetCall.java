// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall (the SDK is not served here): one
// request made through the host's network service (the tree's OkHttp adapter implements it).
package com.bytedance.sdk.open.aweme.core.net;

public interface IOpenHostNetCall {
    OpenHostResponse execute();

    void cancel();

    OpenHostRequest getRequest();
}
