// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.OpenServiceManager (the SDK is not served here): the
// registry of services by their interface (network, image, tickets...). A service nobody
// registered is null.
package com.bytedance.sdk.open.aweme.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OpenServiceManager {
    private static final OpenServiceManager INSTANCE = new OpenServiceManager();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private OpenServiceManager() {
    }

    public static OpenServiceManager getInst() {
        return INSTANCE;
    }

    public <T> void registerService(Class<T> serviceClass, T service) {
        if (service == null) {
            services.remove(serviceClass);
        } else {
            services.put(serviceClass, service);
        }
    }

    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }
}
