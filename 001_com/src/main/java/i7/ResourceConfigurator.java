/*
 * Holds one Resources object and overwrites its configuration on each call to apply.
 */
package i7;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies a configuration (from ConfigProvider) to a screen's resources, so the screen lays out
 * with the app-wide settings.
 */
public final class ResourceConfigurator {
    private final Resources resources;

    public ResourceConfigurator(Resources resources) {
        this.resources = resources;
    }

    @SuppressWarnings("deprecation")
    public void apply(Configuration configuration) {
        // The resources' own display metrics are passed back in, so only the configuration
        // changes; the call is deprecated on newer platforms, hence the suppression.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
