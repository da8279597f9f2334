/*
 * Turns a LifecycleOwner into an AutoDisposeConverter for RxJava's as(...). The subscription is
 * disposed when the owner reaches the chosen Lifecycle event. The private constructor keeps it a
 * static-only helper.
 */
package rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The app's one AutoDispose helper: a stream passed through {@code .as(...)} is disposed when the
 * owner is destroyed (bind; a request sent from onDestroy, such as the film's watch history, runs
 * to its end), or at the given event.
 */
public final class AutoDisposeUtils {
    private AutoDisposeUtils() {
    }

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * The event is when disposal happens; for example ON_PAUSE ends a stream subscribed in
     * onResume at the next pause, not at destroy.
     */
    public static <T> AutoDisposeConverter<T> bindUntilEvent(LifecycleOwner owner, Lifecycle.Event event) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, event));
    }
}
