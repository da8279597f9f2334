// Part of the stand-in for the Nov story SDK: the context NovSdk.init was given, and the activity in
// front (the reader opens over it).
package com.bytedance.sdk.nov.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class NovRuntime {
    private static volatile Context context;
    private static WeakReference<Activity> front = new WeakReference<>(null);
    /** The Application whose screens are followed (a new one, as in a new process, is followed anew). */
    private static Application watched;

    private NovRuntime() {
    }

    public static synchronized void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (ctx instanceof Activity) {
            front = new WeakReference<>((Activity) ctx);
        }
        if (context instanceof Application && watched != context) {
            watched = (Application) context;
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    front = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    front = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (front.get() == activity) {
                        front = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public static Context context() {
        return context;
    }

    public static Activity frontActivity() {
        Activity a = front.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
