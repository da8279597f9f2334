// Part of the stand-in for the DJX short-drama SDK: the fragment a widget hands out
// (IDJXWidget.getFragment()). It hosts the widget's views and tells the widget when it is shown,
// hidden, resumed or paused; the widget (DramaWidget) does the rest.
package com.bytedance.sdk.djx.internal;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class DramaPlayerFragment extends Fragment {
    static final String ARG_KEY = "djx_widget_key";
    private static final Map<String, DramaWidget> WIDGETS = new HashMap<>();

    private boolean resumed;
    private boolean hidden;
    private boolean userVisible = true;

    static DramaPlayerFragment create(String key, DramaWidget widget) {
        WIDGETS.put(key, widget);
        DramaPlayerFragment f = new DramaPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        f.setArguments(args);
        return f;
    }

    static void release(String key) {
        WIDGETS.remove(key);
    }

    private DramaWidget widget() {
        Bundle args = getArguments();
        return args == null ? null : WIDGETS.get(args.getString(ARG_KEY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DramaWidget w = widget();
        if (w == null) {
            // Made again by the system after the widget that owned it was gone.
            TextView tv = new TextView(inflater.getContext());
            tv.setText("内容已失效，请重新进入");
            tv.setGravity(Gravity.CENTER);
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.addView(tv, new FrameLayout.LayoutParams(-1, -1));
            return root;
        }
        return w.createView(this, inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        DramaWidget w = widget();
        if (w != null) {
            w.onViewDestroyed();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        update();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        update();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        update();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        update();
    }

    private void update() {
        DramaWidget w = widget();
        if (w != null) {
            w.setHostVisible(resumed && !hidden && userVisible && getView() != null);
        }
    }
}
