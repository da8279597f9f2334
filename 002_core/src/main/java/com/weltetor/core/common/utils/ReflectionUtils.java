/*
 * Wraps Java reflection so core code can call methods, build objects and read or write static
 * fields on classes found by name. Each lookup or call that throws only prints the stack trace
 * and, where a value is expected, returns null. The callback helpers post to a main-looper
 * Handler, so XJBaskRefManager.invokeCallback(String, String, Object[]) runs on the UI thread
 * after the helper has returned. The success and error helpers pass onSuccess or onError as the
 * second argument. getSdkCallbackModel reads from a JSON request the callbackId these helpers
 * need.
 */
package com.weltetor.core.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.enums.SdkCoreEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ReflectionUtils {
    public static final String METHOD_NAME_ON_SUCCESS = "onSuccess";
    public static final String METHOD_NAME_ON_ERROR = "onError";
    /**
     * Bound to the main looper when the class loads, so every posted callback runs on the UI
     * thread whichever thread called the helper.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * getMethod matches only public methods, including inherited ones, and the parameter types
     * must match exactly. A void target, a missing class or method, and an exception inside the
     * target all give null, so a null result cannot tell these cases apart.
     */
    public static Object invokeStaticMethod(String usedClassName, String usedMethodName, Class<?>[] usedHConstructorTypes, Object[] usedProtocolConstructorParams) {
        try {
            Class<?> callerClass = Class.forName(usedClassName);
            Method method = callerClass.getMethod(usedMethodName, usedHConstructorTypes);
            return method.invoke(null, usedProtocolConstructorParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Combines the caller's extras with the enum's code and message into the single Object[] that
     * invokeCallback receives.
     */
    private static Object[] getReturnObjects(SdkCoreEnum sdkCoreEnum, Object[] returnExtendObjects) {
        return SdkUtils.merge(returnExtendObjects, new Object[]{sdkCoreEnum.code, sdkCoreEnum.message});
    }
    /**
     * Unlike the other callback methods, this one has no null check on callbackId and targets
     * XJBaskRefManager with the caller's returnType and raw extras.
     */
    public static void invokeSdkCallback(String callbackId, String returnType, Object... returnExtendObjects) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class callerClass = Class.forName("com.weltetor.sdk.ref.XJBaskRefManager");
                    Class<?>[] constructorTypes = new Class<?>[]{String.class, String.class, Object[].class};
                    Method method = callerClass.getMethod("invokeCallback", constructorTypes);
                    // returnExtendObjects is passed as the Object[] parameter itself, not spread,
                    // so invokeCallback gets the varargs array exactly as the caller built it.
                    method.invoke(null, callbackId, returnType, returnExtendObjects);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public static void invokeSdkCallbackSuccess(String callbackId, SdkCoreEnum sdkCoreEnum, Object... returnExtendObjects) {
        // A null callbackId means there is nowhere to reply, so nothing is posted.
        // getSdkCallbackModel produces a null id for a null JSON object.
        if (callbackId == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class callerClass = Class.forName("com.weltetor.sdk.ref.XJBaskRefManager");
                    Class<?>[] constructorTypes = new Class<?>[]{String.class, String.class, Object[].class};
                    Method method = callerClass.getMethod("invokeCallback", constructorTypes);
                    method.invoke(null, callbackId, METHOD_NAME_ON_SUCCESS, ReflectionUtils.getReturnObjects(sdkCoreEnum, returnExtendObjects));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Looks up invokeCallback by its three fixed parameter types followed by the caller-supplied
     * parameter classes. A null paramsClass throws inside run and is only printed.
     */
    public static void invokeSdkCallbackSuccess2(String callbackId, SdkCoreEnum sdkCoreEnum, Class<?>[] paramsClass, Object... returnExtendObjects) {
        if (callbackId == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class callerClass = Class.forName("com.weltetor.sdk.ref.XJBaskRefManager");
                    Class<?>[] constructorTypes = new Class<?>[]{String.class, String.class, Object[].class};
                    Class<?>[] paramsClasses = new Class<?>[constructorTypes.length + paramsClass.length];
                    System.arraycopy(constructorTypes, 0, paramsClasses, 0, constructorTypes.length);
                    System.arraycopy(paramsClass, 0, paramsClasses, constructorTypes.length ,paramsClass.length);
                    Method method = callerClass.getMethod("invokeCallback", paramsClasses);
                    method.invoke(null, callbackId, METHOD_NAME_ON_SUCCESS, ReflectionUtils.getReturnObjects(sdkCoreEnum, returnExtendObjects));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public static void invokeSdkCallbackError(String callbackId, SdkCoreEnum sdkCoreEnum, Object... returnExtendObjects) {
        if (callbackId == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class callerClass = Class.forName("com.weltetor.sdk.ref.XJBaskRefManager");
                    Class<?>[] constructorTypes = new Class<?>[]{String.class, String.class, Object[].class};
                    Method method = callerClass.getMethod("invokeCallback", constructorTypes);
                    // The merge here gets an empty extras array, so invokeCallback receives only
                    // the enum's code and message.
                    method.invoke(null, callbackId, METHOD_NAME_ON_ERROR, ReflectionUtils.getReturnObjects(sdkCoreEnum, new Object[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * invoke callback error
     * @param callbackId
     * @param sdkCode    sdk core error code
     * @param sdkNote    sdk core error message
     */
    public static void invokeSdkCallbackError(String callbackId, int sdkCode, String sdkNote) {
        if (callbackId == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Class callerClass = Class.forName("com.weltetor.sdk.ref.XJBaskRefManager");
                    Class<?>[] constructorTypes = new Class<?>[]{String.class, String.class, Object[].class};
                    Method method = callerClass.getMethod("invokeCallback", constructorTypes);
                    // The code and note go in directly as a two-element array without
                    // getReturnObjects, so the caller picks the values instead of taking them from
                    // SdkCoreEnum. The int is boxed to Integer.
                    method.invoke(null, callbackId, METHOD_NAME_ON_ERROR, new Object[]{sdkCode, sdkNote});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The method is found on the runtime class of protocolObject, so a public method that only a
     * subclass declares also matches. A null protocolObject throws inside the try and yields null.
     */
    public static Object invokeMethod(Object protocolObject, String usedMethodName, Class<?>[] usedHConstructorTypes, Object[] usedProtocolConstructorParams) {
        try {
            Method method = protocolObject.getClass().getMethod(usedMethodName, usedHConstructorTypes);
            return method.invoke(protocolObject, usedProtocolConstructorParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty types array selects the public no-argument constructor. Any failure, including an
     * exception inside the constructor, returns null.
     */
    public static Object createInstance(String usedClassName, Class<?>[] usedHConstructorTypes, Object[] usedProtocolConstructorParams) {
        try {
            Class<?> usedClass = Class.forName(usedClassName);
            Constructor<?> constructor = usedClass.getConstructor(usedHConstructorTypes);
            return constructor.newInstance(usedProtocolConstructorParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getField also finds public static fields inherited from superclasses and interfaces.
     * Primitive values come back boxed, and a missing field returns null just as a field holding
     * null does.
     */
    public static Object getStaticFieldValue(String fieldUsedClassName, String fieldName){
        try {
            Class<?> fieldUsedClass = Class.forName(fieldUsedClassName);
            Field field = fieldUsedClass.getField(fieldName);
            Object value = field.get(null);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The value must be assignable to the field type. A final field or a type mismatch throws
     * inside the try, so the write is skipped with only a printed trace.
     */
    public static void setStaticFieldValue(String fieldUsedClassName, String fieldName, Object newValue){
        try {
            Class<?> fieldUsedClass = Class.forName(fieldUsedClassName);
            Field field = fieldUsedClass.getField(fieldName);
            field.set(null, newValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a model, never null. optString gives "" for a missing key, so a JSON object
     * without callbackId yields "" rather than null, and the helpers still post for it.
     */
    public static SdkCallbackModel getSdkCallbackModel(JSONObject callJsonObject) {
        SdkCallbackModel sdkCallbackModel = new SdkCallbackModel();
        if (callJsonObject == null) {
            sdkCallbackModel.setCallbackId(null);
            return sdkCallbackModel;
        }
        sdkCallbackModel.setCallbackId(callJsonObject.optString("callbackId"));
        sdkCallbackModel.setReturnType(callJsonObject.optString("returnType"));
        return sdkCallbackModel;
    }
}
