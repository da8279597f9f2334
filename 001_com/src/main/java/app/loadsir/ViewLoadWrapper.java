/*
 * Wraps a single view in a LoadLayout, which takes the view's index and layout params in its
 * parent. A view that has no parent is still wrapped, but the layout is not attached anywhere.
 */
package app.loadsir;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.core.LoadLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class ViewLoadWrapper implements LoadWrapper {
    @Override
    public LoadLayout wrap(Object contextObj, Callback.OnReloadListener builder) {
        View view = (View) contextObj;
        ViewGroup contentRoot = (ViewGroup) view.getParent();
        // Remember where the view sits in its parent so the wrapper takes its place
        int index = 0;
        // When there is no parent, the count is 0 and the loop is skipped. If the view is never
        // found, index stays 0.
        int childCount = contentRoot == null ? 0 : contentRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (contentRoot.getChildAt(i) == view) {
                index = i;
                break;
            }
        }
        if (contentRoot != null) {
            contentRoot.removeView(view);
        }
        // The params are still the view's own after it is removed, so the LoadLayout inherits the
        // view's size rules.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(view.getContext(), builder);
        loadLayout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), builder));
        if (contentRoot != null) {
            contentRoot.addView(loadLayout, index, params);
        }
        // For a detached view, this layout is not attached to anything, and the caller has to add
        // it.
        return loadLayout;
    }

    // Tells whether this wrapper can handle the given target
    @Override
    public boolean equals(Object obj) {
        return obj instanceof View;
    }
}
