/*
 * Process-wide static holder of the Application, filled once by init and read through get.
 */
package core;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application so code without a context of its own (background jobs started from
 * App) can reach one. App.onCreate calls init before anything reads it.
 */
public final class AppHolder {

    /**
     * Volatile, so a value set on the main thread is seen by background threads that read it
     * later.
     */
    private static volatile Application application;

    private AppHolder() {
    }

    public static void init(Application app) {
        // A later call replaces the stored Application; a null argument makes get throw again.
        application = app;
    }

    /**
     * The application context; throws IllegalStateException when init has not run.
     */
    public static Context get() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("AppHolder.init has not been called");
        }
        return app.getApplicationContext();
    }
}
