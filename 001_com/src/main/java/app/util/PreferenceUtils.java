/*
 * Reads and writes single values in the private preference file "share_data", choosing the typed
 * getter or putter from the runtime class of the value passed in. Every write goes through
 * ApplyCompat. ApplyCompat looks up the editor's apply method once, by reflection, when the class
 * loads. If that lookup finds nothing, or the reflective call throws, it falls back to a
 * synchronous commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PreferenceUtils {

    /**
     * The default value decides which type is read: a default of 0 reads an int, while 0L reads a
     * long. A default of any other class, including null, returns null without touching the file.
     */
    public static Object getPref(Context context, String key, Object mDefault) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        if (mDefault instanceof String) {
            return sp.getString(key, (String) mDefault);
        }
        if (mDefault instanceof Integer) {
            return sp.getInt(key, (int) mDefault);
        }
        if (mDefault instanceof Boolean) {
            return sp.getBoolean(key, (boolean) mDefault);
        }
        if (mDefault instanceof Float) {
            return sp.getFloat(key, (float) mDefault);
        }
        if (mDefault instanceof Long) {
            return sp.getLong(key, (Long) mDefault);
        }

        return null;
    }

    public static void putPref(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other non-null value is stored as its toString text, so reading it back needs a
            // String default.
            editor.putString(key, object.toString());
        }

        ApplyCompat.applyOrCommit(editor);
    }

    public abstract static class ApplyCompat {

        /**
         * Resolved once during class initialization. Null means apply was not found, and
         * applyOrCommit then uses commit on every write.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            editor.commit();
        }
    }
}
