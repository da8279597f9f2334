/*
 * Entry point that registers the profile API factory with the shared factory manager.
 */
package com.bytedance.sdk.open.aweme.openprofile.init;

public class OpenProfileInit {
    public static void init() {
        ProfileInitializer.registerProfileFactory();
    }
}
