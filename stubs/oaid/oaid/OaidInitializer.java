// Stand-in for the OAID helper's oaid.OaidInitializer (the device-identifier SDK behind it is not
// served here): readies the helper with the application context.
package oaid;

import android.content.Context;

public final class OaidInitializer {
    private static volatile Context appContext;

    private OaidInitializer() {
    }

    public static void register(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
