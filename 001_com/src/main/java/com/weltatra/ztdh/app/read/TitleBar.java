/*
 * Builds its one Toolbar in code. The toolbar gets white title text and its height from the
 * theme's actionBarSize. When an Activity lies behind the context, it also gets that activity's
 * title and a white back arrow wired to onBackPressed. The title and subtitle setters pass
 * straight to the toolbar, and getToolbar exposes it for menus.
 */
package com.weltatra.ztdh.app.read;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.weltatra.ztdh.app.R;

/**
 * The reader screens' title bar: an app bar in the theme's primary colour holding one Toolbar.
 * Placed in an activity it shows the activity's title and a back arrow that goes back as the
 * system back key does. Screens that want an options menu hand getToolbar() to
 * setSupportActionBar, or inflate into getToolbar().getMenu().
 */
public class TitleBar extends AppBarLayout {
    /**
     * Created in the constructor and never replaced, so getToolbar always returns the same
     * instance.
     */
    private final Toolbar toolbar;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        TypedValue actionBarSize = new TypedValue();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // If the theme does not resolve actionBarSize, the toolbar wraps its content. Otherwise
        // the attribute's dimension is converted to pixels with the current display metrics.
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSize, true)) {
            height = TypedValue.complexToDimensionPixelSize(actionBarSize.data, getResources().getDisplayMetrics());
        }
        addView(toolbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Views are often inflated through a themed wrapper, so the context is unwrapped rather
        // than cast; without an activity there is no back arrow and no title.
        Activity activity = findActivity(context);
        if (activity != null) {
            toolbar.setTitle(activity.getTitle());
            // The drawable is wrapped and mutated so that tinting it white changes only this copy,
            // not the shared resource drawn elsewhere.
            toolbar.setNavigationIcon(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material)).mutate());
            DrawableCompat.setTint(toolbar.getNavigationIcon(), Color.WHITE);
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setTitle(@StringRes int titleId) {
        toolbar.setTitle(titleId);
    }

    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    /** The activity this view's context is or wraps, or null (a preview, an application context). */
    private static Activity findActivity(Context context) {
        // Follows base contexts until one is an Activity; a context that is not a ContextWrapper
        // ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
