// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager (the SDK is not served here):
// keeps the API factories the SDK's modules register, one per API interface (a later one
// replaces an earlier one).
package com.bytedance.sdk.open.aweme.core.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OpenApiFactoryManager {
    private static final OpenApiFactoryManager INSTANCE = new OpenApiFactoryManager();
    private final Map<Class<?>, IOpenApiFactory<?>> factories = new ConcurrentHashMap<>();

    private OpenApiFactoryManager() {
    }

    public static OpenApiFactoryManager getInst() {
        return INSTANCE;
    }

    public void registerOpenApiFactory(IOpenApiFactory<?> factory) {
        if (factory != null && factory.apiClass() != null) {
            factories.put(factory.apiClass(), factory);
        }
    }
}
