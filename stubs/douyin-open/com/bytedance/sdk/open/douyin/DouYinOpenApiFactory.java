// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.DouYinOpenApiFactory (the SDK
// is not served here): starts the SDK from its config. It keeps the context and client key,
// registers the host's network and image services, then starts the SDK's modules present in the
// app, found by name as the SDK finds its optional modules: the ticket module (the tree's
// openticket OpenSdkTicketServiceImpl, registered as OpenSdkTicketService, its ticket guard
// started) and the profile module (the tree's OpenProfileInit); create gives the authorization
// API (DouYinOpenApi), whose sign-in answers cancelled.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager;
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.image.OpenHostImageService;
import com.bytedance.sdk.open.aweme.core.net.OpenHostNetService;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static final String TAG = "DouYinOpenApiFactory";
    private static final String TICKET_SERVICE = "com.bytedance.sdk.open.aweme.openticket.OpenSdkTicketServiceImpl";
    private static final String PROFILE_INIT = "com.bytedance.sdk.open.aweme.openprofile.init.OpenProfileInit";

    private static volatile DouYinOpenSDKConfig config;

    private DouYinOpenApiFactory() {
    }

    public static synchronized void initConfig(DouYinOpenSDKConfig sdkConfig) {
        config = sdkConfig;
        DouYinSdkContext.inst().init(sdkConfig.context, sdkConfig.clientKey);
        OpenServiceManager services = OpenServiceManager.getInst();
        services.registerService(OpenHostNetService.class, sdkConfig.networkService);
        services.registerService(OpenHostImageService.class, sdkConfig.imageService);
        try {
            OpenSdkTicketService ticketService = (OpenSdkTicketService) Class.forName(TICKET_SERVICE)
                    .getDeclaredConstructor().newInstance();
            services.registerService(OpenSdkTicketService.class, ticketService);
            ticketService.initTicketGuard(sdkConfig.context);
        } catch (ReflectiveOperationException | LinkageError e) {
            LogUtils.w(TAG, "no ticket module: ", e);
        }
        try {
            Class.forName(PROFILE_INIT).getMethod("init").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            LogUtils.w(TAG, "no profile module: ", e);
        }
        if (sdkConfig.autoStartTracker) {
            OpenTrackerManager.start();
        }
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi(activity);
    }

    public static DouYinOpenSDKConfig getConfig() {
        return config;
    }
}
