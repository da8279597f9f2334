/*
 * Reflection bridge from this SDK shell to classes under com.weltetor.core, loaded through
 * XJSdkLoader's dex class loader. A caller wraps its callback with createCallbackInfo, which
 * stores it in the static callbackMap under an id and sends that id inside a JSONObject, so the
 * core can later reach it through invokeCallback or getCallback. The maps are static, so every
 * subclass shares one registry. getMethod returns a value and throws on failure, setMethod returns
 * nothing and reports failures to the call's callback, and setMethod2 throws. All three look up
 * the target by exact parameter types built from the arguments, widening only a few types.
 */
package com.weltetor.sdk.ref;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weltetor.sdk.interfaces.WelteTorAdControl;
import com.weltetor.sdk.interfaces.WelteTorSdkCallback;
import com.weltetor.sdk.utils.XJSdkLoader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class XJBaskRefManager {
     protected static final String BASE_PACKAGE = "com.weltetor.core";
     protected static final String TAG = "XJRef";

    /**
     * Maps callback id to callback; invokeCallback leaves entries in place, so an id keeps working
     * until removeCallback drops it.
     */
    protected static Map<String, Object> callbackMap = new HashMap<>();

    /**
     * Holds an optional object tied to a callback id, filled only when storeCallback gets a
     * non-null obj.
     */
    protected static Map<String, Object> callbackObjMap = new HashMap<>();
    /**
     * 存储回调对象并返回ID
     * @param welteTorSdkCallback 回调对象
     * @return 回调ID
     */
    public String storeCallback(Object welteTorSdkCallback) {
        return storeCallback(welteTorSdkCallback,null);
    }

    public String storeCallback(Object welteTorSdkCallback,@Nullable Object obj) {
        // The same object always yields the same id, so storing it again replaces its earlier
        // entry instead of adding a second one.
        String callbackId = generateCallbackId(welteTorSdkCallback);
        callbackMap.put(callbackId, welteTorSdkCallback);
        if(obj != null) {
            callbackObjMap.put(callbackId, obj);
        }
        return callbackId;
    }

    /**
     * 生成回调ID
     * @param welteTorSdkCallback 回调对象
     * @return 回调ID
     */
    public String generateCallbackId(Object welteTorSdkCallback) {
        // The id is the decimal string of hashCode, e.g. a hash of 42 gives "42"; a null callback
        // throws NullPointerException here.
        return String.valueOf(welteTorSdkCallback.hashCode());
    }
    /**
     * 通过反射获取返回值
     * @param className 类名
     * @param method 方法名
     * @param isStatic 是否静态方法
     * @param args 参数
     * @return 返回值
     */
    public Object getMethod(String className, String method, boolean isStatic, Object... args){
        // No isLoadDexClassLoader check is made before loading the class, unlike setMethod.
        try {

            // Class name is joined with BASE_PACKAGE, e.g. "XJSDK" becomes
            // "com.weltetor.core.XJSDK".
            Class<?> targetClass = XJSdkLoader.getInstance().getDexClassLoader().loadClass(BASE_PACKAGE + "." + className);
            // getDeclaredMethod needs the exact declared types, so they are taken from the
            // arguments: any Application subclass is looked up as Application, anything else by
            // its runtime class, e.g. a String argument needs a String parameter. A null argument
            // throws here.
            Class<?>[] paramTypes = new Class<?>[args.length];

            for (int i = 0; i < args.length; i++) {
                if(args[i] instanceof Application) {
                    paramTypes[i] = Application.class;
                }else if(args[i] instanceof WelteTorAdControl) {
                    // WelteTorAdControl is passed as Object, so the target method must declare that
                    // parameter as Object.
                    paramTypes[i] = Object.class;
                }else {
                    paramTypes[i] = args[i].getClass();
                }
            }

            if (isStatic){
                // The method must be declared on the class itself, because getDeclaredMethod does
                // not search superclasses.
                Method getInstanceMethod = targetClass.getDeclaredMethod(method, paramTypes);
                return getInstanceMethod.invoke(null, args);
            } else {
                // For an instance call the core class must declare a static no-argument
                // getInstance, whose result receives the call.
                Method getInstanceMethod = targetClass.getDeclaredMethod("getInstance");
                Object instance = getInstanceMethod.invoke(null);
                Method declaredMethod = targetClass.getDeclaredMethod(method, paramTypes);
                return declaredMethod.invoke(instance, args);
            }
        }catch (Exception e){
            // Every failure, including an exception thrown by the core method and wrapped by
            // invoke, comes back as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Used by isParamTypeCompatible; Fragment and WelteTorSdkCallback map to their base types so
     * subclasses still match, and null returns null.
     */
    private static Class<?> getArgType(Object arg) {
        if (arg instanceof Fragment) {
            return Fragment.class;
        }else if(arg instanceof WelteTorSdkCallback){
            return WelteTorSdkCallback.class;
        } else if (arg != null) {
            Class<?> argClass = arg.getClass();
            return primitiveToWrapper(argClass);
        }else{
            return null;
        }
    }

    /**
     * Like getMethod but returns nothing, checks that the dex loader is loaded first, and swallows
     * every exception, telling the call's callback (if it has one) with code -1.
     */
    public void setMethod(String className, String method, boolean isStatic, Object... args){

        // Set while scanning the arguments so that failures can be reported; if several callbacks
        // are passed, the last one scanned wins.
        WelteTorSdkCallback finalWelteTorSdkCallback = null;
        try {
            // Types are built before the loader check so that the callback is already known when
            // the core is not loaded.
            Class<?>[] paramTypes = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                if(args[i] instanceof Application) {
                    paramTypes[i] = Application.class;
                }else if(args[i] instanceof WelteTorAdControl) {
                    paramTypes[i] = Object.class;
                }else if(args[i] instanceof WelteTorSdkCallback){
                    // A callback argument is looked up as the WelteTorSdkCallback interface, so
                    // the core method must declare exactly that type.
                    paramTypes[i] = WelteTorSdkCallback.class;
                    finalWelteTorSdkCallback = (WelteTorSdkCallback) args[i];
                } else if (args[i] instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) args[i];

                    // A descriptor from createCallbackInfo carries callbackId, and the callback
                    // stored under it becomes the one that hears errors; an id that matches
                    // nothing leaves it null, and a stored object of another type makes the cast
                    // throw into the catch below.
                    if(jsonObject.has("callbackId")) {
                        finalWelteTorSdkCallback = (WelteTorSdkCallback) getCallback(jsonObject.getString("callbackId"));
                        paramTypes[i] = JSONObject.class;
                    }else {
                        paramTypes[i] = args[i].getClass();
                    }
                }else {
                    // A null argument throws NullPointerException here, and it is reported only if
                    // a callback was already found at an earlier index.
                    paramTypes[i] = args[i].getClass();
                }
            }
            // When the dex loader is not loaded the call is skipped and only the callback, if any,
            // hears of it.
            if(XJSdkLoader.getInstance().isLoadDexClassLoader()) {
                Class<?> targetClass = XJSdkLoader.getInstance().getDexClassLoader().loadClass(BASE_PACKAGE + "." + className);
                if (isStatic){
                    Method getInstanceMethod = targetClass.getDeclaredMethod(method, paramTypes);
                    getInstanceMethod.invoke(null, args);
                } else {
                    Method getInstanceMethod = targetClass.getDeclaredMethod("getInstance");
                    Object instance = getInstanceMethod.invoke(null);
                    Method declaredMethod = targetClass.getDeclaredMethod(method, paramTypes);
                    declaredMethod.invoke(instance, args);
                }
            }else {
                if(finalWelteTorSdkCallback!=null) {
                    finalWelteTorSdkCallback.onError(-1,"SDK核心丢失");
                }
            }


        }catch (Exception e){
            // Reflection errors and exceptions from the core method end up here; with no callback
            // they are dropped without notice.
            if(finalWelteTorSdkCallback!=null) {
                finalWelteTorSdkCallback.onError(-1,e.toString());
            }
        }

    }

    /**
     * Same lookup and call as setMethod, but failures are rethrown, only Application is widened,
     * every other argument is matched by its runtime class, and no loader check is made.
     */
    public void setMethod2(String className, String method, boolean isStatic, Object... args){
        try {

            Class<?> targetClass = XJSdkLoader.getInstance().getDexClassLoader().loadClass(BASE_PACKAGE + "." + className);


            Class<?>[] paramTypes = new Class<?>[args.length];

            for (int i = 0; i < args.length; i++) {
                if(args[i] instanceof Application) {
                    paramTypes[i] = Application.class;
                }else {
                    paramTypes[i] = args[i].getClass();
                }

            }

            if (isStatic){
                Method getInstanceMethod = targetClass.getDeclaredMethod(method, paramTypes);
                getInstanceMethod.invoke(null, args);
            } else {
                Method getInstanceMethod = targetClass.getDeclaredMethod("getInstance");
                Object instance = getInstanceMethod.invoke(null);
                Method declaredMethod = targetClass.getDeclaredMethod(method, paramTypes);
                declaredMethod.invoke(instance, args);
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * 基本类型转换为对应的包装类型
     * @param primitiveType 类型
     * @return 包装类型,非基本类型原样返回
     */
    private static Class<?> primitiveToWrapper(Class<?> primitiveType) {
        // Any non-primitive type, and void, comes back unchanged.
        if (primitiveType == int.class) {
            return Integer.class;
        } else if (primitiveType == boolean.class) {
            return Boolean.class;
        }else if (primitiveType == long.class) {
            return Long.class;
        }else if (primitiveType == float.class) {
            return Float.class;
        }else if (primitiveType == double.class) {
            return Double.class;
        }else if (primitiveType == byte.class) {
            return Byte.class;
        }else if (primitiveType == short.class) {
            return Short.class;
        }else if (primitiveType == char.class) {
            return Character.class;
        }
        return primitiveType;
    }

    /**
     * 验证参数类型是否兼容(处理装箱和拆箱问题)
     * @param methodParamTypes 参数类型
     * @param args 参数
     * @return 是否兼容
     */
    private static boolean isParamTypeCompatible(Class<?>[] methodParamTypes, Object[] args) {

        // invokeCallback calls this only when the parameter count equals args.length. Object
        // parameters accept anything, and null fits any non-primitive parameter; otherwise both
        // sides are boxed and compared with isAssignableFrom, e.g. an int parameter and an Integer
        // argument both become Integer and match, while a long parameter with an Integer argument
        // fails because no widening is done.
        for (int i = 0; i < methodParamTypes.length; i++) {
            Class<?> paramType = methodParamTypes[i];
            // Fragment and callback arguments are seen as their base types, so a parameter
            // declared as a concrete Fragment subclass never matches.
            Class<?> argType = getArgType(args[i]);
            if(paramType != Object.class) {
                if (argType == null) {
                    if (paramType.isPrimitive()) {
                        return false;
                    }

                } else {
                    if (paramType.isPrimitive()) {
                        paramType = primitiveToWrapper(paramType);
                    }
                    if (argType.isPrimitive()) {
                        argType = primitiveToWrapper(argType);
                    }

                    if (!paramType.isAssignableFrom(argType)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * 根据回调ID获取回调对象
     * @param callbackId 回调ID
     * @return 回调对象
     */
    public static Object getCallback(String callbackId) {
        return callbackMap.get(callbackId);
    }

    /**
     * 根据回调ID获取回调关联对象
     * @param callbackId 回调ID
     * @return 回调关联对象
     */
    public static Object getCallbackObj(String callbackId) {
        // Returns null both when the id is unknown and when the callback was stored without an
        // object.
        return callbackObjMap.get(callbackId);
    }

    /**
     * 根据回调ID移除回调对象
     * @param callbackId 回调ID
     */
    public static void removeCallback(String callbackId) {
        callbackMap.remove(callbackId);
    }
    /**
     * 调用回调方法
     *
     * @param callbackId 回调ID
     * @param methodName 方法名
     * @param args       参数
     */
    public static void invokeCallback(String callbackId, String methodName, Object... args) {
        // An unknown id makes the whole call do nothing.
        Object callback = getCallback(callbackId);

        if (callback != null) {
            try {
                Class<?> callbackClass = callback.getClass();

                Method method = null;
                // 通过反射获取回调方法
                // 先尝试获取公共方法
                for (Method m : callbackClass.getMethods()) {
                    if (m.getName().equals(methodName) && m.getParameterCount() == args.length) {
                        // 检查参数类型兼容性
                        if (isParamTypeCompatible(m.getParameterTypes(), args)) {
                            method = m;

                            break;
                        }
                    }
                }

                // 如果没找到公共方法,再尝试获取声明的方法(包括非公共方法)
                if (method == null) {
                    // getDeclaredMethods adds non-public methods, but only those declared on the
                    // callback's own class.
                    for (Method m : callbackClass.getDeclaredMethods()) {
                        if (m.getName().equals(methodName) && m.getParameterCount() == args.length) {
                            // 检查参数类型兼容性
                            if (isParamTypeCompatible(m.getParameterTypes(), args)) {
                                method = m;
                                method.setAccessible(true); // 设置可访问
                                break;
                            }
                        }
                    }
                }


                // A callback with no fitting method is skipped without notice.
                if (method != null) {
                    try {
                        // Errors thrown by the callback are printed and not passed on.
                        // Callbacks are often anonymous (package-private) classes: a JVM refuses
                        // to invoke even their public methods from here unless made accessible.
                        method.setAccessible(true);
                        method.invoke(callback, args);
                    } catch (Exception e) {
                         e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Lookup failures are only printed, so the core never sees them.
                e.printStackTrace();
            }
        }
    }
    /**
     * 创建包含回调信息的JSONObject
     * @param welteTorSdkCallback 回调对象
     * @return 包含回调信息的JSONObject
     */
    public JSONObject createCallbackInfo(WelteTorSdkCallback<?> welteTorSdkCallback) {
        JSONObject callbackObj = new JSONObject();
        try {
            // With no callback, the id and class fields are sent empty, so setMethod still types
            // this argument as JSONObject but finds no stored callback to report to.
            if(welteTorSdkCallback == null){
                callbackObj.put("callbackId","");
                callbackObj.put("callbackClassName","");
                callbackObj.put("callbackClass","");
                return callbackObj;
            }
            // A real callback is stored first and then sent as its id, the type name from
            // getTClassName, and its runtime class name.
            String callbackId = storeCallback(welteTorSdkCallback);
            callbackObj.put("callbackId",callbackId);
            String returnType = welteTorSdkCallback.getTClassName();
            callbackObj.put("returnType",returnType);
            callbackObj.put("interfaceName",welteTorSdkCallback.getClass().getName());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return callbackObj;
    }
}
