// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback.Callback), which no registry here
// serves: one page state (loading, empty, error, success...) shown in place of a page's content.
// The tree's page states extend it; LoadLayout makes one copy per wrapped page.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    /** Told when a state's view is tapped and the state does not consume the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Binds this state to the page it is shown on. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The layout resource of this state's view; 0 when onBuildView builds it. */
    protected abstract int onCreateView();

    /** Builds the view in code; null to inflate onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** A tap on this state's view: return true to consume it, false to tell the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once, after this state's view is made. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time this state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called each time this state is hidden. */
    public void onDetach() {
    }

    /** Whether the page content stays visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    /** This state's view, made on first use. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View view = onBuildView(context);
        if (view == null) {
            int layoutId = onCreateView();
            view = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null, false) : new View(context);
        }
        rootView = view;
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }
}
