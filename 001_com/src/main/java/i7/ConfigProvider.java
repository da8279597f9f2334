/*
 * Reads the live configuration from the application's resources on each call, so it reflects the
 * current app-wide state.
 */
package i7;

import android.content.res.Configuration;

import core.AppHolder;

/**
 * Gives the app-wide resource configuration.
 */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    public static Configuration get() {
        return AppHolder.get().getResources().getConfiguration();
    }
}
