/*
 * Collects typed references to seven children of a FrameLayout-rooted layout, which include two
 * ImageViews, a ReadMenu, a ReadView, a SearchMenu and two plain Views. inflate builds the tree
 * from activity_comic_read, and bind resolves every child by id in a fixed sequence. bind returns
 * a fully populated instance only when all seven are found, and otherwise throws naming the first
 * missing id.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.read.ReadMenu;
import com.weltatra.ztdh.app.read.SearchMenu;
import com.weltatra.ztdh.app.read.page.ReadView;

public final class ActivityComicReadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cursorLeft;

    @NonNull
    public final ImageView cursorRight;

    /**
     * Typed only as View, so any view class placed under navigation_bar is accepted.
     */
    @NonNull
    public final View navigationBar;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final SearchMenu searchMenu;

    /**
     * Also a plain View, so no cast can fail for this lookup.
     */
    @NonNull
    public final View textMenuPosition;

    /**
     * The parameters arrive in the same order bind finds them: cursorLeft, cursorRight,
     * navigationBar, readMenu, readView, searchMenu, textMenuPosition.
     */
    private ActivityComicReadBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull View view, @NonNull ReadMenu readMenu,
            @NonNull ReadView readView, @NonNull SearchMenu searchMenu, @NonNull View view2) {
        this.rootView = frameLayout;
        this.cursorLeft = imageView;
        this.cursorRight = imageView2;
        this.navigationBar = view;
        this.readMenu = readMenu;
        this.readView = readView;
        this.searchMenu = searchMenu;
        this.textMenuPosition = view2;
    }

    @NonNull
    public static ActivityComicReadBinding bind(@NonNull View view) {
        // id always holds the lookup in progress. For example, if the first five views are found
        // but search_menu is not, id equals R.id.search_menu when the throw is reached.
        int id = R.id.cursor_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.cursor_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.navigation_bar;
                // The result is left uncast because the field is a plain View. Only its presence
                // is checked.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.read_menu;
                    ReadMenu readMenu = (ReadMenu) ViewBindings.findChildViewById(view, id);
                    if (readMenu != null) {
                        id = R.id.read_view;
                        ReadView readView = (ReadView) ViewBindings.findChildViewById(view, id);
                        if (readView != null) {
                            id = R.id.search_menu;
                            SearchMenu searchMenu = (SearchMenu) ViewBindings.findChildViewById(view, id);
                            if (searchMenu != null) {
                                id = R.id.text_menu_position;
                                // This is the last of the seven lookups. Only when it is non-null
                                // does control reach the constructor.
                                View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                if (findChildViewById2 != null) {
                                    return new ActivityComicReadBinding((FrameLayout) view, imageView, imageView2, findChildViewById, readMenu, readView, searchMenu, findChildViewById2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null result from the nested checks ends here. getResourceName turns the failing id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityComicReadBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches. The optional addView afterwards needs a non-null viewGroup
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_comic_read, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the FrameLayout that bind received as its root.
     */
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
