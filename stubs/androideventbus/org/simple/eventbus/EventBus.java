// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus), which no registry serves here:
// one bus that hands each posted event to the @Subscriber methods of the registered objects
// whose tag is the post's tag and whose parameter type fits the event, on the thread each
// subscriber's mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only the tagged post is offered here; AndroidEventBus also has post(event) for the default tag,
 * as well as sticky posting and registering.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static volatile EventBus defaultBus;

    /** One entry per subscriber method of a registered object. */
    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (defaultBus == null) {
            synchronized (EventBus.class) {
                if (defaultBus == null) {
                    defaultBus = new EventBus();
                }
            }
        }
        return defaultBus;
    }

    /**
     * Registers every @Subscriber method of the object and of its superclasses (private ones
     * too). Registering the same object twice adds nothing.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.target == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                String name = c.getName();
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                        || name.startsWith("androidx.")) {
                    break;
                }
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    method.setAccessible(true);
                    Class<?> eventType = boxed(method.getParameterTypes()[0]);
                    subscriptions.add(new Subscription(subscriber, method, eventType,
                            annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).target == subscriber) {
                    subscriptions.remove(i);
                }
            }
        }
    }

    /** Posts the event to the subscribers of the tag whose parameter type the event fits. */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Subscription> matching = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                    matching.add(s);
                }
            }
        }
        for (Subscription s : matching) {
            deliver(s, event);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                asyncExecutor.execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler.post(() -> invoke(s, event));
                }
                break;
        }
    }

    private void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + s.method, e);
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
