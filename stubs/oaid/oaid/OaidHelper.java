// Stand-in for the OAID helper's oaid.OaidHelper (the device-identifier SDK behind it, which asks
// the phone maker's identifier service, is not served here). This host has no such service: OAID
// and the MSA id are not supported and their queries answer an error; the fallback id is a random
// id made once per install and kept in the app's preferences. Answers come on the main thread,
// after the caller returns, as the identifier service's answers do.
package oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class OaidHelper {
    private static final String PREFS = "oaid_helper";
    private static final String KEY_FALLBACK_ID = "fallback_id";

    private OaidHelper() {
    }

    /** Whether the device offers an OAID service; never here. */
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, IdCallback callback) {
        post(() -> callback.onError(new UnsupportedOperationException("OAID is not supported on this device")));
    }

    public static void getMsaId(Context context, IdCallback callback) {
        post(() -> callback.onError(new UnsupportedOperationException("MSA id is not supported on this device")));
    }

    /** A random id made on first use and kept for the install. */
    public static void getFallbackId(Context context, IdCallback callback) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_FALLBACK_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_FALLBACK_ID, id).apply();
        }
        final String answer = id;
        post(() -> callback.onSuccess(answer));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
