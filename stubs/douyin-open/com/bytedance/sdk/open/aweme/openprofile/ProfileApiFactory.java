// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.ProfileApiFactory (missing
// from the tree's openprofile): makes the tree's DefaultDouYinProfileApi for the factory manager.
package com.bytedance.sdk.open.aweme.openprofile;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.api.IOpenApiFactory;
import com.bytedance.sdk.open.aweme.openprofile.api.DouYinProfileApi;

public class ProfileApiFactory implements IOpenApiFactory<DouYinProfileApi> {
    @Override
    public DouYinProfileApi createApi(Context context) {
        return new DefaultDouYinProfileApi();
    }

    @Override
    public Class<DouYinProfileApi> apiClass() {
        return DouYinProfileApi.class;
    }
}
