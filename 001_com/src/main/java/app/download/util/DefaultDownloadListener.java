/*
 * isCancelled delegates to defaultCancelled, which returns false unless a subclass overrides it.
 */
package app.download.util;

public abstract class DefaultDownloadListener extends CancellableBase {
    @Override
    public boolean isCancelled() {
        return defaultCancelled();
    }

    public boolean defaultCancelled() {
        return false;
    }
}
