/*
 * Wraps an activity's page in a LoadLayout. The first child of the content frame is taken out and
 * set as the layout's success view. The LoadLayout is then put back at index 0 with the page's own
 * layout params, so it takes the page's old place.
 */
package app.loadsir;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.core.LoadLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class ActivityLoadWrapper implements LoadWrapper {
    @Override
    public LoadLayout wrap(Object contextObj, Callback.OnReloadListener builder) {
        // The target must be an Activity whose content view is already set, because the page view
        // is read from the content frame's first child.
        Activity activity = (Activity) contextObj;
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View pageView = contentParent.getChildAt(0);
        contentParent.removeView(pageView);
        ViewGroup.LayoutParams params = pageView.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, builder);
        loadLayout.setupSuccessLayout(new SuccessCallback(pageView, activity, builder));
        contentParent.addView(loadLayout, 0, params);
        return loadLayout;
    }

    // Tells whether this wrapper can handle the given target
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Activity;
    }
}
