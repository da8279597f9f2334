// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.api.IOpenApiFactory (the SDK is not served here): makes
// one kind of API object (profile, ticket...) for the factory manager.
package com.bytedance.sdk.open.aweme.core.api;

import android.content.Context;

public interface IOpenApiFactory<T> {
    T createApi(Context context);

    Class<T> apiClass();
}
