// Stand-in for the Douyin open SDK's profile API piece com.bytedance.sdk.open.aweme.openprofile.api.DouYinProfileApi (missing
// from the tree's openprofile): the public profile API, as registered with the factory manager.
package com.bytedance.sdk.open.aweme.openprofile.api;

public interface DouYinProfileApi extends BaseProfileApi {
}
