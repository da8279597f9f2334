/*
 * The shown fragment and the activity it sits over are kept in static fields that show and dismiss
 * share. show replaces a dialog that is up over a different activity. dismiss clears both fields
 * before it touches the fragment. The host is held weakly, so the static field alone does not keep
 * an activity alive.
 */
package loading;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.weltetor.app.common.net.view.CustomLoadingFragment;

import java.lang.ref.WeakReference;

/**
 * The app's one modal "loading" dialog: show puts CustomLoadingFragment over the screen the
 * context belongs to, dismiss takes it off. Only one is shown at a time; dismiss when none is
 * shown does nothing, so every path out of a request may call it.
 */
public final class LoadingDialog {
    private static final String FRAGMENT_TAG = "LoadingDialog";

    private static CustomLoadingFragment current;
    private static WeakReference<FragmentActivity> currentHost = new WeakReference<>(null);

    private LoadingDialog() {
    }

    /** Shows the dialog over the context's activity, unless it already shows there. */
    public static void show(Context context) {
        FragmentActivity activity = findActivity(context);
        // A finishing or destroyed activity cannot take a fragment transaction, so nothing is
        // shown and the current dialog is left as it was.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (current != null) {
            // Over the same activity the dialog already up is kept, so repeated calls still show a
            // single dialog.
            if (currentHost.get() == activity) {
                return;
            }
            // A dialog left over another activity is taken down before the new one goes up.
            dismiss();
        }
        CustomLoadingFragment fragment = new CustomLoadingFragment();
        current = fragment;
        currentHost = new WeakReference<>(activity);
        fragment.show(activity.getSupportFragmentManager(), FRAGMENT_TAG);
    }

    public static void dismiss() {
        CustomLoadingFragment fragment = current;
        // The fields are cleared first, so a second call finds nothing and returns at once.
        current = null;
        currentHost = new WeakReference<>(null);
        if (fragment == null) {
            return;
        }
        try {
            // Allowing state loss lets the dismiss go through after the activity has saved its
            // state, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The activity it was shown over is gone, and the dialog with it.
        }
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks the wrapper chain, for example a ContextThemeWrapper around the activity, down to
        // the first FragmentActivity; an application context or a plain Activity gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
