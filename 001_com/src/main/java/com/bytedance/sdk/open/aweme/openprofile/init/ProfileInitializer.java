/*
 * Registers the profile feature by creating a new ProfileApiFactory on each call and handing it to
 * the OpenApiFactoryManager singleton.
 */
package com.bytedance.sdk.open.aweme.openprofile.init;

import com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager;
import com.bytedance.sdk.open.aweme.openprofile.ProfileApiFactory;

public class ProfileInitializer {
    public static void registerProfileFactory() {
        OpenApiFactoryManager.getInst().registerOpenApiFactory(new ProfileApiFactory());
    }
}
