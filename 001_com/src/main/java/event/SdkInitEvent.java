/*
 * An immutable message: the poster fixes success once in the constructor, and subscribers
 * registered under TAG read the public final field.
 */
package event;

/**
 * Posted on the app's event bus when the short-drama SDK (DJX) has finished starting, under
 * the tag {@link #TAG}; {@link #success} tells whether it started.
 */
public class SdkInitEvent {

    /** Event-bus tag that subscribers name: {@code @Subscriber(tag = SdkInitEvent.TAG)}. */
    public static final String TAG = "sdk_init";

    public final boolean success;

    public SdkInitEvent(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "SdkInitEvent{success=" + success + '}';
    }
}
