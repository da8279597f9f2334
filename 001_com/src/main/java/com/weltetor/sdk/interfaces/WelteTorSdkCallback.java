/*
 * Base class for SDK callbacks whose two methods only log, so a subclass overrides just the
 * outcome it needs. getTClassName uses reflection to read the type argument the subclass gave, so
 * the core can be told what type of data to send back.
 */
package com.weltetor.sdk.interfaces;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of one SDK call. The core answers through XJBaskRefManager.invokeCallback, which finds
 * onSuccess(data, code, message) or onError(code, message) on the stored callback by name and
 * argument count. Both only log here; subclasses override what they need and may call super.
 *
 * @param <T> type of the data onSuccess gets (Boolean, String, Fragment, JSONObject...)
 */
public abstract class WelteTorSdkCallback<T> {
    private static final String TAG = "WelteTorSDK";

    public void onSuccess(T data, Integer code, String message) {
        Log.d(TAG, getClass().getName() + " onSuccess: data = " + data + ", code = " + code + ", message = " + message);
    }

    public void onError(Integer code, String message) {
        Log.w(TAG, getClass().getName() + " onError: code = " + code + ", message = " + message);
    }

    /**
     * Name of T as the subclass states it (e.g. "java.lang.Boolean" for
     * {@code new WelteTorSdkCallback<Boolean>()}), looked up through the class hierarchy; a raw
     * subclass gives "java.lang.Object". Sent to the core as the callback's returnType.
     */
    public String getTClassName() {
        Class<?> type = getClass();
        // Walks up from the runtime class, so a subclass of a subclass (C extends A extends
        // WelteTorSdkCallback<Boolean>) still finds Boolean on A.
        while (type != null && type != WelteTorSdkCallback.class) {
            Type superType = type.getGenericSuperclass();
            // Only the class that extends WelteTorSdkCallback directly names T, so the other
            // levels are skipped.
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == WelteTorSdkCallback.class) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return ((Class<?>) argument).getName();
                }
                if (argument instanceof ParameterizedType) {
                    // A generic argument gives its raw class: WelteTorSdkCallback<List<String>>
                    // yields "java.util.List".
                    return ((Class<?>) ((ParameterizedType) argument).getRawType()).getName();
                }
                // A type variable or wildcard, as in class B<X> extends WelteTorSdkCallback<X>,
                // names no class, so the loop ends with the Object fallback.
                break;
            }
            type = type.getSuperclass();
        }
        return Object.class.getName();
    }
}
