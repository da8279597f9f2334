package app.download.util;

/**
 * Something that can be asked whether it has been cancelled; each subclass decides.
 */
public abstract class CancellableBase {

    public abstract boolean isCancelled();
}
