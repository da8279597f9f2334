// Stand-in for the Douyin open SDK's OkHttp adapter piece com.bytedance.sdk.open.aweme.adapter.okhttp
// .OpenNetworkOkHttpServiceImpl (missing from the tree's adapter): the host network service
// App.initDouyin gives the SDK; each request becomes the tree's OpenOkHttpNetCall on one shared
// OkHttpClient.
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostNetService;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

import okhttp3.OkHttpClient;

public class OpenNetworkOkHttpServiceImpl implements OpenHostNetService {
    private final OkHttpClient client;

    public OpenNetworkOkHttpServiceImpl() {
        this(new OkHttpClient());
    }

    public OpenNetworkOkHttpServiceImpl(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public IOpenHostNetCall newCall(OpenHostRequest request) {
        return new OpenOkHttpNetCall(client, request);
    }
}
