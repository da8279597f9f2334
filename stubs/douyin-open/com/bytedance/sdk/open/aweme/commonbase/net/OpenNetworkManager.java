// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.commonbase.net.OpenNetworkManager (the SDK is not served
// here): runs an SDK request through the registered interceptors (in the order added), then
// through the host's network service from the SDK config (the tree's OkHttp adapter). Without a
// network service the answer is code -1.
package com.bytedance.sdk.open.aweme.commonbase.net;

import android.content.Context;

import com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenException;
import com.bytedance.sdk.open.aweme.commonbase.net.interceptor.OpenInterceptor;
import com.bytedance.sdk.open.aweme.commonbase.net.mime.FormRequestBody;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.net.OpenHostNetService;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;
import com.bytedance.sdk.open.aweme.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OpenNetworkManager {
    private static final String TAG = "OpenNetworkManager";
    private static final List<OpenInterceptor> INTERCEPTORS = new CopyOnWriteArrayList<>();

    /** The context the request is made for (the network service holds its own). */
    private final Context context;

    private OpenNetworkManager(Context context) {
        this.context = context;
    }

    public static OpenNetworkManager with(Context context) {
        return new OpenNetworkManager(context);
    }

    public static void addInterceptor(OpenInterceptor interceptor) {
        if (interceptor != null) {
            INTERCEPTORS.add(interceptor);
        }
    }

    /**
     * POSTs the params as a URL-encoded form with the headers. useTicket false sends it as it is;
     * true asks the interceptors for the app's client ticket (ticket type 4).
     */
    public OpenHostResponse postUrlEncode(String url, Map<String, String> headers,
                                          Map<String, String> params, boolean useTicket) {
        OpenHostRequest request = new OpenHostRequest.Builder(url)
                .setHeaders(headers)
                .post(new FormRequestBody(params))
                .setUseTicketType(useTicket ? 4 : 0)
                .build();
        return execute(request);
    }

    /** Runs the request; failures become a response with code -1 and the cause. */
    public OpenHostResponse execute(OpenHostRequest request) {
        try {
            return new RealChain(request, 0).proceed(request);
        } catch (Exception e) {
            LogUtils.e(TAG, "request failed", request, e);
            String message = e instanceof OpenException
                    ? ((OpenException) e).getErrCode() + " " + e.getMessage() : String.valueOf(e.getMessage());
            return new OpenHostResponse(-1, message, request.getUrl(), OpenNetHeaders.empty, null, e);
        }
    }

    private final class RealChain implements OpenInterceptor.Chain {
        private final OpenHostRequest request;
        private final int index;

        RealChain(OpenHostRequest request, int index) {
            this.request = request;
            this.index = index;
        }

        @Override
        public OpenHostRequest request() {
            return request;
        }

        @Override
        public OpenHostResponse proceed(OpenHostRequest next) throws Exception {
            if (index < INTERCEPTORS.size()) {
                return INTERCEPTORS.get(index).intercept(new RealChain(next, index + 1));
            }
            OpenHostNetService netService = OpenServiceManager.getInst().getService(OpenHostNetService.class);
            if (netService == null) {
                return new OpenHostResponse(-1, "no network service in the SDK config", next.getUrl(),
                        OpenNetHeaders.empty, null, null);
            }
            return netService.newCall(next).execute();
        }
    }
}
